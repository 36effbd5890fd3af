// Stand-in for ImageLoader of the ad SDK (package com.bytedance.sdk.openadsdk.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.network;

import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import java.io.InputStream;

public class ImageLoader {
    public ImageLoader() {
    }
    public static ImageLoader.From from(String p0) {
        return null;
    }
    public static ImageLoader.Get get(AdExtraItem p0) {
        return null;
    }
    public static ImageLoader.Load load(String p0) {
        return null;
    }
    public static InputStream openStream(String p0, String p1) {
        return null;
    }
    public static ImageLoader.With with(String p0) {
        return null;
    }
    public static class BitmapConfig {
        public BitmapConfig() {
        }
    }
    public static class Config {
        public Config() {
        }
    }
    public static class From {
        public From() {
        }
        public static ImageLoader.Mode mode(int p0) {
            return null;
        }
        public static ImageLoader.SetActionId setActionId(int p0) {
            return null;
        }
        public static ImageLoader.Type type(int p0) {
            return null;
        }
    }
    public static class Get {
        public Get() {
        }
    }
    public static class Load {
        public Load() {
        }
        public static ImageLoader.BitmapConfig bitmapConfig(android.util.Config p0) {
            return null;
        }
        public static void enqueue(Object p0) {
        }
        public static ImageLoader.SetRetryCount setRetryCount(int p0) {
            return null;
        }
    }
    public static class Mode {
        public Mode() {
        }
        public static ImageLoader.Config config(android.util.Config p0) {
            return null;
        }
    }
    public static class SetActionId {
        public SetActionId() {
        }
    }
    public static class SetBitmapConfig {
        public SetBitmapConfig() {
        }
    }
    public static class SetRetryCount {
        public SetRetryCount() {
        }
        public static ImageLoader.SetBitmapConfig setBitmapConfig(android.util.Config p0) {
            return null;
        }
    }
    public static class Tag {
        public Tag() {
        }
    }
    public static class Type {
        public Type() {
        }
    }
    public static class With {
        public With() {
        }
        public static void into(ImageView p0) {
        }
        public static ImageLoader.Tag tag(Object p0) {
            return null;
        }
    }
}
