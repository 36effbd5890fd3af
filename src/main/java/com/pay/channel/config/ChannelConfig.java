/*
 * Declares a final subtype of PendingActivityIntent that adds no members of its own.
 */
package com.pay.channel.config;

import app.databinding.config.PendingActivityIntent;

public final class ChannelConfig extends PendingActivityIntent {
}
