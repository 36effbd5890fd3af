/*
 * Supplies a PendingActivityIntent entry with a provider key, decoded on each call by
 * StringDecoder from constant arguments, and a fixed drawable resource.
 */
package com.app.ui.item;

import com.cxt.skwfml.R;

import framework.text.codec.string.decoder.StringDecoder;
import app.databinding.config.PendingActivityIntent;

public final class TitledIconItemTwo extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return StringDecoder.decodeString(new byte[]{}, 133);
    }

    @Override
    public int getImageResource() {
        return R.drawable.jp0;
    }
}
