/*
 * Channel entry for PendingActivityIntent that returns a provider key from NativeStringDecoder and
 * R.drawable.g44 as its image.
 */
package com.pay.channel.wechat;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;

public final class WechatChannel extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return NativeStringDecoder.decodeString(new byte[]{-91}, 19);
    }

    @Override
    public int getImageResource() {
        return R.drawable.g44;
    }
}
