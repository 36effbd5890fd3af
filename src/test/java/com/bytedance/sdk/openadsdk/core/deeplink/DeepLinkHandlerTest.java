/*
 * Feeds two responses to DeepLinkHandler's inner response callback. A JSON carrying an app link
 * starts an activity with that link as its data and raises the shared report's count to 1. An
 * empty JSON starts nothing, brings the count back to 0 and reports failure. The callback appends
 * "opened;" and "failed;", so the final string checks both outcomes and their order.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;

import strings.obfuscation.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    @Test
    public void answeredAppLinkOpensAndMissingLinkFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeepLinkHandler handler = new DeepLinkHandler(new AdModel(), app);
        // One ReportInfo2 is shared by both callbacks, so its count is checked after each.
        ReportInfo2 info = ReportInfo2.fromJson(new JSONObject());
        StringBuilder events = new StringBuilder();
        DeepLinkHandler.OpenCallback cb = new DeepLinkHandler.OpenCallback() {
            @Override
            public void onOpened() {
                events.append("opened;");
            }

            @Override
            public void onFailure() {
                events.append("failed;");
            }
        };

        String link = "app://item/42";
        // Built with handler.new because DeepLinkResponseCallback is an inner class bound to this
        // handler.
        handler.new DeepLinkResponseCallback(cb, info, null)
                .onSuccess(new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 21), link));
        // Robolectric records started activities, and getNextStartedActivity removes the one it
        // returns, so the null check below sees only what the second callback started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(link, started.getDataString());
        assertEquals(1, info.getCount());

        handler.new DeepLinkResponseCallback(cb, info, null).onSuccess(new JSONObject());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, info.getCount());
        assertEquals("opened;failed;", events.toString());
    }
}
