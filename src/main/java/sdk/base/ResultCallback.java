/*
 * Receives a ResultInfo as the single outcome of an operation, through onResult.
 */
package sdk.base;

public interface ResultCallback {
    void onResult(ResultInfo ret);
}
