/*
 * Contract that reports whether limiting is on and whether a given ad key is currently limited.
 */
package ad.core.base.common.config.model;

public interface ShowLimiter {
    void reset();

    boolean isEnabled();

    boolean isLimited(String adKey);
}
