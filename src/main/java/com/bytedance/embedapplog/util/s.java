/*
 * Holds two vf configurations, each made once when the class loads by a chain of vf_2 calls that
 * take decoded strings and empty string arrays and end in vf(); the lookup method below hands out
 * the second one.
 */
package com.bytedance.embedapplog.util;

import com.Oo.oo.OOoO.NativeStringDecoder;

import crypt.runtime.strings.decode.core.StringDecoder;

public class s {
    private static final vf vf = new vf.vf_2()
            .vf(StringDecoder.decode(new byte[]{}, 126))
            .vf(new String[]{})
            .s(new String[]{})
            .s(StringDecoder.decode(new byte[]{}, 224)).vf();
    /**
     * Unlike the first configuration, this chain passes a decoded string to s(String) and adds m
     * and qv calls before the closing vf().
     */
    private static final vf s = new vf.vf_2()
            .vf(StringDecoder.decode(new byte[]{}, 48))
            .vf(new String[]{})
            .s(NativeStringDecoder.decodeString(new byte[]{}, 203))
            .m(StringDecoder.decode(new byte[]{}, 221)).qv(NativeStringDecoder.decodeString(new byte[]{}, 88)).vf();

    // Always hands out the second configuration, whatever the argument.
    public static final vf vf(int type) {

        return s;
    }
}
