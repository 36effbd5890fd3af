/*
 * Image view that defers loading: callers set a URL and a type, and the load through ImageLoader
 * happens in onLayout.
 */
package ad.baidu.feed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.plugin.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public class SplashImageView extends AppCompatImageView {

    public String imageUrl;
    public int imageType;
    public int defaultType = 1;

    public SplashImageView(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The image is loaded once, on the first layout after a URL was set
        if (imageUrl != null) {
            // imageType starts at 0 and defaultType at 1, so without a setImageType(1) call the
            // untyped request in the else branch is used.
            if (imageType == defaultType) {
                ImageLoader.with(this).asDrawable().load(imageUrl).into(this);
            } else {
                RequestBuilder<Drawable> request = ImageLoader.with(this).load(imageUrl);
                request.into(this);
            }
            // Clearing the URL stops later layouts from reloading until setImageUrl is called
            // again.
            imageUrl = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setImageType(int type) {
        this.imageType = type;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }
}
