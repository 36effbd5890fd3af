/*
 * Two short toast helpers: a plain system toast, and a centered toast whose view is a TextView
 * inflated from an app layout.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.cxt.skwfml.R;

public class ToastHelper {

    public static Toast showCustomToast(Activity activity, String message) {

        Toast toast             = new Toast(activity);
        TextView textView;

        toast.setDuration(Toast.LENGTH_SHORT);

        LayoutInflater inflater = activity.getLayoutInflater();

        // The layout's root must be a TextView or the cast throws ClassCastException; with a null
        // parent the root's layout params are not applied.
        textView                = (TextView) inflater.inflate(R.layout.we2, null);
        textView.setText(message);
        toast.setView(textView);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        return toast;

    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
