/*
 * Static factories for plain Android views and layout params built in code; each view factory
 * creates the widget from the given context and assigns the id before returning it.
 */
package protect.runtime.views.factory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdListener {

    public static ImageView createImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    public static TextView createTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout view = new LinearLayout(context);
        view.setId(id);
        return view;
    }

    /**
     * The id goes onto the view passed in, not into the params; the params carry only width and
     * height.
     */
    public static LinearLayout.LayoutParams createLinearLayoutParams(View view, int id, int width, int height) {
        view.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Adds one rule without an anchor view, so verb must be a rule that needs no subject, such as
     * CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }
}
