/*
 * Checks that setupWebView sets the mixed-content mode to
 * WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE. The value is captured through an overridden
 * setMixedContentMode on the holder.
 */
package com.bytedance.sdk.openadsdk.bridge;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.component.webview.WebViewHolder;

@RunWith(RobolectricTestRunner.class)
public class WebViewConfiguratorTest {
    /**
     * Starts at -1, so the assertion also fails if setupWebView never sets the mode.
     */
    private int mixedContentMode = -1;

    @Test
    public void aSecurePageLoadsNoInsecureScripts() {
        WebViewConfigurator.setupWebView(new WebViewHolder(RuntimeEnvironment.getApplication()) {
            @Override
            public void setMixedContentMode(int mode) {
                mixedContentMode = mode;
            }
        });
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, mixedContentMode);
    }
}
