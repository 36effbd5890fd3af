/*
 * Immutable holder for an order name that is set once in the constructor.
 */
package app.core.billing.model;

public class PayOrder {
    private final String name;

    public PayOrder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
