// Stand-in for ApiRequest of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: holds the
// request's headers and JSON body as they are put; nothing is sent.
package com.kwad.sdk.core.network;

import com.kwad.sdk.service.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
    public JSONObject mBodyParams = new JSONObject();
    protected final Map<String, String> mHeader = new HashMap<>();

    /**
     * Both base builders are empty here, so no default body or header fields are added.
     */
    public void buildBaseBody() {
    }

    public void buildBaseHeader() {
    }

    public JSONObject getBody() {
        return mBodyParams;
    }

    public Map<String, String> getHeader() {
        return mHeader;
    }

    /**
     * Always null in this stub.
     */
    public String getUrl() {
        return null;
    }

    public void addHeader(String key, String value) {
        mHeader.put(key, value);
    }

    public void putBody(String key, Object value) {
        try {
            mBodyParams.put(key, value);
        } catch (JSONException e) {
            reportSdkCaughtException(e);
        }
    }

    public void putBody(String key, String value) {
        putBody(key, (Object) value);
    }

    public void putBody(String key, int value) {
        putBody(key, (Object) value);
    }

    public void putBody(String key, long value) {
        putBody(key, (Object) value);
    }

    public void putBody(String key, boolean value) {
        putBody(key, (Object) value);
    }

    public void reportSdkCaughtException(Throwable t) {
        ServiceProvider.reportSdkCaughtException(t);
    }
}
