// Stand-in for TextWidget of the ad SDK (package com.bytedance.adsdk.ugeno.widget.text), which no registry serves: a widget
// that renders into a UGTextView and switches between its normal and pressed colours.
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.StyleParser;

public class TextWidget extends BaseWidget<UGTextView> {
    public StyleParser.GradientInfo pressedGradientInfo;
    public int pressedSolidColor;
    public int pressedTextColor;
    public boolean useGradient;

    public TextWidget(Context context) {
        super(context);
    }

    @Override
    public UGTextView createView() {
        return new UGTextView(context);
    }

    public void render() {
        if (view == null) {
            view = createView();
        }
    }

    public void applyNormalState() {
    }

    public void applyPressedState() {
    }

    public void setBackgroundDrawable(StyleParser.GradientInfo p0) {
        setGradient(p0);
    }

    public void setSolidColor(int p0) {
        if (view != null) {
            view.setBackgroundColor(p0);
        }
    }
}
