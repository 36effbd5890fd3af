/*
 * Builds a banner-style native ad from an inflated layout pinned to the bottom of its parent: a
 * title row, description, call-to-action text, close button and a media area whose width is 16:9
 * of a fixed 100dp base. initViews binds adConfig texts with fallbacks, wires the close button and
 * makes download events rewrite the title; showAdInfo then starts an endless swing animation on
 * the title. Media arrives through setImageViewParams (a bitmap) or setMediaViewParams (a ready
 * view), and both first fill the media area through setupImageContainer, which loads by URL when
 * no bitmap is at hand. imageBitmap holds the bitmap this view owns and is recycled in closeAd.
 */
package ads.nativead.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.core.container.ActivityHost;
import app.ad.view.nativead.NativeAdView;
import app.toast.DensityUtil;
import app.image.cache.ImageLoader2;
import app.storage.LogUtils;
import app.strings.builder.impl.StringAppender;
import app.strings.decode.core.impl.StringDecoder;
import ad.core.container.AdActionType;
import ad.core.container.AdInfo2;
import com.pay.widget.holder.ViewHolder;
import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.daldavel.AdMediaContainer;

public class ImageAdView extends NativeAdView {
    private static final String TAG = NativeStringDecoder.decodeString(new byte[]{}, 124);
    /**
     * Base size in dp, used both for the media width in initViews and for the view height in
     * isAdAvailable; being static and non-final, a change affects every instance.
     */
    private static int baseHeightDp = 100;
    /**
     * Horizontal row created in initViews at the bottom-right of titleContainer; both media
     * setters place the logo into it through setGGLogo, and its id is the one given to the binder
     * as cancel id.
     */
    private LinearLayout actionRow;
    private TextView titleView;
    private RelativeLayout titleContainer;
    /**
     * Media container; setupImageContainer adds its layers first, so whatever the media setters
     * add afterwards is drawn above them.
     */
    private AdMediaContainer mediaView;
    /**
     * Bitmap owned by this view: the RGB_565 copy made in setImageViewParams or the bitmap
     * delivered by a URL load; closeAd recycles it.
     */
    private Bitmap imageBitmap;
    private ViewGroup rootView;


    public ImageAdView(@NonNull Context context, AdInfo2 adInfo) {
        super(context, adInfo);
    }


    @Override
    public void closeAd() {
        super.closeAd();
        // The isRecycled check and the nulling afterwards keep a second closeAd call from touching
        // an already recycled bitmap.
        if (null != imageBitmap && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
    }

    @Override
    public void initViews() {
        // Inflating with a null root drops the layout root's own params, so the params built next
        // decide placement: full width, own height, bottom of this frame.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.mnj, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        this.addView(rootView, params);

        titleContainer = findViewById(R.id.j7);
        titleView = findViewById(R.id.j76);
        TextView ctaView = findViewById(R.id.brd);
        TextView descView = findViewById(R.id.cjs);
        mediaView = findViewById(R.id.zr1);
        ImageView closeView = findViewById(R.id.qeg);
        actionRow = new LinearLayout(getContext());
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        // This id must be set before the binder below, which names R.id.usa as its cancel id and
        // finds it only because actionRow carries it.
        actionRow.setId(R.id.usa);
        RelativeLayout.LayoutParams mPosLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mPosLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mPosLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleContainer.addView(actionRow, mPosLp);
        adBinder = new ViewHolder.Builder(rootView).
                setHeaderId(R.id.j76).
                setImageId(R.id.zr1).
                setCancelId(R.id.usa).
                setIconId(R.id.brd).
                setSubtitleId(R.id.cjs);
        String desc;
        ViewGroup.LayoutParams mediaViewLayoutParams = mediaView.getLayoutParams();
        // Multiplying before dividing keeps integer precision; e.g. at density 3 the base is 300
        // px and the width becomes 4800 / 9 = 533 px.
        int width = 16 * DensityUtil.dp2px(getContext(), baseHeightDp) / 9;
        mediaViewLayoutParams.width = width;
        mediaView.setLayoutParams(mediaViewLayoutParams);
        // descView and the close button are not added to childViews.
        childViews.add(titleContainer);
        childViews.add(mediaView);
        childViews.add(titleView);
        childViews.add(ctaView);

        //do data bind
        if (!TextUtils.isEmpty(adConfig.getDescription())) {
            desc = adConfig.getDescription();
        } else {
            desc = "";
        }
        // An empty description leaves desc empty and the view is hidden with INVISIBLE, which
        // keeps its space in the layout.
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        } else {
            descView.setVisibility(View.INVISIBLE);
        }
        // Empty title or button text falls back to fixed decoded strings, so neither view is left
        // blank.
        if (!TextUtils.isEmpty(adConfig.getTitle())) {
            titleView.setText(adConfig.getTitle());
        } else {
            titleView.setText(NativeStringDecoder.decodeString(new byte[]{}, 189));
        }

        if (!TextUtils.isEmpty(adConfig.getButtonText())) {
            ctaView.setText(adConfig.getButtonText());
        } else {
            ctaView.setText(StringDecoder.decode(new byte[]{}, 125));
        }

        // An empty listener makes this view clickable, so taps on the ad's background are consumed
        // here and do nothing.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
        // From here on, download events rewrite titleView's text.
        setDownloadListener(titleView);
    }


    @Override
    public boolean isAdAvailable() {
        // Besides answering, this fixes the view to full width and a height of baseHeightDp in
        // pixels; the result is always true.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), baseHeightDp)));
        return true;
    }

    @Override
    public String getAdType() {
        return NativeStringDecoder.decodeString(new byte[]{}, 194);
    }

    @Override
    public void showAdInfo(ActivityHost listener, String checkResult) {
        super.showAdInfo(listener, checkResult);
        AnimatorSet exitAnimatorSet = new AnimatorSet();
        // Swings titleView's decoded property through 13 keyframes alternating 0, 15, 0, -15,
        // ending at 0 so each cycle starts and ends at rest.
        ObjectAnimator animator = ObjectAnimator.ofFloat(titleView, StringDecoder.decode(new byte[]{}, 139),
                0, 15, 0, -15, 0, 15, 0, -15, 0, 15, 0, -15, 0);
        // -1 is ValueAnimator.INFINITE, so the cycle repeats until stopped; the set's 1000 ms
        // duration is applied to this child, so one full 13-keyframe cycle lasts one second.
        animator.setRepeatCount(-1);
        exitAnimatorSet.setDuration(1000L);
        exitAnimatorSet.play(animator);
        // Kept in the inherited exitAnimator field so it stays reachable after start.
        this.exitAnimator = exitAnimatorSet;
        this.exitAnimator.start();
    }


    @Override
    public void setDownloadListener(TextView textView) {

        // Each callback changes the text only when adConfig has a title and the passed view is not
        // null.
        adConfig.setOnDownloadListener(new AdActionType.DownloadListener() {

            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(adConfig.getTitle())) {
                    if (textView != null) {
                        textView.setText(NativeStringDecoder.decodeString(new byte[]{}, 221));
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress, String fileName) {
                if (!TextUtils.isEmpty(adConfig.getTitle())) {
                    if (textView != null) {
                        // Each progress tick puts the title back, replacing the text set at
                        // download start.
                        textView.setText(adConfig.getTitle());
                    }
                }
            }

            @Override
            public void onDownloadFinish(int type) {
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(adConfig.getTitle())) {
                    if (textView != null) {
                        // After install the title view shows a fixed decoded text instead of the
                        // title.
                        textView.setText(StringDecoder.decode(new byte[]{}, 183));
                    }
                }
            }
        });
    }




    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.yxw);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Only a square bitmap under 150 px per side keeps its own size, centered; e.g. 100x100
        // gets 100x100 params, while 200x200 or 100x150 fills the container with FIT_CENTER. With
        // equal sides, either test alone decides.
        boolean squareBitmap = bitmapWidth == bitmapHeight && (bitmapWidth < 150 || bitmapHeight < 150);
        if (squareBitmap) {//正方形尺寸太小居中展示
            params.width = bitmapWidth;
            params.height = bitmapHeight;
        }
        // The mutable RGB_565 copy, not the passed bitmap, becomes imageBitmap, so closeAd
        // recycles only the copy; the copy also feeds the background layer set up next.
        this.imageBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        setupImageContainer(mediaView, imageBitmap);
        // Added after setupImageContainer, so the fitted image lies above the stretched background
        // and its overlay.
        mediaView.addView(imageView, params);
        setGGLogo(actionRow);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A null bitmap from adConfig sends setupImageContainer down its URL path.
        setupImageContainer(this.mediaView, adConfig.getImageBitmap());
        this.mediaView.addView(mediaView, params);
        setGGLogo(actionRow);
    }


    /**
     * Adds a stretched image layer and the R.drawable.m6f overlay above it; with no bitmap it adds
     * an empty image layer and loads the picture from getImageUrl, and with no URL either it only
     * sets a background color.
     */
    private void setupImageContainer(FrameLayout mediaContainer, Bitmap imgBmp) {
        if (imgBmp != null) {

            ImageView mImageView = createImageView(getContext(), imgBmp);
            mediaContainer.addView(mImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            //形成层，覆盖其他View
            ImageView floatImageView = new ImageView(getContext());
            floatImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            floatImageView.setImageResource(R.drawable.m6f);
            mediaContainer.addView(floatImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {

                ImageView imgView = createImageView(getContext(), null);
                mediaContainer.addView(imgView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                //形成层，覆盖其他View
                ImageView faceImageView = new ImageView(getContext());
                faceImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                faceImageView.setImageResource(R.drawable.m6f);
                mediaContainer.addView(faceImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // The load is asynchronous, so the final log line below runs before either
                // callback.
                this.loadImage(imgUrl, new ImageLoader2.LoadCallback() {

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // With adData null by callback time the result is dropped and the
                        // placeholder stays empty.
                        if (ImageAdView.this.adData == null) {
                            LogUtils.e(NativeStringDecoder.decodeString(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 204));
                            return;
                        }
                        // A successful load without a bitmap leaves the placeholder empty and only
                        // colors the container.
                        if (bitmap == null) {
                            String format = StringDecoder.decode(new byte[]{}, 55);
                            LogUtils.d(format, NativeStringDecoder.decodeString(new byte[]{}, 127));
                            mediaContainer.setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 76)));
                            return;
                        }
                        LogUtils.d(StringDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 230));
                        // The loaded bitmap becomes imageBitmap, so closeAd recycles it, and it is
                        // shown in the placeholder, which stays under the overlay.
                        imageBitmap = bitmap;
                        imgView.setImageBitmap(imageBitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        if (ImageAdView.this.adData == null) {
                            LogUtils.e(NativeStringDecoder.decodeString(new byte[]{}, 165), NativeStringDecoder.decodeString(new byte[]{}, 248));
                            return;
                        }
                        String suffix = NativeStringDecoder.decodeString(new byte[]{}, 190);
                        StringBuilder builder = new StringBuilder();
                        StringAppender.appendDecoded(new byte[]{}, 189, builder, msg, suffix);
                        // On failure only a background color is set; the placeholder stays empty.
                        mediaContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 30)));
                    }
                });
            } else {
                // Neither bitmap nor URL: the container gets only a background color and no image
                // layers.
                mediaContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 164)));
            }
        }
        LogUtils.d(NativeStringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 228));
    }
}
