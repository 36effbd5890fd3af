/*
 * Supplies a PendingActivityIntent entry with a provider key, decoded on each call from a constant
 * byte array and number, and a fixed drawable resource.
 */
package com.app.system.item;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;

public final class TitledIconItem extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 34);
    }

    @Override
    public int getImageResource() {
        return R.drawable.vjk;
    }
}
