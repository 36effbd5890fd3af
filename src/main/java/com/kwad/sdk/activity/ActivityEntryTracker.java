/*
 * Counts, per class name, how often activities matching configured rules are created. register
 * hooks an activity-created callback that hands each new activity to applyEntries. applyEntries
 * matches the activity against each rule either by exact class name or, when the rule names a
 * field, by class-name prefix, in which case the counted name is the runtime class of that field's
 * value. Each match bumps an int kept in preferences under the resolved name, and failures are
 * caught and logged rather than thrown to the caller.
 */
package com.kwad.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.core.lifecycle.ActivityCallbackAdapter;
import com.kwad.sdk.core.lifecycle.ActivityCallbackManager;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.ReflectUtils;

import java.util.List;

import support.runtime.diagnostics.common.util.errors.Logger2;
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class ActivityEntryTracker {
    public static final String TAG = O.o0oooO(new byte[]{}, 40) + ReflectValueReporter.class.getSimpleName();

    // Checks every created activity against the configured rules.
    public static void register(@NonNull ActivityRuleConfig config) {
        final List<ActivityRuleConfig.ActivityRule> entries = config.rules;
        // With no rules nothing is registered, so no callback is ever installed.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        ActivityCallbackManager.getInstance();
        ActivityCallbackManager.registerCallback(new ActivityCallbackAdapter() {

            @Override
            public final void onCallback(Object activity, Bundle savedInstanceState) {
                // Generic callbacks are treated as activity creations and routed through the same
                // counting path.
                this.onActivityCreated((Activity) activity, savedInstanceState);
            }

            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                try {
                    applyEntries(activity, entries);
                } catch (Throwable th) {
                    com.kwad.sdk.core.log.Logger.e(TAG, Logger2.getStackTraceString(th));
                }
            }
        });
    }

    /**
     * Yields the runtime class name of the value held in the named field, or an empty string when
     * the name is empty or the field reads as null; an empty result means no counter is touched.
     */
    private static String getFieldClassName(Object obj, String str) {
        if (!TextUtils.isEmpty(str)) {
            Object field = ReflectUtils.getField(obj, str);
            if (field != null) {
                return field.getClass().getName();
            }
        }
        return "";
    }

    // Increments a stored counter for each matched class name.
    public static void applyEntries(Activity activity, @NonNull List<ActivityRuleConfig.ActivityRule> entries) {
        try {
            for (ActivityRuleConfig.ActivityRule entry : entries) {
                if (entry != null) {
                    String className = "";
                    // Example: a rule with className "a.B" matches activity a.B exactly, while
                    // with a fieldName it also matches a.BSub and counts the class of that field's
                    // value instead.
                    if (TextUtils.equals(activity.getClass().getName(), entry.className)) {
                        className = entry.className;
                    } else if (!TextUtils.isEmpty(entry.fieldName) && activity.getClass().getName().startsWith(entry.className)) {
                        className = getFieldClassName(activity, entry.fieldName);
                    }

                    if (!TextUtils.isEmpty(className)) {
                        // The stored value defaults to 0, so the first match writes 1.
                        int count = PrefsUtils.getInt(O.o0oooO(new byte[]{}, 158), className, 0) + 1;
                        PrefsUtils.putInt(o0oooO.o0oooO(new byte[]{}, 33), className, count);
                        com.kwad.sdk.core.log.Logger.d(TAG, O.o0oooO(new byte[]{}, 149) + className + o0oooO.o0oooO(new byte[]{}, 56) + count);
                    }
                }
            }
        } catch (Throwable th) {
            com.kwad.sdk.core.log.Logger.e(TAG, o0oooO.o0oooO(new byte[]{}, 161) + Logger2.getStackTraceString(th));
        }
    }
}
