/*
 * Variant of uv that reads its table name from s_4.s().cy(), checks events with cy instead of qv,
 * and stamps events with the byte code 3 instead of 2. Reading, deleting and batching are all
 * inherited unchanged.
 */
package com.bytedance.sdk.component.ei.s.vf.vf.s;

import android.content.Context;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.concat.chain.StringChain;

public class vf  extends uv {
    public vf(Context context, com.bytedance.sdk.component.ei.s.qv.s.vf retryPolicy, com.bytedance.sdk.component.ei.vf.cy sdkContext) {
        super(context, retryPolicy, sdkContext);
    }

    public static String m(String tableName) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 34)).append(tableName);
        return StringChain.appendAndFinish(new byte[]{}, 12, builder);
    }

    /**
     * Wraps the table name between two fixed fragments, in the same way as m(String).
     */
    public static String s(String tableName) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 112)).append(tableName);
        return StringChain.appendAndFinish(new byte[]{}, 225, builder);
    }

    @Override
    public String vf() {
        return s_4.s().cy();
    }

    @Override
    public boolean vf(com.bytedance.sdk.component.ei.vf.s event) {
        return com.bytedance.sdk.component.ei.s.m.vf.cy(event);
    }

    @Override
    public byte s() {
        return (byte) 1;
    }
    @Override
    public byte m() {
        // Distinguishes events read through this class from those read by uv, which uses 2.
        return (byte) 3;
    }
}
