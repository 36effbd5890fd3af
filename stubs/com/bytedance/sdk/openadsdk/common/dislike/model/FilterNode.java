// Stand-in for FilterNode of the ad SDK (package com.bytedance.sdk.openadsdk.common.dislike.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.common.dislike.model;

import java.util.List;

public class FilterNode {
    private boolean selected;
    public FilterNode() {
    }
    public FilterNode(Object p0) {
    }
    public void addChild(FilterNode p0) {
    }
    public List getChildren() {
        return null;
    }
    public String getId() {
        return null;
    }
    public String getName() {
        return null;
    }
    public boolean hasChildren() {
        return false;
    }
    public boolean isSelected() {
        return selected;
    }
    public boolean isValid() {
        return false;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
