/*
 * Callback that a native ad view runs when it closes with the visible close type.
 */
package app.ad.view.nativead;

public interface AdCloseListener {
    void onClose();
}
