/*
 * Receives status updates made of source, code, message and parameter, plus separate error
 * reports.
 */
package sdk.base;

public interface StatusCallback {
    void onStatus(String from, int code, String msg, String param);

    void onError(int id, String appid, String param);
}
