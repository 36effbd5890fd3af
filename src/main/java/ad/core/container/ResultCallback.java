/*
 * Callback reporting success or failure together with a flag string.
 */
package ad.core.container;

public interface ResultCallback {
    void onResult(boolean success, String flag);
}
