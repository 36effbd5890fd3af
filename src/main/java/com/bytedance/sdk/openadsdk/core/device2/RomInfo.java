/*
 * Builds a version string for the device's ROM from android.os.Build fields and system properties
 * read through a PropertyReader service. getVersion runs resolveVersion, a chain of vendor tests
 * (manufacturer and brand substrings, class-presence probes, property values, display markers).
 * The first test that passes picks the formatter for the string, and the result is kept in a
 * static field. getRawVersion reads a stored value first and otherwise queries one property on a
 * background task, waiting at most one second. Several checks memoize in static int fields, so
 * later calls skip the Build and reflection work.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.CallableFutureTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.property.PropertyReader;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import runtime.support.strings.decode.impl.StringDecoder;

public class RomInfo {
    /**
     * Holds the last result of resolveVersion. An empty result counts as missing in getVersion, so
     * the whole chain runs again on each call until it produces something non-empty.
     */
    private static String cachedVersion;
    private static final CharSequence keywordMarker = StringDecoder.decodeString(new byte[]{}, 108);
    private static final CharSequence displayKeyword = StringDecoder.decodeString(new byte[]{}, 71);
    private static final CharSequence productKeyword = NativeStringDecoder.decodeString(new byte[]{}, 203);
    private static final CharSequence brandKeyword = NativeStringDecoder.decodeString(new byte[]{}, 168);
    /**
     * Same memo pattern for buildDeviceVersion, filled by getCachedVersion and independent of
     * cachedVersion.
     */
    private static String cachedDeviceString = null;
    /**
     * Probe state for hasClassA_Check: 0 means not found yet, 1 means the class loaded. A failed
     * lookup leaves 0, so Class.forName is retried on every call.
     */
    public static int hasClassA = 0;
    /**
     * Probe state for hasClassB_Check, with the same 0/1 meaning and retry behaviour as hasClassA.
     */
    public static int hasClassB = 0;
    /**
     * Integer.MAX_VALUE marks "not evaluated yet". isVendorMatch replaces it with 1 or 0 on its
     * first call, so unlike the class probes a negative answer is cached too.
     */
    private static int manufacturerCheck = Integer.MAX_VALUE;

    public static boolean isPropertyValueMatch() {
        try {
            // Any failure in the lookup lands in the catch and yields false. A null property
            // compares unequal, because equalsIgnoreCase returns false for a null argument.
            String property = querySystemProperty(NativeStringDecoder.decodeString(new byte[]{}, 202));
            String decodeString = NativeStringDecoder.decodeString(new byte[]{}, 204);
            if (decodeString.equalsIgnoreCase(property)) {
                return true;
            }
        }catch (Throwable th){
        }
        return false;
    }

    public static boolean isVendorMatch() {
        if (manufacturerCheck == Integer.MAX_VALUE) {
            String manufacturer = Build.MANUFACTURER;
            // The needle passes through AppEnvUtils.replaceSpecialChars, while the manufacturer is
            // lowercased with Locale.ROOT so the test does not depend on the device language.
            String replaceSpecialChars = AppEnvUtils.replaceSpecialChars(StringDecoder.decodeString(new byte[]{}, 217));
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.ROOT).contains(replaceSpecialChars)) {
                manufacturerCheck = 1;
            } else {
                manufacturerCheck = 0;
            }
        }
        return manufacturerCheck == 1;
    }

    public static String getRawVersion() {
        // Can block the caller for up to one second when no stored value exists, because it waits
        // on the background query in fetchPropertyWithTimeout.
        return fetchPropertyWithTimeout(NativeStringDecoder.decodeString(new byte[]{}, 252));
    }

    public static String getVersionFromDisplay() {
        if (isVendorMatch()) {
            StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 187));
            // The same decoded value is used first as a property key and then appended literally.
            // The result is prefix, property value, that string, then Build.DISPLAY.
            sb.append(querySystemProperty(StringDecoder.decodeString(new byte[]{}, 208)));
            sb.append(StringDecoder.decodeString(new byte[]{}, 208));
            sb.append(Build.DISPLAY);
            return sb.toString();
        }
        return "";
    }

    public static String getVersion() {
        if (TextUtils.isEmpty(cachedVersion)) {
            cachedVersion = resolveVersion();
        }
        return cachedVersion;
    }

    public static String getVersionWithPrefix() {
        // Prefix, first property, decoded separator, second property. With no PropertyReader
        // registered, both property parts are "", leaving only the two decoded pieces.
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 24));
        sb.append(querySystemProperty(StringDecoder.decodeString(new byte[]{}, 251)));
        sb.append(StringDecoder.decodeString(new byte[]{}, 198));
        sb.append(querySystemProperty(NativeStringDecoder.decodeString(new byte[]{}, 149)));
        return sb.toString();
    }

    private static String buildDeviceVersion() {
        String rawDisplay = Build.DISPLAY;
        String versionIncremental = Build.VERSION.INCREMENTAL;
        // appendDecoded joins the display and the incremental version with a decoded string
        // between them and returns the text. Any vendor tag below is prefixed to this joined
        // value.
        StringBuilder display = runtime.support.text.BuilderFactory.StringBuilderHelper.newBuilder(rawDisplay);
        String version = runtime.support.text.BuilderFactory.StringBuilderHelper.appendDecoded(new byte[]{}, 253, display, versionIncremental);
        String manufacturer = Build.MANUFACTURER;
        // Class probes take priority over manufacturer substrings, and only the first matching
        // branch adds a tag. A device that matches nothing gets the untagged joined string.
        if (hasClassA_Check()) {
            StringBuilder tag = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 130));
            tag.append(version);
            version = tag.toString();
        } else if (hasClassB_Check()) {
            StringBuilder tag = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 182));
            tag.append(version);
            version = tag.toString();
        } else {
            // Locale.ROOT keeps the substring tests the same under every device locale, for
            // example Turkish dotted-I casing.
            String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
            if (lowerCase.contains(NativeStringDecoder.decodeString(new byte[]{}, 244))) {
                StringBuilder tag = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 13));
                tag.append(version);
                version = tag.toString();
            } else if (lowerCase.contains(StringDecoder.decodeString(new byte[]{}, 137))) {
                StringBuilder tag = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 73));
                tag.append(version);
                version = tag.toString();
            } else if (lowerCase.contains(StringDecoder.decodeString(new byte[]{}, 149))) {
                StringBuilder tag = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 200));
                tag.append(version);
                version = tag.toString();
            }
        }
        return version;
    }

    public static String getDisplayVersion() {
        // Plain concatenation, so a null property value would appear as the text "null" rather
        // than being dropped.
        return Build.DISPLAY + NativeStringDecoder.decodeString(new byte[]{}, 249) + querySystemProperty(StringDecoder.decodeString(new byte[]{}, 81));
    }

    public static boolean hasSystemProp() {
        // Presence test only. Any non-empty value for the key counts, and a missing PropertyReader
        // means false.
        return !TextUtils.isEmpty(querySystemProperty(NativeStringDecoder.decodeString(new byte[]{}, 18)));
    }

    private static String readPrefString()
    {
        String result = "";
        try
        {
            // Any exception from creating the request or reading from it is swallowed. That leaves
            // "", so fetchPropertyWithTimeout goes on to a live property query.
            result = AdRequestManager.createRequest(StringDecoder.decodeString(new byte[]{}, 83))
                    .getString(NativeStringDecoder.decodeString(new byte[]{}, 103), "");
        }catch (Throwable t)
        {
        }
        return result;
    }

    public static boolean isVendorBrand() {
        String brand = Build.BRAND;
        // Brand is tested first. Only when it is empty or lacks the prefix does the manufacturer
        // get a chance, by a second prefix or by a whole-name match ignoring case. toLowerCase()
        // here uses the default locale, unlike the Locale.ROOT calls elsewhere.
        if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decodeString(new byte[]{}, 40))) {
            String manufacturer = Build.MANUFACTURER;
            if ((TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase().startsWith(NativeStringDecoder.decodeString(new byte[]{}, 54)))
                    && !StringDecoder.decodeString(new byte[]{}, 179).equalsIgnoreCase(manufacturer)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBrandOrManufacturerPrefix() {
        boolean result=false;
        try {
            String brand = Build.BRAND;
            // Same brand-then-manufacturer structure as isVendorBrand, without the equality case.
            // Any Throwable gives false.
            if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decodeString(new byte[]{}, 183))) {
                String manufacturer = Build.MANUFACTURER;
                if (TextUtils.isEmpty(manufacturer))
                {
                    return result;
                }
                if (!manufacturer.toLowerCase().startsWith(StringDecoder.decodeString(new byte[]{}, 63))) {
                    return result;
                }
            }
            result=true;
        } catch (Throwable th) {
        }
        return result;
    }

    public static boolean hasClassB_Check() {
        if (hasClassB == 0) {
            try {
                // Only whether the class can be loaded matters. A ClassNotFoundException leaves
                // the flag at 0, so the next call tries again.
                Class.forName(StringDecoder.decodeString(new byte[]{}, 11));
                hasClassB = 1;
            } catch (Exception e) {
            }
        }
        return hasClassB == 1;
    }

    public static String getIncrementalVersion() {
        if (hasClassA_Check()) {
            // Returns prefix, property value, separator, then Build.VERSION.INCREMENTAL. It
            // returns "" when the class-A probe fails.
            StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 202));
            sb.append(querySystemProperty(StringDecoder.decodeString(new byte[]{}, 88)));
            sb.append(NativeStringDecoder.decodeString(new byte[]{}, 77));
            sb.append(Build.VERSION.INCREMENTAL);
            return sb.toString();
        }
        return "";
    }

    public static boolean isKnownVendor() {
        // Joining manufacturer and brand lets one substring test cover both fields. A needle can
        // also match across the boundary where the two meet.
        String versionDm = Build.MANUFACTURER + Build.BRAND;
        if (TextUtils.isEmpty(versionDm))
            return false;
        String versionDs = versionDm.toLowerCase();
        return versionDs.contains(StringDecoder.decodeString(new byte[]{}, 123)) || versionDs.contains(NativeStringDecoder.decodeString(new byte[]{}, 104));
    }

    public static String getVersionFromSystemProp() {
        if (hasSystemProp()) {
            // Only devices where hasSystemProp finds a non-empty value get this format; all others
            // get "".
            StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 69));
            sb.append(querySystemProperty(NativeStringDecoder.decodeString(new byte[]{}, 224)));
            sb.append(NativeStringDecoder.decodeString(new byte[]{}, 20));
            sb.append(Build.DISPLAY);
            return sb.toString();
        }
        return "";
    }

    public static boolean hasClassA_Check() {
        if (hasClassA == 0) {
            try {
                Class.forName(StringDecoder.decodeString(new byte[]{}, 113));
                hasClassA = 1;
            } catch (Exception e) {
            }
        }
        return hasClassA == 1;
    }

    public static String getMatchingDisplay() {
        String versionDm = Build.DISPLAY;
        if (versionDm != null) {
            // The display is returned unchanged when its lowercase form contains the marker,
            // otherwise "". resolveVersion reaches this through a different test and returns its
            // output as is, so a "" here leaves cachedVersion empty.
            if (versionDm.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 51))) {
                return Build.DISPLAY;
            }
        }
        return "";
    }

    public static String getDisplayWithProp() {
        // Property value, decoded separator, then Build.DISPLAY, with no check that the property
        // was found.
        return querySystemProperty(StringDecoder.decodeString(new byte[]{}, 28)) + StringDecoder.decodeString(new byte[]{}, 252) + Build.DISPLAY;
    }

    public static boolean isDisplayOrUserMatch() {
        // The display test is case-sensitive and the user test needs an exact match. Either one is
        // enough.
        return Build.DISPLAY.contains(NativeStringDecoder.decodeString(new byte[]{}, 254)) || Build.USER.equals(StringDecoder.decodeString(new byte[]{}, 65));
    }

    public static boolean isSpecificVendor() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                // A non-empty manufacturer is lowercased with the default locale and tested for
                // one substring. Exceptions are logged with their message and give false.
                return manufacturer.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 157));
            }
        } catch (Exception e) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 67), e.getMessage());
        }
        return false;
    }

    public static boolean hasRomPropertyKeyword() {
        String str = querySystemProperty(StringDecoder.decodeString(new byte[]{}, 2));
        // Passes when the lowercased property contains either productKeyword or a second decoded
        // keyword. An empty or missing property fails immediately.
        return !TextUtils.isEmpty(str) && (str.toLowerCase().contains(productKeyword) || str.toLowerCase().contains(NativeStringDecoder.decodeString(new byte[]{}, 117)));
    }

    public static boolean isDisplayKeywordMatch() {
        String versionDm = Build.DISPLAY;
        // The display is lowercased but displayKeyword is compared as stored, so the keyword has
        // to be lowercase to match.
        return !TextUtils.isEmpty(versionDm) && versionDm.toLowerCase().contains(displayKeyword);
    }

    public static String getCachedVersion() {
        if (TextUtils.isEmpty(cachedDeviceString)) {
            cachedDeviceString = buildDeviceVersion();
        }
        return cachedDeviceString;
    }

    public static String getSpecialVersion() {
        String rawVersion = getRawVersion();
        // getRawVersion turns null into "", so the outcome rests on the two substring tests. A
        // match yields raw value, separator, then Build.DISPLAY.
        if (rawVersion != null) {
            if (rawVersion.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 18))
                    || rawVersion.toLowerCase().contains(NativeStringDecoder.decodeString(new byte[]{}, 10))) {
                StringBuilder sb = runtime.support.text.BuilderFactory.StringBuilderHelper.newBuilder(rawVersion);
                sb.append(StringDecoder.decodeString(new byte[]{}, 79));
                sb.append(Build.DISPLAY);
                return sb.toString();
            }
        }
        return "";
    }

    public static boolean isVendorManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                // Matches either of two substrings in the lowercased manufacturer. Exceptions are
                // logged and give false.
                return manufacturer.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 239)) || manufacturer.toLowerCase().contains(NativeStringDecoder.decodeString(new byte[]{}, 0));
            }
        } catch (Exception e) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 58), e.getMessage());
        }
        return false;
    }

    // Tries each known ROM detection in turn and falls back to display plus incremental version.
    private static String resolveVersion() {
        String versionDm;
        // Branch order is the priority. For example, a device where both the class-A probe and
        // isVendorMatch pass gets the getIncrementalVersion format, because the first passing test
        // returns.
        if (hasClassA_Check()) {
            return getIncrementalVersion();
        }
        if (isDisplayOrUserMatch()) {
            return getMatchingDisplay();
        }
        if (isVendorMatch()) {
            return getVersionFromDisplay();
        }
        // getSpecialVersion and getVersionFromSystemProp act as their own tests: an empty string
        // means no match, and the chain continues. This step may wait up to a second inside
        // getRawVersion.
        versionDm = getSpecialVersion();
        if (!TextUtils.isEmpty(versionDm)) {
            return versionDm;
        }
        if (hasRomPropertyKeyword()) {
            return getVersionWithPrefix();
        }
        if (isDisplayKeywordMatch()) {
            return getDisplayVersion();
        }
        if (isKnownVendor()) {
            return getDisplayWithProp();
        }
        versionDm = getVersionFromSystemProp();
        if (!TextUtils.isEmpty(versionDm)) {
            return versionDm;
        }
        String rawVersion = Build.MANUFACTURER;
        // Lowercased with Locale.ROOT. A match yields tag, display, separator, then incremental
        // version.
        if (rawVersion.toLowerCase(Locale.ROOT).contains(NativeStringDecoder.decodeString(new byte[]{}, 171))) {
            StringBuilder wo = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 175));
            wo.append(Build.DISPLAY);
            wo.append(NativeStringDecoder.decodeString(new byte[]{}, 231));
            wo.append(Build.VERSION.INCREMENTAL);
            return wo.toString();
        }
        if (isVendorBrand()) {
            // These two branches call getRawVersion again, so each may wait up to a second when
            // nothing is stored yet.
            return new StringBuilder(StringDecoder.decodeString(new byte[]{}, 165)).append(getRawVersion()).toString();
        }
        if (isPropertyValueMatch()) {
            return new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 173)).append(getRawVersion()).toString();
        }
        // Last resort when no vendor test matched: display, decoded separator, then incremental
        // version.
        StringBuilder rh = new StringBuilder();
        rh.append(Build.DISPLAY);
        rh.append(StringDecoder.decodeString(new byte[]{}, 10));
        rh.append(Build.VERSION.INCREMENTAL);
        return rh.toString();
    }

    public static String querySystemProperty(String key) {
        // The PropertyReader is looked up through AutoService on every call. When none is
        // registered, every property reads as "", so each property-based check fails quietly.
        PropertyReader hostClass = AutoService.getService(PropertyReader.class);
        if (hostClass != null) {
            return hostClass.getProperty(key);
        }
        return "";
    }

    // Returns the stored value if present, otherwise queries the property in the background and waits up to one second.
    private static String fetchPropertyWithTimeout(final String key) {
        String result="";
        try
        {
            result = readPrefString();
            if (TextUtils.isEmpty(result))
            {
                // A new fetcher and task are made on each call with no stored value. The timed get
                // does not cancel the task, so a slow query can still finish later and
                // PropertyFetcher still writes its value.
                PropertyFetcher fetcher = new PropertyFetcher(key);
                final CallableFutureTask<String> future = new CallableFutureTask<>(fetcher, 5, 2);
                TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 248)) {
                    @Override
                    public void run() {
                        future.run();
                    }
                });
                // A TimeoutException, an interruption or a failure inside the fetcher all land in
                // the catch. The result then stays as the "" from readPrefString.
                result = (String)future.get(1L, TimeUnit.SECONDS);
            }
        }catch (Throwable e)
        {
        }
        // Covers a fetcher that returned null, so every caller gets a non-null string.
        if (result == null) {
            result="";
        }
        return result;
    }

    public static boolean isRomMatch(String str) {
        // A null or empty argument falls back to getRawVersion. The match is a lowercase prefix
        // test on that string, or else the brand/manufacturer prefix check.
        if (TextUtils.isEmpty(str)) {
            str = getRawVersion();
        }
        return (!TextUtils.isEmpty(str) && str.toLowerCase().startsWith(NativeStringDecoder.decodeString(new byte[]{}, 95))) || isBrandOrManufacturerPrefix();
    }

    /**
     * Callable that fetchPropertyWithTimeout runs on a background task. It reads one property
     * through querySystemProperty and hands the value back to the waiting future.
     */
    public static class PropertyFetcher implements Callable<String> {
        private String property;

        public PropertyFetcher(String property) {
            this.property = property;
        }

        @Override
        public String call() throws Exception {
            System.currentTimeMillis();
            String platform = querySystemProperty(this.property);
            System.currentTimeMillis();
            // Empty values are not written. Write failures are swallowed, and the value is still
            // returned.
            if (!TextUtils.isEmpty(platform)) {
                try {
                    AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 46))
                            .putString(NativeStringDecoder.decodeString(new byte[]{}, 218), platform);
                } catch (Throwable e) {
                }
            }
            return platform;
        }
    }
    /**
     * Alias of getRawVersion, so it can also block for up to a second.
     */
    public static String getRomName() {
        return getRawVersion();
    }
    public static boolean isKnownRomName(String p0) {
        return isRomMatch(p0);
    }
    /**
     * Returns a constant false, as isSupported does.
     */
    public static boolean isQueryEnabled() {
        return false;
    }
    public static boolean isSupported() {
        return false;
    }
    /**
     * Reuses the cached class-A probe, so a negative answer is re-probed on each call.
     */
    public static boolean matchesPrimaryRom() {
        return hasClassA_Check();
    }
    public static boolean matchesSecondaryRom() {
        return hasClassB_Check();
    }
}
