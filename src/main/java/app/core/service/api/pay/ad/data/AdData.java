/*
 * A marker interface with no members, accepted by PaymentService.registerListener.
 */
package app.core.service.api.pay.ad.data;

public interface AdData {
}
