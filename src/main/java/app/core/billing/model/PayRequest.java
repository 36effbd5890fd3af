/*
 * Immutable holder of whether a payment request is secure, fixed at construction.
 */
package app.core.billing.model;

public class PayRequest {
    private final boolean secure;

    public PayRequest(boolean secure) {
        this.secure = secure;
    }

    public boolean isSecure() {
        return secure;
    }
}
