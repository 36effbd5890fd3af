/*
 * Exposes static methods that mostly delegate to the PayManager singleton or post work to the main
 * thread, and declares native methods that receive payment results. Two static fields hold
 * callbacks: listener gets order results and failures, and listeners gets channel-ready and
 * payment-result events. registerCallbacks, once the application is available, makes PayManager's
 * events go both to the native methods and to the listeners list. Order data moves as string maps
 * wrapped in PayParams.
 */
package com.daldavel;

import android.widget.Toast;

import com.payment.params.model.PayParams;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.soltefen.OO.pay.BasePay;
import com.pay.sdk.core.PayManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.netstate.NetworkHelper;
import analytics.reporting.AdManager;
import app.storage.ThreadUtils;

/**
 * Native bridge for payment
 * Encapsulation PayManager
 */
public class SdkBridge {

    /**
     * Single order callback; setListener replaces it, and while it is null the onOrderResult and
     * onFail calls are skipped.
     */
    public static PayManager.PayOrderCallback listener;
    /**
     * Notified in insertion order; addListener ignores null but accepts duplicates, which are then
     * notified once per entry.
     */
    public static List<PayManager.PayStatusListener> listeners = new ArrayList<>();

    public static void launchFromConfig(String encoded) {
        // Null input, or input of nine characters or fewer, is ignored without any failure report.
        if(encoded!=null && encoded.length()>9){
            // Limit -1 keeps trailing empty fields, so empty values at the end still count toward
            // the nine required; fields past the ninth are ignored.
            String[] orderInfo = encoded.split(NativeStringDecoder.decodeString(new byte[]{-104}, 75), -1);
            if(orderInfo.length>=9){
                // Fields 2, 6 and 7 must parse as int; a NumberFormatException or anything thrown
                // by createOrder is silently dropped.
                try {
                    createOrder(orderInfo[0], orderInfo[1], Integer.parseInt(orderInfo[2]),
                            orderInfo[3], orderInfo[4], orderInfo[5],
                            Integer.parseInt(orderInfo[6]), Integer.parseInt(orderInfo[7]), orderInfo[8]);
                }catch (Exception e){
                }
            }
        }
    }

    /**
     * Wraps the map, hands it to the order callback if one is set, then reports it to PayManager
     * in every case.
     */
    public static void dispatchEvent(HashMap<String, String> orderInfo) {
        PayParams orderParams = new PayParams(orderInfo);
        if(listener!=null){
            listener.onOrderResult(orderParams);
        }
        PayManager.getInstance().reportOrderInBackground(orderParams);
    }

    public static boolean isExitGame() {
        return PayManager.getInstance().isExitGame();
    }

    public static void setRewardType(int rewardType) {
        PayManager.getInstance().setDefaultPayType(rewardType);
    }

    public static void setPayType(int pay_type) {
        PayManager.getInstance().setRequestedPayType(pay_type);
    }

    public static void showLoading() {
        PayManager.getInstance().showLoadingDialog();
    }

    public static void refreshAds() {
        PayManager.getInstance().showProgressDialog();
    }

    public static int getDefaultPayType() {
        return PayManager.getInstance().getDefaultPayType();
    }

    public static boolean hasMoreGame() {
        return PayManager.getInstance().isMoreGame();
    }

    /**
     * The captured status is applied later on the main thread, so the mapping need not have
     * happened when this returns.
     */
    public static void setStatus(final int status) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                PayManager.getInstance().mapSpecialPayType(status);
            }
        });
    }

    public static void showExitGame() {
        PayManager.getInstance().openExitGame();
    }

    /**
     * The toast uses the AdManager context rather than an activity and is shown from a Runnable
     * given to ThreadUtils.runOnMainThread.
     */
    public static void showToast(final String msg) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AdManager.sharedInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tells the order callback first, then sends every listener a new PayParams whose result
     * status is -1.
     */
    public static void reportFailure(){
        if(listener!=null) {
            listener.onFail();
        }
        PayParams orderParams=new PayParams();
        orderParams.setResultStatus(-1);
        notifyFailure(orderParams);
    }

    public static native void JpNImOcTbSJkg(String msg);

    public static native void dcmzXt(String value);

    /**
     * Only true changes state, setting game state 1; false does nothing and cannot undo an earlier
     * call.
     */
    public static void enableExitPrompt(boolean newState) {
        if (newState) {
            PayManager.getInstance().setGameState(1);
        }
    }

    public static int getMarketType() {
        return PayManager.getInstance().getMarketType();
    }

    public static boolean openRating() {
        return PayManager.getInstance().openAppraise();
    }

    public static boolean openMarket(String url) {
        return PayManager.getInstance().openMarket(url);
    }

    public static void showMoreGame() {
        PayManager.getInstance().openMoreGame();
    }

    public static native void eFahYIPWyzbSbspXC(String orderId, int status, int gold, String name, String PayModel);

    /**
     * Passes the nine order fields unchanged and in the same order to PayManager.reportGameInfo.
     */
    public static void createOrder(String orderId, String goodsUnit, int pay_money, String pay_name, String pay_memo, String call_back_no, int gold, int status, String gameName) {
        PayManager.getInstance().reportGameInfo(orderId, goodsUnit, pay_money, pay_name, pay_memo, call_back_no, gold, status, gameName);
    }

    public static int getChannel() {
          return NetworkHelper.getSimType(AdManager.sharedInstance().getApplication());
    }

    public static void registerCallbacks() {
        // Without an application nothing is registered, so events from PayManager reach neither
        // native code nor listeners until a later call succeeds.
        if (AdManager.sharedInstance().getApplication() == null) {
            return;
        }
        // A channel-ready event reaches native code only when its fee info is non-null but reaches
        // listeners in every case; a payment result goes to native code as a map and then to
        // listeners.
        PayManager.getInstance().setPayStatusListener(new PayManager.PayStatusListener() {
            @Override
            public void onChannelReady(BasePay channel) {
                String feeInfoString = channel.getFeeInfoString();
                if(feeInfoString!=null) {
                    ZzrdDnWQCRUSHtXnQ(channel.getPayType(), feeInfoString);
                }
                SdkBridge.relaySuccess(channel);
            }
            @Override
            public void onPayResult(PayParams orderParams) {
                hxOoPa(PayParams.toMap(orderParams));
                SdkBridge.relayFailure(orderParams);
            }
        });
    }

    public static native void mKIfGI(HashMap<String, String> orderInfo);

    public static native void hxOoPa(HashMap<String, String> orderInfo);

    public static native void ZzrdDnWQCRUSHtXnQ(int payType, String feeInfo);

    public static native void vCKodhr();

    /**
     * Replaces any earlier callback; passing null removes it.
     */
    public static void setListener(PayManager.PayOrderCallback l) {
        listener=l;
    }

    public static void addListener(PayManager.PayStatusListener l) {
        if (l == null) {
            return;
        }
        listeners.add(l);
    }

    private static void notifySuccess(BasePay channel) {
        if (!listeners.isEmpty()) {
            for (PayManager.PayStatusListener l : listeners) {
                if (l == null) {
                    continue;
                }
                l.onChannelReady(channel);
            }
        }
    }

    private static void notifyFailure(PayParams orderParams) {
        if (!listeners.isEmpty()) {
            for (PayManager.PayStatusListener l : listeners) {
                if (l == null) {
                    continue;
                }
                l.onPayResult(orderParams);
            }
        }
    }

    public static void relaySuccess(BasePay channel) {
        notifySuccess(channel);
    }

    /**
     * Sends the pay type and fee info straight to native code, without the null check that the
     * channel-ready handler applies.
     */
    public static void onPayTypeInited(int payType, String feeInfo) {
        ZzrdDnWQCRUSHtXnQ(payType, feeInfo);
    }

    /**
     * Copies the map into a new HashMap because the native method takes that type; a null map
     * throws here.
     */
    public static void onPayResult(Map<String, String> orderInfo) {
        mKIfGI(new HashMap<>(orderInfo));
    }

    /**
     * Builds PayParams from the five values and follows the same path as dispatchEvent: callback
     * first if set, then the background report.
     */
    public static void startPay(String orderNo, int resultCode, int payType, String returnUrl, String payInfo) {
        PayParams orderParams = new PayParams();
        orderParams.setOrderNo(orderNo);
        orderParams.setResultCode(resultCode);
        orderParams.setPayType(payType);
        orderParams.setReturnUrl(returnUrl);
        orderParams.setPayInfo(payInfo);
        if (listener != null) {
            listener.onOrderResult(orderParams);
        }
        PayManager.getInstance().reportOrderInBackground(orderParams);
    }

    /**
     * Each value is read with optString, so numbers and nested objects become strings; for example
     * {"a":1} yields key a with value "1".
     */
    public static void startPayWithJson(String json) {
        HashMap<String, String> orderInfo = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                orderInfo.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // Malformed JSON skips dispatchEvent, so the callback's onFail runs and listeners get
            // a PayParams with status -1.
            reportFailure();
            return;
        }
        dispatchEvent(orderInfo);
    }

    /**
     * Called by the payment-result handler in registerCallbacks after native code has received the
     * same result.
     */
    public static void relayFailure(PayParams orderParams) {
        notifyFailure(orderParams);
    }

}
