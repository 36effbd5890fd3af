/*
 * Adds nothing to AdRegistry. Each instance keeps its own map, separate from
 * AdRegistry.getInstance().
 */
package ad.core.container;

public class NativeBridge extends AdRegistry {
}
