/*
 * Supplies an event-log pipeline with its settings, endpoint, device identity and payload encoding
 * through one shared instance. For a non-empty batch of events, buildReportJson first refreshes
 * the cached time and count from the first event. It then gathers each event's JSON into an array,
 * flagging whether any event has one decoded type, and wraps the array with a device-info object
 * from buildDeviceInfo and a timestamp. encodeObject and encodeBytes turn such JSON into bytes:
 * both gzip it first, then encrypt or transform it depending on their integer argument. The
 * network type and the cached time and count live in fields of the singleton, so they carry over
 * from one report to the next.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.api.EventLogAdapter;
import com.bytedance.sdk.component.eventlog.api.net.ReportClient;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.utils.ContextQueryUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.DurationTracker;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.GlobalContext;
import com.bytedance.sdk.openadsdk.core.device.DeviceUtils;
import com.bytedance.sdk.openadsdk.core.device.DeviceIdHelper;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.device.RomUtils;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.AppProperties;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import runtime.text.codec.decode.base.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector implements EventLogAdapter {
    /**
     * The constructor is private, so every caller shares this one instance and the mutable fields
     * below.
     */
    public static final com.bytedance.sdk.openadsdk.core.tt.DeviceInfoCollector INSTANCE = new com.bytedance.sdk.openadsdk.core.tt.DeviceInfoCollector();
    /**
     * Filled by buildDeviceInfo only while it is empty, then reused for later reports, so a change
     * of connection is not picked up once a non-empty value is stored.
     */
    private String networkType;
    /**
     * Last non-zero time parsed by updateFromResponse; a parse result of zero keeps the previous
     * value, and it starts at 0.
     */
    private long cacheTime;
    /**
     * Last non-zero count parsed by updateFromResponse, with the same keep-on-zero rule as
     * cacheTime.
     */
    private int cacheCount;

    private DeviceInfoCollector() {
    }

    @Override
    public String getSdkName() {
        return SdkInfo.getSdkName();
    }

    @Override
    public int getMaxCount() {
        // Negative values and Integer.MAX_VALUE count as unset and become 10; for example -1 gives
        // 10, while 0 is returned unchanged.
        int l = GlobalContext.getSettings().getLogMaxCount();
        if (l < 0 || l == Integer.MAX_VALUE) {
            l = 10;
        }
        return l;
    }

    @Override
    public long getTimeout() {
        // Same rule as getMaxCount with a default of 5000; the sentinel is the int maximum widened
        // to long, so larger long values pass through.
        long l = GlobalContext.getSettings().getLogTimeout();
        if (l < 0L || l == 2147483647L) {
            l = 5000L;
        }
        return l;
    }

    @Override
    public ReportClient getReporter() {
        // Builds a new wrapper on each call around the client held by the shared provider.
        return new DefaultReportClient(ClientProvider.getInstance().getProvider().getClient());
    }

    @Override
    public String getEndpoint() {
        return SdkInfo.buildUrl(StringDecoder.decodeString(new byte[]{}, 123));
    }

    @Override
    public boolean isInitialized() {
        return SdkContext.getInstance().isInitialized();
    }

    @Override
    public boolean isEnabled() {
        return SdkConfig.isSdkEnabled();
    }

    @Override
    public String getDeviceId() {
        return SdkInfo.getDeviceId();
    }

    @Override
    public JSONObject getHeaderJson() {
        JSONObject jsonObject = new JSONObject();
        // If the put throws, the method returns null rather than an empty object, so callers must
        // expect null.
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 165), AppProperties.getAppId());
        } catch (Exception e) {
            jsonObject = null;
        }

        return jsonObject;
    }

    @Override
    public byte[] encodeObject(JSONObject jsonObject, int i) {
        // gzipJson yields null only when the JSON is null; after a write failure it still returns
        // bytes.
        byte[] bytes = this.gzipJson(jsonObject);
        // Encryption runs only when there are bytes, the encryptor reports itself available and i
        // is above 3; every other case ends with null. For example, i = 3 always returns null, and
        // i = 4 with no encryptor also returns null.
        if (bytes != null && com.bytedance.sdk.component.panglearmor.ArmorEncryptor.isAvailable() && i > 3) {
            bytes = com.bytedance.sdk.component.panglearmor.ArmorEncryptor.getInstance().encrypt(bytes);
            // A failed encryption is reported with code 3 and offset -1, and the null result is
            // still returned.
            if (bytes == null) {
                EventReporter.getInstance().reportOffset(3, -1L, NativeStringDecoder.decodeString(new byte[]{}, 111));
            }
        } else {
            bytes = null;
        }

        return bytes;
    }

    @Override
    public byte[] encodeBytes(JSONObject jsonObject, int i) {
        // Unlike encodeObject, this path does not check whether the encryptor is available before
        // it encrypts.
        byte[] bytes = this.gzipJson(jsonObject);
        if (bytes == null) {
            return null;
        } else {
            // i = 4 or higher sends the gzip bytes through the encryptor; i = 3 or lower
            // transforms the whole array with TTEncryptUtils.a.
            if (i > 3) {
                bytes = com.bytedance.sdk.component.panglearmor.ArmorEncryptor.getInstance().encrypt(bytes);
                if (bytes == null) {
                    EventReporter.getInstance().reportOffset(3, -1L, NativeStringDecoder.decodeString(new byte[]{}, 46));
                }
            } else {
                bytes = TTEncryptUtils.a(bytes, bytes.length);
            }

            return bytes;
        }
    }

    @Override
    public JSONObject decorateJson(JSONObject jsonObject) {
        return com.bytedance.sdk.component.utils.JsonDecorator.decorate(jsonObject);
    }

    @Override
    public int getPriority() {
        // Returns 4 when the high-priority setting is on, otherwise 3.
        return GlobalContext.getSettings().isHighPriority() ? 4 : 3;
    }

    // Compresses the JSON text with GZIP; on a write failure the bytes written so far are returned.
    private byte[] gzipJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // 8192 is only the starting capacity; the buffer grows for larger payloads.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(8192);
            GZIPOutputStream gzipOutputStream = null;

            try {
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                // getBytes() without arguments encodes the JSON text in the platform default
                // charset.
                gzipOutputStream.write(jsonObject.toString().getBytes());
            } catch (Exception e) {
                com.bytedance.sdk.component.utils.LogUtils.logThrowable(e);
            } finally {
                if (gzipOutputStream != null) {
                    try {
                        // Closing finishes the GZIP stream and writes its trailer, and it must
                        // happen before toByteArray; without it the output would be an incomplete
                        // archive.
                        gzipOutputStream.close();
                    } catch (IOException e) {
                        com.bytedance.sdk.component.utils.LogUtils.logThrowable(e);
                    }
                }

            }

            // After a failure this can be a truncated or header-only stream rather than null.
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Fills one flat object with app, locale and device fields. The block of app, locale, timezone
     * and channel fields is added only when hasMatchingEvent is true. Any Throwable stops the
     * filling and returns the object as built so far, so a failure drops only the later keys, not
     * the whole report.
     */
    @SuppressLint({"HardwareIds"})
    private JSONObject buildDeviceInfo(List<Event> events, boolean hasMatchingEvent, boolean reportFlag) {
        JSONObject deviceInfo = new JSONObject();
        Context context = GlobalContext.getContext();

        try {
            if (hasMatchingEvent) {
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 226), SdkConfig.version);
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 176), AppInfo.getAppName());
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 199), AppInfo.getAppVersion());
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 75), SdkInfo.getClientVersion());
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 1), Locale.getDefault().getCountry());
                deviceInfo.put(StringDecoder.decodeString(new byte[]{}, 231), Calendar.getInstance().getTimeZone().getID());
                // The offset includes daylight saving for the current instant and is given in
                // seconds; for example, a zone at UTC+8 gives 28800.
                deviceInfo.put(StringDecoder.decodeString(new byte[]{}, 160), Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 1000);
                // Only the first queried value is used, and the key is left out when the query
                // returns null or an empty list.
                ArrayList<String> values = ContextQueryUtils.queryList(context, StringDecoder.decodeString(new byte[]{}, 35));
                if (values != null && !values.isEmpty()) {
                    deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-107, -4, -103, -53, -85, -12, -107, 86}, 203), values.get(0));
                }

                deviceInfo.put(StringDecoder.decodeString(new byte[]{111, 77, 87, 49, 121, 54, 114, 55, 104, 51, 77, 119, 77, 50, 87, 90, 10}, 243), SdkInfo.getChannel());
            }

            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 242), SdkInfo.getUserAgent());
            // The helper writes further fields into the same object; any later put with the same
            // key would replace its value.
            com.bytedance.sdk.openadsdk.crash.SettingsHelper.putDeviceInfo(context, deviceInfo);
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-65, -49, -88, -53, -74, -20, -105, 88}, 234), AppProperties.getPackageName());
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 228), DeviceIdHelper.getId(false));
            // The SDK version is written again under a second key, in addition to the conditional
            // one above.
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-37, -65, -30, -100, -16, -91, -24, 53, 112, 110, 47, -33, -8, -36}, 37), SdkConfig.version);
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{112, 28, 107, 1, 96, 48, 125, -96, -27, -5, -70, 74, 109, 73}, 200), NativeStringDecoder.decodeString(new byte[]{-73, -103, -85, -120, -79, -95, -125}, 52));
            deviceInfo.put(StringDecoder.decodeString(new byte[]{54, 90, 114, 72, 117, 116, 54, 86, 52, 67, 74, 115, 10}, 188), SdkConfig.isSdkEnabled());
            // Nested object holding the two advertising identifiers, added as a single field.
            JSONObject identifiers = new JSONObject();
            identifiers.put(StringDecoder.decodeString(new byte[]{90, 81, 108, 105, 67, 109, 119, 109, 97, 54, 110, 53, 52, 43, 85, 61, 10}, 251), DeviceUtils.getOaid((String) null));
            identifiers.put(StringDecoder.decodeString(new byte[]{52, 52, 47, 107, 106, 79, 113, 103, 55, 83, 57, 47, 90, 87, 69, 61, 10}, 156), DeviceUtils.getAdvertisingId());
            deviceInfo.put(StringDecoder.decodeString(new byte[]{107, 43, 97, 88, 55, 111, 110, 97, 10}, 222), identifiers);
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 193), AppProperties.getVersionName());
            // The boolean argument is sent as 1 or 0.
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 77), reportFlag ? 1 : 0);
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-12, -99, -14, -102, -24, -71, -59, 11}, 4), getTimezoneOffsetHours());
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 71), com.bytedance.sdk.component.adexpress.util.DisplayUtils.getDisplayInfo(context));
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 170), NativeStringDecoder.decodeString(new byte[]{17, 127, 25, 102, 1, 86, 32}, 122));
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{111, 28, 65, 58, 87, 27, 122, -72, -9, -11}, 48), Build.VERSION.RELEASE);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{121, 98, 114, 110, 105, 47, 79, 107, 10}, 235), Build.VERSION.SDK_INT);
            // The network type is looked up only while the cached value is empty, so a non-empty
            // value is reused.
            if (TextUtils.isEmpty(this.networkType)) {
                this.networkType = this.getNetworkType(context);
            }

            deviceInfo.put(StringDecoder.decodeString(new byte[]{100, 66, 70, 108, 65, 87, 111, 120, 102, 75, 80, 54, 53, 114, 69, 61, 10}, 98), this.networkType);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{65, 109, 99, 84, 100, 120, 120, 72, 67, 115, 121, 68, 105, 57, 119, 112, 10}, 139), AppProperties.getVersionCode());
            deviceInfo.put(StringDecoder.decodeString(new byte[]{116, 78, 71, 108, 119, 97, 114, 120, 118, 72, 85, 110, 75, 110, 97, 76, 10}, 74), Build.BRAND);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{53, 73, 72, 49, 107, 102, 113, 104, 55, 67, 112, 114, 97, 83, 55, 82, 43, 78, 72, 72, 74, 100, 99, 113, 43, 103, 61, 61, 10}, 164), Build.MANUFACTURER);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{98, 65, 49, 104, 67, 51, 89, 112, 88, 74, 73, 61, 10}, 232), Locale.getDefault().getLanguage());
            // Width and height are joined by a decoded separator into a single string.
            deviceInfo.put(StringDecoder.decodeString(new byte[]{65, 109, 99, 87, 100, 66, 66, 98, 80, 102, 43, 119, 115, 103, 61, 61, 10}, 78), ScreenUtils.getScreenWidth(context) + StringDecoder.decodeString(new byte[]{}, 177) + ScreenUtils.getScreenHeight(context));
            // Both the density bucket name and the raw dpi number are sent.
            deviceInfo.put(StringDecoder.decodeString(new byte[]{71, 110, 77, 67, 102, 120, 116, 69, 76, 57, 117, 102, 108, 115, 111, 103, 65, 84, 56, 107, 10}, 63), getDpiName(ScreenUtils.getDensityDpi(context)));
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-28, -127, -19, -109, -14, -72, -45, 39, 99, 127, 36}, 124), ScreenUtils.getDensityDpi(context));
            deviceInfo.put(StringDecoder.decodeString(new byte[]{51, 114, 118, 80, 113, 56, 67, 98, 49, 104, 82, 81, 10}, 165), AppProperties.getAppId());
            int counter = com.bytedance.sdk.component.eventlog.core.util.EventListUtils.stripCounter(events, SessionRegistry.getHost(NativeStringDecoder.decodeString(new byte[]{}, 52)));
            // The counter decides which of two keys is written: a non-zero value goes as a string
            // under one key, and zero writes a fixed decoded string under another.
            if (counter != 0) {
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 187), String.valueOf(counter));
            } else {
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{115, 89, 75, 51, 105, 119, 61, 61, 10}, 92));
            }

            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 157), getRomInfo());
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-55, -71, -50, -100, -11, -87, -46}, 205), Build.CPU_ABI);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{52, 112, 102, 56, 110, 102, 71, 81, 56, 84, 57, 116, 97, 68, 118, 79, 10}, 236), AppProperties.getInstallId());
            // These are the values cached by updateFromResponse; they are 0 until some event has
            // produced a non-zero parse.
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 68), this.cacheCount);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{}, 255), this.cacheTime);
            deviceInfo.put(StringDecoder.decodeString(new byte[]{72, 72, 77, 83, 102, 104, 112, 66, 68, 77, 117, 75, 105, 78, 48, 120, 71, 68, 85, 121, 10}, 46), DeviceUtils.getHardwareInfo());
            float screenInches = DeviceUtils.getScreenInches();
            // Rounds the screen size up to one decimal place: 6.21 becomes 62.1, ceil gives 63.0,
            // and dividing gives 6.3; 6.0 stays 6.0.
            deviceInfo.put(StringDecoder.decodeString(new byte[]{121, 97, 114, 97, 115, 116, 43, 80, 119, 103, 116, 90, 88, 65, 110, 52, 120, 65, 61, 61, 10}, 37), Math.ceil((double)(screenInches * 10.0F)) / 10.0D);
            // The value is inverted: 0 when limiting is enabled, 1 otherwise.
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-57, -76, -23, -105, -4, -80, -57, 9, 71, 116, 41, -42, -8}, 7), DeviceUtils.isLimitEnabled() ? 0 : 1);
            // Only this field checks context for null; the calls above receive the context as it
            // is.
            if (context != null) {
                deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-78, -35, -88, -53, -81, -2, -115, 66, 61, 50, 104, -112, -74, -110, -107, 110}, 243), AppInfo.getInstallSource(context));
            }

            // The duration is sent, as a string, only when it is positive.
            if (DurationTracker.getDuration() > 0L) {
                deviceInfo.put(StringDecoder.decodeString(new byte[]{99, 120, 66, 103, 67, 71, 85, 49, 86, 74, 102, 89, 119, 75, 49, 65, 89, 85, 90, 66, 10}, 248), String.valueOf(DurationTracker.getDuration()));
            }

            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 210), AppProperties.getUpdateVersion());
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 73), AppProperties.getBuildTime());
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{-128, -31, -115, -33, -76, -27, -109, 93, 34, 61, 106, -127, -96, -117, -123}, 254), StringDecoder.decodeString(new byte[]{90, 49, 100, 108, 87, 65, 61, 61, 10}, 179));
            return deviceInfo;
        } catch (Throwable e) {
            LogUtils.logWithTag(NativeStringDecoder.decodeString(new byte[]{}, 45), e.getMessage());
            return deviceInfo;
        }
    }

    /**
     * Starts from a decoded default; Wi-Fi is checked before mobile, so a device with both
     * connected reports Wi-Fi. Exceptions are swallowed, and whatever value was set by then is
     * returned.
     */
    public String getNetworkType(Context context) {
        String type = NativeStringDecoder.decodeString(new byte[]{}, 67);

        try {
            if (DeviceUtils.isWifiConnected(context)) {
                type = StringDecoder.decodeString(new byte[]{}, 146);
            } else if (DeviceUtils.isMobileConnected(context)) {
                type = NativeStringDecoder.decodeString(new byte[]{}, 105);
            }
        } catch (Throwable e) {
        }

        return type;
    }

    public static int getTimezoneOffsetHours() {
        // Integer division truncates toward zero, so -3:30 (-12600000 ms) gives -3. The raw offset
        // leaves out daylight saving.
        int hours = TimeZone.getDefault().getRawOffset() / 3600000;
        // The result is clamped to -12..12, so zones at +13 or +14 hours report 12.
        if (hours < -12) {
            hours = -12;
        }

        if (hours > 12) {
            hours = 12;
        }

        return hours;
    }

    /**
     * Picks the first ROM check that matches; otherwise it adds an optional custom-ROM marker and
     * the ROM version plus a separator. Build.VERSION.INCREMENTAL is then always appended. If
     * anything throws, the text built so far is returned.
     */
    public static String getRomInfo() {
        StringBuilder builder = new StringBuilder();

        try {
            if (RomUtils.matchesPrimaryRom()) {
                builder.append(StringDecoder.decodeString(new byte[]{}, 107));
            } else if (RomUtils.matchesSecondaryRom()) {
                builder.append(StringDecoder.decodeString(new byte[]{}, 145));
            } else {
                String romVersion = RomUtils.getRomVersion();
                // The custom-ROM marker is added before the version string, whether or not that
                // string is empty.
                if (RomUtils.isCustomRom(romVersion)) {
                    builder.append(NativeStringDecoder.decodeString(new byte[]{}, 218));
                }

                if (!TextUtils.isEmpty(romVersion)) {
                    builder.append(romVersion).append(NativeStringDecoder.decodeString(new byte[]{}, 233));
                }
            }

            builder.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable e) {
        }

        return builder.toString();
    }

    // Maps a screen density dpi value to its density bucket name.
    public static String getDpiName(int dpi) {
        String dpiName = "";
        // Only six standard dpi values have cases. Any other value, such as 420 or 560, falls to
        // the default, which uses the same decode call as 640.
        switch (dpi) {
            case 120:
                dpiName = StringDecoder.decodeString(new byte[]{}, 119);
                break;
            case 160:
                dpiName = NativeStringDecoder.decodeString(new byte[]{}, 96);
                break;
            case 240:
                dpiName = NativeStringDecoder.decodeString(new byte[]{}, 134);
                break;
            case 320:
                dpiName = StringDecoder.decodeString(new byte[]{}, 50);
                break;
            case 480:
                dpiName = StringDecoder.decodeString(new byte[]{}, 113);
                break;
            case 640:
                dpiName = StringDecoder.decodeString(new byte[]{}, 120);
                break;
            default:
                dpiName = StringDecoder.decodeString(new byte[]{}, 120);
        }

        return dpiName;
    }

    @Override
    public JSONObject buildReportJson(List<Event> list, boolean reportFlag) {
        // A null or empty list returns null at once, without updating the cached time and count.
        if (list != null && !list.isEmpty()) {
            JSONObject report = new JSONObject();

            try {
                // This runs before buildDeviceInfo reads the cache, so the report carries values
                // from this batch's first event when they parse as non-zero.
                this.updateFromResponse(list.get(0));
                JSONArray eventArray = new JSONArray();
                boolean hasMatchingEvent = false;
                Iterator<Event> iterator = list.iterator();

                while (iterator.hasNext()) {
                    Event event = iterator.next();
                    // Orientation is added to the object returned by uv() before that object is
                    // placed in the array.
                    JSONObject eventJson = event.uv();
                    String type = eventJson.optString(StringDecoder.decodeString(new byte[]{}, 154));
                    if (TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 184), type)) {
                        // Once set, the flag stays true; it makes buildDeviceInfo add its extra
                        // app and locale block.
                        if (!hasMatchingEvent) {
                            hasMatchingEvent = true;
                        }

                        eventJson.putOpt(StringDecoder.decodeString(new byte[]{}, 5), com.bytedance.sdk.component.adexpress.util.DisplayUtils.getOrientation(GlobalContext.getContext()));
                    }

                    eventArray.put(eventJson);
                }

                report.put(StringDecoder.decodeString(new byte[]{}, 4), this.buildDeviceInfo(list, hasMatchingEvent, reportFlag));
                report.put(StringDecoder.decodeString(new byte[]{}, 136), eventArray);
                report.put(NativeStringDecoder.decodeString(new byte[]{}, 210), NativeStringDecoder.decodeString(new byte[]{}, 198));
                // The timestamp is taken after the device info has been built.
                report.put(StringDecoder.decodeString(new byte[]{}, 73), System.currentTimeMillis());
                return report;
            } catch (JSONException e) {
                LogUtils.logMessage(e.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads a string from a nested object when one is present, otherwise a top-level string, and
     * parses time and count from it. A zero result keeps the old field: if parseTime gives 0 and
     * parseCount gives 5, cacheTime stays the same and cacheCount becomes 5.
     */
    private void updateFromResponse(Event event) {
        if (event != null) {
            JSONObject eventJson = event.uv();
            String value = "";
            JSONObject nested = eventJson.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 154));
            if (nested != null) {
                value = nested.optString(NativeStringDecoder.decodeString(new byte[]{}, 171), "");
            } else {
                value = eventJson.optString(StringDecoder.decodeString(new byte[]{}, 218), "");
            }

            long time = SdkInfo.parseTime(value);
            int count = SdkInfo.parseCount(value);
            this.cacheTime = time == 0L ? this.cacheTime : time;
            this.cacheCount = count == 0 ? this.cacheCount : count;
        }
    }
    /**
     * DisplayMetrics becomes width, a decoded separator and height; null returns null; any other
     * object returns its String.valueOf text.
     */
    public static String formatScreenSize(Object p0) {
        if (p0 instanceof android.util.DisplayMetrics) {
            android.util.DisplayMetrics metrics = (android.util.DisplayMetrics) p0;
            return metrics.widthPixels + NativeStringDecoder.decodeString(new byte[]{}, 125) + metrics.heightPixels;
        }
        return p0 == null ? null : String.valueOf(p0);
    }
    public static String getKernelVersion() {
        // Returns the JVM's os.version property, which may be null if it is not set.
        return System.getProperty("os.version");
    }
    public static int getSdkType() {
        // Returns the API level of the running platform.
        return Build.VERSION.SDK_INT;
    }
}
