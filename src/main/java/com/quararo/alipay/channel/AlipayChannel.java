/*
 * Channel entry for PendingActivityIntent whose provider key comes from NativeStringDecoder and
 * whose image is R.drawable.im6.
 */
package com.quararo.alipay.channel;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;

public final class AlipayChannel extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return NativeStringDecoder.decodeString(new byte[]{108}, 143);
    }

    @Override
    public int getImageResource() {
        return R.drawable.im6;
    }
}
