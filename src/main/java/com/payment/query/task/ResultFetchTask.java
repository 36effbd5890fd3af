/*
 * Fetches a payment result from a URL and reports the outcome to OrderManager.fetchAsyncFor,
 * together with the owner and callback given at construction. run performs the HTTP GET inline, so
 * whichever thread executes the task waits on the network.
 */
package com.payment.query.task;

import android.text.TextUtils;

import com.orders.sync.OrderManager;
import com.Oo.oo.OOoO.NativeStringDecoder;

import platform.common.order.callback.ResultCallback;
import app.net.http.HttpClient;
import app.storage.LogUtils;

import app.util.codec.strings.decoder.StringDecoder;
import app.util.text.builder.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultFetchTask implements Runnable {
    public final OrderManager owner;
    public final String url;
    public final ResultCallback callback;

    public ResultFetchTask(OrderManager mgr, String url, ResultCallback callback) {
        this.owner = mgr;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        String resultStr = new HttpClient().get(url).getText();
        LogUtils.log(NativeStringDecoder.decode(new byte[] {}, 126), StringBuilderHelper.decodeWithBuilder(new byte[] {}, 181, new StringBuilder(), resultStr));
        // TextUtils.isEmpty is true for both null and empty text, so a missing body is reported as
        // a failure before any JSON parsing is tried.
        if (TextUtils.isEmpty(resultStr)) {
            OrderManager.fetchAsyncFor(owner, false, NativeStringDecoder.decode(new byte[] {}, 26),callback);
            return;
        }
        try {
            JSONObject resultJson = new JSONObject(resultStr);
            LogUtils.log( NativeStringDecoder.decode(new byte[] {}, 250), StringDecoder.decode(new byte[] {}, 228) + resultJson);
            // The report counts as success only when the integer under the decoded status key
            // equals exactly 200. The raw response text, not the parsed object, is what goes to
            // the success report.
            if (resultJson.getInt(NativeStringDecoder.decode(new byte[] {}, 151)) == 200) {
                OrderManager.fetchAsyncFor(owner, true, resultStr,callback);
                return;
            } else {
                String msg = resultJson.getString(NativeStringDecoder.decode(new byte[] {}, 184));
                OrderManager.fetchAsyncFor(owner, false, msg,callback);
                return;
            }
        } catch (JSONException e) {
            String eMsg = NativeStringDecoder.decode(new byte[] {}, 158) + e.getMessage();
            LogUtils.log(NativeStringDecoder.decode(new byte[] {}, 76), eMsg);
            OrderManager.fetchAsyncFor(owner, false, StringDecoder.decode(new byte[] {}, 151),callback);
        }
    }
}
