/*
 * Wraps one ad model and turns interaction outcomes into reported events. reportInteract,
 * reportResult and reportStatus each enqueue a callback on the EventReporter singleton; the JSON
 * payload and event builder are only created when that callback's createResult runs, reading the
 * session id from the ad at that moment. reportWithMap instead maps a status entry of the supplied
 * map onto a display-site value and hands it, with the ad's image URL, to
 * InteractUtils.sendInteractEvent.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class InteractEventReporter {

    /**
     * Public and non-final, so reassigning it changes which session id is read by queued callbacks
     * whose createResult has not yet run.
     */
    public AdModel ad;

    public InteractEventReporter(AdModel ad) {
        this.ad = ad;
    }

    public void reportInteract(final int result) {
        EventReporter.getInstance()
                .enqueueCallback(new AdCacheCallback() {
                    // The payload is built lazily here: the captured result code goes into a
                    // one-field JSON object that is serialised as the event region.
                    @Override
                    public AdCacheResult createResult() throws Exception {
                        JSONObject obj = new JSONObject();
                        obj.putOpt(StringDecoder.decodeString(new byte[]{}, 249), result);
                        return AdEventBuilder.create()
                                .setSessionId(ad.getSessionId())
                                .setType(StringDecoder.decodeString(new byte[]{}, 172))
                                .setRegion(obj.toString());
                    }
                }, StringDecoder.decodeString(new byte[]{}, 110));
    }

    public void reportResult(final int result, final boolean state) {
        EventReporter.getInstance()
                .enqueueCallback(new AdCacheCallback() {
                    @Override
                    public AdCacheResult createResult() throws Exception {
                        // Both the integer result and the boolean state go into the same JSON
                        // object before it is serialised into the region.
                        JSONObject obj = new JSONObject();
                        obj.putOpt(StringDecoder.decodeString(new byte[]{}, 173), result);
                        obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 164), state);
                        return AdEventBuilder.create()
                                .setSessionId(ad.getSessionId())
                                .setType(NativeStringDecoder.decodeString(new byte[]{}, 0))
                                .setRegion(obj.toString());
                    }
                }, NativeStringDecoder.decodeString(new byte[]{}, 245));
    }

    public void reportStatus(final int displaySite) {
        EventReporter.getInstance()
                .enqueueCallback(new AdCacheCallback() {
                    @Override
                    public AdCacheResult createResult() throws Exception {
                        // Only the display site is carried in this event's payload.
                        JSONObject obj = new JSONObject();
                        obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 110), displaySite);
                        return AdEventBuilder.create()
                                .setSessionId(ad.getSessionId())
                                .setType(StringDecoder.decodeString(new byte[]{}, 168))
                                .setRegion(obj.toString());
                    }
                }, StringDecoder.decodeString(new byte[]{}, 106));
    }

    public void reportWithMap(boolean success, Map<String, Object> data) {
        String targetValue = AdSettings.getImageUrl(this.ad);
        // Starts at 1, which is also the value kept when the map's status entry is 1.
        int displaySite = 1;
        // Mapping of the status entry: 1 gives 1, 0 gives 2, and any other integer, a non-integer
        // or missing entry, or a null map gives -1; e.g. a map holding 5 reports -1.
        if (data == null) {
            displaySite = -1;
        } else {
            Object object = data.get(StringDecoder.decodeString(new byte[]{}, 80));
            if (object instanceof Integer) {
                switch ((Integer) object) {
                    case 1:
                        break;
                    case 0:
                        displaySite = 2;
                        break;
                    default:
                        displaySite = -1;
                        break;
                }
            } else {
                displaySite = -1;
            }
        }

        // The same map, null included, is forwarded so it can be converted to JSON and extended
        // with the outcome fields.
        InteractUtils.sendInteractEvent(ad, success, targetValue, displaySite, data);
    }
}
