/*
 * Supplies a decoded key and the entry_icon drawable as its overrides of PendingActivityIntent's
 * getKey and getIconResId.
 */
package com.game.common;

import com.cxt.app.R;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.databinding.config.PendingActivityIntent;

public final class DefaultImageConfig extends PendingActivityIntent {

    @Override
    public String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{},173);
    }

    @Override
    public int getIconResId() {
        return R.drawable.entry_icon;
    }
}
