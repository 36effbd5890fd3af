/*
 * Wraps a core payment manager and a static SDK bridge, adding order bookkeeping and analytics
 * events around each purchase. A purchase usually enters through one of the orderPay overloads.
 * These turn the caller's values into a parameter map and call sendPayEvent, which fills
 * orderTempInfo with the pending order and registers a trade-id listener. They then hand the
 * request to the bridge, as a JSON string in the map-based overloads. When the bridge reports a
 * trade id, the pending info is copied into payGiftParams under that id, and that map is mirrored
 * to shared preferences as JSON. reportPayResult and TJChargeResult later take that entry back out
 * to send result events, while order checks and unshipped-order queries run on worker threads, two
 * of which block the caller until they finish.
 */
package com.sdk.pay.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.system.task.ActivityCallTask;
import com.jalnerex.device.DeviceInfo;
import com.garlaTix.oO.fee.FeeInfo;
import com.daldavel.SdkBridge;
import com.app.pay.callback.PayResultCallback;
import com.soltefen.OO.pay.BasePay;
import com.orders.sync.OrderManager;
import com.OO.oO.errors.ErrorReporter;
import com.payment.params.model.PayParams;
import com.elrarix.pay.handler.PayResultHandler;
import com.pay.sdk.core.PayManager.CertificationListener;
import com.pay.sdk.core.PayManager.PayOrderCallback;
import com.pay.sdk.core.PayManager.PayStatusListener;
import com.pay.sdk.core.PayManager.SubResultCallback;
import com.o.O.ui.dialog.ActionDialog;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import analytics.api.AnalyticsManager;
import analytics.reporting.AdManager;
import platform.common.core.base.http.HttpRequester;
import platform.common.core.base.report.ReportSender;
import app.session.api.SecurityServiceApi;
import app.base3.SingletonBase;
import app.storage.LogUtils;
import app.storage.PrefsUtils;
import app.storage.StringCodec;
import app.storage.ThreadUtils;
import app.net.callback.RequestHandler;
import platform.common.order.callback.ResultCallback;
import framework.core.service.model.ChannelInfo;
import framework.core.service.model.RequestInfo;
import platform.text.codec.util.decoder.StringDecoder;
import platform.text.format.util.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtained as a process-wide singleton through SingletonBase. Most lifecycle and query methods
 * only forward to the core manager returned by getInstance3. The three maps declared below are
 * state owned by this class and shared across the payment flow.
 */
public class PayManager extends SingletonBase {
    /**
     * Written only through the static setPayParams and read back by getPayParams; no other method
     * here reads it.
     */
    private PayParams payParams;
    /**
     * Written only by setPayEnabled and read only by isPayEnabled; none of the orderPay paths
     * check it before starting a payment.
     */
    private boolean payEnabled = true;
    /**
     * In-memory cache of per-order parameter maps, keyed by order or trade id. When empty it is
     * reloaded lazily from preferences, and after every change it is written back as a map of
     * JSONObjects.
     */
    private HashMap<String, HashMap<String, String>> payGiftParams = new HashMap<>();
    /**
     * Parameters of the order most recently started through sendPayEvent. That method replaces
     * this map for every order, getPayGiftParam and clearOrderTempInfo empty it in place, and
     * getOrderTempInfo hands out this live instance rather than a copy.
     */
    private HashMap<String, String> orderTempInfo = new HashMap<>();
    /**
     * Extra key/value pairs parsed from an order's extra string and passed to sendPayEvent.
     * orderPay(int, HashMap) sets it before delegating and resets it to null after the delegated
     * call returns.
     */
    private HashMap<String, String> payExtraParams = null;

    /**
     * Casts whatever SingletonBase holds for this class, so every getInstance() call in this class
     * refers to the same object.
     */
    public static PayManager getInstance() {
        return (PayManager) SingletonBase.getInstance(PayManager.class);
    }

    /**
     * Records a new order in two ways. It builds an analytics map of device ids plus the order
     * fields and sends it as an event only when isFree is true. It always rebuilds orderTempInfo
     * through buildOrderParams and then registers a trade-id listener with the bridge. Through
     * that listener, the pending info later gets persisted under the trade id the bridge assigns.
     */
    private void sendPayEvent(final String orderId, final int payType, final int resultCode,
                               final String itemName, final String canvas, final int quantity, final String originalPrice,
                               final String notifyUrl, final String currencyType, final HashMap<String, String> activateInfo, final boolean isFree) {
        HashMap<String, String> map = new HashMap<>();
        // The two device identifiers are added to every event map this class builds, so each
        // report can be tied to the device.
        String charId = DeviceInfo.getAdFingerprint();
        map.put(StringDecoder.decodeString(new byte[]{}, 203), charId);
        String system = DeviceInfo.getAppInstanceId();
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 66), system);
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 237), itemName);
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 184), canvas);
        String s = "" + payType;
        // Int arguments are stored as decimal strings, because the event map only holds strings;
        // for example, a payType of 6 becomes "6".
        map.put(StringDecoder.decodeString(new byte[]{}, 228), s);
        s = "" + quantity;
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 142), s);
        map.put(StringDecoder.decodeString(new byte[]{}, 255), notifyUrl);
        s = "" + resultCode;
        map.put(StringDecoder.decodeString(new byte[]{}, 74), s);
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 251), originalPrice);
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 25), currencyType);
        // activateInfo is merged after the fixed fields, so any of its keys that match those
        // fields override the values set above.
        if (activateInfo != null) {
            map.putAll(activateInfo);
        }

        if (isFree) {
            AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(), StringDecoder.decodeString(new byte[]{}, 179), map);
        }
        // Replaces the field with a fresh map, so the info of any earlier order that has not yet
        // received a trade id is dropped here.
        orderTempInfo = buildOrderParams(orderId, payType, resultCode, itemName, canvas, quantity, originalPrice, notifyUrl);
        String msg = String.valueOf(System.currentTimeMillis());
        // Stamps the pending info with the current time in milliseconds, taken when the order is
        // recorded.
        orderTempInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 57), msg);
        if (activateInfo != null) {
            try {
                // The extra pairs are also kept as one JSON string inside the pending info. A
                // failure here is only printed, and the rest of the order info is kept.
                JSONObject ol = new JSONObject(activateInfo);
                msg = ol.toString();
                orderTempInfo.put(StringDecoder.decodeString(new byte[]{}, 164), msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener reads orderTempInfo through getOrderTempMap when the callback fires, not
        // when it is registered. It therefore sees whatever pending map is current at that moment.
        setTradeIdListener(new PayOrderCallback() {
            @Override
            public void onOrderResult(PayParams extra) {
                String OrderNo = extra.getNotifyUrl();
                StringBuilder stringBuilder = new StringBuilder();
                String value = StringBuilderHelper.formatLog(new byte[]{}, 0x60, stringBuilder, OrderNo);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 186), value);
                // An order number that is null or only one character long is logged and ignored,
                // so nothing is persisted for it.
                if (OrderNo != null && OrderNo.length() > 1) {
                    LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 85), NativeStringDecoder.decodeString(new byte[]{}, 58));
                    // Attach the trade id to the pending order info and persist it under that id
                    if (PayManager.getOrderTempMap(PayManager.this) != null && !PayManager.getOrderTempMap(PayManager.this).isEmpty()) {
                        PayManager.getOrderTempMap(PayManager.this).put(StringDecoder.decodeString(new byte[]{}, 15), OrderNo);

                        StringBuilder stringBuilder1 = new StringBuilder();
                        String s1 = StringBuilderHelper.formatLogText(new byte[]{}, 0x33, stringBuilder1, OrderNo);
                        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 66), s1);

                        // putPayMap stores a clone of the pending map under the trade id. Later
                        // clears or replacements of orderTempInfo do not change the persisted
                        // copy.
                        putPayMap(OrderNo, PayManager.getOrderTempMap(PayManager.this));
                    }
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Static setter that returns the value it stored. It and the neighbouring static accessors
     * take the instance as an explicit argument.
     */
    public static boolean setPayEnabled(PayManager manager, boolean enabled) {
        manager.payEnabled = enabled;
        return enabled;
    }

    /**
     * Reads key from src and returns it as a string, falling back to def when src is null, the key
     * is absent, or the value is empty. A non-string value is converted by concatenation, so an
     * Integer 5 becomes "5" and a Boolean true becomes "true".
     */
    private String getStringOrDefault(Map<String, Object> src, String key, String def) {
        if (src == null)
            return def;
        Object value = src.get(key);
        if (value == null)
            return def;
        String result;
        if (value instanceof String) {
            result = (String) value;
        } else {
            result = "" + value;
        }
        if (result == null || TextUtils.isEmpty(result)) {
            return def;
        }
        return result;
    }

    /**
     * Builds the map of order fields that sendPayEvent keeps as the pending order info. Each int
     * argument is stored as a decimal string.
     */
    private HashMap<String, String> buildOrderParams(String orderId, int payType, int resultCode,
                               String itemName, String canvas, int quantity, String originalPrice, String notifyUrl) {

        StringBuilder stringBuilder = new StringBuilder();
        String v = StringBuilderHelper.formatLogText(new byte[]{}, 0x2e, stringBuilder, orderId);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 116), v);

        HashMap<String, String> data = new HashMap<String, String>();
        data.put(NativeStringDecoder.decodeString(new byte[]{}, 38), orderId);
        String s = "" + payType;
        data.put(StringDecoder.decodeString(new byte[]{}, 177), s);
        data.put(NativeStringDecoder.decodeString(new byte[]{}, 142), originalPrice);
        s = "" + resultCode;
        data.put(StringDecoder.decodeString(new byte[]{}, 185), s);
        data.put(StringDecoder.decodeString(new byte[]{}, 211), itemName);
        data.put(NativeStringDecoder.decodeString(new byte[]{}, 207), canvas);

        s = "";
        // With a non-zero quantity the value stored is payType divided by quantity in integer
        // arithmetic, so 600 and 3 give "200" and 10 and 3 give "3". With a quantity of 0 the
        // division is skipped, which avoids an ArithmeticException, and payType is stored
        // unchanged under a different key.
        if (quantity != 0) {
            s = "" + (payType / quantity);
            data.put(StringDecoder.decodeString(new byte[]{}, 120), s);
        } else {
            s = "" + payType;
            data.put(StringDecoder.decodeString(new byte[]{}, 164), s);
        }

        s = "" + quantity;
        data.put(NativeStringDecoder.decodeString(new byte[]{}, 129), s);
        // Concatenating with an empty string turns a null notifyUrl into the text "null" instead
        // of a null map value.
        s = "" + notifyUrl;
        data.put(StringDecoder.decodeString(new byte[]{}, 35), s);

        StringBuilder stringBuilder2 = new StringBuilder();
        String v2 = StringBuilderHelper.formatLog(new byte[]{}, 0x1e, stringBuilder2, orderId);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 255), v2);

        return data;
    }

    /**
     * Called from init once the core manager has been initialised. It registers the exit,
     * pay-result, order and unshipped-order handlers, each built with this instance, on the
     * singleton and on the core manager.
     */
    private void registerCallbacks() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 88), NativeStringDecoder.decodeString(new byte[]{}, 13));
        getInstance().setGameExitCallback(new ActivityCallTask(this));
        getInstance().addPayResultCallback(new PayResultCallback(this));

        // Order results from the core manager reach PayResultHandler, which is added here directly
        // on the core instance rather than through a forwarding method of this class.
        com.pay.sdk.core.PayManager.getInstance3().addOrderHandler(new PayResultHandler(this));

        // Register unshipped order callback
        getInstance().setUnshippedCallback(new ErrorReporter(this));
    }

    public static boolean isPayEnabled(PayManager manager) {
        return manager.payEnabled;
    }

    public static PayParams setPayParams(PayManager manager, PayParams payParams) {
        manager.payParams = payParams;
        return payParams;
    }

    public static UnshippedCallback getUnshippedCallback(PayManager manager) {
        return manager.unshippedCallback;
    }

    /**
     * Returns the raw live orderTempInfo map, which sendPayEvent's listener uses so it always sees
     * the current pending order.
     */
    public static HashMap getOrderTempMap(PayManager manager) {
        return manager.orderTempInfo;
    }

    /**
     * Handles a reported transaction id. It first submits it to the order manager when that
     * manager reports a supported version; that request's handler only logs the request and the
     * response. It then drops ids already recorded in preferences. For a new id it takes the
     * stored order entry out of payGiftParams: with an entry it sends a charge event built from
     * it, and without one it falls back to checkAndReportPayOnAccount.
     */
    public void TJChargeResult(final String TransId) {

        if (OrderManager.getInstance().isVersionSupported()) {
            OrderManager.getInstance().submitEncodedRequest(TransId, new RequestHandler() {
                @Override
                public void handle(RequestInfo request, ChannelInfo response) {
                    String sendMsg = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 203)).append(request.toString()).toString();
                    LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 67), sendMsg);
                    String recvMsg = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 94)).append(response.toString()).toString();
                    LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 95), recvMsg);
                }
            });
        }

        StringBuilder stringBuilder = new StringBuilder();
        String s = StringBuilderHelper.formatLog(new byte[]{}, 0x26, stringBuilder, TransId);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 46), s);

            // Skip transaction ids already recorded locally, otherwise append and store the id
            String idlist = PrefsUtils.getString(StringDecoder.decodeString(new byte[] {}, 21),
                    StringDecoder.decodeString(new byte[] {}, 81), "");

            // A match here returns early, so neither the gift-parameter lookup nor any event runs
            // for that id.
            boolean isExist = idlist.contains(TransId);
            if (isExist) {
                StringBuilder stringBuilder2 = new StringBuilder();
                String v2 = StringBuilderHelper.formatLog(new byte[] {}, 0x1f, stringBuilder2, TransId);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 57), v2);
                return;
            } else {
                // The id is appended to the stored list before any reporting happens, so a failure
                // later in this method does not cause the id to be handled a second time.
                idlist = StringBuilderHelper.joinIds(idlist, TransId);
                PrefsUtils.putString3(NativeStringDecoder.decodeString(new byte[] {}, 3),
                        NativeStringDecoder.decodeString(new byte[] {}, 166), idlist);
                StringBuilder stringBuilder5 = new StringBuilder();
                String v5 = StringBuilderHelper.formatLog(new byte[] {}, 0x60, stringBuilder5, idlist);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 140), v5);
            }

            // Passing true removes the entry from payGiftParams and its preferences copy, and
            // getPayGiftParam also empties orderTempInfo as a side effect.
            HashMap<String, String> cfg = getInstance().getPayGiftParam(TransId, true);
            if (cfg == null || cfg.isEmpty()) {
                StringBuilder stringBuilder6 = new StringBuilder();
                String v6 = StringBuilderHelper.formatLog(new byte[] {}, 0xba, stringBuilder6, TransId);
                LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[] {}, 45), v6);
                // Without a stored entry the order status is queried from the server on a worker
                // thread instead.
                getInstance().checkAndReportPayOnAccount(TransId);
            } else {
                HashMap map = new HashMap();

                String charId = DeviceInfo.getAdFingerprint();
                map.put(NativeStringDecoder.decodeString(new byte[] {}, 89), charId);
                String system = DeviceInfo.getAppInstanceId();
                map.put(StringDecoder.decodeString(new byte[] {}, 239), system);
                Object object = cfg.get(StringDecoder.decodeString(new byte[] {}, 242));
                map.put(NativeStringDecoder.decodeString(new byte[] {}, 133), object);
                object = cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 55));
                map.put(StringDecoder.decodeString(new byte[] {}, 123), object);

                // Casting a missing value to String and concatenating gives the literal text
                // "null", so these fields are never absent from the event map.
                String s2 = "" + (String) cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 70));
                map.put(StringDecoder.decodeString(new byte[] {}, 88), s2);
                s2 = "" + (String) cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 17));
                map.put(StringDecoder.decodeString(new byte[] {}, 124), s2);
                object = cfg.get(StringDecoder.decodeString(new byte[] {}, 100));
                map.put(StringDecoder.decodeString(new byte[] {}, 218), object);
                object = cfg.get(StringDecoder.decodeString(new byte[] {}, 32));
                map.put(NativeStringDecoder.decodeString(new byte[] {}, 161), object);
                object = cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 75));
                map.put(NativeStringDecoder.decodeString(new byte[] {}, 190), object);
                s2 = "" + (String) cfg.get(StringDecoder.decodeString(new byte[] {}, 156));
                map.put(StringDecoder.decodeString(new byte[] {}, 90), s2);
                s2 = "" + (String) cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 127));
                map.put(NativeStringDecoder.decodeString(new byte[] {}, 206), s2);

                String extraStr = (String) cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 32));
                // The stored extra string is parsed into pairs and merged last, so its keys
                // override the fields copied above. A parse failure is logged, and the event is
                // still sent without the extra pairs.
                if (extraStr != null && extraStr.length() > 0) {
                    try {
                        HashMap<String, String> map2 = PrefsUtils.parseStringMap(extraStr);
                        map.putAll(map2);
                    } catch (Exception e) {
                        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[] {}, 127),
                                StringDecoder.decodeString(new byte[] {}, 145) + e.toString());
                    }
                }
                AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(),
                        NativeStringDecoder.decodeString(new byte[] {}, 172), map);
            }

    }

    /**
     * Sends a charge-result analytics event. It copies selected entries of cfg, adds the device
     * ids and the explicit arguments, and merges any extra pairs parsed from a string kept in cfg.
     * reportPayResult calls it with the stored order entry, or with the pending order info when
     * the order id is empty.
     */
    public void TjPayCharge(HashMap<String, String> cfg, String isSignEvent, int payType,
                               String itemName, int resultCode) {
        HashMap map = new HashMap();

        String charId = DeviceInfo.getAdFingerprint();
        map.put(StringDecoder.decodeString(new byte[] {}, 136), charId);
        String system = DeviceInfo.getAppInstanceId();
        map.put(StringDecoder.decodeString(new byte[] {}, 62), system);
        Object object = cfg.get(StringDecoder.decodeString(new byte[] {}, 114));
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 163), object);
        object = cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 211));
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 7), object);
        object = cfg.get(StringDecoder.decodeString(new byte[] {}, 213));
        map.put(StringDecoder.decodeString(new byte[] {}, 77), object);
        object = cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 73));
        map.put(StringDecoder.decodeString(new byte[] {}, 159), object);

        // As in TJChargeResult, a cfg entry that is missing becomes the text "null", not a missing
        // key.
        String s2 = "" + (String) cfg.get(StringDecoder.decodeString(new byte[] {}, 47));
        map.put(StringDecoder.decodeString(new byte[] {}, 209), s2);
        s2 = "" + (String) cfg.get(StringDecoder.decodeString(new byte[] {}, 241));
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 209), s2);
        s2 = "" + (String) cfg.get(StringDecoder.decodeString(new byte[] {}, 178));
        map.put(StringDecoder.decodeString(new byte[] {}, 60), s2);
        s2 = "" + isSignEvent;
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 219), s2);
        s2 = "" + payType;
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 164), s2);
        map.put(StringDecoder.decodeString(new byte[] {}, 193), itemName);
        object = cfg.get(NativeStringDecoder.decodeString(new byte[] {}, 114));
        map.put(StringDecoder.decodeString(new byte[] {}, 72), object);

        s2 = "" + resultCode;
        map.put(StringDecoder.decodeString(new byte[] {}, 50), s2);
        String s = (String) cfg.get(StringDecoder.decodeString(new byte[] {}, 137));
        // The extra pairs go in after the fixed fields and can override them. If parsing fails,
        // the error is logged and the event goes out anyway.
        if (s != null && s.length() > 0) {
            try {
                HashMap<String, String> map2 = PrefsUtils.parseStringMap(s);
                map.putAll(map2);
            } catch (Exception e) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 169),
                        StringDecoder.decodeString(new byte[] {}, 44) + e.toString());
            }
        }

        AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(),
                NativeStringDecoder.decodeString(new byte[] {}, 123), map);
    }

    /**
     * This and the other activity and application hooks below pass their arguments unchanged to
     * the core manager and add no behaviour of their own.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnActivityResult(activity, requestCode, resultCode, data);
    }

    public void activityOnCreate(Activity activity) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnCreate(activity);
    }

    public void activityOnDestroy(Activity activity) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnDestroy(activity);
    }

    public void activityOnNewIntent(Activity activity, Intent intent) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnNewIntent(activity, intent);
    }

    public void activityOnPause(Activity activity) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnPause(activity);
    }

    public void activityOnResume(Activity activity) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnResume(activity);
    }

    public void activityOnStart(Activity activity) {
        com.pay.sdk.core.PayManager.getInstance3().activityOnStart(activity);
    }

    /**
     * Pay-status listeners are registered on SdkBridge, whereas sub-result callbacks in the next
     * method go to the core manager.
     */
    public void addPayResultCallback(PayStatusListener callback) {
        SdkBridge.addListener(callback);
    }

    public void addPaySubResultCallback(SubResultCallback subResultCallback) {
        com.pay.sdk.core.PayManager.getInstance3().addPaySubResultCallback(subResultCallback);
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        com.pay.sdk.core.PayManager.getInstance3().applicationAttachBaseContext(application, base);
    }

    public void applicationOnCreate(Application application) {
        com.pay.sdk.core.PayManager.getInstance3().applicationOnCreate(application);
    }

    /**
     * Reports an order's status as seen by the server. The event map is filled with device ids,
     * fixed values and the order id on the calling thread. The status query and the event send
     * then run on a new thread. A null or empty orderid only logs an error.
     */
    public void checkAndReportPayOnAccount(final String orderid) {

        if (orderid != null && orderid.length() > 0) {
            // The map is final so the worker thread can keep filling it. Fields from the server
            // response are added to it before it is sent.
            final HashMap cfg = new HashMap();

            String charId = DeviceInfo.getAdFingerprint();
            cfg.put(StringDecoder.decodeString(new byte[] {}, 33), charId);
            String system = DeviceInfo.getAppInstanceId();
            cfg.put(StringDecoder.decodeString(new byte[] {}, 132), system);
            cfg.put(NativeStringDecoder.decodeString(new byte[] {}, 200), StringDecoder.decodeString(new byte[] {}, 202));
            cfg.put(StringDecoder.decodeString(new byte[] {}, 15), StringDecoder.decodeString(new byte[] {}, 51));
            cfg.put(StringDecoder.decodeString(new byte[] {}, 8), orderid);

            (new Thread() {
                public void run() {
                    // The status query runs on the worker thread, so the caller returns
                    // immediately and never sees the result.
                    String result = OrderManager.getInstance().queryOrderStatus(orderid);
                    try {
                        // An empty result skips parsing entirely. It still reaches the event send
                        // at the end of run, carrying only the fields set before the thread
                        // started.
                        if (!TextUtils.isEmpty(result)) {
                            LogUtils.logError(StringDecoder.decodeString(new byte[] {}, 148),
                                    NativeStringDecoder.decodeString(new byte[] {}, 232) + result);
                            JSONObject json = new JSONObject(result);
                            // Two fields are copied from the response only when all of these hold:
                            // the outer status check matches, the response carries a nested JSON
                            // string, and that nested object has the expected key. Any other
                            // well-formed response is reported without those fields.
                            if (json.has(NativeStringDecoder.decodeString(new byte[] {}, 152))
                                    && json.getString(StringDecoder.decodeString(new byte[] {}, 57))
                                            .equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 68))) {

                                if (json.has(StringDecoder.decodeString(new byte[] {}, 117))
                                        && new JSONObject(json
                                                .getString(NativeStringDecoder.decodeString(new byte[] {}, 44)))
                                                        .has(StringDecoder.decodeString(new byte[] {}, 244))) {
                                    cfg.put(NativeStringDecoder.decodeString(new byte[] {}, 210), json
                                            .getString(StringDecoder.decodeString(new byte[] {}, 110)));
                                    cfg.put(NativeStringDecoder.decodeString(new byte[] {}, 128),
                                            json.getString(NativeStringDecoder.decodeString(new byte[] {}, 2)));

                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed response sends a different event with the partly filled map
                        // and returns, so the normal event at the end of run is not sent as well.
                        e.printStackTrace();
                        AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(),
                                StringDecoder.decodeString(new byte[] {}, 94), cfg);
                        return;
                    }

                    AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(),
                            NativeStringDecoder.decodeString(new byte[] {}, 187), cfg);
                }
            }).start();
        } else {
            LogUtils.logError(StringDecoder.decodeString(new byte[] {}, 84),
                    NativeStringDecoder.decodeString(new byte[] {}, 210));
        }
    }

    /**
     * orderId must not be null, since its length is read first. An empty id returns without
     * starting the worker thread.
     */
    public void checkOrderId(final String orderId) {
        if (orderId.length() <= 0)
            return;

        new Thread() {
            @Override
            public void run() {
                // The request URL is built from a signed prefix, with the order id wrapped in
                // JSON, encoded by StringCodec and appended to it.
                String key = DeviceInfo.signWithKey(NativeStringDecoder.decodeString(new byte[] {}, 17),
                        StringDecoder.decodeString(new byte[] {}, 177));
                JSONObject obj = new JSONObject();

                try {
                    obj.put(StringDecoder.decodeString(new byte[] {}, 0), orderId);
                    String secJson = StringCodec.encode(obj.toString());
                    key += secJson;
                    HttpRequester httpClient = new HttpRequester();
                    // The HTTP call runs on the worker thread, and its response body decides which
                    // result applyOrderResult receives.
                    String retdata = httpClient.encode(key).get();
                    // An empty response applies no result at all, so the order's status stays as
                    // it was.
                    if (!TextUtils.isEmpty(retdata)) {
                        JSONObject jsonObj = new JSONObject(retdata);
                        if (jsonObj.has(StringDecoder.decodeString(new byte[] {}, 32))
                                && jsonObj.getString(StringDecoder.decodeString(new byte[] {}, 193))
                                        .equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 59))
                                && jsonObj.has(StringDecoder.decodeString(new byte[] {}, 138))) {

                            String msg = jsonObj.getString(NativeStringDecoder.decodeString(new byte[] {}, 222));
                            JSONObject data = new JSONObject(msg);

                            if (data.has(StringDecoder.decodeString(new byte[] {}, 45))
                                    && data.getString(StringDecoder.decodeString(new byte[] {}, 55))
                                            .equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[] {}, 197))) {
                                // Only a response that passes both the outer and the nested status
                                // checks is treated as paid. The early return keeps the failure
                                // call below from also running.
                                applyOrderResult(orderId, 0);
                                return;
                            }
                        } else {
                            LogUtils.logError(NativeStringDecoder.decodeString(new byte[] {}, 150), retdata);
                        }
                        // Every other non-empty, parseable response is applied as a failure with
                        // code 1, including one whose nested status does not match.
                        applyOrderResult(orderId, 1);
                    }
                } catch (JSONException e) {
                    // A response that cannot be parsed as JSON applies no result; the exception is
                    // only printed.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Empties the same map instance that getOrderTempInfo hands out, so callers holding that
     * reference see it become empty too.
     */
    public void clearOrderTempInfo() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 118), NativeStringDecoder.decodeString(new byte[]{}, 149));
        orderTempInfo.clear();
    }

    /**
     * Fetches the stored request for an order on a worker thread and returns its path, body,
     * secure flag, method and timeout as one JSON string. The calling thread blocks on the latch
     * until the worker finishes.
     */
    public String consumeOrderLocked(final String orderId) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final String[] buff = new String[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestInfo request = OrderManager.getInstance().fetchAndNotify(orderId);
                    // No stored request gives an empty string. That return still counts the latch
                    // down through the finally block.
                    if (request == null) {
                        buff[0] = "";
                        return;
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 237), request.getPath());
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 56), request.getBody());
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 225), request.isSecure());
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 210), request.getMethod());
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 211), request.getTimeout());
                    buff[0] = jsonObject.toString();
                } catch (JSONException e) {
                    // A JSON failure leaves the result slot unset, so the method then returns null
                    // instead of a string.
                    e.printStackTrace();
                } finally {
                    // Counting down in finally releases the waiting caller on every path,
                    // including the early return and the exception path.
                    countDownLatch.countDown();
                }
            }
        }).start();

        try {
            // If the caller is interrupted, waiting stops early and the method may return before
            // the worker has filled the slot, giving null.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 99), NativeStringDecoder.decodeString(new byte[]{}, 217) + buff[0]);
        return buff[0];
    }

    /**
     * Returns null when no channel is registered for the default pay type.
     */
    public FeeInfo getDefaultFeeInfo() {
        return getFeeInfo(getDefaultPayType());
    }

    public int getDefaultPayType() {
        return SdkBridge.getDefaultPayType();
    }

    public FeeInfo getFeeInfo(int payType) {
        // Looks up the payment channel for payType on the core manager; an unknown type gives null
        // here instead of an exception.
        BasePay mPayChannel = com.pay.sdk.core.PayManager.getInstance3().getPayChannelByType(payType);
        if (mPayChannel != null) {
            return mPayChannel.getFeeInfo();
        }
        return null;
    }

    public int getMarketType() {
        return SdkBridge.getMarketType();
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller also change this class's
     * state.
     */
    public HashMap<String, String> getOrderTempInfo() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 6), NativeStringDecoder.decodeString(new byte[]{}, 205));
        return orderTempInfo;
    }

    /**
     * Returns the stored parameter map for orderId, or null if there is none. With deleteItem true
     * it also removes that entry and rewrites the preferences copy. It always empties
     * orderTempInfo first, so every caller also discards the pending order info.
     */
    public HashMap<String, String> getPayGiftParam(String orderId, boolean deleteItem) {
        StringBuilder str1 = new StringBuilder();
        String v1 = StringBuilderHelper.formatLog(new byte[]{}, 0xf4, str1, orderId);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 156), v1);

        orderTempInfo.clear();
        // The cache is loaded from preferences only when it is null or empty. If preferences also
        // give null, the method returns null before any lookup or removal.
        if (payGiftParams == null || payGiftParams.isEmpty()) {
            payGiftParams = PrefsUtils.getNestedStringMap(NativeStringDecoder.decodeString(new byte[]{}, 52));
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 42), NativeStringDecoder.decodeString(new byte[]{}, 235));
            if (payGiftParams == null)
                return null;
        }
        // The entry is read before any removal, so with deleteItem true the caller still gets the
        // map that was just deleted.
        HashMap<String, String> sub = payGiftParams.get(orderId);
        if (deleteItem) {
            StringBuilder str2 = new StringBuilder();
            String v2 = StringBuilderHelper.formatLog(new byte[]{}, 0xa0, str2, orderId);
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 52), v2);
            payGiftParams.remove(orderId);
            // All remaining entries are converted to JSONObjects and written back, even when none
            // are left. Removing the last entry therefore also clears the stored copy.
            HashMap tmp = new HashMap();
            for (String id : payGiftParams.keySet()) {
                HashMap<String, String> item = payGiftParams.get(id);
                JSONObject ol = new JSONObject(item);
                tmp.put(id, ol);
            }
            PrefsUtils.putMap(StringDecoder.decodeString(new byte[]{}, 174), tmp);
        }

        String logId = NativeStringDecoder.decodeString(new byte[]{}, 214) + payGiftParams.size();
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 46), logId);
        return sub;
    }

    public int getPayOperator(){
        return SdkBridge.getChannel();
    }

    public PayParams getPayParams() {
        return payParams;
    }

    /**
     * Collects the order manager's unshipped records on a worker thread and returns them as JSON
     * while the caller blocks on the latch. The result has code -1 and an empty array when there
     * are none, and code 200 with one object per record otherwise.
     */
    public String getUnshippedOrderList() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final String[] res = new String[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject ol = new JSONObject();
                List<ChannelInfo> deviceInfos = OrderManager.getInstance().fetchOrders();
                try {
                    if (deviceInfos == null || deviceInfos.size() == 0) {
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 160), -1);
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 253), new JSONArray());
                    } else {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < deviceInfos.size(); i++) {
                            JSONObject ol2 = new JSONObject();
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 162), deviceInfos.get(i).getName());
                            ol2.put(StringDecoder.decodeString(new byte[]{}, 148), deviceInfos.get(i).getVersion());
                            ol2.put(StringDecoder.decodeString(new byte[]{}, 161), deviceInfos.get(i).getManufacturer());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 226), deviceInfos.get(i).getImei());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 56), deviceInfos.get(i).getSerial());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 153), deviceInfos.get(i).getAndroidId());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 251), deviceInfos.get(i).getBrand());
                            jsonArray.put(i, ol2);
                        }
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 104), 200);
                        ol.put(StringDecoder.decodeString(new byte[]{}, 44), jsonArray);
                    }
                    res[0] = ol.toString();
                } catch (JSONException e) {
                    // A JSON failure only logs, so the method returns null.
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 8), NativeStringDecoder.decodeString(new byte[]{}, 245) + e.toString());
                } finally {
                    countDownLatch.countDown();
                }
            }
        }).start();

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 68), NativeStringDecoder.decodeString(new byte[]{}, 218) + res[0]);
        return res[0];
    }

    /**
     * Builds the same unshipped-order JSON as getUnshippedOrderList, without blocking. It delivers
     * the result to unshippedCallback with tag 1 when records exist, 0 when there are none, and -1
     * when the JSON could not be built.
     */
    public void getUnshippedOrderListInThread() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject ol = new JSONObject();
                boolean hasOrder = false;
                List<ChannelInfo> deviceInfos = OrderManager.getInstance().fetchOrders();
                try {
                    if (deviceInfos == null || deviceInfos.size() == 0) {
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 129), -1);
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 52), new JSONArray());
                        hasOrder = false;
                    } else {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < deviceInfos.size(); i++) {
                            JSONObject ol2 = new JSONObject();

                            ol2.put(StringDecoder.decodeString(new byte[]{}, 162), deviceInfos.get(i).getName());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 90), deviceInfos.get(i).getVersion());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 64), deviceInfos.get(i).getManufacturer());
                            ol2.put(StringDecoder.decodeString(new byte[]{}, 83), deviceInfos.get(i).getImei());
                            ol2.put(NativeStringDecoder.decodeString(new byte[]{}, 116), deviceInfos.get(i).getSerial());
                            ol2.put(StringDecoder.decodeString(new byte[]{}, 101), deviceInfos.get(i).getAndroidId());
                            ol2.put(StringDecoder.decodeString(new byte[]{}, 150), deviceInfos.get(i).getBrand());
                            jsonArray.put(i, ol2);
                        }
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 95), 200);
                        ol.put(StringDecoder.decodeString(new byte[]{}, 234), jsonArray);
                        hasOrder = true;
                    }
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 245), NativeStringDecoder.decodeString(new byte[]{}, 29) + ol.toString());
                    // With no callback registered, the result is built and logged but then
                    // dropped.
                    if (PayManager.getUnshippedCallback(PayManager.this) != null) {
                        PayManager.getUnshippedCallback(PayManager.this).onUnshipped(hasOrder ? 1 : 0, ol.toString());
                    }
                } catch (JSONException e) {
                    try {
                        // After a JSON failure, a fresh minimal error object is built so the
                        // callback still hears -1. If even that fails, nothing is delivered.
                        ol = new JSONObject();
                        ol.put(NativeStringDecoder.decodeString(new byte[]{}, 18), -1);
                        ol.put(StringDecoder.decodeString(new byte[]{}, 94), new JSONArray());
                        if (PayManager.getUnshippedCallback(PayManager.this) != null) {
                            PayManager.getUnshippedCallback(PayManager.this).onUnshipped(-1, ol.toString());
                        }
                    } catch (JSONException e2) {
                        // error report could not be built; nothing left to notify
                    }
                }
            }
        }).start();
    }

    /**
     * The core manager is initialised before the callbacks are registered on it.
     */
    public void init(Context context) {
        com.pay.sdk.core.PayManager.getInstance3().init(context);
        registerCallbacks();
    }

    public boolean isCertificationed() {
        return com.pay.sdk.core.PayManager.getInstance3().isCertificationed();
    }

    public boolean isExitGame() {
        return com.pay.sdk.core.PayManager.getInstance3().isExitGame();
    }

    public boolean isMoreGame() {
        return com.pay.sdk.core.PayManager.getInstance3().isMoreGame();
    }

    /**
     * Applies a server-checked result to an order and passes it to the core manager, with status 0
     * for paid and 1 otherwise. The stored PayParams for the order is used when the order manager
     * has one. Otherwise a minimal PayParams is built holding only the order number, a fixed
     * pay-data value and the status, and an error is logged.
     */
    public void applyOrderResult(final String orderId, final int resultCode) {
        if (resultCode == 0){
            final PayParams extra = OrderManager.getInstance().getOrderLegacy(orderId);
            if (extra != null) {
                extra.setResultStatus(0);
                com.pay.sdk.core.PayManager.getInstance3().handleOrder(extra);
            } else {
                PayParams newOrder = new PayParams();
                newOrder.setPayData(NativeStringDecoder.decodeString(new byte[]{}, 231));
                newOrder.setOrderNo(orderId);
                newOrder.setResultStatus(0);
                com.pay.sdk.core.PayManager.getInstance3().handleOrder(newOrder);

                LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 93),
                        NativeStringDecoder.decodeString(new byte[]{}, 55));
            }
        } else {
            final PayParams extra = OrderManager.getInstance().getOrderLegacy(orderId);
            if (extra != null) {
                extra.setResultStatus(1);
                com.pay.sdk.core.PayManager.getInstance3().handleOrder(extra);
            } else {
                PayParams newOrder = new PayParams();
                newOrder.setPayData(NativeStringDecoder.decodeString(new byte[]{}, 76));
                newOrder.setOrderNo(orderId);
                newOrder.setResultStatus(1);
                com.pay.sdk.core.PayManager.getInstance3().handleOrder(newOrder);

                LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 181),
                        NativeStringDecoder.decodeString(new byte[]{}, 18));
            }
        }
    }

    public boolean openAppraise() {
        return com.pay.sdk.core.PayManager.getInstance3().openAppraise();
    }

    public void openCertification(CertificationListener certificationListener) {
        com.pay.sdk.core.PayManager.getInstance3().openCertification(certificationListener);
    }

    public void openExitGame() {
        com.pay.sdk.core.PayManager.getInstance3().openExitGame();
    }

    public boolean openMarket(String packageName) {
        return com.pay.sdk.core.PayManager.getInstance3().openMarket(packageName);
    }

    public void openMoreGame() {
        com.pay.sdk.core.PayManager.getInstance3().openMoreGame();
    }

    /**
     * Reads channel, item name, quantity, pay info, extra and other fields from paramMap, using
     * defaults for absent keys. For a non-zero i it fills type, description and extra from the
     * default fee item, and it handles the extra string and channel 106. It then delegates to
     * orderPay(Map) with a copy of the map.
     */
    public void orderPay(int i, HashMap<String, String> paramMap) {
        Object temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 158));
        String tmp = "";
        if (temp == null)
            temp = tmp;
        else
            temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 101));
        // The chosen value must be numeric, since an empty or non-numeric string makes
        // Integer.parseInt throw NumberFormatException before any payment starts.
        int channel = Integer.parseInt((String) temp);
        StringBuilder str1 = new StringBuilder();
        String v1 = StringBuilderHelper.formatLogInt(new byte[]{}, 0x43, str1, channel);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 200), v1);

        temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 113));
        String itemName, isSignEvent, itemCaption, notifyUrl, payInfo, extra;
        if (temp == null) {
            itemName = StringDecoder.decodeString(new byte[]{}, 56);
        } else {
            itemName = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 0xbb));
        }
        StringBuilder str2 = new StringBuilder();
        String v2 = StringBuilderHelper.formatLogText(new byte[]{}, 0x1a, str2, itemName);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 205), v2);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 102));
        if (temp == null) {
            itemCaption = tmp;
        } else {
            itemCaption = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 0xf7));
        }
        StringBuilder str3 = new StringBuilder();
        String v3 = StringBuilderHelper.formatLogText(new byte[]{}, 0x92, str3, itemCaption);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 152), v3);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 73));
        if (temp == null) {
            isSignEvent = StringDecoder.decodeString(new byte[]{}, 5);
        } else {
            isSignEvent = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 25));
        }
        // The value, either the decoded default or the caller's, must parse as an int, or a
        // NumberFormatException ends the call here.
        int top = Integer.parseInt(isSignEvent);
        StringBuilder str4 = new StringBuilder();
        String v4 = StringBuilderHelper.formatLogInt(new byte[]{}, 0x6f, str4, top);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 34), v4);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 208));
        if (temp == null) {
            notifyUrl = tmp;
        } else {
            notifyUrl = paramMap.get(StringDecoder.decodeString(new byte[]{}, 61));
        }
        StringBuilder str5 = new StringBuilder();
        String v5 = StringBuilderHelper.formatLog(new byte[]{}, 0x47, str5, notifyUrl);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 12), v5);

        if (paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 73)) == null) {
        } else {
            isSignEvent = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 42));
        }

        temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 67));
        if (temp == null) {
            isSignEvent = StringDecoder.decodeString(new byte[]{}, 187);
        } else {
            isSignEvent = paramMap.get(StringDecoder.decodeString(new byte[]{}, 226));
        }
        // Quantity must be numeric too. It is only logged here, and the quantity that is actually
        // used is read again by orderPay(Map) from the map.
        int quantity = Integer.parseInt(isSignEvent);
        StringBuilder str6 = new StringBuilder();
        String v6 = StringBuilderHelper.formatLogNumber(new byte[]{}, 0x26, str6, quantity);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 134), v6);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 221));
        if (temp == null) {
            isSignEvent = tmp;
        } else {
            isSignEvent = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 41));
        }
        StringBuilder str7 = new StringBuilder();
        String v7 = StringBuilderHelper.formatLog(new byte[]{}, 232, str7, isSignEvent);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 72), v7);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 168));
        if (temp == null) {
            isSignEvent = tmp;
        } else {
            isSignEvent = paramMap.get(StringDecoder.decodeString(new byte[]{}, 246));
        }
        StringBuilder str8 = new StringBuilder();
        String v8 = StringBuilderHelper.formatLog(new byte[]{}, 0x14, str8, isSignEvent);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 243), v8);

        temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 183));
        if (temp == null) {
            isSignEvent = tmp;
        } else {
            isSignEvent = paramMap.get(StringDecoder.decodeString(new byte[]{}, 221));
        }
        StringBuilder str9 = new StringBuilder();
        String v9 = StringBuilderHelper.formatLog(new byte[]{}, 0x38, str9, isSignEvent);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 178), v9);

        temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 159));
        if (temp == null) {
            payInfo = tmp;
        } else {
            payInfo = paramMap.get(StringDecoder.decodeString(new byte[]{}, 215));
        }
        StringBuilder str10 = new StringBuilder();
        String v10 = StringBuilderHelper.formatLog(new byte[]{}, 0x6d, str10, payInfo);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 55), v10);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 182));
        if (temp == null) {
            isSignEvent = tmp;
        } else {
            isSignEvent = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 15));
        }
        StringBuilder str11 = new StringBuilder();
        String v11 = StringBuilderHelper.formatLogText(new byte[]{}, 0x23, str11, isSignEvent);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 204), v11);

        temp = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 181));
        if (temp == null) {
            isSignEvent = StringDecoder.decodeString(new byte[]{}, 154);
        } else {
            isSignEvent = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 90));
        }
        StringBuilder str12 = new StringBuilder();
        String v12 = StringBuilderHelper.formatLogText(new byte[]{}, 0x2b, str12, isSignEvent);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 123), v12);

        temp = paramMap.get(StringDecoder.decodeString(new byte[]{}, 243));
        if (temp == null) {
            extra = tmp;
        } else {
            extra = paramMap.get(NativeStringDecoder.decodeString(new byte[]{}, 108));
        }
        StringBuilder str13 = new StringBuilder();
        String v13 = StringBuilderHelper.formatLog(new byte[]{}, 0x1c, str13, extra);
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 145), v13);

        // With i equal to 0 the fee lookup is skipped entirely, so paramMap goes on without the
        // type and description fields.
        if (i == 0) {
            StringBuilder str14 = new StringBuilder();
            String v14 = StringBuilderHelper.formatLogInt(new byte[]{}, 0xe6, str14, i);
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 229), v14);
        } else {
            StringBuilder str15 = new StringBuilder();
            String v15 = StringBuilderHelper.formatLogNumber(new byte[]{}, 0x1, str15, i);
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 7), v15);

            // If no fee info is available for the default pay type, the item fields are not
            // filled, but the payment still goes ahead.
            FeeInfo feeInfo = getDefaultFeeInfo();
            if (feeInfo != null) {
                FeeInfo.FeeItem item = feeInfo.findItemByName(itemName);
                // If fee info exists but itemName is not in it, the method returns without
                // starting a payment and without touching payExtraParams.
                if (item == null) {
                    LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 132),
                            NativeStringDecoder.decodeString(new byte[]{}, 41));
                    return;
                }
                String buff = Integer.toString(item.getType());
                // These puts change the caller's own paramMap, as does the channel 106 branch
                // below.
                paramMap.put(NativeStringDecoder.decodeString(new byte[]{}, 255), buff);
                paramMap.put(StringDecoder.decodeString(new byte[]{}, 234), item.getDescription());
                // The item's extra value is used only when the caller gave no pay info, so
                // caller-supplied pay info is never overwritten.
                if (payInfo == null || payInfo.length() <= 0) {
                    paramMap.put(NativeStringDecoder.decodeString(new byte[]{}, 11), item.getExtra());
                }
            }
        }

        // The parsed pairs are placed in payExtraParams before delegating, so orderPay(Map) passes
        // them to sendPayEvent. A parse failure is logged, and the order continues without them.
        if (extra != null && extra.length() > 0) {
            try {
                HashMap<String, String> map2 = PrefsUtils.parseStringMap(extra);
                payExtraParams = map2;
                orderTempInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 82), extra);
            } catch (Exception e) {
                String st = StringDecoder.decodeString(new byte[]{}, 59) + e.toString();
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 213), st);
            }
        }

        // For channel 106 a non-empty replacement name in the map overrides itemName.
        if (channel == 106) {
            if (paramMap.containsKey(StringDecoder.decodeString(new byte[]{}, 245))) {
                String tempName = paramMap.get(StringDecoder.decodeString(new byte[]{}, 250));
                if (!TextUtils.isEmpty(tempName)) {
                    itemName = tempName;
                }
            }
            StringBuilder str16 = new StringBuilder();
            String v16 = StringBuilderHelper.formatLog(new byte[]{}, 0xce, str16, itemName);
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 58), v16);

            // itemName must not be empty here, since charAt(0) on an empty string throws
            // StringIndexOutOfBoundsException. A name that does not start with a letter is stored
            // in the map in formatted form.
            if (!Character.isLetter(itemName.charAt(0))) {
                StringBuilder str17 = new StringBuilder();
                String v17 = StringBuilderHelper.formatLog(new byte[]{}, 0x87, str17, itemName);
                paramMap.put(StringDecoder.decodeString(new byte[]{}, 83), v17);
                StringBuilder str18 = new StringBuilder();
                String v18 = StringBuilderHelper.formatLogText(new byte[]{}, 0x4e, str18, v17);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 232), v18);
            }
        }
        // A copy is passed, so keys that orderPay(Map) adds do not reach paramMap. Because the
        // copy is a raw HashMap, the call resolves to the Map overload.
        orderPay(new HashMap(paramMap));
        // Cleared after the delegated call, so these extra pairs do not carry over into the next
        // order that does not supply its own.
        payExtraParams = null;
    }

    public void orderPay(String itemName) {
        // Uses an empty description; the next step looks the item up by name in the default fee
        // info.
        orderPay(itemName, "");
    }

    public void orderPay(String itemName, int payChannel) {
        // Fills in the default pay type as the sub type and an empty description.
        orderPay(itemName, payChannel, getDefaultPayType(), "");
    }

    public void orderPay(String itemName, int payChannel, int subType, String desc) {
        // Starts the payment on the bridge with an empty buy URL.
        SdkBridge.startPay(itemName, payChannel, subType, desc, "");
    }

    public void orderPay(String itemName, int payChannel, int subType, String desc, String buyUrl) {
        SdkBridge.startPay(itemName, payChannel, subType, desc, buyUrl);
    }

    /**
     * Records the order through sendPayEvent with no extra pairs and isFree true, so an analytics
     * event is sent at once. It then starts the payment through the two-string overload, which
     * needs itemName to be present in the default fee info.
     */
    public void orderPay(String itemName, int payChannel, int subType, String desc, String buyUrl,
                               int quantity, String canvas, String originalPrice, String currencyType, String timeUnit) {
        android.util.Log.d(NativeStringDecoder.decodeString(new byte[]{}, 206), StringDecoder.decodeString(new byte[]{}, 245));
        sendPayEvent(itemName, payChannel, subType, desc, buyUrl, quantity, canvas, originalPrice, timeUnit, null, true);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 68), StringDecoder.decodeString(new byte[]{}, 18));

        orderPay(itemName, currencyType);
    }

    public void orderPay(String itemName, int payChannel, String desc) {
        orderPay(itemName, payChannel, getDefaultPayType(), desc);
    }

    /**
     * Does nothing when there is no default fee info or when tag is not one of its items;
     * otherwise it pays with the item's type as the channel and the default pay type.
     */
    public void orderPay(String tag, String desc) {
        FeeInfo feeInfo = getDefaultFeeInfo();
        if (feeInfo != null) {
            FeeInfo.FeeItem item = feeInfo.findItemByName(tag);
            if (item != null)
                orderPay(tag, item.getType(), getDefaultPayType(), desc);
        }
    }

    /**
     * Main map-based entry point. It extracts the order number, pay type, sub type, item name,
     * quantity, price, currency, time unit, event flag and extra, with defaults for absent keys.
     * It then records the order through sendPayEvent, adds a default pay type to params if needed,
     * and sends params to the bridge as JSON.
     */
    public void orderPay(Map<String, Object> params) {

        Object o = params.get(NativeStringDecoder.decodeString(new byte[]{}, 160));
        String orderNo = "";
        if (o == null) {
            orderNo = NativeStringDecoder.decodeString(new byte[]{}, 239);
        } else {
            orderNo = params.get(NativeStringDecoder.decodeString(new byte[]{}, 61)) + "";
        }

        // The pay type must end up numeric; a value that is present but empty falls back to a
        // default through getStringOrDefault before parsing.
        int payType = Integer.parseInt(params.get(NativeStringDecoder.decodeString(new byte[]{}, 68)) == null
                ? StringDecoder.decodeString(new byte[]{}, 155)
                : getStringOrDefault(params, NativeStringDecoder.decodeString(new byte[]{}, 198),
                StringDecoder.decodeString(new byte[]{}, 252)));

        String defaultPayType = "" + getDefaultPayType();
        // The sub type defaults to the bridge's default pay type when the key is absent or its
        // value is empty.
        int subType = Integer.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 225)) != null
                ? getStringOrDefault(params, NativeStringDecoder.decodeString(new byte[]{}, 240), defaultPayType)
                : defaultPayType);

        String itemName = "";
        if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 195)) == null) {
            itemName = "";
        } else {
            itemName = "" + params.get(StringDecoder.decodeString(new byte[]{}, 24));
        }

        String canvas = "";
        if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 169)) == null) {
            canvas = "";
        } else {
            canvas = "" + params.get(NativeStringDecoder.decodeString(new byte[]{}, 185));
        }

        int count = Integer.parseInt(params.get(NativeStringDecoder.decodeString(new byte[]{}, 253)) == null
                ? NativeStringDecoder.decodeString(new byte[]{}, 246)
                : getStringOrDefault(params, StringDecoder.decodeString(new byte[]{}, 9),
                NativeStringDecoder.decodeString(new byte[]{}, 19)));

        String originalPrice = "";
        if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 208)) == null) {
            originalPrice = "";
        } else {
            originalPrice = "" + params.get(StringDecoder.decodeString(new byte[]{}, 176));
        }
        String currencyType = "";
        if (params.get(StringDecoder.decodeString(new byte[]{}, 49)) == null) {
            currencyType = "";
        } else {
            currencyType = "" + params.get(StringDecoder.decodeString(new byte[]{}, 249));
        }

        String timeUnit = params.get(StringDecoder.decodeString(new byte[]{}, 37)) == null ? NativeStringDecoder.decodeString(new byte[]{}, 248) : ("" + params.get(StringDecoder.decodeString(new byte[]{}, 206)));

        // The analytics event in sendPayEvent is sent unless the flag value equals one specific
        // decoded constant, in which case eventDee becomes false.
        boolean eventDee = true;
        if (params.get(NativeStringDecoder.decodeString(new byte[]{}, 246)) != null) {
            Object obj = params.get(NativeStringDecoder.decodeString(new byte[]{}, 186));
            if (StringDecoder.decodeString(new byte[]{}, 65).equals(obj)) {
                eventDee = false;
            }
        }

        String extra = "";
        if (params.get(StringDecoder.decodeString(new byte[]{}, 208)) != null) {
            // A non-string value under this key would make the cast throw ClassCastException.
            extra = (String) params.get(NativeStringDecoder.decodeString(new byte[]{}, 25));
        }

        // A non-empty extra string replaces payExtraParams with its parsed pairs and is also
        // stored raw in orderTempInfo. A parse failure leaves any pairs set by orderPay(int,
        // HashMap) in place.
        if (extra != null && !extra.isEmpty()) {
            if (payExtraParams == null) {
                payExtraParams = new HashMap<>();
            }
            try {
                HashMap<String, String> map2 = PrefsUtils.parseStringMap(extra);
                payExtraParams = map2;
                orderTempInfo.put(StringDecoder.decodeString(new byte[]{}, 25), extra);
            } catch (Exception e) {
                String st = StringDecoder.decodeString(new byte[]{}, 140) + e;
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 134), st);
            }
        }

        // sendPayEvent replaces orderTempInfo, so the raw extra string put into it just above is
        // discarded. The new pending info is built from these arguments and the extra pairs.
        sendPayEvent(orderNo, payType, subType, itemName, canvas, count, originalPrice, currencyType, timeUnit,
                payExtraParams == null ? null : payExtraParams, eventDee);

        // This put changes the caller's map, adding the default pay type when the key is missing,
        // before the map is serialised.
        if (!params.containsKey(StringDecoder.decodeString(new byte[]{}, 180))) {
            Integer info = getDefaultPayType();
            params.put(StringDecoder.decodeString(new byte[]{}, 195), info);
        }

        JSONObject obj = new JSONObject(params);
        String buff = NativeStringDecoder.decodeString(new byte[]{}, 113) + obj.toString();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 26), buff);
        // The whole params map, including any keys added above, goes to the bridge as one JSON
        // string.
        SdkBridge.startPayWithJson(obj.toString());

    }

    /**
     * Stores a clone of var under orderId in the cached map, loading the cache from preferences
     * first if it is empty, or starting a new one if preferences give null. It then rewrites the
     * preferences copy with every entry as a JSONObject.
     */
    public void putPayMap(String orderId, HashMap<String, String> var) {
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 147), StringDecoder.decodeString(new byte[]{}, 118));
        if (payGiftParams == null || payGiftParams.isEmpty()) {
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 188), StringDecoder.decodeString(new byte[]{}, 152));
            payGiftParams = PrefsUtils.getNestedStringMap(NativeStringDecoder.decodeString(new byte[]{}, 192));
            if (payGiftParams == null) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 210),
                        NativeStringDecoder.decodeString(new byte[]{}, 138));
                payGiftParams = new HashMap<>();
            } else {

                LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 6),
                        StringDecoder.decodeString(new byte[]{}, 168));
            }
        }
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 3), NativeStringDecoder.decodeString(new byte[]{}, 109));
        // The clone is shallow, which is enough here because the values are strings. Later changes
        // to var, such as clearing orderTempInfo, do not reach the stored copy.
        HashMap v = (HashMap) var.clone();
        payGiftParams.put(orderId, v);
        //Save to local if not empty
        HashMap tmp = new HashMap();
        // Each entry is converted to a JSONObject, so the preferences copy can be read back by
        // getNestedStringMap on the next load.
        for (String id : payGiftParams.keySet()) {
            HashMap<String, String> sub = payGiftParams.get(id);
            JSONObject ol = new JSONObject(sub);
            tmp.put(id, ol);
        }
        if (!tmp.isEmpty()) {
            PrefsUtils.putMap(NativeStringDecoder.decodeString(new byte[]{}, 90), tmp);
        }
    }

    public void queryAliPaySubResult(String tjOrderId, ResultCallback resultCallback) {
        // Passes the query and its callback straight to the order manager, which delivers the
        // result to resultCallback.
        OrderManager.getInstance().querySubResult(tjOrderId, resultCallback);
    }

    public void queryAliPaySubResult(ResultCallback resultCallback) {
        // Same query with an empty order id.
        OrderManager.getInstance().querySubResult("", resultCallback);
    }

    /**
     * Reports a payment result. With a non-empty orderId it uses the stored entry for that order.
     * It deletes the entry when resultType is 2 or 3 and keeps it with the new values when
     * resultType is 1. With an empty orderId it reports the pending orderTempInfo instead and
     * clears it.
     */
    public void reportPayResult(String orderId, int resultCode, int resultType, int inteNum) {
        LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 49),
                NativeStringDecoder.decodeString(new byte[]{}, 57));
        if (orderId != null && orderId.length() > 0) {
            // getPayGiftParam also empties orderTempInfo here, so any pending order info is lost
            // even when no stored entry exists.
            HashMap<String, String> cfg = getInstance().getPayGiftParam(orderId,
                    resultType == 2 || resultType == 3);
            // An entry that is missing, empty, or has the first marker key sends no charge event.
            // Only an entry that also has the second marker key gets the result values written
            // into it.
            if (cfg == null || cfg.isEmpty() || cfg.containsKey(StringDecoder.decodeString(new byte[] {}, 37))) {
                if (cfg == null || cfg.isEmpty() || !cfg.containsKey(NativeStringDecoder.decodeString(new byte[] {}, 214))) {

                } else {
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 89),
                            NativeStringDecoder.decodeString(new byte[] {}, 235));
                    String msg = "" + inteNum;
                    cfg.put(StringDecoder.decodeString(new byte[] {}, 79), msg);
                    msg = "" + resultType;
                    cfg.put(NativeStringDecoder.decodeString(new byte[] {}, 122), msg);
                    // Only result type 1 saves the updated entry again. For types 2 and 3 the
                    // entry was already removed above and stays removed.
                    if (resultType == 1) {
                        getInstance().putPayMap(orderId, cfg);
                    }
                }
                if (cfg == null) {
                    LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[] {}, 140),
                            NativeStringDecoder.decodeString(new byte[] {}, 30));
                }
            } else {
                // A stored entry without the first marker key gets the result values and a fixed
                // marker. It is saved again for result type 1 and is always reported as a charge
                // event.
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 176),
                        StringDecoder.decodeString(new byte[] {}, 85));
                String msg = "" + inteNum;
                cfg.put(StringDecoder.decodeString(new byte[] {}, 183), msg);
                msg = "" + resultType;
                cfg.put(NativeStringDecoder.decodeString(new byte[] {}, 4), msg);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 47),
                        StringDecoder.decodeString(new byte[] {}, 182));
                cfg.put(NativeStringDecoder.decodeString(new byte[] {}, 153),
                        StringDecoder.decodeString(new byte[] {}, 136));
                if (resultType == 1) {
                    getInstance().putPayMap(orderId, cfg);
                }
                // Positional mapping into TjPayCharge: resultCode as text becomes isSignEvent,
                // resultType becomes payType, orderId becomes itemName, and inteNum becomes
                // resultCode.
                TjPayCharge(cfg, StringBuilderHelper.concat("", resultCode), resultType, orderId, inteNum);
            }
        } else {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 244),
                    StringDecoder.decodeString(new byte[] {}, 149));
            // This is the live pending map, so the timestamp added to it and the clear below act
            // on orderTempInfo itself.
            HashMap<String, String> cfg2 = getInstance().getOrderTempInfo();
            LogUtils.logWarning(StringDecoder.decodeString(new byte[] {}, 235),
                    NativeStringDecoder.decodeString(new byte[] {}, 125)
                            + (String) cfg2.get(StringDecoder.decodeString(new byte[] {}, 48)));
            // The charge event is sent with an empty item name and the pending map is then
            // cleared, so the same pending order is reported at most once.
            if (!cfg2.isEmpty()) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 64),
                        NativeStringDecoder.decodeString(new byte[] {}, 6));
                String msg = String.valueOf(System.currentTimeMillis());
                cfg2.put(NativeStringDecoder.decodeString(new byte[] {}, 233), msg);
                TjPayCharge(cfg2, "" + resultCode, resultType, "", inteNum);
                getInstance().clearOrderTempInfo();
            } else {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 111),
                        StringDecoder.decodeString(new byte[] {}, 254));
            }
        }
    }

    public void setCCertificationListener(CertificationListener certificationListener) {
        com.pay.sdk.core.PayManager.getInstance3().setCCertificationListener(certificationListener);
    }

    /**
     * Stored on the core manager as its refresh callback; registerCallbacks installs an
     * ActivityCallTask here.
     */
    public void setGameExitCallback(Runnable refreshCallback) {
        com.pay.sdk.core.PayManager.getInstance3().setRefreshCallback(refreshCallback);
    }

    public void setOpenExitGameCallback(Runnable otherExitGame) {
        com.pay.sdk.core.PayManager.getInstance3().setOpenExitGameCallback(otherExitGame);
    }

    /**
     * sendPayEvent calls this for every order it records, each time with a new listener.
     */
    public void setTradeIdListener(PayOrderCallback payOrderCallback) {
        SdkBridge.setListener(payOrderCallback);
    }

    /**
     * Set by registerCallbacks through setUnshippedCallback and read by
     * getUnshippedOrderListInThread, which skips delivery while it is null.
     */
    private UnshippedCallback unshippedCallback = null;

    public void setUnshippedCallback(UnshippedCallback callback) {
        this.unshippedCallback = callback;
    }

    /**
     * tag is 1 when unshipped records were found, 0 when none exist, and -1 when the result could
     * not be built; result is the JSON text.
     */
    public static abstract interface UnshippedCallback {
        public abstract void onUnshipped(int tag, String result);
    }

    public void setvivoPrivilegeGame(final Runnable vivoPrivilege) {

        // The core call is posted to the main thread, so this method can be called from any thread
        // and returns before the call runs.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.pay.sdk.core.PayManager.getInstance3().setvivoPrivilegeGame(vivoPrivilege);
            }
        });
    }

    public void showApproveCommonDialog() {
        // If no security service instance is available, the approval dialog is silently skipped.
        SecurityServiceApi api = ReportSender.instance;
        if (api != null)
            api.showApproveDialog();
    }

    /**
     * Offers a retry after a failed payment, using channels 11 and 10 when each is initialised.
     * With both available the dialog lets the user choose; with exactly one, the payment restarts
     * directly on it. Closing the dialog reports the pending order as cancelled with status 2.
     */
    public void showPayFailDialog(Context context, final PayParams order) {
        final ActionDialog dialog = new ActionDialog(context);

        BasePay channel11 = com.pay.sdk.core.PayManager.getInstance3().getPayChannelByType(11);
        BasePay channel10 = com.pay.sdk.core.PayManager.getInstance3().getPayChannelByType(10);
        final String orderInfo = order.getPayData();
        // The retry copies are built from this map, so each one starts with the failed order's
        // values.
        final HashMap<String, String> oldParams = PayParams.toMap(order);
        dialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map2 = getOrderTempInfo();
                // An event is sent on close only while pending order info exists. The order is
                // marked and handed to the core manager either way.
                if (map2 != null && !map2.isEmpty()) {
                    HashMap map = new HashMap();
                    String charId = DeviceInfo.getAdFingerprint();
                    map.put(NativeStringDecoder.decodeString(new byte[]{}, 214), charId);
                    String system = DeviceInfo.getAppInstanceId();
                    map.put(StringDecoder.decodeString(new byte[]{}, 88), system);
                    Object object = map2.get(StringDecoder.decodeString(new byte[]{}, 10));
                    map.put(StringDecoder.decodeString(new byte[]{}, 214), object);
                    object = map2.get(StringDecoder.decodeString(new byte[]{}, 60));
                    map.put(NativeStringDecoder.decodeString(new byte[]{}, 196), object);
                    object = map2.get(NativeStringDecoder.decodeString(new byte[]{}, 181));
                    map.put(StringDecoder.decodeString(new byte[]{}, 4), object);
                    object = map2.get(StringDecoder.decodeString(new byte[]{}, 88));
                    map.put(NativeStringDecoder.decodeString(new byte[]{}, 110), object);
                    object = map2.get(NativeStringDecoder.decodeString(new byte[]{}, 145));
                    map.put(StringDecoder.decodeString(new byte[]{}, 142), object);
                    object = map2.get(NativeStringDecoder.decodeString(new byte[]{}, 30));
                    map.put(StringDecoder.decodeString(new byte[]{}, 130), object);
                    String s = map2.get(StringDecoder.decodeString(new byte[]{}, 162));
                    if (s != null && s.length() > 0) {
                        try {
                            HashMap<String, String> map3 = PrefsUtils.parseStringMap(s);
                            map.putAll(map3);
                        } catch (Exception e) {
                            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 124),
                                    StringDecoder.decodeString(new byte[]{}, 93) + e.toString());
                        }
                    }
                    AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(),
                            NativeStringDecoder.decodeString(new byte[]{}, 219), map);
                }
                // Status 2 is set before handleOrderResult, so the core manager receives the order
                // already marked.
                order.setResultStatus(2);
                com.pay.sdk.core.PayManager.getInstance3().handleOrderResult(order);
                dialog.dismiss();
            }
        });
        int opNum = 0;
        int param = 11;
        // Each initialised channel wires one dialog button and raises opNum. param ends up as the
        // last available channel, so 10 wins when both are initialised.
        if (channel11 != null && channel11.isInited()) {
            final PayParams payParams2 = new PayParams(oldParams);
            // Both retry copies get version 2 and their own pay type, so the retried request
            // targets that channel.
            payParams2.setVersion(2);
            payParams2.setPayType(11);
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put(StringDecoder.decodeString(new byte[] {}, 13), payParams2.getOrderNo());
                    params.put(NativeStringDecoder.decodeString(new byte[] {}, 136), payParams2.getResultCode());
                    params.put(NativeStringDecoder.decodeString(new byte[] {}, 58), orderInfo);
                    params.put(StringDecoder.decodeString(new byte[] {}, 53), payParams2.getPayType());
                    params.put(StringDecoder.decodeString(new byte[] {}, 188), payParams2.getReturnUrl());
                    // The retry goes through orderPay(Map), so it records a new pending order
                    // through sendPayEvent like any fresh purchase.
                    orderPay(params);
                }
            });
            opNum++;
            param = 11;
        }
        if (channel10 != null && channel10.isInited()) {
            final PayParams payParams3 = new PayParams(oldParams);
            payParams3.setVersion(2);
            payParams3.setPayType(10);
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put(StringDecoder.decodeString(new byte[] {}, 165), payParams3.getOrderNo());
                    params.put(NativeStringDecoder.decodeString(new byte[] {}, 89), payParams3.getResultCode());
                    params.put(StringDecoder.decodeString(new byte[] {}, 178), orderInfo);
                    params.put(StringDecoder.decodeString(new byte[] {}, 23), payParams3.getPayType());
                    params.put(StringDecoder.decodeString(new byte[] {}, 75), payParams3.getReturnUrl());
                    orderPay(params);
                }
            });
            opNum++;
            param = 10;
        }
        // With both channels the dialog is shown. With exactly one, for example only channel 10,
        // opNum is 1 and param is 10, so the payment restarts directly and the dialog never
        // appears. With neither, nothing happens and the close listener is never reached.
        if (opNum > 1) {
            dialog.show();
        } else if (opNum == 1) {
            SdkBridge.startPay(order.getOrderNo(), order.getResultCode(), param,
                    order.getReturnUrl(), order.getPayInfo());
        }
    }

}
