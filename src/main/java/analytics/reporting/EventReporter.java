/*
 * Static, non-instantiable event reporting: every event is logged and then handed with its
 * parameter map to StatsHelper.trackEvent. reportAtLevel keeps a process-wide level that only
 * rises and a start timestamp set on its first accepted call. Each higher level picks a decoded
 * event key and sends it with the CPU ABI, the emulator state and the elapsed time. reportEvent,
 * reportSimple and sendEvent all funnel into dispatch. fetchConfig posts to a URL on the
 * TaskExecutor worker and hands the body, or an empty string, to a ResultCallback.
 */
package analytics.reporting;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.valteren.StatsHelper;

import java.util.HashMap;
import java.util.Map;

import app.net.http.HttpClient;
import app.net.http.HttpResponse;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.storage.UsageTracker;
import app.task.TaskExecutor;
import app.text.codec.bytes.decode.StringDecoder;
import app.text.format.bytes.StringBuilderHelper;

public final class EventReporter {

    /**
     * Starts at -1, so the first call with any level of 0 or more is accepted.
     */
    private static int reportLevel = -1;
    /**
     * Zero means unset; the first accepted reportAtLevel call stamps it, and later calls keep it.
     */
    private static long startTime = 0;

    private EventReporter() {
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    public static void reportAtLevel(int level) {
        // Only a strictly higher level passes: for calls with 1, 3, 2 in that order, the 2 is
        // dropped.
        if (level <= reportLevel) {
            return;
        }
        reportLevel = level;
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        String key = "";
        // Levels other than 1, 2 and 3 leave the key empty, so nothing is sent, but the level is
        // still raised and startTime still stamped.
        switch (reportLevel) {
            case 1:
                key = StringDecoder.decode(new byte[]{}, 23);
                break;
            case 2:
                key = NativeStringDecoder.decodeString(new byte[]{}, 42);
                break;
            case 3:
                key = StringDecoder.decode(new byte[]{}, 95);
                break;
        }
        if (key.length() > 0) {
            Map<String, String> data = new ArrayMap<>(1);
            data.put(StringDecoder.decode(new byte[]{}, 92), Build.CPU_ABI);
            data.put(StringDecoder.decode(new byte[]{}, 190), DeviceInfo.getNativeEmulatorState());
            // Elapsed time since the first report: capped at ten minutes, -1 if negative, else rounded down to 100 ms
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 600000) {
                costTime = 600000;
            } else if (costTime < 0) {
                costTime = -1;
            } else {
                // For example, 1234 ms becomes 1200, and 700000 ms is capped to 600000.
                costTime = costTime / 100 * 100;
            }
            data.put(NativeStringDecoder.decodeString(new byte[]{}, 70), costTime + "");
            // For one particular key, an extra event is sent first with the same data map.
            if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 113))) {
                sendEvent(StringDecoder.decode(new byte[]{}, 162), data);
            }
            sendEvent(key, data);
            // A one-time event: it is sent only while the stored int is 0, and then 1 is persisted
            // so later runs skip it.
            if (TextUtils.equals(key, NativeStringDecoder.decodeString(new byte[]{}, 20)) && MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 90), 0) == 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put(NativeStringDecoder.decodeString(new byte[]{}, 124), "" + UsageTracker.shared().millisSinceFirstLaunch());
                MmkvStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 72), 1);
                sendEvent(StringDecoder.decode(new byte[]{}, 36), map);
            }
        }
    }

    /**
     * Returns 0 until reportAtLevel has accepted a call.
     */
    public static long getStartTime() {
        return startTime;
    }

    /**
     * The event name doubles as the only key in the map, so the event "a" with "b" sends {a=b}.
     */
    public static void reportEvent(String event, String param) {
        Map<String, String> data = new ArrayMap<>(1);
        data.put(event, param);
        sendEvent(event, data);
    }

    public static void sendEvent(String event, Map<String, String> data) {
        dispatch(event, data, false);
    }

    /**
     * The URL is logged on the calling thread, while the POST with an empty body and the callback
     * both run on the executor's worker.
     */
    public static void fetchConfig(final String url, final ResultCallback callback) {
        StringBuilder sb = new StringBuilder();
        String message = StringBuilderHelper.decodeAndAppend(new byte[]{}, 19, sb, url);
        LogUtils.log(
                StringDecoder.decode(new byte[]{}, 212),
                message
        );
        TaskExecutor.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        HttpResponse resp = new HttpClient().postString(url, "");
                        // Only status 200 counts as success; any other status gives the callback
                        // "", the same as an empty body would.
                        if (resp.getStatusCode() == 200) {
                            String data = NativeStringDecoder.decodeString(new byte[]{}, 65) + resp.getMessage();
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 218), data);
                            if (callback != null) {
                                callback.onResult(resp.getMessage());
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult("");
                            }
                            LogUtils.log(
                                    NativeStringDecoder.decodeString(new byte[]{}, 39),
                                    NativeStringDecoder.decodeString(new byte[]{}, 249)
                            );
                        }
                    }
                }
        );
    }

    /**
     * The entries are copied into a fresh HashMap before tracking, so a null param sends an empty
     * map.
     */
    public static void dispatch(String event, Map<String, String> param, boolean isFake) {
        Map<String, String> map = new HashMap<>();
        if (param != null) {
            for (String s : param.keySet()) {
                map.put(s, param.get(s));
            }
        }
        StringBuilder sb = new StringBuilder();
        String message = StringBuilderHelper.decodeAndFormat(new byte[]{}, 54, sb, event);
        LogUtils.log(
                NativeStringDecoder.decodeString(new byte[]{}, 207),
                message
        );
        StatsHelper.trackEvent(event, map);
    }

    /**
     * Uses the value as both the event name and its parameter, so "x" sends {x=x}.
     */
    public static void reportSimple(String value) {
        reportEvent(value, value);
    }

}
