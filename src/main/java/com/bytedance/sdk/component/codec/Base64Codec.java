/*
 * Converts values to and from Base64 text using Android's Base64 with default flags. decode turns
 * the input's toString() bytes into decoded bytes and then a String, encode does the reverse, and
 * getType reports codec type 32.
 */
package com.bytedance.sdk.component.codec;

import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.nio.charset.Charset;

import strguard.runtime.decoder.core.text.StringDecoder;

public class Base64Codec implements Codec {
    @Override
    public <T> T decode(T inString) {
        byte[] res = Base64.decode(inString.toString().getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, 36))), 0);
        // The decoded String is cast to T without a check, so callers must ask for a String.
        return (T) (new String(res, Charset.forName(StringDecoder.decode(new byte[]{}, 71))));
    }

    @Override
    public <T> String encode(T inString) {
        String res = Base64.encodeToString(inString.toString().getBytes(Charset.forName(NativeStringDecoder.decodeString(new byte[]{}, 192))), 0);
        return res;
    }

    @Override
    public int getType() {
        return 32;
    }
}
