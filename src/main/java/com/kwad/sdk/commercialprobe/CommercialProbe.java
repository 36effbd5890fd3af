/*
 * Runs a remotely configured reflection check on a background thread and reports what it finds as
 * a commercial event. runProbe reads a nested object from the app config and parses it into
 * ProbeConfig. It stops if that object is missing, fails to parse, or has a switchState other than
 * 1. loadProbeResult then loads the configured class, records whether a second configured class
 * exists, and calls a configured static method for an instance plus two configured methods on it
 * for version and channel strings. The result is passed to CommercialReporter with probability
 * 0.01.
 */
package com.kwad.sdk.commercialprobe;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.function.Mapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;

import strings.protection.runtime.decoding.core.StringDecoder;

import org.json.JSONObject;

public class CommercialProbe {

    /**
     * Hands the probe to ThreadUtils as an AsyncTask2, whereas probeNow runs it on the calling
     * thread.
     */
    public static void startProbe() {
        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public final void doTask() {
                probeNow();
            }
        });
    }

    private static void runProbe() {
        JSONObject appConfigData = SdkConfigManager.getConfig().getAppConfigData(null, new Mapper() {
            @Override
            public final Object apply(Object o) {
                return getAppData((JSONObject) o);
            }

            private JSONObject getAppData(JSONObject jsonObject) {
                // optJSONObject returns null when the key is absent, which makes runProbe return
                // before parsing.
                return jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 217));
            }
        });
        if (appConfigData == null) {
            return;
        }

        ProbeConfig probeConfig = new ProbeConfig();
        try {
            // Any Throwable from parsing ends the probe silently with nothing reported.
            probeConfig.parseJson(appConfigData);
        } catch (Throwable throwable) {
            return;
        }
        if (probeConfig.switchState != 1) {
            return;
        }

        ProbeResult probeResult = loadProbeResult(ServiceProvider.getContext().getClassLoader(), probeConfig);
        if (probeResult == null) {
            return;
        }
        CommercialEventBuilder builder = CommercialEventBuilder.create()
                .setEventType(NativeStringDecoder.decodeString(new byte[]{}, 103))
                .setProbability(0.01)
                .putExtra(NativeStringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 178))
                .setData(probeResult)
                .setBusinessType(LogCategory.DEFAULT);
        CommercialReporter.report(builder);
    }

    @Nullable
    private static ProbeResult loadProbeResult(ClassLoader classLoader, ProbeConfig probeConfig) {
        // The class is loaded through the app context's class loader; if it cannot be loaded, null
        // is returned and nothing is reported.
        Class clazz = ReflectUtils.loadClass(probeConfig.sdkClassName, classLoader);
        if (clazz == null) {
            return null;
        }


        ProbeResult probeResult = new ProbeResult();
        // classExists is checked through ReflectUtils.classExists without the class loader passed
        // in, unlike the load above.
        probeResult.classExists = ReflectUtils.classExists(probeConfig.versionClassName) ? 1 : 0;
        Object sdkInstance = ReflectUtils.callStaticMethod(clazz, probeConfig.instanceMethodName);
        // Both results are cast to String, so a method returning another type throws
        // ClassCastException out of runProbe.
        probeResult.sdkVersion = (String) ReflectUtils.callMethod(sdkInstance, probeConfig.versionMethodName);
        probeResult.channel = (String) ReflectUtils.callMethod(sdkInstance, probeConfig.channelMethodName);
        return probeResult;
    }

    public static void probeNow() {
        runProbe();
    }

    /**
     * Filled by parseJson from the nested config object; the names drive every reflective call in
     * loadProbeResult.
     */
    @KsJson
    public static class ProbeConfig extends CommercialEvent {
        // the probe only runs when this is 1
        public int switchState;

        /**
         * Class loaded first; if it is missing, the probe ends without a report.
         */
        public String sdkClassName;
        public String versionClassName;
        public String instanceMethodName;
        public String versionMethodName;
        public String channelMethodName;
    }

    /**
     * Sent as the event data; the version and channel stay whatever the reflective calls returned.
     */
    @KsJson
    public static class ProbeResult extends CommercialEvent {
        // 1 if the class exists, otherwise 0
        public int classExists;
        public String sdkVersion;
        public String channel;
    }
}
