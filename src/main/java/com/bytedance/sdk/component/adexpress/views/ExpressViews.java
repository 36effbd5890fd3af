/*
 * Builds Android view trees in code for express ad screens: overlays of stacked images with
 * captions, title and button columns, a three-part button bar, a loading strip, an icon card, a
 * Lottie card, a small bottom pill and a banner overlay. Every method is static, takes only a
 * Context, and returns a new, unattached root whose children carry fixed numeric ids, so callers
 * can find them and fill in text, images or animations afterwards. Sizes go through
 * DensityUtils.dp2px. Drawables and string resources are resolved by name through ContextUtils,
 * and those names and the color strings come from StringDecoder or NativeStringDecoder at call
 * time. Some views start with alpha 0, INVISIBLE or zero height, so nothing shows them until other
 * code changes those properties. Several id numbers are reused across methods, so the same lookup
 * code works on more than one layout.
 */
package com.bytedance.sdk.component.adexpress.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.bytedance.sdk.component.adexpress.util.ShapeBuilder;
import com.bytedance.sdk.component.adexpress.widget.FlowLightView;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;

import protect.runtime.views.factory.AdListener;
import protect.runtime.strings.codec.impl.StringDecoder;

/**
 * 创建各种界面
 */
public class ExpressViews {

    /**
     * Returns a full-size RelativeLayout in which a 14x100dp image (id 2097610732) is the anchor:
     * three other images hang off its bottom edge and two captions stack below it. RelativeLayout
     * resolves these id rules among siblings at measure time, so it does not matter that the
     * anchor is added fourth. All referenced ids must stay on children of this same parent.
     */
    public static View createBubbleView(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeLayout_params);
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Clipping is off because children use negative bottom margins to reach below the anchor;
        // with clipping on, their overhang would be cut off.
        relativeLayout.setClipChildren(false);
        // Created through AdListener with id 2097610735. ALIGN_BOTTOM plus the -24dp bottom margin
        // puts this 36dp square's bottom edge 24dp below the anchor's bottom.
        ImageView aimImageView = AdListener.createImageView(context, 2097610735);
        RelativeLayout.LayoutParams aimImageView_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 36.0f), DensityUtils.dp2px(context, 36.0f));
        aimImageView_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        aimImageView_params.addRule(RelativeLayout.ALIGN_BOTTOM, 2097610732);
        aimImageView_params.setMargins(0, 0, 0, DensityUtils.dp2px(context, -24.0f));
        aimImageView.setLayoutParams(aimImageView_params);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 187), (View) aimImageView);
        // Alpha 0 keeps the view measured and laid out but undrawn, unlike GONE, so making it
        // opaque later does not shift its siblings.
        aimImageView.setAlpha((float) 0);
        ImageView imageView = new ImageView(context);
        imageView.setId(2097610734);
        // A 67x51dp image whose left edge follows RIGHT_OF the anchor, pulled 7dp back over it by
        // the negative left margin; its bottom sits 20dp below the anchor's bottom.
        RelativeLayout.LayoutParams imageView_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 67.0f), DensityUtils.dp2px(context, 51.0f));
        imageView_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView_params.addRule(RelativeLayout.RIGHT_OF, 2097610732);
        imageView_params.addRule(RelativeLayout.ALIGN_BOTTOM, 2097610732);
        imageView_params.setMargins(DensityUtils.dp2px(context, -7.0f), 0, 0, DensityUtils.dp2px(context, -20.0f));
        imageView.setLayoutParams(imageView_params);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 79), (View) imageView);
        imageView.setAlpha((float) 0);
        ImageView imageView2 = new ImageView(context);
        imageView2.setId(2097610733);
        // 10dp wide with zero height, centered on the anchor and bottom-aligned to it; as built it
        // occupies no vertical space, so it is only seen once its height is changed.
        RelativeLayout.LayoutParams imageView2_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 10.0f), 0);
        imageView2_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView2_params.addRule(RelativeLayout.ALIGN_BOTTOM, 2097610732);
        imageView2.setLayoutParams(imageView2_params);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 216), (View) imageView2);
        ImageView imageView3 = new ImageView(context);
        imageView3.setId(2097610732);
        // The anchor has no vertical rule, so its vertical place comes from the parent's
        // CENTER_VERTICAL gravity, which RelativeLayout applies to the group of children as a
        // whole.
        RelativeLayout.LayoutParams imageView3_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 14.0f), DensityUtils.dp2px(context, 100.0f));
        imageView3_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView3.setLayoutParams(imageView3_params);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 64), (View) imageView3);
        TextView textView = new TextView(context);
        textView.setId(2097610731);
        RelativeLayout.LayoutParams textView_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Placed under the anchor by id; the aim and tail images overhang that same bottom edge,
        // so they can overlap this caption.
        textView_params.addRule(RelativeLayout.BELOW, 2097610732);
        textView.setLayoutParams(textView_params);
        textView.setTextColor(Color.WHITE);
        textView.setText(StringDecoder.decodeString(new byte[]{}, 184));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale; calls
        // below that pass 1 use COMPLEX_UNIT_DIP, which ignores it.
        textView.setTextSize(2, 18.0f);
        // Radius and offsets are converted from dp here, so the shadow scales with screen density.
        // Color.parseColor throws IllegalArgumentException if the string it gets is not a color it
        // recognizes.
        textView.setShadowLayer(DensityUtils.dp2px(context, 4.0f), DensityUtils.dp2px(context, 3.0f), DensityUtils.dp2px(context, 3.0f), Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 94)));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Gets id 2097610730 through AdListener. Its BELOW rule chains it under the first caption,
        // 2097610731, which must keep that id. No text is set here.
        TextView textView2 = AdListener.createTextView(context, 2097610730);
        RelativeLayout.LayoutParams textView2_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView2_params.addRule(RelativeLayout.BELOW, 2097610731);
        textView2.setLayoutParams(textView2_params);
        textView2.setTextColor(Color.WHITE);
        textView2.setTextSize(2, 14.0f);
        textView2.setShadowLayer(DensityUtils.dp2px(context, 4.0f), DensityUtils.dp2px(context, 3.0f), DensityUtils.dp2px(context, 3.0f), Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 225)));
        textView2.setGravity(Gravity.CENTER_HORIZONTAL);
        // Add order is drawing order: later children paint over earlier ones, so the anchor and
        // both captions draw above the three overlay images.
        relativeLayout.addView(aimImageView);
        relativeLayout.addView(imageView);
        relativeLayout.addView(imageView2);
        relativeLayout.addView(imageView3);
        relativeLayout.addView(textView);
        relativeLayout.addView(textView2);
        return relativeLayout;
    }


    /**
     * Returns a vertical column with an invisible developer line, an invisible subtitle, a
     * centered container (id 2097610727) holding a 60dp icon, then a title and a description. The
     * title and description go into the outer column, not the container, so the container holds
     * only the icon. The same id numbers appear in createCenteredLayout, arranged differently.
     */
    public static View createTitleLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayout_params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView developerView = new TextView(context);
        // The helper receives the view, id 2097610726 and wrap sizes; the params it returns are
        // then given gravity and a 12dp top margin before being applied.
        LinearLayout.LayoutParams developerView_params = AdListener.createLinearLayoutParams(developerView, 2097610726, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        developerView_params.gravity = Gravity.CENTER;
        developerView_params.setMargins(0, DensityUtils.dp2px(context, 12.0f), 0, 0);
        developerView.setLayoutParams(developerView_params);
        // INVISIBLE rather than GONE, so both hidden lines still take their height, and the icon
        // and title stay put when they are shown.
        developerView.setVisibility(View.INVISIBLE);
        developerView.setTextSize(1, 18.0f);
        linearLayout.addView(developerView);
        TextView subTitleView = new TextView(context);
        subTitleView.setId(2097610728);
        LinearLayout.LayoutParams subTitleView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subTitleView_params.gravity = Gravity.CENTER;
        subTitleView.setLayoutParams(subTitleView_params);
        subTitleView.setVisibility(View.INVISIBLE);
        subTitleView.setTextSize(1, 14.0f);
        linearLayout.addView(subTitleView);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setId(2097610727);
        LinearLayout.LayoutParams linearLayout2_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout2_params.gravity = Gravity.CENTER;
        linearLayout2.setLayoutParams(linearLayout2_params);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        ImageView iconView = new ImageView(context);
        iconView.setId(2097610725);
        LinearLayout.LayoutParams iconView_params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 60.0f), DensityUtils.dp2px(context, 60.0f));
        iconView.setLayoutParams(iconView_params);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 71), iconView);
        linearLayout2.addView(iconView);
        TextView titleView = new TextView(context);
        titleView.setId(2097610724);
        LinearLayout.LayoutParams titleView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView_params.gravity = Gravity.CENTER;
        titleView_params.setMargins(0, DensityUtils.dp2px(context, 12.0f), 0, 0);
        titleView.setLayoutParams(titleView_params);
        titleView.setSingleLine(true);
        // The text comes from a string resource looked up by name; context.getString throws
        // Resources.NotFoundException if the returned id does not match a resource.
        titleView.setText(context.getString(ContextUtils.getStringId(context, StringDecoder.decodeString(new byte[]{}, 105))));
        titleView.setTextColor(Color.WHITE);
        // These shadow values are raw pixels, not dp. On a 3x screen the text grows threefold but
        // the shadow does not.
        titleView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(StringDecoder.decodeString(new byte[]{}, 225)));
        titleView.setTextSize(1, 18.0f);
        linearLayout.addView(titleView);
        TextView titleDescView = AdListener.createTextView(context, 2097610723);
        LinearLayout.LayoutParams titleDescView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleDescView_params.gravity = Gravity.CENTER;
        titleDescView_params.setMargins(0, DensityUtils.dp2px(context, 12.0f), 0, 0);
        titleDescView.setLayoutParams(titleDescView_params);
        titleDescView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(StringDecoder.decodeString(new byte[]{}, 74)));
        titleDescView.setTextSize(1, 14.0f);
        titleDescView.setText(context.getString(ContextUtils.getStringId(context, StringDecoder.decodeString(new byte[]{}, 85))));
        titleDescView.setTextColor(Color.WHITE);
        linearLayout.addView(titleDescView);
        return linearLayout;
    }


    /**
     * Returns a horizontal pill with a background drawable, 38dp side and 20dp top and bottom
     * padding, an icon, and 8dp to its right an empty white 17sp label (id 2097610747). Its width
     * is the icon plus 8dp plus the text, plus 76dp of padding.
     */
    public static View createButtonLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayout_params);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 19), linearLayout);
        linearLayout.setPadding(DensityUtils.dp2px(context, 38.0f), DensityUtils.dp2px(context, 20.0f), DensityUtils.dp2px(context, 38.0f), DensityUtils.dp2px(context, 20.0f));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams imageView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imageView_params);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 191), (View) imageView);
        TextView textView = new TextView(context);
        textView.setId(2097610747);
        LinearLayout.LayoutParams textView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView_params.setMargins(DensityUtils.dp2px(context, 8.0f), 0, 0, 0);
        textView.setLayoutParams(textView_params);
        textView.setTextSize(2, 17.0f);
        textView.setTextColor(Color.WHITE);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        return linearLayout;
    }


    /**
     * Returns a wrap-content RelativeLayout holding a 247x56dp bar (id 2097610746) with a caption
     * below it. Inside the bar, one 48dp icon sits at the start, another at the end, and a
     * FlowLightView fills the gap between them.
     */
    public static View createFlowLightButton(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayout_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(relativeLayout_params);

        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setId(2097610746);
        RelativeLayout.LayoutParams relativeLayout2_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 247.0f), DensityUtils.dp2px(context, 56.0f));
        relativeLayout2_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout2.setLayoutParams(relativeLayout2_params);
        // The bar's background is a drawable resolved by name. The bar is centered horizontally in
        // the outer layout, which wraps to its 247dp width.
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 132), relativeLayout2);

        ImageView imageView = new ImageView(context);
        imageView.setId(2097610745);
        RelativeLayout.LayoutParams imageView_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 48.0f), DensityUtils.dp2px(context, 48.0f));
        imageView_params.addRule(RelativeLayout.ALIGN_PARENT_START);
        imageView_params.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView_params.setMargins(DensityUtils.dp2px(context, 4.0f), 0, 0, 0);
        imageView.setLayoutParams(imageView_params);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 123), imageView);

        FlowLightView lightView = new FlowLightView(context);
        lightView.setId(2097610744);
        // The END_OF and START_OF rules replace the MATCH_PARENT width. Worked width: 247, minus 4
        // + 48 for the start icon, minus 12 + 12 for this view's margins, minus 2 for the end
        // icon's start margin, minus 48 + 4 for the end icon, gives 117dp. Its 24dp height is
        // centered in 56dp, leaving 16dp above and below.
        RelativeLayout.LayoutParams lightView_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 24.0f));
        lightView_params.addRule(RelativeLayout.CENTER_VERTICAL);
        lightView_params.setMargins(DensityUtils.dp2px(context, 12.0f), 0, DensityUtils.dp2px(context, 12.0f), 0);
        // Refers to 2097610743 before that view exists; RelativeLayout resolves it only at measure
        // time, and if no sibling has this id the rule is ignored.
        lightView_params.addRule(RelativeLayout.START_OF, 2097610743);
        lightView_params.addRule(RelativeLayout.END_OF, 2097610745);
        lightView.setLayoutParams(lightView_params);

        ImageView imageView2 = AdListener.createImageView(context, 2097610743);
        RelativeLayout.LayoutParams imageView2_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 48.0f), DensityUtils.dp2px(context, 48.0f));
        // ALIGN_PARENT_END and the start and end margins follow layout direction, so in a
        // right-to-left locale this icon moves to the left side.
        imageView2_params.addRule(RelativeLayout.ALIGN_PARENT_END);
        imageView2_params.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView2_params.setMarginStart(DensityUtils.dp2px(context, 2.0f));
        imageView2_params.setMarginEnd(DensityUtils.dp2px(context, 4.0f));
        imageView2.setLayoutParams(imageView2_params);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 107), imageView2);

        relativeLayout2.addView(imageView);
        relativeLayout2.addView(lightView);
        relativeLayout2.addView(imageView2);

        TextView textView = new TextView(context);
        textView.setId(2097610742);
        RelativeLayout.LayoutParams textView_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // BELOW names the bar by id. The bar and caption are siblings in the outer layout, so the
        // caption lands 12dp under the bar, centered. Its text and size are not set here.
        textView_params.addRule(RelativeLayout.BELOW, 2097610746);
        textView_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView_params.setMargins(0, DensityUtils.dp2px(context, 12.0f), 0, 0);
        textView.setLayoutParams(textView_params);
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(DensityUtils.dp2px(context, 3.0f), DensityUtils.dp2px(context, 3.0f), DensityUtils.dp2px(context, 3.0f), Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 94)));
        relativeLayout.addView(relativeLayout2);
        relativeLayout.addView(textView);
        return relativeLayout;
    }


    /**
     * Returns a full-size layout whose BOTTOM|CENTER_HORIZONTAL gravity pins a full-width,
     * 100dp-tall strip to the bottom. The strip stacks a frame of three overlapping images, a
     * weighted spacer, and a white 14dp caption (id 2097610748) with a 5dp bottom margin.
     */
    public static View createLoadingLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearLayout_params);
        linearLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout linearLayout2 = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout2_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 100.0f));
        linearLayout2.setLayoutParams(linearLayout2_params);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout.LayoutParams frameLayout_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(frameLayout_params);
        ImageView imageView = new ImageView(context);
        imageView.setId(2097610751);
        // The three 19x15dp images share one FrameLayout and differ only by top margin (0, 7 and
        // 14dp), so each overlaps the one above it by 8dp and the frame wraps to 14 + 15 = 29dp.
        // FIT_XY stretches each drawable to fill exactly that box.
        FrameLayout.LayoutParams imageView_params = new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 19.0f), DensityUtils.dp2px(context, 15.0f));
        imageView_params.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(imageView_params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 231), imageView);
        ImageView imageView2 = new ImageView(context);
        imageView2.setId(2097610750);
        FrameLayout.LayoutParams imageView2_params = new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 19.0f), DensityUtils.dp2px(context, 15.0f));
        imageView2_params.gravity = Gravity.CENTER_HORIZONTAL;
        imageView2_params.topMargin = DensityUtils.dp2px(context, 7.0f);
        imageView2.setLayoutParams(imageView2_params);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 101), imageView2);
        ImageView imageView3 = new ImageView(context);
        imageView3.setId(2097610749);
        FrameLayout.LayoutParams imageView3_params = new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 19.0f), DensityUtils.dp2px(context, 15.0f));
        imageView3_params.gravity = Gravity.CENTER_HORIZONTAL;
        imageView3_params.topMargin = DensityUtils.dp2px(context, 14.0f);
        imageView3.setLayoutParams(imageView3_params);
        imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 5), imageView3);
        frameLayout.addView(imageView);
        frameLayout.addView(imageView2);
        frameLayout.addView(imageView3);
        View view = new View(context);
        // With zero height and weight 1, this spacer takes whatever the 100dp strip has left after
        // the 29dp frame and the caption, which pushes the caption to the strip's bottom.
        LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        view.setLayoutParams(view_params);
        TextView textView = new TextView(context);
        textView.setId(2097610748);
        LinearLayout.LayoutParams textView_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView_params.setMargins(0, 0, 0, DensityUtils.dp2px(context, 5.0f));
        textView.setLayoutParams(textView_params);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(1, 14.0f);
        linearLayout2.addView(frameLayout);
        linearLayout2.addView(view);
        linearLayout2.addView(textView);
        linearLayout.addView(linearLayout2);
        return linearLayout;
    }

    /**
     * Returns a column with an invisible subtitle 12dp from the top, a fixed 110x110dp centered
     * box (id 2097610727), and a description below the box. The box holds an invisible developer
     * line, a 60dp icon and a single-line title. Unlike createTitleLayout, the developer line and
     * title are nested inside the box.
     */
    public static View createCenteredLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayout_params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView subTitleView = new TextView(context);
        LinearLayout.LayoutParams subTitleView_params = AdListener.createLinearLayoutParams(subTitleView, 2097610728, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subTitleView_params.gravity = Gravity.CENTER;
        subTitleView_params.setMargins(0, DensityUtils.dp2px(context, 12.0f), 0, 0);
        subTitleView.setLayoutParams(subTitleView_params);
        subTitleView.setVisibility(View.INVISIBLE);
        linearLayout.addView(subTitleView);
        LinearLayout linearLayout2 = AdListener.createLinearLayout(context, 2097610727);
        // At a fixed 110dp, the box does not grow with its content; after the 60dp icon, 50dp are
        // left for the two 14sp text lines.
        LinearLayout.LayoutParams linearLayout2_params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 110.0f), DensityUtils.dp2px(context, 110.0f));
        linearLayout2_params.gravity = Gravity.CENTER;
        linearLayout2.setLayoutParams(linearLayout2_params);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        TextView developerView = new TextView(context);
        developerView.setId(2097610726);
        LinearLayout.LayoutParams developerView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        developerView.setLayoutParams(developerView_params);
        developerView.setVisibility(View.INVISIBLE);
        developerView.setTextSize(2, 14.0f);
        linearLayout2.addView(developerView);
        ImageView iconView = AdListener.createImageView(context, 2097610725);
        LinearLayout.LayoutParams iconView_params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 60.0f), DensityUtils.dp2px(context, 60.0f));
        iconView.setLayoutParams(iconView_params);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 225), iconView);
        linearLayout2.addView(iconView);
        TextView titleView = new TextView(context);
        titleView.setId(2097610724);
        LinearLayout.LayoutParams titleView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleView_params);
        titleView.setSingleLine(true);
        // Here the title and description text are set directly from decoded strings rather than
        // looked up as string resources.
        titleView.setText(StringDecoder.decodeString(new byte[]{}, 90));
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(2, 14.0f);
        linearLayout2.addView(titleView);
        TextView titleDescView = new TextView(context);
        titleDescView.setId(2097610723);
        LinearLayout.LayoutParams titleDescView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleDescView_params.gravity = Gravity.CENTER;
        titleDescView_params.setMargins(0, DensityUtils.dp2px(context, 12.0f), 0, 0);
        titleDescView.setLayoutParams(titleDescView_params);
        titleDescView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 141)));
        titleDescView.setText(StringDecoder.decodeString(new byte[]{}, 232));
        titleDescView.setTextColor(Color.WHITE);
        linearLayout.addView(titleDescView);
        return linearLayout;
    }


    /**
     * Returns a column with a 110dp square box (id 2097610722), then a bold 18dp title and a bold
     * 14dp subtitle. The box centers a 100x100dp LottieAnimationView (id 2097610706), leaving 5dp
     * of slack on each side and 4dp below. No animation is loaded here, so the Lottie view stays
     * empty until other code sets one.
     */
    public static View createLottieLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearLayout_params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setId(2097610722);
        LinearLayout.LayoutParams linearLayout2_params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 110.0f), DensityUtils.dp2px(context, 110.0f));
        linearLayout2_params.gravity = Gravity.CENTER;
        linearLayout2_params.setMargins(0, 0, 0, DensityUtils.dp2px(context, 4.0f));
        linearLayout2.setLayoutParams(linearLayout2_params);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout.addView(linearLayout2);
        LottieAnimationView lottieView = new LottieAnimationView(context);
        lottieView.setId(2097610706);
        LinearLayout.LayoutParams lottieView_params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 100.0f), DensityUtils.dp2px(context, 100.0f));
        lottieView.setLayoutParams(lottieView_params);
        linearLayout2.addView(lottieView);
        TextView titleView = new TextView(context);
        LinearLayout.LayoutParams titleView_params = AdListener.createLinearLayoutParams(titleView, 2097610719, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView_params.gravity = Gravity.CENTER;
        titleView.setLayoutParams(titleView_params);
        titleView.setSingleLine(true);
        titleView.setText(context.getString(ContextUtils.getStringId(context, StringDecoder.decodeString(new byte[]{}, 167))));
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(1, 18.0f);
        titleView.setTypeface(null, Typeface.BOLD);
        // A 2px shadow radius with a 0.5px downward offset, in raw pixels like the other fixed
        // shadow values.
        titleView.setShadowLayer(2.0f, 0.0f, 0.5f, Color.parseColor(StringDecoder.decodeString(new byte[]{}, 23)));
        linearLayout.addView(titleView);
        TextView subTitleView = new TextView(context);
        subTitleView.setId(2097610718);
        LinearLayout.LayoutParams subTitleView_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subTitleView_params.gravity = Gravity.CENTER;
        subTitleView.setLayoutParams(subTitleView_params);
        subTitleView.setSingleLine(true);
        subTitleView.setText(context.getString(ContextUtils.getStringId(context, StringDecoder.decodeString(new byte[]{}, 126))));
        subTitleView.setTextColor(Color.WHITE);
        subTitleView.setTextSize(1, 14.0f);
        subTitleView.setTypeface(null, Typeface.BOLD);
        subTitleView.setShadowLayer(2.0f, 0.0f, 0.5f, Color.parseColor(StringDecoder.decodeString(new byte[]{}, 189)));
        linearLayout.addView(subTitleView);
        return linearLayout;
    }

    /**
     * Returns a full-size layout that uses BOTTOM|CENTER_HORIZONTAL gravity to pin a 46x32dp box
     * to its bottom center; the box centers one wrap-content image.
     */
    public static View createBackgroundLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        linearLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 46.0f), DensityUtils.dp2px(context, 32.0f)));
        // ShapeBuilder.createDrawable builds the box background from two parsed colors, a
        // one-element array holding 40dp and a 1dp value; how those map onto the drawable is
        // decided inside ShapeBuilder. Either parseColor call throws IllegalArgumentException on a
        // string it cannot read.
        linearLayout2.setBackground(ShapeBuilder.createDrawable(0, Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 250)), new int[]{DensityUtils.dp2px(context, 40.0f)}, null, DensityUtils.dp2px(context, 1.0f), Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 204))));
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 162), (View) imageView);
        linearLayout2.addView(imageView);
        linearLayout.addView(linearLayout2);
        return linearLayout;
    }

    /**
     * Returns a full-size RelativeLayout with an inner container (id 2097610729) holding three
     * images at its bottom-left, plus a title (id 2097610730) in the outer layout. Clipping is off
     * at both levels because the images and the title use negative bottom margins to extend below
     * their parents.
     */
    public static View createBannerLayout(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeLayout_params);
        relativeLayout.setClipChildren(false);
        relativeLayout.setClipToPadding(false);
        // 16 is the value of Gravity.CENTER_VERTICAL.
        relativeLayout.setGravity(16);
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setId(2097610729);
        // -1 equals LayoutParams.MATCH_PARENT and 13 equals RelativeLayout.CENTER_IN_PARENT; how
        // they are applied is decided inside AdListener.
        RelativeLayout.LayoutParams relativeLayout2_params = AdListener.createRelativeLayoutParams(LayoutParams.WRAP_CONTENT, -1, 13);
        relativeLayout2_params.setMargins(0, 0, 0, 0);
        relativeLayout2.setLayoutParams(relativeLayout2_params);
        relativeLayout2.setClipChildren(false);
        relativeLayout2.setClipToPadding(false);
        // The 60dp left padding shifts every left-placed child. The 80dp image starts at 60dp, the
        // zero-height strip with its 36dp margin at 60 + 36 = 96dp, and the 160dp image with its
        // 35dp margin at 95dp.
        relativeLayout2.setPadding(DensityUtils.dp2px(context, 60.0f), 0, 0, 0);
        relativeLayout.addView(relativeLayout2);
        ImageView imageView = new ImageView(context);
        imageView.setId(2097610735);
        RelativeLayout.LayoutParams imageView_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 80.0f), DensityUtils.dp2px(context, 80.0f));
        imageView_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // With ALIGN_PARENT_BOTTOM and a -40dp bottom margin, the image's bottom sits 40dp below
        // the container's, so half of its 80dp height hangs outside. Alpha 0 hides it but keeps
        // its place.
        imageView_params.setMargins(0, 0, 0, -DensityUtils.dp2px(context, 40.0f));
        imageView.setLayoutParams(imageView_params);
        imageView.setAlpha(0);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 19), (View) imageView);
        relativeLayout2.addView(imageView);
        ImageView imageView3 = new ImageView(context);
        imageView3.setId(2097610733);
        // Zero height, like the view with the same id in createBubbleView, so it shows nothing
        // until its height is changed.
        RelativeLayout.LayoutParams imageView3_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 16.0f), 0);
        imageView3_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView3_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView3_params.setMargins(DensityUtils.dp2px(context, 36.0f), 0, 0, 0);
        imageView3.setLayoutParams(imageView3_params);
        ContextUtils.setDrawable(context, StringDecoder.decodeString(new byte[]{}, 60), (View) imageView3);
        relativeLayout2.addView(imageView3);
        ImageView imageView2 = new ImageView(context);
        imageView2.setId(2097610734);
        RelativeLayout.LayoutParams imageView2_params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 160.0f), DensityUtils.dp2px(context, 120.0f));
        imageView2_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView2_params.setMargins(DensityUtils.dp2px(context, 35.0f), 0, 0, -DensityUtils.dp2px(context, 40.0f));
        imageView2.setLayoutParams(imageView2_params);
        imageView2.setAlpha(0);
        ContextUtils.setDrawable(context, NativeStringDecoder.decodeString(new byte[]{}, 11), (View) imageView2);
        relativeLayout2.addView(imageView2);
        TextView titleView = new TextView(context);
        titleView.setId(2097610730);
        // -1 is a MATCH_PARENT width. With ALIGN_PARENT_BOTTOM and a -95dp bottom margin, the 20dp
        // box spans from 75dp to 95dp below the outer layout's bottom edge. It is visible only if
        // the views containing this layout do not clip it.
        RelativeLayout.LayoutParams titleView_params = new RelativeLayout.LayoutParams(-1, DensityUtils.dp2px(context, 20.0f));
        titleView_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleView_params.setMargins(0, 0, 0, -DensityUtils.dp2px(context, 95.0f));
        titleView.setLayoutParams(titleView_params);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 69)));
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(1, 14.0f);
        relativeLayout.addView(titleView);
        return relativeLayout;
    }
}
