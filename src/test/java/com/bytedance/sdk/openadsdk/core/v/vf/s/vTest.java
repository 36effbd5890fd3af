/*
 * Checks that v.vf sets compatibility mode as the mixed-content mode of the SSWebView it is given,
 * recorded through an overriding subclass.
 */
package com.bytedance.sdk.openadsdk.core.v.vf.s;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.component.widget.SSWebView;

@RunWith(RobolectricTestRunner.class)
public class vTest {
    /**
     * Starts at -1, which matches none of the WebSettings mixed-content constants, so the assert
     * fails if setMixedContentMode is never called.
     */
    private int mixedContentMode = -1;

    @Test
    public void theEndCardLoadsNoInsecureScriptsIntoASecurePage() {
        new v().vf(new SSWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setMixedContentMode(int mode) {
                mixedContentMode = mode;
            }
        });
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, mixedContentMode);
    }
}
