// Stand-in for ImageWidget of the ad SDK (package com.bytedance.adsdk.ugeno.widget.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class ImageWidget extends BaseWidget<ImageView> {
    public String src;
    public ImageWidget(Context context) {
        super(context);
    }
    public String getTypeName() {
        return null;
    }
    public void render() {
    }
    public void setProperty(String p0, Object[] p1) {
    }
    public void setImage(Drawable drawable) {
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }
}
