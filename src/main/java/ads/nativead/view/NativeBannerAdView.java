/*
 * Displays a native banner ad whose main image sits in an AdMediaContainer, with a separately
 * inflated bottom panel (title, description, header and an action image) that is not attached here
 * and is handed out through getBottomView. initViews must run first, because it sets the views
 * that setImageViewParams and setMediaViewParams write into. A bitmap ad goes through
 * setImageViewParams, which stacks a cropped copy, an overlay drawable and a fitted image in the
 * container. A view ad goes through setMediaViewParams instead. The bitmap field holds the copied
 * or downloaded image, and closeAd recycles it.
 */
package ads.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.plugin.ImageLoader;
import app.ad.view.nativead.NativeAdView;
import app.image.cache.ImageLoader2.LoadCallback;
import app.storage.LogUtils;
import app.text.codec.impl.decode.StringDecoder;
import ad.core.container.AdInfo2;
import com.pay.widget.holder.ViewHolder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.daldavel.AdMediaContainer;

public class NativeBannerAdView extends NativeAdView {

    private static final String TAG = NativeBannerAdView.class.getSimpleName();
    /**
     * Root of layout htj, which holds the media container and the icon.
     */
    private View adView;
    private ImageView iconView;
    /**
     * Lives in the bottom panel and receives either the ad bitmap or the main image URL.
     */
    private ImageView actionView;
    /**
     * Inflated on its own and never added to this view, so the caller must place it.
     */
    private RelativeLayout bottomView;
    private AdMediaContainer adMediaContainer;
    /**
     * Holds the RGB_565 copy from setImageViewParams or the bitmap loaded in populateMedia, so
     * that closeAd can recycle it.
     */
    private Bitmap bitmap;
    private OnClickListener onClickListener;


    public NativeBannerAdView(@NonNull Context context, AdInfo2 adConfig) {
        super(context, adConfig);
    }

    @Override
    public void closeAd() {
        LogUtils.logWarn(TAG, NativeStringDecoder.decodeString(new byte[]{}, 85) + adData.getAdId());
        super.closeAd();
        // The recycled check plus nulling the field make a repeated closeAd a no-op for the
        // bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public RelativeLayout getBottomView() {
        return bottomView;
    }

    @Override
    public void initViews() {
        // Inflating with a null parent drops the layout root's own params, so adView gets explicit
        // MATCH_PARENT, centered params when it is added below.
        adView = View.inflate(getContext(), R.layout.htj, null);
        adBinder = new ViewHolder.Builder(adView)
                .setImageId(R.id.axi);
        adMediaContainer = adView.findViewById(R.id.axi);
        iconView = (ImageView) adView.findViewById(R.id.dsl);
        bottomView = (RelativeLayout) View.inflate(getContext(), R.layout.oh1, null);
        TextView titleView = (TextView) bottomView.findViewById(R.id.p5m);
        actionView = (ImageView) bottomView.findViewById(R.id.f18);
        adBinder.setIconId(R.id.p5m);
        TextView descView = (TextView) bottomView.findViewById(R.id.l6t);
        adBinder.setSubtitleId(R.id.l6t);
        TextView headerView = (TextView) bottomView.findViewById(R.id.luo);
        adBinder.setHeaderId(R.id.luo);
        adBinder.setImageId(R.id.axi);

        // Texts are copied once from adConfig at init, so later changes to it are not shown.
        titleView.setText(adConfig.getTitle());
        descView.setText(adConfig.getDescription());
        headerView.setText(adConfig.getHeaderText());


        // Only the three text views are registered in childViews, not the icon or the action
        // image.
        childViews.add(titleView);
        childViews.add(descView);
        childViews.add(headerView);
        // With no icon bitmap, the layout's default image is left in place.
        if (adConfig.getIconBitmap() != null) {
            iconView.setImageBitmap(adConfig.getIconBitmap());
        }

        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        adParams.gravity = Gravity.CENTER;
        addView(adView, adParams);
    }

    @Override
    public String getAdType() {
        return NativeStringDecoder.decodeString(new byte[]{}, 18);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Added to the container after populateMedia has run, so as the last FrameLayout child it
        // draws on top of the cropped image and the overlay.
        ImageView adImage = new ImageView(getContext());
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adImage.setImageBitmap(bitmap);
        adImage.setId(R.id.yxw);
        // The action image shows the original bitmap, not the copy made below.
        actionView.setImageBitmap(bitmap);
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();

        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        adParams.gravity = Gravity.CENTER;
        // Small images keep their own size instead of filling the container
        if (bmpW < 150.0F || bmpH < 150.0F) {
            // The image is sized to the bitmap if either side is under 150 px. For example, a
            // 120×300 bitmap gets exactly 120×300, while a 300×200 one keeps MATCH_PARENT.
            adParams.width = bmpW;
            adParams.height = bmpH;
        }
        // From here on the parameter refers to a mutable RGB_565 copy (no alpha channel). The
        // field and populateMedia get the copy, while adImage and actionView already hold the
        // original.
        bitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        this.bitmap = bitmap;
        populateMedia(adMediaContainer, bitmap);
        adMediaContainer.addView(adImage, adParams);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The media view fills the container. actionView is loaded from the main image URL only
        // when that URL is non-empty, and otherwise keeps its current image.
        adMediaContainer.addView(mediaView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));
        if (!TextUtils.isEmpty(adConfig.getMainImageUrl())) {
            ImageLoader.with(mediaView.getContext()).load(adConfig.getMainImageUrl()).into(actionView);
        }
    }

    /**
     * With a bitmap, it stacks a center-cropped image under a stretched m6f overlay. With no
     * bitmap, it shows a placeholder plus the overlay and downloads getImageUrl() into the
     * placeholder, or falls back to a background colour when there is no URL. Its only caller
     * passes the copy from setImageViewParams, so the URL branch runs only when that copy is null.
     */
    private void populateMedia(AdMediaContainer container, Bitmap bitmap) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            ImageView mediaContent = createImageView(getContext(), bitmap);
            mediaContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(mediaContent, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            // The FIT_XY overlay is added second, so it is stretched over the cropped image.
            ImageView mediaContent2 = new ImageView(getContext());
            mediaContent2.setScaleType(ImageView.ScaleType.FIT_XY);
            mediaContent2.setImageResource(R.drawable.m6f);
            container.addView(mediaContent2, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        } else {
            String mediaUrl = getImageUrl();
            if (!TextUtils.isEmpty(mediaUrl)) {
                // Empty placeholder that is filled only when the asynchronous load succeeds.
                ImageView mediaContent = createImageView(getContext(), null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                container.addView(mediaContent, layoutParams);
                ImageView mediaContent2 = new ImageView(getContext());
                mediaContent2.setScaleType(ImageView.ScaleType.FIT_XY);
                mediaContent2.setImageResource(R.drawable.m6f);
                container.addView(mediaContent2, new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
                loadImage(mediaUrl, new LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // If adData is gone by the time the load returns, neither the view nor the
                        // field is touched.
                        if (adData == null) {
                            LogUtils.logWarn(NativeStringDecoder.decodeString(new byte[]{}, 158), NativeStringDecoder.decodeString(new byte[]{}, 152));
                            return;
                        }
                        // A successful callback with a null bitmap is treated like a failure, and
                        // only the background colour changes.
                        if (bitmap == null) {
                            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 71));
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 1)));
                            return;
                        }
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 148));
                        // Stored in the field so that closeAd recycles the downloaded bitmap too.
                        NativeBannerAdView.this.bitmap = bitmap;
                        mediaContent.setImageBitmap(NativeBannerAdView.this.bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        if (adData == null) {
                            LogUtils.logWarn(NativeStringDecoder.decodeString(new byte[]{}, 242), NativeStringDecoder.decodeString(new byte[]{}, 198));
                            return;
                        }
                        LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 28) + msg);
                        container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 207)));
                    }
                });
            } else {
                container.setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 200)));
            }
        }
        // Logged on every path, before any asynchronous load has finished.
        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 191));
    }

    @Override
    public boolean isAdAvailable() {
        // Reports availability unconditionally, without checking any state.
        return true;
    }
}
