/*
 * Turns a ProcessErrorStateInfo into one text block for a report. It writes the condition, process
 * name, pid, uid, tag, short message and long message in that order. Each field sits between a
 * decoded label and a decoded terminator. The finished builder goes to StringBuilderHelper, whose
 * output is the returned string.
 */
package com.bytedance.vf.s.anr;

import android.app.ActivityManager;

import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.builder.text.StringBuilderHelper;
import textguard.runtime.strings.text.decoder.StringDecoder;

public class AnrInfoFormatter {

    /**
     *  格式化 ANR 信息
     */
    public static String format(ActivityManager.ProcessErrorStateInfo mQueryInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 243));
        // Each field is built in its own StringBuilder and then appended; a null field such as a
        // missing longMsg is appended by StringBuilder as the text null.
        sb.append(new StringBuilder(StringDecoder.decode(new byte[]{}, 78)).append(mQueryInfo.condition).append(NativeStringDecoder.decodeString(new byte[]{}, 72)).toString());
        sb.append(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 57)).append(mQueryInfo.processName).append(StringDecoder.decode(new byte[]{}, 46)).toString());
        sb.append(new StringBuilder(StringDecoder.decode(new byte[]{}, 114)).append(mQueryInfo.pid).append(NativeStringDecoder.decodeString(new byte[]{}, 224)).toString());
        sb.append(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 58)).append(mQueryInfo.uid).append(NativeStringDecoder.decodeString(new byte[]{}, 87)).toString());
        sb.append(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 25)).append(mQueryInfo.tag).append(NativeStringDecoder.decodeString(new byte[]{}, 95)).toString());
        sb.append(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 123)).append(mQueryInfo.shortMsg).append(NativeStringDecoder.decodeString(new byte[]{}, 229)).toString());
        sb.append(new StringBuilder(StringDecoder.decode(new byte[]{}, 85)).append(mQueryInfo.longMsg).append(NativeStringDecoder.decodeString(new byte[]{}, 239)).toString());
        // The returned text comes from the helper, not from sb.toString(), so the helper's output
        // is what AnrDump.formatAnr passes on.
        return StringBuilderHelper.decodeAndBuild(new byte[]{}, 126, sb);
    }
}
