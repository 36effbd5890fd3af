/*
 * Decides whether a playable ad's activity counts as being in immersive mode, and keeps
 * re-applying the immersive flags. setPlayState arms a one-shot waiting flag on state 4 and
 * records the time. needsImmersive consumes that flag, then checks a device setting, a timing
 * match with the last system UI change, and the decor view's hide-navigation bit.
 * enableImmersiveMode applies the flags and installs a listener. The listener records UI changes
 * through markUiChanged and restores the flags 5 seconds later.
 */
package com.bytedance.sdk.openadsdk.core.playable.state;

import android.app.Activity;
import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;

public class PlayableImmersiveHelper {
    /**
     * True when the constructor's orientation equals either of two mode strings, ignoring case; a
     * null orientation gives false.
     */
    private boolean fullScreen;
    private boolean waitingState;
    private long visibleStartTime = 0;
    private long visibleEndTime = 0;

    public PlayableImmersiveHelper(String orientation) {
        String firstMode = O.o0oooO(new byte[]{}, 23);
        String secondMode = O.o0oooO(new byte[]{}, 159);
        this.fullScreen = firstMode.equalsIgnoreCase(orientation) || secondMode.equalsIgnoreCase(orientation);
    }

    public boolean needsImmersive(Activity activity, AdModel ad) {
        if (activity == null) {
            return false;
        }
        if (ad == null) {
            return false;
        }
        // The flag is cleared before the remaining checks, so a second call without a new
        // setPlayState(4) returns false.
        boolean wasWaiting = this.waitingState;
        this.waitingState = false;
        if (!ad.isPlayable()) {
            return false;
        }
        if (!wasWaiting) {
            return false;
        }
        if (DeviceSettingChecker.checkDeviceSetting(activity)) {
            return true;
        }
        if (isRecentlyVisible()) {
            return true;
        }
        try {
            // In full-screen mode, a device that matches isSpecialRomDevice skips the flag check
            // and falls through to false.
            if (this.fullScreen) {
                if (!DeviceSettingChecker.isSpecialRomDevice()) {
                    return isImmersiveActive(activity);
                }
            } else {
                return isImmersiveActive(activity);
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }

    public void enableImmersiveMode(Activity activity, AdModel ad) {
        if (activity == null) {
            return;
        }
        if (ad == null) {
            return;
        }
        if (!ad.isPlayable()) {
            return;
        }
        ScreenUtils2.applyImmersiveFlags(activity);
        try {
            View decorView = activity.getWindow().getDecorView();
            View.OnSystemUiVisibilityChangeListener listener = new View.OnSystemUiVisibilityChangeListener() { // from class: com.bytedance.sdk.openadsdk.core.playable.state.PlayableImmersiveHelper.1
                @Override // android.view.View.OnSystemUiVisibilityChangeListener
                public void onSystemUiVisibilityChange(int visibility) {
                    // A value of 0 means the system bars became visible again.
                    if (visibility == 0) {
                        PlayableImmersiveHelper.this.markUiChanged();
                        try {
                            if (activity.isFinishing()) {
                                return;
                            }
                            Runnable applyTask = new Runnable() { // from class: com.bytedance.sdk.openadsdk.core.playable.state.PlayableImmersiveHelper.1.1
                                @Override // java.lang.Runnable
                                public void run() {
                                    ScreenUtils2.applyImmersiveFlags(activity);
                                }
                            };
                            // Re-applies the flags after 5000 ms on the decor view's queue, unless
                            // the activity was already finishing when the change arrived.
                            decorView.postDelayed(applyTask, 5000L);
                        } catch (Throwable th) {
                        }
                    }
                }
            };
            decorView.setOnSystemUiVisibilityChangeListener(listener);
        } catch (Throwable th) {
        }
    }

    public void setPlayState(int state) {
        // Only state 4 arms the check; any other state disarms it and keeps the previous start
        // time.
        boolean isComplete = state == 4;
        this.waitingState = isComplete;
        if (isComplete) {
            this.visibleStartTime = System.currentTimeMillis();
        }
    }

    public void markUiChanged() {
        this.visibleEndTime = System.currentTimeMillis();
    }

    private boolean isImmersiveActive(Activity activity) {
        int uiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        int immersiveMask = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Only the hide-navigation bit is tested; other system UI flags do not affect the result.
        if ((uiVisibility & immersiveMask) == immersiveMask) {
            return true;
        }
        return false;
    }

    // True when the play-state change and the last system UI change lie less than 300 ms apart.
    private boolean isRecentlyVisible() {
        long diff = -1;
        // If state 4 was never seen, the start time stays 0 and diff stays -1, so the result is
        // false. For example, start 10000 and end 10250 give 250, which returns true.
        if (this.visibleStartTime > 0) {
            long endTime = this.visibleStartTime;
            long startTime = this.visibleEndTime;
            long diff2 = Math.abs(endTime - startTime);
            diff = diff2;
        }
        return diff >= 0 && diff < 300;
    }
}
