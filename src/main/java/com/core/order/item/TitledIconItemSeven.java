/*
 * Supplies a PendingActivityIntent entry with a provider key, decoded on each call from a one-byte
 * array and a number, and a fixed drawable resource.
 */
package com.core.order.item;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;

public final class TitledIconItemSeven extends PendingActivityIntent {
    @Override
    public String getProviderKey() {
        return NativeStringDecoder.decodeString(new byte[]{7}, 201);
    }

    @Override
    public int getImageResource() {
        return R.drawable.dye;
    }
}
