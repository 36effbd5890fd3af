/*
 * Supplies a fixed drawable and a decoded string as the icon and label of a PendingActivityIntent
 * entry.
 */
package com.daldavel;

import com.cxt.skwfml.R;

import app.databinding.config.PendingActivityIntent;
import app.text.codec.strings.decoder.StringDecoder;

/**
 * Label and icon of the plugin entry
 */
public final class PluginIconInfo extends PendingActivityIntent {

    @Override
    public int getIconRes() {
        return R.drawable.u41;
    }

    @Override
    public String getLabel() {
        return StringDecoder.decodeString(new byte[]{}, 3);
    }

}
