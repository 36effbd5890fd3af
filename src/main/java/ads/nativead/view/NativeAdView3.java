/*
 * Renders a native ad as a card in this frame, using one of two layouts picked by the ad's
 * template type. initViews inflates the layout, fills the title, description and call-to-action
 * text from adConfig, adds the main views to childViews and wires the listeners, with the close
 * button hidden. showAdInfo reveals the close button, at once or after a delay, and starts a
 * looping pulse on one inner view. Media arrives as a bitmap through setImageViewParams or as a
 * view through setMediaViewParams; both stack a background image, the media and actionRow inside
 * mediaContainer. cachedBitmap keeps a bitmap made or loaded here so that closeAd can recycle it.
 */
package ads.nativead.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ad.common.crypt.strings.codec.StringDecoder;
import ad.core.container.ActivityHost;
import app.ad.view.nativead.NativeAdView;
import app.image.cache.ImageLoader2.LoadCallback;
import app.storage.LogUtils;
import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.pay.widget.holder.ViewHolder;
import ad.core.container.AdActionType;
import com.daldavel.AdMediaContainer;

public class NativeAdView3 extends NativeAdView {

    private static final String TAG = StringDecoder.decryptString(new byte[]{}, 176);

    private View contentView;
    private ImageView closeButton;
    private AdMediaContainer mediaContainer;
    private TextView titleView;
    private TextView descriptionView;
    private TextView ctaView;
    private LinearLayout actionRow;
    /**
     * Set by inflateLayout to the layout chosen for templateType.
     */
    private int layoutResId;
    /**
     * After inflateLayout this is only ever 16 or 17; formatText reads it, so inflateLayout must
     * run before any text is formatted.
     */
    private int templateType;
    /**
     * Holds either the RGB_565 copy made in setImageViewParams or a bitmap delivered by an image
     * load; closeAd recycles it.
     */
    private Bitmap cachedBitmap;

    public NativeAdView3(@NonNull Context context, @NonNull AdInfo2 adInfo2) {
        super(context, adInfo2);
    }

    @Override

    public void initViews() {
        // Must come first: every findViewById below searches the inflated layout, and templateType
        // must be set before formatText runs.
        inflateLayout();
        contentView = findViewById(R.id.j7);
        adBinder = new ViewHolder.Builder(contentView)
                .setHeaderId(R.id.j76)
                .setImageId(R.id.zr1)
                .setCancelId(R.id.usa)
                .setIconId(R.id.brd)
                .setMessageId(R.id.cjs);
        closeButton = findViewById(R.id.qeg);
        actionRow = new LinearLayout(getContext());
        // The call-to-action text uses the same id that the binder registers as its icon id; the
        // null check below covers a layout without that view.
        ctaView = findViewById(R.id.brd);
        mediaContainer = findViewById(R.id.zr1);
        descriptionView = findViewById(R.id.cjs);
        titleView = findViewById(R.id.j76);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row exists only in code and takes the id the binder uses as its cancel id, so that
        // id matches nothing until a media setter adds the row to mediaContainer.
        actionRow.setId(R.id.usa);
        // Only the content, media and title views go in unconditionally; the call-to-action joins
        // only when the layout has it.
        childViews.add(contentView);
        childViews.add(mediaContainer);
        childViews.add(titleView);
        // A null or empty description leaves the view INVISIBLE rather than GONE, so it still
        // holds its space in the layout.
        String description = !TextUtils.isEmpty(adConfig.getDescription()) ? adConfig.getDescription() : "";
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        } else {
            descriptionView.setVisibility(View.INVISIBLE);
        }
        String headline = adConfig.getTitle();
        // Both the ad's title and the fallback pass through formatText, so template 16's
        // four-character rule applies to either.
        headline = !TextUtils.isEmpty(headline) ? formatText(headline) : formatText(NativeStringDecoder.decodeString(new byte[]{}, 166));
        titleView.setText(headline);
        if (ctaView != null) {
            String ctaText = !TextUtils.isEmpty(adConfig.getButtonText()) ? adConfig.getButtonText() : NativeStringDecoder.decodeString(new byte[]{}, 240);
            ctaView.setText(ctaText);
            childViews.add(ctaView);
        }
        setViewListener(titleView);
        // Stays hidden until showAdInfo makes it visible.
        closeButton.setVisibility(View.INVISIBLE);
    }

    private void inflateLayout() {
        templateType = adData.getTemplateType();
        // Example: a template type of 5 falls to the default, records an event, becomes 16 and
        // inflates the same layout as 16.
        switch (templateType) {
            case 17:
                layoutResId = R.layout.z2_;
                break;
            case 16:
                layoutResId = R.layout.h0q;
                break;
            default:
                templateType = 16;
                adData.recordEvent(StringDecoder.decryptString(new byte[]{}, 217), StringDecoder.decryptString(new byte[]{}, 77));
                layoutResId = R.layout.h0q;
                break;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Inflated with no root and added full width, wrap height, centred; isAdAvailable later
        // makes this frame fill its parent.
        addView(LayoutInflater.from(getContext()).inflate(layoutResId, null), params);
        // Color.parseColor throws IllegalArgumentException if the decoded value is not a colour it
        // recognises.
        setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 229)));
    }

    // Inserts a separator into the middle of a four-character text for template 16.
    private String formatText(String text) {
        // Example: "ABCD" under template 16 becomes "AB" + separator + "CD"; a five-character
        // text, template 17, or null or empty input comes back unchanged.
        if (!TextUtils.isEmpty(text) && text.length() == 4 && templateType == 16) {
            text = text.substring(0, 2) + StringDecoder.decryptString(new byte[]{}, 106) + text.substring(2);
        }
        return text;
    }

    /**
     * The parameter shadows the field of the same name; all of the callbacks below use this
     * reference.
     */
    private void setViewListener(TextView titleView) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each callback replaces the title only while adConfig has a non-empty title, so an ad
        // without one keeps the fallback headline; onChanged restores the ad's own title, and
        // onReady and onRefresh show fixed texts.
        adConfig.setActionListener(new AdActionType.Listener() {
            @Override
            public void onReady() {
                if (!TextUtils.isEmpty(adConfig.getTitle())) {
                    if (titleView != null) {
                        titleView.setText(formatText(StringDecoder.decryptString(new byte[]{}, 221)));
                    }
                }
            }

            @Override
            public void onStateChanged(int state) {
            }

            @Override
            public void onChanged(int servableCount, String message) {
                if (!TextUtils.isEmpty(adConfig.getTitle())) {
                    if (titleView != null) {
                        titleView.setText(formatText(adConfig.getTitle()));
                    }
                }
            }

            @Override
            public void onRefresh() {
                if (!TextUtils.isEmpty(adConfig.getTitle())) {
                    if (titleView != null) {
                        titleView.setText(formatText(NativeStringDecoder.decodeString(new byte[]{}, 127)));
                    }
                }
            }
        });

        // Stretches the media view to the content size until it covers it.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The cast requires contentView's layout params to be FrameLayout.LayoutParams.
                // Example: content 1080x600 with media 1080x400 sets the media to 1080x600; on the
                // next pass the media is no smaller in either side, so the listener removes
                // itself.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                int width = contentView.getWidth();
                int height = contentView.getHeight();
                View media = contentView.findViewById(R.id.pwh);
                int layoutWidth = media.getWidth();
                int layoutHeight = media.getHeight();
                if (layoutWidth < width || layoutHeight < height) {
                    params.width = width;
                    params.height = height;
                    media.setLayoutParams(params);
                } else {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Override
    public void closeAd() {
        // The base close runs first; nulling the field after recycling keeps a second closeAd from
        // recycling it again.
        super.closeAd();

        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    @Override
    public boolean isAdAvailable() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        return true;
    }

    @Override
    public String getAdType() {
        return StringDecoder.decryptString(new byte[]{}, 21);
    }

    @Override
    public void showAdInfo(ActivityHost activityHost, String reason) {
        super.showAdInfo(activityHost, reason);
        int delay = getDelayMillis(adData);
        if (delay > 0) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(View.VISIBLE);
                }
            }, delay);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        // Both animators scale the view 1.0 to 0.8 and back; setDuration on the set gives each
        // cycle 1000 ms, and INFINITE repeats mean the pulse runs until something cancels it
        // through exitAnimator.
        View cta = contentView.findViewById(R.id.b7o);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cta, StringDecoder.decryptString(new byte[]{}, 79), 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cta, NativeStringDecoder.decodeString(new byte[]{}, 136), 1.0f, 0.8f, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(1000);
        animatorSet.play(scaleX).with(scaleY);
        exitAnimator = animatorSet;
        animatorSet.start();
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.yxw);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The copy, not the caller's bitmap, is kept in cachedBitmap, so closeAd recycles only
        // what this method made. If the copy fails it is null, and addImageToContainer falls back
        // to loading from the image URL.
        Bitmap processedBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        cachedBitmap = processedBitmap;
        addImageToContainer(mediaContainer, processedBitmap);
        mediaContainer.addView(imageView, params);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(actionRow, logoParams);
        setGGLogo(actionRow);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mediaContainer.setRatio(1.6f);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 92), NativeStringDecoder.decodeString(new byte[]{}, 39) + 1.6f);
        addImageToContainer(mediaContainer, adConfig.getBitmap());
        if (mediaView instanceof ConstraintLayout) {
            mediaContainer.addView(mediaView);
        } else {
            mediaContainer.addView(mediaView, params);
        }

        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // actionRow can have only one parent, so calling this setter after setImageViewParams, or
        // either setter twice, makes addView throw IllegalStateException.
        mediaContainer.addView(actionRow, logoParams);
        setGGLogo(actionRow);
    }

    /**
     * There are three outcomes: a bitmap gives an image with the m6f overlay; no bitmap but a
     * non-empty URL gives an empty image and overlay that the async load fills in; neither gives a
     * plain background colour.
     */
    private void addImageToContainer(AdMediaContainer container, Bitmap preloadedBitmap) {
        if (preloadedBitmap != null) {
            ImageView imageView = createImageView(getContext(), preloadedBitmap);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(imageView, imageParams);

            ImageView overlayView = new ImageView(getContext());
            overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayView.setImageResource(R.drawable.m6f);
            FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(overlayView, overlayParams);
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView imageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                container.addView(imageView, imageParams);

                ImageView overlayView = new ImageView(getContext());
                overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
                overlayView.setImageResource(R.drawable.m6f);
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                container.addView(overlayView, overlayParams);

                loadImage(imageUrl, new LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // A null adData means the ad is gone by the time the load finishes, so the
                        // result is dropped.
                        if (adData == null) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 94),
                                    NativeStringDecoder.decodeString(new byte[]{}, 231));
                            return;
                        }
                        if (bitmap != null) {
                            LogUtils.log(StringDecoder.decryptString(new byte[]{}, 105),
                                    StringDecoder.decryptString(new byte[]{}, 169));
                            // The loaded bitmap replaces any earlier reference in cachedBitmap, so
                            // closeAd recycles this one.
                            cachedBitmap = bitmap;
                            imageView.setImageBitmap(bitmap);
                        } else {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 56), NativeStringDecoder.decodeString(new byte[]{}, 129));
                            // A successful load that returns no bitmap is handled like a failure:
                            // the container gets a background colour.
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decryptString(new byte[]{}, 212)));
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        if (adData == null) {
                            LogUtils.log(StringDecoder.decryptString(new byte[]{}, 174),
                                    StringDecoder.decryptString(new byte[]{}, 137));
                            return;
                        }
                        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 201), NativeStringDecoder.decodeString(new byte[]{}, 82) + error);
                        container.setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 98)));
                    }
                });
            } else {
                container.setBackgroundColor(Color.parseColor(StringDecoder.decryptString(new byte[]{}, 228)));
            }
        }
        // Runs on every path, including before any async load has finished.
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 132),
                StringDecoder.decryptString(new byte[]{}, 81));
    }
}
