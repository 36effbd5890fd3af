/*
 * Forwards one loaded image to AdEventReporter.reportImageEvent, together with the metadata held
 * by its BitmapLoadCallback and a package-installed flag; BitmapLoadCallback builds it after a
 * successful load and queues it through NetworkUtils.execute.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.core.download.task.report.AdEventReporter;

import textguard.runtime.decode.core.impl.StringDecoder;

public class BitmapDisplayTask implements Runnable {

    public final BitmapLoadCallback callback;
    public final boolean pkgInstalled;
    public final Bitmap bitmap;

    public BitmapDisplayTask(BitmapLoadCallback callback, boolean pkgInstalled, Bitmap bitmap) {
        this.callback = callback;
        this.pkgInstalled = pkgInstalled;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String tag = callback.tag;
        String bitmapUrl = callback.bitmapUrl;
        String title = callback.title;
        String eventType = StringDecoder.decode(new byte[]{}, 34);
        // The installed flag is sent as 1 when true and 2 when false, and the fields are read from
        // the callback at run time.
        AdEventReporter.reportImageEvent(tag, bitmapUrl, title,
                eventType, callback.bitmapWidth,
                pkgInstalled ? 1 : 2,
                bitmap, callback.clickUrl, callback.bitmapHeight, callback.dest);
    }
}
