/*
 * A fixed PendingActivityIntent entry whose key is decoded on each call and whose icon is the wrp
 * drawable resource.
 */
package com.pay.sdk.items;

import com.cxt.skwfml.R;

import app.security.strings.codec.impl.StringDecoder;
import app.databinding.config.PendingActivityIntent;

public final class DefaultConfigItem extends PendingActivityIntent {

    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, 182);
    }


    @Override
    public int getIconResId() {
        return R.drawable.wrp;
    }


}
