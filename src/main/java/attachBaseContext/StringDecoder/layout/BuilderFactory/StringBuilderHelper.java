/*
 * Builds RelativeLayout parameters with the given width and height, in pixels or as MATCH_PARENT
 * or WRAP_CONTENT, carrying one rule. verb is the rule constant, and subject is its anchor view id
 * or RelativeLayout.TRUE for parent-relative rules.
 */
package attachBaseContext.StringDecoder.layout.BuilderFactory;

import android.widget.RelativeLayout;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }
}
