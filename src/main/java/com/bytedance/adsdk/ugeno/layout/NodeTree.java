/*
 * Turns a JSON layout description into a tree of Node2 objects. The constructor reads three parts
 * of the root object: the main node object, a map of named template nodes, and an optional data
 * section. From these it sets nodeType, layoutName and the dynamic flag. getRootNode builds a new
 * tree on every call through the recursive buildNode, and in dynamic mode it wraps that tree under
 * a synthetic root whose JSON uses the setSize values and a size string read from templates. Child
 * references can be resolved into the template map using ExpressionEvaluator, and some nodes are
 * merged with entries from dataCache through applyData. Node2 holds the per-node state, and
 * ClickNode pairs a payload with a title.
 */
package com.bytedance.adsdk.ugeno.layout;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.sdk.component.adexpress.dynamic.data.JsonMerger;
import com.bytedance.sdk.component.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import shield.support.strings.codec.StringDecoder;
import shield.support.text.helpers.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NodeTree {

    /**
     * Main node object, taken from one of two alternative keys on the root depending on which key
     * is present.
     */
    private JSONObject nodeJson;
    /**
     * Named template node objects, used by getChildNodes and by template-type child references in
     * buildNode.
     */
    private JSONObject childrenJson;
    /**
     * Set only in the constructor, when a marker key is present on the root; it switches on root
     * wrapping and name suffixing in the build methods.
     */
    private boolean dynamic;
    private String nodeType;
    private String layoutName;

    /**
     * Written only by setSize. A value of zero or less is left out of the synthetic root's JSON.
     */
    private float width;
    private float height;

    /**
     * templates feeds ExpressionEvaluator and supplies the size string for the synthetic root.
     * dataCache maps keys to JSON text that applyData parses.
     */
    private JSONObject templates;
    private JSONObject dataCache;

    public NodeTree(JSONObject node, JSONObject templates) {
        this(node, templates, null);
    }

    /**
     * A null root returns early, so every field keeps its default: the JSON fields, templates and
     * dataCache are null, nodeType is null and dynamic is false.
     */
    public NodeTree(JSONObject root, JSONObject templates, JSONObject dataCache) {
        if (root == null) {
            return;
        }
        // Whether one key is present decides which key supplies nodeJson. The data section below
        // is chosen the same way.
        if (root.has(StringDecoder.decodeString(new byte[]{}, 54))) {
            nodeJson = root.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 9));
        } else {
            nodeJson = root.optJSONObject(StringDecoder.decodeString(new byte[]{}, 120));
        }
        childrenJson = root.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 17));
        JSONObject data;
        if (root.has(StringDecoder.decodeString(new byte[]{}, 216))) {
            data = root.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 32));
        } else {
            data = root.optJSONObject(StringDecoder.decodeString(new byte[]{}, 70));
        }
        // With a data section, a root marker key makes the tree dynamic, and nodeType falls back
        // to a fixed default when the data value is empty. Without a data section, a different
        // root key alone makes the tree dynamic with a fixed nodeType.
        if (data != null) {
            if (root.has(NativeStringDecoder.decodeString(new byte[]{}, 129))) {
                dynamic = true;
                nodeType = data.optString(StringDecoder.decodeString(new byte[]{}, 62));
                if (TextUtils.isEmpty(nodeType)) {
                    nodeType = StringDecoder.decodeString(new byte[]{}, 135);
                }
            } else {
                nodeType = data.optString(NativeStringDecoder.decodeString(new byte[]{}, 11));
            }
            // layoutName stays null unless the data section carries this key. Every built node
            // copies it as its label.
            if (data.has(NativeStringDecoder.decodeString(new byte[]{}, 219))) {
                layoutName = data.optString(NativeStringDecoder.decodeString(new byte[]{}, 232));
            }
        } else {
            if (root.has(StringDecoder.decodeString(new byte[]{}, 25))) {
                nodeType = NativeStringDecoder.decodeString(new byte[]{}, 55);
                dynamic = true;
            }
        }
        this.templates = templates;
        this.dataCache = dataCache;
    }

    /**
     * 判断节点是否包含JSON数据
     */
    public static boolean hasJson(Node2 node) {
        // Null-safe check, so callers can pass a missing node.
        if (node == null) {
            return false;
        }
        return Node2.getJson(node) != null;
    }

    /**
     * 构建节点树
     */
    private Node2 buildRootNode() {
        // In non-dynamic mode the tree is only nodeJson's node with no parent. This returns null
        // when nodeJson is absent.
        if (!isDynamic()) {
            return buildNode(this.nodeJson, null);
        }
        // Collects the fixed properties of the synthetic root. Size is added only when positive:
        // after setSize(0, 320), only the height entry is written.
        JSONObject inner = new JSONObject();
        try {
            inner.put(StringDecoder.decodeString(new byte[]{}, 143), StringDecoder.decodeString(new byte[]{}, 113));
            inner.put(StringDecoder.decodeString(new byte[]{}, 110), StringDecoder.decodeString(new byte[]{}, 193));
            inner.put(StringDecoder.decodeString(new byte[]{}, 62), StringDecoder.decodeString(new byte[]{}, 106));
            inner.put(NativeStringDecoder.decodeString(new byte[]{}, 128), false);
            inner.put(NativeStringDecoder.decodeString(new byte[]{}, 152), StringDecoder.decodeString(new byte[]{}, 246));
            inner.put(NativeStringDecoder.decodeString(new byte[]{}, 226), NativeStringDecoder.decodeString(new byte[]{}, 57));
            if (width > 0) {
                inner.put(NativeStringDecoder.decodeString(new byte[]{}, 146), width);
            }
            if (height > 0) {
                inner.put(StringDecoder.decodeString(new byte[]{}, 198), height);
            }
            // Reads JSON text from templates and copies the positive integer sizes into the root.
            // A JSONException, including one caused by malformed size text, stops filling the root
            // early, but the root is still built with whatever was put before the failure.
            String maxStr = this.templates.optString(StringDecoder.decodeString(new byte[]{}, 178));
            if (!TextUtils.isEmpty(maxStr)) {
                JSONObject size = new JSONObject(maxStr);
                if (size.optInt(StringDecoder.decodeString(new byte[]{}, 81)) > 0) {
                    inner.put(NativeStringDecoder.decodeString(new byte[]{}, 215), size.optInt(NativeStringDecoder.decodeString(new byte[]{}, 10)));
                }
                if (size.optInt(NativeStringDecoder.decodeString(new byte[]{}, 96)) > 0) {
                    inner.put(NativeStringDecoder.decodeString(new byte[]{}, 218), size.optInt(StringDecoder.decodeString(new byte[]{}, 218)));
                }
            }
        } catch (JSONException ignored) {
        }
        // The synthetic root gets a fixed name and key and has no parent. It shares nodeType and
        // layoutName, and the real node tree becomes its single child.
        Node2 root = new Node2();
        Node2.setName(root, NativeStringDecoder.decodeString(new byte[]{}, 101));
        Node2.setKey(root, StringDecoder.decodeString(new byte[]{}, 245));
        Node2.setJson(root, inner);
        Node2.setParent(root, null);
        Node2.setTitle(root, nodeType);
        Node2.setLabel(root, layoutName);

        root.addChild(buildNode(nodeJson, root));
        return root;
    }

    /**
     * 获取子节点
     */
    public List<Node2> getChildNodes() {
        // Returns null rather than an empty list when there is no template map.
        if (childrenJson == null) {
            return null;
        }
        List<Node2> nodes = new ArrayList<>();
        // Builds each template as its own parentless tree. Entries that are not JSON objects make
        // buildNode return null and are skipped. The order follows the key iteration of
        // JSONObject.
        Iterator<String> keyIterator = childrenJson.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            JSONObject node = childrenJson.optJSONObject(key);
            Node2 root = buildNode(node, null);
            if (root != null) {
                nodes.add(root);
            }
        }
        return nodes;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * 判断节点是否可见
     */
    public boolean isVisibleNode(Node2 node) {
        // True only when a specific field in the node's JSON equals a fixed value. buildNode uses
        // this to set each child's visible flag.
        if (node == null) {
            return false;
        }
        JSONObject json = node.getJson();
        if (json == null) {
            return false;
        }
        return TextUtils.equals(
                json.optString(NativeStringDecoder.decodeString(new byte[]{}, 120)), NativeStringDecoder.decodeString(new byte[]{}, 92));
    }

    /**
     * 判断节点是否需追加到末尾
     */
    public boolean isTailNode(Node2 node) {
        // Marks children that buildNode appends after all regularly placed siblings instead of
        // keeping them at their array position.
        if (node == null) {
            return false;
        }
        JSONObject json = node.getJson();
        if (json == null) {
            return false;
        }
        return TextUtils.equals(
                json.optString(NativeStringDecoder.decodeString(new byte[]{}, 219)), StringDecoder.decodeString(new byte[]{}, 239));
    }

    /**
     * 判断节点是否选中
     */
    public boolean isSelectedNode(Node2 node) {
        if (node == null) {
            return false;
        }
        JSONObject json = node.getJson();
        if (json == null) {
            return false;
        }
        return TextUtils.equals(
                json.optString(NativeStringDecoder.decodeString(new byte[]{}, 159)), NativeStringDecoder.decodeString(new byte[]{}, 42));
    }

    public String getNodeType() {
        return nodeType;
    }

    /**
     * 获取根节点
     */
    public Node2 getRootNode() {
        // Builds a new tree on each call, so any size set with setSize before the call is
        // reflected in it.
        return buildRootNode();
    }

    /**
     * Affects only the synthetic root of dynamic trees built after this call.
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 构建树节点
     */
    private Node2 buildNode(JSONObject nodeObject, Node2 parent) {
        // The name comes from one of two keys. json becomes a shallow copy of nodeObject without
        // one excluded key, so nested objects and arrays are shared with the source instead of
        // duplicated.
        if (nodeObject == null) {
            return null;
        }
        String nodeName;
        if (nodeObject.has(NativeStringDecoder.decodeString(new byte[]{}, 29))) {
            nodeName = nodeObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 173));
        } else {
            nodeName = nodeObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 251));
        }
        String key = nodeObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 151));
        JSONObject json = new JSONObject();
        Iterator<String> keyIterator = nodeObject.keys();
        while (keyIterator.hasNext()) {
            String childKey = keyIterator.next();
            if (!TextUtils.equals(childKey, NativeStringDecoder.decodeString(new byte[]{}, 6))) {
                try {
                    json.put(childKey, nodeObject.opt(childKey));
                } catch (JSONException e) {
                    Logger.logError(e);
                }
            }
        }
        Node2 node = new Node2();
        Node2.setKey(node, key);

        // In dynamic mode, a node whose name matches one fixed value has a fixed suffix appended
        // to its name.
        if (dynamic && TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 3), nodeName)) {
            Node2.setName(node, StringBuilderHelper.newBuilder(nodeName).append(StringDecoder.decodeString(new byte[]{}, 84)).toString());
        } else {
            Node2.setName(node, nodeName);
        }
        Node2.setJson(node, json);
        Node2.setParent(node, parent);
        Node2.setTitle(node, nodeType);
        Node2.setLabel(node, layoutName);
        // Extras are set only when the key exists. optJSONObject yields null if that value is not
        // an object.
        if (json.has(StringDecoder.decodeString(new byte[]{}, 16))) {
            Node2.setExtras(node, json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 225)));
        }

        // For nodes with one particular name, applyData merges cached data into the source
        // nodeObject. It does not write into the copied json.
        if (TextUtils.equals(nodeName, NativeStringDecoder.decodeString(new byte[]{}, 113))) {
            applyData(nodeObject, Node2.getJson(node));
        }
        JSONArray children = nodeObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 47));
        if (children != null && children.length() > 0) {
            // b counts the children that do not take their own array index: tail nodes appended at
            // the end, and children that resolved to null.
            int b = 0;
            for (int i = 0; i < children.length(); i++) {
                JSONObject childNodeObject = children.optJSONObject(i);
                String type;
                // The reference type is read from the parent nodeObject, so it is the same for
                // every child in this loop.
                if (nodeObject.has(NativeStringDecoder.decodeString(new byte[]{}, 106))) {
                    type = nodeObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 4));
                } else {
                    type = nodeObject.optString(StringDecoder.decodeString(new byte[]{}, 62));
                }
                String value = childNodeObject.optString(StringDecoder.decodeString(new byte[]{}, 118));
                // The child's reference value is evaluated against templates. In template mode,
                // the result names an entry in childrenJson.
                String val = ExpressionEvaluator.evaluate(value, templates);
                Node2 child;
                if (TextUtils.equals(type, NativeStringDecoder.decodeString(new byte[]{}, 33))) {
                    // 子节点取自childrenJson中对应的模板
                    if (this.childrenJson == null) {
                        child = null;
                    } else {
                        JSONObject chi = this.childrenJson.optJSONObject(val);
                        child = buildNode(chi, node);
                    }
                } else {
                    child = buildNode(childNodeObject, node);
                }
                if (child != null) {
                    // Visibility and selection are derived from the child's own copied JSON.
                    child.setVisible(isVisibleNode(child));
                    child.setSelected(isSelectedNode(child));
                }

                // Example with children [A, T(tail), null, B]: A is inserted at 0, T is appended
                // and b becomes 1, null makes b 2, and B is inserted at 3-2=1, giving [A, B, T].
                // i-b always equals the number of non-tail children inserted so far, so the index
                // never exceeds the list size.
                if (isTailNode(child)) {
                    b++;
                    node.addChildLast(child);
                } else {
                    if (child != null) {
                        // 扣除已追加到末尾及缺失的节点数，保持原有顺序
                        node.insertChild(i - b, child);
                    } else {
                        b++;
                    }
                }
            }
        }
        return node;
    }

    /**
     * 遍历应用数据
     */
    private void applyData(JSONObject layout, JSONObject json) {
        // Does nothing without a dataCache or json. Cached text that is empty or missing for the
        // node's key also returns early.
        if (this.dataCache == null || json == null) {
            return;
        }
        String key = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 88));
        try {
            String dataStr = this.dataCache.optString(key);
            if (TextUtils.isEmpty(dataStr)) {
                return;
            }
            // Malformed cached text throws JSONException here. It is logged, and layout is left
            // unchanged.
            JSONObject data = new JSONObject(dataStr);
            JSONObject property = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 3));
            if (property != null) {
                // Each property entry is copied into data, overwriting existing values. For one
                // key, when data already holds an array under its own key, an array value is
                // merged through JsonMerger instead, and a non-array value is dropped.
                Iterator<String> keyIterator = property.keys();
                while (keyIterator.hasNext()) {
                    String ikey = keyIterator.next();
                    Object outValue = property.opt(ikey);
                    if (TextUtils.equals(ikey, NativeStringDecoder.decodeString(new byte[]{}, 208)) && data.has(NativeStringDecoder.decodeString(new byte[]{}, 227))) {
                        if (outValue instanceof JSONArray) {
                            JsonMerger.merge(data.optJSONArray(StringDecoder.decodeString(new byte[]{}, 50)), (JSONArray) outValue);
                        }
                    } else {
                        data.put(ikey, outValue);
                    }
                }
                // The merged data is appended to an array on layout. The array is created and
                // attached only when layout lacks the key. When property is null, nothing is
                // written.
                JSONArray virtualDatums = layout.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 100));
                if (virtualDatums == null) {
                    virtualDatums = new JSONArray();
                }
                virtualDatums.put(data);
                if (!layout.has(NativeStringDecoder.decodeString(new byte[]{}, 213))) {
                    layout.put(StringDecoder.decodeString(new byte[]{}, 49), virtualDatums);
                }
            }
        } catch (JSONException e) {
            Logger.logError(e);
        }
    }

    /**
     * 节点
     */
    public static class Node2 {
        /**
         * Children are created lazily, so getChildren returns null for a leaf node.
         */
        private LinkedList<Node2> children;
        private String name;
        private String title;
        private String label;
        private String key;
        private JSONObject json;
        private JSONObject extras;
        private Node2 parent;
        private boolean visible;
        private boolean selected;


        /**
         * The static setters assign the field of the given node and return the argument. setParent
         * returns the new parent, not the node.
         */
        public static String setLabel(Node2 node, String label) {
            node.label = label;
            return label;
        }

        public static String setTitle(Node2 node, String t) {
            node.title = t;
            return t;
        }

        public static String setKey(Node2 node, String key) {
            node.key = key;
            return key;
        }

        public static Node2 setParent(Node2 node, Node2 parent) {
            node.parent = parent;
            return parent;
        }

        public static JSONObject setJson(Node2 node, JSONObject json) {
            node.json = json;
            return json;
        }

        public static String setName(Node2 node, String name) {
            node.name = name;
            return name;
        }

        public static JSONObject setExtras(Node2 node, JSONObject extras) {
            node.extras = extras;
            return extras;
        }

        public static JSONObject getJson(Node2 node) {
            return node.json;
        }

        public void addChildLast(Node2 node) {
            if (children == null) {
                children = new LinkedList<Node2>();
            }
            children.addLast(node);
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public JSONObject getExtras() {
            return extras;
        }

        /**
         * LinkedList.add(int, E) throws IndexOutOfBoundsException for an index outside 0..size.
         * buildNode keeps its index within that range.
         */
        public void insertChild(int index, Node2 node) {
            if (children == null) {
                children = new LinkedList<Node2>();
            }
            children.add(index, node);
        }

        public void addChild(Node2 node) {
            if (children == null) {
                children = new LinkedList<Node2>();
            }
            children.add(node);
        }

        public List<Node2> getChildren() {
            return children;
        }

        public JSONObject getJson() {
            return json;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getKey() {
            return key;
        }

        @Override
        public String toString() {
            // Formats the node's key and name for logging.
            return StringBuilderHelper.format(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 212)).append(key).append('\'')
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 144)), name, '\'', '}');
        }
    }
    /**
     * An immutable pair of a payload string and a display title. The builder code does not use it.
     */
    public static class ClickNode {
        private String payload;
        private CharSequence title;
        public ClickNode(String payload, CharSequence title) {
            this.payload = payload;
            this.title = title;
        }
        public String getPayload() {
            return payload;
        }
        public CharSequence getTitle() {
            return title;
        }
    }
}
