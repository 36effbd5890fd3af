/*
 * Shows a native ad in one of two layouts picked by adData's style type: a small layout built in
 * code for styles 9, 10 and 11, or an inflated card with title, description, action button, media
 * area and app-info row for every other style. initViews builds the views and listeners, and
 * showAd then calls isAdAvailable, which sizes the view by style and chooses between bindAdData
 * and showing the ad info at once. The media overrides fill the media area through loadBackground
 * and then add the logo row through setGGLogo2. The cachedImage bitmap is written by those steps
 * and by the async image callback, and closeAd recycles it.
 */
package ads.nativead.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import app.ad.view.nativead.NativeAdView;
import app.toast.DensityUtil;
import app.image.cache.ImageLoader2;
import app.storage.LogUtils;
import ads.support.text.codec.impl.StringDecoder;
import ad.core.container.AdActionType;
import ad.core.container.AdInfo2;
import com.pay.widget.holder.ViewHolder;
import com.jalnerex.device.DeviceInfo;
import com.cxt.app.R;
import com.daldavel.AdMediaContainer;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class NativeAdView2 extends NativeAdView {

    /**
     * Points at one of two buttons in the card layout, chosen by style in bindViews; it stays null
     * in the icon layout, so setupListeners and showAdInfo check it first.
     */
    private TextView downloadButton;
    /**
     * Holds either the RGB_565 copy made in setImageViewParams or the bitmap from the async load
     * in loadBackground; closeAd recycles it and sets it back to null.
     */
    private Bitmap cachedImage;

    /**
     * Root child of this view, built by buildIconLayout or inflated by bindViews; adBinder is
     * built around it.
     */
    private ViewGroup containerView;
    private ImageView closeButton;
    private LinearLayout logoContainer;
    /**
     * Set only by bindViews, so the media overrides that use it rely on the card layout having
     * been built.
     */
    private AdMediaContainer mediaView;
    private TextView titleView;
    private TextView descriptionView;
    /**
     * Copied from adData in initViews and read by bindViews and isAdAvailable, so initViews must
     * run before showAd.
     */
    public int adStyle;
    /**
     * Pixel height from the last isAdAvailable call, also applied as this view's layout height.
     */
    public int adHeight;
    private final String adTag = StringDecoder.decodeString(new byte[]{}, 81);

    public NativeAdView2(Context context, AdInfo2 data) {
        super(context, data);
    }

    /**
     * Builds the icon-style layout in code: a full-size FrameLayout, an optional frame with id zr1
     * holding the config's custom view, and a close button at top-left. The binder is given only
     * the image id, because there is no button or cancel view here.
     */
    private void buildIconLayout() {
        containerView = new FrameLayout(getContext());
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(containerView, containerParams);
        adBinder = new ViewHolder.Builder(containerView)
                .setImageId(R.id.zr1);
        int closeSize = DensityUtil.dpToPx(getContext(), 18);
        if (adConfig.getCustomView() != null) {
            View customView = adConfig.getCustomView();
            FrameLayout frame = new FrameLayout(getContext());
            frame.setId(R.id.zr1);
            // The custom-view frame is a square markSize wide, inset by half the close size; for
            // example, if dpToPx gives 54 px for 18 dp, the frame sits 27 px from the top and left
            // edges.
            int markSize = DensityUtil.dpToPx(getContext(), 2);
            int half = closeSize / 2;
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(markSize, markSize);
            frameParams.gravity = Gravity.TOP | Gravity.LEFT;
            frameParams.topMargin = half;
            frameParams.leftMargin = half;
            try {
                // A View can have only one parent, and addView throws IllegalStateException if it
                // already has one, so the custom view is detached first; any failure here is only
                // printed.
                if (customView.getParent() != null) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            frame.addView(customView);
            containerView.addView(frame, frameParams);
        }
        // Added last so the close button draws above the custom-view frame, since a FrameLayout
        // draws children in insertion order.
        closeButton = new ImageView(getContext());
        closeButton.setImageResource(R.drawable.native_close);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
        closeParams.gravity = Gravity.TOP | Gravity.LEFT;
        containerView.addView(closeButton, closeParams);
    }

    /**
     * Fills the app-info row of the card layout. It returns early, leaving the row untouched, when
     * the app name is empty. The three link labels switch to alternate decoded texts when the
     * device ID contains a decoded marker. Any Throwable, such as a missing view, is caught and
     * logged, so the row can end up partly filled.
     */
    private void bindAdInfo() {
        try {
            String packageName = adConfig.getAppName();
            if (TextUtils.isEmpty(packageName)) {
                LogUtils.log(
                        StringDecoder.decodeString(new byte[]{}, 68),
                        NativeStringDecoder.decode(new byte[]{}, 229)
                );
                return;
            }
            String deviceInfo = DeviceInfo.getDeviceId();
            LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 46), NativeStringDecoder.decode(new byte[]{}, 160) + deviceInfo);
            String infoName = StringDecoder.decodeString(new byte[]{}, 216);
            String infoDesc = StringDecoder.decodeString(new byte[]{}, 61);
            String infoVersion = NativeStringDecoder.decode(new byte[]{}, 82);
            if (deviceInfo.contains(StringDecoder.decodeString(new byte[]{}, 114))) {
                infoName = StringDecoder.decodeString(new byte[]{}, 68);
                infoDesc = StringDecoder.decodeString(new byte[]{}, 243);
                infoVersion = NativeStringDecoder.decode(new byte[]{}, 238);
            }
            RelativeLayout layout = findViewById(R.id.e9s);
            appNameView = findViewById(R.id.dbf);
            appDescView = findViewById(R.id.lmf);
            versionView = findViewById(R.id.ywg);
            sourceView = findViewById(R.id.zd3);
            privacyView = findViewById(R.id.nmk);
            feedbackView = findViewById(R.id.gwq);
            layout.setVisibility(View.VISIBLE);
            // The local named version holds getAppDesc and goes to appDescView; capacity holds
            // getVersion and goes to versionView.
            String version = adConfig.getAppDesc();
            String capacity = adConfig.getVersion();
            appNameView.setText(packageName);
            appDescView.setText(version);
            versionView.setText(capacity);
            LogUtils.log(
                    StringDecoder.decodeString(new byte[]{}, 178),
                    NativeStringDecoder.decode(new byte[]{}, 145) + packageName + NativeStringDecoder.decode(new byte[]{}, 226)
                            + version + StringDecoder.decodeString(new byte[]{}, 77) + capacity);
            sourceView.setText(infoName);
            sourceView.setOnClickListener(new ItemClickListener(this));
            privacyView.setText(infoDesc);
            privacyView.setOnClickListener(new CtaClickListener(this));
            feedbackView.setText(infoVersion);
            feedbackView.setOnClickListener(new TitleClickListener(this));
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 42), StringDecoder.decodeString(new byte[]{}, 59) + e);
        }
    }

    /**
     * Inflates the card layout with a null parent and then adds it with MATCH_PARENT params,
     * because inflating without a parent drops the root's XML layout params. The binder knows the
     * media view as the image and the logo row as the cancel view.
     */
    private void bindViews() {
        containerView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.amv, null);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(containerView, containerParams);
        titleView = findViewById(R.id.yf5);
        descriptionView = findViewById(R.id.dl4);
        closeButton = findViewById(R.id.jy0);
        // Lifts the close button above its siblings so it is drawn over them and gets touches
        // first.
        closeButton.bringToFront();
        logoContainer = findViewById(R.id.usa);
        mediaView = findViewById(R.id.zr1);
        View actionContainer = findViewById(R.id.oxz);
        adBinder = new ViewHolder.Builder(containerView)
                .setImageId(R.id.zr1)
                .setCancelId(R.id.usa);
        // A decoded default label, replaced by the config's button text when that text is not
        // empty.
        String tip = NativeStringDecoder.decode(new byte[]{}, 78);
        if (!TextUtils.isEmpty(adConfig.getButtonText())) {
            tip = adConfig.getButtonText();
        }
        if (!TextUtils.isEmpty(adConfig.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(adConfig.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(adConfig.getDescription())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(adConfig.getDescription());
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // An empty title gets a decoded fallback text and is made visible again, undoing the GONE
        // set just above, so the title ends up visible in every case.
        if (TextUtils.isEmpty(adConfig.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(NativeStringDecoder.decode(new byte[]{}, 232));
        }
        ViewGroup.LayoutParams actionParams = actionContainer.getLayoutParams();
        // Style 4 uses the ujm button and stretches the action container to full width; every
        // other style uses j76 with wrap-content width. The binder's header id follows whichever
        // button is chosen.
        if (adStyle == 4) {
            downloadButton = findViewById(R.id.ujm);
            adBinder.setHeaderId(R.id.ujm);
            actionParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            downloadButton = findViewById(R.id.j76);
            adBinder.setHeaderId(R.id.j76);
            actionParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setText(tip);
        actionContainer.setLayoutParams(actionParams);
        String type = adData.getLayoutType();
        // For one decoded layout type the close button moves to the parent's right edge. The cast
        // assumes its parent is a RelativeLayout. The rule is boolean, so any non-zero subject
        // counts as true, and the button's id is non-zero because it was found by id.
        if (!TextUtils.isEmpty(type) && NativeStringDecoder.decode(new byte[]{}, 239).equals(type)) {
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeButton.getId());
        }
    }

    /**
     * Runs after the layout is built because it needs closeButton and downloadButton; either may
     * be null depending on the layout.
     */
    private void setupListeners() {
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the override below, so the cached bitmap is recycled as well as the
                    // base close logic running.
                    NativeAdView2.this.closeAd();
                }
            });
        }
        // Consumes clicks on the ad area so they do not reach views underneath.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The base class attaches the download behaviour to whichever button bindViews picked.
        if (downloadButton != null) {
            setDownloadListener(downloadButton);
        }
    }

    /**
     * Runs the base close first and then frees the cached bitmap. Clearing the field makes a
     * second call skip the recycle.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        if (this.cachedImage != null && !this.cachedImage.isRecycled()) {
            this.cachedImage.recycle();
            this.cachedImage = null;
        }
    }

    /**
     * Picks the layout from the style: the code-built icon layout for styles 9 to 11, otherwise
     * the inflated card plus its app-info row. The whole view is then added to childViews before
     * listeners are wired.
     */
    @Override
    public void initViews() {
        adStyle = adData.getStyleType();
        if (adStyle == 9 || adStyle == 10 || adStyle == 11) {
            buildIconLayout();
        } else {
            bindViews();
            bindAdInfo();
        }
        childViews.add(this);
        setupListeners();
    }

    /**
     * Sets line counts and a dp height for each style and returns false only for the icon styles
     * 9, 10 and 11. Those cases skip titleView and descriptionView, which the icon layout never
     * creates. For example, style 3 gives three description lines and 120 dp, while any unlisted
     * style falls to the default of one title line, one description line and 50 dp. The default
     * label's place in the switch does not change which case matches.
     */
    @Override
    public boolean isAdAvailable() {
        boolean result;
        int heightDp;
        switch (adStyle) {
            case 2:
                descriptionView.setLines(2);
                heightDp = 100;
                result = true;
                break;
            case 3:
                descriptionView.setLines(3);
                heightDp = 120;
                result = true;
                break;
            default:
                titleView.setLines(1);
                descriptionView.setLines(1);
                heightDp = 50;
                result = true;
                break;
            case 10:
                heightDp = 80;
                result = false;
                break;
            case 1:
                descriptionView.setLines(2);
                heightDp = 80;
                result = true;
                break;
            case 9:
                heightDp = 50;
                result = false;
                break;
            case 4:
                descriptionView.setLines(3);
                heightDp = 150;
                result = true;
                break;
            case 11:
                heightDp = 100;
                result = false;
                break;
        }
        // The dp height becomes pixels and replaces the layout params with full width; for
        // example, style 4 gives 150 dp, which is 300 px on a density-2 screen if dpToPx scales
        // linearly.
        adHeight = DensityUtil.dpToPx(getContext(), heightDp);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
        setLayoutParams(params);
        return result;
    }

    @Override
    public String getAdType() {
        // A decoded constant that showAd passes as the message to showAdInfo.
        return NativeStringDecoder.decode(new byte[]{}, 96);
    }

    /**
     * Refuses a second show while the view is already attached to a parent, logging it and
     * reporting an error through adData. Otherwise, card styles go through bindAdData, while icon
     * styles set the base reported flag, register the views from the binder and show the info
     * directly.
     */
    @Override
    public void showAd(ActivityHost activity) {
        if (getParent() != null) {
            LogUtils.log(
                    NativeStringDecoder.decode(new byte[]{}, 228),
                    NativeStringDecoder.decode(new byte[]{}, 228) + this
            );
            adData.logAdError(
                    NativeStringDecoder.decode(new byte[]{}, 193),
                    StringDecoder.decodeString(new byte[]{}, 152),
                    "",
                    "");
            return;
        }
        if (isAdAvailable()) {
            bindAdData(activity);
        } else {
            reported = true;
            // Both layout builders set adBinder, but the check keeps a show without initViews from
            // throwing here.
            if (adBinder != null) {
                registerView(adBinder.build());
            }
            showAdInfo(activity, getAdType());
        }
    }

    /**
     * After the base shows the info, runs a pulse on the download button: two float animators on
     * decoded property names, each going 1.0 to 0.8 and back to 1.0, repeating forever. The set's
     * 1000 ms duration applies to both children, so each pulse takes one second. The set is stored
     * in exitAnimator so the base class can reach it. It returns early in the icon layout, where
     * no button exists.
     */
    @Override
    public void showAdInfo(ActivityHost activity, String message) {
        super.showAdInfo(activity, message);
        if (downloadButton == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(downloadButton, StringDecoder.decodeString(new byte[]{}, 91), 1.0f, 0.8f, 1.0f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(downloadButton, NativeStringDecoder.decode(new byte[]{}, 98), 1.0f, 0.8f, 1.0f);
        firstAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        secondAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        set.setDuration(1000L);
        set.play(firstAnimator).with(secondAnimator);
        exitAnimator = set;
        set.start();
    }

    /**
     * Sends the media-click action for the given view to the config.
     */
    private void reportMediaClick(View view) {
        adConfig.reportEvent(AdActionType.AdActionRegistry.Action.mediaClick, view);
    }

    /**
     * Sends the download-click action for the given view to the config.
     */
    private void reportDownloadClick(View view) {
        adConfig.reportEvent(AdActionType.AdActionRegistry.Action.downloadClick,
                view);
    }

    /**
     * Sends the close-click action for the given view to the config.
     */
    private void reportCloseClick(View view) {
        adConfig.reportEvent(AdActionType.AdActionRegistry.Action.closeClick,
                view);
    }

    /**
     * Static accessor the anonymous image callback uses to read cachedImage.
     */
    public static Bitmap getCachedImage(NativeAdView2 adView) {
        return adView.cachedImage;
    }

    /**
     * Stores the bitmap into cachedImage and returns the same bitmap.
     */
    public static Bitmap setCachedImage(NativeAdView2 adView, Bitmap bitmap) {
        adView.cachedImage = bitmap;
        return bitmap;
    }

    /**
     * Both this and getAdDataOf return the same adData field; the image callbacks use them to
     * check whether it is still set.
     */
    public static AdData getAdDataRef(NativeAdView2 adView) {
        return adView.adData;
    }

    public static AdData getAdDataOf(NativeAdView2 adView) {
        return adView.adData;
    }

    /**
     * Adds a background layer to the media container in one of three ways. With a bitmap, it adds
     * a center-cropped copy plus a full-size overlay drawable. With no bitmap and no URL, it sets
     * a decoded solid colour. With a URL, it adds an empty image view and the overlay now, then
     * the async load fills in the image or sets a colour.
     */
    private void loadBackground(AdMediaContainer container, Bitmap bitmap) {
        FrameLayout.LayoutParams params;
        if (bitmap != null) {
            LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 211), StringDecoder.decodeString(new byte[]{}, 53));
            bitmap.getWidth();
            bitmap.getHeight();
            ImageView imageView = this.createImageView(this.getContext(), bitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(imageView, params);
            // The overlay is added after the image, so it draws on top of it.
            ImageView overlay = new ImageView(this.getContext());
            overlay.setScaleType(ImageView.ScaleType.FIT_XY);
            overlay.setImageResource(R.drawable.m6f);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(overlay, params);
        } else {
            final String imageUrl = this.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 63), StringDecoder.decodeString(new byte[]{}, 40));
                container.setBackgroundColor(Color.parseColor(NativeStringDecoder.decode(new byte[]{}, 37)));
            } else {
                LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 40), NativeStringDecoder.decode(new byte[]{}, 161));
                ImageView imageView = this.createImageView(this.getContext(), null);
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                container.addView(imageView, params);
                ImageView overlay = new ImageView(this.getContext());
                overlay.setScaleType(ImageView.ScaleType.FIT_XY);
                overlay.setImageResource(R.drawable.m6f);
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(overlay, params);
                // The callback may run after the view is closed; when adData is null it only logs
                // and touches no views.
                this.loadImage(imageUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String imgUrl, Bitmap loaded) {
                        if (getAdDataOf(NativeAdView2.this) == null) {
                            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 123), StringDecoder.decodeString(new byte[]{}, 221));
                            return;
                        }
                        // A successful callback with a null bitmap is treated like a failure and
                        // falls back to a solid colour.
                        if (loaded == null) {
                            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 203), NativeStringDecoder.decode(new byte[]{}, 150));
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 134)));
                        } else {
                            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 88), NativeStringDecoder.decode(new byte[]{}, 171));
                            // Storing the loaded bitmap in cachedImage lets closeAd recycle it
                            // later.
                            setCachedImage(NativeAdView2.this, loaded);
                            imageView.setImageBitmap(getCachedImage(NativeAdView2.this));
                        }
                    }

                    @Override
                    public void onLoadFail(String imgUrl, String reason) {
                        if (NativeAdView2.getAdDataRef(NativeAdView2.this) == null) {
                            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 52));
                        } else {
                            LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 88), NativeStringDecoder.decode(new byte[]{}, 11) + reason);
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 111)));
                        }
                    }
                });
            }
        }

        LogUtils.log(NativeStringDecoder.decode(new byte[]{}, 237), StringDecoder.decodeString(new byte[]{}, 122));
    }

    /**
     * Fills the logo row. It returns early when adData's package name contains a decoded marker or
     * when adConfig is null. A device-ID match re-centres the row at the bottom of its parent. It
     * then adds an optional footer label and either the config's icon bitmap or a text tag. Any
     * Throwable, including a null package name, is caught and logged and stops the rest of the
     * row.
     */
    public void setGGLogo2(LinearLayout logoLayout) {
        String deviceString;
        int logoWidth;
        int labelHeight;
        try {
            AdData data = this.adData;
            if (data != null && data.getPackageName().toLowerCase()
                    .contains(StringDecoder.decodeString(new byte[]{}, 12))) {
                return;
            }
            if (this.adConfig == null) {
                return;
            }
            deviceString = DeviceInfo.getDeviceId();
            LogUtils.logToFile(NativeStringDecoder.decode(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 198) + deviceString);
            if (deviceString.contains(NativeStringDecoder.decode(new byte[]{}, 158))) {
                // Orientation 0 is LinearLayout.HORIZONTAL; the gravity rule used depends on which
                // parent type's params the row has.
                logoLayout.setOrientation(0);
                logoLayout.setGravity(Gravity.CENTER);
                ViewGroup.LayoutParams layoutParams = logoLayout.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                // Setting the params again makes the row pick up the changed gravity or rules.
                logoLayout.setLayoutParams(layoutParams);
            }
            if (!TextUtils.isEmpty(this.adConfig.getFooterText())) {
                TextView textView = new TextView(this.getContext());
                textView.setId(R.id.tpc);
                textView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 86)));
                textView.setText(this.adConfig.getFooterText());
                textView.setPadding(DensityUtil.dpToPx(this.getContext(), labelSpacingDp), 0, DensityUtil.dpToPx(this.getContext(), labelSpacingDp), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(10.0f);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(0, 0, DensityUtil.dpToPx(this.getContext(), labelSpacingDp), 0);
                logoLayout.addView(textView, layoutParams1);
            }
            // The icon keeps its aspect ratio at a fixed 15 dp height; for example, a 60×20 icon
            // with a 30 px label height gets a width of 60 × 30 / 20 = 90 px. Multiplying before
            // dividing keeps precision in integer math.
            labelHeight = DensityUtil.dpToPx(getContext(), adTagHeight);
            if (adConfig.getIconBitmap() != null) {
                logoWidth = adConfig.getIconBitmap().getWidth() * labelHeight / adConfig.getIconBitmap().getHeight();
            } else {
                logoWidth = DensityUtil.dpToPx(getContext(), (float) tag_width);
            }
            if (adConfig.getIconBitmap() != null) {
                ImageView logoView = new ImageView(getContext());
                logoView.setId(R.id.pjb);
                logoView.setImageBitmap(adConfig.getIconBitmap());
                logoLayout.addView(logoView, new LinearLayout.LayoutParams(logoWidth, labelHeight));
            } else {
                String label = NativeStringDecoder.decode(new byte[]{}, 162);
                String tag;
                // Uses one decoded tag text unless the device ID contains another decoded marker,
                // in which case it uses label.
                if (!deviceString.contains(StringDecoder.decodeString(new byte[]{}, 228))) {
                    tag = NativeStringDecoder.decode(new byte[]{}, 51);
                } else {
                    tag = label;
                }
                TextView tagView = new TextView(getContext());
                tagView.setBackgroundColor(Color.parseColor(NativeStringDecoder.decode(new byte[]{}, 106)));
                tagView.setText(tag);
                tagView.setPadding(DensityUtil.dpToPx(getContext(), labelSpacingDp), 0, DensityUtil.dpToPx(getContext(), labelSpacingDp), 0);
                tagView.setGravity(Gravity.CENTER);
                tagView.setTextColor(Color.WHITE);
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                tagView.setSingleLine(true);
                // The params passed to addView below replace these, so the tag ends up logoWidth
                // wide; with no bitmap, both widths come from 30 dp.
                tagView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 30), labelHeight));
                tagView.setId(R.id.pjb);
                logoLayout.addView(tagView, new LinearLayout.LayoutParams(logoWidth, labelHeight));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 177) + e);
        }
    }


    /**
     * Builds the main center-cropped image and sets the media ratio from the bitmap; for example,
     * 1200×600 gives 2.0. The bitmap must not be null. The mutable RGB_565 copy goes into
     * cachedImage and into loadBackground, which then takes its bitmap branch unless the copy
     * returned null. The background is added before the main image so the image draws on top, and
     * the logo row is filled last.
     */
    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.yxw);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = (float) width / (float) height;
        mediaView.setRatio(ratio);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        cachedImage = bitmap.copy(Bitmap.Config.RGB_565, true);
        loadBackground(mediaView, cachedImage);
        mediaView.addView(imageView, params);
        int childCount = mediaView.getChildCount();
        LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 22), StringDecoder.decodeString(new byte[]{}, 56) + childCount);

        setGGLogo2(logoContainer);
    }

    /**
     * Places a supplied media view at a fixed 1.6 ratio, with wrap-content height and a 4 dp right
     * margin. The background comes from the config's image bitmap, or from the URL path when that
     * bitmap is null, and is added before the media view so it sits underneath.
     */
    @Override
    public void setMediaViewParams(View mediaWrapper) {
        mediaView.setRatio(1.6f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtil.dpToPx(this.getContext(), 4.0f);
        params.gravity = Gravity.CENTER;
        loadBackground(mediaView, adConfig.getImageBitmap());
        mediaView.addView(mediaWrapper, params);
        LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 144), NativeStringDecoder.decode(new byte[]{}, 158));
        setGGLogo2(logoContainer);
    }

    /**
     * Info-row views filled in bindAdInfo; sourceView, privacyView and feedbackView show the three
     * decoded link labels, each with its own click listener.
     */
    private TextView sourceView;
    private TextView privacyView;
    private TextView feedbackView;
    private TextView appNameView;
    private TextView appDescView;
    private TextView versionView;

    /**
     * Sizes in dp used by setGGLogo2: the label height, the horizontal padding and right margin of
     * each label, and the fallback tag width.
     */
    private final static int adTagHeight = 15;
    private static final int labelSpacingDp = 5;
    private static final int tag_width = 30;
}
