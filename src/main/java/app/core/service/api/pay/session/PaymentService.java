/*
 * The contract a payment service implements to follow the application and activity lifecycle. The
 * host forwards attachBaseContext, app creation, activity create, resume, pause, destroy, new
 * intents and activity results to it, and can register a listener.
 */
package app.core.service.api.pay.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.core.service.api.pay.ad.data.AdData;

public interface PaymentService {
    void init(Context context);

    void onServiceStart();

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onAttachBaseContext(Application application, Context context);

    void onAppCreate(Application application);

    void onActivityCreate(Activity activity);

    /**
     * The listener is typed as the empty AdData interface, so any AdData implementation can be
     * registered.
     */
    void registerListener(AdData listener);

    void onActivityResume(Activity activity);

    void onActivityDestroy(Activity activity);

    void onActivityNewIntent(Activity activity, Intent intent);

    void onActivityPause(Activity activity);
}
