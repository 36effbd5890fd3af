/*
 * Click handler for a payment popup. When PayManager holds non-empty temporary order info, it
 * builds a parameter map from two DeviceInfo identifiers, six order-info entries and any extra map
 * parsed from one more order-info entry, then sends the map as an AnalyticsManager event. Whatever
 * the order info holds, it then sets the PayParams result status to 2, dismisses the dialog and
 * hands the PayParams to the callback if one was given.
 */
package com.app.pay;

import android.content.Context;
import android.view.View;

import com.jalnerex.device.DeviceInfo;
import com.orders.sync.OrderManager;
import com.sdk.pay.manager.PayManager;
import com.payment.params.model.PayParams;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ui.popup.dialog.PopupDialog;

import java.util.HashMap;

import analytics.api.AnalyticsManager;
import app.storage.LogUtils;
import app.storage.PrefsUtils;
import lib.text.decode.impl.strings.StringDecoder;

/**
 * 订单事件点击监听器
 * 
 * 主要功能：
 * - 存在订单临时信息时，构建参数并上报分析事件
 * - 更新支付参数状态
 * - 关闭当前弹窗并回调
 */
public class OrderEventClickListener implements View.OnClickListener{
    
    /** 应用上下文 */
    public final Context context;
    /** 支付参数 */
    public final PayParams helper;
    /** 弹窗对话框 */
    public final PopupDialog dialog;
    /** 订单回调 */
    public final OrderManager.InfoCallback callback;

    /**
     * 构造函数
     * 
     * @param orderManager 订单管理器（保留参数，当前未使用）
     * @param context 应用上下文
     * @param payParams 支付参数
     * @param popupDialog 弹窗对话框
     * @param infoCallback 订单回调，可为空
     */
    public OrderEventClickListener(OrderManager orderManager, Context context, PayParams payParams, PopupDialog popupDialog, OrderManager.InfoCallback infoCallback) {
        this.context = context;
        this.helper = payParams;
        this.dialog = popupDialog;
        // callback may be null; onClick checks it before use.
        this.callback = infoCallback;
    }

    /**
     * 点击事件处理
     * 
     * 执行流程：
     * 1. 获取订单临时信息
     * 2. 构建上报参数并发送分析事件
     * 3. 更新支付参数状态
     * 4. 关闭弹窗
     * 5. 回调支付参数
     * 
     * @param v 点击的视图
     */
    @Override
    public void onClick(View v) {
        HashMap<String, String> orderTempInfo = PayManager.getInstance().getOrderTempInfo();
        // Null or empty order info skips the whole analytics block, but not the status update,
        // dismiss and callback below.
        if(orderTempInfo != null && !orderTempInfo.isEmpty()){
            HashMap params = new HashMap<>();
            String adFingerprint = DeviceInfo.getAdFingerprint();
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 4), adFingerprint);
            
            String appInstanceId = DeviceInfo.getAppInstanceId();
            params.put(StringDecoder.decode(new byte[]{}, 220), appInstanceId);
            
            // Each pair below copies one order-info entry under a new key; a missing entry puts a
            // null value, which HashMap accepts.
            Object val = orderTempInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 18));
            params.put(StringDecoder.decode(new byte[]{}, 58), val);
            
            val = orderTempInfo.get(StringDecoder.decode(new byte[]{}, 184));
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 68), val);
            
            val = orderTempInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 192));
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 195), val);
            
            val = orderTempInfo.get(StringDecoder.decode(new byte[]{}, 29));
            params.put(StringDecoder.decode(new byte[]{}, 108), val);
            
            val = orderTempInfo.get(StringDecoder.decode(new byte[]{}, 166));
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 87), val);
            
            val = orderTempInfo.get(StringDecoder.decode(new byte[]{}, 67));
            params.put(StringDecoder.decode(new byte[]{}, 9), val);
            
            String add_info = orderTempInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 120));
            // Only a non-empty extra string is parsed, and its entries are merged last, so they
            // overwrite any earlier key with the same name.
            if (add_info != null && add_info.length() > 0) {
                try {
                    params.putAll(PrefsUtils.parseStringMap(add_info));
                }catch (Exception e) {
                    LogUtils.log(StringDecoder.decode(new byte[]{}, 27), NativeStringDecoder.decodeString(new byte[]{}, 250) + e.toString());
                }
            }
            
            AnalyticsManager.getInstance().event(context, NativeStringDecoder.decodeString(new byte[]{}, 168), params);
        }
        
        // These steps run on every click, so the dialog always closes and status 2 is set even
        // when no event was sent.
        helper.setResultStatus(2);
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(helper);
        }
    }
}
