/*
 * Supplies this payment channel's provider key and drawable by overriding two
 * PendingActivityIntent methods with fixed values.
 */
package com.pay.channel;

import com.cxt.app.R;
import com.util.text.codec.StringDecoder;

import app.databinding.config.PendingActivityIntent;

public final class PayChannelInfo extends PendingActivityIntent {
    /**
     * 取得当前渠道的key
     */
    @Override
    public String getProviderKey() {
        return StringDecoder.decode(new byte[]{}, 210);
    }

    /**
     * 取得当前渠道对应的图片资源ID
     */
    @Override
    public int getImageResource() {
        return R.drawable.nv8;
    }
}
