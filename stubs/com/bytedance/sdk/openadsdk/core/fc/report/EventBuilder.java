// Stand-in for EventBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.report), which no registry serves: the members its callers use;
// the event's name, extra JSON and ad model are held and built into a SparseArray in that order.
package com.bytedance.sdk.openadsdk.core.fc.report;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class EventBuilder {
    private String name;
    private JSONObject extra;
    private AdModel adModel;

    public EventBuilder() {
    }
    public SparseArray build() {
        SparseArray<Object> values = new SparseArray<>();
        values.put(0, name);
        values.put(1, extra);
        values.put(2, adModel);
        return values;
    }
    public static EventBuilder create() {
        return new EventBuilder();
    }
    public EventBuilder setName(String name) {
        this.name = name;
        return this;
    }
    public EventBuilder setExtra(JSONObject extra) {
        this.extra = extra;
        return this;
    }
    public EventBuilder setAdModel(AdModel adModel) {
        this.adModel = adModel;
        return this;
    }
}
