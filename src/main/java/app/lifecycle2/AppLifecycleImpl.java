/*
 * Relays application and activity lifecycle callbacks to the PluginManager2 singleton, fetching
 * that instance afresh on each call. Activity destruction is not forwarded.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.app.analytics.PluginManager2;
import com.razerdp.annotations.modules.ServiceImpl;

import app.session.api.AppLifecycleHooks;

@ServiceImpl
public class AppLifecycleImpl implements AppLifecycleHooks {

    @Override
    public void init(Context app) {
        PluginManager2.getInstance().init();
    }

    @Override
    public void initNow() {
        // Unlike init, this only obtains the instance and calls nothing on it.
        PluginManager2.getInstance();
    }

    @Override
    public void attachBaseContext(Application app, Context base) {
        PluginManager2.getInstance().applicationAttachBaseContext(app, base);
    }

    @Override
    public void onCreate(Application app) {
        PluginManager2.getInstance().applicationOnCreate(app);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        PluginManager2.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        PluginManager2.getInstance().activityOnResume(activity);
    }

    /**
     * Left empty, so PluginManager2 gets no destroy notification from this class.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        PluginManager2.getInstance().activityOnPause(activity);
    }
}
