/*
 * Builds a floating native ad: initViews creates a frame container, a media holder and a
 * horizontal label strip, registers their ids with a view-holder builder, and applies an optional
 * transparency from the ad's config. isAdAvailable then reads position and size config, turns them
 * into pixel bounds, attaches the media holder, label strip and a close icon, and sets this view's
 * own layout params. setImageViewParams and setMediaViewParams fill the media holder, so they
 * depend on initViews having run first. Label clicks go through dispatchClick, which maps visible
 * text to a close, skip or download action on adConfig.
 */
package app.ad.view.nativead.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.reporting.AdManager;
import app.toast.DensityUtil;
import app.storage.LogUtils;
import app.storage.Size2;
import app.ad.view.nativead.BaseNativeAdView;
import app.support.format.log.LogFormatter;
import app.support.text.codec.impl.StringDecoder;
import ad.core.container.AdActionType;
import com.jalnerex.device.DeviceInfo;
import com.codec.text.decode.TextDecoder;
import com.cxt.app.R;
import ad.core.container.AdInfo2;
import com.daldavel.AdMediaContainer;
import com.pay.widget.holder.ViewHolder;

public class NativeAdView extends app.ad.view.nativead.NativeAdView {

    private static final String tag = StringDecoder.decodeString(new byte[]{}, 224);

    /**
     * Outer frame added directly to this view and passed to the ViewHolder builder; isAdAvailable
     * adds the media holder, label strip and close icon to it.
     */
    private FrameLayout container;
    /**
     * Bottom strip that setGGLogo2 fills with labels; its id is registered as the builder's cancel
     * id.
     */
    private LinearLayout rootLayout;
    /**
     * Holds the creative (bitmap or supplied view); its id is registered as the builder's image
     * id.
     */
    private AdMediaContainer mediaView;
    /**
     * Stays true unless a configured alpha below 0.5 is applied in initViews; a parse failure
     * there leaves it true.
     */
    private boolean opaque = true;

    public NativeAdView(@NonNull Context context, @NonNull AdInfo2 adData) {
        super(context, adData);
    }

    private void handleCloseClick(View v) {
        adConfig.dispatchAction(AdActionType.ActionEvent.Kind.CLOSE, v);
    }

    /**
     * The cast means this listener must only be attached to TextViews. Each action matches one of
     * two decoded labels, and text that matches none of the six is ignored with no action sent.
     */
    private void dispatchClick(@NonNull View v) {
        String text = ((TextView) v).getText().toString();
        if (TextDecoder.decodeString(new byte[]{}, 241).equals(text) || TextDecoder.decodeString(new byte[]{}, 218).equals(text)) {
            handleCloseClick(v);
        } else if (StringDecoder.decodeString(new byte[]{}, 98).equals(text) || StringDecoder.decodeString(new byte[]{}, 10).equals(text)) {
            reportSkipClick(v);
        } else if (TextDecoder.decodeString(new byte[]{}, 19).equals(text) || StringDecoder.decodeString(new byte[]{}, 253).equals(text)) {
            reportDownloadClick(v);
        }
    }

    private void reportSkipClick(@NonNull View v) {
        adConfig.dispatchAction(AdActionType.ActionEvent.Kind.SKIP, v);
    }

    private void reportDownloadClick(@NonNull View v) {
        adConfig.dispatchAction(AdActionType.ActionEvent.Kind.DOWNLOAD, v);
    }

    /**
     * Ids are assigned before the builder is created so that the ids it registers resolve to these
     * views once they are added to container.
     */
    @Override
    public void initViews() {
        container = new FrameLayout(getContext());
        mediaView = new AdMediaContainer(getContext());
        rootLayout = new LinearLayout(getContext());
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);

        container.setId(R.id.j7);
        mediaView.setId(R.id.zr1);
        rootLayout.setId(R.id.usa);

        addView(container);
        childViews.add(container);

        adBinder = new ViewHolder.Builder(container).setImageId(R.id.zr1).setCancelId(R.id.usa);

        try {
            // The config value is read as a percentage, so "80" gives alpha 0.8 and opaque true,
            // and "30" gives 0.3 and opaque false.
            String configAlpha = adData.getConfigValue(TextDecoder.decodeString(new byte[]{}, 135));
            LogUtils.log(TextDecoder.decodeString(new byte[]{}, 3), TextDecoder.decodeString(new byte[]{}, 11) + configAlpha);
            if (configAlpha != null && !configAlpha.isEmpty()) {
                float alpha = Float.parseFloat(configAlpha) / 100.0f;
                // A configured 0 is treated as fully opaque rather than invisible.
                if (alpha == 0) {
                    alpha = 1;
                }
                this.opaque = alpha >= 0.5f;
                setAlpha(alpha);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the layout and returns true. If any of the four config values is missing or
     * non-numeric, parseInt throws (including NumberFormatException on null), and it returns false
     * before any child view is added.
     */
    @Override
    public boolean isAdAvailable() {
        int marginX;
        int marginY;
        int width;
        int height;
        try {
            marginX = Integer.parseInt(adData.getConfigValue(StringDecoder.decodeString(new byte[]{}, 78)));
            marginY = Integer.parseInt(adData.getConfigValue(StringDecoder.decodeString(new byte[]{}, 187)));
            width = Integer.parseInt(adData.getConfigValue(TextDecoder.decodeString(new byte[]{}, 235)));
            height = Integer.parseInt(adData.getConfigValue(TextDecoder.decodeString(new byte[]{}, 53)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // margin is a 2dp inset used around the close icon and added to each side of the outer
        // bounds; size is the 15dp square of the close icon.
        int margin = DensityUtil.dpToPx(getContext(), 2);
        int size = DensityUtil.dpToPx(getContext(), 15);

        String logTag = TextDecoder.decodeString(new byte[]{}, 196);
        StringBuilder builder = new StringBuilder();
        LogFormatter.appendField(new byte[]{}, 210, builder, marginX);
        LogFormatter.appendField(new byte[]{}, 70, builder, marginY);
        LogFormatter.appendField(new byte[]{}, 69, builder, width);
        LogUtils.log(logTag, builder.append(TextDecoder.decodeString(new byte[]{}, 115)).append(height).toString());

        // For platforms other than the two compared here, width is converted from dp, height is
        // derived as 6/5 of that pixel width, and the margins become screen percentages. For the
        // two listed platforms the raw config numbers go straight into the pixel layout params.
        // Example at density 2: width 200dp gives 400px minus 4px, so 396; height is
        // (int)(6*396/5) = 475 minus 4, so 471.
        if (adData != null && !(TextUtils.equals(adData.getPlatform(), StringDecoder.decodeString(new byte[]{}, 253)) || TextUtils.equals(adData.getPlatform(), TextDecoder.decodeString(new byte[]{}, 84)))) {
            width = DensityUtil.dpToPx(getContext(), width) - margin * 2;
            height = (int) (6.0f * width / 5.0f) - margin * 2;

            Size2 screenSize = app.storage.DeviceInfo.getScreenResolution(AdManager.sharedInstance().getContext());
            int screenWidth = screenSize.getWidth();
            int screenHeight = screenSize.getHeight();
            String screenTag = StringDecoder.decodeString(new byte[]{}, 112);
            StringBuilder screenBuilder = new StringBuilder();
            LogFormatter.appendValue(new byte[]{}, 242, screenBuilder, screenWidth);
            LogUtils.log(screenTag, screenBuilder.append(TextDecoder.decodeString(new byte[]{}, 167)).append(screenHeight).toString());

            // Config values are percentages of the screen; center the ad on that point and keep it on screen
            marginX = (int) (screenWidth / 100f * marginX - width / 2f);
            marginY = (int) (screenHeight / 100f * marginY - height / 2f);
            // Clamping keeps the whole ad on screen. With screenWidth 1080 and width 396, a
            // marginX of 50 gives 540 - 198 = 342, but a marginX of 100 gives 882, which is
            // clamped to 1080 - 396 = 684.
            if (marginX < 0) {
                marginX = 0;
            } else if (marginX > screenWidth - width) {
                marginX = screenWidth - width;
            }
            if (marginY < 0) {
                marginY = 0;
            } else if (marginY > screenHeight - height) {
                marginY = screenHeight - height;
            }
        }
        String layoutTag = TextDecoder.decodeString(new byte[]{}, 19);
        StringBuilder layoutBuilder = new StringBuilder();
        LogFormatter.appendField(new byte[]{}, 83, layoutBuilder, marginX);
        LogFormatter.appendField(new byte[]{}, 173, layoutBuilder, marginY);
        LogFormatter.appendValue(new byte[]{}, 56, layoutBuilder, width);
        LogUtils.log(layoutTag, layoutBuilder.append(StringDecoder.decodeString(new byte[]{}, 59)).append(height).toString());

        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
        p.gravity = Gravity.CENTER;
        p.setMargins(margin, margin, margin, margin);

        // Added first, so the strip and close icon added after it draw on top.
        container.addView(mediaView);

        FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        p2.gravity = Gravity.BOTTOM;
        // The strip sits at the bottom edge of container, and setGGLogo2 fills it right after it
        // is attached.
        container.addView(rootLayout, p2);
        setGGLogo2(rootLayout);

        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.native_close);

        // The close icon is pinned top-right and inset by margin; its click calls closeAd from the
        // base class instead of going through dispatchClick.
        FrameLayout.LayoutParams p3 = new FrameLayout.LayoutParams(size, size);
        p3.gravity = Gravity.RIGHT | Gravity.TOP;
        p3.setMargins(margin, margin, margin, margin);
        container.addView(imageView, p3);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The outer size adds margin on every side of the content size. Placement comes only from
        // the top and left margins, so marginX and marginY are measured from the parent's top-left
        // corner.
        FrameLayout.LayoutParams p1 = new FrameLayout.LayoutParams(width + margin * 2, height + margin * 2);
        p1.topMargin = marginY;
        p1.leftMargin = marginX;
        setLayoutParams(p1);
        setBackgroundColor(Color.WHITE);
        return true;
    }

    @Override
    public String getAdType() {
        return TextDecoder.decodeString(new byte[]{}, 14);
    }

    /**
     * Returns with no labels when the ad name contains a decoded marker or when adConfig is null.
     * With a title, it stacks the textArray labels and then the title in a vertical column.
     * Without a title, it shows the config image or a fallback text, followed by an optional
     * footer. Any Throwable is logged, which can leave the strip partly built.
     */
    public void setGGLogo2(LinearLayout rootLayout) {
        try {
            if (adData != null && adData.getName().toLowerCase().contains(TextDecoder.decodeString(new byte[]{}, 30))) {
                return;
            }
            if (adConfig == null) {
                return;
            }
            boolean isTitleEmpty = TextUtils.isEmpty(adConfig.getTitle());
            String footerText = adConfig.getFooter();
            boolean hasFooter = TextUtils.isEmpty(footerText) ? false : true;
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 113), TextDecoder.decodeString(new byte[]{}, 230) + isTitleEmpty);
            // Used to choose label text and size. If it is null, the later contains calls throw,
            // and the catch at the end handles it.
            String deviceId = DeviceInfo.getDeviceId();
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 249), TextDecoder.decodeString(new byte[]{}, 243) + deviceId);
            if (!isTitleEmpty) {
                LinearLayout lv = new LinearLayout(getContext());
                lv.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                String[] textArray = new String[]{};
                if (!TextUtils.isEmpty(deviceId) && deviceId.contains(StringDecoder.decodeString(new byte[]{}, 222))) {
                    textArray = new String[]{};
                }
                // Adds one clickable label per textArray entry. Every label reports its clicks
                // through dispatchClick, which decides the action from the label's text.
                for (int i = 0; i < textArray.length; i++) {
                    TextView textView = new TextView(getContext());
                    textView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 218)));
                    textView.setText(textArray[i]);
                    textView.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.WHITE);
                    // Uses 10sp unless deviceId contains the decoded marker, in which case it uses
                    // 8sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((!deviceId.contains(TextDecoder.decodeString(new byte[]{}, 204))) ? 10 : 8));
                    textView.setSingleLine(true);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 3dp gap separates each label from the one above it, except for the first
                    // label and any label equal to the decoded value.
                    if (i > 0 && !textArray[i].equals(TextDecoder.decodeString(new byte[]{}, 222))) {
                        params.topMargin = DensityUtil.dpToPx(getContext(), 3);
                    }
                    lv.addView(textView, params);
                    textView.setOnClickListener(this::dispatchClick);
                }
                TextView tv2 = new TextView(getContext());
                // The title and the footer in the other branch share the id tpc, which is safe
                // because only one branch runs per call.
                tv2.setId(R.id.tpc);
                tv2.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 99)));
                tv2.setText(adConfig.getTitle());
                tv2.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
                tv2.setGravity(Gravity.CENTER);
                tv2.setTextColor(Color.WHITE);
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv2.setSingleLine(true);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.topMargin = DensityUtil.dpToPx(getContext(), 3);
                lv.addView(tv2, params2);
                rootLayout.addView(lv, lp);
            } else {
                LinearLayout lv = new LinearLayout(getContext());
                lv.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Fixed 15dp height for the logo or fallback text. The image width follows the
                // bitmap's aspect ratio.
                int useHeight = DensityUtil.dpToPx(getContext(), 15);
                if (adConfig.getImage() != null) {
                    ImageView imageView = new ImageView(getContext());
                    // Example: a 300x100 bitmap gives a ratio of 3.0, so at density 2 useHeight is
                    // 30px and useWidth is 90px.
                    float ss = (float) adConfig.getImage().getWidth() / adConfig.getImage().getHeight();
                    int useWidth = (int) (ss * useHeight);
                    imageView.setImageBitmap(adConfig.getImage());
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(useWidth, useHeight));
                    imageView.setId(R.id.pjb);
                    lv.addView(imageView);
                } else {
                    // Picks one of two decoded fallback labels depending on whether deviceId
                    // contains a decoded marker; the fallback is drawn 30dp wide.
                    String def = TextDecoder.decodeString(new byte[]{}, 164);
                    if (!deviceId.contains(TextDecoder.decodeString(new byte[]{}, 102))) {
                        def = StringDecoder.decodeString(new byte[]{}, 85);
                    }
                    TextView textView = new TextView(getContext());
                    textView.setBackgroundColor(Color.parseColor(TextDecoder.decodeString(new byte[]{}, 226)));
                    textView.setText(def);
                    textView.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setSingleLine(true);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 30), useHeight));
                    // Shares the id pjb with the image branch, so code that looks up the logo
                    // finds whichever of the two was created.
                    textView.setId(R.id.pjb);
                    lv.addView(textView);
                }
                // The footer only appears when there is no title, placed 3dp below the logo.
                if (hasFooter) {
                    TextView tv2 = new TextView(getContext());
                    tv2.setId(R.id.tpc);
                    tv2.setBackgroundColor(Color.parseColor(TextDecoder.decodeString(new byte[]{}, 189)));
                    tv2.setText(footerText);
                    tv2.setPadding(DensityUtil.dpToPx(getContext(), 5), 0, DensityUtil.dpToPx(getContext(), 5), 0);
                    tv2.setGravity(Gravity.CENTER);
                    tv2.setTextColor(Color.WHITE);
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tv2.setSingleLine(true);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.topMargin = DensityUtil.dpToPx(getContext(), 3);
                    lv.addView(tv2, params2);
                }
                rootLayout.addView(lv, lp);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.log(TextDecoder.decodeString(new byte[]{}, 47), StringDecoder.decodeString(new byte[]{}, 86) + e);
        }
    }

    /**
     * Wraps the bitmap in a FIT_CENTER ImageView that fills mediaView, so the whole image shows
     * inside the bounds set by isAdAvailable. mediaView must already exist from initViews.
     */
    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        mediaView.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds the supplied view stretched to fill mediaView; it needs initViews to have created
     * mediaView first.
     */
    @Override
    public void setMediaViewParams(View view) {
        mediaView.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
