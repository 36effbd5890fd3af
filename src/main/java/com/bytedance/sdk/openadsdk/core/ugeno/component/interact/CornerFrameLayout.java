/*
 * Stores a corner-radius attribute string when it is applied and turns it into four float radii
 * only when the widget is bound, so each entry can be resolved against the bound data first.
 * applyAttribute keeps the raw text, onBind parses it before the superclass bind runs, and
 * getCornerRadii exposes the array that parsing fills.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.upie.template.TemplateRenderer;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class CornerFrameLayout extends FrameWidget {

    /**
     * Defaults to all zeros; getCornerRadii hands out this same array, so a later parse changes
     * what callers already hold, and an entry that is empty or fails to parse keeps its previous
     * value.
     */
    private final float[] mCornerRadii = new float[]{0, 0, 0, 0};
    /**
     * Raw attribute text, parsed in onBind rather than in applyAttribute so the template data is
     * used when resolving it.
     */
    private String mCornerRadiiTemp;

    public CornerFrameLayout(Context context) {
        super(context);
    }

    // Drops the enclosing characters and reads four radii, each resolved against the bound data
    private void parseCornerRadii(String radiiVal) {
        if (!TextUtils.isEmpty(radiiVal)) {
            radiiVal = radiiVal.trim();
            // A value of two characters or fewer has nothing between its first and last characters
            // and leaves the radii unchanged.
            if (radiiVal.length() > 2) {
                String[] split = radiiVal.substring(1, radiiVal.length() - 1).split(StringDecoder.decodeString(new byte[]{}, 221));
                // Any other part count is ignored as a whole, e.g. three parts leave all four
                // radii at their previous values.
                if (split != null && split.length == 4) {
                    for (int i = 0; i < split.length; i++) {
                        String item = split[i];
                        if (!TextUtils.isEmpty(item)) {
                            String temp = TemplateRenderer.render(item.trim(), data);
                            try {
                                float val = Float.parseFloat(temp);
                                mCornerRadii[i] = val;
                            } catch (NumberFormatException e) {
                                LogUtils.logError(e);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBind() {
        // Parsing runs before super.onBind so the radii are already set when the superclass bind
        // work runs.
        parseCornerRadii(mCornerRadiiTemp);
        super.onBind();
    }

    public float[] getCornerRadii() {
        return mCornerRadii;
    }

    @Override
    public void applyAttribute(String name, String val) {
        if (TextUtils.equals(name, StringDecoder.decodeString(new byte[]{}, 51))) {
            mCornerRadiiTemp = val;
        } else {
            super.applyAttribute(name, val);
        }
    }
}
