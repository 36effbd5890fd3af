/*
 * Exposes one shared, reassignable MonthlyCounter created when the class loads.
 */
package lib.sdk.platform.support.counter;

import lib.sdk.platform.support.counter.store.MonthlyCounter;

public class CounterRegistry {
    public static MonthlyCounter current = new MonthlyCounter();
}
