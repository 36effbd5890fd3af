/*
 * Delivers a single string value to the caller through onValue.
 */
package sdk.base;

public interface StringCallback {
    void onValue(String value);
}
