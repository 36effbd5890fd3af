/*
 * Shows the reward page as a dialog fragment and keeps at most one alive at a time through a
 * static weak reference. Both show paths refuse a missing or finishing activity or an existing
 * dialog, then fill the fragment, show it and record it. onDestroy clears the record so that a
 * later call can show another dialog. The watch duration is held on the fragment and copied to the
 * controller both when it is set and in initController, so it reaches the controller whichever
 * happens first.
 */
package com.kwad.components.ad.reward.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.core.webview.tachikoma.dialog.TKDialogBridge;
import com.kwad.components.core.webview.tachikoma.dialog.TKDialogController;
import com.kwad.components.core.webview.tachikoma.dialog.TKDialogFragment;
import com.kwad.components.core.webview.tachikoma.listener.TKDialogListener;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

import java.lang.ref.WeakReference;

public final class RewardPageDialog extends TKDialogFragment {
    private RewardPageInfo mRewardInfo;
    private long mWatchDuration;
    /**
     * A weak reference, so a discarded fragment can still be collected. onDestroy resets it to
     * null.
     */
    private static WeakReference<RewardPageDialog> sInstance;

    /**
     * Copies the params into fields and also stores the template id in the arguments bundle under
     * a fixed key.
     */
    public static RewardPageDialog newInstance(RewardPageInfo rewardPageInfo, TKDialogFragment.Params params) {
        RewardPageDialog rewardPageDialog = new RewardPageDialog();
        rewardPageDialog.mRewardInfo = rewardPageInfo;
        rewardPageDialog.mAdResultData = params.getAdResultData();
        rewardPageDialog.mTemplateId = params.getTemplateId();
        rewardPageDialog.mExtraParams = params.getExtraParams();
        rewardPageDialog.mDialogConfig = params.getDialogConfig();
        Bundle bundle = new Bundle();
        bundle.putString(NativeStringDecoder.decodeString(new byte[]{}, 93), params.getTemplateId());
        rewardPageDialog.setArguments(bundle);
        return rewardPageDialog;
    }

    @Nullable
    public static RewardPageDialog showDialog(RewardPageDialog dialog, Activity activity, long n, TKDialogListener listener, TKDialogFragment.Callback callback) {
        // Returns null without showing anything when the activity is absent or finishing, or when
        // an earlier dialog is still referenced.
        if (activity == null || activity.isFinishing() || hasActiveDialog()) {
            return null;
        }
        dialog.mDialogListener = listener;
        dialog.mCallback = callback;
        dialog.show(activity.getFragmentManager(), NativeStringDecoder.decodeString(new byte[]{}, 33));
        // A zero or negative duration leaves the default of 0 in place. The duration is applied
        // after show, and setWatchDuration pushes it to the controller if one already exists.
        if (n > 0) {
            dialog.setWatchDuration(n);
        }
        // Once recorded, every later show call returns null until onDestroy clears this reference
        // or the fragment is collected.
        sInstance = new WeakReference<>(dialog);
        return dialog;
    }

    // Only one dialog may be shown at a time.
    private static boolean hasActiveDialog() {
        return sInstance != null && sInstance.get() != null;
    }

    /**
     * The value is pushed into an existing controller here because initController copies it only
     * once.
     */
    private void setWatchDuration(long n) {
        this.mWatchDuration = n;
        if (this.mDialogController != null) {
            this.mDialogController.mWatchDuration = n;
        }
    }

    @Override
    public final TKDialogController createController() {
        return new RewardPageController(this.mRewardInfo);
    }

    @Override
    public final TKDialogBridge createBridge() {
        return new RewardPageBridge();
    }

    @Nullable
    public static RewardPageDialog showAdDialog(RewardPageInfo rewardPageInfo, Activity activity, long n, DialogInterface.OnDismissListener onDismissListener, TKDialogListener listener) {
        if (activity == null || activity.isFinishing() || hasActiveDialog()) {
            return null;
        }
        TKDialogFragment.Params params = new TKDialogFragment.Params();
        params.setAdResultData(rewardPageInfo.mAdResultData);
        params.setTemplateId(AdTemplateHelper.getTemplateId(rewardPageInfo.mAdTemplate));
        RewardPageDialog newInstance = newInstance(rewardPageInfo, params);
        newInstance.mDialogListener = listener;
        newInstance.setDismissListener(onDismissListener);
        newInstance.setWatchDuration(n);
        newInstance.show(activity.getFragmentManager(), NativeStringDecoder.decodeString(new byte[]{}, 38));
        sInstance = new WeakReference<>(newInstance);
        return newInstance;
    }

    @Override
    public final void initController() {
        super.initController();
        // Runs after the base sets up the controller. It copies a duration set earlier, for
        // example 30 passed to showAdDialog before show, into the new controller.
        this.mDialogController.mWatchDuration = this.mWatchDuration;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the static reference lets the next show call pass the hasActiveDialog check.
        this.mRewardInfo = null;
        sInstance = null;
    }
}
