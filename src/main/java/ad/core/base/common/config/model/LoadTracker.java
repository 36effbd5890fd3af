/*
 * One-method contract whose implementers clear their tracked state when reset is called.
 */
package ad.core.base.common.config.model;

public interface LoadTracker {
    void reset();
}
