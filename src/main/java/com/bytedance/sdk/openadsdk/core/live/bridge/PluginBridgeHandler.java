/*
 * Serves as a Function entry point that takes a SparseArray of plugin values, wraps it with
 * AdEvent, and routes it by an integer message kind to LiveRoomCallback methods or to event
 * reporting. Kind 0 is routed again by an action string to the private handlers, and only that
 * path can return a non-null value: a resolved slot object or the number 7010. The callback passed
 * to the constructor is the only state the class holds. Most handlers log their failures and
 * return quietly, but handleStatus turns a failure into an error code and handleShow lets
 * exceptions propagate.
 */
package com.bytedance.sdk.openadsdk.core.live.bridge;

import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotJsonHelper;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.deeplink2.LiveRoomCallback;
import com.bytedance.sdk.openadsdk.json.JsonCallback;

import java.util.Map;
import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import plugin.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginBridgeHandler implements Function {

    /**
     * Receives every routed message; this class keeps no other state, so all effects go through
     * this object.
     */
    public final LiveRoomCallback callback;

    public PluginBridgeHandler(LiveRoomCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns null when no type can be parsed. Casting or parsing failures in parseType are also
     * caught here as Throwable, logged, and turned into null.
     */
    private Object buildResult(PluginValueSet values) {
        try {
            Integer type = parseType(values);
            if (type == null) {
                return null;
            }
            return SdkContext.getInstance().resolve(AdSlotJsonHelper.createSlot(type));
        } catch (Throwable t) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 152), NativeStringDecoder.decode(new byte[]{}, 137) + t.getMessage());
            return null;
        }
    }

    /**
     * Returns null when AdStateManager has no current type. Otherwise the prefix of the cleaned
     * type chooses how ordinal 1 is read: as an array whose first element is cast to Integer, or
     * as a map whose string value is parsed, so "3" gives 3.
     */
    private Integer parseType(PluginValueSet values) {
        String currentType = AdStateManager.getInstance().getCurrentType();
        if (currentType == null) {
            return null;
        }

        // replaceAll treats its first argument as a regular expression, not as literal text.
        String sanitizedType = currentType.replaceAll(StringDecoder.decode(new byte[]{}, 137), "");
        if (sanitizedType.startsWith(NativeStringDecoder.decode(new byte[]{}, 228))) {
            // A first element that is not an Integer throws ClassCastException here, and
            // buildResult catches it.
            Object[] typeArrObj = values.arrayValue(1, Object[].class);
            if (typeArrObj == null || typeArrObj.length == 0) {
                return null;
            }
            return (Integer) typeArrObj[0];
        } else {
            Map<String, String> typeMap = values.objectValue(1, Map.class);
            if (typeMap == null || typeMap.size() == 0) {
                return null;
            }
            // A missing or non-numeric value makes Integer.valueOf throw, and buildResult turns
            // that into null.
            return Integer.valueOf(typeMap.get(StringDecoder.decode(new byte[]{}, 140)));
        }
    }

    /**
     * The map may be null, and it is forwarded as it is. Only exceptions thrown while reading or
     * forwarding are logged.
     */
    private void handleMapAction(PluginValueSet values) {
        try {
            Map<String, String> result = values.objectValue(1, Map.class);
            callback.forwardMap(result);
        } catch (Exception e) {
            LogUtils.logError(NativeStringDecoder.decode(new byte[]{}, 104), e);
        }
    }

    private void handleReportAction(PluginValueSet values) {
        try {
            Map<String, String> result = values.objectValue(1, Map.class);
            callback.onReport(result);
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 144), e);
        }
    }

    /**
     * Traced outcomes: if the key holds "true" in any letter case, the code stays 2 with no
     * message. Any other value gives -3 with a message. A missing key gives -3 with no message. A
     * null map throws NPE and gives -3 with the exception text. onStatus is called in every case
     * with the flag true.
     */
    private void handleStatus(PluginValueSet values) {
        int code = 2;
        String message = null;
        try {
            Map<String, String> result = values.objectValue(1, Map.class);
            String backSupport = result.get(NativeStringDecoder.decode(new byte[]{}, 55));
            if (backSupport != null) {
                boolean isBackground = Boolean.parseBoolean(backSupport);
                if (!isBackground) {
                    message = StringDecoder.decode(new byte[]{}, 104);
                    code = -3;
                }
            } else {
                code = -3;
            }
        } catch (Exception e) {
            LogUtils.logError(NativeStringDecoder.decode(new byte[]{}, 113), e);
            message = e.getMessage();
            code = -3;
        }
        this.callback.onStatus(code, message, true);
    }

    /**
     * A linkType of "0" gives false and "2" gives true. If the key is missing or not numeric, the
     * handler logs the failure and does not call the callback at all.
     */
    private void handleToggle(PluginValueSet values) {
        try {
            Map<String, String> result = values.objectValue(1, Map.class);
            int linkType = Integer.valueOf(result.get(NativeStringDecoder.decode(new byte[]{}, 95)));
            String linkUrl = result.get(StringDecoder.decode(new byte[]{}, 215));
            this.callback.onToggle(linkType != 0, linkUrl);
        } catch (Exception e) {
            LogUtils.logError(NativeStringDecoder.decode(new byte[]{}, 152), e);
        }
    }

    /**
     * Unlike the other handlers, this one has no try block, so an exception from the callback
     * reaches the caller of dispatch.
     */
    private void handleShow(PluginValueSet values) {
        Map<String, String> result = values.objectValue(1, Map.class);
        if (result == null) {
            return;
        }
        this.callback.handleSlotEvent(result);
    }

    @Override
    public Object apply(Object params) {
        // This is an unchecked cast, so an argument that is not a SparseArray throws
        // ClassCastException here.
        return dispatch((SparseArray<Object>) params);
    }

    public Object dispatch(SparseArray<Object> params) {
        if (params == null) {
            return null;
        }
        PluginValueSet root = new AdEvent(params).build();
        // This assumes build() returns an AdEvent.ValueSetImpl; any other implementation would
        // fail the cast.
        AdEvent.ValueSetImpl valueSet = (AdEvent.ValueSetImpl) root;
        // the message kind is stored under a reserved key
        switch (valueSet.intValue(-99999987)) {
            case 2:
                int status = valueSet.intValue(0);
                // Reads the background flag from the map at ordinal 2, and isFlagSet falls back to
                // false when that map is absent or malformed.
                boolean fromBackground = isFlagSet(root, 2);
                callback.onStatus(status, valueSet.stringValue(1), fromBackground);
                break;
            case 1:
                sendReport(valueSet.booleanValue(0), valueSet.stringValue(1), valueSet.stringValue(2), valueSet.objectValue(3, Map.class));
                break;
            case 0:
                return dispatchAction(root);
            case 3:
                // Only sub-codes 1000 and 1001 are handled; any other value is ignored and
                // dispatch returns null.
                int subMain = valueSet.intValue(0);
                boolean isHijacked = isFlagSet(root, 4);

                if (1000 == subMain) {
                    callback.onStatus(5, null, isHijacked);
                    if (!isHijacked) {
                        // The reset runs only when the ordinal 4 flag is not set. A set flag still
                        // reports status 5 but leaves state untouched.
                        callback.onReset();
                    }
                } else if (1001 == subMain) {
                    callback.onStatus(-2, valueSet.stringValue(1), isHijacked);
                }
                break;
        }
        return null;
    }

    /**
     * The action comparisons run in order and the first match wins. Unmatched or empty actions
     * return null.
     */
    private Object dispatchAction(PluginValueSet valueSet) {
        String action = valueSet.stringValue(0);
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        if (action.equals(NativeStringDecoder.decode(new byte[]{}, 77))) {
            handleToggle(valueSet);
        } else if (action.equals(NativeStringDecoder.decode(new byte[]{}, 229))) {
            handleReportAction(valueSet);
        } else if (action.equals(NativeStringDecoder.decode(new byte[]{}, 255))) {
            handleMapAction(valueSet);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, 116))) {
            handleShow(valueSet);
        } else if (action.equals(NativeStringDecoder.decode(new byte[]{}, 232))) {
            handleStatus(valueSet);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, 48))) {
            return buildResult(valueSet);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, 234))) {
            // A fixed integer handed back to the caller, with no callback involved.
            return 7010;
        }
        return null;
    }


    /**
     * Copies the extra map into a JSONObject. putOpt skips entries whose key or value is null, and
     * the copy feeds both the builder fields and the populate callback.
     */
    public void sendReport(boolean reportToAdn, String tag, final String data, Map<String, String> extra) {
        JSONObject others = new JSONObject();
        try {
            if (extra != null && !extra.isEmpty()) {
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    if (!others.has(entry.getKey()))
                        others.putOpt(entry.getKey(), entry.getValue());
                }
            }
            final JSONObject json = others;
            new EventRecord.EventRecordBuilder()
                    .setTag(tag)
                    .setSlotId(data)
                    .setDeviceId(NativeStringDecoder.decode(new byte[]{}, 138))
                    .setAdType(json.optString(NativeStringDecoder.decode(new byte[]{}, 208)))
                    .setEventName(json.optString(StringDecoder.decode(new byte[]{}, 248)))
                    .dispatch(new JsonCallback() {
                        @Override
                        public void populate(JSONObject obj) throws JSONException {
                            // Each optional field is copied into the event only when its source
                            // value is non-empty, so absent keys add nothing.
                            if (!TextUtils.isEmpty(json.optString(NativeStringDecoder.decode(new byte[]{}, 109)))) {
                                obj.put(NativeStringDecoder.decode(new byte[]{}, 213), json.optString(NativeStringDecoder.decode(new byte[]{}, 33)));
                            }
                            if (!TextUtils.isEmpty(json.optString(NativeStringDecoder.decode(new byte[]{}, 69)))) {
                                obj.put(NativeStringDecoder.decode(new byte[]{}, 2), json.optString(StringDecoder.decode(new byte[]{}, 9)));
                            }
                            // Adds a default entry only when the payload does not already hold the
                            // checked key, so values set earlier are kept.
                            if (!obj.has(StringDecoder.decode(new byte[]{}, 80))) {
                                obj.putOpt(StringDecoder.decode(new byte[]{}, 178), StringDecoder.decode(new byte[]{}, 203));
                            }
                        }
                    });
        } catch (Exception e) {
            // Any failure while building or dispatching the event is logged here, and nothing
            // reaches the caller.
            LogUtils.logException(e);
        }
    }

    /**
     * Returns true only when the map at the given ordinal exists, contains the checked key, and
     * its value reads as "true". A null value becomes the text "null" and so gives false, and any
     * Throwable also gives false.
     */
    private boolean isFlagSet(PluginValueSet valueSet, int ordinal) {
        try {
            Map<String, String> map = valueSet.objectValue(ordinal, Map.class);
            if (map != null && map.containsKey(NativeStringDecoder.decode(new byte[]{}, 196)) &&
                    Boolean.parseBoolean(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, 128))))) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
