/*
 * Base class for one payment channel. Subclasses supply the fee file name, pay type, attributes,
 * init and pay. This class loads the FeeInfo, answers item lookups and routes results.
 * onInitFinish sets both ready flags and notifies PayDispatcher. onPayFinish informs the agent
 * record, records successful results in PayRecordManager, may schedule a delayed follow-up task,
 * and then notifies PayDispatcher and the optional listener. The lifecycle hooks are empty
 * defaults for overriding.
 */
package com.soltefen.OO.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garlaTix.oO.fee.FeeInfo;
import com.env.check.state.PayEnvironment;
import com.payment.params.model.PayParams;
import com.paycore.agent.record.PayAgentRecord;
import com.paycore.dispatch.center.PayDispatcher;
import com.record.core.manager.PayRecordManager;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.task.retry.pay.DelayedPayTask;

import lib.strings.builder.base.StringBuilderHelper;
import lib.strings.codec.base.impl.StringDecoder;
import lib.support.common.core.ui.ToastUtil;
import lib.support.common.core.util.DelayedExecutor;
import lib.support.common.core.util.LogUtil;
import lib.support.common.core.util.UiThread;
import lib.support.update.model.UpdateInfo;
import lib.support.update.model.UpdateResult;

/**
 * 支付能力抽象类 pay抽象方法，各具体实现的为具体的支付能力
 */
public abstract class BasePay {
    public interface OnBasePayFinishListener {
        public void onFinish(PayParams payResult);
    }

    /**
     * There is a single optional listener, replaced by each setOnBasePayFinish call. When it is
     * null, no callback is made.
     */
    private OnBasePayFinishListener onBasePayFinish = null;


    // 计费信息
    public FeeInfo mFeeInfo = null;

    // 是否已经初始化结束
    public boolean mIsInited = false;

    // 是否已经可以用于计费了
    private boolean initFinished = false;
    /**
     * 计费代理对象，计费结束时会收到计费结果
     */
    public PayAgentRecord mPayAgentRecord = null;

    // 注册到 PayRecordManager 的回调，转发给 PayDispatcher
    private volatile PayRecordManager.Listener updateListener = new PayRecordManager.Listener() {
        @Override
        public void onUpdate(UpdateInfo info, UpdateResult result) {
            // Forwards PayRecordManager updates unchanged to the dispatcher singleton. initFeeInfo
            // installs this listener on every call.
            PayDispatcher.getInstance().dispatchUpdate(info, result);
        }
    };

    /**
     * Runs only for successful results. Codes 104, 106 and 107 store the item under one decoded
     * key, codes 10 and 11 under another, and all other codes store nothing. For example, payCode
     * 10 for item A is stored under the second key. If no record exists under the third key and
     * PayEnvironment is ready, a DelayedPayTask for A then runs after 2000 ms.
     */
    private void recordPayResult(String itemName,int payCode){
        if(PayRecordManager.getInstance().shouldSkipRecord()){
            return;
        }
        if(payCode==104 || payCode==106 || payCode==107){
            PayRecordManager.getInstance().putRecord(StringDecoder.decode(new byte[]{},39), itemName);
        }else if(payCode == 10 || payCode==11){
            PayRecordManager.getInstance().putRecord(NativeStringDecoder.decodeString(new byte[]{},53), itemName);
        }

        // A matching record under this key is removed and cuts the method short, so no delayed
        // task is scheduled.
        if(PayRecordManager.getInstance().hasRecord(StringDecoder.decode(new byte[]{},98), itemName)){
            PayRecordManager.getInstance().removeRecord(NativeStringDecoder.decodeString(new byte[]{},212), itemName);
            return;
        }

        if(!PayEnvironment.isReady()){
            return;
        }

        DelayedExecutor.postDelayed(new DelayedPayTask(this,itemName), 2*1000);
    }

    public FeeInfo getFeeInfo() {
        return mFeeInfo;
    }

    public abstract String getFeeInfoFileName();
    public String getFeeInfoString() {
        // Requires initFeeInfo to have run first, since mFeeInfo starts as null.
        return mFeeInfo.getXmlContent();
    }


    public String getMarketPackage() { return ""; }

    public OnBasePayFinishListener getOnBasePayFinish() {
        return onBasePayFinish;
    }

    public abstract int getPayAttribute();

    public abstract int getPayType();

    public boolean haveFeeItem(String itemName) {
        // True when at least one item has this name, whatever its type. mFeeInfo must already be
        // loaded.
        return mFeeInfo.findItemsByName(itemName)!=null;
    }

    public boolean haveFeeItem(String itemName, int payType) {
        // Returns false before any fee info is loaded.
        if (mFeeInfo == null)
            return false;
        return mFeeInfo.findItem(itemName, payType)!=null;
    }

    public abstract boolean init(Context context);

    /**
     * 初始化本地计费信息
     */
    public boolean initFeeInfo(Context context) {
        return initFeeInfo(context, getFeeInfoFileName());
    }

    public boolean initFeeInfo(Context context, String feeFileName) {
        if (context == null)
            return false;

        PayRecordManager.getInstance().setListener(
                updateListener);

        // A fresh FeeInfo replaces the earlier one, so items never pile up across calls. The
        // method still returns true if the file was missing or the parse failed, leaving an empty
        // FeeInfo.
        mFeeInfo = new FeeInfo();
        mFeeInfo.parseXml(context, feeFileName);
        mFeeInfo.getItemCount();

        return true;
    }
    public boolean isInitFinished() {
        return initFinished;
    }

    public boolean isInited() {
        return mIsInited;
    }

    public boolean isSupportLogin(){
        return false;
    }

    public void onActivityResult(Activity activity, int requestCode,
                                 int resultCode, Intent data) {

    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onInitFinish() {
        // Sets both flags together, so isInited and isInitFinished agree from this point on.
        mIsInited = true;
        initFinished = true;
        PayDispatcher.getInstance().onPayInitFinish(this);
    }

    public void onNewIntent(Activity activity, Intent data) {
    }

    public void onNewIntent(Intent data) {
    }

    public void onPause(Activity activity) {
    }

    /**
     * 支付结束时调用，用于计费通知记录
     */
    public void onPayFinish(PayParams payResult) {

        if (mPayAgentRecord != null) {
            mPayAgentRecord.onPayResult(payResult);
        }

        // The order number serves as the item name for recording, and the pay type is the code
        // tested in recordPayResult.
        String itemName = payResult.getOrderNo();
        int payCode = payResult.getPayType();

        LogUtil.d(StringDecoder.decode(new byte[]{},11), 
                StringBuilderHelper.appendIntAndBuild(new byte[]{},72,new StringBuilder(),payCode));
        // Only status 0 is recorded. The dispatcher and the listener below are notified for every
        // result.
        if(payResult.getResultStatus()==0){
            recordPayResult(itemName,payCode);
        }

        PayDispatcher.getInstance().onPayFinish(payResult);
        if(onBasePayFinish!=null){
            onBasePayFinish.onFinish(payResult);
        }
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public abstract void pay(Activity activity, PayParams payInfo);

    /**
     * 上报用户游戏信息
     */
    public void reportUserGameInfo(String nickName,String userSex,int userAge,String userLevel,String userVip,String roleName,
                                   int serverId,
                                   int roleBalance,String serverName){

    }

    public void setOnBasePayFinish(OnBasePayFinishListener onBasePayFinish) {
        this.onBasePayFinish = onBasePayFinish;
    }

    public void showText(final String text) {
        // Posting to the UI thread lets any thread call this. The toast uses the application
        // context, not an activity.
        UiThread.runOnUi(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(lib.support.common.app.context.AppContext.getInstance().getContext(), text);
            }
        });
    }
}
