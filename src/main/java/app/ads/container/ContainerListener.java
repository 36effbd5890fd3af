/*
 * Listener for a container that can close it and gives a boolean answer when an AdContainer asks
 * to close.
 */
package app.ads.container;

public interface ContainerListener {
    void close();

    boolean onCloseRequested(AdContainer adContainer);
}
