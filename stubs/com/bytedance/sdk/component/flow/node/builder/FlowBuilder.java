// Stand-in for FlowBuilder of the ad SDK (package com.bytedance.sdk.component.flow.node.builder), which no registry
// serves: collects a flow's tag, parameters, extras and node configurator; the stand-in flow has no nodes to run.
package com.bytedance.sdk.component.flow.node.builder;

import java.util.Map;

import org.json.JSONObject;

public class FlowBuilder {
    public final String tag;
    public JSONObject params;
    public Map<String, Object> extras;
    public Object configurator;

    public FlowBuilder(String tag) {
        this.tag = tag;
    }
    public FlowBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }
    public FlowBuilder setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }
    public FlowBuilder setNodeConfigurator(Object configurator) {
        this.configurator = configurator;
        return this;
    }
    public FlowBuilder build() {
        return this;
    }
    public void start() {
    }
}
