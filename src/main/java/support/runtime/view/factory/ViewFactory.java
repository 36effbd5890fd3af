/*
 * Creates Android views and relative-layout params in code. Each factory method builds the view
 * with the given context and assigns the caller's id, which findViewById can later match, and sets
 * no layout params.
 */
package support.runtime.view.factory;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewFactory {

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout view = new LinearLayout(context);
        view.setId(id);
        return view;
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout view = new RelativeLayout(context);
        view.setId(id);
        return view;
    }

    public static TextView createTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    /**
     * Builds params with the given size, which may be LayoutParams.MATCH_PARENT or WRAP_CONTENT,
     * and adds one rule without an anchor from verb, such as RelativeLayout.CENTER_IN_PARENT.
     */
    public static RelativeLayout.LayoutParams createCenteredParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }
}
