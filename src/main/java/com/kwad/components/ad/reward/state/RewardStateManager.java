/*
 * Holds one process-wide reward event, shared by the reward page, web bridge observers and host
 * listeners. Callers set a page context, then push changes through updateStatus or updateState,
 * which fan the event out to weakly held observers. The first granted status notifies the host's
 * extra-reward listener and logs the grant once. reset clears the event, the once-only flags and
 * the context between ads, and showRewardToast shows the grant toast at most once per reset cycle.
 */
package com.kwad.components.ad.reward.state;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.listener.RewardListenerRegistry;
import com.kwad.components.core.webview.jshandler.RewardStateObserverHandler;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import attachBaseContext.StringDecoder.logging.util.DebugLog;
import shield.runtime.strings.core.impl.StringDecoder;

public class RewardStateManager {

    // region: 事件维护
    @Nullable
    private RewardEvent state;
    /**
     * Set by the first granted update, so host notification and grant logging happen once until
     * reset.
     */
    private volatile boolean verifyReported = false;
    /**
     * Set by showRewardToast and cleared only by reset.
     */
    private volatile boolean toastShown = false;
    /**
     * Weak references let observers be collected without unregistering, and copy-on-write allows
     * updateState to remove dead entries while it iterates.
     */
    private List<WeakReference<RewardStateObserverHandler>> listeners = new CopyOnWriteArrayList<>();

    private static volatile RewardStateManager sInstance;

    private RewardPageInfo callerContext;

    private RewardStateManager() {

    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static RewardStateManager getInstance() {
        if (sInstance == null) {
            synchronized (RewardStateManager.class) {
                if (sInstance == null) {
                    sInstance = new RewardStateManager();
                }
            }
        }
        return sInstance;
    }

    private synchronized boolean isRewardGranted() {
        return state != null && state.status == RewardEvent.STATUS_GRANTED;
    }

    /**
     * Reads the page context's global config, so setCallerContext must have been called with page
     * info that carries result data.
     */
    private boolean isNeoScan() {
        AdGlobalConfigInfo globalConfigInfo = callerContext.mAdResultData.adGlobalConfigInfo;
        return globalConfigInfo != null && globalConfigInfo.neoPageType == 1;
    }

    public final synchronized void updateState(AdTemplate adTemplate, RewardEvent state) {
        if (adTemplate == null) {
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 61),
                NativeStringDecoder.decodeString(new byte[]{}, 65) + state.toJson().toString());
        this.state = state;
        // Example: the updates none, granted, granted report only once; a granted update after
        // reset reports again.
        if (state.status == RewardEvent.STATUS_GRANTED && !verifyReported) {
            verifyReported = true;
            RewardStateHelper.notifyExtraReward(this.state, RewardListenerRegistry.getListener(adTemplate.getUniqueId()));
            AdLog2.reportRewardGranted(adTemplate, isNeoScan());
        }
        // Each live observer receives the current state, and cleared references are pruned as they
        // are found.
        for (WeakReference<RewardStateObserverHandler> listener : listeners) {
            if (listener.get() == null) {
                listeners.remove(listener);
                continue;
            }
            // getState returns the event just stored, so observers get the same object passed in.
            JsonParseable state1 = getState();
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 125),
                    NativeStringDecoder.decodeString(new byte[]{}, 218) + state1.toJson().toString());
            listener.get().notifyRewardStateChanged(state1);
        }
    }

    public final synchronized void updateStatus(AdTemplate adTemplate, int status) {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 209),
                StringDecoder.decodeString(new byte[]{}, 139) + status);
        RewardPageInfo callerContext = this.callerContext;
        // When the page asks to keep reward state, a STATUS_NONE update is ignored and the current
        // status stays.
        if (callerContext != null && callerContext.shouldKeepRewardState() && status == RewardEvent.STATUS_NONE) {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 76),
                    NativeStringDecoder.decodeString(new byte[]{}, 227));
            return;
        }
        // The shared event is changed in place and published again, so the grant check and
        // observer fan-out run as for updateState.
        RewardEvent state = getInstance().getState();
        state.setStatus(status);
        getInstance().updateState(adTemplate, state);
    }

    /**
     * 切记不能 return null
     */
    @NonNull
    public final synchronized RewardEvent getState() {
        // Creates an event with status 0 on first use, so callers never get null.
        if (state == null) {
            state = RewardStateHelper.createState();
            state.status = 0;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 89),
                StringDecoder.decodeString(new byte[]{}, 89) + state.status);
        return state;
    }

    // endregion

    public final synchronized void reset() {
        // Clears the event, both once-only flags and the page context; registered observers are
        // kept.
        state = null;
        toastShown = false;
        verifyReported = false;
        callerContext = null;
    }

    public final void showRewardToast(Context context) {
        // The toast appears only while the status is granted and none has been shown since the
        // last reset.
        final boolean granted = this.isRewardGranted();
        String tag = StringDecoder.decodeString(new byte[]{}, 100);
        // appends the toast flag to the message and logs it under the tag
        DebugLog.appendAndLog(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 196)).append(granted)
                .append(StringDecoder.decodeString(new byte[]{}, 113)), toastShown, tag);
        if (!toastShown && granted) {
            toastShown = true;
            ToastUtils.showToast(context, NativeStringDecoder.decodeString(new byte[]{}, 208));
        }
    }

    public final void setCallerContext(RewardPageInfo callerContext) {
        this.callerContext = callerContext;
    }

    public final void addListener(RewardStateObserverHandler listener) {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 47),
                NativeStringDecoder.decodeString(new byte[]{}, 227) + listener);
        if (listener != null) {
            // Null observers are ignored, and an observer added twice is notified twice.
            listeners.add(new WeakReference<>(listener));
        }
    }
}
