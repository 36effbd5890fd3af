/*
 * Builds a native ad view from one of several inflated templates, then sizes and places it on
 * screen. initViews picks a layout from the template style in adData, inflates it, and fills the
 * headline, subtitle, call-to-action, icon and optional info panel from adConfig, recording view
 * ids in the binder. isAdAvailable reads size, margin and anchor parameters and clamps the size to
 * the screen. It applies per-template sizing to child views, sets this view's layout params and
 * writes the final values back into adData. setImageViewParams and setMediaViewParams stack a
 * background and the image or video in the media container, and showAdInfo decides if and when the
 * close button appears.
 */
package ads.nativead.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.cxt.app.R;
import com.pay.widget.holder.ViewHolder;
import ad.core.container.AdActionType;
import com.daldavel.AdMediaContainer;

import app.plugin.ImageLoader;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.ads.weighted.WeightedSelector;
import app.ad.view.nativead.NativeAdView;
import app.toast.DensityUtil;
import ads.sdk.base.common.display.OrientationUtil;
import app.image.cache.ImageLoader2.LoadCallback;
import app.storage.LogUtils;
import app.storage.Size2;
import analytics.reporting.AdManager;
import ads.util.strings.codec.impl.StringDecoder;
import ads.util.text.builder.StringBuilderHelper;

public class NativeTemplateView extends NativeAdView {
    private static final String TAG =  StringDecoder.decode(new byte[]{},90);
    private ViewGroup rootView;
    private TextView ctaView;
    private TextView subtitleView;
    private TextView headlineView;
    /**
     * Final ad height in pixels. isAdAvailable first sets it equal to adWidth, then the template
     * branches may change it: the screen height for style 1, three quarters of the width for style
     * 3.
     */
    private int adHeight;
    private ImageView closeButton;
    private ImageView iconView;
    private LinearLayout logoContainer;
    /**
     * The main image bitmap shown in the media container. It is either the RGB_565 copy made in
     * setImageViewParams or the bitmap from a successful background load. closeAd recycles it and
     * sets it to null.
     */
    private Bitmap adBitmap;
    /**
     * Icon bitmap handed over by the icon load callback in initViews, then read back through
     * getLoadedBitmap.
     */
    private Bitmap cachedBitmap;
    private boolean isLoaded,isImageShown;
    private ActivityHost adListener;
    /**
     * Template style from adData. chooseLayoutResource turns unknown values into 0, so it only
     * ever holds 0 to 7. It picks both the inflated layout and the sizing branch in isAdAvailable.
     */
    private int layoutStyle;
    private int layoutResId;

    /**
     * Side length of the square ad in pixels, parsed from ad parameters. isAdAvailable clamps it
     * so that topMargin plus this value fits within the screen height.
     */
    private int adWidth;
    private AdMediaContainer adContainer;
    private int topMargin;
    /**
     * Pixel size of the default display, captured in initViews. isAdAvailable uses it to recentre
     * a clamped ad and as the size of the full-screen template.
     */
    private int screenWidth;
    private int screenHeight;
    private int unusedWidth;
    private int leftMargin;
    private TextView titleView;
    private TextView taglineView;
    private TextView descriptionView;
    private TextView learnMoreView;
    private TextView adButton;
    private TextView shareButton;

    private int mediaLayoutStyle;

    /**
     * The base class receives the context and the ad configuration, which the rest of this class
     * reads through adConfig and adData.
     */
    public NativeTemplateView(@NonNull Context context, @NonNull AdInfo2 adConfig) {
        super(context, adConfig);
    }

    /**
     * Builds the view tree and binds ad content to it. The steps run in a fixed order: pick the
     * layout, inflate it, look up views, fill the panel, build the binder, then bind text and
     * listeners, and finally attach the root to this view.
     */
    @Override
    public void initViews() {
        // Must run before inflating, because it sets the layoutResId passed to inflate below.
        chooseLayoutResource();
        WindowManager wm = (WindowManager) getContext().getSystemService(NativeStringDecoder.decodeString(new byte[]{},146));
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root gets its layout params when it is added to this
        // view at the end of the method.
        rootView = (ViewGroup) layoutInflater.inflate(layoutResId, null);
        // closeButton and adContainer are used below without null checks, so every template layout
        // must contain them. The icon, headline, subtitle and CTA views are optional and are
        // null-checked wherever they are used.
        closeButton = rootView.findViewById(R.id.qeg);
        adContainer = rootView.findViewById(R.id.zr1);
        subtitleView = rootView.findViewById(R.id.cjs);
        ctaView = rootView.findViewById(R.id.j76);
        iconView = rootView.findViewById(R.id.f18);
        headlineView = rootView.findViewById(R.id.brd);
        logoContainer = rootView.findViewById(R.id.usa);
        final View fingerView = rootView.findViewById(R.id.j7);
        // Fills the optional info panel before the binder exists. bindViews only logs and returns
        // when the ad has no panel title.
        bindViews();
        // The binder records which view ids hold the image, the cancel area, icon, text, subtitle
        // and header. Ids below are added only for views the chosen template actually has.
        adBinder = new ViewHolder.Builder(rootView)
                .setImageId(R.id.zr1)
                .setCancelId(R.id.usa);
        if (iconView != null) {
            adBinder.setIconId(iconView.getId());
        }
        adContainer.setScreenOrientation(1);
        // The finger view and media container are registered as child views. The CTA joins them
        // further down, when the template has one.
        childViews.add(fingerView);
        childViews.add(adContainer);

        // The icon is fetched only when the template has an icon view and the config supplies a
        // URL.
        if (iconView != null && !TextUtils.isEmpty(adConfig.getIconUrl())) {
            loadImage(adConfig.getIconUrl(), new LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // If adData is null when the load completes, the bitmap is not shown and only
                    // a log line is written.
                    if (NativeTemplateView.getAdDataForIconLoad(NativeTemplateView.this) == null) {
                        LogUtils.i(NativeStringDecoder.decodeString(new byte[]{},117), StringDecoder.decode(new byte[]{},138));
                        return;
                    }
                    // The bitmap is stored in cachedBitmap first and then read back through the
                    // static getter to set the icon.
                    NativeTemplateView.setLoadedBitmap(NativeTemplateView.this, bitmap);
                    NativeTemplateView.getIconView(NativeTemplateView.this).setImageBitmap(NativeTemplateView.getLoadedBitmap(NativeTemplateView.this));
                }

                @Override
                public void onLoadFail(String url, String errorMessage) {

                }
            });
        }

        // Empty title and call-to-action texts fall back to fixed strings from
        // NativeStringDecoder, and an empty description falls back to an empty string.
        String title = !TextUtils.isEmpty(adConfig.getTitle()) ? adConfig.getTitle() : NativeStringDecoder.decodeString(new byte[]{},180);
        String showTitle = !TextUtils.isEmpty(adConfig.getDescription()) ? adConfig.getDescription() : "";
        String ctaStr = !TextUtils.isEmpty(adConfig.getCallToAction()) ? adConfig.getCallToAction() : NativeStringDecoder.decodeString(new byte[]{},46);

        if (headlineView != null) {
            headlineView.setText(title);
            adBinder.setTextId(headlineView.getId());
        }

        // The subtitle shows the description when there is one, and the title otherwise. For
        // example, title "Puzzle" with an empty description puts "Puzzle" in both the headline and
        // the subtitle.
        if (!TextUtils.isEmpty(showTitle) || !TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(showTitle)) {
                title = showTitle;
            }

            if (subtitleView != null) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(title);
                adBinder.setSubtitleId(subtitleView.getId());
            }
        }
        // The CTA becomes a registered child view, and its id is bound as the header id.
        if (ctaView != null) {
            childViews.add(ctaView);
            ctaView.setText(ctaStr);
            adBinder.setHeaderId(R.id.j76);
        }
        // INVISIBLE keeps the button's space in the layout. showAdInfo later decides whether and
        // when to reveal it.
        closeButton.setVisibility(View.INVISIBLE);
        setupListeners();

        // The inflated root fills this view and is centred within it.
        FrameLayout.LayoutParams rl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl.gravity = Gravity.CENTER;
        addView(rootView, rl);
    }

    /**
     * Fills the info panel (title, tagline, description and three action buttons) only when
     * adConfig has a panel title. Any Throwable is caught and logged, so a template without these
     * views cannot stop initViews.
     */
    private void bindViews() {
        try {
            String title = adConfig.getPanelTitle();
            if (!TextUtils.isEmpty(title)) {
                // The device id is logged and checked for a fixed substring. On a match, the three
                // button labels switch to the alternate set.
                String deviceId = DeviceInfo.getDeviceId();
                LogUtils.d(NativeStringDecoder.decodeString(new byte[]{},29),NativeStringDecoder.decodeString(new byte[]{},39)+deviceId);

                String learnText = StringDecoder.decode(new byte[]{},128);
                String actionText = NativeStringDecoder.decodeString(new byte[]{},144);
                String shareText = NativeStringDecoder.decodeString(new byte[]{},127);

                if (deviceId.contains(StringDecoder.decode(new byte[]{},33))){
                    learnText = NativeStringDecoder.decodeString(new byte[]{},143);
                    actionText = NativeStringDecoder.decodeString(new byte[]{},100);
                    shareText = StringDecoder.decode(new byte[]{},189);
                }
                // Panel views are looked up only here. In a template that lacks them, the first
                // setter throws a NullPointerException that lands in the catch below.
                RelativeLayout al = rootView.findViewById(R.id.e9s);
                titleView =  rootView.findViewById(R.id.dbf);
                taglineView =  rootView.findViewById(R.id.lmf);
                descriptionView =  rootView.findViewById(R.id.ywg);
                learnMoreView = rootView.findViewById(R.id.zd3);
                adButton =  rootView.findViewById(R.id.nmk);
                shareButton =  rootView.findViewById(R.id.gwq);


                // The panel container is made visible only on this path, that is, only when a
                // panel title exists.
                al.setVisibility( View.VISIBLE);

                String tagline = adConfig.getPanelTagline();
                String description = adConfig.getPanelDescription();

                titleView.setText(title);
                taglineView.setText(tagline);
                descriptionView.setText(description);
                LogUtils.i(StringDecoder.decode(new byte[]{},144),StringDecoder.decode(new byte[]{},50)+title+StringDecoder.decode(new byte[]{},10)+tagline+StringDecoder.decode(new byte[]{},80)+description);

                learnMoreView.setText(learnText);
                // Each panel button reports a click with its own area constant through the track
                // methods at the end of the class.
                learnMoreView.setOnClickListener(this::trackLearnMoreClick);

                adButton.setText(actionText);
                adButton.setOnClickListener(this::trackCtaClick);

                shareButton.setText(shareText);
                shareButton.setOnClickListener(this::trackShareClick);

            } else {
                LogUtils.i(StringDecoder.decode(new byte[]{},103),NativeStringDecoder.decodeString(new byte[]{},170));
            }

        } catch (Throwable th) {
            th.printStackTrace();
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{},47), StringDecoder.decode(new byte[]{},62) + th);
        }
    }
    /**
     * Maps the template style to a layout resource; styles 3 and 7 share a layout. Any value
     * outside 0 to 7 becomes style 0 with its layout. Style 7 shares style 3's layout but not its
     * sizing, because isAdAvailable sends 7 to its final else branch together with 0.
     */
    private void chooseLayoutResource() {
        layoutStyle = adData.getTemplateStyle();
        switch (layoutStyle) {
            case 0:
                layoutResId = R.layout.unz;
                break;
            case 1:
                layoutResId = R.layout.jbt;
                break;
            case 2:
                layoutResId = R.layout.s2t;
                break;
            case 3:
            case 7:
                layoutResId = R.layout.izr;
                break;
            case 4:
                layoutResId = R.layout.gl1;
                break;
            case 5:
                layoutResId = R.layout.hp_;
                break;
            case 6:
                layoutResId = R.layout.lr7;
                break;
            default:
                layoutStyle = 0;
                layoutResId = R.layout.unz;
        }
    }



    private void setupListeners() {
        // A listener with an empty body makes this view clickable. Taps that reach it outside the
        // child views are therefore consumed and do nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The CTA gets the base class's download listener only when the template has one.
        if (ctaView != null) {
            setDownloadListener(ctaView);
        }
    }

    /**
     * Runs the base close first, then recycles adBitmap if it is still live and sets it to null,
     * so a repeated close skips the recycle.
     */
    @Override
    public void closeAd() {
        LogUtils.i(NativeStringDecoder.decodeString(new byte[]{},180), StringDecoder.decode(new byte[]{},53)+adData.getAdId());
        super.closeAd();
        if (adBitmap != null && !adBitmap.isRecycled()) {
            adBitmap.recycle();
            adBitmap = null;
        }
    }


    /**
     * Stacks background layers inside the container. Given a bitmap, it adds a centre-cropped
     * image of it and then a full-size mask drawable over it. Otherwise it adds the same two
     * layers and loads the image from getImageUrl, or sets a flat colour when there is no URL.
     * Callers add the foreground image or video afterwards, so the order of the addView calls
     * decides what is drawn on top.
     */
    private void setupMediaBackground(AdMediaContainer container, Bitmap nativeBitmap) {
        if (nativeBitmap != null) {
            int width = nativeBitmap.getWidth();
            int height = nativeBitmap.getHeight();
            ImageView adMainImageView = createImageView(getContext(), nativeBitmap);
            adMainImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(adMainImageView, params);
            ImageView maskImage = new ImageView(getContext());
            maskImage.setScaleType(ImageView.ScaleType.FIT_XY);
            maskImage.setImageResource(R.drawable.m6f);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(maskImage, params2);
        } else {
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                // The image view is added empty with the mask already above it, and it is filled
                // only when the load succeeds.
                ImageView adMainImageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity= Gravity.CENTER;
                container.addView(adMainImageView, params);
                ImageView maskImage = new ImageView(getContext());
                maskImage.setScaleType(ImageView.ScaleType.FIT_XY);
                maskImage.setImageResource(R.drawable.m6f);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(maskImage, params2);
                loadImage(url, new LoadCallback() {

                    @Override
                    public void onLoadFail(String url, String errorMessage) {
                        // With adData null, the failure callback only logs and leaves the views
                        // untouched.
                        if (NativeTemplateView.getAdDataOnLoadFail(NativeTemplateView.this) == null) {
                            LogUtils.i(NativeStringDecoder.decodeString(new byte[]{},83), StringDecoder.decode(new byte[]{},154));
                            return;
                        }
                        String tag = NativeStringDecoder.decodeString(new byte[]{},203);
                        StringBuilder builder = new StringBuilder();
                        StringBuilderHelper.logWithDecoded(new byte[]{}, 171, builder, errorMessage, tag);
                        // On failure the empty image and mask layers stay in place, and the
                        // container gets a fixed background colour.
                        container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},189)));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (NativeTemplateView.getAdDataOnLoadSuccess(NativeTemplateView.this) == null) {
                            LogUtils.i(NativeStringDecoder.decodeString(new byte[]{},175),  StringDecoder.decode(new byte[]{},31));
                            return;
                        }
                        // A success callback with a null bitmap is handled like a failure: it logs
                        // and sets a background colour.
                        if (bitmap == null) {
                            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{},78),NativeStringDecoder.decodeString(new byte[]{},65));
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},3)));
                        } else {
                            LogUtils.w(StringDecoder.decode(new byte[]{},197),NativeStringDecoder.decodeString(new byte[]{},128));
                            // The loaded bitmap is stored in adBitmap, so closeAd recycles this
                            // bitmap later.
                            NativeTemplateView.setAdBitmap(NativeTemplateView.this, bitmap);
                            adMainImageView.setImageBitmap(NativeTemplateView.getAdBitmap(NativeTemplateView.this));
                        }
                    }
                });
            } else {
                container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},195)));
            }
        }

        LogUtils.w(NativeStringDecoder.decodeString(new byte[]{},103),StringDecoder.decode(new byte[]{},219));
    }

    @Override
    public String getAdType() {
        return NativeStringDecoder.decodeString(new byte[]{},106);
    }

    /**
     * Computes and applies this view's size and position from ad parameters. It returns true on
     * success, and false after reporting a failure through adData. Any exception inside, such as
     * Integer.parseInt rejecting a missing or non-numeric parameter, is reported and also yields
     * false.
     */
    @Override
    public boolean isAdAvailable() {
        try {
            LogUtils.w(StringDecoder.decode(new byte[]{122, 113, 118, 101, 110, 102, 83, 43, 120, 82, 104, 100, 102, 68, 51, 68, 51, 102, 55, 53, 71, 81, 61, 61, 10},228),
                    NativeStringDecoder.decodeString(new byte[]{113, 25, 116, 14, 71, 29, 47, -19, -87, -8},1)+adData.getAdId());
            // The screen size here comes from the current activity, while screenWidth and
            // screenHeight come from the default display in initViews. Both sets are used below.
            Size2 size2 = app.storage.DeviceInfo.getScreenSize(AdManager2.getInstance().getCurrentActivity());
            int width = size2.getWidth();
            int height = size2.getHeight();
            // If either default dimension is 0, both are replaced based on orientation. Landscape
            // gives the full screen width with -2 height; portrait gives the full screen height
            // with -2 width (-2 is WRAP_CONTENT). isLandscape is computed only on this path and
            // otherwise stays false, which matters for the zero-size fallback further down.
            int defaultWidth = Integer.parseInt(adData.getParam(NativeStringDecoder.decodeString(new byte[]{},56)));
            int defaultHeight = Integer.parseInt(adData.getParam(StringDecoder.decode(new byte[]{50, 76, 51, 87, 118, 78, 121, 87, 10},198)));
            boolean isLandscape = false;
            if (defaultWidth == 0 || defaultHeight == 0) {
                isLandscape = OrientationUtil.isLandscape(AdManager.getInstance().getContext());
                if (isLandscape) {
                    defaultHeight = -2;
                    defaultWidth = width;
                } else {
                    defaultHeight = height;
                    defaultWidth = -2;
                }

            }

            // pickWeighted returns a pair of horizontal and vertical anchor percentages. A value
            // of -1 in either one is resolved later in the layout listener.
            Pair<Integer, Integer> center = WeightedSelector.pickWeighted(adData.getParam(NativeStringDecoder.decodeString(new byte[]{-11, -128, -15, -120, -17, -68, -15, 42, 107, 117, 38, -46},19)));
            int horizontalPos = center.first;
            int verticalPos = center.second;

            // One percent of the screen width and height in pixels. For example, width 1080 gives
            // scaleX 10.8, so an anchor of 50 lands at x 540.
            float scaleX = width / 100f;
            float scaleY = height / 100f;

            // adSize and adDisplayStyle are read only by the layout listener, where they serve as
            // the raw left and top margins when neither an anchor nor a known position applies.
            int adSize = Integer.parseInt(adData.getParam(StringDecoder.decode(new byte[]{43, 65, 61, 61, 10},4)));
            int adDisplayStyle = Integer.parseInt(adData.getParam(NativeStringDecoder.decodeString(new byte[]{},244)));
            // Kept in fields because the template branches below, the clamp, and the values
            // written back to adData all read them.
            adWidth = Integer.parseInt(adData.getParam(StringDecoder.decode(new byte[]{106, 101, 83, 67, 43, 53, 115, 61, 10},5)));
            leftMargin = Integer.parseInt(adData.getParam(NativeStringDecoder.decodeString(new byte[]{-8},36)));
            topMargin = Integer.parseInt(adData.getParam(NativeStringDecoder.decodeString(new byte[]{-25},111)));

            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{-66, -37, -82, -19, -124, -50, -75, 104, 45, 12, 77, -77, -83, -114, -119, 105},254),
                    NativeStringDecoder.decodeString(new byte[]{-13, -101, -10, -116, -59, -97, -83, 55, 126, 118, 121},36)+adData.getAdId());
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{78, 43, 94, 29, 116, 62, 69, -104, -35, -4, -67, 67, 93, 126, 121, -103},232),
                    NativeStringDecoder.decodeString(new byte[]{89, 58, 74, 34, 79, 31, 90, -104, -36, -60, -98},13)+width);
            LogUtils.w(StringDecoder.decode(new byte[]{104, 79, 71, 85, 49, 55, 55, 48, 106, 49, 73, 88, 78, 110, 101, 74, 108, 55, 83, 122, 85, 119, 61, 61, 10},253),
                    NativeStringDecoder.decodeString(new byte[]{99, 0, 112, 24, 117, 37, 127, -79, -8, -13, -87, 68},226)+height);
            LogUtils.w(StringDecoder.decode(new byte[]{65, 71, 85, 81, 85, 122, 112, 119, 67, 57, 97, 84, 115, 118, 77, 78, 69, 122, 65, 51, 49, 119, 61, 61, 10},119),
                    StringDecoder.decode(new byte[]{77, 86, 103, 43, 82, 121, 99, 61, 10},91)+defaultWidth);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{88, 61, 72, 11, 98, 40, 83, -114, -53, -22, -85, 85, 75, 104, 111, -113},211),
                    StringDecoder.decode(new byte[]{54, 73, 51, 109, 106, 79, 121, 109, 10},212)+defaultHeight);
            LogUtils.w(StringDecoder.decode(new byte[]{111, 77, 87, 119, 56, 53, 114, 81, 113, 51, 89, 122, 69, 108, 79, 116, 115, 53, 67, 88, 100, 119, 61, 61, 10},103),
                    NativeStringDecoder.decodeString(new byte[]{-55, -96, -52, -98, -18},31)+horizontalPos);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{78, 43, 94, 29, 116, 62, 69, -104, -35, -4, -67, 67, 93, 126, 121, -103},184),
                    NativeStringDecoder.decodeString(new byte[]{5, 108, 0, 82, 35},169)+verticalPos);
            LogUtils.w(StringDecoder.decode(new byte[]{102, 66, 108, 115, 76, 48, 89, 77, 100, 54, 114, 118, 122, 111, 57, 120, 98, 48, 120, 76, 113, 119, 61, 61, 10},73),
                    StringDecoder.decode(new byte[]{89, 81, 74, 121, 71, 110, 99, 110, 89, 103, 61, 61, 10},153)+screenWidth);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{-50, -85, -34, -99, -12, -66, -59, 24, 93, 124, 61, -61, -35, -2, -7, 25},36),
                    StringDecoder.decode(new byte[]{52, 52, 68, 119, 109, 80, 87, 108, 47, 119, 61, 61, 10},82)+screenHeight);


            // Shrinks the square so it ends at the bottom of the screen, then recentres it
            // horizontally on screenWidth. Example: height 1920, topMargin 400 and adWidth 1600
            // give adWidth 1520. With screenWidth 1080, leftMargin becomes (1080-1520)/2 = -220.
            if (topMargin + adWidth > height) {
                adWidth = height-topMargin;
                leftMargin = (screenWidth-adWidth)/2;
            }

            else if (topMargin > height) {
                String reason = NativeStringDecoder.decodeString(new byte[]{-5, -54, -15},243);
                adData.reportFailure(reason, NativeStringDecoder.decodeString(new byte[]{-117, 110, -20, 93, -80, 42, -97, -48, 74, -88, 127, 87, -112, 63, -28, -26, -113, -68, -122},233),"","");
                // reported is set back to false before returning unavailable.
                reported =  false;
                return false;
            }
            // The ad starts out square; some template branches below change the height.
            adHeight = adWidth;

            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{-28, -127, -12, -73, -34, -108, -17, 50, 119, 86, 23, -23, -9, -44, -45, 51},77),
                    NativeStringDecoder.decodeString(new byte[]{73, 33, 76, 54, 103},229)+topMargin);
            LogUtils.w(StringDecoder.decode(new byte[]{84, 105, 116, 101, 72, 88, 81, 43, 82, 90, 106, 100, 47, 76, 49, 68, 88, 88, 53, 53, 109, 81, 61, 61, 10},216),
                    StringDecoder.decode(new byte[]{99, 120, 116, 50, 68, 70, 119, 61, 10},104)+leftMargin);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{94, 59, 78, 13, 100, 46, 85, -120, -51, -20, -83, 83, 77, 110, 105, -119},66),
                    NativeStringDecoder.decodeString(new byte[]{41, 65, 44, 86, 9},149)+adWidth);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{-36, -71, -52, -113, -26, -84, -41, 10, 79, 110, 47, -47, -49, -20, -21, 11},217),
                    StringDecoder.decode(new byte[]{65, 50, 115, 71, 102, 68, 119, 61, 10},14)+adHeight);


            FrameLayout.LayoutParams lp0;
            // A zero size falls back to a square as wide as the screen in landscape, or as tall as
            // the screen otherwise. Because isLandscape is set only when a default dimension was
            // 0, the height-based square is used in every other case.
            if (adWidth == 0 || adHeight == 0) {
                if (isLandscape) {
                    lp0 = new FrameLayout.LayoutParams(width, width);
                } else {
                    lp0 = new FrameLayout.LayoutParams(height, height);
                }
                // Without a configured size, place the view by its anchor once its measured size is known
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Margins from the latest placement, kept as fields so they persist between
                    // callbacks.
                    public int leftMarginAdd;
                    public int topMarginAdd;
                    // Last measured size of this view. Starting at 0 means the first layout with a
                    // non-zero size triggers placement.
                    public int lastHeight = 0;
                    public int lastWidth = 0;

                    @Override
                    public void onGlobalLayout() {
                        // Layout passes that leave the size unchanged are skipped. The
                        // setLayoutParams call below causes another pass, and this check ends the
                        // loop once the size settles.
                        if (lastHeight != NativeTemplateView.this.getHeight() || lastWidth != NativeTemplateView.this.getWidth()) {
                            // The captured anchors are copied so the defaults filled in below do
                            // not carry over to the next size change.
                            int vertical = verticalPos;
                            int horizontal = horizontalPos;
                            lastHeight = NativeTemplateView.this.getHeight();
                            lastWidth = NativeTemplateView.this.getWidth();
                            LogUtils.d(NativeStringDecoder.decodeString(new byte[]{},218), StringDecoder.decode(new byte[]{},232)+NativeTemplateView.getAdDataForLayout(NativeTemplateView.this).getPosition() + this);
                            String widthTag = StringDecoder.decode(new byte[]{},241);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},33)), width, widthTag);
                            String heightTag = NativeStringDecoder.decodeString(new byte[]{},142);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},217)), height, heightTag);
                            LogUtils.d(StringDecoder.decode(new byte[]{},253), StringDecoder.decode(new byte[]{},48)+horizontal);
                            LogUtils.d(StringDecoder.decode(new byte[]{},74), NativeStringDecoder.decodeString(new byte[]{},153)+vertical);
                            String lastWidthTag = StringDecoder.decode(new byte[]{},225);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{},142)), lastWidth, lastWidthTag);
                            String lastHeightTag = NativeStringDecoder.decodeString(new byte[]{},23);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},40)), lastHeight, lastHeightTag);

                            // With no anchor at all, the ad's position string chooses a preset.
                            // Two named positions put the view's centre at 20% or 80% along the
                            // longer screen axis and 50% on the other. A third centres it at
                            // 50/50. Any other position uses adSize and adDisplayStyle directly as
                            // margins.
                            if (vertical == -1 && horizontal == -1) {
                                if (NativeStringDecoder.decodeString(new byte[]{},200).equals(NativeTemplateView.getAdDataForSize(NativeTemplateView.this).getPosition())) {
                                    // Example for the first preset in portrait, 1080x1920, with a
                                    // 400x400 view. Vertical 20 and horizontal 50 give
                                    // topMarginAdd 20*19.2-200 = 184 and leftMarginAdd 50*10.8-200
                                    // = 340.
                                    if (height > width) {
                                        vertical = 20;
                                        horizontal = 50;
                                    } else {
                                        horizontal = 20;
                                        vertical = 50;
                                    }
                                    topMarginAdd = (int) (vertical * scaleY) - lastHeight / 2;
                                    leftMarginAdd = (int) (horizontal * scaleX) - lastWidth / 2;
                                } else if (StringDecoder.decode(new byte[]{},22).equals(NativeTemplateView.getAdDataForTracking(NativeTemplateView.this).getPosition())) {
                                    if (height > width) {
                                        vertical = 80;
                                        horizontal = 50;
                                    } else {
                                        horizontal = 80;
                                        vertical = 50;
                                    }
                                    topMarginAdd = (int) (vertical * scaleY) - lastHeight / 2;
                                    leftMarginAdd = (int) (horizontal * scaleX) - lastWidth / 2;
                                } else if (String.valueOf(NativeTemplateView.getAdDataForTitle(NativeTemplateView.this).getPosition()).equals(StringDecoder.decode(new byte[]{},246))) {
                                    float middle = 50;
                                    topMarginAdd = (int) (scaleY * middle) - lastHeight / 2;
                                    leftMarginAdd = (int) (middle * scaleX) - lastWidth / 2;
                                    vertical = 50;
                                    horizontal = 50;
                                } else {
                                    topMarginAdd = adDisplayStyle;
                                    leftMarginAdd = adSize;
                                }
                            } else {
                                // A single missing anchor defaults to 50. The vertical anchor is
                                // counted from the bottom, so vertical 30 on a 1920-high screen
                                // with a 400-high view gives a top margin of 70*19.2-200 = 1144.
                                if (vertical == -1)
                                    vertical = 50;
                                vertical = 100 - vertical;
                                topMarginAdd = (int) (vertical * scaleY) - lastHeight / 2;

                                if (horizontal == -1)
                                    horizontal = 50;
                                leftMarginAdd = (int) (horizontal * scaleX) - lastWidth / 2;
                            }

                            // Margins are written only into FrameLayout params. Other param types
                            // are reapplied unchanged.
                            ViewGroup.LayoutParams layoutParams = NativeTemplateView.this.getLayoutParams();
                            if (layoutParams instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams rl2 = (FrameLayout.LayoutParams) layoutParams;
                                rl2.topMargin = topMarginAdd;
                                rl2.leftMargin = leftMarginAdd;
                            }

                            LogUtils.d(NativeStringDecoder.decodeString(new byte[]{},39), StringDecoder.decode(new byte[]{},247)+horizontal);
                            LogUtils.d(NativeStringDecoder.decodeString(new byte[]{},69), StringDecoder.decode(new byte[]{},194)+vertical);
                            String leftTag = NativeStringDecoder.decodeString(new byte[]{},62);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},204)), leftMarginAdd, leftTag);
                            String topTag = NativeStringDecoder.decodeString(new byte[]{},61);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{},14)), topMarginAdd, topTag);
                            String paramsWidthTag = StringDecoder.decode(new byte[]{},70);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},146)), layoutParams.width, paramsWidthTag);
                            String paramsHeightTag = NativeStringDecoder.decodeString(new byte[]{},236);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{},20)), layoutParams.height, paramsHeightTag);
                            String viewWidthTag = StringDecoder.decode(new byte[]{},218);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},21)), lastWidth, viewWidthTag);
                            String viewHeightTag = NativeStringDecoder.decodeString(new byte[]{},121);
                            StringBuilderHelper.logWithValue(new StringBuilder().append(StringDecoder.decode(new byte[]{},248)), lastHeight, viewHeightTag);
                            // Reapplying the params requests a new layout so the new margins take
                            // effect, which also triggers the size check above.
                            NativeTemplateView.this.setLayoutParams(layoutParams);
                        }
                    }
                });
            } else {
                lp0 = new FrameLayout.LayoutParams(adWidth, adHeight);
            }

            // Initial margins. They are assigned again after the template branches, because style
            // 1 changes the margin fields.
            lp0.topMargin = topMargin;
            lp0.leftMargin = leftMargin;

            // Styles 4 to 6 size the CTA from the ad size and derive all text sizes from the CTA
            // height.
            if (layoutStyle > 3 && layoutStyle < 7) {
                // ctaView is used without a null check here, so these templates need a CTA. A
                // missing one throws and is reported by the catch below.
                ViewGroup.LayoutParams lp1 = ctaView.getLayoutParams();
                int w2 = lp1.width;
                int h2 = lp1.height;
                switch (layoutStyle) {
                    // Style 6 moves the media container down by one twentieth of the ad height,
                    // e.g. 30 px for a 600 px ad, then takes style 4's CTA size.
                    case 6:
                        try {
                            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                            containerParams.topMargin = adHeight/20;
                            adContainer.setLayoutParams(containerParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // falls through: the button is sized as in template 4
                    case 4:
                        // The CTA is 3/7 of the ad width wide and 4/9 of that tall. With integer
                        // division, adWidth 700 gives 300 x 133.
                        w2 = adWidth* 3/7;
                        h2 = w2* 4/9;
                        break;
                    case 5:
                        // Style 5 keeps the inflated CTA width and limits the height to a sixth of
                        // adHeight.
                        h2 = adHeight/6;
                        break;
                }

                // The height is only ever lowered to h2, never raised. The width is always set to
                // w2, which for style 5 is the inflated width unchanged.
                if(lp1.height>h2)lp1.height=h2;
                lp1.width = w2;
                // Text size is two fifths of the CTA height, converted to sp. The CTA text is
                // capped at 18 sp, the subtitle takes the value as it is, and the headline gets 5
                // sp more. subtitleView is not null-checked here.
                float txtSize = DensityUtil.pxToSp(getContext(), lp1.height * 2 / 5);

                ctaView.setTextSize(txtSize > 18.0F ? 18.0F : txtSize);
                ctaView.setLayoutParams(lp1);
                subtitleView.setTextSize(txtSize);
                TextView textAppTitle = rootView.findViewById(R.id.brd);
                if (textAppTitle != null) textAppTitle.setTextSize(txtSize+5.0F);
            } else if (layoutStyle == 1) {
                // Style 1 fills the parent with no margins and records the display size from
                // initViews as the ad size. The media container is held at a 16:9 ratio.
                lp0.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp0.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp0.topMargin = 0;
                lp0.leftMargin = 0;
                adWidth = screenWidth;
                adHeight = screenHeight;
                leftMargin = 0;
                topMargin = 0;
                adContainer.setRatio(16f / 9f);
            } else if (layoutStyle == 2) {
                // this template keeps the computed size
            } else if (layoutStyle == 3) {
                // Style 3 is 3/4 as tall as it is wide, e.g. 720 gives 540. lp0.width is adWidth
                // unless the zero-size fallback made it a screen dimension.
                adHeight = lp0.width * 3 / 4;
                lp0.height = adHeight;

                if (headlineView != null) {
                    // Text scales with adWidth against a 720 px reference: headline 40 px and
                    // subtitle 33 px at width 720. The integer product is divided before it
                    // becomes a float, so width 500 gives 27, not 27.8.
                    float txtSize = adWidth * 40 / 720;
                    headlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
                }

                if (subtitleView != null) {
                    float txtSize = adWidth * 33 / 720;
                    subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
                }

                if (ctaView != null) {
                    ViewGroup.LayoutParams lp1 = ctaView.getLayoutParams();
                    // The CTA is half the ad width wide and 110/598 of it tall, e.g. 598 gives 299
                    // x 110. Its text is 40% of that height, converted to sp.
                    lp1.width = adWidth/2;
                    lp1.height = adWidth*110/598;

                    float txtSize = DensityUtil.pxToSp(getContext(), adWidth * 110f/598f) * 4 / 10;
                    ctaView.setTextSize(txtSize);
                    ctaView.setLayoutParams(lp1);
                }

                ImageView imageLoading = rootView.findViewById(R.id.kuo);
                // Loads the border drawable into the kuo image view. The style 3 layout must
                // contain that view.
                ImageLoader.with(getContext()).load(R.drawable.native_msg_gif_border).into(imageLoading);
            }

            else {
                // Covers styles 0 and 7. Headline 30 px and subtitle 33 px per 720 px of ad width,
                // and the same CTA sizing as style 3.
                if (headlineView != null) {
                    float txtSize = adWidth * 30 / 720;
                    headlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
                }
                if (subtitleView != null) {
                    float txtSize2 = adWidth * 33 / 720;
                    subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize2);
                }
                if (iconView != null) {
                    ViewGroup.LayoutParams lp1 = iconView.getLayoutParams();
                    // The icon is a square of 54 px per 720 px of ad width, e.g. adWidth 1080
                    // gives 81 px.
                    lp1.height=lp1.width=adWidth * 18 * 3 / 720;

                    iconView.setLayoutParams(lp1);
                }

                if (ctaView != null) {

                    ViewGroup.LayoutParams lp2 = ctaView.getLayoutParams();
                    lp2.width = adWidth/2;
                    lp2.height = adWidth*110/598;

                    float txtSize0 = DensityUtil.pxToSp(getContext(), adWidth * 110f/598f) * 4 / 10;
                    ctaView.setTextSize(txtSize0);
                    ctaView.setLayoutParams(lp2);
                }

                ImageView imageLoading = rootView.findViewById(R.id.kuo);
                ImageLoader.with(getContext()).load(R.drawable.native_msg_gif_border).into(imageLoading);
            }

            // Margins are reapplied because style 1 reset the fields. setLayoutParams then gives
            // this view its final size and margins.
            lp0.topMargin = topMargin;
            lp0.leftMargin = leftMargin;
            setLayoutParams(lp0);

            // The final size and margins go back into adData as strings, so later readers see the
            // clamped and template-adjusted values.
            adData.putParam(StringDecoder.decode(new byte[]{},67), ""+adWidth);
            adData.putParam(StringDecoder.decode(new byte[]{},21), ""+adHeight);
            adData.putParam(NativeStringDecoder.decodeString(new byte[]{},141), ""+leftMargin);
            adData.putParam(NativeStringDecoder.decodeString(new byte[]{},74), ""+topMargin);

            LogUtils.w(StringDecoder.decode(new byte[]{},214),NativeStringDecoder.decodeString(new byte[]{},55)+leftMargin);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{},62),NativeStringDecoder.decodeString(new byte[]{},105)+topMargin);
            LogUtils.w(StringDecoder.decode(new byte[]{},63),NativeStringDecoder.decodeString(new byte[]{},208)+adWidth);
            LogUtils.w(StringDecoder.decode(new byte[]{},117),NativeStringDecoder.decodeString(new byte[]{},207)+adHeight);
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{},142),NativeStringDecoder.decodeString(new byte[]{},17)+lp0.width);
            LogUtils.w(StringDecoder.decode(new byte[]{},123),StringDecoder.decode(new byte[]{},211)+lp0.height);

            return true;
        } catch (Exception e) {
                adData.reportFailure(NativeStringDecoder.decodeString(new byte[]{},204), StringDecoder.decode(new byte[]{},65),"","");
                LogUtils.logException(NativeStringDecoder.decodeString(new byte[]{},223), StringDecoder.decode(new byte[]{},25)+adData.getAdId()+NativeStringDecoder.decodeString(new byte[]{},202),e);
                return  false;
            }

    }

    /**
     * Shows the ad through the base class, then sets the close button from tracking info. A
     * matching flag hides it entirely. Otherwise it appears after getDelayMillis milliseconds, or
     * at once when the delay is 0 or less.
     */
    @Override
    public void showAdInfo(ActivityHost ah, String code) {
        final int delay;
        super.showAdInfo(ah, code);
        try {
            boolean hideClose = false;
            ArrayMap<String, String> internalNative2 = adData.getTrackingInfo();
            if (internalNative2 != null && internalNative2.size() > 0) {
                String showClose = internalNative2.get(StringDecoder.decode(new byte[]{},20));
                // TextUtils.equals accepts null, so a missing flag leaves the close button
                // enabled.
                if (TextUtils.equals(showClose, StringDecoder.decode(new byte[]{},49))) {
                    hideClose = true;
                }
            }
            LogUtils.d(StringDecoder.decode(new byte[]{},125), StringDecoder.decode(new byte[]{},25)+hideClose);


            if (!hideClose) {
                delay = getDelayMillis(adData);
                if (delay > 0) {
                    // new Handler() binds to the calling thread's looper, so this method must run
                    // on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getTitleView returns closeButton, so the delayed task reveals the
                            // close button.
                            NativeTemplateView.getTitleView(NativeTemplateView.this).setVisibility(View.VISIBLE);
                        }
                    }, delay);
                } else {
                    closeButton.setVisibility(View.VISIBLE);
                }
            } else {
                closeButton.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            // Throwable is caught here so failures in the close-button logic do not reach the
            // caller after the base show has run.
            t.printStackTrace();
        }
    }

    /**
     * Adds a static image ad. The background layers come first through setupMediaBackground, then
     * the image is centred on top with fit-center. An image under 150 px on either side is shown
     * at its own pixel size instead of filling the container, so 120x300 stays 120x300.
     */
    @Override
    public void setImageViewParams(Bitmap nativeBitmap) {
        ImageView adMainImageView = new ImageView(getContext());
        adMainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adMainImageView.setImageBitmap(nativeBitmap);
        adMainImageView.setId(R.id.yxw);
        int w0 = nativeBitmap.getWidth();
        int h0 = nativeBitmap.getHeight();

        FrameLayout.LayoutParams rl1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rl1.gravity = Gravity.CENTER;
        if (w0  < 150 || h0 < 150) {
            rl1.width = w0;
            rl1.height = h0;
        }

        LogUtils.w(NativeStringDecoder.decodeString(new byte[]{},148), NativeStringDecoder.decodeString(new byte[]{},21)+layoutStyle+StringDecoder.decode(new byte[]{},98)+adContainer.getRatio());

        // A mutable RGB_565 copy is kept in adBitmap and used for the background. closeAd
        // therefore recycles the copy, not the bitmap passed in.
        adBitmap=nativeBitmap.copy(Bitmap.Config.RGB_565, true);
        setupMediaBackground(adContainer, adBitmap);
        // Added after the background layers so it is drawn above them and the mask.
        adContainer.addView(adMainImageView, rl1);
        setGGLogo(logoContainer);
    }

    @Override
    public void setMediaViewParams(View videoContainer) {

        // For video, the config's cover bitmap (or the URL fallback) goes in as the background
        // first. The video container is then added on top, full width with wrap-content height and
        // centred.
        FrameLayout.LayoutParams rl1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl1.gravity = Gravity.CENTER;

        setupMediaBackground(adContainer, adConfig.getCoverBitmap());
        adContainer.addView(videoContainer, rl1);
        setGGLogo(logoContainer);
    }


    /**
     * Each panel button handler reports a click with its own area constant and the tapped view
     * through adConfig.reportClick.
     */
    private void trackCtaClick(View view) {
        adConfig.reportClick(AdActionType.Click.Area.BUTTON, view);
    }
    private void trackLearnMoreClick(View view) {
        adConfig.reportClick(AdActionType.Click.Area.LEARN_MORE, view);
    }
    private void trackShareClick(View view) {
        adConfig.reportClick(AdActionType.Click.Area.SHARE, view);
    }

    /**
     * The static accessors below let the anonymous callbacks reach private fields. This one
     * returns closeButton.
     */
    public static ImageView getTitleView(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.closeButton;
    }

    /**
     * Each of the adData getters returns the same field; the callbacks use them for their null
     * checks.
     */
    public static AdData getAdDataOnLoadFail(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }

    public static AdData getAdDataOnLoadSuccess(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }

    public static Bitmap getLoadedBitmap(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.cachedBitmap;
    }

    public static ImageView getIconView(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.iconView;
    }

    /**
     * Both bitmap setters store the bitmap in their field and return it unchanged.
     */
    public static Bitmap setAdBitmap(NativeTemplateView nativeTemplateView, Bitmap bitmap) {
        nativeTemplateView.adBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap setLoadedBitmap(NativeTemplateView nativeTemplateView, Bitmap loadedBitmap) {
        nativeTemplateView.cachedBitmap = loadedBitmap;
        return loadedBitmap;
    }

    public static AdData getAdDataForLayout(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }

    public static AdData getAdDataForSize(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }

    public static AdData getAdDataForTracking(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }

    public static AdData getAdDataForTitle(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }

    public static AdData getAdDataForIconLoad(NativeTemplateView nativeTemplateView) {
        return nativeTemplateView.adData;
    }
    public static  Bitmap getAdBitmap(NativeTemplateView nativeTemplateView){
        return nativeTemplateView.adBitmap;
    }
}
