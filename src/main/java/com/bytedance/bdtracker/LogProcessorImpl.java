/*
 * Sends log records to Android's Log according to their level. On construction it emits one
 * level-1 record that carries the app id and description from the settings.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import com.bytedance.applog.log.ILogProcessor;
import com.bytedance.applog.log.LogInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public class LogProcessorImpl implements ILogProcessor {
    public LogProcessorImpl(TrackerSettings settings) {
        // The constructor calls onLog directly, so this startup record goes through the same level
        // mapping; level 1 falls to the default branch and is written with Log.d.
        onLog(LogInfo.builder()
                .appId(settings.appId)
                .level(1)
                .thread(Thread.currentThread().getName())
                .message(StringBuilderFactory.create(NativeStringDecoder.decodeString(new byte[]{}, 63))
                        .append(settings.description)
                        .toString())
                .build());
    }

    @Override
    public void onLog(LogInfo logInfo) {
        // Levels 2 and 3 map to info and warning, while 4 and 5 both map to error. Any other
        // value, including 1, is logged as debug. Only the warning and error branches pass the
        // throwable along.
        switch (logInfo.getLevel()) {
            case 2:
                Log.i(NativeStringDecoder.decodeString(new byte[]{}, 117), logInfo.toLiteString());
                break;
            case 3:
                Log.w(StringDecoder.decode(new byte[]{}, 165), logInfo.toLiteString(), logInfo.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(NativeStringDecoder.decodeString(new byte[]{}, 168), logInfo.toLiteString(), logInfo.getThrowable());
                break;
            default:
                Log.d(StringDecoder.decode(new byte[]{},6), logInfo.toLiteString());
                break;
        }
    }
}
