/*
 * Displays a native ad as a wide GIF-style banner whose size depends on the ad's style type, and
 * widens a host container when the banner does not fit in it. initViews inflates the layout, binds
 * the media and cancel ids, loads the GIF background into btnGif and wires the close button to
 * closeAd. isAdAvailable then sizes the banner and btnGif to a 6:1 box and records the container's
 * earlier width in originalWidth. closeAd restores that width before the base close runs.
 */
package ads.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.plugin.ImageLoader;
import ad.core.container.AdManager2;
import app.ad.view.nativead.NativeAdView;
import app.toast.DensityUtil;
import app.text.codec.impl.decode.StringDecoder;
import ad.core.container.AdInfo2;
import com.pay.widget.holder.ViewHolder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.daldavel.AdMediaContainer;

public class NativeGifAdView extends NativeAdView {

    private static final String TAG = StringDecoder.decode(new byte[]{}, 241);
    private View adView;
    private AdMediaContainer mediaView;
    private ImageView closeView;
    private ImageView btnGif;
    /**
     * A value of 0 means the container was never widened, so there is nothing to restore.
     */
    private int originalWidth;

    public NativeGifAdView(@NonNull Context context, AdInfo2 adInfo) {
        super(context, adInfo);
    }

    @Override
    public void closeAd() {
        // Restore the host container width that isAdAvailable() may have widened
        ViewGroup container = AdManager2.getInstance().getAdContainer(NativeStringDecoder.decodeString(new byte[]{}, 53));
        // For example, a container that was 720 px before a 1200 px banner goes back to 720. An
        // earlier width of exactly 0 is not restored.
        if (container != null && originalWidth != 0) {
            ViewGroup.LayoutParams adContainerLayoutParams = container.getLayoutParams();
            adContainerLayoutParams.width = originalWidth;
            container.setLayoutParams(adContainerLayoutParams);
        }
        super.closeAd();
    }

    @Override
    public void initViews() {
        // Inflated with a null parent and added with default params, so the banner's size comes
        // only from the params set in isAdAvailable.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.itz, null);
        addView(rootView);
        adView = rootView;
        mediaView = (AdMediaContainer) rootView.findViewById(R.id.zr1);
        closeView = (ImageView) rootView.findViewById(R.id.qeg);
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.usa);
        btnGif = (ImageView) rootView.findViewById(R.id.m68);

        adBinder = new ViewHolder.Builder(adView)
                .setImageId(R.id.zr1)
                .setCancelId(R.id.usa);

        mediaView.setRatio(1.6F);
        mediaView.setScreenOrientation(0);

        ImageLoader.with(getContext())
                .load(R.drawable.native_msg_gif_bg)
                .into(btnGif);

        setGGLogo(adContainer);

        // Both the whole root and the media container are registered as child views.
        childViews.add(adView);
        childViews.add(mediaView);

        // Closing from this button runs this class's closeAd, so the container width is restored
        // as well.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
    }

    @Override
    public String getAdType() {
        return NativeStringDecoder.decodeString(new byte[]{}, 217);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView adImage = new ImageView(getContext());
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adImage.setImageBitmap(bitmap);
        // The image takes its own width at full height and is stacked over any earlier children of
        // the media container.
        mediaView.addView(adImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The field is qualified with this because the parameter has the same name.
        this.mediaView.addView(mediaView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    // Sizes the banner by ad style and widens the host container when it is narrower
    @Override
    public boolean isAdAvailable() {
        // Style 8 gives a 100 dp height with the close button at one fifth of it. Style 7 gives 80
        // dp with one quarter. Any other style keeps 50 dp and leaves the close button as it is.
        // For example, if dp2px returns 200 for style 8, the close button is 40 px high and the
        // banner is 1200×200.
        int adType = adData.getStyleType();
        int adWidth = DensityUtil.dp2px(getContext(), 50.0F);
        int gifBtnWidth = adWidth;
        ViewGroup.LayoutParams closeLayoutParams = closeView.getLayoutParams();
        switch (adType) {
            case 8:
                gifBtnWidth = DensityUtil.dp2px(getContext(), 100.0F);
                closeLayoutParams.height = gifBtnWidth / 5;
                closeView.setLayoutParams(closeLayoutParams);
                break;

            case 7:
                gifBtnWidth = DensityUtil.dp2px(getContext(), 80.0F);
                closeLayoutParams.height = gifBtnWidth / 4;
                closeView.setLayoutParams(closeLayoutParams);
                break;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(6 * gifBtnWidth, gifBtnWidth);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);

        // btnGif gets the same 6:1 size so the GIF background covers the whole banner.
        ViewGroup.LayoutParams btnLayoutParams = btnGif.getLayoutParams();
        btnLayoutParams.width = 6 * gifBtnWidth;
        btnLayoutParams.height = gifBtnWidth;
        btnGif.setLayoutParams(btnLayoutParams);

        ViewGroup container = AdManager2.getInstance().getAdContainer(StringDecoder.decode(new byte[]{}, 70));
        if (container != null) {
            ViewGroup.LayoutParams adContainerLayoutParams = container.getLayoutParams();
            int originalCtnWidth = adContainerLayoutParams.width;
            // MATCH_PARENT and WRAP_CONTENT are negative constants, so such a container is always
            // widened, and originalWidth records the constant for closeAd to put back. On a repeat
            // call the container already matches the banner width, so the first recorded width is
            // kept.
            if (layoutParams.width > originalCtnWidth) {
                originalWidth = originalCtnWidth;
                adContainerLayoutParams.width = layoutParams.width;
                container.setLayoutParams(adContainerLayoutParams);
            }
        }
        // Always true once sizing is done.
        return true;
    }
}
