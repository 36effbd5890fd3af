/*
 * Supplies a PendingActivityIntent entry with a provider key, decoded on each call from a one-byte
 * array and a number, and a fixed drawable resource.
 */
package com.app.menu.entry;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;

public final class TitledIconItemSix extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return NativeStringDecoder.decodeString(new byte[]{70}, 142);
    }

    @Override
    public int getImageResource() {
        return R.drawable.q6l;
    }
}
