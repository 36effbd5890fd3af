/*
 * Decides whether a crash belongs to the configured SDK and whether a given name should be
 * ignored. isSdkCrash collects the stack traces of a throwable and its causes and passes them
 * through containsSdkStack to isSdkStack. isSdkStack asks CrashConfig for SDK and excluded package
 * fragments and matches them by substring against each frame's class name. containsSdkPackage
 * applies the same include-then-exclude rule to a single string. isIgnored checks a name against
 * fixed prefixes, then PluginManager3.isBlocked, then the static excludedNames set, in that order.
 */
package com.kwad.sdk.crash.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.PluginManager3;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.CrashConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.strings.builder.StringConcat;

public final class CrashFilter {
    /**
     * Names that isIgnored treats as ignored. It is filled once in the static initializer and only
     * read afterwards.
     */
    private static Set<String> excludedNames = new HashSet<>();

    static {
        excludedNames.add(StringDecoder.decodeString(new byte[]{}, 2));
        excludedNames.add(StringDecoder.decodeString(new byte[]{}, 143));
        excludedNames.add(StringDecoder.decodeString(new byte[]{}, 255));
        excludedNames.add(StringDecoder.decodeString(new byte[]{}, 2));
        excludedNames.add(StringDecoder.decodeString(new byte[]{}, 207));
        excludedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 62));
        excludedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 21));
        excludedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 141));
    }

    /**
     * Returns true at the first frame whose class name contains the fragment anywhere, and logs
     * the class and fragment. Frames with empty class names are skipped, and an empty array gives
     * false. This is a substring test, so a fragment "a.b" also matches a class "x.a.bc.Y".
     */
    private static boolean matchesSdkPackage(@NonNull StackTraceElement[] stackTraceElementArr, String str) {
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(str)) {
                Logger2.debug(NativeStringDecoder.decodeString(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 142) + className + StringDecoder.decodeString(new byte[]{}, 163) + str);
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as matchesSdkPackage, but it logs under its own tag and message so
     * excluded-package hits can be told apart.
     */
    private static boolean matchesExcludedPackage(StackTraceElement[] stackTraceElementArr, String str) {
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(str)) {
                Logger2.debug(NativeStringDecoder.decodeString(new byte[]{}, 211), StringDecoder.decodeString(new byte[]{}, 251) + className + StringDecoder.decodeString(new byte[]{}, 169) + str);
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the stack traces of the throwable and up to four of its causes.
     */
    public static boolean isSdkCrash(@NonNull Throwable th) {
        // Capacity five matches the loop bound: the throwable itself plus at most four causes. The
        // loop stops early when getCause returns null, so a throwable with no cause contributes
        // one array. A longer or cyclic cause chain is cut off after five entries.
        ArrayList arrayList = new ArrayList<>(5);
        for (int i5 = 0; i5 < 5; i5++) {
            arrayList.add(th.getStackTrace());
            th = th.getCause();
            if (th == null) {
                break;
            }
        }
        return containsSdkStack(arrayList);
    }

    /**
     * True as soon as any one collected stack qualifies; an empty list gives false.
     */
    private static boolean containsSdkStack(@NonNull List<StackTraceElement[]> list) {
        for (StackTraceElement[] stackTraceElementArr : list) {
            if (isSdkStack(stackTraceElementArr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A stack counts as SDK stack if it touches an SDK package and no excluded package.
     * With no SDK packages configured every non-empty stack counts.
     */
    private static boolean isSdkStack(StackTraceElement[] stackTraceElementArr) {
        // A null or zero-length stack never counts, even when no SDK packages are configured.
        if (stackTraceElementArr != null && stackTraceElementArr.length != 0) {
            String[] sdkPackages = CrashConfig.getInstance().getSdkPackages();
            if (sdkPackages != null && sdkPackages.length != 0) {
                // z5 holds the result for the latest fragment tried, and the loop breaks on the
                // first match so it stays true. For example, with packages {"a.b", "c.d"} and a
                // frame "x.c.d.Y", "a.b" gives false and "c.d" gives true.
                boolean z5 = false;
                for (String str : sdkPackages) {
                    z5 = matchesSdkPackage(stackTraceElementArr, str);
                    if (z5) {
                        break;
                    }
                }
                if (z5) {
                    // Excluded fragments are checked only after an SDK match. Any frame containing
                    // any excluded fragment vetoes the whole stack, even a frame other than the
                    // one that matched. The loop needs getExcludedPackages to return a non-null
                    // array.
                    for (String str2 : CrashConfig.getInstance().getExcludedPackages()) {
                        if (matchesExcludedPackage(stackTraceElementArr, str2)) {
                            return false;
                        }
                    }
                }
                return z5;
            }
            return true;
        }
        return false;
    }

    /**
     * Null or empty names are never treated as ignored. Otherwise a name is ignored if it carries
     * the marker or starts with either of two fixed prefixes.
     */
    private static boolean hasIgnoredPrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return hasIgnoredMarker(str) || str.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 98)) || str.startsWith(StringDecoder.decodeString(new byte[]{}, 13));
    }

    private static boolean hasIgnoredMarker(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Tests the marker anywhere in the name, not only at its start.
        if (str.contains(StringDecoder.decodeString(new byte[]{}, 13))) {
            String suffix = NativeStringDecoder.decodeString(new byte[]{}, 4);
            StringConcat.concat(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 135)), str, suffix);
            return true;
        }
        return false;
    }

    /**
     * Uses the same include-then-exclude rule as isSdkStack, applied to one string rather than to
     * frame class names, and without logging. Null or empty input gives false. An absent or empty
     * SDK package list makes any non-empty string count.
     */
    public static boolean containsSdkPackage(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String[] sdkPackages = CrashConfig.getInstance().getSdkPackages();
        if (sdkPackages == null || sdkPackages.length == 0) {
            return true;
        }
        boolean z4 = false;
        for (String str2 : sdkPackages) {
            z4 = str.contains(str2);
            if (z4) {
                break;
            }
        }
        if (z4) {
            for (String str3 : CrashConfig.getInstance().getExcludedPackages()) {
                if (str.contains(str3)) {
                    return false;
                }
            }
        }
        return z4;
    }

    /**
     * Checks run in a fixed order: prefix and marker tests, then PluginManager3.isBlocked, then
     * exact membership in excludedNames. A null or empty name fails the first test and still
     * reaches isBlocked.
     */
    public static boolean isIgnored(String str) {
        if (hasIgnoredPrefix(str)) {
            return true;
        }
        if (PluginManager3.isBlocked(str)) {
            return true;
        }
        Set<String> set = excludedNames;
        // Exact, case-sensitive set lookup, unlike the substring tests in hasIgnoredPrefix.
        if (set != null && set.contains(str)) {
            String suffix = StringDecoder.decodeString(new byte[]{}, 246);
            StringConcat.concat(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 190)), str, suffix);
            return true;
        }
        return false;
    }
}
