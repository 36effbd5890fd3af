/*
 * Singleton that coordinates payment orders with an order server and a private "orders"
 * preferences file. Each server call builds base URL + path + "?orderId=" + id. The base comes
 * from the ORDER_SERVER_URL manifest meta-data, or the loopback default when that is absent. The
 * JSON replies become RequestInfo, ChannelInfo objects or raw text. Work that leaves the calling
 * thread is handed to PayRequestTask, ResultFetchTask or ListLoaderTask on new threads, and
 * fetchAsyncFor posts callback delivery to the main thread. Preferences hold saved orders as JSON,
 * per-type sets of ids and a retry counter.
 */
package com.orders.sync;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.order.task.PayRequestTask;
import com.app.pay.OrderEventClickListener;
import com.jalnerex.config.SecureConfig;
import com.pay.order.callback.CallbackNotifier;
import com.pay.order.loader.ListLoaderTask;
import com.payment.params.model.PayParams;
import com.payment.query.task.ResultFetchTask;
import com.ui.popup.dialog.PopupDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import analytics.reporting.AdManager;
import app.net.callback.RequestHandler;
import framework.core.service.model.ChannelInfo;
import framework.core.service.model.RequestInfo;
import platform.common.core.base.http.HttpRequester;
import platform.common.order.callback.ResultCallback;

public class OrderManager {
    public static final String SERVER_URL_KEY = "ORDER_SERVER_URL";
    /**
     * Used whenever the meta-data entry is missing or empty.
     */
    public static final String LOOPBACK_SERVER_URL = "http://127.0.0.1:18080/";
    /**
     * Created eagerly, and getInstance always returns this one object.
     */
    private static final OrderManager INSTANCE = new OrderManager();

    public interface InfoCallback {
        void onResult(PayParams payParams);
    }

    public interface LoadListener {
        void onResult(boolean loaded);
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * Bound to the main looper, so anything posted runs on the UI thread regardless of the caller.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private RequestHandler listener;
    /**
     * Order id for the next PayRequestTask, set by submitEncodedRequest and read by dispatchFor. A
     * second submit that arrives before dispatchFor runs replaces it.
     */
    private String pendingTransId = "";
    /**
     * The most recently built order dialog, cleared by onCleared.
     */
    private PopupDialog orderDialog;

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    public static RequestHandler getListener(OrderManager manager) {
        return manager.listener;
    }

    public static void dispatchFor(OrderManager manager, RequestHandler handler) {
        // Uses pendingTransId as it is when this runs, and fetches the channel only after a
        // non-null request.
        RequestInfo request = manager.fetchAndNotify(manager.pendingTransId);
        if (request != null && handler != null) {
            handler.handle(request, manager.fetchChannel(manager.pendingTransId));
        }
    }

    public static void fetchAsyncFor(OrderManager manager, boolean success, String message,
                                     platform.common.order.callback.ResultCallback callback) {
        // The CallbackNotifier runs on the main thread, even when fetchAsyncFor is called from a
        // worker.
        manager.mainHandler.post(new CallbackNotifier(manager, callback, success, message));
    }

    public void init(Context context) {
        // The context must not be null, and only its application context is kept.
        this.context = context.getApplicationContext();
    }

    private Context context() {
        // Before init, this falls back to AdManager's context, which may still be null.
        return context != null ? context : AdManager.sharedInstance().getContext();
    }

    private SharedPreferences prefs() {
        Context c = context();
        // All order data lives in the "orders" preferences file.
        return c == null ? null : c.getSharedPreferences("orders", Context.MODE_PRIVATE);
    }

    private String serverUrl() {
        String url = SecureConfig.getConfigValue(SERVER_URL_KEY);
        return TextUtils.isEmpty(url) ? LOOPBACK_SERVER_URL : url;
    }

    private String request(String path, String orderId) {
        String base = serverUrl();
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        // Built by plain concatenation, so a null id becomes empty. Path "order/status" with id
        // "42" gives base + "order/status?orderId=42". The join works only when the base ends with
        // "/", as the default does.
        return new HttpRequester().encode(base + path + "?orderId=" + (orderId == null ? "" : orderId)).get();
    }

    private static JSONObject parse(String text) {
        try {
            // Empty text and malformed JSON both yield null, so callers cannot tell them apart.
            return TextUtils.isEmpty(text) ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isVersionSupported() {
        // True whenever serverUrl is non-empty; with the loopback default, that holds even when
        // nothing is configured.
        return !TextUtils.isEmpty(serverUrl());
    }

    public String queryOrderStatus(String orderId) {
        // Returns the response text from request without parsing it.
        return request("order/status", orderId);
    }

    public RequestInfo fetchAndNotify(String orderId) {
        JSONObject json = parse(request("order/request", orderId));
        // Returns null when the server reply is empty or not JSON.
        return json == null ? null : RequestInfo.fromJson(json);
    }

    private ChannelInfo fetchChannel(String orderId) {
        // ChannelInfo is built even when parse returns null, in which case it receives null.
        return new ChannelInfo(parse(request("order/channel", orderId)));
    }

    public List<ChannelInfo> fetchOrders() {
        List<ChannelInfo> orders = new ArrayList<>();
        JSONObject json = parse(request("order/list", ""));
        // A missing or non-array "orders" field gives an empty list rather than null.
        JSONArray array = json == null ? null : json.optJSONArray("orders");
        for (int i = 0; array != null && i < array.length(); i++) {
            // optJSONObject gives null for entries that are not objects, and that null is passed
            // on to ChannelInfo.
            orders.add(new ChannelInfo(array.optJSONObject(i)));
        }
        return orders;
    }

    public void submitEncodedRequest(String transId, RequestHandler handler) {
        // Stored before the thread starts so the task can read this id; null becomes "".
        pendingTransId = transId == null ? "" : transId;
        // Starts a new plain thread on every submit, with no queue and no limit.
        new Thread(new PayRequestTask(this, handler)).start();
    }

    public void querySubResult(String orderId, platform.common.order.callback.ResultCallback callback) {
        String base = serverUrl();
        if (TextUtils.isEmpty(base)) {
            // Reports failure through the same main-thread path that a completed fetch uses.
            fetchAsyncFor(this, false, "", callback);
            return;
        }
        // orderId is concatenated as given here, so a null id appears in the URL as the text
        // "null".
        new Thread(new ResultFetchTask(this, base + "order/sub?orderId=" + orderId, callback)).start();
    }

    public PayParams getOrderLegacy(String orderId) {
        SharedPreferences prefs = prefs();
        // Orders are stored under "order_" + id, so id 42 uses key "order_42". A missing entry
        // reads as "", which parse turns into null.
        JSONObject json = prefs == null ? null : parse(prefs.getString("order_" + orderId, ""));
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            // optString flattens every value to a string, so numbers and nested objects arrive as
            // their text form.
            map.put(key, json.optString(key));
        }
        PayParams params = new PayParams(map);
        // Set after construction, so the result carries the requested id whatever the map held.
        params.setOrderNo(orderId);
        return params;
    }

    private void saveOrder(PayParams params) {
        SharedPreferences prefs = prefs();
        // Orders without an order number are not saved, and saving the same number again replaces
        // the earlier JSON.
        if (prefs != null && !TextUtils.isEmpty(params.getOrderNo())) {
            prefs.edit().putString("order_" + params.getOrderNo(), new JSONObject(PayParams.toMap(params)).toString()).apply();
        }
    }

    /**
     * Shares a lock with removeOrderId, so a check cannot interleave with the copy-modify-write
     * there.
     */
    public synchronized boolean containsOrderId(String type, String orderId) {
        SharedPreferences prefs = prefs();
        // Ids are kept per type under "ids_" + type, and an absent set counts as empty.
        return prefs != null && prefs.getStringSet("ids_" + type, new HashSet<String>()).contains(orderId);
    }

    public synchronized void removeOrderId(String type, String orderId) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        // Copied because the set returned by getStringSet must not be modified in place.
        Set<String> ids = new HashSet<>(prefs.getStringSet("ids_" + type, new HashSet<String>()));
        ids.remove(orderId);
        prefs.edit().putStringSet("ids_" + type, ids).apply();
    }

    public void incrementRetryCount() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // The counter starts at 0 when absent, and each call adds 1.
            prefs.edit().putInt("retry_count", prefs.getInt("retry_count", 0) + 1).apply();
        }
    }

    public void retryLoad() {
        SharedPreferences prefs = prefs();
        // A reload runs only after at least one increment since the counter was last reset.
        if (prefs == null || prefs.getInt("retry_count", 0) <= 0) {
            return;
        }
        new Thread(new ListLoaderTask(this, new LoadListener() {
            @Override
            public void onResult(boolean loaded) {
                SharedPreferences p = prefs();
                if (loaded && p != null) {
                    // Only a successful load resets the counter; a failed one leaves it set, so
                    // the next retryLoad tries again.
                    p.edit().putInt("retry_count", 0).apply();
                }
            }
        })).start();
    }

    public void onCleared() {
        if (orderDialog != null && orderDialog.isShowing()) {
            // Dismisses the dialog only if it is still on screen, and the reference is dropped
            // either way.
            orderDialog.dismiss();
        }
        orderDialog = null;
    }

    public PopupDialog showOrderDialog(PayParams order, InfoCallback callback) {
        // Saved first, so the order is persisted even if building the dialog fails.
        saveOrder(order);
        Activity activity = AdManager.sharedInstance().getTopActivity();
        // Prefers the top activity, since showing a dialog needs an activity context, and falls
        // back to the stored context.
        Context c = activity != null ? activity : context();
        orderDialog = new PopupDialog(c, order.getResultCode(), order.getPayInfo());
        // The caller's InfoCallback is handed only to this cancel listener, together with the
        // order and the dialog.
        orderDialog.setCancelListener(new OrderEventClickListener(this, c, order, orderDialog, callback));
        // Returned without calling show, so the caller decides when to display it.
        return orderDialog;
    }
}
