/*
 * Runs the "play again" flow that follows a reward video: it decides whether the again button may
 * be shown, loads a further reward ad and shows an optional confirm dialog. The host supplies the
 * activity, ad material and ad id, and receives button, loading-view and ready callbacks.
 * syncState asks a remote bridge on a background task whether another play is allowed and copies
 * the answer into canShow, userId, scene and extraData. handleAction and the dialog callbacks
 * start requestReward, which sets the loading flag and, once an ad arrives, marks it ready. The
 * state can be written to JSON with toJson and read back with restoreFromJson.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.rewardcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.listener.reward.adapter.RewardAdListenerAdapter;
import com.bytedance.sdk.openadsdk.core.AdBridge;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.component.reward.business.panel.AbstractRewardBusiness;
import com.bytedance.sdk.openadsdk.core.component.reward.business.panel.DialogRewardBusiness;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheManager;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoData;
import com.bytedance.sdk.openadsdk.core.component.reward.request.LoadListenerWrapper;
import com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequestManager;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlBridge;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.widget.TTProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class RewardPresenter implements RewardContract {

    /**
     * Host view that owns the activity and material; every public entry point returns early while
     * it or its activity is null.
     */
    private final RewardContract.RewardHost callback;

    /**
     * Set when a request starts and cleared on failure; while set, actions and dialog buttons are
     * ignored so only one request runs at a time.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Set only after a loaded ad is a RewardVideoData and has been set up; read by isReady.
     */
    private final AtomicBoolean adReady = new AtomicBoolean(false);

    private final AtomicBoolean completed = new AtomicBoolean(false);

    private int rewardAmount;

    private int playCount = 0;

    private boolean enabled;

    /**
     * Gate for handleAction; syncState and restoreStateFrom write it, and toJson and
     * restoreFromJson carry it.
     */
    private boolean canShow = true;

    private String userId = "";

    private String scene = "";

    private String userData = "";

    private String requestId = "";

    private String extraData = "";

    private AbstractRewardBusiness controller;

    public RewardPresenter(RewardContract.RewardHost callback) {
        this.callback = callback;
    }

    /**
     * Only acts when the host is ready and the material allows play-again.
     */
    @Override
    public void syncState() {
        if (callback == null || callback.getActivity() == null || callback.getMaterialMeta() == null) {
            return;
        }
        if (!AdConfig3.isPlayAgainEnabled(callback.getMaterialMeta())) {
            return;
        }
        // Not enabled: the button is shown only before any play, so playCount 0 gives true and
        // playCount 2 gives false.
        if (!enabled) {
            boolean enable = playCount == 0;
            callback.updateAgainButton(enable, null, null);
            canShow = enable;
        } else {
            canShow = false;
            callback.updateAgainButton(false, userId, scene);
            final int nextPlayCount = playCount + 1;
            TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 122)) {
                @Override
                public void run() {
                    try {
                        AdBridge adBridge = AdBridge.Stub.asInterface(AidlBridge.getInstance(SdkContext.getContext()).getBinder(5));
                        Bundle bundle = new Bundle();
                        // Any failure, including a null result reaching restoreStateFrom, is
                        // caught below, so the button stays disabled.
                        bundle.putInt(StringDecoder.decode(new byte[]{}, 181), nextPlayCount);
                        Bundle ret = adBridge.call(AdConfig3.buildEventKey(callback.getAdId()), NativeStringDecoder.decodeString(new byte[]{}, 194), bundle);
                        restoreStateFrom(ret);
                    } catch (Throwable e) {
                        // 无法完成远程事件调用 / Remote event call failed
                    }
                }
            }, 5);
        }
    }

    /**
     * Returns false if the host is not ready, a request is in flight or canShow is false. Actions
     * 1 and 3 show a loading bar and request an ad, action 2 opens the dialog, and any other
     * action returns true without doing anything.
     */
    @Override
    public boolean handleAction(int action) {
        if (callback == null || callback.getActivity() == null || callback.getMaterialMeta() == null) {
            return false;
        }
        if (loading.get()) {
            return false;
        }
        if (!canShow) {
            return false;
        }
        if (action == 3) {
            // The values 0 and 8 match Android's View.VISIBLE and View.GONE, which the callbacks
            // use to show and hide this bar.
            callback.updateLoadingView(0, createLoadingBar(callback.getActivity()));
            requestReward();
            AdEventReporter2.reportStringData(callback.getMaterialMeta(), NativeStringDecoder.decodeString(new byte[]{}, 31),
                    StringDecoder.decode(new byte[]{}, 37), NativeStringDecoder.decodeString(new byte[]{}, 63));
            return true;
        } else if (action == 1) {
            callback.updateLoadingView(0, createLoadingBar(callback.getActivity()));
            requestReward();
            AdEventReporter2.reportStringData(callback.getMaterialMeta(), StringDecoder.decode(new byte[]{}, 157),
                    NativeStringDecoder.decodeString(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 137));
            return true;
        } else if (action == 2) {
            return showAd();
        }
        return true;
    }

    /**
     * Returns false when the config forbids the dialog. It returns true while a request is in
     * flight without opening another dialog. Otherwise it returns the result of show().
     */
    private boolean showAd() {
        if (!AdConfig3.canShowPlayAgainDialog(callback.getMaterialMeta())) {
            return false;
        }
        if (loading.get()) {
            return true;
        }
        RewardCallback controlCallback = new RewardCallback() {
            @Override
            public void onConfirm() {
                // Button presses during a request are ignored so a second load is not started.
                if (loading.get()) {
                    return;
                }
                // Lets the dialog show its retry state; controller is the dialog created below.
                if (controller != null) {
                    controller.onRetryStarted();
                }
                requestReward();
                AdEventReporter2.reportStringData(callback.getMaterialMeta(), NativeStringDecoder.decodeString(new byte[]{}, 168),
                        StringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 192));
            }

            @Override
            public void onCancel() {
                if (loading.get()) {
                    return;
                }
                AdEventReporter2.reportStringData(callback.getMaterialMeta(), StringDecoder.decode(new byte[]{}, 157),
                        NativeStringDecoder.decodeString(new byte[]{}, 44), null);
                callback.onDialogCancel();
            }
        };
        // A new dialog is built on each call and replaces the previous controller, so later retry
        // callbacks go to the newest one.
        controller = new DialogRewardBusiness(callback.getActivity(), callback.getMaterialMeta());
        controller.setUserId(userId);
        controller.setScene(scene);
        controller.setExtraData(extraData);
        callback.onDialogShow();
        return controller.setCallback(controlCallback).show();
    }

    /**
     * The loading flag is set before anything can fail; the catch at the end clears it if building
     * or sending the request throws.
     */
    private void requestReward() {
        try {
            loading.set(true);
            // Uses the configured slot id and, if that is empty, the reward amount as text.
            String res = AdConfig3.getPlayAgainSlotId(callback.getMaterialMeta());
            if (TextUtils.isEmpty(res)) {
                res = String.valueOf(rewardAmount);
            }
            if (TextUtils.isEmpty(res)) {
                res = String.valueOf(AppEnvUtils.getSlotId(callback.getMaterialMeta()));
            }
            AdSlot2 adt = RewardCacheManager.getInstance().getAdSlot(res);
            // This local value from the ad config hides the field of the same name, and it is what
            // gets passed to loadAd.
            String userData = AdConfig3.getPlayAgainExtra(callback.getMaterialMeta());
            RewardRequestManager.getInstance().loadAd(adt, userData, playCount, new LoadListenerWrapper(new RewardAdListenerAdapter(null) {
                @Override
                public void onError(int i, String s) {
                    // Load callbacks may come from another thread, so all UI work and flag resets
                    // are posted to the UI thread.
                    NetworkUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(NativeStringDecoder.decodeString(new byte[]{}, 148));
                            // Clears the flag so the user can try again, tells the dialog the
                            // retry failed and hides the spinner.
                            loading.set(false);
                            if (null != controller) {
                                controller.onRetryFailed();
                            }
                            callback.updateLoadingView(8, null);
                        }
                    });
                }

                @Override
                public void onAdLoaded(AdResponse adRes) {
                    NetworkUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adRes instanceof RewardVideoData) {
                                RewardVideoData data = (RewardVideoData) adRes;
                                data.setPlayAgain(true);
                                data.setRewardAmount(rewardAmount);
                                // The new ad counts as the next play, so playCount 1 gives 2.
                                data.setPlayCount(playCount + 1);
                                data.setAdId(callback.getAdId());
                                // Scene and user id are copied only when both are non-empty.
                                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(scene)) {
                                    data.setScene(scene);
                                    data.setUserId(userId);
                                }
                                data.setEnabled(enabled);
                                data.setActivity(callback.getActivity());
                                // On success loading stays set and adReady becomes true, so no
                                // further request starts from this presenter.
                                callback.onAgainAdReady();
                                adReady.set(true);
                            } else {
                                showToast(NativeStringDecoder.decodeString(new byte[]{}, 127));
                                loading.set(false);
                            }
                            // Runs in both branches, so the spinner is always hidden once a
                            // response arrives.
                            callback.updateLoadingView(8, null);
                        }
                    });
                }

                @Override
                public void onCached() {

                }

                @Override
                public void onAdCached(AdResponse adRes) {

                }
            }));
        } catch (Throwable e) {
            // A synchronous failure is handled like a load error, but without notifying the
            // dialog.
            loading.set(false);
            showToast(StringDecoder.decode(new byte[]{}, 97));
        }

    }

    /**
     * Does nothing without an activity; otherwise the toast is posted to the UI thread, so any
     * thread may call this.
     */
    private void showToast(final String s) {
        if (callback == null || callback.getActivity() == null) {
            return;
        }
        NetworkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(callback.getActivity(), s, 0);
            }
        });
    }

    @Override
    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    @Override
    public void setCompleted(boolean completed) {
        this.completed.set(completed);
    }

    @Override
    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public boolean isCompleted() {
        return completed.get();
    }

    @Override
    public void setUserData(String userData) {
        this.userData = userData;
    }

    /**
     * True only while a dialog exists and is currently showing.
     */
    @Override
    public boolean isControllerReady() {
        BasePopup popup = this.controller;
        if (popup == null) {
            return false;
        }
        return popup.isShowing();
    }

    @Override
    public boolean isReady() {
        return adReady.get();
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getUserData() {
        return userData;
    }

    /**
     * Closes any open dialog, then tells the remote side on a background task that play-again
     * stopped.
     */
    @Override
    public void stop() {
        BasePopup popup = this.controller;
        if (popup != null) {
            popup.dismiss();
        }
        reportStop();
    }

    private void reportStop() {
        TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 21)) {
            @Override
            public void run() {
                try {
                    AdBridge adBridge = AdBridge.Stub.asInterface(AidlBridge.getInstance(SdkContext.getContext()).getBinder(5));
                    // Sends no bundle; failures are swallowed just as in syncState.
                    adBridge.call(AdConfig3.buildEventKey(callback.getAdId()), NativeStringDecoder.decodeString(new byte[]{}, 47), null);
                } catch (Throwable e) {
                    // 无法完成远程事件调用 / Remote event call failed
                }
            }
        }, 5);
    }

    /**
     * Writes completed, amount, play count, enabled, canShow, user id, scene, user data and
     * request id. On a put failure it returns whatever was added so far.
     */
    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, 182), completed.get());
            json.put(StringDecoder.decode(new byte[]{}, 44), rewardAmount);
            json.put(StringDecoder.decode(new byte[]{}, 174), playCount);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 221), enabled);
            json.put(StringDecoder.decode(new byte[]{}, 128), canShow);
            json.put(StringDecoder.decode(new byte[]{}, 122), userId);
            json.put(StringDecoder.decode(new byte[]{}, 112), scene);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 46), userData);
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 166), requestId);
        } catch (Exception e) {
            // JSON序列化失败 / JSON serialization failed
        }
        return json.toString();
    }

    @Override
    public void restoreFromJson(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            // getBoolean throws when its key is missing, and the catch then ends the method, so
            // none of the fields below are changed. The opt calls fall back to 0, false or an
            // empty string.
            completed.set(jSONObject.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 6)));
            rewardAmount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 135));
            playCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 243));
            enabled = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 11));
            canShow = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 235));
            userId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 113));
            scene = jSONObject.optString(StringDecoder.decode(new byte[]{}, 73));
            userData = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 122));
            requestId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 33));
        } catch (Exception e) {
            // JSON反序列化失败 / JSON deserialization failed
        }
    }

    /**
     * Takes the remote answer from syncState, which runs off the UI thread. It sets the fields
     * directly and posts only the button update.
     */
    private void restoreStateFrom(Bundle bundle) {
        boolean canShowCurrent = bundle.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 181));
        this.userId = bundle.getString(NativeStringDecoder.decodeString(new byte[]{}, 26));
        this.scene = bundle.getString(NativeStringDecoder.decodeString(new byte[]{}, 153));
        this.extraData = bundle.getString(StringDecoder.decode(new byte[]{}, 70));
        this.canShow = canShowCurrent;
        // When the answer is false, canShow becomes false and the button stays disabled as
        // syncState left it.
        if (canShowCurrent) {
            NetworkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.updateAgainButton(true, userId, scene);
                }
            });
        }
    }

    /**
     * Builds a 240 by 240 pixel progress bar centered in a FrameLayout, with 2dp rounded corners
     * and 10dp padding on each side.
     */
    private TTProgressBar createLoadingBar(Context context) {
        TTProgressBar progressBar = new TTProgressBar(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(240, 240);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 177)));
        shape.setCornerRadius(ScreenUtils2.dp2px(context, 2f));
        progressBar.setBackground(shape);
        int p = ScreenUtils2.dp2px(context, 10f);
        progressBar.setPadding(p, p, p, p);
        // The spinner drawable is looked up by resource name in the given context.
        Drawable loadingIcon = ContextUtils.getDrawable(context,
                NativeStringDecoder.decodeString(new byte[]{}, 158));
        progressBar.setIndeterminateDrawable(loadingIcon);
        return progressBar;
    }
}
