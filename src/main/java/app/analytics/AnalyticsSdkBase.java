/*
 * Abstract contract an analytics backend implements. It covers setup through init, which returns a
 * boolean, plus Activity lifecycle and result callbacks. Events come in three forms: a bare name,
 * a name with a label, or a name with a key-value map. Two pay overloads report purchases.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class AnalyticsSdkBase {

    public abstract boolean init(Context context);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void event(Context context, String event);

    public abstract void event(Context context, String event, String label);

    public abstract void event(Context context, String event, HashMap<String, String> map);

    public abstract void pay(double cash, double coin, int source);

    public abstract void pay(double cash, String item, int quantity, double price, int source);
}
