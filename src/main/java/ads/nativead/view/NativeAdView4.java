/*
 * Lays out a native ad from string config values held by adData, together with the ad's type, its
 * position id and a lowercased display-position string. initViews builds the child tree and wires
 * the listeners: a bare AdMediaContainer on white for one ad type, or an inflated layout with
 * close, skip and touch views for any other. isAdAvailable or updateNatAdCoordinates then computes
 * this view's LayoutParams and writes the chosen size and margins back into adData extras. For the
 * fallback type they also register a global layout listener that repositions the view by screen
 * percentage once its measured size is known. setImageViewParams and setMediaViewParams put the
 * loaded creative into mediaView. The adType field is shared state: the layout methods may
 * overwrite it, and onClick and setMediaViewParams compare against whatever value it then holds.
 */
package ads.nativead.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.app.R;
import com.daldavel.AdMediaContainer;
import com.pay.widget.holder.ViewHolder;

import java.util.Random;

import ads.lib.crypto.text.StringCipher;
import ads.lib.log.util.LogHelper;
import ad.core.container.ActivityHost;
import ad.core.container.AdManager2;
import app.ad.view.nativead.NativeAdView;
import app.toast.AdViewRemover;
import analytics.reporting.AdManager;
import app.config.remote.NoticeManager;
import app.toast.DensityUtil;
import ads.sdk.common.utils.display.ScreenUtils;
import ads.sdk.common.utils.report.ReportCenter;
import app.session.api.ExposureChecker;
import ads.sdk.common.utils.tools.AdLog;
import app.storage.DeviceInfo;
import app.storage.Size2;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAdView4 extends NativeAdView {

    private static final String TAG = StringCipher.decode(new byte[]{}, 199);
    /**
     * Outer child added to this view by initViews; in the inflated case it is the inflated layout
     * root, otherwise a plain FrameLayout with a white background.
     */
    private ViewGroup rootView;
    /**
     * Holds the creative; it is set in both initViews branches, so setImageViewParams and
     * setMediaViewParams can add to it after initViews.
     */
    private AdMediaContainer mediaView;
    /**
     * Only assigned when the layout is inflated; in the FrameLayout branch it stays null, and any
     * later dereference throws inside the layout methods' try block.
     */
    private RelativeLayout container;
    /**
     * Starts as adData's type, but the fallback branch of both layout methods replaces it with a
     * decoded value, so later comparisons in onClick and setMediaViewParams see that replacement.
     */
    private String adType;
    /**
     * skipIcon, closeIcon, touchView, mediaBadge and miCloseView are all looked up from the
     * inflated layout and remain null in the FrameLayout branch of initViews.
     */
    private ImageView skipIcon;
    private ImageView closeIcon;

    /**
     * Made visible only when a positive location extra is present; its touch listener then
     * consumes every touch on it.
     */
    private ImageView touchView;
    private ImageView mediaBadge;
    /**
     * Sized at run time by setMiColseClick to a square of 10 to 20 dp, and enlarged to 20 dp from
     * onClick.
     */
    private ImageView miCloseView;
    /**
     * Set to true in both layout methods when miCloseView, touchView and mediaBadge are made
     * visible.
     */
    private boolean miCloseShown = false;
    private ActivityHost activityHost;

    /**
     * Only hands the context and ad info to the parent; child views are built later in initViews.
     */
    public NativeAdView4(@NonNull Context context, AdInfo2 adInfo) {
        super(context, adInfo);
    }

    /**
     * Parses a config value as a whole number of dp and converts it to pixels; Integer.parseInt
     * throws NumberFormatException when the value is missing or not an integer, and nothing here
     * catches it.
     */
    private int getIconDisplayHeight() {
        String str = NativeStringDecoder.decode(new byte[]{}, 32);
        int height = Integer.parseInt(adData.getConfigValue(str));
        int display = DensityUtil.dp2px(getContext(), height);
        return display;
    }

    /**
     * Same conversion as getIconDisplayHeight under a different decoded key; for example 24 dp at
     * a density of 2 gives 48 px.
     */
    private int getIconDisplayWidth() {
        String str = NativeStringDecoder.decode(new byte[]{}, 184);
        int width = Integer.parseInt(adData.getConfigValue(str));
        int display = DensityUtil.dp2px(getContext(), width);
        return display;
    }

    /**
     * Each listener is attached only when its view exists, because in the FrameLayout branch of
     * initViews every one of these views is null.
     */
    private void bindClickListeners() {
        //关闭
        if (skipIcon != null) {
            // Both the skip and close icons route to closeAd, which only calls the parent's
            // closeAd.
            skipIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
        //关闭
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }


        // Returning true consumes every touch event on touchView, so nothing drawn under it in the
        // same parent receives the touch.
        if (touchView != null) {
            touchView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AdLog.d(StringCipher.decode(new byte[]{}, 243), NativeStringDecoder.decode(new byte[]{}, 77));
                    return true;
                }
            });
        }

        // Logs and then closes through the same closeAd path as the other two close controls.
        if (miCloseView != null) {
            miCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdLog.d(NativeStringDecoder.decode(new byte[]{}, 77), NativeStringDecoder.decode(new byte[]{}, 75));
                    closeAd();
                }
            });

        }
        //拦截容器点击
        setOnClickListener(new OnClickListener() {

            // An empty listener still marks this view clickable, so taps on its empty area stop
            // here instead of reaching views behind it; setEnabled(false) and setClickable(false)
            // in the layout methods reverse that, so the final state depends on which runs last.
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sizes miCloseView as a square of minWidth dp; callers pass 10 to 20, and only the smallest
     * sizes also receive fixed margins.
     */
    private void setMiColseClick(float minWidth) {
        if (minWidth <= 10.0F) {
            RelativeLayout.LayoutParams parmas;
            // Building new RelativeLayout.LayoutParams from the existing ones keeps the width and
            // height and drops any rules, so the 22 px offsets become the only placement.
            parmas = new RelativeLayout.LayoutParams(miCloseView.getLayoutParams());
            // These margins are raw pixels, not dp, so their physical size varies with screen
            // density.
            parmas.setMargins(22, 22, 0, 0); //left top
            miCloseView.setLayoutParams(parmas);
        }
        // Uses the application context for density; for example 15 dp at density 2 makes the view
        // 30 px by 30 px.
        miCloseView.getLayoutParams().width = DensityUtil.dp2px(AdManager.sharedInstance().getApplication(), minWidth);
        miCloseView.getLayoutParams().height = DensityUtil.dp2px(AdManager.sharedInstance().getApplication(), minWidth);
        // The width and height fields were changed in place on the existing params object, so
        // requestLayout is needed for the new size to take effect.
        miCloseView.requestLayout();
    }

    /**
     * Kept as an override that does nothing beyond the parent's closeAd, so all three close
     * controls share the parent's behaviour.
     */
    @Override
    public void closeAd() {
        super.closeAd();
    }

    /*
    初始化子view
     */
    @Override
    public void initViews() {
        // Chooses the child tree by comparing the ad type with a decoded value; a match gets a
        // white FrameLayout holding only mediaView, and anything else inflates native_ad_view and
        // looks up its controls.
        this.adType = adData.getAdType();
        String str = StringCipher.decode(new byte[]{}, 76);

        FrameLayout.LayoutParams viewparams;
        if (TextUtils.equals(adType, str)) {
            // No close, skip or touch views exist in this branch, which is why bindClickListeners
            // null-checks each one.
            rootView = new FrameLayout(getContext());
            rootView.setBackgroundColor(Color.WHITE);
            mediaView = new AdMediaContainer(getContext());
            rootView.addView(mediaView);
            viewparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_ad_view, null);
            container = rootView.findViewById(R.id.ad_container);
            mediaView = rootView.findViewById(R.id.media_container);
            skipIcon = rootView.findViewById(R.id.skip_icon);
            closeIcon = rootView.findViewById(R.id.close_icon);
            touchView = rootView.findViewById(R.id.touch_view);
            mediaBadge = rootView.findViewById(R.id.media_badge);
            miCloseView = rootView.findViewById(R.id.mi_close);
            viewparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The builder is given the root and told that media_container holds the image, so whatever
        // consumes adBinder finds the image slot by that id.
        adBinder = new ViewHolder.Builder(rootView).setImageId(R.id.media_container);
        bindClickListeners();
        // container is null in the FrameLayout branch, so a null entry can be added here.
        childViews.add(container);
        childViews.add(mediaView);
        // rootView is centred in this view with wrap-content size; the fallback branch of the
        // layout methods later casts these params to FrameLayout.LayoutParams, which holds because
        // of this addView call.
        viewparams.gravity = Gravity.CENTER;
        addView(rootView, viewparams);
    }

    /**
     * Computes this view's size and margins from config and returns true when the layout was
     * applied; any exception inside the try block is reported to adData and turns the result into
     * false.
     */
    @Override
    public boolean isAdAvailable() {
        // Turns off this view's own enabling and clickability before layout; the empty click
        // listener from bindClickListeners had made it clickable.
        setEnabled(false);
        setClickable(false);
        AdManager2 sharedManager = AdManager2.getInstance();
        Context context = sharedManager.getContext();
        // Integer.parseInt on the config values below throws before the try block, so a missing or
        // non-numeric width, height, left or top escapes this method instead of returning false.
        Size2 displaySize2 = DeviceInfo.getScreenSize(context);
        String str = StringCipher.decode(new byte[]{}, 94);
        int configWidth = Integer.parseInt(adData.getConfigValue(str));
        str = NativeStringDecoder.decode(new byte[]{}, 193);
        int configHeight = Integer.parseInt(adData.getConfigValue(str));
        // Despite the names, maxWidth holds the screen width and minWidth holds the screen height;
        // every later percentage is computed from them in that sense.
        int maxWidth = displaySize2.getWidth();
        int minWidth = displaySize2.getHeight();
        int viewWidth = configWidth;
        int viewHeight = configHeight;
        // If either configured dimension is zero, both are replaced: portrait gets full screen
        // width with wrap-content height (-2), and landscape gets a square whose side is the
        // screen height, for example 1080 by 1080 on a 2340 by 1080 landscape screen.
        if (configWidth == 0 || configHeight == 0) {
            if (ScreenUtils.isPortrait(AdManager.sharedInstance().getContext())) {
                viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewWidth = maxWidth;
            } else {
                viewWidth = minWidth;
                viewHeight = viewWidth;
            }
        }
        str = StringCipher.decode(new byte[]{}, 55);
        String strConfig = adData.getConfigValue(str);
        // The weighted config yields a pair that holds -1 for any value it cannot supply; the
        // onGlobalLayout listener treats -1 as not set.
        Pair<Integer, Integer> configResult = parseWeightedConfig(strConfig);
        // swl takes the pair's first element, which parseWeightedConfig fills from its topMargin
        // variable, and swh takes the second, filled from its leftMargin variable; the listener
        // reads swl as w and swh as h.
        int swl = configResult.first;
        int swh = configResult.second;

        // Pixels per screen percent rather than dp: a 1080 px wide screen gives 10.8, so a value
        // of 50 maps to 540 px.
        float screenW2DP = maxWidth / 100f;
        float screenH2DP = minWidth / 100f;
        str = NativeStringDecoder.decode(new byte[]{}, 3);
        int configLeft = Integer.parseInt(adData.getConfigValue(str));
        str = StringCipher.decode(new byte[]{}, 150);
        int configTop = Integer.parseInt(adData.getConfigValue(str));
        FrameLayout.LayoutParams params;
        // Two position ids get wrap-content width; every other id starts with match-parent width,
        // which later branches may overwrite.
        if (adData.getAdPosId().equalsIgnoreCase(StringCipher.decode(new byte[]{}, 66))
                || adData.getAdPosId().equalsIgnoreCase(StringCipher.decode(new byte[]{}, 79))) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        str = StringCipher.decode(new byte[]{}, 240);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 137) + adData.getAdCategory());
        str = StringCipher.decode(new byte[]{}, 97);
        AdLog.i(str, NativeStringDecoder.decode(new byte[]{}, 97) + maxWidth);
        str = StringCipher.decode(new byte[]{}, 39);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 3) + minWidth);
        str = NativeStringDecoder.decode(new byte[]{}, 109);
        AdLog.i(str, NativeStringDecoder.decode(new byte[]{}, 199) + viewWidth);
        str = StringCipher.decode(new byte[]{}, 156);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 243) + viewHeight);
        str = NativeStringDecoder.decode(new byte[]{}, 151);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 50) + swl);
        str = StringCipher.decode(new byte[]{}, 129);
        AdLog.i(str, NativeStringDecoder.decode(new byte[]{}, 157) + swh);

        try {
            // Defaults to an empty string so the TextUtils.equals checks below simply fail when
            // adData has no display position; a non-empty value is lowercased before comparing.
            String capDisPos = "";
            String sessionId = adData.getCapDisPos();
            if (!TextUtils.isEmpty(sessionId)) {
                capDisPos = sessionId.toLowerCase();
            }
            str = StringCipher.decode(new byte[]{}, 51);
            AdLog.i(str, NativeStringDecoder.decode(new byte[]{}, 251) + adData.getAdPosId()
                    + StringCipher.decode(new byte[]{}, 183) + adType);
            // Exactly one of four branches runs, chosen by the ad type: the inflated-layout case,
            // a fixed 200 px strip, percentage positioning, or the fallback.
            String viewType = adType;
            if (viewType.equals(NativeStringDecoder.decode(new byte[]{}, 4))) {
                // Ten dp of padding around the container, used by the bordered display positions
                // below.
                int padding10 = DensityUtil.dp2px(getContext(), 10.0F);

                // Two position ids keep a wrap-content height centred in the parent; all others
                // fill the parent's height on a background colour parsed from a decoded string.
                if (adData.getAdPosId().equalsIgnoreCase(NativeStringDecoder.decode(new byte[]{}, 206))
                        || adData.getAdPosId().equalsIgnoreCase(StringCipher.decode(new byte[]{}, 165))) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;

                } else {
                    // Color.parseColor throws IllegalArgumentException for an unparseable string,
                    // and that exception ends in the catch with a false result.
                    str = StringCipher.decode(new byte[]{}, 61);
                    setBackgroundColor(Color.parseColor(str));
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // For this display position the container becomes a square with the screen width
                // as its side, for example 1080 by 1080.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 105))) {
                    ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                    containerParams.width = containerParams.height = displaySize2.getWidth();

                    container.setLayoutParams(containerParams);
                }

                String host = adData.getHost();
                int orientation = AdManager.sharedInstance().getActivity().getResources().getConfiguration().orientation;
                // Needs all three conditions: the display position, a host containing a decoded
                // substring, and landscape orientation read from the activity's current
                // configuration.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 54))
                        && host.contains(NativeStringDecoder.decode(new byte[]{}, 237))
                        && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                    // Width is three quarters of the screen width and height three quarters of
                    // that width, so 2400 px gives 1800 by 1350 with integer division.
                    containerParams.width = displaySize2.getWidth() * 3 / 4;
                    containerParams.height = containerParams.width * 3 / 4;

                    container.setLayoutParams(containerParams);
                }
                // Any of these three display positions gets a padded, bordered container and one
                // close control; close style 0 shows closeIcon, and any other style shows
                // skip_layout with skipIcon.
                if (TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 206))
                        || TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 40))
                        || TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 80))) {
                    container.setPadding(padding10, padding10, padding10, padding10);
                    container.setBackgroundResource(R.drawable.ad_border_bg);
                    if (NoticeManager.getInstance().getCloseStyle() == 0) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.skip_layout).setVisibility(View.VISIBLE);
                        skipIcon.setVisibility(View.VISIBLE);
                    }

                }

                // This display position always shows both skip_layout and closeIcon, regardless of
                // the close style.
                if (TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 237))) {
                    container.setPadding(padding10, padding10, padding10, padding10);
                    container.setBackgroundResource(R.drawable.ad_border_bg);
                    rootView.findViewById(R.id.skip_layout).setVisibility(View.VISIBLE);
                    closeIcon.setVisibility(View.VISIBLE);
                }

                // A positive location extra shows the touch-consuming view, the badge and
                // miCloseView; zero or negative leaves them hidden.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 108))) {
                    String loaction = NativeStringDecoder.decode(new byte[]{}, 165);
                    int loc = adData.getIntExtra(loaction);
                    AdLog.d(NativeStringDecoder.decode(new byte[]{}, 49), StringCipher.decode(new byte[]{}, 212) + loc);
                    if (loc > 0) {
                        miCloseShown = true;
                        touchView.setVisibility(View.VISIBLE);
                        mediaBadge.setVisibility(View.VISIBLE);
                        miCloseView.setVisibility(View.VISIBLE);
                        int showLoc = loc;
                        // Clamps loc into the range 10 to 20 before it becomes a dp size: 5
                        // becomes 10, 15 stays 15, and 25 becomes 20.
                        if (loc >= 10 && loc < 20) {
                            showLoc = loc;
                        } else if (loc < 10) {
                            showLoc = 10;
                        } else if (loc >= 20) {
                            showLoc = 20;
                        }
                        setMiColseClick(showLoc);
                    }
                }
            } else if (viewType.equals(StringCipher.decode(new byte[]{}, 185))) {
                // Replaces the params chosen earlier with a full-width strip 200 px tall, in raw
                // pixels, centred in the parent.
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
                params.gravity = Gravity.CENTER;

            } else if (viewType.equals(NativeStringDecoder.decode(new byte[]{}, 211))) {
                AdLog.d(StringCipher.decode(new byte[]{}, 209),
                        StringCipher.decode(new byte[]{}, 244) + configLeft
                                + StringCipher.decode(new byte[]{}, 165) + configTop
                                + NativeStringDecoder.decode(new byte[]{}, 212) + viewWidth
                                + StringCipher.decode(new byte[]{}, 253) + viewHeight);
                int topMargin;
                // Percentage positioning applies only when adData is present and the position id
                // is neither of two decoded ids; those two ids use configTop and configLeft
                // unchanged as pixel margins.
                if (adData != null && !TextUtils.equals(adData.getAdPosId(), StringCipher.decode(new byte[]{}, 207))
                        && !TextUtils.equals(adData.getAdPosId(), NativeStringDecoder.decode(new byte[]{}, 164))) {
                    // 按屏幕百分比换算位置，并限制在屏幕范围内
                    int border = DensityUtil.dp2px(getContext(), 2.0F);
                    // The configured width is treated as dp; a border of 2 dp on each side is
                    // taken off, and the height is then six fifths of the narrowed width, less the
                    // borders again.
                    int widthPx = DensityUtil.dp2px(getContext(), viewWidth);
                    int doubleBorder = border * 2;
                    viewWidth = widthPx - doubleBorder;
                    float widthF = viewWidth;
                    // Worked example at density 2 with 100 dp: 200 px minus 8 gives a width of
                    // 192, and (int)(6 × 192 / 5) = 230, minus 8, gives a height of 222.
                    viewHeight = (int) (6.0F * widthF / 5.0F) - doubleBorder;
                    int screenWidth = displaySize2.getWidth();
                    int screenHeight = displaySize2.getHeight();
                    AdLog.d(NativeStringDecoder.decode(new byte[]{}, 32),
                            NativeStringDecoder.decode(new byte[]{}, 18) + screenWidth
                                    + NativeStringDecoder.decode(new byte[]{}, 35) + screenHeight);
                    // configLeft and configTop are screen percentages for the view's centre, so
                    // half the size is subtracted; on a 1080 by 2340 screen at 50/50, left is 540
                    // − 96 = 444 and top is 1170 − 111 = 1059.
                    int left = (int) (screenWidth / 100.0F * configLeft - widthF / 2.0F);
                    int top = (int) (screenHeight / 100.0F * configTop - viewHeight / 2.0F);
                    // Clamps left into the range 0 to screenWidth − viewWidth; with the example
                    // above, 444 is below the limit of 888 and is kept.
                    if (left < 0) {
                        configLeft = 0;
                    } else {
                        configLeft = screenWidth - viewWidth;
                        if (left <= configLeft) {
                            configLeft = left;
                        }
                    }
                    // Clamps top the same way against screenHeight − viewHeight; 1059 is below
                    // 2118 and is kept.
                    if (top < 0) {
                        topMargin = 0;
                    } else {
                        topMargin = screenHeight - viewHeight;
                        if (top <= topMargin) {
                            topMargin = top;
                        }
                    }
                } else {
                    topMargin = configTop;
                }
                AdLog.d(StringCipher.decode(new byte[]{}, 68),
                        StringCipher.decode(new byte[]{}, 206) + configLeft
                                + StringCipher.decode(new byte[]{}, 20) + topMargin
                                + NativeStringDecoder.decode(new byte[]{}, 215) + viewWidth
                                + NativeStringDecoder.decode(new byte[]{}, 238) + viewHeight);
                // viewWidth and viewHeight are final pixel sizes here, and margins are copied only
                // when non-zero, so a zero margin leaves the params default.
                params.width = viewWidth;
                params.height = viewHeight;
                if (configLeft != 0) {
                    params.leftMargin = configLeft;
                }
                if (topMargin != 0) {
                    params.topMargin = topMargin;
                }
                // The final size and margins are written into adData extras as decimal strings, so
                // other code holding adData can read what was applied.
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 59), String.valueOf(viewWidth));
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 133), String.valueOf(viewHeight));
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 178), String.valueOf(configLeft));
                adData.putExtra(StringCipher.decode(new byte[]{}, 218), String.valueOf(topMargin));
                // Updates the margins on this view's current params right away; the
                // setLayoutParams(params) call at the end of the try block then replaces them with
                // params, which carries the same non-zero margins and sizes.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).topMargin = topMargin;
                    ((FrameLayout.LayoutParams) layoutParams).leftMargin = configLeft;
                    AdLog.d(StringCipher.decode(new byte[]{}, 101),
                            NativeStringDecoder.decode(new byte[]{}, 164) + viewWidth
                                    + NativeStringDecoder.decode(new byte[]{}, 203) + viewHeight);
                    setLayoutParams(layoutParams);
                }
            } else {
                // The fallback branch overwrites the adType field with a decoded value, which
                // later changes the checks in onClick and setMediaViewParams.
                this.adType = StringCipher.decode(new byte[]{}, 167);
                // Forces a square of at least 240 dp when the position id lacks a decoded
                // substring, the display position matches, and the width is smaller; a width of -2
                // from the zero fallback also counts as smaller.
                if (!adData.getAdPosId().contains(NativeStringDecoder.decode(new byte[]{}, 238))
                        && TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 202))
                        && viewWidth < DensityUtil.dp2px(AdManager.sharedInstance().getContext(), 240.0F)) {
                    viewWidth = DensityUtil.dp2px(AdManager.sharedInstance().getContext(), 240.0F);
                    viewHeight = viewWidth;
                }

                // For position ids containing a decoded substring, a failed exposure check shrinks
                // the ad to a square a third of the screen width, for example 360 by 360 on a 1080
                // px screen; the check is skipped when no report manager is set.
                if (adData.getAdPosId().contains(NativeStringDecoder.decode(new byte[]{}, 249))) {
                    ExposureChecker reportManager = ReportCenter.reportManager;
                    if (reportManager != null
                            && !reportManager.checkExposure(adData.getAdPosId(), adData.getAdType(), true, true, false)) {
                        // 曝光检测未通过时缩小尺寸
                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 254), NativeStringDecoder.decode(new byte[]{}, 59));
                        viewWidth = maxWidth / 3;
                        viewHeight = viewWidth;
                    }
                }

                // A zero size here becomes wrap-content; the configured values are in pixels on
                // this path, unlike the dp width in the percentage branch.
                if (viewHeight == 0) {
                    viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (viewWidth == 0) {
                    viewWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                params.width = viewWidth;
                params.height = viewHeight;
                if (configLeft != 0) {
                    params.leftMargin = configLeft;
                }
                if (configTop != 0) {
                    params.topMargin = configTop;
                }
                // The cast holds because initViews added rootView with FrameLayout.LayoutParams;
                // the root and this view both get 0.9 of the width as height, so 600 px gives 540.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 141))) {
                    FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    relativeParams.height = (int) (viewWidth * 0.9);
                    params.height = relativeParams.height;
                    rootView.setLayoutParams(relativeParams);
                }
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 228), String.valueOf(viewWidth));
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 70), String.valueOf(viewHeight));
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 170), String.valueOf(configLeft));
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 188), String.valueOf(configTop));

                // These three display positions get 5 dp of padding, the border drawable and a
                // visible closeIcon.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 57)) ||
                        TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 26)) ||
                        TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 37))) {
                    int padding5 = DensityUtil.dp2px(getContext(), 5.0F);
                    container.setPadding(padding5, padding5, padding5, padding5);
                    container.setBackgroundResource(R.drawable.ad_border_bg);
                    closeIcon.setVisibility(View.VISIBLE);
                }
                // mediaView fills the width in both orientations; landscape also gets a 1.0 ratio
                // and orientation 0 on the container.
                final ViewGroup.LayoutParams mediaParams = mediaView.getLayoutParams();
                if (!ScreenUtils.isPortrait(AdManager.sharedInstance().getActivity())) {
                    mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mediaView.setRatio(1.0f);
                    mediaView.setScreenOrientation(0);
                } else {
                    mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                mediaView.setLayoutParams(mediaParams);
                // configLeft is reassigned in the percentage branch, so it is not effectively
                // final and the anonymous listener needs this final copy.
                final int configLeftFinal = configLeft;
                // Registered on each call and never removed, so the listener runs on every global
                // layout pass and places the view after its real width and height are known.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    private int leftMarginValue;

                    private int topMarginValue;

                    // lastHeight and lastWidth remember the size seen on the previous pass; they
                    // start at zero, so the first pass with a non-zero size always runs.
                    private int lastHeight = 0;

                    private int lastWidth = 0;

                    @Override
                    public void onGlobalLayout() {

                        // Returns early when the size is unchanged; without this, the
                        // setLayoutParams call at the end would trigger another layout pass and
                        // run the listener again with the same result.
                        if (lastHeight == getHeight() && lastWidth == getWidth()) {
                            return;
                        }
                        // Copies the weighted-config values so that the defaults chosen below
                        // change only this pass and not the captured values.
                        int h = swh;
                        int w = swl;
                        lastHeight = getHeight();
                        lastWidth = getWidth();

                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 152),
                                NativeStringDecoder.decode(new byte[]{}, 103) + adData.getAdPosId() + this);
                        String tag = StringCipher.decode(new byte[]{}, 87);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 157)), maxWidth, tag);
                        tag = NativeStringDecoder.decode(new byte[]{}, 122);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 18)), minWidth, tag);
                        AdLog.d(StringCipher.decode(new byte[]{}, 89), NativeStringDecoder.decode(new byte[]{}, 54) + w);
                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 231), StringCipher.decode(new byte[]{}, 116) + h);
                        tag = NativeStringDecoder.decode(new byte[]{}, 100);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 224)), lastWidth, tag);
                        tag = NativeStringDecoder.decode(new byte[]{}, 148);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 216)), lastHeight, tag);
                        // Both values unset means no weighted config; three position ids get
                        // built-in percentages, and any other id falls back to the raw configured
                        // margins.
                        if (h == -1 && w == -1) {
                            if (StringCipher.decode(new byte[]{}, 108).equals(adData.getAdPosId())) {
                                // minWidth > maxWidth means the screen is taller than wide; on
                                // 1080 by 2340, w = 50 and h = 20 centre the view horizontally and
                                // 20 percent down.
                                if (minWidth > maxWidth) {
                                    w = 50;
                                    h = 20;
                                } else {
                                    h = 50;
                                    w = 20;
                                }
                                // Worked example for a 600 by 400 view: top = (int)(20 × 23.4) −
                                // 200 = 268 and left = (int)(50 × 10.8) − 300 = 240; margins are
                                // not clamped here and can go negative.
                                topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                                leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;
                            } else if (NativeStringDecoder.decode(new byte[]{}, 75).equals(adData.getAdPosId())) {
                                // Swaps between 80 and 50 by orientation; on a tall screen h = 80
                                // and w = 50, putting the centre 80 percent down the screen
                                // height.
                                if (minWidth > maxWidth) {
                                    h = 80;
                                    w = 50;
                                } else {
                                    w = 80;
                                    h = 50;
                                }
                                topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                                leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;
                            } else if (adData.getAdPosId().equals(StringCipher.decode(new byte[]{}, 23))) {
                                // Centres the view on the screen: both percentages are 50, less
                                // half the measured size.
                                h = 50;
                                w = 50;
                                topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                                leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;
                            } else {
                                // Raw configured pixel margins, not percentages, for any position
                                // id that has no built-in percentages.
                                topMarginValue = configTop;
                                leftMarginValue = configLeftFinal;
                            }
                        } else {
                            // With at least one value set, a missing value defaults to 50 percent;
                            // the vertical value is flipped so it counts up from the bottom.
                            if (h == -1) {
                                h = 50;
                            }
                            // For example h = 30 becomes 70, so on a 2340 px tall screen the
                            // centre lands at (int)(70 × 23.4) = 1638 px from the top, before half
                            // the height is subtracted.
                            h = 100 - h;
                            topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                            if (w == -1) {
                                w = 50;
                            }
                            leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;

                        }
                        // Margins are applied only when the parent uses FrameLayout.LayoutParams;
                        // otherwise setLayoutParams below re-applies the unchanged params.
                        ViewGroup.LayoutParams layoutParams = getLayoutParams();
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) layoutParams).topMargin = topMarginValue;
                            ((FrameLayout.LayoutParams) layoutParams).leftMargin = leftMarginValue;
                        }
                        AdLog.d(StringCipher.decode(new byte[]{}, 50), StringCipher.decode(new byte[]{}, 220) + w);
                        AdLog.d(StringCipher.decode(new byte[]{}, 216), StringCipher.decode(new byte[]{}, 64) + h);
                        tag = NativeStringDecoder.decode(new byte[]{}, 146);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 68)), leftMarginValue, tag);
                        tag = NativeStringDecoder.decode(new byte[]{}, 222);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 137)), topMarginValue, tag);
                        tag = StringCipher.decode(new byte[]{}, 214);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 48)), layoutParams.width, tag);
                        tag = StringCipher.decode(new byte[]{}, 132);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 231)), layoutParams.height, tag);
                        tag = StringCipher.decode(new byte[]{}, 203);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 123)), lastWidth, tag);
                        tag = StringCipher.decode(new byte[]{}, 42);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 119)), lastHeight, tag);
                        setLayoutParams(layoutParams);
                    }
                });
            }
            // Applies the computed params for every ad type; for the fallback type the listener
            // then overrides only the margins once a layout pass has run.
            setLayoutParams(params);
            return true;
        } catch (Exception e) {
            // Any exception in the try block, including a failed colour parse or a missing child
            // view, is reported as an event on adData and makes the method return false.
            adData.reportEvent(NativeStringDecoder.decode(new byte[]{}, 248), StringCipher.decode(new byte[]{}, 201), "", "");
            AdLog.e(NativeStringDecoder.decode(new byte[]{}, 116), StringCipher.decode(new byte[]{}, 69) + adData.getAdCategory()
                    + NativeStringDecoder.decode(new byte[]{}, 231), e);
            return false;
        }
    }

    /**
     * Reads the type from adData every time, so it does not reflect the value the fallback branch
     * writes into the adType field.
     */
    @Override
    public String getAdType() {
        return adData.getAdType();
    }

    /*
    按权重随机选取一组坐标配置
     */
    public Pair<Integer, Integer> parseWeightedConfig(String adConfig) {
        // Both values start at -1, which is also the result for every failure path, so callers
        // cannot tell a failure from an unset value.
        int topMargin = -1;
        int leftMargin = -1;

        try {
            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 209), NativeStringDecoder.decode(new byte[]{}, 28) + adConfig);
            // Any exception from here on, including a JSON parse failure, is caught below and
            // yields (-1, -1).
            JSONObject root = new JSONObject(adConfig);
            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 45), NativeStringDecoder.decode(new byte[]{}, 224) + root);

            // Reads two parallel arrays: one of coordinate objects and one of integer weights,
            // index for index.
            JSONArray xArray = root.optJSONArray(StringCipher.decode(new byte[]{}, 113));
            JSONArray chanceArray = root.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 72));

            // No coordinate array means no weighted config, returning (-1, -1); a missing weight
            // array throws on the length call and also ends as (-1, -1) through the catch.
            if (xArray == null) {
                return new Pair<Integer, Integer>(topMargin, leftMargin);
            }
            // A length mismatch is raised as an exception so that the catch logs it and the method
            // returns (-1, -1).
            if (chanceArray.length() != xArray.length()) {
                throw new Exception(NativeStringDecoder.decode(new byte[]{-17, 114, -32, 11, -93, 26, -20, -1, 81, -37,
                        79, 84, -5, 63, -38, -92, -79, -106, -47, 14, 96, -110, -40, -106, 83, 91, -80, 40, 37, 10}, 93));
            }

            if (xArray.length() == 0) {
                return new Pair<Integer, Integer>(topMargin, leftMargin);
            }

            // A single entry is used directly and its weight is never read; either missing key in
            // it becomes -1.
            if (xArray.length() == 1) {
                JSONObject object = xArray.getJSONObject(0);
                topMargin = object.optInt(StringCipher.decode(new byte[]{}, 91), -1);
                leftMargin = object.optInt(NativeStringDecoder.decode(new byte[]{}, 6), -1);
                return new Pair<Integer, Integer>(topMargin, leftMargin);
            }

            //Get total sum.
            int chanceSum = 0;
            // Sums the weights; a total of zero or less makes nextInt throw
            // IllegalArgumentException, which the catch turns into (-1, -1).
            for (int i = 0; i < chanceArray.length(); i++) {
                chanceSum += chanceArray.getInt(i);
            }

            //Get Random value.
            Random random = new Random();
            // randomValue is uniform in the range 0 to chanceSum − 1.
            int randomValue = random.nextInt(chanceSum);
            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 140), NativeStringDecoder.decode(new byte[]{}, 161) + chanceSum);
            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 19), NativeStringDecoder.decode(new byte[]{}, 216) + randomValue);

            //Get chance configuration object.
            int total = 0;
            // Walks the running total until it passes randomValue, so each entry is chosen in
            // proportion to its weight; with weights [1, 3], value 0 picks index 0 and values 1 to
            // 3 pick index 1.
            for (int i = 0; i < chanceArray.length(); i++) {
                int chance = chanceArray.getInt(i);
                total += chance;
                if (randomValue < total) {
                    JSONObject chanceConfig = xArray.getJSONObject(i);
                    topMargin = chanceConfig.optInt(NativeStringDecoder.decode(new byte[]{}, 237), -1);
                    leftMargin = chanceConfig.optInt(NativeStringDecoder.decode(new byte[]{}, 164), -1);

                    AdLog.d(StringCipher.decode(new byte[]{100, 66, 86, 106, 66, 51, 107, 105, 97, 98, 102, 50, 57, 76, 86,
                            54, 87, 51, 82, 104, 10}, 229), StringCipher.decode(new byte[]{}, 54) + topMargin);
                    AdLog.d(StringCipher.decode(new byte[]{72, 72, 48, 76, 98, 120, 70, 75, 65, 100, 43, 101, 110, 78, 48,
                            83, 77, 120, 119, 74, 10}, 249), StringCipher.decode(new byte[]{}, 90) + leftMargin);

                    AdLog.d(NativeStringDecoder.decode(new byte[]{}, 39), StringCipher.decode(new byte[]{}, 102) + i);
                    AdLog.d(NativeStringDecoder.decode(new byte[]{}, 23), NativeStringDecoder.decode(new byte[]{}, 26) + chanceArray.getInt(i));
                    return new Pair<Integer, Integer>(topMargin, leftMargin);
                }
            }


        } catch (Exception e) {

            // Only logs; the final return then produces (-1, -1).
            AdLog.e(StringCipher.decode(new byte[]{}, 164), StringCipher.decode(new byte[]{}, 2) + e.getMessage(), e);
        }

        // Reached after any caught exception, or if the weight loop ends without a pick.
        return new Pair<Integer, Integer>(-1, -1);
    }

    /**
     * Runs the parent's click handling first and then, for one display position and one ad type,
     * grows miCloseView to its largest 20 dp size.
     */
    @Override
    public void onClick() {
        super.onClick();
        // Lowercased the same way as in the layout methods so the comparison below matches the
        // values they use.
        String location = "";
        String capDisPos = adData.getCapDisPos();
        if (!TextUtils.isEmpty(capDisPos)) {
            location = capDisPos.toLowerCase();
        }
        // adType here is the field, which the fallback branch of the layout methods may have
        // overwritten with a decoded value.
        if (TextUtils.equals(location, NativeStringDecoder.decode(new byte[]{}, 163))
                && NativeStringDecoder.decode(new byte[]{}, 88).equals(adType)) {
            String tag = StringCipher.decode(new byte[]{}, 213);
            AdLog.d(tag, NativeStringDecoder.decode(new byte[]{}, 58));
            // Passing 20 skips the margin reset in setMiColseClick, so the view keeps whatever
            // margins it already has and only grows.
            setMiColseClick(20.0F);
        }
    }

    /**
     * Reads a width and height from a nested JSON object and returns them as (w, h);
     * updateNatAdCoordinates uses this pair the way isAdAvailable uses the weighted one.
     */
    public Pair<Integer, Integer> parseSizeConfig(String adConfig) {
        int w = -1;
        int h = -1;

        try {
            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 200), NativeStringDecoder.decode(new byte[]{}, 11) + adConfig);
            JSONObject root = new JSONObject(adConfig);
            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 220), NativeStringDecoder.decode(new byte[]{}, 198) + root);

            // getJSONObject and getInt throw on a missing key or a wrong type, unlike the optInt
            // calls in parseWeightedConfig, so a partial config yields (-1, -1) rather than a mix.
            JSONObject configJson = root.getJSONObject(StringCipher.decode(new byte[]{}, 179));
            w = configJson.getInt(NativeStringDecoder.decode(new byte[]{}, 222));
            h = configJson.getInt(StringCipher.decode(new byte[]{}, 234));

            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 187), StringCipher.decode(new byte[]{}, 176) + w);

            AdLog.d(NativeStringDecoder.decode(new byte[]{}, 183), StringCipher.decode(new byte[]{}, 48) + h);
        } catch (Throwable e) {
            // Catches Throwable, not just Exception, so errors are also turned into the (-1, -1)
            // result.
            e.printStackTrace();
            AdLog.e(NativeStringDecoder.decode(new byte[]{}, 182), StringCipher.decode(new byte[]{}, 140) + e.getMessage(), e);
            return new Pair<>(-1, -1);
        }
        // Reached only when both getInt calls succeeded.
        return new Pair<>(w, h);
    }

    /**
     * Wraps the bitmap in a new ImageView and adds it to mediaView; each call adds another child,
     * and nothing here removes earlier ones.
     */
    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // FIT_CENTER scales the bitmap to fit inside the view bounds while keeping its aspect
        // ratio.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        // Full width with wrap-content height, centred, so the scaled bitmap sets the height.
        FrameLayout.LayoutParams mediaViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaViewParams.gravity = Gravity.CENTER;
        mediaView.addView(imageView, mediaViewParams);
    }


    /**
     * Adds the platform's ad view to mediaView with a size chosen by platform and ad type, then
     * hands the view to AdViewRemover.handle.
     */
    @Override
    public void setMediaViewParams(final View adView) {
        // The platform string is lowercased before the substring test, so the match ignores case.
        if (adData != null && adData.getPlatform().toLowerCase().contains(NativeStringDecoder.decode(new byte[]{}, 254))) {
            FrameLayout.LayoutParams mediaViewParams;
            // Compares against the adType field, which may hold the value written by the fallback
            // branch of the layout methods.
            if (NativeStringDecoder.decode(new byte[]{}, 31).equals(adType)) {
                Size2 displaySize2 = DeviceInfo.getScreenSize(adView.getContext());
                // Width is 80 percent of the shorter screen side, so a 1080 by 2340 screen gives
                // (int)(1080 × 0.8) = 864 px, in either orientation.
                int minSize = Math.min(displaySize2.getHeight(), displaySize2.getWidth());
                mediaViewParams = new FrameLayout.LayoutParams((int) (minSize * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

            } else {
                // Any other type fills mediaView in both directions.
                mediaViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mediaViewParams.gravity = Gravity.CENTER;

            mediaView.addView(adView, mediaViewParams);
            // Called after the view is attached, in both branches.
            AdViewRemover.handle(adView);
        } else {
            // Other platforms keep the ad view's own wrap-content size, centred in mediaView.
            FrameLayout.LayoutParams mediaViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mediaViewParams.gravity = Gravity.CENTER;
            mediaView.addView(adView, mediaViewParams);
            AdViewRemover.handle(adView);
        }

    }


    /**
     * Recomputes the layout like isAdAvailable, with some differences: a plain width and height
     * config from parseSizeConfig, no percentage-position branch, and a different landscape
     * fallback.
     */
    @Override
    public boolean updateNatAdCoordinates() {
        // Disables and unclicks this view the same way isAdAvailable does, so it stays
        // non-clickable even after bindClickListeners.
        setEnabled(false);
        setClickable(false);
        AdManager2 sharedManager = AdManager2.getInstance();
        Context context = sharedManager.getContext();
        Size2 displaySize2 = DeviceInfo.getScreenSize(context);
        String str = NativeStringDecoder.decode(new byte[]{}, 180);
        int configWidth = Integer.parseInt(adData.getConfigValue(str));
        str = NativeStringDecoder.decode(new byte[]{}, 240);
        int configHeight = Integer.parseInt(adData.getConfigValue(str));
        int maxWidth = displaySize2.getWidth();
        int minWidth = displaySize2.getHeight();
        int viewWidth = configWidth;
        int viewHeight = configHeight;

        // Unlike isAdAvailable, landscape uses wrap-content width and full screen height instead
        // of a square.
        if (configWidth == 0 || configHeight == 0) {
            if (ScreenUtils.isPortrait(AdManager.sharedInstance().getContext())) {
                //WRAP_CONTENT
                viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewWidth = maxWidth;
            } else {
                // Worked example on a 2340 by 1080 landscape screen: the width becomes -2
                // (wrap-content) and the height 1080.
                viewWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHeight = minWidth;
            }
        }
        str = NativeStringDecoder.decode(new byte[]{}, 195);
        String strConfig = adData.getConfigValue(str);
        // The pair comes back as (w, h), so swl is the width value and swh the height value; both
        // are -1 when parsing fails.
        Pair<Integer, Integer> configResult = parseSizeConfig(strConfig);

        // The Integer.parseInt calls before the try block throw instead of returning false when a
        // value is not a whole number.
        int swl = configResult.first;
        int swh = configResult.second;

        float screenW2DP = maxWidth / 100f;
        float screenH2DP = minWidth / 100f;
        str = StringCipher.decode(new byte[]{}, 11);
        int configLeft = Integer.parseInt(adData.getConfigValue(str));
        str = NativeStringDecoder.decode(new byte[]{}, 7);
        int configTop = Integer.parseInt(adData.getConfigValue(str));
        FrameLayout.LayoutParams params;
        if (adData.getAdPosId().equalsIgnoreCase(NativeStringDecoder.decode(new byte[]{}, 7))
                || adData.getAdPosId().equalsIgnoreCase(NativeStringDecoder.decode(new byte[]{}, 51))) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        str = NativeStringDecoder.decode(new byte[]{}, 115);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 238) + adData.getAdCategory());
        str = StringCipher.decode(new byte[]{}, 40);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 71) + maxWidth);
        str = StringCipher.decode(new byte[]{}, 91);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 171) + minWidth);
        str = StringCipher.decode(new byte[]{}, 39);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 35) + viewWidth);
        str = NativeStringDecoder.decode(new byte[]{}, 24);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 14) + viewHeight);
        str = StringCipher.decode(new byte[]{}, 177);
        AdLog.i(str, StringCipher.decode(new byte[]{}, 37) + swl);
        str = StringCipher.decode(new byte[]{}, 70);
        AdLog.i(str, NativeStringDecoder.decode(new byte[]{}, 229) + swh);

        try {
            String capDisPos = "";
            String sessionId = adData.getCapDisPos();
            if (!TextUtils.isEmpty(sessionId)) {
                capDisPos = sessionId.toLowerCase();
            }
            String viewType = adType;
            // The branches mirror isAdAvailable, minus the percentage branch; every type the first
            // two checks do not match takes the fallback.
            if (viewType.equals(StringCipher.decode(new byte[]{}, 52))) {
                int padding10 = DensityUtil.dp2px(getContext(), 10.0F);
                AdLog.i(StringCipher.decode(new byte[]{}, 225), NativeStringDecoder.decode(new byte[]{}, 206) + adData.getAdPosId());

                // Same split as in isAdAvailable: two position ids stay wrap-content height and
                // centred, and the rest fill the height on a parsed background colour.
                if (adData.getAdPosId().equalsIgnoreCase(StringCipher.decode(new byte[]{}, 95))
                        || adData.getAdPosId().equalsIgnoreCase(StringCipher.decode(new byte[]{}, 168))) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.gravity = Gravity.CENTER;

                } else {
                    str = NativeStringDecoder.decode(new byte[]{}, 194);
                    setBackgroundColor(Color.parseColor(str));
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // The container becomes a square with the screen width as its side; this needs the
                // inflated layout, because container is null otherwise.
                if (TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 136))) {
                    ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                    containerParams.width = containerParams.height = displaySize2.getWidth();

                    container.setLayoutParams(containerParams);
                }

                String host = adData.getHost();
                int orientation = AdManager.sharedInstance().getActivity().getResources().getConfiguration().orientation;
                // Same three-part condition as in isAdAvailable; on a 2400 px wide screen the
                // container becomes 1800 by 1350.
                if (TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 36))
                        && host.contains(StringCipher.decode(new byte[]{}, 97))
                        && orientation == Configuration.ORIENTATION_LANDSCAPE) {

                    ViewGroup.LayoutParams containerParams = container.getLayoutParams();
                    containerParams.width = displaySize2.getWidth() * 3 / 4;

                    containerParams.height = containerParams.width * 3 / 4;

                    container.setLayoutParams(containerParams);

                }
                // Close style 0 shows closeIcon; any other style shows skip_layout and skipIcon.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 221))
                        || TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 122))
                        || TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 187))) {
                    container.setPadding(padding10, padding10, padding10, padding10);
                    container.setBackgroundResource(R.drawable.ad_border_bg);
                    if (NoticeManager.getInstance().getCloseStyle() == 0) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.skip_layout).setVisibility(View.VISIBLE);
                        skipIcon.setVisibility(View.VISIBLE);
                    }

                }

                // A positive location extra shows miCloseView, the badge and the touch-consuming
                // view.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 101))) {
                    String loaction = StringCipher.decode(new byte[]{}, 227);
                    int loc = adData.getIntExtra(loaction);
                    AdLog.d(NativeStringDecoder.decode(new byte[]{}, 103), StringCipher.decode(new byte[]{}, 91) + loc);
                    if (loc > 0) {
                        miCloseShown = true;
                        touchView.setVisibility(View.VISIBLE);
                        mediaBadge.setVisibility(View.VISIBLE);
                        miCloseView.setVisibility(View.VISIBLE);
                        int showLoc = loc;
                        // The nested form gives the same clamp into 10 to 20 as isAdAvailable: 7
                        // becomes 10, 12 stays 12, and 31 becomes 20.
                        if (loc < 20) {
                            if (loc >= 10) {
                                showLoc = loc;
                            } else {
                                showLoc = 10;
                            }
                        } else {
                            showLoc = 20;
                        }
                        setMiColseClick(showLoc);
                    }
                }
            } else if (viewType.equals(StringCipher.decode(new byte[]{}, 81))) {
                // One display position gets a 300 px tall full-width strip and every other
                // position gets 200 px, both in raw pixels.
                if (TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 128))) {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
                    params.gravity = Gravity.CENTER;
                } else {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
                    params.gravity = Gravity.CENTER;
                }

            } else {
                // Overwrites the adType field as the fallback branch of isAdAvailable does, which
                // affects onClick and setMediaViewParams.
                this.adType = NativeStringDecoder.decode(new byte[]{}, 13);
                if (!adData.getAdPosId().contains(StringCipher.decode(new byte[]{}, 209))
                        && TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 200))
                        && viewWidth < DensityUtil.dp2px(AdManager.sharedInstance().getContext(), 240.0F)) {
                    viewWidth = DensityUtil.dp2px(AdManager.sharedInstance().getContext(), 240.0F);
                    viewHeight = viewWidth;
                }

                // A failed exposure check shrinks the ad to a square a third of the screen width;
                // without a report manager the size stays as it is.
                if (adData.getAdPosId().contains(NativeStringDecoder.decode(new byte[]{}, 215))) {
                    ExposureChecker reportManager = ReportCenter.reportManager;
                    if (reportManager != null
                            && !reportManager.checkExposure(adData.getAdPosId(), adData.getAdType(), true, true, false)) {
                        // 曝光检测未通过时缩小尺寸
                        AdLog.d(StringCipher.decode(new byte[]{}, 8), NativeStringDecoder.decode(new byte[]{}, 212));
                        viewWidth = maxWidth / 3;
                        viewHeight = viewWidth;
                    }
                }

                if (viewHeight == 0) {
                    viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (viewWidth == 0) {
                    viewWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                params.width = viewWidth;
                params.height = viewHeight;
                // Unlike isAdAvailable, the 0.9 height change comes before the margins are copied,
                // which makes no difference because the two touch different fields.
                if (TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 92))) {
                    FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    relativeParams.height = (int) (viewWidth * 0.9);
                    params.height = relativeParams.height;
                    rootView.setLayoutParams(relativeParams);
                }
                // Margins are the raw configured pixels and are copied only when non-zero.
                if (configLeft != 0) {
                    params.leftMargin = configLeft;
                }
                if (configTop != 0) {
                    params.topMargin = configTop;
                }


                // The applied size and raw margins are stored in adData extras as decimal strings.
                adData.putExtra(StringCipher.decode(new byte[]{}, 71), String.valueOf(viewWidth));
                adData.putExtra(StringCipher.decode(new byte[]{}, 88), String.valueOf(viewHeight));
                adData.putExtra(StringCipher.decode(new byte[]{}, 98), String.valueOf(configLeft));
                adData.putExtra(NativeStringDecoder.decode(new byte[]{}, 252), String.valueOf(configTop));

                // Only two display positions get the 5 dp padded border here, against three in
                // isAdAvailable.
                if (TextUtils.equals(capDisPos, StringCipher.decode(new byte[]{}, 105)) ||
                        TextUtils.equals(capDisPos, NativeStringDecoder.decode(new byte[]{}, 100))) {
                    int padding5 = DensityUtil.dp2px(getContext(), 5.0F);
                    container.setPadding(padding5, padding5, padding5, padding5);
                    container.setBackgroundResource(R.drawable.ad_border_bg);
                    closeIcon.setVisibility(View.VISIBLE);
                }
                // mediaView fills the width; landscape also sets a 1.0 ratio and orientation 0.
                final ViewGroup.LayoutParams mediaParams = mediaView.getLayoutParams();
                if (!ScreenUtils.isPortrait(AdManager.sharedInstance().getActivity())) {
                    mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mediaView.setRatio(1.0f);
                    mediaView.setScreenOrientation(0);
                } else {
                    mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                mediaView.setLayoutParams(mediaParams);
                // configLeft is never reassigned in this method, so the listener can capture it
                // directly without a final copy.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    private int leftMarginValue;

                    private int topMarginValue;

                    private int lastHeight = 0;

                    private int lastWidth = 0;

                    @Override
                    public void onGlobalLayout() {

                        // The size guard stops the loop that setLayoutParams would otherwise
                        // cause, just as in isAdAvailable.
                        if (lastHeight == getHeight() && lastWidth == getWidth()) {
                            return;
                        }
                        int h = swh;
                        int w = swl;
                        lastHeight = getHeight();
                        lastWidth = getWidth();

                        AdLog.d(StringCipher.decode(new byte[]{}, 235),
                                StringCipher.decode(new byte[]{}, 172) + adData.getAdPosId() + this);
                        String tag = NativeStringDecoder.decode(new byte[]{}, 17);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 114)), maxWidth, tag);
                        tag = StringCipher.decode(new byte[]{}, 242);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 87)), minWidth, tag);
                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 207), StringCipher.decode(new byte[]{}, 115) + w);
                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 94), StringCipher.decode(new byte[]{}, 226) + h);
                        tag = NativeStringDecoder.decode(new byte[]{}, 14);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 59)), lastWidth, tag);
                        tag = NativeStringDecoder.decode(new byte[]{}, 124);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 204)), lastHeight, tag);

                        // Both values unset means parseSizeConfig failed or returned -1 for both;
                        // the built-in percentages then apply to three position ids.
                        if (h == -1 && w == -1) {
                            if (NativeStringDecoder.decode(new byte[]{}, 194).equals(adData.getAdPosId())) {
                                if (minWidth > maxWidth) {
                                    w = 50;
                                    h = 20;
                                } else {
                                    h = 50;
                                    w = 20;
                                }
                                topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                                leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;
                            } else if (StringCipher.decode(new byte[]{}, 195).equals(adData.getAdPosId())) {
                                if (minWidth > maxWidth) {
                                    h = 80;
                                    w = 50;
                                } else {
                                    w = 80;
                                    h = 50;
                                }
                                topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                                leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;

                            } else if (adData.getAdPosId().equals(StringCipher.decode(new byte[]{}, 24))) {
                                h = 50;
                                w = 50;
                                topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                                leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;

                            } else {

                                // Any other position id uses the configured pixel margins as they
                                // are.
                                topMarginValue = configTop;
                                leftMarginValue = configLeft;

                            }
                        } else {
                            if (h == -1) {
                                h = 50;
                            }
                            // The height value is flipped to count up from the bottom; with no
                            // value it defaults to 50, which stays 50 after the flip.
                            h = 100 - h;
                            topMarginValue = (int) (h * screenH2DP) - lastHeight / 2;
                            if (w == -1) {
                                w = 50;
                            }
                            leftMarginValue = (int) (w * screenW2DP) - lastWidth / 2;

                        }
                        // Only FrameLayout.LayoutParams carry the new margins; the setLayoutParams
                        // call below re-applies the params and triggers the next layout pass.
                        ViewGroup.LayoutParams layoutParams = getLayoutParams();
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) layoutParams).topMargin = topMarginValue;
                            ((FrameLayout.LayoutParams) layoutParams).leftMargin = leftMarginValue;
                        }
                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 26), NativeStringDecoder.decode(new byte[]{}, 153) + w);
                        AdLog.d(NativeStringDecoder.decode(new byte[]{}, 148), NativeStringDecoder.decode(new byte[]{}, 190) + h);
                        tag = NativeStringDecoder.decode(new byte[]{}, 142);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 38)), leftMarginValue, tag);
                        tag = StringCipher.decode(new byte[]{}, 59);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 243)), topMarginValue, tag);
                        tag = StringCipher.decode(new byte[]{}, 163);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 65)), layoutParams.width, tag);
                        tag = StringCipher.decode(new byte[]{}, 62);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 142)), layoutParams.height, tag);
                        tag = NativeStringDecoder.decode(new byte[]{}, 46);
                        LogHelper.logValue(new StringBuilder()
                                .append(StringCipher.decode(new byte[]{}, 153)), lastWidth, tag);
                        tag = StringCipher.decode(new byte[]{}, 134);
                        LogHelper.logValue(new StringBuilder()
                                .append(NativeStringDecoder.decode(new byte[]{}, 49)), lastHeight, tag);
                        // The next pass sees the same size and returns early, unless the margin
                        // change itself alters the measured size.
                        setLayoutParams(layoutParams);
                    }
                });
            }
            // Applies the params built above; for the fallback type the listener adjusts the
            // margins after layout.
            setLayoutParams(params);
            return true;
        } catch (Exception e) {
            // Any exception in the try block is reported on adData and logged with the ad
            // category, and the method returns false.
            adData.reportEvent(StringCipher.decode(new byte[]{}, 59), StringCipher.decode(new byte[]{}, 95), "", "");
            AdLog.e(NativeStringDecoder.decode(new byte[]{}, 70), NativeStringDecoder.decode(new byte[]{}, 118) + adData.getAdCategory()
                    + NativeStringDecoder.decode(new byte[]{}, 40), e);
            return false;
        }
    }
}
