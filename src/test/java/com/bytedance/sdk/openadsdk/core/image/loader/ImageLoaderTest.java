/*
 * Checks that dispatchResult sends an ImageResponse holding a byte array to onSuccess and one
 * holding a string to onError, in call order.
 */
package com.bytedance.sdk.openadsdk.core.image.loader;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.image.ImageResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Test
    public void imageBytesReachTheListenerAndOtherDataIsAnError() {
        final List<String> calls = new ArrayList<>();
        ImageLoader.LoadListener listener = new ImageLoader.LoadListener() {
            @Override
            public void onSuccess(ImageResponse response, ImageResult wrapper) {
                calls.add("success");
            }

            @Override
            public void onError(int statusCode, String message, Throwable throwable) {
                calls.add("error");
            }
        };
        ImageLoader loader = new ImageLoader();
        // The assertion follows directly, so each call must reach the listener before
        // dispatchResult returns.
        loader.dispatchResult(new ImageResponse(new byte[]{1, 2}, null), listener);
        loader.dispatchResult(new ImageResponse("text", null), listener);
        assertEquals(Arrays.asList("success", "error"), calls);
    }
}
