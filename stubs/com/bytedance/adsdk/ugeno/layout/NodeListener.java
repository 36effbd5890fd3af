// Stand-in for NodeListener of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

public class NodeListener {
    public NodeListener() {
    }
    public void onBuildNode(ActionListener.Node p0) {
    }
    public void onBuildNode(NodeTree.Node p0) {
    }
    public void onCreateNode(ActionListener.Node p0) {
    }
    public void onCreateNode(NodeTree.Node p0) {
    }
}
