/*
 * Channel entry for PendingActivityIntent whose provider key comes from NativeStringDecoder and
 * whose image is R.drawable.si7.
 */
package com.quararo.qq.channel;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;

public final class QqChannel extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return NativeStringDecoder.decodeString(new byte[]{-111}, 107);
    }

    @Override
    public int getImageResource() {
        return R.drawable.si7;
    }
}
