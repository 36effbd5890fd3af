/*
 * Collects timing and status data for one ad play into a shared JSON object and sends it as a
 * single event. Most report methods post a task to the MainThreadHandler instance, so each write
 * happens later on that handler's thread, stamped with the time the task runs. Most tasks store a
 * small object under a key in eventParams, while render-start, play-end and progress entries are
 * appended to two capped arrays. flushEvents attaches those arrays and hands eventParams to
 * AdEventReporter2 once the play is skipped, or both ready and finished, then sets a closed flag
 * that stops later flushes. A separate extraJson is filled by recordStatus and recordState, timed
 * against the start set in reportDeviceInfo, and sent through EventReporter by submitStats.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.webcache.WebViewPool;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.LogManager;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.adsdk.ugeno.event.EventListener2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The no-argument constructor leaves eventParams and both event arrays null. On such an instance
 * putField and appendToArray silently drop every write, because both check for null first.
 */
public class PlayEventReporter implements EventListener2 {
    /**
     * Ad slot identifier passed to AdEventReporter2 and SdkContext. Several report methods compare
     * it with two fixed values to decide whether to also log through LogManager.
     */
    private String slotId;
    private AdModel adInfo;
    /**
     * The caller's own object, not a copy. Every report method writes into it and flushEvents
     * sends it as is, so the caller also sees the added keys.
     */
    private JSONObject eventParams;
    /**
     * Ordered list of render-start and play-end entries, capped at 10 by appendToArray. It is
     * attached to eventParams only when it is non-empty at flush time.
     */
    private JSONArray pendingEvents;
    /**
     * Timed ranges from reportProgressStep and reportPlayDuration. Both share one cap of 10
     * entries, so an eleventh range from either method is dropped.
     */
    private JSONArray progressEvents;
    /**
     * Three boxed flags that together gate flushing through isReportable. ready is set by
     * markReady, finished only by finishWithExtra with a non-null extra, and skipped by
     * setSkipped.
     */
    private Boolean ready = false;
    private Boolean finished = false;
    private Boolean skipped = false;
    /**
     * Set once flushEvents has handed the event off. Once true, later flushes do nothing, so the
     * event is sent at most once per instance.
     */
    private boolean closed = false;
    /**
     * Wall-clock start in milliseconds, set by reportDeviceInfo. recordStatus and submitStats
     * subtract it from the current time, so until reportDeviceInfo runs it is 0 and the difference
     * equals the current epoch time.
     */
    private AtomicLong startTime = new AtomicLong();
    /**
     * Last state passed to recordState. submitStats sends extraJson only when this is non-zero.
     */
    private volatile int state = 0;
    /**
     * Once-only latch for submitStats. It is set before extraJson is built, so a send that throws
     * or is skipped still blocks every later call.
     */
    private volatile boolean reported = false;

    /**
     * Copied into the device-info entry. It stays 0 if setSource is never called.
     */
    private int source;

    /**
     * Created lazily by recordStatus, recordState or submitStats. It gathers status fields apart
     * from eventParams and is sent only through EventReporter.reportInfo.
     */
    private JSONObject extraJson;

    /**
     * The only constructor that sets up the event stores: both arrays start empty and slotId ends
     * up as adId.
     */
    public PlayEventReporter(String adId, AdModel adInfo, JSONObject extraData) {
        this.slotId = NativeStringDecoder.decodeString(new byte[]{}, 190);
        this.slotId = adId;
        this.adInfo = adInfo;
        this.eventParams = extraData;
        this.pendingEvents = new JSONArray();
        this.progressEvents = new JSONArray();
    }

    /**
     * Leaves adInfo, eventParams and both arrays null. Writes then fall through the null checks in
     * putJson and appendToArray, and submitStats does nothing because adInfo is null.
     */
    public PlayEventReporter() {
        this.slotId = NativeStringDecoder.decodeString(new byte[]{}, 7);
    }

    /**
     * Must be called before the reportDeviceInfo task runs for the value to appear in that entry.
     */
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void setSkipped(boolean b) {
        skipped = b;
    }

    // Events are flushed once skipped, or once both finished and ready.
    private boolean isReportable() {
        // && binds tighter than ||, so this reads skipped || (finished && ready). For example,
        // finished true, ready false and skipped false gives false, while skipped true alone gives
        // true.
        return this.skipped || this.finished && this.ready;
    }

    /**
     * Stamps the current time into a new object and stores it under a fixed key of eventParams. A
     * second call replaces the first, because putField overwrites.
     */
    public void reportStart() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 10), currentTimeMillis);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 72), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 97), th.getMessage());
        }
    }

    @Override // com.bytedance.sdk.openadsdk.listener.EventListener2
    public void markReady() {
        ready = true;
    }

    /**
     * Unlike most report methods, this appends an entry with a timestamp and a fixed marker to
     * pendingEvents instead of writing into eventParams. Repeated calls therefore keep every
     * entry, up to the cap of 10.
     */
    public void reportRenderStart() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 20), currentTimeMillis);
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decodeString(new byte[]{}, 157));
                    appendToArray(pendingEvents, jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 102), th.getMessage());
        }
    }

    @Override
    public void reportPlayStart() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 38), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 231), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 91), th.getMessage());
        }
    }

    /**
     * Appends to pendingEvents like reportRenderStart. Render-start and play-end entries share the
     * cap of 10 and appear in the order their tasks run.
     */
    public void reportPlayEnd() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 40), currentTimeMillis);
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 245), StringDecoder.decodeString(new byte[]{}, 98));
                    appendToArray(pendingEvents, jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 140), th.getMessage());
        }
    }

    @Override
    public void reportPause() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 79), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 8), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 85), th.getMessage());
        }
    }

    @Override
    public void flushEvents() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (!PlayEventReporter.canReport(PlayEventReporter.this)) {
                        return;
                    }
                    if (!PlayEventReporter.isClosed(PlayEventReporter.this)) {
                        // Null or empty arrays are left out, so eventParams carries no empty list.
                        // A put failure is ignored and the flush still goes ahead.
                        if (pendingEvents != null && pendingEvents.length() != 0) {
                            try {
                                eventParams.put(StringDecoder.decodeString(new byte[]{}, 253), pendingEvents);
                            } catch (Exception unused) {
                            }
                        }
                        if (progressEvents != null && progressEvents.length() != 0) {
                            try {
                                eventParams.put(StringDecoder.decodeString(new byte[]{}, 72), progressEvents);
                            } catch (Exception unused2) {
                            }
                        }
                        // eventParams is wrapped in a one-entry map under a fixed key and passed
                        // to reportEventMap together with adInfo, slotId and a fixed event name.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 45), eventParams);
                        AdSdkManager.getInstance().prepare();
                        AdEventReporter2.reportEventMap(adInfo, slotId, NativeStringDecoder.decodeString(new byte[]{}, 214), hashMap);
                        // closed is set only after reportEventMap returns. If that call throws,
                        // the flag stays false and a later flush may try again.
                        PlayEventReporter.setClosed(PlayEventReporter.this, true);
                    }
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 24), th.getMessage());
        }
    }

    @Override
    public void reportClick(final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 144), currentTimeMillis);
                    putField(eventParams, key, jSONObject);
                    // Logs to LogManager the timestamp plus a fixed suffix, unless slotId equals
                    // one of two fixed values.
                    if (!PlayEventReporter.getSlotId(PlayEventReporter.this).equals(NativeStringDecoder.decodeString(new byte[]{}, 227)) && !PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 216))) {
                        LogManager.getInstance().log(StringDecoder.decodeString(new byte[]{}, 24), NativeStringDecoder.decodeString(new byte[]{}, 112), String.valueOf(currentTimeMillis) + StringDecoder.decodeString(new byte[]{}, 78));
                    }
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 157), th.getMessage());
        }
    }

    @Override
    public void reportCurrent() {
        reportJson(null);
    }

    @Override
    public void reportResume() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 76), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 19), jSONObject);
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 103), th.getMessage());
        }
    }

    @Override
    public void reportAction(final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 220), currentTimeMillis);
                    putField(eventParams, key, jSONObject);

                }
            });

        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 182), th.getMessage());
        }
    }

    @Override
    public void reportVideoEnd() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 204), currentTimeMillis);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 103), jSONObject);
                    if (!PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 12)) && !PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 169))) {
                        // optInt returns -1 when the key is absent, so only a stored value of 2
                        // takes the logInfo branch. Any other value, a missing one included, goes
                        // to LogManager.
                        if (PlayEventReporter.getEventParams(PlayEventReporter.this).optInt(StringDecoder.decodeString(new byte[]{}, 68), -1) == 2) {
                            LogUtils.logInfo(PlayEventReporter.getSlotId(PlayEventReporter.this), StringDecoder.decodeString(new byte[]{}, 92));
                        } else {
                            LogManager.getInstance().log(StringDecoder.decodeString(new byte[]{}, 11), NativeStringDecoder.decodeString(new byte[]{}, 93), String.valueOf(currentTimeMillis) + NativeStringDecoder.decodeString(new byte[]{}, 54));
                        }
                    }
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 114), th.getMessage());
        }
    }

    @Override
    public void reportSkip() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 164), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 184), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 241), th.getMessage());
        }
    }

    /**
     * Builds the inner timestamp with the same key call as reportPlayEnd. It then stores the
     * object directly in eventParams under its own key instead of appending to pendingEvents.
     */
    public void reportStop() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 40), currentTimeMillis);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 225), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 185), th.getMessage());
        }
    }

    @Override
    public void reportComplete() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 141), currentTimeMillis);
                    // Passes false so an existing entry is kept. With two calls whose tasks run at
                    // 100 ms and 250 ms, the stored time stays 100.
                    putJson(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 64), jSONObject, false);
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 245), th.getMessage());
        }
    }

    @Override
    public void reportPlayStatus() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 248), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 119), jSONObject);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    JSONObject jSONObject2 = new JSONObject();
                    putField(jSONObject2, NativeStringDecoder.decodeString(new byte[]{}, 193), currentTimeMillis2);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 142), jSONObject2);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 145), th.getMessage());
        }
    }

    @Override
    public void reportError(final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 172), currentTimeMillis);
                    putField(eventParams, key, jSONObject);
                    if (!PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 6)) && !PlayEventReporter.getSlotId(PlayEventReporter.this).equals(NativeStringDecoder.decodeString(new byte[]{}, 4))) {
                        LogManager.getInstance().log(NativeStringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 221), String.valueOf(currentTimeMillis) + NativeStringDecoder.decodeString(new byte[]{}, 25));
                    }
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 127), th.getMessage());
        }
    }

    public void reportShow() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 36), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 198), th.getMessage());
        }
    }

    @Override
    public void reportEvent(final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 5), currentTimeMillis);
                    putField(eventParams, key, jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 129), th.getMessage());
        }
    }

    @Override
    public void reportMessage(final String message) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 5), currentTimeMillis);
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 26), message);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 78), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 191), th.getMessage());
        }
    }

    @Override
    public void reportReason(final String reason) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(reason)) {
                        return;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 215), currentTimeMillis);
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 79), reason);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 250), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 219), th.getMessage());
        }
    }

    @Override
    public void reportErrorCode(final int code, final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 111), currentTimeMillis);
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 130), Integer.valueOf(code));
                    putField(eventParams, key, jSONObject);
                    if (!PlayEventReporter.getSlotId(PlayEventReporter.this).equals(NativeStringDecoder.decodeString(new byte[]{}, 46)) && !PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 201))) {
                        LogManager.getInstance().log(StringDecoder.decodeString(new byte[]{}, 183), StringDecoder.decodeString(new byte[]{}, 26), String.valueOf(currentTimeMillis) + NativeStringDecoder.decodeString(new byte[]{}, 78));
                    }
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 65), th.getMessage());
        }
    }

    // Merges the given values into the event parameters, marks the play as finished and flushes.
    @Override
    public void finishWithExtra(final JSONObject extra) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Both eventParams and extra must be non-null. Otherwise nothing is merged and
                    // finished stays unchanged, so the play can then become reportable only
                    // through setSkipped.
                    if (PlayEventReporter.getEventParams(PlayEventReporter.this) != null) {
                        JSONObject jSONObject = extra;
                        if (jSONObject != null) {
                            Iterator<String> iterator = jSONObject.keys();
                            while (iterator.hasNext()) {
                                String name = iterator.next();
                                // Each key from extra overwrites the same key in eventParams, so
                                // values from extra win over earlier report entries with matching
                                // names.
                                putField(eventParams, name, extra.opt(name));
                            }
                            PlayEventReporter.setFinished(PlayEventReporter.this, Boolean.TRUE);
                            // flushEvents posts yet another task, so the send happens after this
                            // task ends. An empty extra still marks the play finished and flushes.
                            PlayEventReporter.this.flushEvents();
                        }
                    }
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 39), th.getMessage());
        }
    }

    @Override
    public void reportEventCode(final int code, final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 14), currentTimeMillis);
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 116), Integer.valueOf(code));
                    putField(eventParams, key, jSONObject);
                    if (!PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 201)) && !PlayEventReporter.getSlotId(PlayEventReporter.this).equals(StringDecoder.decodeString(new byte[]{}, 227))) {
                        LogManager.getInstance().log(StringDecoder.decodeString(new byte[]{}, 177), StringDecoder.decodeString(new byte[]{}, 159), String.valueOf(currentTimeMillis) + NativeStringDecoder.decodeString(new byte[]{}, 142));
                    }
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 25), th.getMessage());
        }
    }

    @Override
    public void reportDeviceInfo() {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    PlayEventReporter.getStartTime(PlayEventReporter.this).set(System.currentTimeMillis());
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 203), PlayEventReporter.getStartTime(PlayEventReporter.this).get());
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), Integer.valueOf(AdConfig2.getStyleType(PlayEventReporter.getAdInfo(PlayEventReporter.this))));
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 17), Integer.valueOf(PlayEventReporter.getSource(PlayEventReporter.this)));
                    // Snapshot of the WebViewPool total and active counts, taken when the task
                    // runs rather than at the call.
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 105), Integer.valueOf(WebViewPool.getInstance().getTotalCount()));
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 45), Integer.valueOf(WebViewPool.getInstance().getActiveCount()));
                    AdMaterialInfo expressInfo = AdConfig2.getExpressInfo(PlayEventReporter.getAdInfo(PlayEventReporter.this));
                    // Stores the express material URL when present. Otherwise it stores a fixed
                    // value under a different key.
                    if (expressInfo != null) {
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 51), expressInfo.getUrl());
                    } else {
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 48), NativeStringDecoder.decodeString(new byte[]{}, 55));
                    }
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 62), jSONObject);

                }
            });

        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 222), th.getMessage());
        }
    }

    @Override
    public void reportExtraJson(final JSONObject extra) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = extra;
                    if (jSONObject == null) {
                        jSONObject = new JSONObject();
                    }
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 73), currentTimeMillis);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 209), jSONObject);

                }
            });

        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 170), th.getMessage());
        }
    }

    /**
     * Same pattern as reportExtraJson under another key; reportCurrent reaches it with null.
     */
    public void reportJson(final JSONObject extra) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    JSONObject jSONObject = extra;
                    if (jSONObject == null) {
                        jSONObject = new JSONObject();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 26), currentTimeMillis);
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 100), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 104), th.getMessage());
        }
    }

    @Override
    public void reportMuted(final int muted, final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 185), currentTimeMillis);
                    putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 159), Integer.valueOf(muted));
                    if (key != null) {
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 20), key);
                    }
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 240), jSONObject);
                }
            });
        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 196), th.getMessage());
        }
    }

    @Override
    public void reportProgressStep(final String key, final long start, final long end, final int type) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(key) && end >= start) {
                        JSONObject jSONObject = new JSONObject();
                        putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 209), start);
                        putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 108), end);
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 116), type);
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 64), NativeStringDecoder.decodeString(new byte[]{}, 125));
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 31), key);
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 159), end - start);
                        appendToArray(progressEvents, jSONObject);
                    }
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 240), th.getMessage());
        }
    }

    @Override
    public void reportAdLoad(final String key) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 21), currentTimeMillis);
                    putField(eventParams, key, jSONObject);
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 21), th.getMessage());
        }
    }

    // Sends the collected stats only once per instance.
    @Override
    public void submitStats(boolean stay) {
        try {
            // A null adInfo leaves reported false, so a later call can still send.
            if (!reported && adInfo != null) {
                reported = true;

                // Sends only for style type 0 and a non-zero state from recordState. When this
                // test fails, reported is already true, so stats for this instance are never sent.
                if (AdConfig2.getStyleType(adInfo) == 0 && state != 0) {
                    if (extraJson == null) {
                        extraJson = new JSONObject();
                    }
                    extraJson.put(StringDecoder.decodeString(new byte[]{}, 251), AdConfig2.getStyleType(adInfo));
                    extraJson.put(StringDecoder.decodeString(new byte[]{}, 13), AdConfig2.getRenderMode(adInfo));
                    extraJson.put(StringDecoder.decodeString(new byte[]{}, 47), SdkContext.getInstance().getSlotValue(slotId, AdConfig2.getStyleType(adInfo)));
                    extraJson.put(StringDecoder.decodeString(new byte[]{}, 15), adInfo.getTrackTag());
                    extraJson.put(StringDecoder.decodeString(new byte[]{}, 7), adInfo.getTrackExtra());
                    extraJson.put(NativeStringDecoder.decodeString(new byte[]{}, 212), AppEnvUtils.getAdType(adInfo));
                    // With stay true, this adds the elapsed time since startTime and a fixed value
                    // 2. For example, a start of 1000 and a current time of 6000 gives 5000 ms.
                    if (stay) {
                        extraJson.put(NativeStringDecoder.decodeString(new byte[]{}, 49), System.currentTimeMillis() - startTime.get());
                        extraJson.put(StringDecoder.decodeString(new byte[]{}, 93), 2);
                    }
                    EventReporter.getInstance().reportInfo(extraJson);
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }
 
    @Override
    public void reportCustom(final JSONObject payload) {
        if (payload == null) {
            return;
        }
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    putField(payload, StringDecoder.decodeString(new byte[]{}, 197), currentTimeMillis);
                    putField(eventParams, NativeStringDecoder.decodeString(new byte[]{}, 55), payload);
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 62), th.getMessage());
        }
    }
 
    @Override
    public void reportIndexInfo(final int index) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    JSONObject jSONObject = new JSONObject();
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 124), currentTimeMillis);
                    putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 130), index);
                    if (PlayEventReporter.getAdInfo(PlayEventReporter.this) != null) {
                        if (AdConfig2.isDynamicStyle(PlayEventReporter.getAdInfo(PlayEventReporter.this))) {
                            putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 94), StringDecoder.decodeString(new byte[]{}, 29));
                        } else {
                            putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 0));
                        }
                    }
                    putField(eventParams, StringDecoder.decodeString(new byte[]{}, 28), jSONObject);

                }
            });

        } catch (Throwable th) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 183), th.getMessage());
        }
    }

    /**
     * Ignores a null target or an empty key. With z false an existing key is kept; with z true it
     * is replaced. JSON errors are logged and swallowed, so callers never see them.
     */
    private void putJson(JSONObject jSONObject, String str, Object obj, boolean z) {
        if (jSONObject != null && !TextUtils.isEmpty(str)) {
            try {
                if (!z && jSONObject.has(str)) {
                    return;
                }
                jSONObject.put(str, obj);
            } catch (Exception e) {
                LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 245), e.getMessage());
            }
        }
    }

    /**
     * Overwriting form of putJson, used by most report methods.
     */
    public void putField(JSONObject jSONObject, String str, Object obj) {
        putJson(jSONObject, str, obj, true);
    }

    // Keeps at most 10 entries per array.
    private void appendToArray(JSONArray jSONArray, Object obj) {
        // Once an array holds 10 entries, further items are dropped without logging, so an
        // eleventh appended entry never appears.
        if (jSONArray != null && jSONArray.length() < 10) {
            try {
                jSONArray.put(obj);
            } catch (Exception e) {
                LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 135), e.getMessage());
            }
        }
    }

    @Override
    public void reportPlayDuration(final String key, final long start, final long end, final int type) {
        try {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(key) && end >= start) {
                        JSONObject jSONObject = new JSONObject();
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 96), start);
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 101), end);
                        putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 217), type);
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 171), NativeStringDecoder.decodeString(new byte[]{}, 209));
                        putField(jSONObject, StringDecoder.decodeString(new byte[]{}, 123), key);
                        putField(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 47), end - start);
                        appendToArray(progressEvents, jSONObject);
                    }
                }
            });

        } catch (Throwable th) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 191), th.getMessage());
        }
    }

    @Override
    public void recordStatus(boolean stay, int code) {
        try {
            if (extraJson == null) {
                extraJson = new JSONObject();
            }

            extraJson.put(StringDecoder.decodeString(new byte[]{108, 101, 101, 88, 57, 89, 47, 117, 110, 49, 115, 102, 70, 103, 61, 61, 10}, 254), code);
            extraJson.put(StringDecoder.decodeString(new byte[]{}, 252), System.currentTimeMillis() - startTime.get());
            extraJson.put(StringDecoder.decodeString(new byte[]{}, 230), stay ? 0 : 1);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void recordState(int state, int code, String message) {
        try {
            this.state = state;

            if (extraJson == null) {
                extraJson = new JSONObject();
            }

            extraJson.put(NativeStringDecoder.decodeString(new byte[]{}, 140), state);
            extraJson.put(NativeStringDecoder.decodeString(new byte[]{}, 214), code);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * These static helpers let the posted tasks and other classes read and set private state. The
     * getters return the live fields, not copies.
     */
    public static boolean canReport(PlayEventReporter playEventReporter) {

        return playEventReporter.isReportable();
    }


    public static AtomicLong getStartTime(PlayEventReporter playEventReporter) {

        return playEventReporter.startTime;
    }

    /**
     * Returns the live array, so appending to it directly bypasses the cap of 10 enforced in
     * appendToArray.
     */
    public static JSONArray getPendingEvents(PlayEventReporter playEventReporter) {

        return playEventReporter.pendingEvents;
    }

    /**
     * Static form of appendToArray, so the cap of 10 still applies.
     */
    public static void appendToArray(PlayEventReporter start, JSONArray pendingEvents, Object jSONObject) {
        start.appendToArray(pendingEvents, jSONObject);
    }

    public static JSONArray getProgressEvents(PlayEventReporter playEventReporter) {

        return playEventReporter.progressEvents;


    }

    public static int getSource(PlayEventReporter playEventReporter) {

        return playEventReporter.source;


    }

    public static AdModel getAdInfo(PlayEventReporter playEventReporter) {

        return playEventReporter.adInfo;
    }

    public static JSONObject getEventParams(PlayEventReporter playEventReporter) {

        return playEventReporter.eventParams;
    }

    public static String getSlotId(PlayEventReporter playEventReporter) {

        return playEventReporter.slotId;
    }

    /**
     * Stores the flag that isReportable combines with ready, and returns the value just stored.
     */
    public static Boolean setFinished(PlayEventReporter eventReporter, Boolean b) {
        eventReporter.finished = b;
        return eventReporter.finished;
    }

    /**
     * Delegates to the instance putJson, keeping its overwrite flag.
     */
    public static void putJson(PlayEventReporter eventReporter, JSONObject eventParams, String eventName, Object result, boolean b2) {
        eventReporter.putJson(eventParams, eventName, result, b2);
    }

    public static boolean isClosed(PlayEventReporter playEventReporter) {
        return playEventReporter.closed;
    }

    /**
     * Setting true blocks every later flushEvents from sending; setting false allows another send.
     */
    public static boolean setClosed(PlayEventReporter playEventReporter, boolean b) {
        playEventReporter.closed = b;
        return playEventReporter.closed;
    }

}
