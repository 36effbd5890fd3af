/*
 * Abstract base for modules hooked into application and activity lifecycle events. Every hook has
 * an empty default body, so subclasses override only the events they handle.
 */
package app.sdk.core.session.modules;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public abstract class SdkModule {

    public void attach(Application application) {
    }

    /**
     * Overload that also receives the base context.
     */
    public void attach(Application application, Context baseContext) {
    }

    public void create(Application application) {
    }

    public void init(Context context) {
    }

    public void prepare() {
    }

    public void activityCreate(Activity activity) {
    }

    public void activityResume(Activity activity) {
    }

    public void activityPause(Activity activity) {
    }

    public void activityDestroy(Activity activity) {
    }

    public void activityNewIntent(Activity activity, Intent intent) {
    }

    /**
     * Receives the request code, the result code and the result Intent, which may be null, from an
     * activity result.
     */
    public void activityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
