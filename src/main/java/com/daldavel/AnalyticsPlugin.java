/*
 * Connects the app's analytics hook points to the AppLog and BDConvert SDKs. init runs initSDK at
 * most once, guarded by the inited flag. initSDK reads an app id from manifest metadata through
 * the shared AdManager context, builds an InitConfig whose logging follows a stored debug flag,
 * registers BDConvert with the AppLog instance and then starts AppLog. Resume and pause reach
 * AppLog only while launched is true, and the event, payment and other lifecycle hooks do nothing.
 */
package com.daldavel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;

import java.util.HashMap;

import analytics.reporting.AdManager;
import app.storage.DeviceUtils;
import app.storage.LogUtils;
import app.analytics.AnalyticsSdkBase;
import app.text.codec.strings.decoder.StringDecoder;

/**
 * Specific implementation of the analytical SDK
 */
public class AnalyticsPlugin extends AnalyticsSdkBase {

    /**
     * Log tag used by every message this class writes, including those passed on by the SDK logger
     * below.
     */
    private String TAG = NativeStringDecoder.decodeString(new byte[]{}, 139);

    /**
     * Gates forwarding of resume and pause to AppLog; while it is false those calls are skipped.
     */
    private boolean launched=false;
    /**
     * Set before initSDK runs, so a later init call skips setup even if the first attempt threw or
     * found no app id.
     */
    private boolean inited=false;

    /**
     * Initialize the data analysis SDK
     */
    private void initSDK() {
        try{
            String appid = DeviceUtils.getMetaDataValue(AdManager.sharedInstance().getContext(), NativeStringDecoder.decodeString(new byte[]{}, 104));
            // An empty value means no app id is configured, so the SDK stays uninitialized and an
            // error is logged; a null value throws here and is absorbed by the catch below.
            if (appid.length()>0) {
                // Debug logging is on only when the stored flag equals exactly 1; any other value,
                // including 0, leaves it off.
                boolean Debug= DeviceInfo.getStoredFlag() ==1;
                LogUtils.logInfo(this.TAG, StringDecoder.decodeString(new byte[]{}, 206) + Debug);
                InitConfig config = new InitConfig(appid, StringDecoder.decodeString(new byte[]{}, 76));
                config.setUriConfig(0);
                config.setLogEnable(Debug);
                config.setEnablePlay(true);
                // Routes the SDK's own log output to the error log under this class's tag; the
                // throwable argument is dropped.
                config.setLogger(new ILogger() {
                    @Override
                    public void log(String msg, Throwable throwable) {
                        LogUtils.logError(AnalyticsPlugin.this.TAG, NativeStringDecoder.decodeString(new byte[]{}, 146) + msg);
                    }
                });
                BDConvert.getInstance().init(AdManager.sharedInstance().getContext(), AppLog.getInstance());
                AppLog.init(AdManager.sharedInstance().getContext(), config);
            } else {
                Log.e(TAG, NativeStringDecoder.decodeString(new byte[]{}, 51));
            }
        }catch (Exception e) {
            // Any failure during setup is printed and swallowed, so init still returns true.
            e.printStackTrace();
        }
    }

    @Override
    public void pay(double amount, String currencies, int status, double amountUS, int cate) {
        
    }

    @Override
    public void onCreate(Activity context) {
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume(Activity context) {
        // Forwarding depends only on launched; whether initSDK succeeded is not checked here.
        if (this.launched)
            AppLog.onResume(context);
    }

    @Override
    public void onPause(Activity context) {
        if (this.launched)
            AppLog.onPause(context);
    }

    @Override
    public void onDestroy(Activity context) {
    }

    @Override
    public boolean init(Context context) {
        if (!inited){
            inited=true;
            initSDK();
        }
        // Returns true on every call, whether or not initSDK found an app id or threw.
        return true;
    }

    @Override
    public void event(Context context, String eventId) {
    }

    @Override
    public void event(Context context, String eventId, String value){
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> values){
    }

    @Override
    public void pay(double amountCNY, double amountUSD, int status) {
    }

}
