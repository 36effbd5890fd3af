/*
 * Channel entry for PendingActivityIntent whose provider key comes from StringDecoder and whose
 * image is R.drawable.m9q.
 */
package com.quararo.checkout.unionpay;

import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;
import app.text.codec.strings.decoder.StringDecoder;

public final class UnionPayChannel extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return StringDecoder.decode(new byte[]{}, 231);
    }

    @Override
    public int getImageResource() {
        return R.drawable.m9q;
    }
}
