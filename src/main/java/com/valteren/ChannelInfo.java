/*
 * Declares a final subtype of PendingActivityIntent that adds no fields or methods.
 */
package com.valteren;

import app.databinding.config.PendingActivityIntent;

public final class ChannelInfo extends PendingActivityIntent {
}
