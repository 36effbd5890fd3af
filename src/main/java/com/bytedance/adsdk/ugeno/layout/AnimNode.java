/*
 * Holds one node of an animation description: the widget it applies to, links to a parent and a
 * single child, the node's JSON and its depth. Nodes chain through setChild and setParent into a
 * list rather than a tree, and all state is set through setters.
 */
package com.bytedance.adsdk.ugeno.layout;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class AnimNode {

    private BaseWidget meta;
    private AnimNode parent;
    private AnimNode child;
    private JSONObject json;
    private int depth;

    public JSONObject getJson() {
        return json;
    }

    public AnimNode getChild() {
        return child;
    }

    public int getDepth() {
        return depth;
    }

    @Override
    public String toString() {
        // Builds a brace-closed description from the widget, the depth and the JSON, each after a
        // fixed label.
        return new StringBuilder(o0oooO.o0oooO(new byte[]{}, 231)).append(this.meta).append(O.o0oooO(new byte[]{}, 195)).append(this.depth).append(O.o0oooO(new byte[]{}, 209)).append(this.json).append('}').toString();
    }


    public BaseWidget getMeta() {
        return meta;
    }

    public void setParent(AnimNode parent) {
        this.parent = parent;
    }

    public void setMeta(BaseWidget baseWidget) {
        this.meta = baseWidget;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setChild(AnimNode child) {
        this.child = child;
    }
    /**
     * The two setType overloads write different fields: the String form goes to vType and the int
     * form to type, so setting one never clears the other.
     */
    private String vType;
    private int type;
    public void setType(int p0) {
        this.type = p0;
    }
    public void setType(String p0) {
        this.vType = p0;
    }
}
