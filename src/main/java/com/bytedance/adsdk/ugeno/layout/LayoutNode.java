/*
 * Turns an animation description in JSON into a LayoutNode, which holds timing fields and a list
 * of NodeItem children. Values that may be expressions, such as duration, group id, one color and
 * the values entries, are resolved against the given widget's data through ExpressionEvaluator.
 * Some sizes and values are converted with DensityUtils.toPx using the widget view's context.
 * parseJson takes a string and parseObject takes an object. parseObjectWithParent also applies
 * JsonMerger with a parent object to each child before parsing it.
 */
package com.bytedance.adsdk.ugeno.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.sdk.component.adexpress.dynamic.data.JsonMerger;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;
import com.bytedance.adsdk.ugeno.parse.StyleParser;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import protect.strings.codec.text.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutNode {
    private String name;
    /**
     * -1 marks one configured special value. It is 0 when the text is missing or is not a number.
     */
    private float weight;
    private long startTime;
    private long duration;
    private List<NodeItem> children;

    private String label;


    public long getDuration() {
        return duration;
    }

    public List<NodeItem> getChildren() {
        return children;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setChildren(List<NodeItem> children) {
        this.children = children;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public static LayoutNode parseJson(String jsonStr, BaseWidget data) {
        // Null or empty text gives null. Malformed JSON also gives null, after it is logged.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            return parseObject(jsonObject, data);
        } catch (JSONException e) {
            LogUtils.logError(e);
            return null;
        }
    }

    public static LayoutNode parseObject(JSONObject jsonObject, BaseWidget data) {
        return parseObjectWithParent(jsonObject, null, data);
    }

    public static LayoutNode parseObjectWithParent(JSONObject jsonObject, JSONObject jsonObjectParent, BaseWidget data) {
        if (jsonObject == null) {
            return null;
        }
        LayoutNode layoutNode = new LayoutNode();
        layoutNode.setName(jsonObject.optString(StringDecoder.decode(new byte[]{}, 89)));
        String weight_String = jsonObject.optString(StringDecoder.decode(new byte[]{}, 80));
        // A fixed string maps to -1. Otherwise the text is parsed, and an empty or non-numeric
        // value, as with a missing key, becomes 0.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 51), weight_String)) {
            layoutNode.setWeight(-1f);
        } else {
            try {
                float weight_int = Float.parseFloat(weight_String);
                layoutNode.setWeight(weight_int);
            } catch (NumberFormatException ignore) {
                layoutNode.setWeight(0F);
            }
        }
        layoutNode.setStartTime(jsonObject.optLong(StringDecoder.decode(new byte[]{}, 127), 0));
        String durationExpression = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 134));
        // The duration may be an expression over the widget's data. Its result goes to
        // ParseUtils.parseLong with 0 as the fallback.
        String duration = ExpressionEvaluator.evaluate(durationExpression, data.getData());
        layoutNode.setDuration(ParseUtils.parseLong(duration, 0));
        layoutNode.setLabel(jsonObject.optString(StringDecoder.decode(new byte[]{}, 85)));
        JSONArray childrenJsonArray = jsonObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 233));
        // Without a children array, children stays null rather than becoming an empty list.
        if (childrenJsonArray != null) {
            List<NodeItem> children = new ArrayList<>();
            for (int i = 0; i < childrenJsonArray.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, and parseNodeItem
                // then returns null, so the list can hold null entries.
                JSONObject jsonObject1 = childrenJsonArray.optJSONObject(i);
                // parseObject passes a null parent, so in that path each child object is parsed as
                // it is.
                if (jsonObjectParent != null)
                    JsonMerger.merge(jsonObjectParent, jsonObject1);
                NodeItem nodeItem = NodeItem.parseNodeItem(jsonObject1, data);
                children.add(nodeItem);
            }
            layoutNode.setChildren(children);
        }
        return layoutNode;
    }

    /**
     * Strings are evaluated as expressions against the JSON data and then parsed, with 0 as the
     * fallback. Boxed Double, Long and Integer values are widened; for example, Integer 3 gives
     * 3.0. Anything else, including null, gives 0.
     */
    public static double toDouble(Object object, JSONObject jsonObject) {
        if (object instanceof String) {
            String string = (String) object;
            String o = ExpressionEvaluator.evaluate(string, jsonObject);
            return ParseUtils.parseDouble(o, 0);
        } else if (object instanceof Double) {
            return (Double) object;
        } else if (object instanceof Long) {
            return ((Long) object).doubleValue();
        } else if (object instanceof Integer) {
            return ((Integer) object).doubleValue();
        } else {
            return 0;
        }
    }

    /**
     * One child entry of a LayoutNode. Its type string decides how width, height and values are
     * read, so their meaning depends on the type.
     */
    public static class NodeItem {
        private long order;
        private float ratio;
        private String type;
        private String source;
        private float width;
        private float height;
        private String align;
        private long groupId;
        /**
         * Null when the JSON has no values array or the array is empty.
         */
        private float[] values;
        private String content;

        public float getWidth() {
            return width;
        }

        public String getAlign() {
            return align;
        }

        public String getType() {
            return type;
        }

        public String getSource() {
            return source;
        }

        public long getGroupId() {
            return groupId;
        }

        public float getRatio() {
            return ratio;
        }

        public float[] getValues() {
            return values;
        }

        public String getContent() {
            return content;
        }

        public long getOrder() {
            return order;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setAlign(String align) {
            this.align = align;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setValues(float[] values) {
            this.values = values;
        }

        public static NodeItem parseNodeItem(JSONObject jsonObject, BaseWidget widget) {
            if (jsonObject == null) {
                return null;
            }
            NodeItem nodeItem = new NodeItem();
            nodeItem.setOrder(jsonObject.optLong(StringDecoder.decode(new byte[]{}, 227)));
            String ratio_String = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 78));
            // Same rules as the node weight: a fixed string gives -1, and missing or non-numeric
            // text gives 0.
            if (TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 181), ratio_String)) {
                nodeItem.setRatio(-1f);
            } else {
                try {
                    float ratio_int = Float.parseFloat(ratio_String);
                    nodeItem.setRatio(ratio_int);
                } catch (NumberFormatException ignore) {
                    nodeItem.setRatio(0F);
                }
            }
            nodeItem.setSource(jsonObject.optString(StringDecoder.decode(new byte[]{}, 93)));
            nodeItem.setType(jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 81)));
            // Content is read for one type only and stays null for every other type.
            if (TextUtils.equals(nodeItem.getType(), StringDecoder.decode(new byte[]{}, 145))) {
                nodeItem.setContent(jsonObject.optString(StringDecoder.decode(new byte[]{}, 165)));
            }

            // The context comes from the widget's view. With no view, the pixel-converting
            // branches below are skipped.
            View view = widget.getView();
            Context context = null;
            if (view != null) {
                context = view.getContext();
            }
            if (TextUtils.equals(nodeItem.getType(), NativeStringDecoder.decodeString(new byte[]{}, 79))) {
                // Both values are colors for this item type
                String height = ExpressionEvaluator.evaluate(jsonObject.optString(StringDecoder.decode(new byte[]{}, 12)), widget.getData());
                int width = StyleParser.parseColor(jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 8)));
                int height_color = StyleParser.parseColor(height);
                nodeItem.setWidth(width);
                nodeItem.setHeight(height_color);
            } else if ((TextUtils.equals(nodeItem.getType(), NativeStringDecoder.decodeString(new byte[]{}, 238)) || TextUtils.equals(nodeItem.getType(), StringDecoder.decode(new byte[]{}, 165))) && context != null) {
                try {
                    // optDouble yields NaN for a missing or non-numeric key, and that value is
                    // passed to the conversion.
                    float width = DensityUtils.toPx(context, (float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 185)));
                    float height = DensityUtils.toPx(context, (float) jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 72)));
                    nodeItem.setWidth(width);
                    nodeItem.setHeight(height);
                } catch (Exception ignore) {
                    LogUtils.logMessage(NativeStringDecoder.decodeString(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 5));
                }
            } else {
                // Raw branch: sizes are stored as read, and are NaN when the key is absent.
                nodeItem.setWidth((float) jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 185)));
                nodeItem.setHeight((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 136)));
            }

            nodeItem.setAlign(jsonObject.optString(StringDecoder.decode(new byte[]{}, 36)));
            // The group id may be an expression over the widget data. A result that cannot be read
            // as a long falls back to 0.
            nodeItem.setGroupId(ParseUtils.parseLong(ExpressionEvaluator.evaluate(jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 2)), widget.getData()), 0));
            JSONArray valuesJsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 33));
            // An empty array is treated like a missing one, and values stays null.
            if (valuesJsonArray != null && valuesJsonArray.length() > 0) {
                float[] values = new float[valuesJsonArray.length()];
                if ((TextUtils.equals(nodeItem.getType(), NativeStringDecoder.decodeString(new byte[]{}, 147)) || TextUtils.equals(nodeItem.getType(), NativeStringDecoder.decodeString(new byte[]{}, 199))) && context != null) {
                    for (int i = 0; i < valuesJsonArray.length(); i++) {
                        float value = DensityUtils.toPx(context, (float) toDouble(valuesJsonArray.optString(i), widget.getData()));
                        values[i] = value;
                    }
                } else {
                    for (int i = 0; i < valuesJsonArray.length(); i++) {
                        float value = (float) toDouble(valuesJsonArray.optString(i), widget.getData());
                        values[i] = value;
                    }
                }
                nodeItem.setValues(values);
            }

            return nodeItem;
        }
    }
}
