/*
 * Holds one failure report (error code, state, event name, message, extra codes, ad slot, timing
 * and retry fields) that callers fill through setters. The static report method drops events
 * without a slot or with a non-negative or -8 code, then enqueues a callback on EventReporter.
 * That callback builds the JSON payload only when it runs, from the event's fields at that moment,
 * and tags it with the slot id.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import java.util.ArrayList;

import stringguard.runtime.decryptor.crypt.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportEvent {

    /**
     * The caller's object is reused and filled in place by report's builder rather than copied.
     */
    private JSONObject extra;

    public int errorCode;
    private long startTime;
    private long endTime;
    private long lastTime;
    public String eventName;
    public ArrayList<Integer> codes;
    public String message;
    public AdSlot2 adInfo;
    private long duration;
    private int retryCount;
    /**
     * New events start with state 1 unless setState changes it.
     */
    public int state = 1;

    public long getDuration() {
        return duration;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public ArrayList<Integer> getCodes() {
        return codes;
    }

    public long getStartTime() {
        return startTime;
    }


    public int getRetryCount() {
        return retryCount;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getEventName() {
        return eventName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public AdSlot2 getAdInfo() {
        return adInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setAdInfo(AdSlot2 adInfo) {
        this.adInfo = adInfo;
    }

    public void setCodes(ArrayList<Integer> codes) {
        this.codes = codes;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    // Only negative error codes other than -8 are reported.
    public static void report(final ReportEvent event) {
        // A null event or one without a slot is dropped silently.
        if (event == null || event.getAdInfo() == null) return;

        int code = event.getErrorCode();
        if (code >= 0) return;
        if (code == -8) return;

        // The anonymous callback keeps a reference to the event, so setter calls made after report
        // but before buildEvent runs are reflected in the payload.
        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult buildEvent() throws Exception {
                JSONObject extra = event.getExtra();
                // Without caller extras a fresh object is used, and the state, code, name and
                // message keys are then always written, overwriting any same-named caller keys.
                if (extra == null) extra = new JSONObject();
                extra.put(NativeStringDecoder.decodeString(new byte[]{},54), event.getState());
                extra.put(StringDecoder.decode(new byte[]{},235), event.getErrorCode());
                extra.put(StringDecoder.decode(new byte[]{},240), event.getEventName());
                extra.put(StringDecoder.decode(new byte[]{},149), event.getMessage());
                // A null or empty code list adds no key; otherwise the list is stored as a JSON
                // string, so codes 3 and 7 become the text "[3,7]" rather than an array.
                if (event.getCodes() != null && event.getCodes().size() > 0) {
                    JSONArray array = new JSONArray(event.getCodes());
                    extra.put(StringDecoder.decode(new byte[]{},34), array.toString());
                }

                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{},153), StringDecoder.decode(new byte[]{},208), extra);

                // The builder is tagged with a fixed event label and the slot id taken from
                // adInfo, carrying the extras as a string.
                return AdEventBuilder.create()
                        .with(StringDecoder.decode(new byte[]{},94))
                        .with(event.getAdInfo().getSlotId()).setExtra(extra.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{},210));
    }


}
