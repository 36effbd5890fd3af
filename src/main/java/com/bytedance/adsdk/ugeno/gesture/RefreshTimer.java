/*
 * Fires an action listener after a delay read from a node's JSON and can repeat at the same
 * interval. start resolves the interval, which may be an expression over the widget's data, and
 * posts message 1001 to a main-looper handler. handleMessage then calls the listener and reposts
 * while repeat is set. The listener must be set before the message arrives, or that tick does
 * nothing.
 */
package com.bytedance.adsdk.ugeno.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.parse.SafeHandler;
import com.bytedance.sdk.component.utils.LogUtils;
import com.encrypted.strings.codec.StringCipher;

import encrypted.strings.runtime.codec.decode.StringDecoder;

import org.json.JSONObject;

public class RefreshTimer implements SafeHandler.MessageCallback {

    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);

    private AnimNode model;

    private BaseWidget view;

    private ActionListener callback;

    private int intervalMs;

    private boolean repeat;

    private Context context;

    public RefreshTimer(Context context, AnimNode model, BaseWidget view) {
        this.context = context;
        this.model = model;
        this.view = view;
    }


    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    public void start(){
        if(model == null) {
            return;
        }
        JSONObject attr = model.getJson();
        String interval = attr.optString(StringDecoder.decode(new byte[]{}, 134), StringDecoder.decode(new byte[]{}, 58));
        String _interval = ExpressionEvaluator.evaluate(interval, view.getData());
        try {
            // A non-integer interval is logged and nothing is scheduled. Calling start again posts
            // another message, so repeating chains can stack.
            intervalMs = Integer.parseInt(_interval);
            repeat = attr.optBoolean(StringCipher.decrypt(new byte[]{}, 35));
            handler.sendEmptyMessageDelayed(1001, intervalMs);
        } catch (NumberFormatException e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 1001){
            if(callback != null){
                // The widget is passed as both the host and the value argument.
                callback.load(model, view, view);
            }
            if(repeat){
                handler.sendEmptyMessageDelayed(1001, intervalMs);
            }else{
                handler.removeMessages(1001);
            }
        }
    }
}
