/*
 * Builds a bar's view tree in code: a white vertical LinearLayout whose first child is a 44dp
 * RelativeLayout row and whose second is a 77dp detail panel that starts GONE. The row holds two
 * pressable icons, a centred single-line title and an end-aligned label. The panel stacks a 1dp
 * divider, two 10sp single-line text rows and a bottom RelativeLayout with two 70dp texts split by
 * a small centred line. Every view gets a fixed integer id, either directly or as an argument to a
 * StringBuilderHelper factory, so code holding the returned root can find children and fill in or
 * show them; colours and some texts are decoded at runtime.
 */
package com.bytedance.sdk.openadsdk.res.layout.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.res.CornerShape;
import com.bytedance.sdk.openadsdk.res.RoundIconDrawable;
import com.bytedance.sdk.openadsdk.res.layout.LayoutCreator;
import com.text.secure.decoder.ByteStringDecoder;

import shared.util.text.codec.impl.StringDecoder;
import shared.util.view.BuilderFactory.StringBuilderHelper;

/**
 * Holds no fields, so one instance can build any number of independent trees.
 */
public class SplashBottomBar implements LayoutCreator{

    /**
     * Builds a fresh tree on every call and returns its root; nothing is cached, so each caller
     * owns the views it gets, and the context is used both to create views and to turn every dp
     * size into pixels.
     */
    @Override
    public View create(Context context) {
        LinearLayout mainLayout = StringBuilderHelper.newLinearLayout(context, 2114387608);
        // Full width, with the height wrapping its children: while the detail panel is GONE the
        // bar is only the 44dp top row, and showing the panel makes it taller by the panel's
        // height.
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        mainLayout.setBackgroundColor(Color.WHITE);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout topBar = StringBuilderHelper.newRelativeLayout(context, 2114387607);
        topBar.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(context, 44.0f)
        ));

        // Left-hand icon; its id is the anchor the second icon's END_OF rule points at, so the two
        // ids must stay in step.
        ImageView closeButton = new ImageView(context);
        closeButton.setId(2114387711);
        RelativeLayout.LayoutParams closeParams = StringBuilderHelper.newRelativeLayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.CENTER_VERTICAL
        );
        closeParams.setMargins(
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f)
        );
        closeButton.setLayoutParams(closeParams);
        closeButton.setClickable(true);
        closeButton.setFocusable(true);
        // Padding inside the 5dp margin widens the clickable area around the icon.
        closeButton.setPadding(
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f)
        );

        // These two decoded colours are shared by both icons, one for the pressed state and one
        // for the normal state.
        int pressedColor = Color.parseColor(StringDecoder.decode(new byte[]{},86));
        int backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{},149));
        RoundIconDrawable mRoundRect = new RoundIconDrawable(48);
        mRoundRect.setIconColor(backgroundColor);
        // One 2dp stroke width, in pixels, is reused by all four icon drawables so both icons draw
        // with the same line weight.
        float strokeWidth = ScreenUtils2.dpToPx(context, 2.0f);
        mRoundRect.setLineWidth(strokeWidth);
        RoundIconDrawable pressRoundRect = new RoundIconDrawable(48);
        pressRoundRect.setIconColor(pressedColor);
        pressRoundRect.setLineWidth(strokeWidth);
        StateListDrawable closeDrawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, and the empty set matches every
        // state, so the pressed entry must be added before the default one or the pressed look
        // never appears.
        closeDrawable.addState(new int[]{android.R.attr.state_pressed}, pressRoundRect);
        closeDrawable.addState(new int[]{}, mRoundRect);
        closeButton.setImageDrawable(closeDrawable);
        topBar.addView(closeButton);

        // Second icon, placed directly after the first toward the end of the row and centred
        // vertically in it.
        ImageView forwardButton = new ImageView(context);
        forwardButton.setId(2114387710);
        RelativeLayout.LayoutParams forwardParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        forwardParams.addRule(RelativeLayout.CENTER_VERTICAL);
        forwardParams.addRule(RelativeLayout.END_OF, 2114387711);
        forwardButton.setLayoutParams(forwardParams);
        forwardButton.setClickable(true);
        forwardButton.setFocusable(true);
        forwardButton.setPadding(
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f),
                ScreenUtils2.dpToPx(context, 5.0f)
        );

        // Same pressed/normal pair as the first icon but built from CornerShape; the pressed
        // drawable is the one named closeCornerShape and the normal one is closeCornerShape1.
        CornerShape closeCornerShape = new CornerShape(48);
        closeCornerShape.setIconColor(pressedColor);
        closeCornerShape.setLineWidth(strokeWidth);
        CornerShape closeCornerShape1 = new CornerShape(48);
        closeCornerShape1.setIconColor(backgroundColor);
        closeCornerShape1.setLineWidth(strokeWidth);

        StateListDrawable closeDrawable1 = new StateListDrawable();
        // The pressed entry again precedes the catch-all empty state, for the same first-match
        // reason.
        closeDrawable1.addState(new int[] { android.R.attr.state_pressed }, closeCornerShape);
        closeDrawable1.addState(new int[] {}, closeCornerShape1);
        forwardButton.setImageDrawable(closeDrawable1);
        topBar.addView(forwardButton);

        TextView titleText = new TextView(context);
        titleText.setId(2114387952);
        // Fixed 200dp width; with 25dp of padding on each side, 150dp is left for the text itself,
        // and longer titles are cut or scrolled rather than wrapped.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ScreenUtils2.dpToPx(context, 200.0f),
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleParams.setMargins(
                ScreenUtils2.dpToPx(context, 25.0f),
                0,
                ScreenUtils2.dpToPx(context, 25.0f),
                0
        );
        titleText.setLayoutParams(titleParams);
        // MARQUEE only takes effect on a single-line TextView, hence the setSingleLine(true)
        // below, and it only scrolls while the view is selected or focused.
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(
                ScreenUtils2.dpToPx(context, 25.0f),
                0,
                ScreenUtils2.dpToPx(context, 25.0f),
                0
        );
        titleText.setSingleLine(true);
        topBar.addView(titleText);

        TextView closeText = new TextView(context);
        closeText.setId(2114387633);
        RelativeLayout.LayoutParams closeTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // END places the label correctly in right-to-left layouts, and RIGHT is kept as well for
        // platforms that do not resolve start/end rules.
        closeTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        closeTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        closeTextParams.setMargins(
                0,
                0,
                ScreenUtils2.dpToPx(context, 15.0f),
                0
        );
        closeText.setLayoutParams(closeTextParams);
        closeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        closeText.setGravity(Gravity.END);
        closeText.setSingleLine(true);
        // The label text is looked up through ContextUtils.getString with a decoded key, and its
        // colour is decoded separately.
        closeText.setText(ContextUtils.getString(context,StringDecoder.decode(new byte[]{},124)));
        closeText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},102)));
        topBar.addView(closeText);
        mainLayout.addView(topBar);

        LinearLayout detailLayout = StringBuilderHelper.newLinearLayout(context, 2114387682);
        LinearLayout.LayoutParams detailLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(context, 77.0f)
        );
        detailLayout.setLayoutParams(detailLayoutParams);
        detailLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},197)));
        detailLayout.setOrientation(LinearLayout.VERTICAL);
        // Starts GONE, so it takes no space and the bar shows only the top row until a caller
        // makes it visible through its id.
        detailLayout.setVisibility(View.GONE);

        ImageView line = new ImageView(context);
        line.setId(2114387606);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(context, 1.0f)
        );
        // A full-width strip 1dp high whose background colour draws the divider at the top of the
        // panel.
        line.setLayoutParams(lineParams);
        line.setBackgroundColor(Color.parseColor(ByteStringDecoder.decodeString(new byte[]{},244)));
        detailLayout.addView(line);

        TextView titleTextView = new TextView(context);
        titleTextView.setId(2114387616);
        // Both text rows are 15dp high with 16dp side insets and 10sp text, and END ellipsize
        // trims overflow; neither row (nor the top title) is given text here, so content must be
        // set after creation.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(context, 15.0f)
        );
        titleLayoutParams.setMargins(
                ScreenUtils2.dpToPx(context, 16.0f),
                ScreenUtils2.dpToPx(context, 8.0f),
                ScreenUtils2.dpToPx(context, 16.0f),
                0
        );
        titleTextView.setLayoutParams(titleLayoutParams);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setSingleLine(true);
        titleTextView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},20)));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
        detailLayout.addView(titleTextView);

        TextView detailTextView = StringBuilderHelper.newTextView(context, 2114387707);
        LinearLayout.LayoutParams detailTextLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(context, 15.0f)
        );
        detailTextLayoutParams.setMargins(
                ScreenUtils2.dpToPx(context, 16.0f),
                ScreenUtils2.dpToPx(context, 7.0F),
                ScreenUtils2.dpToPx(context, 16.0f),
                0
        );
        detailTextView.setLayoutParams(detailTextLayoutParams);
        detailTextView.setEllipsize(TextUtils.TruncateAt.END);
        detailTextView.setSingleLine(true);
        detailTextView.setTextColor(Color.parseColor(ByteStringDecoder.decodeString(new byte[]{},19)));
        detailTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
        detailLayout.addView(detailTextView);

        RelativeLayout bottomLayout = StringBuilderHelper.newRelativeLayout(context, 2114387605);
        // MATCH_PARENT height inside the vertical panel gives this layout what is left of the 77dp
        // after the earlier children: 77 − 1 (divider) − 8 − 15 (first row) − 7 − 15 (second row)
        // = 31dp.
        LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        detailLayoutParams.setMargins(
                0,
                ScreenUtils2.dpToPx(context, 8.0f),
                0,
                0
        );
        bottomLayout.setLayoutParams(bottomLayoutParams);
        bottomLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},195)));

        TextView wifiText = new TextView(context);
        wifiText.setId(2114387604);
        RelativeLayout.LayoutParams wifiParams = new RelativeLayout.LayoutParams(
                ScreenUtils2.dpToPx(context, 70.0f),
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // START with LEFT covers both layout directions, and TOP with BOTTOM stretch the text to
        // the row's full height so CENTER gravity centres it vertically; the 64dp start margin
        // insets it from the edge.
        wifiParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        wifiParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        wifiParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        wifiParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        wifiParams.setMargins(
                ScreenUtils2.dpToPx(context, 64.0f),
                0,
                0,
                0
        );
        wifiText.setLayoutParams(wifiParams);
        wifiText.setGravity(Gravity.CENTER);
        wifiText.setText(ByteStringDecoder.decodeString(new byte[]{},214));
        wifiText.setTextColor(Color.parseColor(ByteStringDecoder.decodeString(new byte[]{},166)));
        wifiText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        bottomLayout.addView(wifiText);

        // A 0.5dp by 9dp line centred in the row separates the two texts.
        ImageView verticalLine = StringBuilderHelper.newImageView(context, 2114387603);
        RelativeLayout.LayoutParams verticalParams = new RelativeLayout.LayoutParams(
                ScreenUtils2.dpToPx(context, 0.5f),
                ScreenUtils2.dpToPx(context, 9.0f)
        );
        verticalParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        verticalLine.setLayoutParams(verticalParams);
        verticalLine.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},92)));
        bottomLayout.addView(verticalLine);

        // Mirror of the left text, with the same 70dp width and 12sp size, pinned to the end edge
        // with a 64dp end margin.
        TextView speedText = new TextView(context);
        speedText.setId(2114387706);
        RelativeLayout.LayoutParams speedParams  = new RelativeLayout.LayoutParams(
                ScreenUtils2.dpToPx(context, 70.0f),
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        speedParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        speedParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        speedParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        speedParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        speedParams.setMargins(
                0,
                0,
                ScreenUtils2.dpToPx(context, 64.0f),
                0
        );
        speedText.setLayoutParams(speedParams);
        speedText.setGravity(Gravity.CENTER);
        speedText.setText(ByteStringDecoder.decodeString(new byte[]{},247));
        speedText.setTextColor(Color.parseColor(ByteStringDecoder.decodeString(new byte[]{},123)));
        speedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        bottomLayout.addView(speedText);
        // Each container is attached only after it has been filled, leaving the root with the top
        // row first and the panel second.
        detailLayout.addView(bottomLayout);
        mainLayout.addView(detailLayout);

        return mainLayout;
    }
}
