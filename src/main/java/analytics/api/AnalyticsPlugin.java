/*
 * Base class that every plugin loaded by AnalyticsManager must extend. The manager checks
 * assignability before instantiating a class by name, then routes each of its forwarders to the
 * matching method here. Nine methods have empty bodies, so subclasses override only what they
 * need; the rest are abstract. A subclass needs an accessible no-argument constructor, since it is
 * created by Class.newInstance.
 */
package analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import analytics.api.common.util.callback.listener.AnalyticsInitCallback;

public abstract class AnalyticsPlugin {
    /**
     * AnalyticsManager calls this inside a try, so a throw here is swallowed but stops later
     * plugins.
     */
    public void crashUpload(String exceptionType, HashMap<String, Object> parameters) {
    }

    public void realTimeUpload(String exceptionType, HashMap<String, Object> parameters) {
    }

    public void setDNAnalyticsInitCallBack(AnalyticsInitCallback callBack) {
    }

    public void setFirstLaunchEvent(Context context, List<String> eventList) {
    }

    public void setAccountId(String accountId) {
    }

    public void trackCustomParameter(String param) {
    }

    public void trackCommonParameter(Map<String, Object> param) {
    }

    public void onPageEnd(String pageName) {
    }

    public void onPageStart(String pageName) {
    }

    public abstract void applicationOnCreate(Application application);

    public abstract void applicationAttachBaseContext(Application application);

    /**
     * AnalyticsManager.init ignores the returned value.
     */
    public abstract boolean init(Context context);

    /**
     * No method in AnalyticsManager calls this.
     */
    public abstract void setDebugMode(boolean debugMode);

    public abstract void event(Context context, String identify);

    public abstract void event(Context context, String identify, String label);

    /**
     * For queued events the map is a per-event copy shared by all plugins; from limitedEvent it is
     * the caller's map with device readings added.
     */
    public abstract void event(Context context, String identify, HashMap<String, String> attributes);

    public abstract void eventValue(Context context, String identify, HashMap<String, String> attributes, int value);

    public abstract void setPlayerLevel(int playerLevel);

    public abstract void finishLevel(String levelId, String result);

    public abstract void failLevel(String levelId, String result);

    public abstract void startLevel(String levelId);

    public abstract void pay(double cash, double coin, int source);

    public abstract void pay(double cash, String item, int itemNumber, double price, int source);

    public abstract void buy(String item, int itemNumber, double priceInVirtualCurrency);

    public abstract void use(String item, int itemNumber, double priceInVirtualCurrency);

    public abstract void bonus(double coinAmount, int bonusSource);

    public abstract void bonus(String bonusAmount, int bonusSource, double realCurrency, int gamePrice);

    public abstract void profileSignIn(String puid);

    public abstract void profileSignIn(String provider, String puid);

    public abstract void profileSignOff();

    public abstract void setOpenGLContext(GL10 gl);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
