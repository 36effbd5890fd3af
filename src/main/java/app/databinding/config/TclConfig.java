/*
 * Overrides nothing, so getProviderKey gives null and getImageResource 0.
 */
package app.databinding.config;

public final class TclConfig extends PendingActivityIntent {
}
