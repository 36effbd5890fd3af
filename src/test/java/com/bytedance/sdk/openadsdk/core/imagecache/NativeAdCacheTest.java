/*
 * Checks NativeAdCache, a static store from key to creative. A creative with a full set of fields
 * is stored and returned as the same object, and one built from empty JSON is not kept. After ten
 * more puts the first key is gone while the oldest of the ten remains. AdSettings' static instance
 * is swapped by reflection for the test and restored in finally.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdCacheTest {
    /**
     * Looks up a JSON key by number in the decoder.
     */
    private static String key(int k) {
        return NativeStringDecoder.decodeString(new byte[]{}, k);
    }

    /** The creative's JSON keys are lost strings: the test writes them by the parser's own decoder keys. */
    private static CreativeInfo creative(String id) throws Exception {
        // Six fields nested under one outer key: one is the id argument and one is an array
        // holding a single empty object.
        JSONObject creative = new JSONObject().put(key(72), id).put(key(80), "name").put(key(62), "image")
                .put(key(214), new JSONArray().put(new JSONObject())).put(key(200), "landing").put(key(96), "text");
        return new CreativeInfo(new JSONObject().put(key(132), creative));
    }

    /** Saved SDK settings come through a stand-in store; the test puts settings in place and starts behind that. */
    @Test
    public void storesValidAdsHitsThemAndDropsTheEldestPastTen() throws Exception {
        // Reads and replaces the private static field instance; the saved value goes back in
        // finally so other tests keep their settings.
        Field field = AdSettings.class.getDeclaredField("instance");
        field.setAccessible(true);
        Object saved = field.get(null);
        field.set(null, new AdSettings(new JSONObject()));
        try {
            CreativeInfo ad = creative("1");
            NativeAdCache.put("a", ad);
            assertSame(ad, NativeAdCache.get("a"));
            // A creative from empty JSON is not stored, so get returns null.
            NativeAdCache.put("b", new CreativeInfo(new JSONObject()));
            assertNull(NativeAdCache.get("b"));
            // With "a" stored, ten more puts make eleven entries, so "a", the oldest, is dropped
            // while "k0" stays.
            for (int i = 0; i < 10; i++) {
                NativeAdCache.put("k" + i, creative("x" + i));
            }
            assertNull(NativeAdCache.get("a"));
            assertNotNull(NativeAdCache.get("k0"));
        } finally {
            field.set(null, saved);
        }
    }
}
