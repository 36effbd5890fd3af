/*
 * Static shortcuts to Glide.with for a Context or a View, returning Glide's RequestManager; the
 * private constructor prevents instances.
 */
package app.plugin;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
