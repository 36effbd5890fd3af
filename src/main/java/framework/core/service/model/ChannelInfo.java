/*
 * Read-only view over a JSON object. Each getter returns one string field through optString, which
 * gives empty text for a missing key.
 */
package framework.core.service.model;

import org.json.JSONObject;

public class ChannelInfo {
    private final JSONObject data;

    public ChannelInfo(JSONObject data) {
        // A null argument is replaced by an empty object, so the getters still work and every
        // field reads as empty text.
        this.data = data == null ? new JSONObject() : data;
    }

    public String getName() {
        return data.optString("name");
    }

    public String getVersion() {
        return data.optString("version");
    }

    public String getManufacturer() {
        return data.optString("manufacturer");
    }

    public String getImei() {
        return data.optString("imei");
    }

    public String getSerial() {
        return data.optString("serial");
    }

    public String getAndroidId() {
        return data.optString("androidId");
    }

    public String getBrand() {
        return data.optString("brand");
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
