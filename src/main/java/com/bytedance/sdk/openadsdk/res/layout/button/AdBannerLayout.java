/*
 * Builds a banner view tree in code and returns its root. The root is a white vertical
 * LinearLayout with a 44dp top bar and a 77dp bottom panel below it, and the panel starts hidden.
 * The top bar is a RelativeLayout holding two pressable image buttons at its leading side, a
 * centered icon-and-title group and a text pinned to its trailing edge. The panel stacks a 1dp
 * divider, two single-line texts and a row of two fixed-width texts with a thin vertical line
 * between them. Colors and strings come from decoder calls whose results go to Color.parseColor,
 * setText or ImageLoader. Views get fixed numeric ids, so sibling rules such as btn2's END_OF
 * anchor can refer to them.
 */
package com.bytedance.sdk.openadsdk.res.layout.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.info.KeyBuilder;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;
import com.bytedance.sdk.openadsdk.res.CornerShape;
import com.bytedance.sdk.openadsdk.res.RoundRectShape;
import com.bytedance.sdk.openadsdk.res.layout.LayoutCreator;

import support.runtime.text.codec.impl.StringDecoder;
import support.runtime.view.factory.ViewFactory;

/**
 * Holds no fields, so each createView call builds a fresh tree that shares no views with trees
 * from earlier calls.
 */
public class AdBannerLayout implements LayoutCreator {

    @Override
    public View createView(Context context) {
        LinearLayout rootView = ViewFactory.createLinearLayout(context, 2114387608);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the root is as tall as its
        // children: 44dp while the panel is gone, and 44 + 8 + 77 = 129dp once the panel is
        // visible with its top margin.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-1, -2);
        rootView.setLayoutParams(rootParams);
        // -1 as a color int is opaque white, and orientation 1 is VERTICAL, so children stack in
        // the order they are added.
        rootView.setBackgroundColor(-1);
        rootView.setOrientation(1);

        RelativeLayout layoutTop = ViewFactory.createRelativeLayout(context, 2114387607);
        // The bar has a fixed 44dp height, which is the space every child of the bar is centered
        // in.
        ViewGroup.LayoutParams topParams = new RelativeLayout.LayoutParams(-1, ScreenUtils2.dpToPx(context, 44.0F));
        layoutTop.setLayoutParams(topParams);

        // First button
        ImageView btn1 = new ImageView(context);
        btn1.setId(2114387711);
        // 15 is the RelativeLayout CENTER_VERTICAL verb, as on btn2 below, and both sizes are
        // WRAP_CONTENT.
        RelativeLayout.LayoutParams btn1Params = ViewFactory.createCenteredParams(-2, -2, 15);
        btn1Params.setMargins(ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F));
        btn1.setLayoutParams(btn1Params);
        btn1.setClickable(true);
        btn1.setFocusable(true);
        // The 5dp margin plus the 5dp padding puts 10dp between the bar edge and the drawn shape
        // on every side.
        btn1.setPadding(ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F));
        // pressedColor, normalColor and cornerRadius are reused by btn2's shapes, so changing them
        // here restyles both buttons.
        int pressedColor = Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 8));
        RoundRectShape pressedShape1 = new RoundRectShape(48);
        pressedShape1.setColor(pressedColor);
        // This is 2dp converted through dpToPx and stored as float for setRadius.
        float cornerRadius = ScreenUtils2.dpToPx(context, 2.0F);
        pressedShape1.setRadius(cornerRadius);

        int normalColor = Color.parseColor(StringDecoder.decodeString(new byte[]{}, 2));
        RoundRectShape normalShape1 = new RoundRectShape(48);
        normalShape1.setColor(normalColor);
        normalShape1.setRadius(cornerRadius);

        StateListDrawable drawable1 = new StateListDrawable();
        // 16842919 is android.R.attr.state_pressed. StateListDrawable uses the first entry whose
        // state set matches, and the empty set added next matches every state, so the pressed
        // entry must be added first or it would never show.
        drawable1.addState(new int[]{16842919}, pressedShape1);
        drawable1.addState(new int[0], normalShape1);
        btn1.setImageDrawable(drawable1);
        layoutTop.addView(btn1);

        // Second button
        ImageView btn2 = new ImageView(context);
        btn2.setId(2114387710);
        RelativeLayout.LayoutParams btn2Params = new RelativeLayout.LayoutParams(-2, -2);
        btn2Params.addRule(15);
        // Rule 17 is END_OF with btn1's id as its anchor, so btn2 sits right after btn1. This only
        // works while btn1 keeps id 2114387711 and lives in the same RelativeLayout.
        btn2Params.addRule(17, 2114387711);
        btn2.setLayoutParams(btn2Params);
        btn2.setClickable(true);
        btn2.setFocusable(true);
        btn2.setPadding(ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F), ScreenUtils2.dpToPx(context, 5.0F));
        // It takes the same colors and radius as btn1, but uses CornerShape instead of
        // RoundRectShape.
        CornerShape pressedShape2 = new CornerShape(48);
        pressedShape2.setColor(pressedColor);
        pressedShape2.setRadius(cornerRadius);

        CornerShape normalShape2 = new CornerShape(48);
        normalShape2.setColor(normalColor);
        normalShape2.setRadius(cornerRadius);

        StateListDrawable drawable2 = new StateListDrawable();
        drawable2.addState(new int[]{16842919}, pressedShape2);
        drawable2.addState(new int[0], normalShape2);
        btn2.setImageDrawable(drawable2);
        layoutTop.addView(btn2);

        // Container layouts
        RelativeLayout container1 = new RelativeLayout(context);
        container1.setId(2114387602);
        RelativeLayout.LayoutParams container1Params = new RelativeLayout.LayoutParams(-2, -1);
        // 13 is CENTER_IN_PARENT, so this wrap-width, full-height box is centered in the whole bar
        // and is not placed relative to the buttons.
        container1Params.addRule(13);
        container1.setLayoutParams(container1Params);
        // Gravity 17 is CENTER, which centers the inner horizontal group inside this box.
        container1.setGravity(17);

        LinearLayout container2 = new LinearLayout(context);
        container2.setId(2114387601);
        RelativeLayout.LayoutParams container2Params = ViewFactory.createCenteredParams(-2, -1, 13);
        // The 25dp side margins widen the centered group's footprint on both sides equally.
        container2Params.setMargins(ScreenUtils2.dpToPx(context, 25.0F), 0, ScreenUtils2.dpToPx(context, 25.0F), 0);
        container2.setLayoutParams(container2Params);
        // Gravity 16 is CENTER_VERTICAL and orientation 0 is HORIZONTAL, so the icon and title sit
        // side by side on the bar's vertical middle.
        container2.setGravity(16);
        container2.setOrientation(0);

        // Icon
        ImageView icon = new ImageView(context);
        icon.setId(2114387849);
        // The icon is a fixed 17x17dp square, and its 6dp right margin is the gap before the
        // title.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(context, 17.0F), ScreenUtils2.dpToPx(context, 17.0F));
        iconParams.setMargins(0, 0, ScreenUtils2.dpToPx(context, 6.0F), 0);
        icon.setLayoutParams(iconParams);
        // No image is set directly; ImageLoader gets a key from KeyBuilder and targets this
        // ImageView.
        ImageLoader.with(KeyBuilder.buildKey(NativeStringDecoder.decodeString(new byte[]{}, 99))).into(icon);
        container2.addView(icon);

        // Title text view
        TextView titleText = new TextView(context);
        titleText.setId(2114387952);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleText.setLayoutParams(titleParams);
        titleText.setGravity(17);
        titleText.setSingleLine(true);
        titleText.setText(NativeStringDecoder.decodeString(new byte[]{}, 146));
        // -16777216 is opaque black. Text-size unit 2 is COMPLEX_UNIT_SP, so 17 scales with the
        // user's font-size setting.
        titleText.setTextColor(-16777216);
        titleText.setTextSize(2, 17.0F);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        container2.addView(titleText);

        container1.addView(container2);
        layoutTop.addView(container1);

        // Right-aligned text
        TextView btnText = new TextView(context);
        btnText.setId(2114387633);
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(-2, -2);
        // 21 is ALIGN_PARENT_END and 11 is ALIGN_PARENT_RIGHT, so both pin the text to the
        // trailing edge. 15 centers it vertically.
        btnParams.addRule(21);
        btnParams.addRule(11);
        btnParams.addRule(15);
        // The 15dp right margin keeps the text off the bar's right edge.
        btnParams.setMargins(0, 0, ScreenUtils2.dpToPx(context, 15.0F), 0);
        btnText.setLayoutParams(btnParams);
        // MARQUEE with a single line scrolls overlong text rather than cutting it, and it scrolls
        // only while the view is selected. Gravity 8388613 is Gravity.END.
        btnText.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        btnText.setGravity(8388613);
        btnText.setSingleLine(true);
        // The decoded value goes through ContextUtils.getLocalizedText with this context before it
        // becomes the text.
        btnText.setText(ContextUtils.getLocalizedText(context, StringDecoder.decodeString(new byte[]{}, 28)));
        btnText.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 186)));
        layoutTop.addView(btnText);

        // The bar is added before the panel, so it sits on top in the vertical root.
        rootView.addView(layoutTop);

        // Bottom panel, hidden by default
        LinearLayout downloadLayout = ViewFactory.createLinearLayout(context, 2114387682);
        // The height is a fixed 77dp, and the children must fit inside it. The divider takes 1dp,
        // the first text 8 + 15dp and the second text 7 + 15dp, leaving 31dp for the bottom row.
        LinearLayout.LayoutParams downloadParams = new LinearLayout.LayoutParams(-1, ScreenUtils2.dpToPx(context, 77.0F));
        downloadLayout.setLayoutParams(downloadParams);
        downloadLayout.setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 10)));
        downloadLayout.setOrientation(1);
        // Visibility 8 is View.GONE, so the panel takes no space and the root stays 44dp tall
        // until the visibility is changed.
        downloadLayout.setVisibility(8);

        // Divider line
        ImageView divider = new ImageView(context);
        divider.setId(2114387606);
        // This is a full-width 1dp line at the panel's top, and its color comes from the
        // background, not from an image.
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenUtils2.dpToPx(context, 1.0F)));
        divider.setBackgroundColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 114)));
        downloadLayout.addView(divider);

        // Title text
        TextView downloadTitleText = new TextView(context);
        downloadTitleText.setId(2114387616);
        LinearLayout.LayoutParams downTitleParams = new LinearLayout.LayoutParams(-1, ScreenUtils2.dpToPx(context, 15.0F));
        // The text has 16dp side margins and an 8dp top margin, and its fixed 15dp height holds
        // one line of 10sp text. END ellipsizing cuts overflow with an ellipsis.
        downTitleParams.setMargins(ScreenUtils2.dpToPx(context, 16.0F), ScreenUtils2.dpToPx(context, 8.0F), ScreenUtils2.dpToPx(context, 16.0F), 0);
        downloadTitleText.setLayoutParams(downTitleParams);
        downloadTitleText.setEllipsize(android.text.TextUtils.TruncateAt.END);
        downloadTitleText.setSingleLine(true);
        downloadTitleText.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 103)));
        downloadTitleText.setTextSize(2, 10.0F);
        downloadLayout.addView(downloadTitleText);

        // Second text line
        TextView dividerText = ViewFactory.createTextView(context, 2114387707);
        LinearLayout.LayoutParams dividerTextParams = new LinearLayout.LayoutParams(-1, ScreenUtils2.dpToPx(context, 15.0F));
        // The top margin is 7dp, one less than the first line's 8dp; otherwise this matches the
        // text above.
        dividerTextParams.setMargins(ScreenUtils2.dpToPx(context, 16.0F), ScreenUtils2.dpToPx(context, 7.0F), ScreenUtils2.dpToPx(context, 16.0F), 0);
        dividerText.setLayoutParams(dividerTextParams);
        dividerText.setEllipsize(TextUtils.TruncateAt.END);
        dividerText.setSingleLine(true);
        dividerText.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 149)));
        dividerText.setTextSize(2, 10.0F);
        downloadLayout.addView(dividerText);

        // Bottom row; the top margin is applied to the panel's params
        RelativeLayout downloadBtnLayout = ViewFactory.createRelativeLayout(context, 2114387605);
        LinearLayout.LayoutParams downBtnParams = new LinearLayout.LayoutParams(-1, -1);
        // downloadParams is the same object already set on downloadLayout, so changing it here
        // still moves the panel 8dp below the bar at layout time. downBtnParams keeps zero
        // margins.
        downloadParams.setMargins(0, ScreenUtils2.dpToPx(context, 8.0F), 0, 0);
        // A MATCH_PARENT height in a vertical LinearLayout is measured against the height the
        // earlier children leave, which is 31dp of the 77dp panel.
        downloadBtnLayout.setLayoutParams(downBtnParams);
        downloadBtnLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 115)));

        TextView downloadBtnText = new TextView(context);
        downloadBtnText.setId(2114387604);
        RelativeLayout.LayoutParams downBtnTextParams = new RelativeLayout.LayoutParams(ScreenUtils2.dpToPx(context, 70.0F), -1);
        downBtnTextParams.addRule(20);
        downBtnTextParams.addRule(9);
        // Rules 10 (ALIGN_PARENT_TOP) and 12 (ALIGN_PARENT_BOTTOM) stretch the 70dp-wide text to
        // the row's full height. Rules 20 (START) and 9 (LEFT) pin it to the leading side.
        downBtnTextParams.addRule(10);
        downBtnTextParams.addRule(12);
        // The 64dp left margin mirrors the 64dp right margin of the right-hand text, keeping the
        // pair symmetric around the center line.
        downBtnTextParams.setMargins(ScreenUtils2.dpToPx(context, 64.0F), 0, 0, 0);
        downloadBtnText.setLayoutParams(downBtnTextParams);
        // Gravity 17 centers the 12sp text inside its 70dp by row-height box.
        downloadBtnText.setGravity(17);
        downloadBtnText.setText(NativeStringDecoder.decodeString(new byte[]{}, 175));
        downloadBtnText.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 42)));
        downloadBtnText.setTextSize(2, 12.0F);
        downloadBtnLayout.addView(downloadBtnText);

        // Vertical line
        ImageView verticalLine = ViewFactory.createImageView(context, 2114387603);
        // The line is 0.5dp wide and 9dp tall, and CENTER_IN_PARENT (13) puts it at the exact
        // middle of the row, between the two mirrored texts.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(ScreenUtils2.dpToPx(context, 0.5F), ScreenUtils2.dpToPx(context, 9.0F));
        lineParams.addRule(13);
        verticalLine.setLayoutParams(lineParams);
        verticalLine.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 172)));
        downloadBtnLayout.addView(verticalLine);

        // Right text of the bottom row
        TextView pauseText = new TextView(context);
        pauseText.setId(2114387706);
        RelativeLayout.LayoutParams pauseParams = new RelativeLayout.LayoutParams(ScreenUtils2.dpToPx(context, 70.0F), -1);
        pauseParams.addRule(21);
        pauseParams.addRule(11);
        pauseParams.addRule(10);
        // This is the mirror of the left text: END (21) and RIGHT (11) pin it to the trailing
        // side, and TOP and BOTTOM stretch it to the row height.
        pauseParams.addRule(12);
        pauseParams.setMargins(0, 0, ScreenUtils2.dpToPx(context, 64.0F), 0);
        pauseText.setLayoutParams(pauseParams);
        pauseText.setGravity(17);
        pauseText.setText(NativeStringDecoder.decodeString(new byte[]{}, 117));
        pauseText.setTextColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 141)));
        pauseText.setTextSize(2, 12.0F);
        downloadBtnLayout.addView(pauseText);

        // The row is added after both text lines, so it fills the last 31dp of the panel.
        downloadLayout.addView(downloadBtnLayout);
        rootView.addView(downloadLayout);

        return rootView;
    }
}
