/*
 * PayStatusListener that reacts only to payment results. onPayResult logs the result and passes
 * the PayParams with the manager to PayManager.setPayParams. For result status 0, 1 or 2 it
 * reports the result with code 1, 2 or 3 and posts an AppMessage of type 11 on AdError2. Channel
 * readiness is ignored, and any other status is logged and passed on but neither reported nor
 * posted.
 */
package com.app.pay.callback;

import android.text.TextUtils;

import com.soltefen.OO.pay.BasePay;
import com.sdk.pay.manager.PayManager;
import com.pay.sdk.core.PayManager.PayStatusListener;
import com.payment.params.model.PayParams;
import com.Oo.oo.OOoO.NativeStringDecoder;

import events.bus.core.AdError2;
import app.message.AppMessage;
import app.storage.LogUtils;
import lib.text.decode.impl.strings.StringDecoder;
import lib.text.format.builder.StringBuilderHelper;

/**
 * 支付结果回调类
 * 
 * 实现支付状态监听接口，用于处理支付渠道就绪和支付结果回调
 * 根据支付结果状态上报结果并发送相应的消息
 */
public class PayResultCallback implements PayStatusListener {
    
    /** 支付管理器，用于保存支付参数并上报支付结果 */
    public final PayManager reporter;

    /**
     * 构造函数
     * 
     * @param callback 支付管理器实例
     */
    public PayResultCallback(PayManager callback) {
        this.reporter = callback;
    }
    
    /**
     * 支付渠道就绪回调，不做处理
     * 
     * @param pay 就绪的支付实现
     */
    @Override
    public void onChannelReady(BasePay pay) {

    }

    /**
     * 支付结果回调
     * 
     * 当支付操作完成时调用，根据支付结果状态执行相应的处理逻辑
     * 
     * @param payParams 支付参数对象，包含支付结果信息
     */
    @Override
    public void onPayResult(PayParams payParams) {
        String orderNo = payParams.getOrderNo();
        String payInfo = payParams.getPayInfo();

        // When payInfo is null or empty, as TextUtils.isEmpty judges it, the return URL takes its
        // place, so the messages below carry it instead.
        if (TextUtils.isEmpty(payInfo)) {
            payInfo = payParams.getReturnUrl();
            StringBuilder builder = new StringBuilder();
            String returnUrlLog = StringBuilderHelper.build(new byte[]{}, 38, builder, payInfo);
            LogUtils.log(StringDecoder.decode(new byte[]{}, 169), returnUrlLog);
        }
        // The notify URL is the first argument of every reportPayResult call and a field of every
        // posted message.
        String param01 = payParams.getNotifyUrl();
        
        PayManager.setPayParams(reporter, payParams);

        // messageExtra is shared by the result log and every posted message.
        String messageExtra = NativeStringDecoder.decodeString(new byte[]{}, 244);
        
        StringBuilder payResultMsg = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 172)).append(payParams)
                .append(NativeStringDecoder.decodeString(new byte[]{}, 24)).append(payParams.getResultStatus());
        String resultLog = StringBuilderHelper.build(new byte[]{}, 10, payResultMsg, messageExtra);
        LogUtils.log(StringDecoder.decode(new byte[]{}, 249), resultLog);

        // The report code is the status plus one: status 0 gives 1, 1 gives 2, 2 gives 3, and the
        // last argument is 0 in each case.
        switch (payParams.getResultStatus()) {
            case 0:
                reporter.reportPayResult(param01, payParams.getPayType(), 1, 0);

                // Each case builds the message from the same order number, payInfo, notify URL and
                // messageExtra, and differs only in the two strings it passes.
                AppMessage firstMessage = new AppMessage(11, NativeStringDecoder.decodeString(new byte[]{}, 169), orderNo, payInfo, param01, StringDecoder.decode(new byte[]{}, 109), messageExtra);
                AdError2.getInstance().post(firstMessage);
                break;
            case 1:
                reporter.reportPayResult(param01, payParams.getPayType(), 2, 0);

                String secondStatus = StringDecoder.decode(new byte[]{}, 190);
                AppMessage secondMessage = new AppMessage(11, secondStatus, orderNo, payInfo, param01, NativeStringDecoder.decodeString(new byte[]{}, 110), messageExtra);
                AdError2.getInstance().post(secondMessage);
                break;
            case 2:
                reporter.reportPayResult(param01, payParams.getPayType(), 3, 0);

                String thirdStatus = StringDecoder.decode(new byte[]{}, 194);
                AppMessage thirdMessage = new AppMessage(11, thirdStatus, orderNo, payInfo, param01, NativeStringDecoder.decodeString(new byte[]{}, 146), messageExtra);
                AdError2.getInstance().post(thirdMessage);
                break;
        }
    }
}
