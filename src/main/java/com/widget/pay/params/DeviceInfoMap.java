/*
 * HashMap that, when constructed, copies each field of a PayParams into a string entry, so payment
 * data can be passed on as a flat key-value map. Keys come from two decoder classes, each called
 * with an empty array and a number. Values are the getters' results, with non-string fields
 * converted to text. A null params argument fails at the first getter call, before any entry is
 * stored.
 */
package com.widget.pay.params;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.payment.params.model.PayParams;

import java.util.HashMap;

import app.util.codec.strings.decoder.StringDecoder;

public class DeviceInfoMap extends HashMap<String, String> {

    public DeviceInfoMap(PayParams params) {
        put(NativeStringDecoder.decode(new byte[] {}, 174), params.getPayInfo());
        put(StringDecoder.decode(new byte[] {}, 234), params.getNotifyUrl());
        put(NativeStringDecoder.decode(new byte[] {}, 23), params.getMessage());
        // String.valueOf converts the getter's result to text and gives the text null for a null
        // object instead of throwing.
        put(StringDecoder.decode(new byte[] {}, 26), String.valueOf(params.getResultStatus()));
        put(NativeStringDecoder.decode(new byte[] {}, 66), params.getPayUrl());
        put(NativeStringDecoder.decode(new byte[] {}, 181), params.getPayData());
        put(NativeStringDecoder.decode(new byte[] {}, 25), String.valueOf(params.getPayType()));
        put(NativeStringDecoder.decode(new byte[] {}, 71), String.valueOf(params.getAmount()));
        put(StringDecoder.decode(new byte[] {}, 41), String.valueOf(params.getDiscount()));
        put(StringDecoder.decode(new byte[] {}, 75), params.getReturnUrl());
        put(NativeStringDecoder.decode(new byte[] {}, 139), params.getOrderNo());
        put(StringDecoder.decode(new byte[] {}, 106), String.valueOf(params.getRatio()));
        put(StringDecoder.decode(new byte[] {}, 252), params.getExtraData());
        put(StringDecoder.decode(new byte[] {}, 39), String.valueOf(params.getResultCode()));
        put(StringDecoder.decode(new byte[] {}, 234), String.valueOf(params.getVersion()));
    }
}
