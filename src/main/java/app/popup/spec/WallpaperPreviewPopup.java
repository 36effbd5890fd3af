/*
 * Decodes an image from a content URI and draws it scaled to fill the surface of a live wallpaper
 * engine, returning whether anything was drawn.
 */
package app.popup.spec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

import app.activity.tracker.ActivityTracker;

public final class WallpaperPreviewPopup {

    public boolean showPreview(WallpaperService.Engine engine, String uri, String settingsJson) {
        Bitmap bitmap;
        // The stream is opened through the ContentResolver of the application that
        // ActivityTracker.ActivityHelper returns. Try-with-resources closes it even if decoding
        // throws, and any failure while opening or decoding returns false.
        try (InputStream in = ActivityTracker.ActivityHelper.getApplication().getContentResolver().openInputStream(Uri.parse(uri))) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        SurfaceHolder holder = engine.getSurfaceHolder();
        // lockCanvas returns null while the surface is not ready, so nothing is drawn.
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return false;
        }
        try {
            // A null source rect takes the whole bitmap and the destination spans the canvas, so a
            // 500x500 image on a 1080x1920 canvas is stretched without keeping its aspect ratio.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        } finally {
            // Posting in finally keeps the surface from staying locked when drawing throws.
            holder.unlockCanvasAndPost(canvas);
        }
        return true;
    }
}
