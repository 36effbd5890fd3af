/*
 * Builds analytics event parameters from device identifiers and session timing, and sends them
 * through MobclickAgent. initAnalytics sets the session start time, configures UMConfigure and
 * attaches crash reporting; until it runs, sessionStartTime stays 0. onPageStart,
 * sendEventWithDuration and sendEventWithParams all start from buildDurationParams, which builds
 * on buildBaseParams, and end in sendEvent, which merges the map again through buildEventParams
 * before reporting. reportError goes to ReportSender.overrides instead when that is set. sanitize
 * filters a string character by character against a decoded pattern.
 */
package com.game.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import analytics.reporting.EventReporter;
import core.sdk.framework.app.context.AppContextHolder;
import core.sdk.framework.service.util.MetaDataUtils;
import app.storage.LogUtils;
import core.sdk.framework.service.registry.ReportSender;
import core.text.build.strings.StringBuilderHelper;
import core.text.decode.strings.bytes.StringDecoder;
import crash.client.CrashClient;

public class AnalyticsHelper {

    public static final String KEY_PREFIX  = StringDecoder.decodeString(new byte[]{} ,30);
    /**
     * Set once by initAnalytics; buildDurationParams subtracts it from the current time, so before
     * initialization the elapsed value is measured from the epoch.
     */
    private static long sessionStartTime;
    /**
     * Guards initAnalytics so that SDK setup and the start time happen only on the first call;
     * later calls return at once.
     */
    private static boolean sessionStarted;
    /**
     * Starts empty and is overwritten only by onPageStart, when the page name equals a decoded
     * constant.
     */
    private static String currentPage = "";


    /**
     * Returns a fresh map holding the app instance id and the device fingerprint under decoded
     * keys, plus the ad id and stored network name only when they are non-empty. Entries of extra
     * are copied last, so an extra key equal to one of these keys replaces the device value; a
     * null extra adds nothing.
     */
    public static HashMap<String, Object> buildBaseParams(Map<String, String> extra) {
        HashMap ret = new HashMap();
        ret.put(NativeStringDecoder.decodeString(new byte[]{},94), DeviceInfo.getAppInstanceId());
        if (!TextUtils.isEmpty(DeviceInfo.getAdIdWithPermission())) {
            ret.put(StringDecoder.decodeString(new byte[]{},163), DeviceInfo.getAdIdWithPermission());
        }
        if (!TextUtils.isEmpty(DeviceInfo.getStoredNetworkName())) {
            ret.put(NativeStringDecoder.decodeString(new byte[]{},50), DeviceInfo.getStoredNetworkName());
        }

        String deviceFingerprint = DeviceInfo.getAdFingerprint();
        ret.put(StringDecoder.decodeString(new byte[]{},214), deviceFingerprint);
        if (extra != null) {
            for (String key : extra.keySet()) {
                ret.put(key, extra.get(key));
            }
        }

        return ret;
    }

    /**
     * Same shape as buildBaseParams but takes Object values and uses its own decoded keys;
     * sendEvent runs every non-null params map through it, so device fields are added again just
     * before reporting.
     */
    public static HashMap<String, Object> buildEventParams(Map<String, Object> extra) {
        HashMap ret = new HashMap();
        ret.put(StringDecoder.decodeString(new byte[]{},152), DeviceInfo.getAppInstanceId());
        if (!TextUtils.isEmpty(DeviceInfo.getAdIdWithPermission())) {
            ret.put(StringDecoder.decodeString(new byte[]{},50), DeviceInfo.getAdIdWithPermission());
        }

        if (!TextUtils.isEmpty(DeviceInfo.getStoredNetworkName())) {
            ret.put(NativeStringDecoder.decodeString(new byte[]{},191), DeviceInfo.getStoredNetworkName());
        }

        String deviceFingerprint = DeviceInfo.getAdFingerprint();
        ret.put(StringDecoder.decodeString(new byte[]{},171), deviceFingerprint);
        if (extra != null) {
            for (String key : extra.keySet()) {
                ret.put(key, extra.get(key));
            }
        }

        return ret;
    }

    /**
     * Always logs the message; only when ReportSender.overrides is set is it also reported, as a
     * two-entry map holding the message and a fixed decoded value under a decoded event name.
     */
    public static void reportError(String errorMsg) {
        Log.d(StringDecoder.decodeString(new byte[]{},94), StringDecoder.decodeString(new byte[]{},253) + errorMsg);

        if (ReportSender.overrides != null) {
            HashMap<String, Object> events = new HashMap<>();
            events.put(StringDecoder.decodeString(new byte[]{},119), errorMsg);
            events.put(StringDecoder.decodeString(new byte[]{},238), NativeStringDecoder.decodeString(new byte[]{},249));
            ReportSender.overrides.report(NativeStringDecoder.decodeString(new byte[]{},230), events);
        }

    }

    /**
     * Sends pageName as the event id with duration 0, which makes buildDurationParams compute the
     * seconds since EventReporter's start time.
     */
    public static void onPageStart(String pageName) {
        // Calling equals on the decoded constant keeps a null pageName from throwing here.
        if (NativeStringDecoder.decodeString(new byte[]{},133).equals(pageName)) {
            currentPage = DeviceInfo.getWifiSsid();
        }

        sendEvent(pageName, buildDurationParams(pageName, 0));
    }

    /**
     * 构造具有运行时长信息的事件数据参数 map
     *
     * @return 事件数据参数 map
     */
    private static HashMap<String, Object> buildDurationParams(String eventId ,int param) {
        // Base params plus two timing values: milliseconds since sessionStartTime and a seconds
        // figure capped at 40.
        HashMap<String, Object> paramsMap = buildBaseParams(null);
        // Elapsed milliseconds are cast to int, so only about 24.8 days fit; a backward clock
        // change or a cast that wraps negative is stored as 0.
        int res = (int) (System.currentTimeMillis() - sessionStartTime);
        if (res < 0) {
            res = 0;
        }
        paramsMap.put(StringDecoder.decodeString(new byte[]{},84), res);
        // A caller value of 0 means compute it as the seconds since EventReporter.getStartTime();
        // for example, 95000 ms gives 95.
        if (param == 0) {
            param = (int) (System.currentTimeMillis() - EventReporter.getStartTime()) / 1000;
        }
        // Values above 40 are stored as 40 in both number and string form, together with a third
        // decoded entry, so 95 seconds reports 40. Values up to 40, negatives included, pass
        // through unchanged.
        if (param > 40) {
            paramsMap.put(StringDecoder.decodeString(new byte[]{},211), 40);
            paramsMap.put(NativeStringDecoder.decodeString(new byte[]{},144), "40");
            paramsMap.put(StringDecoder.decodeString(new byte[]{},153), NativeStringDecoder.decodeString(new byte[]{},76));
        } else {
            paramsMap.put(NativeStringDecoder.decodeString(new byte[]{},165), param);
            paramsMap.put(NativeStringDecoder.decodeString(new byte[]{},73), "" + param);
        }

        return paramsMap;
    }

    /**
     * Uses the caller's value as the seconds figure unless it is 0, which falls back to the
     * computed one.
     */
    public static void sendEventWithDuration(String eventId, int param) {
        sendEvent(eventId, buildDurationParams(eventId, param));
    }

    /**
     * params are added after the timing and device fields, so a caller key that matches one of
     * them overrides it.
     */
    public static void sendEventWithParams(String eventId, Map<String, Object> params) {
        HashMap<String, Object> paramsMap = buildDurationParams(eventId, 0);
        if (params != null) {
            paramsMap.putAll(params);
        }

        sendEvent(eventId, paramsMap);
    }

    /**
     * 发送事件
     *
     * @param eventId 事件 Id
     * @param params 事件参数
     */
    public static void sendEvent(String eventId, Map<String, Object> params) {
        // Logs the event id and params, then reports only when AppContextHolder has a context;
        // without one, the event is dropped after logging.
        String tag = StringDecoder.decodeString(new byte[]{},224);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{},22, builder, eventId);
        Log.i(tag, builder.append(StringDecoder.decodeString(new byte[]{},112)).append(params).toString());
        Context context = AppContextHolder.getInstance().getContext();
        if (context != null) {
            // A null params map sends a bare event; otherwise buildEventParams puts device fields
            // first and then copies params over them, so matching keys in params win.
            if (params != null) {
                MobclickAgent.onEventObject(context, eventId, buildEventParams(params));
            } else {
                MobclickAgent.onEvent(context, eventId);
            }
        }
    }
    /**
     * 初始化埋点
     *
     * @param appContext app context
     */
    public static void initAnalytics(Context appContext) {
        if (sessionStarted) {
            return;
        }
        sessionStarted = true;
        sessionStartTime = System.currentTimeMillis();
        UMGameAgent.init(appContext);
        // Two configuration values are read through MetaDataUtils under decoded names before
        // UMConfigure.init uses them.
        String channel = MetaDataUtils.getMetaData(appContext, NativeStringDecoder.decodeString(new byte[]{},240));
        String channel2 = MetaDataUtils.getMetaData(appContext, StringDecoder.decodeString(new byte[]{},216));
        String android_id = DeviceInfo.getDeviceId();


        String suffix = NativeStringDecoder.decodeString(new byte[]{},214);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecodedJoined(new byte[]{},120, builder, android_id, suffix);
        UMConfigure.init(appContext, channel, android_id, 1, channel2);
        // SDK logging is enabled only when DeviceInfo's stored flag equals 1.
        boolean debuggerable = (DeviceInfo.getStoredFlag() == 1);
        LogUtils.log(StringDecoder.decodeString(new byte[]{},247), NativeStringDecoder.decodeString(new byte[]{},236) + debuggerable);
        UMConfigure.setLogEnabled(debuggerable);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        initCrashReporting();
    }

    /**
     * 初始化 crash 上报
     */
    private static void initCrashReporting() {
        // Looks up a class and a static method taking an ICrashClient by decoded names and invokes
        // it with a new CrashClient. Any Throwable, including a missing class or method, is
        // printed and logged, so initAnalytics still completes.
        try {
            CrashClient crashClient = new CrashClient();
            Class clazz = Class.forName(NativeStringDecoder.decodeString(new byte[]{},130));
            Method method = clazz.getMethod(NativeStringDecoder.decodeString(new byte[]{},62), ICrashClient.class);
            method.invoke(null, crashClient);
            LogUtils.log(StringDecoder.decodeString(new byte[]{},53), NativeStringDecoder.decodeString(new byte[]{},223));
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.log(StringDecoder.decodeString(new byte[]{},111), StringDecoder.decodeString(new byte[]{},62) + e);
        }
    }
    /**
     * Keeps each character of token that matches the pattern on its own and drops the rest, so n
     * input characters give at most n back. If anything throws, the unchanged token is returned
     * after logging; a null token also ends up there, since toCharArray throws inside the try.
     */
    public static String sanitize(String token) {
        try {
            Pattern pattern = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{11, 106, 69, 50, 123, 104, 32, -69, -74, -29, -114, 75, 46, 56, 116, -65, 20, -47, 89},26));
            StringBuilder sanitizedToken = new StringBuilder();

            for (char character : token.toCharArray()) {
                if (pattern.matcher(String.valueOf(character)).matches()) {
                    sanitizedToken.append(character);
                }
            }

            return sanitizedToken.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.d(NativeStringDecoder.decodeString(new byte[]{},207), StringDecoder.decodeString(new byte[]{},230) + e);
            return token;
        }
    }
}
