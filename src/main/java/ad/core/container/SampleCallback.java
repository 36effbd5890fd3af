/*
 * Callback interface with a single method, onSkipped, that takes no arguments.
 */
package ad.core.container;

public interface SampleCallback {
    void onSkipped();
}
