/*
 * Supplies its PendingActivityIntent parent with a push key from StringDecoder and the nc_
 * drawable as its icon resource.
 */
package com.solteFen.push.config;

import com.cxt.app.R;

import app.databinding.config.PendingActivityIntent;
import app.util.strings.codec.core.StringDecoder;

public final class PushConfig extends PendingActivityIntent {

    @Override
    public String getPushKey() {
        return StringDecoder.decode(new byte[0], 48);
    }

    @Override
    public int getIconResource() {
        return R.drawable.nc_;
    }
}
