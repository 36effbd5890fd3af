/*
 * Singleton tracker that turns named events into parameter maps, stamps them with shared fields
 * and then forwards, holds or queues them for upload. track is the main path: reportEvent may drop
 * or divert the event, and fillCommonParams adds a timestamp, a UUID, counters, device values and
 * user fields. Before init completes, events go to DataStore; after it, StatsReporter sees each
 * event, which is either sent at once through dispatchToHandler or written to EventCache, and an
 * upload starts once 30 records are cached. Activity callbacks for IBase activities keep
 * sessionStartTime and isInForeground, pause or resume TaskScheduler and report the elapsed
 * session time.
 */
package analytics.api.device.collector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.qq.e.base.IBase;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import analytics.api.common.util.callback.listener.AnalyticsInitCallback;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.storage.TimeSync;
import analytics.api.device.collector.DeviceState;
import app.net.DataStore;
import app.db.EventCache;
import analytics.internal.strings.builder.StringBuilderHelper;
import analytics.internal.text.codec.decode.StringDecoder;

import org.json.JSONObject;

/**
 * Collects events, adds the common parameters and queues them for upload.
 */
public class EventTracker {
    /**
     * Shared instance returned by getInstance and created on its first call.
     */
    private static EventTracker instance;
    /**
     * Notified only from init, after every setup step finishes without throwing; null means no
     * callback runs.
     */
    private AnalyticsInitCallback listener;

    private EventTracker() {
    }

    /**
     * Set by init and stays null until init runs.
     */
    public Context context;

    /**
     * Null or empty input is returned unchanged, so callers must still handle null; for example "
     * open  " becomes "open".
     */
    private String trimText(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                str = str.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return str;
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    // Events flagged by the remote config are sent right away instead of being cached
    private boolean dispatchToHandler(String eventName, Map<String, Object> params) {
        // When this returns true, track skips EventCache.addRecord, so the event is sent once
        // rather than also cached.
        if (RemoteConfigManager.getInstance().isRealtimeEvent(eventName)) {
            EventCache.getInstance().reportEvent(eventName, params);
            return true;
        }
        return false;
    }

    /**
     * Zero means no session is open; it is set on the first resume or start of an IBase activity
     * and reset to zero when onActivityPaused reports the span.
     */
    private long sessionStartTime = 0;
    /**
     * Static, so one value is shared by every caller; the activity callbacks write it and the
     * upload checks in onActivityPaused and track read it.
     */
    public static boolean isInForeground = false;

    /**
     * Recorded on every activity resume, not only on IBase ones.
     */
    public long lastResumeTime = 0;

    /**
     * Only IBase activities open a session, and an already open session keeps its earlier start
     * time.
     */
    public void onActivityResumed(Activity activity) {
        lastResumeTime = TimeSync.getInstance().getCurrentDate().getTime();
        if (activity instanceof IBase) {
            if (sessionStartTime == 0) {
                sessionStartTime = TimeSync.getInstance().getCurrentDate().getTime();
            }
            isInForeground = false;
        }
    }

    public void onActivityPaused(Activity activity) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 48), NativeStringDecoder.decodeString(new byte[]{}, 125) + activity.getLocalClassName());
        if (activity instanceof com.qq.e.base.IBase) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 243) + sessionStartTime);
            // Locking on this guards sessionStartTime against track, which is synchronized on the
            // same object.
            synchronized (this) {
                isInForeground = true;
                if (sessionStartTime > 0) {
                    final long nowTime = TimeSync.getInstance().getCurrentDate().getTime();
                    // Elapsed milliseconds, e.g. start 1,000 and now 61,000 give 60,000; the reset
                    // comes before the report, so a second pause cannot report the same span
                    // again.
                    int count = (int) (nowTime - sessionStartTime);
                    sessionStartTime = 0;
                    // A zero or negative span, for example after the clock moves back, is not
                    // reported.
                    if (count > 0) {
                        StatsReporter.getInstance().reportCount(count);
                    }
                }
            }
            TaskScheduler.getInstance().pause();
            String userParams = DeviceInfo.getDeviceId();
            String tag = StringDecoder.decodeString(new byte[]{}, 165);
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecoded(new byte[]{}, 213, builder, userParams);
            LogUtils.log(tag, builder.append(NativeStringDecoder.decodeString(new byte[]{}, 160)).append(isInForeground).toString());
            // The upload is skipped only when the device id is empty or contains a fixed substring
            // and isInForeground is true; in every other case cached records start uploading.
            if (TextUtils.isEmpty(userParams) || userParams.contains(NativeStringDecoder.decodeString(new byte[]{}, 22))) {
                if (isInForeground) {
                    return;
                }
            }

            EventCache.getInstance().startUpload();
        }
    }

    /**
     * Only stops PeriodicReporter; session time and cached records are left as they are.
     */
    public void stopSession() {
        PeriodicReporter.getInstance().stopReporting();
    }

    // Returns true when the event is handled here and must not be queued
    public boolean reportEvent(String eventName, Map<String, Object> params) {
        // A zero count from DataStore drops every event before any other check runs.
        if (DataStore.getInstance().getCountOne() == 0) {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 129), NativeStringDecoder.decodeString(new byte[]{}, 252));
            return true;
        }
        String userParams = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 6), "");
        // Drops the event when the stored string equals a fixed value and remote config does not
        // mark the name as blocked.
        if (StringDecoder.decodeString(new byte[]{}, 220).equals(userParams) && !RemoteConfigManager.getInstance().isBlocked(eventName)) {
            String tag = NativeStringDecoder.decodeString(new byte[]{}, 94);
            StringBuilder builder = StringBuilderHelper.builderOf(eventName);
            StringBuilderHelper.appendDecoded(new byte[]{}, 99, builder, userParams);
            LogUtils.log(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 5)).toString());
            return true;
        }
        // Returns -1 for events with no special handling; any other code sends the event to
        // recordEvent instead of the normal queue.
        int code = RemoteConfigManager.getInstance().classify(eventName);
        if (code != -1) {
            String tag = StringDecoder.decodeString(new byte[]{}, 223);
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecoded(new byte[]{}, 230, builder, eventName);
            LogUtils.log(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 172)).append(params).toString());
            RemoteConfigManager.getInstance().recordEvent(code, eventName, params);
            return true;
        }
        return false;
    }


    /**
     * Passes the string unchanged to DataStore.loadJsonData; no parsing happens here.
     */
    public void setUserId(String  userInfo) {
        DataStore.getInstance().loadJsonData(userInfo);
    }

    /**
     * Skips the reportEvent filters, the common parameters and the cache count check.
     */
    public void reportToBackend(String eventName, HashMap<String, Object> params) {
        EventCache.getInstance().reportEvent(eventName, params);
    }


    /**
     * Set only at the end of a fully successful init; until then track hands events to
     * DataStore.recordEvent.
     */
    private boolean initialized = false;

    /**
     * Loads remote config and stored records; unlike init it neither sets context nor marks the
     * tracker initialized.
     */
    public void start(Application context) {
        RemoteConfigManager.getInstance().loadConfig();
        DataStore.getInstance().loadRecords();
    }

    /**
     * Runs once: after a success, later calls return early, but a throw leaves initialized false,
     * so the next call repeats every step from the start.
     */
    public void init(Context context) {
        if (initialized) {
            return;
        }
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 148), NativeStringDecoder.decodeString(new byte[]{}, 60));
        this.context = context;
        try {
            flushCache();
            TaskScheduler.getInstance().start();
            DataStore.getInstance().saveInt(StringDecoder.decodeString(new byte[]{}, 224), 0);
            RemoteConfigManager.getInstance().uploadDeviceInfo();
            TimeSync.getInstance().syncTime();
            EventCache.getInstance().init(context);
            DeviceState.getInstance().refresh();
            StatsReporter.getInstance().loadFromStorage();
            PeriodicReporter.getInstance().startReporting();
            DataStore.getInstance().loadDataMap();
            DataStore.getInstance().loadUserMap();
            EventCache.getInstance().uploadRecords();
            // The callback runs before initialized is set, so a track call made from inside
            // onSuccess on this thread still goes to DataStore.
            if (listener != null) {
                listener.onSuccess();
            }
            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 184), StringDecoder.decodeString(new byte[]{}, 161) + e);
        }
    }


    /**
     * Puts the single value under one fixed key and sends it through track.
     */
    public void trackKeyValue(String eventName, String key) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 226), key);
        track(eventName, params);
    }

    /**
     * Goes to DataStore.reportEvent, not through track, so no filters or common parameters are
     * applied.
     */
    public void setCustomFields(String eventName, HashMap<String, String> map) {
        DataStore.getInstance().reportEvent(eventName, map);
    }

    /**
     * StatsReporter builds the map from the arguments, and the event is tracked under one fixed
     * name; eventName serves only as input to that map.
     */
    public void trackIndexed(int index, String eventName, String key) {
        HashMap<String, Object> params = StatsReporter.getInstance().buildEventParams(index, eventName, key);
        track(NativeStringDecoder.decodeString(new byte[]{}, 14), params);
    }

    /**
     * Synchronized, so counter increments and cache writes from concurrent callers run one at a
     * time.
     */
    public synchronized void track(String eventName, Map<String, Object> params) {
        try {
            // The filters see the raw name, before trimming.
            if (reportEvent(eventName, params)) {
                return;
            }

            eventName = trimText(eventName);
            // A null map is replaced so that fillCommonParams has somewhere to write.
            if (params == null) {
                params = new HashMap<String, Object>();
            }
            try {
                // The match only decides whether three parameter values are logged; any exception
                // in this block is caught so the event continues.
                if ((!TextUtils.isEmpty(eventName) && eventName.startsWith(StringDecoder.decodeString(new byte[]{}, 113)) && eventName.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 196)) || eventName.endsWith(StringDecoder.decodeString(new byte[]{}, 40)) || eventName.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 5)) || eventName.contains(StringDecoder.decodeString(new byte[]{}, 33)))) {
                    String actionTrigger = "";
                    String cnamType = "";
                    String actionCode = "";
                    if (params.get(StringDecoder.decodeString(new byte[]{}, 46)) != null) {
                        actionTrigger = params.get(NativeStringDecoder.decodeString(new byte[]{}, 130)).toString();
                    }
                    if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 43)) != null) {
                        cnamType = params.get(StringDecoder.decodeString(new byte[]{}, 156)).toString();
                    }
                    if (params.get(StringDecoder.decodeString(new byte[]{}, 201)) != null) {
                        actionCode = params.get(NativeStringDecoder.decodeString(new byte[]{}, 57)).toString();
                    }
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 208), NativeStringDecoder.decodeString(new byte[]{}, 71) + eventName + StringDecoder.decodeString(new byte[]{}, 173) + actionCode + NativeStringDecoder.decodeString(new byte[]{}, 136) + actionTrigger + NativeStringDecoder.decodeString(new byte[]{}, 227) + cnamType);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Writes into the caller's map, so a map passed in comes back changed.
            fillCommonParams(eventName, params);
            if (!initialized) {
                DataStore.getInstance().recordEvent(eventName, params);
                return;
            }

            StatsReporter.getInstance().onDataReceived(eventName, params);

            // Events sent directly are not cached, but they still count toward nothing here; only
            // cached records reach the threshold below.
            if (!dispatchToHandler(eventName, params)) {
                JSONObject json = new JSONObject(params);
                EventCache.getInstance().addRecord(eventName, json.toString());
            }
            // start an upload once enough records are cached
            if (EventCache.getInstance().countRecords() >= 30) {
                // Checked after each event, so the add that brings the cache to 30 records is the
                // first to trigger an upload.
                String userParams = DeviceInfo.getDeviceId();
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 161), NativeStringDecoder.decodeString(new byte[]{}, 68) + userParams + NativeStringDecoder.decodeString(new byte[]{}, 198) + isInForeground);
                // The foreground test is reversed from onActivityPaused: the upload is skipped
                // when the id is empty or contains a fixed substring and isInForeground is false.
                if (TextUtils.isEmpty(userParams) || userParams.contains(NativeStringDecoder.decodeString(new byte[]{}, 226))) {
                    if (!isInForeground) {
                        return;
                    }
                }

                EventCache.getInstance().startUpload();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 159), NativeStringDecoder.decodeString(new byte[]{}, 154) + e);
        }

    }

    public void flushCache() {
        DataStore.getInstance().updateLastTime();
    }

    /**
     * Unlike onActivityResumed, this also resumes TaskScheduler, matching the pause in
     * onActivityPaused.
     */
    public void onActivityStarted(Activity activity) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 155), NativeStringDecoder.decodeString(new byte[]{}, 161) + activity.getLocalClassName());
        if (activity instanceof IBase) {
            if (sessionStartTime == 0) {
                sessionStartTime = TimeSync.getInstance().getCurrentDate().getTime();
            }
            TaskScheduler.getInstance().resume();
            isInForeground = false;
        }
    }

    /**
     * Later puts overwrite earlier ones, and userMap entries go in last, so a user field with the
     * same key replaces a common field.
     */
    public void fillCommonParams(String eventName, Map<String, Object> params) {
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 18), eventName);
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 218), TimeSync.getInstance().getCurrentDate().getTime());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 89), UUID.randomUUID().toString());
        // Each call advances two persistent counters by one, so events made before init also
        // consume counter values.
        params.put(StringDecoder.decodeString(new byte[]{}, 78), DataStore.getInstance().incrementCounter(StringDecoder.decodeString(new byte[]{}, 120), 1));
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 133), DataStore.getInstance().incrementCounter(NativeStringDecoder.decodeString(new byte[]{}, 247), 1));
        // Stored as 1 or 0 depending on whether TimeSync reports that it has synced.
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 128), (TimeSync.getInstance().synced ? 1 : 0));
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 110), MmkvStore.getString(StringDecoder.decodeString(new byte[]{}, 68), ""));
        params.put(StringDecoder.decodeString(new byte[]{}, 232), TimeSync.getInstance().getElapsedRealtime());
        params.put(StringDecoder.decodeString(new byte[]{}, 107), DeviceInfo.getAdFingerprint());
        params.put(StringDecoder.decodeString(new byte[]{}, 114), DeviceInfo.getAppInstanceId());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 33), DeviceInfo.getAppVersionName());
        params.put(StringDecoder.decodeString(new byte[]{}, 87), DeviceInfo.getDeviceId());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 43), DeviceInfo.getCachedDeviceId());
        HashMap userMap = DataStore.getInstance().userMap;
        if (userMap != null && userMap.size() > 0) {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 97), NativeStringDecoder.decodeString(new byte[]{}, 147) + userMap);
            params.putAll(userMap);
        }

    }

    public void recordFirstLaunch() {
        // A stored value of 0, which is also the default when the key is absent, causes the
        // current time to be written.
        long time = MmkvStore.getLong(NativeStringDecoder.decodeString(new byte[]{}, 184), 0L);
        if (time == 0) {
            MmkvStore.putLong(StringDecoder.decodeString(new byte[]{}, 149), TimeSync.getInstance().getCurrentDate().getTime());
        }
    }

    // one of two flags, depending on whether a day has passed since the stored time
    public String getTodayFlag() {
        // Milliseconds since the stored time; a missing value reads as 0, which makes the
        // difference the whole current time.
        long time = TimeSync.getInstance().getCurrentDate().getTime() - MmkvStore.getLong(StringDecoder.decodeString(new byte[]{}, 31), 0);
        // 24 * 3600 * 1000 is 86,400,000 ms, one day, so an elapsed time of exactly one day
        // already returns the first flag.
        if (time >= 24 * 3600 * 1000) {
            return StringDecoder.decodeString(new byte[]{}, 133);
        }
        return NativeStringDecoder.decodeString(new byte[]{}, 76);
    }

    public void saveChannel(String channel) {
        MmkvStore.putString(NativeStringDecoder.decodeString(new byte[]{}, 182), channel);
    }

    /**
     * Hands the map to DataStore.setUserInfo; nothing is merged into events here.
     */
    public void setCommonParams(Map<String, Object> map) {
        DataStore.getInstance().setUserInfo(map);

    }

    /**
     * Must be set before init succeeds to be notified, since onSuccess is called only from init.
     */
    public void setListener(AnalyticsInitCallback callbackIface) {
        this.listener = callbackIface;
    }

    /**
     * Saves the record and starts an upload at once, skipping the filters, the common parameters
     * and the initialized check.
     */
    public void reportJson(String eventName, HashMap<String, Object> params) {
        JSONObject json = new JSONObject(params);
        EventCache.getInstance().saveToCache(eventName, json.toString());
        EventCache.getInstance().uploadRecords();
    }
}
