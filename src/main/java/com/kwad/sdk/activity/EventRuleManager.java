/*
 * Keeps a set of configured ad rules and records per-rule signals in preferences storage, each
 * value keyed by the rule id. start() marks a rule as shown when the classes it names can be
 * loaded, and stores a value read through ReflectValueReporter. handleText and handleStack run on
 * a shared executor, adding to a rule's counters when its keywords match. reportRecords then sends
 * one record per shown rule, and clearAll zeroes the stored state. setConfig must supply rules
 * before start, handleText or handleStack do anything.
 */
package com.kwad.sdk.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.report.model.MatrixCounters;
import com.kwad.sdk.monitor.rule.AdConfigEntry;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.utils.MiscUtils;
import com.kwad.sdk.utils.PrefsUtils;

import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.util.log.trace.format.common.StackTraceFormatter;

public class EventRuleManager {
    /**
     * The log tag is a decoded prefix followed by the simple class name.
     */
    public static final String TAG = NativeStringDecoder.decodeString(new byte[]{}, 92) + EventRuleManager.class.getSimpleName();
    /**
     * Null until setConfig receives a non-empty list; later calls with null or empty lists leave
     * the previous rules in place.
     */
    private List<AdConfigEntry> rules;

    /**
     * Each string in the list is a group of alternative class names. A group passes if any one of
     * its names loads, and the result is true only when every group passes. A null or empty list
     * returns false. For example, with groups "A|B" and "C", loading B and C gives true, while a
     * missing C gives false.
     */
    private boolean hasAllClasses(List<String> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        boolean z = true;
        for (String str : list) {
            boolean z2 = false;
            for (String str2 : splitClassNames(str)) {
                z2 = classExists(str2);
                if (z2) {
                    break;
                }
            }
            z &= z2;
        }
        return z;
    }

    public static EventRuleManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Stores the current timestamp as the start time, but only when it is positive; zero or
     * negative values leave the stored time as it was.
     */
    private void scheduleInitial() {
        long time = MiscUtils.getTimestamp();
        if (time <= 0) {
            return;
        }
        saveStartTime(time);
    }

    private static void resetCounter() {
        PrefsUtils.putLong(StringDecoder.decodeString(new byte[]{}, 65), NativeStringDecoder.decodeString(new byte[]{}, 121), 0L);
    }

    /**
     * Static accessors like this one, matchStack and matchesText let the anonymous Runnables below
     * reach the instance state and the private matchers.
     */
    public static List getRules(EventRuleManager eventRuleManager) {
        return eventRuleManager.rules;
    }

    private static void saveStartTime(long j) {
        PrefsUtils.putLong(NativeStringDecoder.decodeString(new byte[]{}, 137), NativeStringDecoder.decodeString(new byte[]{}, 118), j);
    }

    public static boolean matchStack(StackTraceElement[] stackTraceElementArr, List list) {
        return containsAnyElement(stackTraceElementArr, list);
    }

    public static boolean matchesText(String str, List list) {
        return containsAnyText(str, list);
    }

    /**
     * Sets the shown flag to 1. Like the other per-id helpers, the preference key is built by
     * appending the id to one decoded prefix and then prefixing that result again.
     */
    private static void markShown(int i) {
        String sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 197)).append(i).toString();
        PrefsUtils.putInt(StringDecoder.decodeString(new byte[]{}, 200), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 156)).append(sb).toString(), 1);
    }

    /**
     * Reads the flag with a default of -1, so only a stored 1 from markShown counts; a 0 from
     * clearShown or a missing key gives false.
     */
    private static boolean isShown(int i) {
        String sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 85)).append(i).toString();
        return PrefsUtils.getInt(StringDecoder.decodeString(new byte[]{}, 22), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 113)).append(sb).toString(), -1) == 1;
    }

    /**
     * Builds a report snapshot from stored values. Missing entries default to an empty name, 0
     * counts and -1 times. The start time comes from one fixed key shared by all ids, while the
     * end time is stored per id.
     */
    private static MatrixCounters buildRecord(int i) {
        MatrixCounters matrixCounters = new MatrixCounters();
        String sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 253)).append(i).toString();
        matrixCounters.setId(i);
        matrixCounters.setName(PrefsUtils.getString(StringDecoder.decodeString(new byte[]{}, 151), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 157)).append(sb).toString(), ""));
        matrixCounters.setShownCount(PrefsUtils.getInt(NativeStringDecoder.decodeString(new byte[]{}, 105), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 32)).append(sb).toString(), 0));
        matrixCounters.setHitCount(PrefsUtils.getInt(StringDecoder.decodeString(new byte[]{}, 105), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 228)).append(sb).toString(), 0));
        matrixCounters.setStartTime(PrefsUtils.getLong(NativeStringDecoder.decodeString(new byte[]{}, 31), NativeStringDecoder.decodeString(new byte[]{}, 54), -1L));
        matrixCounters.setEndTime(PrefsUtils.getLong(NativeStringDecoder.decodeString(new byte[]{}, 126), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 49)).append(sb).toString(), -1L));
        return matrixCounters;
    }

    private static void resetRecord(int i) {
        String sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 109)).append(i).toString();
        PrefsUtils.putString(StringDecoder.decodeString(new byte[]{}, 33), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 50)).append(sb).toString(), "");
    }

    /**
     * Increments from a default of -1, so the first call on an absent key stores 0 and the second
     * stores 1.
     */
    public static void bumpCount(int i) {
        String sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 242)).append(i).toString();
        int i2 = PrefsUtils.getInt(StringDecoder.decodeString(new byte[]{}, 221), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 89)).append(sb).toString(), -1) + 1;
        PrefsUtils.putInt(StringDecoder.decodeString(new byte[]{}, 76), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 229)).append(sb).toString(), i2);
    }

    private static void clearShown(int i) {
        String sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 218)).append(i).toString();
        PrefsUtils.putInt(NativeStringDecoder.decodeString(new byte[]{}, 77), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 73)).append(sb).toString(), 0);
    }

    /**
     * Uses the same -1 default as bumpCount, so the first hit on a fresh key stores 0.
     */
    public static void bumpHitCount(int i) {
        String sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 245)).append(i).toString();
        int i2 = PrefsUtils.getInt(StringDecoder.decodeString(new byte[]{}, 209), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 176)).append(sb).toString(), -1) + 1;
        PrefsUtils.putInt(StringDecoder.decodeString(new byte[]{}, 136), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 58)).append(sb).toString(), i2);
    }

    private static void clearHit(int i) {
        String sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 191)).append(i).toString();
        PrefsUtils.putInt(StringDecoder.decodeString(new byte[]{}, 148), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 144)).append(sb).toString(), 0);
    }

    private static void clearTime(int i) {
        String sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 182)).append(i).toString();
        PrefsUtils.putLong(NativeStringDecoder.decodeString(new byte[]{}, 225), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 184)).append(sb).toString(), 0L);
    }

    /**
     * Class.forName also initializes the class it finds. Only Exception subclasses become false
     * here.
     */
    private static boolean classExists(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * When the string contains the separator it is split (String.split treats its argument as a
     * regular expression); otherwise the whole string is used as a single name.
     */
    private static String[] splitClassNames(String str) {
        return str.contains(NativeStringDecoder.decodeString(new byte[]{}, 58)) ? str.split(NativeStringDecoder.decodeString(new byte[]{}, 57)) : new String[]{str};
    }

    private static void saveData(int i, String str) {
        String sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 122)).append(i).toString();
        PrefsUtils.putString(StringDecoder.decodeString(new byte[]{}, 4), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 170)).append(sb).toString(), str);
    }

    /**
     * Tracks whether any rule was reported. If none is shown, a single record for id -1 is sent,
     * so one report goes out on every call.
     */
    public final void reportRecords() {
        boolean z = false;
        for (int i = 0; i < this.rules.size(); i++) {
            AdConfigEntry adConfigEntry = this.rules.get(i);
            if (isShown(adConfigEntry.id)) {
                CommercialReporter.report(buildRecord(adConfigEntry.id));
                z = true;
            }
        }
        if (!z) {
            CommercialReporter.report(buildRecord(-1));
        }
    }

    public final void clearAll() {
        // Clears by list position 0..size-1, passing positions to the per-id helpers. resetCounter
        // is not id-based and runs once per iteration.
        for (int i = 0; i < this.rules.size(); i++) {
            resetRecord(i);
            clearShown(i);
            clearHit(i);
            resetCounter();
            clearTime(i);
        }
    }

    /**
     * Null or empty text is ignored before any work is queued. Matching then runs on the default
     * executor, so callers return without waiting.
     */
    public final void handleText(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        GlobalThreadPools.getDefaultExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    // Rules are checked again inside the task because setConfig may not have run
                    // yet. Any exception from matching or storage is logged instead of escaping
                    // the executor thread.
                    if (EventRuleManager.getRules(EventRuleManager.this) != null && !EventRuleManager.getRules(EventRuleManager.this).isEmpty()) {
                        for (AdConfigEntry adConfigEntry : (List<AdConfigEntry>) EventRuleManager.getRules(EventRuleManager.this)) {
                            if (EventRuleManager.matchesText(str, adConfigEntry.textKeywords)) {
                                EventRuleManager.bumpCount(adConfigEntry.id);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.w(EventRuleManager.TAG, StackTraceFormatter.getStackTraceString(e));
                }
            }
        });
    }

    /**
     * The start time is saved first, so it is stored even when no rules are configured and the
     * method logs a warning and returns.
     */
    public final void start() {
        scheduleInitial();
        List<AdConfigEntry> list = this.rules;
        if (list == null) {
            Logger2.w(TAG, NativeStringDecoder.decodeString(new byte[]{}, 11));
            return;
        }
        for (AdConfigEntry adConfigEntry : list) {
            // The class check and the value report sit in separate try blocks, so a failure in one
            // still lets the other run for the same rule and lets the loop go on to the next rule.
            try {
                if (hasAllClasses(adConfigEntry.classNames)) {
                    markShown(adConfigEntry.id);
                }
            } catch (Exception e) {
                Logger2.w(TAG, StackTraceFormatter.getStackTraceString(e));
            }
            try {
                if (adConfigEntry.valueSource != null) {
                    reportReflectValue(adConfigEntry);
                }
            } catch (Exception e2) {
                Logger2.w(TAG, StackTraceFormatter.getStackTraceString(e2));
            }
        }
    }

    /**
     * A null activityRuleConfig throws here; only its entries list is null-checked.
     */
    public final void setConfig(ActivityRuleConfig activityRuleConfig) {
        List<AdConfigEntry> list = activityRuleConfig.adConfigEntries;
        if (list == null || list.isEmpty()) {
            return;
        }
        this.rules = list;
    }

    /**
     * Stack matching follows the same asynchronous, exception-logging pattern as handleText, but
     * it bumps the hit count rather than the shown count.
     */
    public final void handleStack(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr == null || stackTraceElementArr.length == 0) {
            return;
        }
        GlobalThreadPools.getDefaultExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (EventRuleManager.getRules(EventRuleManager.this) != null && !EventRuleManager.getRules(EventRuleManager.this).isEmpty()) {
                        for (AdConfigEntry adConfigEntry : (List<AdConfigEntry>) EventRuleManager.getRules(EventRuleManager.this)) {
                            if (EventRuleManager.matchStack(stackTraceElementArr, adConfigEntry.stackKeywords)) {
                                EventRuleManager.bumpHitCount(adConfigEntry.id);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.w(EventRuleManager.TAG, StackTraceFormatter.getStackTraceString(e));
                }
            }
        });
    }

    /**
     * A null or empty value from the reflect reporter is skipped, so no stored string is
     * overwritten with empty data.
     */
    private void reportReflectValue(AdConfigEntry adConfigEntry) {
        String value = ReflectValueReporter.getInstance().getValue(adConfigEntry.valueSource);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        saveData(adConfigEntry.id, value);
    }

    // True only if every keyword occurs in at least one stack frame.
    @Nullable
    private static boolean containsAnyElement(StackTraceElement[] stackTraceElementArr, List<String> list) {
        // Each frame is turned into text through MiscUtils.toText before the substring test. The
        // method returns on the first keyword with no matching frame, and a null or empty keyword
        // list gives false.
        boolean z = false;
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (String str : list) {
            boolean z2 = false;
            int length = stackTraceElementArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (MiscUtils.toText(stackTraceElementArr[i]).contains(str)) {
                    z2 = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!z2) {
                return z;
            }
        }
        z = true;
        return z;
    }

    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call; JVM class initialization makes that creation happen once, even across
     * threads.
     */
    public static final class SingletonHolder {
        private static final EventRuleManager INSTANCE = new EventRuleManager();

        public static EventRuleManager getInstance() {
            return INSTANCE;
        }
    }

    // True only if the text contains every keyword.
    private static boolean containsAnyText(String str, List<String> list) {
        // An empty keyword list gives false rather than a match. The text is not null-checked
        // here, because handleText rejects null or empty text before calling in.
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (String str2 : list) {
            if (!str.contains(str2)) {
                return false;
            }
        }
        return true;
    }
}
