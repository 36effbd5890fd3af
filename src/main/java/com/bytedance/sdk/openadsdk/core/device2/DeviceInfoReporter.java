/*
 * Gathers device and runtime-environment data for the ad SDK and passes it either to the security
 * component behind ContextHolder or to EventReporter, which queues it as events. reportDeviceInfo
 * is the main entry: it refreshes the device identity and security info, then, if settings allow
 * device reporting, runs four collectors, each of which queues its own event. Those collectors
 * cover configured class names, class-loader and USB data, build properties, and permissions plus
 * network state. initPanglearmor configures ContextHolder with a ReportCallback that sends armor
 * reports back through uploadJson. sampleAndReport throttles sampling, and each sample result is
 * fed to applyRemoteConfig and then uploadReport. Most methods swallow throwables, so a failure
 * yields null, a default value or no event.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.panglearmor.ArmorCallback;
import com.bytedance.sdk.component.panglearmor.ArmorConfig;
import com.bytedance.sdk.component.panglearmor.ContextHolder;
import com.bytedance.pangle.signature.SignatureVerifier;
import com.bytedance.sdk.component.panglearmor.SoftDecTool;
import com.bytedance.sdk.component.panglearmor.sampling.SampleCollector;
import com.bytedance.sdk.component.panglearmor.sensor.TimeConfig;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.deviceinfo.DeviceInfoProvider;
import com.bytedance.sdk.openadsdk.core.crypto.DeviceKeyResolver;
import com.bytedance.sdk.openadsdk.core.crypto.NetworkStateMonitor;
import com.bytedance.sdk.openadsdk.core.config.EventParams;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.permission.PermissionUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaInterface;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginEvent;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginEventHandler;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.bridge.ResultReader;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.guard.runtime.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from the static fields below. Every method is static, so callers use the class
 * directly without creating instances.
 */
public class DeviceInfoReporter {
    /**
     * Created lazily on the first sample that passes all checks in sampleAndReport, and registered
     * with SampleCollector only at that moment. Later calls reuse the same listener.
     */
    private static volatile SampleCollector.Callback2 reportListener;
    /**
     * Left at the int default of 0. verifyTimestamp returns it when the signature verifies and the
     * skew is within the threshold, and also when verification throws.
     */
    public static int resultNormal;
    /**
     * Returned by verifyTimestamp for a null, empty or malformed body, and for a signature that
     * does not verify.
     */
    public static int resultDefault = 2;
    /**
     * Largest allowed absolute difference between the client and server times, in whatever unit
     * both times share; a larger difference gives resultTimeSkew.
     */
    private static int timeDiffThreshold = 300;
    /**
     * Returned by verifyTimestamp when the signature verifies but the two times differ by more
     * than timeDiffThreshold.
     */
    public static int resultTimeSkew = 1;

    public static String getDeviceToken() {
        return ContextHolder.getToken();
    }

    /**
     * Stores the loaded params in DeviceInfo even when they are null, then returns their string
     * form. Returns null when nothing was loaded or the string is empty.
     */
    public static String getDeviceIdentity() {
        EventParams dp = loadDeviceInfo();
        DeviceInfo.getInstance().setExtraInfo(dp);
        if (dp != null) {
            // get dp string
            String dpsb = dp.toString();
            if (!TextUtils.isEmpty(dpsb)) {
                return dpsb;
            }
        }

        return null;
    }

    /**
     * Returns null when device info is disabled in settings or the provider returns nothing. Also
     * returns null when anything throws, including reading the settings or the context.
     */
    public static EventParams loadDeviceInfo() {
        try {
            if (SdkContext.getSettings().isDeviceInfoEnabled()) {
                EventParams params = DeviceInfoProvider.getInstance(SdkContext.getContext()).getDeviceInfo();
                if (params != null) {
                    return params;
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Only turns the blt switch off when the manager reports it disabled; it never turns it on
     * here. On any throwable it returns the Base64 error payload from encodeError instead of
     * throwing.
     */
    public static String getSafeDeviceInfo() {
        try {
            AdSdkManager adSdkManager = AdSdkManager.getInstance();
            if (!adSdkManager.isBltEnabled()) {
                SoftDecTool.setBlt(false);
            }
            return ContextHolder.getSecurityInfo();
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
            return encodeError(e);
        }
    }

    /**
     * Passes the arguments straight to ContextHolder.sign; callers must handle the null returned
     * when signing throws.
     */
    public static String signRequest(String content, long time, int duration, boolean isChina) {
        try {
            return ContextHolder.sign(content, time, duration, isChina);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Errors from the armor component are swallowed, so touch dispatch in the caller is never
     * interrupted.
     */
    public static void recordTouch(MotionEvent motionEvent) {
        try {
            ContextHolder.onTouchEvent(motionEvent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * As with recordTouch, failures are ignored so timing reports cannot break the caller.
     */
    public static void recordSample(long costMills, int sampleTime) {
        try {
            ContextHolder.recordSample(costMills, sampleTime);
        } catch (Throwable ignored) {
        }
    }

    // body holds a client time, a server time and a signature of the server time, split by separators
    public static int verifyTimestamp(String body) {
        int r = resultNormal;
        if (body == null || body.isEmpty()) {
            return resultDefault;
        }
        // hs <= 0 rejects both a missing separator and an empty client part. The substring at hs +
        // 1 assumes the separator is a single character.
        int hs = body.indexOf(NativeStringDecoder.decode(new byte[]{}, 98));
        if (hs <= 0) {
            return resultDefault;
        }

        String clk = body.substring(0, hs);
        body = body.substring(hs + 1);

        int ss = body.indexOf(NativeStringDecoder.decode(new byte[]{}, 140));
        if (ss <= 0) {
            return resultDefault;
        }
        String ssk = body.substring(0, ss);
        String ts = body.substring(ss + 1);
        // Both parts are parsed outside the try block, so a non-numeric time throws
        // NumberFormatException to the caller. Example: clk 1000 and ssk 1250 give diff -250;
        // |diff| 250 is within 300, so a valid signature yields resultNormal, while ssk 1400 gives
        // 400 and resultTimeSkew.
        long diff = Long.valueOf(clk) - Long.valueOf(ssk);

        try {
            // The signed text is the server time joined to the app id by another separator. A
            // failed signature yields resultDefault before the skew is even considered.
            return SignatureVerifier.verify(ssk + NativeStringDecoder.decode(new byte[]{}, 216) + AppInfo.getAppId(), ts)
                    ? Math.abs(diff) > timeDiffThreshold
                    ? resultTimeSkew : r : resultDefault;
        } catch (Throwable e) {
            // A throwable from verification or from reading the app id falls back to resultNormal
            // rather than resultDefault.
            r = resultNormal;
        }
        return r;
    }


    /**
     * Builds a JSON object holding a constant 3, the exception text, its stack trace and its
     * cause, then Base64-encodes it with DEFAULT flags, which insert line breaks. String.valueOf
     * turns a missing cause into the text "null". If building or encoding fails, a fixed decoded
     * string is returned instead.
     */
    public static String encodeError(Throwable e) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(NativeStringDecoder.decode(new byte[]{}, 41), 3);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 254), e.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 140), Arrays.toString(e.getStackTrace()));
            jsonObject.put(NativeStringDecoder.decode(new byte[]{}, 65), String.valueOf(e.getCause()));
            String result = jsonObject.toString();
            return Base64.encodeToString(result.getBytes(NativeStringDecoder.decode(new byte[]{}, 191)), Base64.DEFAULT);
        } catch (Throwable e1) {
            LogUtils.logThrowable(e1);
        }
        return StringDecoder.decode(new byte[]{}, 34);
    }

    /**
     * Identity and security info are refreshed on every call, even when reporting is off. The four
     * collectors then run in order, each queuing its own event independently, so a failure in one
     * does not stop the others.
     */
    public static void reportDeviceInfo() {
        getDeviceIdentity();
        getSafeDeviceInfo();
        if (SdkContext.getSettings().isDeviceReportEnabled()) {
            reportAvailableClasses();
            reportClassLoaderInfo();
            reportBuildProperties();
            reportEnvironment();
        }
    }


    /**
     * Returns false both for an invalid signature and when verification throws.
     */
    public static boolean isFeatureEnabled() {
        String signature = SdkContext.getSettings().getSignature();
        boolean result = false;
        try {
            result = SignatureVerifier.isValid(signature);
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
        return result;
    }

    /**
     * Builds the armor configuration from the context, the SDK version and a decoded constant,
     * enables it, and attaches ReportCallback before handing it to ContextHolder.init.
     */
    public static void initPanglearmor(Context context) {
        ArmorConfig.Builder builder = new ArmorConfig.Builder(
                context,
                SdkVersion.get(context),
                NativeStringDecoder.decode(new byte[]{}, 221));
        builder = builder.setEnabled(true);
        builder.setCallback(new ReportCallback());
        ContextHolder.init(builder.build());
    }

    /**
     * Bridges armor output into this SDK. Each report is uploaded under its own name, and timing
     * data is sent as span 10001.
     */
    public static class ReportCallback implements ArmorCallback {
        @Override
        public void onReport(String name, JSONObject content) {
            // Reports with an empty name or with null or empty content are dropped. Otherwise the
            // name becomes both the event type and the queue tag in uploadJson.
            if (!TextUtils.isEmpty(name) && content != null && content.length() > 0) {
                uploadJson(content.toString(), name);
            }
        }

        @Override
        public void onCostTime(long costMillis, boolean fromNative) {
            EventReporter.getInstance().reportSpan(10001, costMillis, fromNative, null);
        }
    }

    /**
     * Returns silently unless the config is non-null, plugin 10003 is present, and a
     * PitayaInterface exists and is ready. prepare is called before sendEvent.
     */
    public static void applyRemoteConfig(JSONObject remoteConfig) {
        if (null == remoteConfig) {
            return;
        }
        if (null == SdkContext.getPlugin(10003)) {
            return;
        }
        PitayaInterface interfaceImpl = AutoService.get(PitayaInterface.class);
        if (interfaceImpl == null || !interfaceImpl.isReady()) {
            return;
        }
        interfaceImpl.prepare();
        interfaceImpl.sendEvent(StringDecoder.decode(new byte[]{}, 217), remoteConfig, new PluginEventHandler() {
            // Returns null when there is no result or the call failed. Otherwise it returns the
            // value set unchanged, whether or not any data is present in it.
            @Override
            public PluginValueSet handleEvent(int callType, PluginEvent pluginEvent) {
                ResultReader reader = pluginEvent.getResult();
                if (reader == null) {
                    return null;
                }
                PluginValueSet set = reader.getValueSet();
                if (!reader.isSuccess() || set == null) {
                    return null;
                }
                JSONObject data = set.objectValue(2, JSONObject.class);
                if (null == data) {
                    return set;
                }
                NativeStringDecoder.decode(new byte[]{}, 231);
                try {
                    // Only an array under this key with exactly one element updates SoftDecTool,
                    // using that number and the current time. A missing key throws JSONException,
                    // which is ignored, and arrays of any other length are skipped.
                    JSONArray array = data.getJSONArray(NativeStringDecoder.decode(new byte[]{}, 124));
                    if (array.length() == 1) {
                        SoftDecTool.ua(array.optDouble(0), System.currentTimeMillis());
                        StringDecoder.decode(new byte[]{}, 129);
                        double var = SoftDecTool.acs;
                    }
                } catch (JSONException e) {
                    //ignore
                }
                return set;
            }
        });
    }

    /**
     * Records two permission checks, the resolved device key and the network type, then uploads
     * them as one event. If any step throws, the whole event is dropped, and a missing context
     * returns early.
     */
    public static void reportEnvironment() {
        Context context = SdkContext.getContext();
        if (null == context) {
            return;
        }
        JSONObject object = new JSONObject();
        NetworkStateMonitor monitor = NetworkStateMonitor.getInstance(context);
        try {
            object.put(NativeStringDecoder.decode(new byte[]{}, 200),
                    PermissionUtils.checkSelfPermission(context, NativeStringDecoder.decode(new byte[]{}, 229)));
            object.put(NativeStringDecoder.decode(new byte[]{}, 33),
                    PermissionUtils.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, 106)));
            object.put(NativeStringDecoder.decode(new byte[]{}, 237), DeviceKeyResolver.resolveKey());
            int networkType = monitor.getNetworkType();
            object.put(NativeStringDecoder.decode(new byte[]{}, 173), networkType);
            uploadJson(object.toString(), NativeStringDecoder.decode(new byte[]{}, 250));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each configured name is tried with Class.forName, and only names that load are kept. Nothing
     * is queued when the list is null or empty or no class loads.
     */
    public static void reportAvailableClasses() {
        List<String> checkFrameworks = new ArrayList<>();
        String[] checkList = SdkContext.getSettings().getCheckClassNames();
        if (checkList != null && checkList.length > 0) {
            for (String cls : checkList) {
                try {
                    Class.forName(cls);
                    checkFrameworks.add(cls);
                } catch (ClassNotFoundException e) {
                    //ignore
                }
            }
        }
        if (checkFrameworks.size() > 0) {
            uploadLoadedClasses(checkFrameworks);
        }
    }

    /**
     * The names are joined by List.toString into a single JSON field. The event is built only when
     * EventReporter calls createResult, not at enqueue time.
     */
    private static void uploadLoadedClasses(final List<String> checkFramework) {
        if (null == checkFramework || checkFramework.size() <= 0) {
            return;
        }
        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult createResult() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeStringDecoder.decode(new byte[]{}, 185), checkFramework.toString());
                return AdEventBuilder.create()
                        .setType(NativeStringDecoder.decode(new byte[]{}, 52))
                        .setRegion(jsonObject.toString());
            }
        }, NativeStringDecoder.decode(new byte[]{}, 147));
    }

    /**
     * A null report is ignored. The report's JSON text is read only when EventReporter builds the
     * event.
     */
    public static void uploadReport(final JSONObject report) {
        if (report == null) {
            return;
        }

        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult createResult() {
                return AdEventBuilder.create()
                        .setType(StringDecoder.decode(new byte[]{}, 20))
                        .setRegion(report.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 147));
    }

    /**
     * Each field joins a Build constant to a property read through ContextHolder, with a separator
     * between them. All of this runs inside createResult, so any exception goes to EventReporter.
     */
    public static void reportBuildProperties() {
        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult createResult() throws Exception {
                JSONObject object = new JSONObject();
                object.put(NativeStringDecoder.decode(new byte[]{}, 130), Build.BOARD + NativeStringDecoder.decode(new byte[]{}, 244)
                        + ContextHolder.getProperty(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 252)));
                object.put(NativeStringDecoder.decode(new byte[]{}, 148), Build.MODEL + StringDecoder.decode(new byte[]{}, 53)
                        + ContextHolder.getProperty(StringDecoder.decode(new byte[]{}, 79), NativeStringDecoder.decode(new byte[]{}, 164)));
                object.put(StringDecoder.decode(new byte[]{}, 54), Build.VERSION.RELEASE + StringDecoder.decode(new byte[]{}, 163)
                        + ContextHolder.getProperty(StringDecoder.decode(new byte[]{}, 238), NativeStringDecoder.decode(new byte[]{}, 107)));
                object.put(NativeStringDecoder.decode(new byte[]{}, 251), Build.MANUFACTURER + StringDecoder.decode(new byte[]{}, 174)
                        + ContextHolder.getProperty(NativeStringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 234)));
                object.put(NativeStringDecoder.decode(new byte[]{}, 230), Build.DISPLAY + NativeStringDecoder.decode(new byte[]{}, 94)
                        + ContextHolder.getProperty(NativeStringDecoder.decode(new byte[]{}, 247), NativeStringDecoder.decode(new byte[]{}, 52)));
                // The property is parsed as a long and multiplied by 1000, so a value of 1600
                // becomes 1600000. A non-numeric value throws NumberFormatException out of
                // createResult.
                object.put(NativeStringDecoder.decode(new byte[]{}, 108), Build.TIME + StringDecoder.decode(new byte[]{}, 238)
                        + Long.parseLong(ContextHolder.getProperty(NativeStringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 187))) * 1000L);
                return AdEventBuilder.create()
                        .setType(StringDecoder.decode(new byte[]{}, 234))
                        .setRegion(object.toString());
            }
        }, NativeStringDecoder.decode(new byte[]{}, 147));
    }

    /**
     * USB accessories are added only when at least one exists. Class-loader data is then gathered
     * into loadInfo. A throwable at any step skips the remaining steps but keeps whatever was
     * already added, and the event is queued only if the report is non-empty.
     */
    public static void reportClassLoaderInfo() {
        JSONObject report = new JSONObject();
        try {
            JSONArray accessories = getUsbAccessories();
            if (accessories.length() > 0) {
                report.put(NativeStringDecoder.decode(new byte[]{}, 47), accessories);
            }
            JSONObject loadInfo = new JSONObject();
            final ClassLoader classLoader = Class.forName(StringDecoder.decode(new byte[]{}, 205)).getClassLoader();
            if (classLoader != null) {
                loadInfo.put(NativeStringDecoder.decode(new byte[]{}, 223), classLoader.getClass().getName());
                Class<?> cClass = classLoader.getClass().getSuperclass();
                Class<?> selectCls = null;
                // Walks the loader class's superclass chain. It stops at a terminal class name or
                // the top of the chain, and selects the first class whose name matches the target.
                while (cClass != null && !cClass.getName().equals(StringDecoder.decode(new byte[]{}, 225))) {
                    if (cClass.getName().equals(StringDecoder.decode(new byte[]{}, 70))) {
                        selectCls = cClass;
                        break;
                    }
                    cClass = cClass.getSuperclass();
                }
                if (selectCls != null) {
                    collectDexElements(classLoader, selectCls, loadInfo);
                }
            }
            report.put(StringDecoder.decode(new byte[]{}, 239), loadInfo);
        } catch (Throwable ignored) {

        }
        if (report.length() > 0) {
            uploadJson(report.toString(), StringDecoder.decode(new byte[]{}, 83));
        }
    }

    /**
     * Reads a field declared on the matched superclass from the loader, then an array field from
     * that object, and records the array length. Exceptions propagate to reportClassLoaderInfo,
     * which catches them.
     */
    private static void collectDexElements(ClassLoader classLoader, Class<?> dexPathListCls, JSONObject loadInfo) throws Exception {
        Field field = dexPathListCls.getDeclaredField(StringDecoder.decode(new byte[]{}, 190));
        field.setAccessible(true);
        Object pathList = field.get(classLoader);
        if (pathList != null) {
            field = pathList.getClass().getDeclaredField(NativeStringDecoder.decode(new byte[]{}, 248));
            field.setAccessible(true);
            Object[] dexElements = (Object[]) field.get(pathList);
            if (dexElements != null) {
                loadInfo.put(StringDecoder.decode(new byte[]{}, 152), dexElements.length);
                String fieldName = NativeStringDecoder.decode(new byte[]{}, 1);
                StringBuilder sb = new StringBuilder();
                for (Object dexElement : dexElements) {
                    // The field is looked up on each element's own class. If any element lacks it,
                    // the loop throws, so loadInfo keeps the element count but gets no list.
                    field = dexElement.getClass().getDeclaredField(fieldName);
                    field.setAccessible(true);
                    Object dexFile = field.get(dexElement);
                    // Elements whose string form starts with the decoded prefix are skipped. Each
                    // kept entry is followed by a separator, including the last one.
                    if (dexFile != null && !dexFile.toString().startsWith(StringDecoder.decode(new byte[]{}, 17))) {
                        sb.append(dexFile);
                        sb.append(NativeStringDecoder.decode(new byte[]{}, 22));
                    }
                }
                loadInfo.put(StringDecoder.decode(new byte[]{}, 131), sb);
            }
        }
    }

    /**
     * info serves as both the event type and the queue tag, and string is sent as raw JSON text.
     */
    public static void uploadJson(final String string, final String info) {
        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult createResult() {
                return AdEventBuilder.create()
                        .setType(info)
                        .setRegion(string);
            }
        }, info);
    }

    /**
     * A null accessory list yields an empty array, and null entries are skipped. An accessory that
     * fails to serialize is logged and left out. Since org.json drops keys put with a null value,
     * absent accessory fields simply leave their key out.
     */
    public static JSONArray getUsbAccessories() {
        Context cxt = SdkContext.getContext();
        UsbManager usbManager = (UsbManager) cxt.getSystemService(NativeStringDecoder.decode(new byte[]{}, 157));
        UsbAccessory[] accessories = usbManager.getAccessoryList();
        JSONArray result = new JSONArray();
        if (accessories != null) {
            for (UsbAccessory acc : accessories) {
                if (acc == null) {
                    continue;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put(NativeStringDecoder.decode(new byte[]{}, 180), acc.getManufacturer());
                    object.put(StringDecoder.decode(new byte[]{}, 106), acc.getModel());
                    object.put(NativeStringDecoder.decode(new byte[]{}, 57), acc.getDescription());
                    object.put(NativeStringDecoder.decode(new byte[]{}, 2), acc.getUri());
                    result.put(object);
                } catch (JSONException e) {
                    LogUtils.logThrowable(e);
                }
            }
        }
        return result;
    }

    /**
     * Returns early when the armor context is missing or sampling is disabled. Sampling then
     * requires the switch to be on, the interval to match, enough time since the last collection,
     * and no collection already running.
     */
    public static void sampleAndReport(int pSpent, final int sampleTime) {
        if (ContextHolder.getContext() == null) {
            return;
        }
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        if (!adSdkManager.isSamplingEnabled()) {
            return;
        }
        long cur = System.currentTimeMillis();
        boolean switchOn = TimeConfig.getInstance().isEnabled();
        // sample only on every configured interval and once enough time passed since the last sample
        boolean cd1 = ((pSpent - 1) % TimeConfig.getInstance().getSampleInterval()) == 0;
        // Compares elapsed wall-clock milliseconds since the last collection against the
        // configured minimum.
        boolean cd2 = (cur - SampleCollector.getInstance().getLastCollectTime()) > TimeConfig.getInstance().getMinInterval();
        boolean valid = !SampleCollector.getInstance().isCollecting();
        TimeConfig.getInstance();
        TimeConfig.getInstance();
        TimeConfig.getInstance();
        TimeConfig.getInstance();
        double dr = SoftDecTool.acs;
        long tx = SoftDecTool.act;
        if (cd1 && cd2 && switchOn && valid) {
            // The listener captures the sampleTime of the call that first creates it. Results from
            // later calls still carry that first value.
            if (reportListener == null) {
                reportListener = new SampleCollector.Callback2() {

                    @Override
                    public void onResult(JSONObject object) {
                        // Null results are ignored. The same object goes to applyRemoteConfig
                        // first and then to uploadReport, and a failure to add sampleTime is
                        // ignored.
                        if (null != object) {
                            try {
                                object.put(
                                        StringDecoder.decode(new byte[]{}, 144), sampleTime);
                            } catch (JSONException e) {
                                //ignore
                            }
                            applyRemoteConfig(object);
                            uploadReport(object);
                        }
                    }
                };
                SampleCollector.getInstance().setCallback(reportListener);
            }
            // Collection runs on TaskExecutor rather than the calling thread. Results arrive later
            // through the registered listener.
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 96)) {
                @Override
                public void run() {
                    SampleCollector.getInstance().collect();
                }
            });

        }
    }

}
