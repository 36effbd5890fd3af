/*
 * Starts DeepLinkActivity with a link that carries a material id but no configured action or class
 * name, and expects the activity to be finishing right after create. The link's authority and the
 * name of its query parameter come from the two decoder calls. AppContextHolder is initialized
 * before anything else.
 */
package com.app.ui.deeplink;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device2.AppContextHolder;
import lib.strings.codec.text.decode.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @Test
    public void materialLinkWithoutConfiguredActionOrClassNameFinishes() {
        AppContextHolder.Companion.initialize(RuntimeEnvironment.getApplication());
        Uri uri = new Uri.Builder().scheme("app")
                .authority(StringDecoder.decode(new byte[]{}, 152))
                .appendQueryParameter(NativeStringDecoder.decodeString(new byte[]{}, 174), "m1")
                .build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).setData(uri);
        // Only create is run, so isFinishing can be true only through a finish call made during
        // onCreate.
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
