/*
 * Builds in code a full-width button 48 dp high, with a fixed id, a solid-color background, a
 * label looked up from string resources by name, and 16 sp text.
 */
package com.bytedance.sdk.openadsdk.res.layout.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.res.layout.LayoutCreator;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

public class ActionButtonLayout implements LayoutCreator {
    @Override
    public View createView(Context context) {
        Button button = new Button(context);
        button.setId(2114387735);
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT; the height is converted from dp to
        // pixels for this context.
        button.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils2.dpToPx(context, 48.0f)));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 62)));
        button.setBackground(gradientDrawable);
        button.setText(ContextUtils.getString(context, NativeStringDecoder.decodeString(new byte[]{}, 213)));
        button.setTextColor(Color.parseColor(NativeStringDecoder.decodeString(new byte[]{}, 14)));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size follows the user's font scale.
        button.setTextSize(2, 16.0f);
        return button;
    }
}
