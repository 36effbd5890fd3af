/*
 * Implements payment channel 13 on top of BasePay. init loads fee info once and reports the
 * channel ready. pay opens an order dialog and wires its two buttons to sub-channels 11 and 10,
 * which reach submitOrder through startPay. submitOrder sends the flattened order to the imported
 * PayManager and then reports an analytics event built from that manager's order temp info;
 * sub-channel lookup instead uses the separate com.pay.sdk.core.PayManager. If only one
 * sub-channel is ready, the dialog is skipped and the order goes to SdkBridge as JSON. If neither
 * is ready, pay ends after logging.
 */
package com.pay.channel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalnerex.info.AppInfo;
import com.soltefen.OO.pay.BasePay;
import com.payment.params.model.PayParams;
import com.sdk.pay.manager.PayManager;
import com.daldavel.SdkBridge;
import com.orders.sync.OrderManager;
import com.util.text.codec.StringDecoder;
import com.ui.popup.dialog.PopupDialog;

import java.util.HashMap;
import java.util.Map;

import core.sdk.base.app.runtime.AppRuntime;
import sdk.core.app.util.common.JsonUtils;
import sdk.core.app.util.common.LogUtil;
import analytics.api.AnalyticsManager;
import sdk.text.append.impl.TextAppender;
import sdk.text.codec.base.impl.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayChannel extends BasePay {
    /**
     * Decoded once, when the class is loaded.
     */
    public final static String PAYFILE = StringDecoder.decode(new byte[] {}, 89);
    /**
     * Same value that getPayType returns as a literal.
     */
    public final static int PAYTYPE = 13; //支付渠道序号
    /**
     * Both binders stamp this attribute on their copied params; getPayAttribute returns the same 2
     * as a literal.
     */
    public final static int PAYATTR = 2;
    /**
     * Reassigned on each pay call; the listeners set up by the binders use the dialog passed to
     * them as a parameter, not this field.
     */
    private PopupDialog dialog; //订单弹窗
    /**
     * Static so the anonymous button listeners can call it without an instance; payType is the
     * sub-channel number (11 or 10), which submitOrder also reports in analytics.
     */
    public static void startPay(PayParams payParam, int payType) {
        submitOrder(payParam, payType); //执行支付
    }

    /**
     * 拼装支付信息JSON串
     * @param b 支付信息
     * @param payType 支付方式
     * @return JSON字符串
     */
    private String buildPayJson(PayParams b, int payType) {
        // If any put throws JSONException, the trace is printed, the remaining puts are skipped
        // and the fields added so far are still returned.
        JSONObject obj = new JSONObject();
        try {
            obj.put(TextDecoder.decode(new byte[] {}, 212), b.getOrderNo());
            obj.put(StringDecoder.decode(new byte[] {}, 185), b.getResultCode());
            obj.put(StringDecoder.decode(new byte[] {}, 77), b.getPayData());
            obj.put(StringDecoder.decode(new byte[] {}, 177), payType);
            obj.put(TextDecoder.decode(new byte[] {}, 122), b.getReturnUrl());
            obj.put(TextDecoder.decode(new byte[] {}, 115), b.getExtraData());
            obj.put(StringDecoder.decode(new byte[] {}, 242), b.getPayInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /***
     * 绑定支付渠道11
     */
    private boolean bindFirstPayChannel(final PopupDialog dialog, PayParams bean) {
        // Sub-channel 11 counts as available only if it is registered and already initialised;
        // otherwise false tells pay that this button cannot be bound.
        BasePay basePay = com.pay.sdk.core.PayManager.getInstance().getPayChannelByType(11);
        if (basePay != null && basePay.isInited()) {
            //返回支付渠道结果后关闭弹窗
            basePay.setOnBasePayFinish(new BasePay.OnBasePayFinishListener() {
                // On completion, sub-channel 11 closes the popup it was bound with.
                @Override
                public void onFinish(final PayParams payParam) {
                    /**
                     * 支付完成后，关闭对话框
                     */
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // The bean is rebuilt from its map so that the attribute and type set below change
            // only the copy; for example, the caller's bean keeps type 13 while the copy gets 11.
            PayParams payBean = new PayParams(PayParams.toMap(bean));
            payBean.setPayAttribute(PAYATTR);
            payBean.setPayType(11); //具体支付方式
            // Sub-channel 11 is attached to the dialog's confirm button.
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayChannel.startPay(payBean, 11);
                }
            });

            return true;
        } else {
            return false;
        }
    }

    /**
     * Entries are added in a fixed order: six order values, one constant pair, and then the
     * extras.
     */
    private static void submitOrder(PayParams payParam, int payType) {
        HashMap params = new HashMap<>();
        params.put(TextDecoder.decode(new byte[] {}, 239), payParam.getOrderNo());
        params.put(StringDecoder.decode(new byte[] {}, 33), payParam.getResultCode());
        params.put(TextDecoder.decode(new byte[] {}, 115), payParam.getPayData());
        params.put(TextDecoder.decode(new byte[] {}, 207), payParam.getResultStatus());
        params.put(TextDecoder.decode(new byte[] {}, 50), payParam.getExtraData());
        params.put(TextDecoder.decode(new byte[] {}, 220), payParam.getPayInfo());
        params.put(TextDecoder.decode(new byte[] {}, 246), StringDecoder.decode(new byte[] {}, 94));
        // 附加参数
        HashMap<String, String> obj = payParam.getExtras();
        // Extras are copied last, so an extra whose key matches one of the fixed keys replaces
        // that value; null or empty extras add nothing.
        if (obj != null && !obj.isEmpty()) {
            for (final String key : obj.keySet()) {
                params.put(key, obj.get(key));
            }
        }
        // The temp info is read only after orderPay returns, so the event reflects whatever
        // PayManager holds at that point.
        PayManager.getInstance().orderPay(params);
        //根据订单临时信息上报统计事件
        HashMap<String, String> tempInfoDic = PayManager.getInstance().getOrderTempInfo();
        // No analytics event is sent when there is no temp info.
        if (tempInfoDic != null && !tempInfoDic.isEmpty()) {
            HashMap orderCreateParams = new HashMap<>();
            orderCreateParams.put(TextDecoder.decode(new byte[] {}, 57), AppInfo.getAppId());
            orderCreateParams.put(StringDecoder.decode(new byte[] {}, 180), AppInfo.getChannelId());

            // Temp info values are copied under the event's own keys; a missing key puts null,
            // which HashMap accepts.
            Object sdkPayCode = tempInfoDic.get(TextDecoder.decode(new byte[] {}, 236));
            orderCreateParams.put(StringDecoder.decode(new byte[] {}, 109), sdkPayCode);
            Object chargeCode = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 89));
            orderCreateParams.put(TextDecoder.decode(new byte[] {}, 64), chargeCode);
            Object price = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 9));
            orderCreateParams.put(TextDecoder.decode(new byte[] {}, 115), price);
            Object chargeId = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 251));
            orderCreateParams.put(StringDecoder.decode(new byte[] {}, 201), chargeId);
            Object currency = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 11));
            orderCreateParams.put(TextDecoder.decode(new byte[] {}, 169), currency);

            // For example, payType 11 is reported as the string "11".
            String payTypeString = String.valueOf(payType);
            orderCreateParams.put(TextDecoder.decode(new byte[] {}, 178), payTypeString);

            String extensionParams = tempInfoDic.get(TextDecoder.decode(new byte[] {}, 102));
            // Extension params are parsed from a JSON string and merged last, overriding
            // same-named keys; if parsing fails, the error is logged and the event is still sent
            // without them.
            if (extensionParams != null && extensionParams.length() > 0) {
                try {
                    Map extensionDic = JsonUtils.toMap(extensionParams);
                    orderCreateParams.putAll(extensionDic);
                } catch (Exception e) {
                    String errorMsg = TextDecoder.decode(new byte[] {}, 58) + e.toString();
                    LogUtil.log(StringDecoder.decode(new byte[] {}, 140), errorMsg);
                }
            }

            // Uses the runtime's stored context because this static method has no Activity of its
            // own.
            Context mainActivity = AppRuntime.getInstance().getContext();
            AnalyticsManager.getInstance().event(mainActivity, TextDecoder.decode(new byte[] {}, 201), orderCreateParams);
        }
    }

    /***
     * 绑定支付渠道10
     */
    private boolean bindSecondPayChannel(final PopupDialog dialog, PayParams bean) {
        // Mirrors bindFirstPayChannel for sub-channel 10, returning false when that channel is
        // missing or not initialised.
        BasePay basePay = com.pay.sdk.core.PayManager.getInstance().getPayChannelByType(10);
        if (basePay != null && basePay.isInited()) {
            //返回支付渠道结果后关闭弹窗
            basePay.setOnBasePayFinish(new BasePay.OnBasePayFinishListener() {
                @Override
                public void onFinish(final PayParams payParam) {
                    /**
                     * 支付完成后，关闭对话框
                     */
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // A separate copy tagged with type 10, so the two buttons never share a params object.
            final PayParams payBean = new PayParams(PayParams.toMap(bean));
            payBean.setPayAttribute(PAYATTR);
            payBean.setPayType(10); //具体支付方式
            // Sub-channel 10 is attached to the dialog's cancel button.
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayChannel.startPay(payBean, 10);
                }
            });

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getPayAttribute() {
        return 2;
    }

    @Override
    public int getPayType() {
        return 13;
    }

    @Override
    public String getFeeInfoFileName() {
        // A new string is decoded on each call.
        return TextDecoder.decode(new byte[] {}, 30);
    }

    /*
     * (non-Javadoc)
     * 渠道初始化，成功后通知PayChannelManager
     * com.soltefen.OO.pay.BasePay#init(android.content.Context)
     */
    @Override
    public boolean init(Context context) {
        // Repeat calls return true without reloading fee info or notifying again.
        if (isInited()) {
            return true;
        }
        boolean initSuccess = initFeeInfo(context);
        // The manager is notified and onInitFinish runs only on success; a failed init returns
        // false and is attempted again on the next call.
        if (initSuccess) {
            com.pay.sdk.core.PayManager.getInstance().notifyChannelReady(this);
            onInitFinish();
        }
        return initSuccess;
    }

    @Override
    public void pay(Activity context, PayParams bean) {
        // Without init, the result is reported at once with status -2 and no dialog is created.
        if (!this.isInited()) {
            //支付渠道未初始化
            bean.setResultStatus(-2);
            onPayFinish(bean);
            return;
        }
        // The dialog is created first because both binders attach listeners to it; its callback
        // forwards any result to this channel's onPayFinish.
        dialog = OrderManager.getInstance().showOrderDialog(bean, new OrderManager.InfoCallback() {
            @Override
            public void onResult(PayParams response) {
                PayChannel.this.onPayFinish(response); //回调支付结果
            }
        });
        /**
         * 按钮调用计费入口
         */
        boolean result_o2o = bindFirstPayChannel(dialog, bean);
        // Defaults to sub-channel 11 and changes to 10 only in the single-channel case below.
        int type = 11;
        /**
         * 按钮调用计费入口
         */
        boolean result_sms = bindSecondPayChannel(dialog, bean);
        // Both binding results are logged before the branch.
        StringBuilder sb = new StringBuilder();
        TextAppender.append(new byte[] {}, 172, sb, result_o2o);
        String logMsg = TextAppender.appendAndGet(new byte[] {}, 99, sb, result_sms);
        LogUtil.log(StringDecoder.decode(new byte[] {}, 69), logMsg);
        // When both sub-channels bind, the user chooses between them from the dialog.
        if (result_o2o && result_sms) {
            //展示支付弹窗
            dialog.show();
            // A display event is sent in the same way as the order event in submitOrder, but with
            // its own keys.
            HashMap<String, String> tempInfoDic = PayManager.getInstance().getOrderTempInfo();
            if (tempInfoDic != null && !tempInfoDic.isEmpty()) {
                HashMap orderShowParams = new HashMap<>();
                orderShowParams.put(TextDecoder.decode(new byte[] {}, 163), AppInfo.getAppId());
                orderShowParams.put(TextDecoder.decode(new byte[] {}, 22), AppInfo.getChannelId());
                Object channel = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 171));
                orderShowParams.put(StringDecoder.decode(new byte[] {}, 215), channel);
                Object paycode = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 244));
                orderShowParams.put(StringDecoder.decode(new byte[] {}, 100), paycode);
                Object feePoint = tempInfoDic.get(TextDecoder.decode(new byte[] {}, 242));
                orderShowParams.put(TextDecoder.decode(new byte[] {}, 170), feePoint);
                Object currentPrice = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 189));
                orderShowParams.put(StringDecoder.decode(new byte[] {}, 236), currentPrice);
                Object cpId = tempInfoDic.get(TextDecoder.decode(new byte[] {}, 20));
                orderShowParams.put(TextDecoder.decode(new byte[] {}, 230), cpId);

                String extensionParams = tempInfoDic.get(StringDecoder.decode(new byte[] {}, 60));
                // A bad extension JSON is logged and the display event is still sent.
                if (extensionParams != null && extensionParams.length() > 0) {
                    try {
                        Map extensionDic = JsonUtils.toMap(extensionParams);
                        orderShowParams.putAll(extensionDic);
                    } catch (Exception e) {
                        String errorMsg = StringDecoder.decode(new byte[] {}, 155) + e.toString();
                        LogUtil.log(StringDecoder.decode(new byte[] {}, 226), errorMsg);
                    }
                }

                Context mainActivity = AppRuntime.getInstance().getContext();
                AnalyticsManager.getInstance().event(mainActivity, StringDecoder.decode(new byte[] {}, 125), orderShowParams);
            }
        } else if (result_o2o || result_sms) {
            //只有一个渠道可用时，直接调用对应的计费接口
            if (!result_o2o) {
                // For example, result_o2o false and result_sms true gives type 10.
                type = 10;
            }
            // Skips the dialog and builds the JSON from the caller's bean rather than a tagged
            // copy, with only the type overridden.
            SdkBridge.startPayWithJson(buildPayJson(bean, type));
        }
    }
}
