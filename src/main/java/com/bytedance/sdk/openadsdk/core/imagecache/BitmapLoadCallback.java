/*
 * Receives the result of an ImageLoader request started by CacheController, reports that the image
 * arrived, and hands a rounded copy to a queued BitmapDisplayTask. The final fields keep the
 * request's metadata so that the task can read it later. Failed loads produce nothing.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.graphics.Bitmap;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import textguard.runtime.decode.core.impl.StringDecoder;

public class BitmapLoadCallback implements Callback2<Bitmap> {
    public final CacheController controller;
    public final String tag;
    public final String bitmapUrl;
    public final String clickUrl;
    public final String bitmapHeight;
    public final int bitmapWidth;
    public final String title;
    public final String dest;
    public final String virtualBtnText;

    public BitmapLoadCallback(CacheController controller, String clickUrl, String dest, String title, String virtualBtnText, String tag, String bitmapUrl, int bitmapWidth, String bitmapHeight) {
        this.controller = controller;
        this.clickUrl = clickUrl;
        this.dest = dest;
        this.title = title;
        this.virtualBtnText = virtualBtnText;
        this.tag = tag;
        this.bitmapUrl = bitmapUrl;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
    }

    @Override
    @ATSMethod(1)
    public void onSuccess(NetworkResponse<Bitmap> response) {
        // A null response or a null bitmap result ends here, with no report and no task queued.
        if (response != null) {
            Bitmap orig =  response.getResult();
            // roundCorners draws into a new ARGB_8888 bitmap with a radius of 10 and would fail on
            // null, hence the null check before calling it.
            Bitmap bitmap = orig != null ? CacheController.roundCorners(orig,10f) : null;

            if (orig != null) {
                // clickUrl is passed as the package name to test; the result picks which of two
                // decoded markers the event carries, and later the 1 or 2 flag in
                // BitmapDisplayTask.
                boolean pkgInstalled = AppEnvUtils.isPackageInstalled(SdkContext.getContext(), clickUrl);
                CacheController.reportEvent(
                        StringDecoder.decode(new byte[]{}, 107),
                        dest,
                        title,
                        pkgInstalled ? NativeStringDecoder.decodeString(new byte[]{}, 39) : NativeStringDecoder.decodeString(new byte[]{}, 130),
                        clickUrl,
                        NativeStringDecoder.decodeString(new byte[]{}, 208),
                        virtualBtnText + StringDecoder.decode(new byte[]{}, 112) + clickUrl,
                        StringDecoder.decode(new byte[]{}, 40)
                );

                // The arrival event has already been sent synchronously, before this task is
                // queued.
                Runnable task = new BitmapDisplayTask(this, pkgInstalled, bitmap);

                NetworkUtils.execute(task);
            }
        }
    }

    @Override
    @ATSMethod(2)
    public void onFailure(int code, String message, Throwable error) {
    }

}
