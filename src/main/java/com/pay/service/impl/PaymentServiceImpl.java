/*
 * Routes the PaymentService lifecycle callbacks for the application and its activities to the
 * PayManager singleton, one call per callback, with the arguments passed unchanged. Listener
 * registration is the one exception: it goes to the RequestDispatcher singleton instead.
 */
package com.pay.service.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.sdk.pay.manager.PayManager;
import com.razerdp.annotations.modules.ServiceImpl;

import app.net.core.RequestDispatcher;
import app.core.service.api.pay.ad.data.AdData;
import app.core.service.api.pay.session.PaymentService;

@ServiceImpl
public class PaymentServiceImpl implements PaymentService {
    @Override
    public void init(Context context) {
        PayManager.getInstance().init(context);
    }

    @Override
    public void onServiceStart() {
        // Only fetches the singleton and discards the result, so the sole effect is whatever
        // PayManager.getInstance does when called; init is the callback that passes a Context.
        PayManager.getInstance();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Request code, result code and Intent are forwarded as received, with no filtering here.
        PayManager.getInstance().activityOnActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onAttachBaseContext(Application application, Context context) {
        PayManager.getInstance().applicationAttachBaseContext(application, context);
    }


    @Override
    public void onAppCreate(Application application) {
        PayManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        PayManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void registerListener(AdData listener) {
        // Unlike every other method here, this goes to RequestDispatcher rather than PayManager.
        RequestDispatcher.getInstance().addListener(listener);
    }

    @Override
    public void onActivityResume(Activity activity) {
        PayManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        PayManager.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void onActivityNewIntent(Activity activity, Intent intent) {
        PayManager.getInstance().activityOnNewIntent(activity,intent);
    }

    @Override
    public void onActivityPause(Activity activity) {
        PayManager.getInstance().activityOnPause(activity);
    }
}
