/*
 * Base AnalyticsPlugin in which every override does nothing except eventValue, so a subclass
 * overrides only the callbacks it cares about. eventValue drops its numeric value and forwards the
 * event and attributes to the three-argument event. As a result, a subclass that overrides that
 * event also receives the eventValue calls.
 */
package core.sdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import analytics.api.AnalyticsPlugin;

public abstract class BaseAnalyticsAdapter extends AnalyticsPlugin {

    /**
     * The application lifecycle hooks are empty here, so a plugin that needs setup at process
     * start must override them.
     */
    @Override
    public void applicationOnCreate(Application application) {
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
    }

    @Override
    public void setDebugMode(boolean debugMode) {
    }

    @Override
    public void event(Context context, String identify) {
    }

    @Override
    public void event(Context context, String identify, String label) {
    }

    @Override
    public void event(Context context, String identify, HashMap<String, String> attributes) {
    }

    @Override
    public void eventValue(Context context, String identify, HashMap<String, String> attributes, int value) {
        // The integer value is discarded at this point; only the context, the identifier and the
        // attribute map reach the overridable method.
        event(context, identify, attributes);
    }

    @Override
    public void setPlayerLevel(int playerLevel) {
    }

    @Override
    public void finishLevel(String levelId, String result) {
    }

    @Override
    public void failLevel(String levelId, String result) {
    }

    @Override
    public void startLevel(String levelId) {
    }

    /**
     * Both pay overloads, as well as buy, use and the two bonus overloads, ignore their amounts
     * and item counts in this base, so nothing is recorded unless a subclass overrides them.
     */
    @Override
    public void pay(double cash, double coin, int source) {
    }

    @Override
    public void pay(double cash, String item, int itemNumber, double price, int source) {
    }

    @Override
    public void buy(String item, int itemNumber, double priceInVirtualCurrency) {
    }

    @Override
    public void use(String item, int itemNumber, double priceInVirtualCurrency) {
    }

    @Override
    public void bonus(double coinAmount, int bonusSource) {
    }

    @Override
    public void bonus(String bonusAmount, int bonusSource, double realCurrency, int gamePrice) {
    }

    @Override
    public void profileSignIn(String puid) {
    }

    @Override
    public void profileSignIn(String provider, String puid) {
    }

    @Override
    public void profileSignOff() {
    }

    @Override
    public void setOpenGLContext(GL10 gl) {
    }

    /**
     * The activity lifecycle callbacks are empty here, and a subclass must override each one it
     * needs to observe.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    /**
     * Activity results are not forwarded anywhere by this base implementation.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
