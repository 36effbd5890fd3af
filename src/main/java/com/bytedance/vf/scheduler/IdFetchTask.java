/*
 * Reads the app id from the shared parameters and stores it in the config store once a usable
 * value is there. If the id is empty or equals a decoded placeholder, run schedules itself again
 * after the task's interval. After a real id is stored, this method schedules no further run.
 */
package com.bytedance.vf.scheduler;

import android.os.Handler;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.processmemory.SdkLogger;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import obfuscation.strings.codec.text.decoder.StringDecoder;

public class IdFetchTask extends PeriodicTask {
    public IdFetchTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {
        String id = SdkContext.getCommonParams().getAppId();
        if (TextUtils.isEmpty(id) || NativeStringDecoder.decode(new byte[]{}, 248).equals(id)) {
            scheduleNext(getInterval()); //还未获取成功 等待下次再试
            SdkLogger.logInfo(StringDecoder.decode(new byte[]{}, 124));
        } else {
            SdkContext.getConfigStore().setId(id);
            SdkLogger.logInfo(NativeStringDecoder.decode(new byte[]{}, 46).concat(String.valueOf(id)));
        }
    }
}
