/*
 * Runs one delayed action for an animation node. scheduleNext reads a delay expression from the
 * node's JSON, resolves it against the widget's data and posts message 1001 to a SafeHandler on
 * the main looper. When the message arrives, handleMessage either plays an animation on another
 * widget found by tag path, or passes the node to the ActionListener. setActionListener must be
 * called before the message fires for the listener branch to do anything.
 */
package com.bytedance.adsdk.ugeno.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.layout.LayoutNode;
import com.bytedance.adsdk.ugeno.layout.RippleAnimator;
import com.bytedance.adsdk.ugeno.parse.SafeHandler;
import com.bytedance.sdk.component.utils.LogUtils;

import protect.strings.codec.text.decode.StringDecoder;

import org.json.JSONObject;

public class DelayedAction implements SafeHandler.MessageCallback {

    private Context context;
    private AnimNode dataSource;
    private ActionListener actionListener;
    /**
     * SafeHandler takes this object as its callback, so each message posted here comes back
     * through handleMessage on the main thread.
     */
    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);
    private BaseWidget renderContext;
    private int delayMs;

    public DelayedAction(Context context, AnimNode source, BaseWidget widget) {
        this.context = context;
        this.dataSource = source;
        this.renderContext = widget;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void scheduleNext() {
        if (dataSource == null) {
            return;
        }
        // The delay is an expression stored under a configured key and resolved against the
        // widget's data. For example, a result of "500" posts the message 500 ms later.
        String delay = ExpressionEvaluator.evaluate(dataSource.getJson().optString(StringDecoder.decode(new byte[]{}, 105)), renderContext.getData());
        try {
            int delayInt = Integer.parseInt(delay);
            delayMs = delayInt;
            handler.sendEmptyMessageDelayed(1001, delayInt);
        } catch (NumberFormatException e) {
            LogUtils.logError(e);
        }
    }


    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            JSONObject jsonObject = dataSource.getJson();
            // When the node's action type equals one configured value, the animation branch runs.
            // Any other value goes to the listener, if one is set.
            if (TextUtils.equals(jsonObject.optString(StringDecoder.decode(new byte[]{}, 145)), NativeStringDecoder.decodeString(new byte[]{}, 33))) {
                // Play the animation on the widget found by its tag path
                String target_path = jsonObject.optString(StringDecoder.decode(new byte[]{}, 243));
                // The search starts from the top container of this widget, so the tag path is
                // resolved across the whole widget tree and not only below this widget.
                BaseWidget target_view = renderContext.findTopContainer(renderContext).findChildByTagPath(target_path);
                // The animation description is a nested object in the same node JSON, parsed
                // against the target widget's data.
                LayoutNode layoutNode = LayoutNode.parseObject(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 236)), target_view);
                RippleAnimator animator = new RippleAnimator(target_view.getView(), layoutNode);
                animator.playAnimations();
            } else {
                if (actionListener != null)
                    actionListener.onAction(dataSource, renderContext, renderContext);
            }
            // Drops any other pending 1001 messages. Several scheduleNext calls made before
            // delivery therefore give a single action.
            handler.removeMessages(1001);
        }
    }
}
