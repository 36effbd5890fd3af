package app.net.config;

import android.text.TextUtils;

import analytics.reporting.AdManager;
import app.bridge.callback.ChallengeVerifier;
import app.bridge.callback.ItemGroup;
import app.bridge.callback.LogCallback;
import app.net.http.HttpClientManager;
import app.net.http.HttpResponse;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.storage.StringCodec;
import app.support.core.text.TextBuilders;
import app.support.text.decode.table.StringDecoder;
import app.task.TaskExecutor;

import com.jalnerex.device.DeviceInfo;
import com.valteren.StatsHelper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportSender {

    // Senders registered per config key; the first registration wins.
    public static final HashMap<String, ReportSender> instances = new HashMap<>();

    public static void register(String configKey, ReportSender sender) {
        if (!instances.containsKey(configKey)) {
            instances.put(configKey, sender);
        }
    }

    public static ReportSender getInstance(String configKey) {
        return instances.get(configKey);
    }

    public void fetch(String key) {
        try {
            ChallengeVerifier challengeVerifier = ChallengeVerifier.getChallengeVerifier(key);
            challengeVerifier.addObserver(new LogCallback() {
                @Override
                public void onLog(String message) {
                    StringBuilder builder = TextBuilders.newBuilder(message);
                    String receivedLog = TextBuilders.finishMessage(new byte[]{}, 218, builder);
                    LogUtils.log(StringDecoder.decode(new byte[]{}, 170), receivedLog);
                    AdManager.sharedInstance().addResultListener(new AdManager.ResultListener() {
                        @Override
                        public void onResult(String ad, String cfg) {
                            int count;
                            StringBuilder logBuilder;
                            String suffix;
                            if (message.equals(StringDecoder.decode(new byte[]{}, 9))) {
                                count = MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 150), 0);
                                logBuilder = new StringBuilder();
                                logBuilder.append(message);
                                TextBuilders.appendField(new byte[]{}, 130, logBuilder, ad);
                                TextBuilders.appendField(new byte[]{}, 230, logBuilder, cfg);
                                suffix = StringDecoder.decode(new byte[]{}, 185);
                            } else if (message.equals(NativeStringDecoder.decodeString(new byte[]{}, 31))) {
                                count = MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 228) + message, 0);
                                logBuilder = new StringBuilder();
                                logBuilder.append(message);
                                TextBuilders.appendEntry(new byte[]{}, 120, logBuilder, ad);
                                TextBuilders.appendEntry(new byte[]{}, 196, logBuilder, cfg);
                                suffix = NativeStringDecoder.decodeString(new byte[]{}, 22);
                            } else if (message.equals(NativeStringDecoder.decodeString(new byte[]{}, 225))) {
                                count = MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 237) + message, 0);
                                logBuilder = new StringBuilder();
                                logBuilder.append(message);
                                TextBuilders.appendEntry(new byte[]{}, 196, logBuilder, ad);
                                TextBuilders.appendEntry(new byte[]{}, 24, logBuilder, cfg);
                                suffix = NativeStringDecoder.decodeString(new byte[]{}, 3);
                            } else if (message.equals(StringDecoder.decode(new byte[]{}, 186))) {
                                count = MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 211) + message, 0);
                                logBuilder = new StringBuilder();
                                logBuilder.append(message);
                                TextBuilders.appendEntry(new byte[]{}, 27, logBuilder, ad);
                                TextBuilders.appendField(new byte[]{}, 222, logBuilder, cfg);
                                suffix = StringDecoder.decode(new byte[]{}, 118);
                            } else {
                                count = MmkvStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 210), 0);
                                logBuilder = new StringBuilder();
                                logBuilder.append(message);
                                TextBuilders.appendEntry(new byte[]{}, 182, logBuilder, ad);
                                TextBuilders.appendEntry(new byte[]{}, 99, logBuilder, cfg);
                                suffix = NativeStringDecoder.decodeString(new byte[]{}, 171);
                            }
                            String logStr = logBuilder.append(suffix).append(count).toString();
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 243), logStr);
                            dispatch(
                                    ReportSender.this,
                                    message,
                                    ad,
                                    count
                            );
                        }
                    });

                }
            });
            LogUtils.log(StringDecoder.decode(new byte[]{}, 114), key + NativeStringDecoder.decodeString(new byte[]{}, 74));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void dispatch(ReportSender sender, String configKey, String result, int count) {
        sender.processResult(configKey, result, count);
    }

    // Only a count of 1 triggers loading: the cached response if there is one, else a request.
    private void processResult(String configKey, String result, int count) {

        if (!TextUtils.isEmpty(result)) {
            if (count == 1) {
                MmkvStore.putBoolean(StringDecoder.decode(new byte[]{}, 156) + configKey, true);
                if (saveReport(configKey)) {
                    handleResponse(configKey);
                } else {
                    sendWithRetry(configKey);
                }
            }
        }
    }


    private boolean saveReport(String configKey) {
        String report = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 32) + configKey, "");
        if (!TextUtils.isEmpty(report)) {
            StringBuilder builder = new StringBuilder();
            String logStr = TextBuilders.buildCachedMessage(new byte[]{}, 76, builder, report);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 213), logStr);
            return true;
        }
        return false;
    }

    private void handleResponse(String configKey) {

        try {
            String response = MmkvStore.getString(StringDecoder.decode(new byte[]{}, 130) + configKey, "");
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 53), configKey + StringDecoder.decode(new byte[]{}, 218) + response);
            JSONObject json = new JSONObject(response);
            if (json.has(NativeStringDecoder.decodeString(new byte[]{}, 135))) {
                ItemGroup group = ItemGroup.find(configKey);
                if (group != null) {
                    JSONArray connectData = json.optJSONArray(StringDecoder.decode(new byte[]{}, 117));
                    group.loadItems(configKey, connectData, 2);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void sendWithRetry(final String configKey) {
        StringBuilder builder = new StringBuilder();
        String startLog = TextBuilders.buildRequestMessage(new byte[]{}, 117, builder, configKey);
        LogUtils.log(StringDecoder.decode(new byte[]{}, 5), startLog);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Up to three attempts, two seconds apart, until the server answers 200.
                int maxRetries = 3;
                while (maxRetries > 0) {
                    try {
                        StatsHelper.reportSession(NativeStringDecoder.decodeString(new byte[]{}, 255));
                        String jsonData = getPayload(ReportSender.this, configKey);
                        HttpResponse resp = HttpClientManager.getInstance().getSync(jsonData);
                        int code = resp.getStatusCode();
                        String message = resp.getMessage();
                        String logStr = configKey + StringDecoder.decode(new byte[]{}, 120) + jsonData + StringDecoder.decode(new byte[]{}, 249) + code + StringDecoder.decode(new byte[]{}, 42) + message;
                        LogUtils.log(StringDecoder.decode(new byte[]{}, 87), logStr);
                        if (code == 200) {
                            StatsHelper.reportSession(NativeStringDecoder.decodeString(new byte[]{}, 140));
                            onResponse(ReportSender.this, configKey, resp);
                            break;
                        }
                        StatsHelper.reportSession(StringDecoder.decode(new byte[]{}, 51));
                        maxRetries--;
                        Thread.sleep(2000);
                    } catch (Throwable t) {
                        String logStr = StringDecoder.decode(new byte[]{}, 176) + t;
                        LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 8), logStr);
                        t.printStackTrace();
                        break;
                    }
                }
            }
        });
    }

    public static void onResponse(ReportSender sender, String configKey, HttpResponse response) {
        sender.handleResult(configKey, response);
    }

    public static String getPayload(ReportSender sender, String configKey) {
        return sender.buildPayload(configKey);
    }

    private String buildPayload(String configKey) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, 180), DeviceInfo.getAdFingerprint());
            payload.put(StringDecoder.decode(new byte[]{}, 140), DeviceInfo.getAppInstanceId());
            payload.put(StringDecoder.decode(new byte[]{}, 78), DeviceInfo.getCachedDeviceId());
            payload.put(StringDecoder.decode(new byte[]{}, 173), DeviceInfo.getSafeStoredValue());
            payload.put(StringDecoder.decode(new byte[]{}, 22), DeviceInfo.getSafeDeviceKey());
            payload.put(StringDecoder.decode(new byte[]{}, 6), configKey);
            String sign = DeviceInfo.signWithKey(StringDecoder.decode(new byte[]{}, 127), NativeStringDecoder.decodeString(new byte[]{}, 148));
            return sign + StringCodec.encode(payload.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void handleResult(String configKey, HttpResponse resp) {
        try {
            String response = resp.getMessage();
            JSONObject json = new JSONObject(response);
            if (json.has(StringDecoder.decode(new byte[]{}, 213))) {
                StatsHelper.reportSession(NativeStringDecoder.decodeString(new byte[]{}, 247));
                MmkvStore.putString(NativeStringDecoder.decodeString(new byte[]{}, 233) + configKey, response);
                ItemGroup group = ItemGroup.find(configKey);
                if (group != null) {
                    JSONArray connectData = json.optJSONArray(StringDecoder.decode(new byte[]{}, 246));
                    group.loadItems(configKey, connectData, 2);
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
