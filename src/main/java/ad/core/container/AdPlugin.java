/*
 * Contract for one ad network plugin. It is initialised with an Activity, then checks, loads,
 * opens and closes ads for a given AdData and clears timed-out ones. It also takes a source
 * payload, Activity lifecycle and touch events, and Application attach and create hooks.
 */
package ad.core.container;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;

public interface AdPlugin {
    boolean init(Activity activity);

    String getName();

    void checkAD(AdData adData);

    void loadAD(AdData adData);

    void openAD(AdData adData, ActivityHost host);

    void closeAD(AdData adData);

    void clearTimeOutAd(AdData adData);

    void loadAdSource(PayloadStore request);

    void onResume();

    void onPause();

    void onDestroy();

    void dispatchTouchEvent(MotionEvent event);

    void applicationAttachBaseContext(Application application, Context base);

    void applicationOnCreate(Application application);
}
