/*
 * Declares a final subtype of PendingActivityIntent with an empty body and no members.
 */
package com.valteren;

import app.databinding.config.PendingActivityIntent;

public final class IconConfig extends PendingActivityIntent {
}
