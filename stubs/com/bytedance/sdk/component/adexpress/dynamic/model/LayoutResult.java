// Stand-in for LayoutResult of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

import java.util.List;

public class LayoutResult {
    public float height;
    public float left;
    public float maxSize;
    public LayoutNode node;
    public LayoutResult parent;
    public String path;
    public List<LayoutNode> row;
    public List<List<LayoutResult>> rows;
    public float top;
    public float width;
    public LayoutResult() {
    }
}
