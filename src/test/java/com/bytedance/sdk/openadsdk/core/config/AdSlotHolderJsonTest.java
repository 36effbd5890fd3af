/*
 * Runs two JSON round trips. The first builds a media bundle with one image and one video, parses
 * it into an AdSlotHolder, and checks that toJson writes the same values back under the holder's
 * output keys. The second fills an AdModel, writes it with toJson, and reads it back with
 * AdParser.parse. Keys come from two string decoders by number, and input and output use different
 * numbers, so the test pins both sides of the key mapping.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.core.AdParser;

import com.strings.decode.primary.PrimaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.decode.secondary.table.core.SecondaryStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdSlotHolderJsonTest {
    /**
     * p and s look up a key string by number in the two decoders.
     */
    private static String p(int key) {
        return PrimaryStringDecoder.decode(new byte[]{}, key);
    }

    private static String s(int key) {
        return SecondaryStringDecoder.decode(new byte[]{}, key);
    }

    @Test
    public void mediaBundleReadFromJsonIsWrittenBackWithTheAdsOwnFields() throws Exception {
        // The image and video objects each carry three values that must reappear in the output.
        JSONObject image = new JSONObject().put(s(31), 640).put(s(120), 360).put(p(25), "http://127.0.0.1/i.png");
        JSONObject video = new JSONObject().put(s(91), "http://127.0.0.1/v.mp4").put(p(244), 15.0).put(s(122), "720p");
        // The input has two nested objects: one holding a single string, and one holding an image
        // array and a video array.
        JSONObject in = new JSONObject()
                .put(p(227), new JSONObject().put(s(4), "bundle-1"))
                .put(p(121), new JSONObject().put(s(9), new JSONArray().put(image)).put(s(44), new JSONArray().put(video)));
        AdSlotHolder holder = new AdSlotHolder();
        holder.parseMediaBundle(in);

        JSONObject out = holder.toJson();
        // The output nests everything in one bundle object with its own keys, which differ from
        // the input keys.
        JSONObject bundle = out.getJSONObject(p(108));
        assertEquals("bundle-1", bundle.getJSONObject(p(199)).getString(s(124)));
        JSONObject media = bundle.getJSONObject(s(230));
        JSONObject imageOut = media.getJSONArray(s(80)).getJSONObject(0);
        assertEquals(640, imageOut.getInt(p(194)));
        assertEquals(360, imageOut.getInt(p(10)));
        assertEquals("http://127.0.0.1/i.png", imageOut.getString(s(110)));
        JSONObject videoOut = media.getJSONArray(s(98)).getJSONObject(0);
        assertEquals("http://127.0.0.1/v.mp4", videoOut.getString(p(223)));
        // The 15.0 put in as a double is read back with getInt, which accepts the value as 15.
        assertEquals(15, videoOut.getInt(p(236)));
        assertEquals("720p", videoOut.getString(s(199)));
    }

    @Test
    public void adWrittenToJsonIsReadBackByTheParser() {
        AdModel ad = new AdModel();
        ad.setTitle("title-1");
        ad.setSourceName("source-1");
        ad.setDownloadUrl("http://127.0.0.1/app.apk");
        ad.setServerTime(1700000000L);
        ad.setPreview(true);
        // A single-entry map, so the read-back lookup of "k" shows that the custom params survive.
        ad.setCustomParams(java.util.Collections.singletonMap("k", "v"));

        // parse reads exactly what toJson wrote, so a key renamed on one side must be renamed on
        // the other.
        AdModel read = AdParser.parse(ad.toJson());
        assertEquals("title-1", read.getTitle());
        assertEquals("source-1", read.getSourceName());
        assertEquals("http://127.0.0.1/app.apk", read.getDownloadUrl());
        assertEquals(1700000000L, read.getServerTime());
        assertTrue(read.isPreview());
        assertEquals("v", read.getCustomParams().get("k"));
    }
}
