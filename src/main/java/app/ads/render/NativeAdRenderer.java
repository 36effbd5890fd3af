/*
 * Helpers that turn a unified native ad's data into something the ad holder can display: one
 * records the picture size in the ad config's extras, the other builds a view from a template
 * image plus a media view and stores it on the holder with setRenderView. renderAd reads the ad's
 * extra-info map, takes a nested map from it, and builds the view only when that nested map holds
 * a String template. Every other outcome is logged and returns without setting a render view. The
 * two methods share no state.
 */
package app.ads.render;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import analytics.reporting.AdManager;
import app.toast.DensityUtil;
import app.storage.LogUtils;
import app.util.codec.str.impl.StringDecoder;
import app.util.text.builder.StringBuilderHelper;
import ad.core.container.AdInfo2;
import com.cxt.skwfml.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ui.banner.BannerImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 为渲染自渲染广告提供帮助的函数
 */
public class NativeAdRenderer {

    /**
     * Stores the size only when both sides are positive, e.g. a 720x1280 px picture is converted
     * with px2dp against the application context and both results are put into the extras as
     * strings, while a zero or negative side only logs the raw pair.
     */
    public static void renderImageSize(AdInfo2 adInfo2, NativeUnifiedADData adData) {
        int width = adData.getPictureWidth();
        int height = adData.getPictureHeight();

        if (width > 0 && height > 0) {
            HashMap<String, String> extra = adInfo2.getAdConfig().getExtras();
            // With null extras the size is still logged but nothing is stored.
            if (extra != null) {
                extra.put(StringDecoder.decode(new byte[]{},9), String.valueOf(DensityUtil.px2dp(AdManager.sharedInstance().getApplication(), width)));
                extra.put(StringDecoder.decode(new byte[]{},32), String.valueOf(DensityUtil.px2dp(AdManager.sharedInstance().getApplication(), height)));
            }
            // The log message carries width first, then height.
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecodedInt(new byte[]{}, 134, builder, width);
            String message = StringBuilderHelper.buildWithInt(new byte[]{}, 204, builder, height);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},151), message);
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecodedInt(new byte[]{}, 86, builder, width);
            String message = StringBuilderHelper.buildWithInt(new byte[]{}, 227, builder, height);
            LogUtils.log(StringDecoder.decode(new byte[]{},225), message);
        }
    }

    /**
     * 标准化渲染自渲染广告
     */
    public static void renderAd(AdInfo2 adInfo2, NativeUnifiedADData adData) {
        // A null extra-info map means there is nothing to render, so the render view stays unset.
        Map<String, Object> ext = adData.getExtraInfo();
        if (ext == null) {
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{},34), NativeStringDecoder.decodeString(new byte[]{},210));
            return;
        }
        // Every key/value pair is written to the file log before any checks, so the log holds the
        // full content even when rendering stops further down.
        Set<String> keys = ext.keySet();
        for (String k : keys) {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecodedKey(new byte[]{}, 5, builder, k);
            String message = builder.append(NativeStringDecoder.decodeString(new byte[]{},21)).append(ext.get(k)).toString();
            LogUtils.logToFile(StringDecoder.decode(new byte[]{},218), message);
        }
        Object nativeAdExtra = ext.get(NativeStringDecoder.decodeString(new byte[]{},197));
        // instanceof is false for null too, so a missing entry also ends here.
        if (!(nativeAdExtra instanceof Map)) {
            String message = StringBuilderHelper.buildWithObject(new byte[]{}, 203, new StringBuilder(), nativeAdExtra);
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{},214), message);
            return;
        }
        Map<String, Object> nativeAdExtraMap = (Map<String, Object>) nativeAdExtra;
        Object newApi = nativeAdExtraMap.get(NativeStringDecoder.decodeString(new byte[]{},11));
        // Only a String entry starts the render path; it later becomes the URL loaded into the
        // widget image view.
        if (newApi instanceof String) {
            // The type entry is unboxed to int, so it must be present and an Integer; type 2
            // selects image type 1 and any other value keeps 0.
            int type = (int) nativeAdExtraMap.get(StringDecoder.decode(new byte[]{},20));
            int imageType = 0;
            if (type == 2) {
                imageType = 1;
            }
            String template = (String) newApi;
            LayoutInflater inflater = LayoutInflater.from(AdManager.sharedInstance().getApplication());

            // 动态视图容器
            View adDynamicView = inflater.inflate(R.layout.gdt_native_render_widget, null);
            // The media frame receives the media view and the image view shows the template, both
            // inside the inflated container.
            FrameLayout mediaLayout = adDynamicView.findViewById(R.id.gdt_media_layout);
            BannerImageView imageView = adDynamicView.findViewById(R.id.gdt_widget_iv);
            View mediaView = adInfo2.getMediaView();
            // Without a media view from the ad, one is built as a BannerImageView showing a remote
            // image.
            if (mediaView == null) {

                List<String> imageList = adInfo2.getImageList();
                String remoteImage;
                if (imageList != null && !imageList.isEmpty()) {
                    // A random entry is chosen on each call: with 3 images nextInt(3) gives 0, 1
                    // or 2, so repeated renders may show different pictures.
                    int index = new Random().nextInt(imageList.size());
                    StringBuilder builder = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{},145)).append(imageList.size());
                    String message = StringBuilderHelper.buildWithIndex(new byte[]{}, 212, builder, index);
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},178), message);
                    remoteImage = imageList.get(index);
                } else {
                    // A null or empty list falls back to the single image URL.
                    remoteImage = adInfo2.getImageUrl();
                }
                mediaView = new BannerImageView(AdManager.sharedInstance().getApplication());

                BannerImageView an = (BannerImageView) mediaView;
                // FIT_XY stretches the image to fill the view whatever its aspect ratio.
                an.setScaleType(ImageView.ScaleType.FIT_XY);
                an.setImageUrl(remoteImage);
            }

            mediaLayout.addView(mediaView);
            imageView.setImageType(imageType);
            imageView.setImageUrl(template);
            // The whole inflated container, not the media view alone, becomes the ad's render
            // view.
            adInfo2.setRenderView(adDynamicView);
        } else {
            // A template entry that is absent or not a String is logged with its value and no
            // render view is set.
            String message = StringBuilderHelper.buildWithValue(new byte[]{}, 115, new StringBuilder(), newApi);
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{},29), message);
        }
    }
}
