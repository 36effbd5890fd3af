/*
 * Creates Android views carrying a given id, builds RelativeLayout parameters with one rule, and
 * writes a code and a class into a SparseArray. The view factories set only the id, so size,
 * layout parameters and content are left to the caller.
 */
package shared.util.view.BuilderFactory;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static ImageView newImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    public static LinearLayout newLinearLayout(Context context, int id) {
        LinearLayout view = new LinearLayout(context);
        view.setId(id);
        return view;
    }

    public static RelativeLayout newRelativeLayout(Context context, int id) {
        RelativeLayout view = new RelativeLayout(context);
        view.setId(id);
        return view;
    }

    /**
     * The one-argument addRule marks the rule as set without an anchor view, so it suits rules
     * such as centering in the parent.
     */
    public static RelativeLayout.LayoutParams newRelativeLayoutParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }

    public static TextView newTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    /**
     * Writes the code under codeKey and then the class under typeKey; if both keys are equal, the
     * class replaces the code.
     */
    public static void putAction(int code, SparseArray<Object> values, int codeKey, int typeKey, Class<?> resultType) {
        values.put(codeKey, code);
        values.put(typeKey, resultType);
    }
}
