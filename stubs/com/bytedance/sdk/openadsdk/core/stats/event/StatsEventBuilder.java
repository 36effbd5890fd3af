// Stand-in for StatsEventBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.stats.event), which no registry serves:
// holds the type, extra and data its callers set; nothing is sent.
package com.bytedance.sdk.openadsdk.core.stats.event;

public class StatsEventBuilder extends StatsEvent {
    private String type;
    private String extra;
    private String data;

    public static StatsEventBuilder create() {
        return new StatsEventBuilder();
    }

    public StatsEventBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public StatsEventBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public StatsEventBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public String getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public String getData() {
        return data;
    }
}
