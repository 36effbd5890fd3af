/*
 * Checks that MaterialPreloader.preload passes each ad's template to the template cache and
 * reports through the callback. With one ad and nothing served, the callback gets a single
 * failure. An empty ad list also ends in a failure. The template JSON is stored under the same key
 * k in the ad config.
 */
package com.bytedance.sdk.openadsdk.core.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.cache.TemplateCacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialPreloaderTest {
    /** Each ad's template goes to the template cache, which fetches its description with nothing served here: it answers failure. */
    @Test
    public void preloadsTheTemplateOfEachAd() throws Exception {
        // A copy-on-write list, since the callback may run on a different thread from the test.
        final List<String> results = new CopyOnWriteArrayList<>();
        // The latch waits only for the first preload; the empty-list call later is checked without
        // waiting.
        final CountDownLatch done = new CountDownLatch(1);
        TemplateCacheManager.LoadCallback callback = new TemplateCacheManager.LoadCallback() {
            @Override
            public void onFailure() {
                results.add("failure");
                done.countDown();
            }

            @Override
            public void onSuccess() {
                results.add("success");
                done.countDown();
            }
        };
        String k = NativeStringDecoder.decode(new byte[]{}, 126);
        // The template object holds four values keyed by decoder numbers, and k also names the
        // template entry itself.
        JSONObject template = new JSONObject().put(k, "tpl").put(NativeStringDecoder.decode(new byte[]{}, 140), "url")
                .put(NativeStringDecoder.decode(new byte[]{}, 143), "1").put(NativeStringDecoder.decode(new byte[]{}, 242), "md5");
        AdModel ad = new AdModel();
        // The ad config holds the template under key k, which is where preload looks for it.
        ad.setAdConfig2(new AdConfig2(new JSONObject().put(k, template), "slot", null));
        MaterialPreloader.preload(Collections.singletonList(ad), callback);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("failure"), results);
        // results.get(1) requires the empty-list preload to call back before it returns; otherwise
        // index 1 is missing and get throws.
        MaterialPreloader.preload(Collections.<AdModel>emptyList(), callback);
        assertEquals("failure", results.get(1));
    }
}
