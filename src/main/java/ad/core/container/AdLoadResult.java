/*
 * Minimal AdActionType that wraps an AdData and exposes it through getAdData.
 */
package ad.core.container;

public class AdLoadResult extends AdActionType {
    public AdLoadResult(AdData adData) {
        super(adData);
    }

    public AdData getAdData() {
        return getAdInfo();
    }
}
