/*
 * Builds a tree of LayoutNode objects from layout JSON and ad data JSON, then sizes the root and
 * runs it through a LayoutCalculator. buildLayout flattens the data, merges the base layout with
 * the template script, and builds the tree recursively: buildTree walks rows of child JSON while
 * createNode turns each JSON object into a node with margins, weights, sizes and a DynamicSource
 * style. Text, URLs and attributes are filled by looking up keys in the shared flattened data
 * source, mostly through resolveDynamicValue. The size parameters, template config and data source
 * are set once in the constructor and read by every build step.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicSource;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.dynamic.model.JsonFlattener;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutResult;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.utils.LogUtils;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves one root layout, one data config and one size config, all fixed in the
 * constructor; merger is the only field replaced after construction.
 */
public class TreeBuilder {

    /**
     * Static and shared by every instance; createNode uses it to override a node's render mode by
     * style type, but only when the node's ad info has its button flag off.
     */
    private static HashMap<String, String> typeAliases = new HashMap<>();

    private JSONObject root;
    private JSONObject configJson;
    private DynamicTemplate templateConfig;
    private JsonFlattener dataSource;
    private Params sizeParams;
    
    private JsonMerger merger;
    
    static {
        // Filled once when the class loads; keys and values are both produced by the string
        // decoders.
        typeAliases.put(NativeStringDecoder.decodeString(new byte[]{}, 91), NativeStringDecoder.decodeString(new byte[]{}, 33));
        typeAliases.put(StringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decodeString(new byte[]{}, 226));
        typeAliases.put(NativeStringDecoder.decodeString(new byte[]{}, 83), StringDecoder.decodeString(new byte[]{}, 247));
    }

    public TreeBuilder(JSONObject root, JSONObject configJson, JSONObject sizeConfig, JSONObject templateConfig) {
        this.root = root;
        this.configJson = configJson;
        // The flattener wraps the same configJson that applyVariant reads directly; flatten is not
        // run here but at the start of buildLayout, so buildTree called on its own reads the data
        // before flattening.
        this.dataSource = new JsonFlattener(configJson);
        // Parsed eagerly; a null sizeConfig still yields a Params with zero width, zero height and
        // fixed false.
        this.sizeParams = Params.parse(sizeConfig);
        this.templateConfig = DynamicTemplate.fromJson(templateConfig);
    }

    /**
     * Copies five data values onto the node as string attributes and marks it visible, but only
     * when all five are found and non-empty; any missing value returns early and leaves the node
     * untouched. createNode calls this for every node that has a style object.
     */
    private void fillDataAttrs(LayoutNode node) {
        if (node == null || this.dataSource == null) {
            return;
        }

        Object value = this.dataSource.get(StringDecoder.decodeString(new byte[]{}, 158));
        if (value == null) {
            return;
        }
        String templateId = String.valueOf(value);

        if (android.text.TextUtils.isEmpty(templateId)) {
            return;
        }

        value = this.dataSource.get(StringDecoder.decodeString(new byte[]{}, 198));
        if (value == null) {
            return;
        }
        String templateVersion = String.valueOf(value);

        if (android.text.TextUtils.isEmpty(templateVersion)) {
            return;
        }

        value = this.dataSource.get(NativeStringDecoder.decodeString(new byte[]{}, 4));
        if (value == null) {
            return;
        }
        String sceneId = String.valueOf(value);

        if (android.text.TextUtils.isEmpty(sceneId)) {
            return;
        }
        
        value = this.dataSource.get(NativeStringDecoder.decodeString(new byte[]{}, 21));
        if (value == null) {
            return;
        }
        String resourceId = String.valueOf(value);

        if (android.text.TextUtils.isEmpty(resourceId)) {
            return;
        }

        // The placement value has two possible keys; the first one wins whenever it is non-null.
        Object placementValue = this.dataSource.get(StringDecoder.decodeString(new byte[]{}, 126));
        Object adPlacementValue = this.dataSource.get(NativeStringDecoder.decodeString(new byte[]{}, 202));
        
        // Returns only when both lookups are null, so one present key is enough to continue.
        if (placementValue == null && adPlacementValue == null) {
            return;
        }
        
        // Example: first key null and second key 12 gives "12"; if the first key holds an empty
        // string it still wins and the empty check below returns early, even when the second key
        // has a value.
        String adPlacementId = String.valueOf(placementValue == null ? adPlacementValue : placementValue);

        if (android.text.TextUtils.isEmpty(adPlacementId)) {
            return;
        }
        
        node.putStringAttr(StringDecoder.decodeString(new byte[]{}, 44), templateId);
        node.putStringAttr(NativeStringDecoder.decodeString(new byte[]{}, 37), templateVersion);
        node.putStringAttr(StringDecoder.decodeString(new byte[]{}, 63), sceneId);
        node.putStringAttr(StringDecoder.decodeString(new byte[]{}, 146), resourceId);
        node.putStringAttr(StringDecoder.decodeString(new byte[]{}, 79), adPlacementId);
        node.setVisible(true);
    }

    /**
     * Entry point: flattens the data, builds the tree from the merged layout, limits the root
     * size, then lays it out inside the container. Returns null when the calculator reports the
     * sentinel height checked below.
     */
    public LayoutNode buildLayout(double containerW, int containerID, double containerH, String bizName, RenderContext renderContext) {
        // Runs before buildTree because createNode, fillDataAttrs and resolveDynamicValue all read
        // the data source while nodes are created.
        this.dataSource.flatten();
        
        JSONObject templateJson = null;
        // If the template script is not valid JSON, the error is logged and templateJson stays
        // null; it is still passed to mergeJson.
        try {
            templateJson = new JSONObject(this.templateConfig.script);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        JSONObject mergedJson = TemplateMerger.mergeJson(this.root, templateJson);
        LayoutNode root = buildTree(mergedJson, null);
        // Sets the root's width and height fields from sizeParams and the screen before layout, so
        // the calculator starts from the capped size.
        applySizeLimits(root);

        LayoutCalculator layoutCalculator = new LayoutCalculator(containerW, containerID, containerH, bizName, renderContext);
        LayoutCalculator.Bounds bounds = new LayoutCalculator.Bounds();
        // The bounds take the raw configured size, not the screen-capped values written to the
        // root node.
        bounds.width = this.sizeParams.width;
        bounds.height = this.sizeParams.height;
        bounds.offset = 0;
        layoutCalculator.setBounds(bounds);

        // Layout starts at origin 0,0; reset is called after layout and before the result element
        // is read.
        layoutCalculator.layout(root, 0, 0);
        layoutCalculator.reset();
        LayoutResult element = layoutCalculator.element;
        // A height of exactly 65536.0F in the result is treated as a failed layout and yields null
        // instead of a node.
        if (element.height == 65536.0F) {
            return null;
        }
        return element.node;
    }

    /**
     * Writes the root's width through setLeft and its height through setLineHeight, capped at the
     * screen size in dp unless sizeParams.fixed is true. A zero height leaves line height 0 and
     * picks a different biz name than a non-zero one.
     */
    private void applySizeLimits(LayoutNode node) {
        if (node == null) {
            return;
        }

        // The runtime's display provider takes priority; only when it is null is the width read
        // from the context.
        int screenWidth = AdRuntime.getInstance().getDisplayProvider() != null ? AdRuntime.getInstance().getDisplayProvider().getScreenWidth() : DisplayUtils.getScreenWidth(AdExpressConfig.getContext());
        int screenWidthDp = DisplayUtils.pxToDp(AdExpressConfig.getContext(), screenWidth);
        // Example: configured width 400, fixed false, screen 360dp gives 360; with fixed true it
        // stays 400.
        float finalWidth = this.sizeParams.fixed ? this.sizeParams.width : Math.min(this.sizeParams.width, screenWidthDp);

        // Only an exact 0 takes this branch; a height that optDouble left as NaN because the key
        // was missing goes to the else branch.
        if (this.sizeParams.height == 0) {
            node.setLeft(finalWidth);
            node.getStyle().getAdInfo().setBizName(StringDecoder.decodeString(new byte[]{}, 111));
            node.setLineHeight(0);
        } else {
            node.setLeft(finalWidth);
            int screenHeight = DisplayUtils.getRealScreenHeight(AdExpressConfig.getContext());
            int screenHeightDp = DisplayUtils.pxToDp(AdExpressConfig.getContext(), screenHeight);
            node.setLineHeight(this.sizeParams.fixed ? this.sizeParams.height : Math.min(this.sizeParams.height, screenHeightDp));
            node.getStyle().getAdInfo().setBizName(StringDecoder.decodeString(new byte[]{}, 65));
        }
    }

    /**
     * Recursively turns a JSON object and its layout rows into a LayoutNode subtree linked to
     * parent. Returns null for null input, which is also what a missing row cell produces for a
     * child.
     */
    public LayoutNode buildTree(JSONObject json, LayoutNode parent) {
        if (json == null) {
            return null;
        }

        JSONObject currentJson = json;
        String type = currentJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 202));
        
        // For one node type the JSON is swapped for a version merged with the template's items at
        // the given index; without a template config, or when no merge is found, the original JSON
        // is used.
        if (android.text.TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 97)) && this.templateConfig != null) {
            int index = currentJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 175));
            // A new merger is created for each matching node, so the field only ever holds the
            // merger of the most recent such node.
            this.merger = new JsonMerger();
            JSONObject mergedJson = this.merger.findMergedJson(this.templateConfig.items, index, currentJson);
            
            if (mergedJson != null) {
                currentJson = mergedJson;
            }
        }

        LayoutNode node = createNode(currentJson);
        node.setParent(parent);

        JSONArray layout = currentJson.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 212));
        // No layout array means a leaf: children are set to null explicitly. An empty array
        // instead leaves children and rows unset, because the size checks below skip both setters.
        if (layout == null) {
            node.setChildren((List<LayoutNode>) null);
            return node;
        }

        ArrayList<LayoutNode> childNodes = new ArrayList<>();
        ArrayList<List<LayoutNode>> rows = new ArrayList<>();
        
        for (int i = 0; i < layout.length(); i++) {
            // Rows that are not JSON arrays are skipped and add no entry to rows.
            JSONArray row = layout.optJSONArray(i);
            if (row != null) {
                ArrayList<LayoutNode> rowNodes = new ArrayList<>();
                
                // For one node type the column count comes from the node's ad info z-index, not
                // from the row length; other types take every cell of the row.
                int columnCount = android.text.TextUtils.equals(type, NativeStringDecoder.decodeString(new byte[]{}, 2)) 
                    ? node.getStyle().getAdInfo().getZIndex() 
                    : row.length();

                for (int j = 0; j < columnCount; j++) {
                    JSONObject childJson = row.optJSONObject(j);
                    LayoutNode childNode = buildTree(childJson, node);

                    // In international mode, a node of one style type passes its own non-empty
                    // label to each child as text, unless the label equals one decoded value.
                    if (AdExpressConfig.isInternational() && NativeStringDecoder.decodeString(new byte[]{}, 200).equals(node.getStyle().getType())) {
                        if (!NativeStringDecoder.decodeString(new byte[]{}, 198).equals(node.getLabel())) {
                            if (!android.text.TextUtils.isEmpty(node.getLabel())) {
                                childNode.setText(node.getLabel());
                            }
                        }
                    }

                    // Each child goes into both the flat list and its row. Example: layout
                    // [[a,b],[c]] gives children [a,b,c] and rows [[a,b],[c]].
                    childNodes.add(childNode);
                    rowNodes.add(childNode);
                }
                rows.add(rowNodes);
            }
        }

        if (childNodes.size() > 0) {
            node.setChildren(childNodes);
        }
        if (rows.size() > 0) {
            node.setRows(rows);
        }
        return node;
    }

    /**
     * Builds one node from JSON: applies vendor config, derives a merged fallback config from the
     * first container, names the node, and fills its style only when the style object exists.
     * Without one the node carries just its name.
     */
    public LayoutNode createNode(JSONObject json) {
        String vendorId = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 67));
        String id = json.optString(StringDecoder.decodeString(new byte[]{}, 36));
        JSONObject styleJson = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 232));

        // Runs before mergeConfig, which takes the same vendor id and style object.
        DynamicJsonUtils.applyConfig(vendorId, styleJson);

        JSONArray containers = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 31));
        JSONObject containerFirst = DynamicJsonUtils.getFirstItemConfig(containers);
        JSONObject combinedJson = DynamicJsonUtils.mergeConfig(vendorId, containerFirst, styleJson);

        LayoutNode node = new LayoutNode();
        if (android.text.TextUtils.isEmpty(id)) {
            // Without an id the node's identity hash code becomes its name.
            node.setName("" + node.hashCode());
        } else {
            node.setName(id);
        }

        if (styleJson != null) {
            fillDataAttrs(node);

            // optDouble yields NaN for a missing key, so absent margin, weight, width or height
            // become NaN rather than 0; the int read below defaults to 0.
            float gap = (float) styleJson.optDouble(StringDecoder.decodeString(new byte[]{}, 147));
            node.setMargin(gap);

            float flex = (float) styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 241));
            node.setWeight(flex);

            float width = (float) styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 148));
            node.setLeft(width);

            float height = (float) styleJson.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 249));
            node.setLineHeight(height);

            int spacing = styleJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 83));
            node.setHeight(spacing);

            DynamicSource nodeStyle = new DynamicSource();
            nodeStyle.setType(vendorId);
            nodeStyle.setContent(styleJson.optString(StringDecoder.decodeString(new byte[]{}, 131)));
            nodeStyle.setUrl(styleJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 50)));
            nodeStyle.setExtra(styleJson.optString(StringDecoder.decodeString(new byte[]{}, 63)));

            DynamicAdInfo adInfo = DynamicAdInfo.fromJson(styleJson);
            nodeStyle.setAdInfo(adInfo);

            // The fallback comes from the merged container config; if it cannot be built, the
            // node's own ad info is reused as fallback.
            DynamicAdInfo fallbackAdInfo = DynamicAdInfo.fromJson(combinedJson);
            if (fallbackAdInfo == null) {
                nodeStyle.setFallbackInfo(adInfo);
            } else {
                nodeStyle.setFallbackInfo(fallbackAdInfo);
            }

            // Both ad infos get their text placeholders resolved; the call ignores a null
            // fallback.
            resolveTextContent(adInfo);
            resolveTextContent(fallbackAdInfo);

            // Only one vendor id reads the variant from the raw config, and only when configJson
            // is non-null; applyVariant may change the style type, content and render mode.
            if (android.text.TextUtils.equals(vendorId, NativeStringDecoder.decodeString(new byte[]{}, 84))) {
                if (this.configJson != null) {
                    int variant = this.configJson.optInt(StringDecoder.decodeString(new byte[]{}, 245));
                    applyVariant(nodeStyle, variant);
                }
            }

            // Read after applyVariant so that any type it set decides the alias lookup and the
            // international overrides below.
            String resolvedType = nodeStyle.getType();
            DynamicAdInfo resolvedAdInfo = nodeStyle.getAdInfo();
            
            if (typeAliases.containsKey(resolvedType) && !resolvedAdInfo.getButtonEnabled()) {
                resolvedAdInfo.setRenderMode(typeAliases.get(resolvedType));
            }

            String resolvedContent;
            // With the button flag on, content is kept as written; otherwise it is treated as data
            // keys and resolved, which yields "" when no key matches.
            if (resolvedAdInfo.getButtonEnabled()) {
                resolvedContent = nodeStyle.getContent();
            } else {
                resolvedContent = resolveDynamicValue(nodeStyle.getContent());
            }

            // International mode replaces the content for several style types with values resolved
            // from fixed data keys, ignoring the original content; one type is overridden only
            // when the ad info has auto play on.
            if (AdExpressConfig.isInternational()) {
                if (android.text.TextUtils.equals(resolvedType, NativeStringDecoder.decodeString(new byte[]{}, 148)) 
                    || android.text.TextUtils.equals(resolvedType, StringDecoder.decodeString(new byte[]{}, 251))) {
                    resolvedContent = resolveDynamicValue(NativeStringDecoder.decodeString(new byte[]{}, 217));
                }
                if (android.text.TextUtils.equals(resolvedType, StringDecoder.decodeString(new byte[]{}, 60)) 
                    || android.text.TextUtils.equals(resolvedType, StringDecoder.decodeString(new byte[]{}, 67)) 
                    || android.text.TextUtils.equals(resolvedType, NativeStringDecoder.decodeString(new byte[]{}, 114))) {
                    resolvedContent = resolveDynamicValue(NativeStringDecoder.decodeString(new byte[]{}, 175));
                }

                if (NativeStringDecoder.decodeString(new byte[]{}, 245).equals(resolvedType) && adInfo.isAutoPlay()) {
                    resolvedContent = resolveDynamicValue(NativeStringDecoder.decodeString(new byte[]{}, 77));
                }
            }

            // For two vendor ids a non-empty source id is appended to the content after a decoded
            // separator; other vendors and an empty source id keep the resolved content unchanged.
            if (!android.text.TextUtils.isEmpty(getSourceId())) {
                if (android.text.TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 10), vendorId) 
                    || android.text.TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 186), vendorId)) {
                    nodeStyle.setContent(attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper.newBuilder(resolvedContent)
                            .append(NativeStringDecoder.decodeString(new byte[]{}, 229)).append(getSourceId()).toString());
                } else {
                    nodeStyle.setContent(resolvedContent);
                }
            } else {
                nodeStyle.setContent(resolvedContent);
            }

            // The URL is resolved through the data source too, so an unmatched URL becomes "".
            nodeStyle.setUrl(resolveDynamicValue(nodeStyle.getUrl()));
            node.setStyle(nodeStyle);
        }
        return node;
    }

    /**
     * Rewrites a style by variant: 5, 15, 50 and 154 take the second branch, every other value the
     * first. Example: a missing config key gives optInt 0, so the first branch runs.
     */
    private void applyVariant(DynamicSource nodeStyle, int variant) {
        if (variant != 5 && variant != 15 && variant != 50 && variant != 154) {
            nodeStyle.setType(StringDecoder.decodeString(new byte[]{}, 95));
            String url = DynamicJsonUtils.getConfigString(StringDecoder.decodeString(new byte[]{}, 212));
            DynamicAdInfo adInfo = nodeStyle.getAdInfo();
            // The same config string becomes the render mode of both ad infos and, below, the
            // style content.
            adInfo.setRenderMode(url);
            nodeStyle.getFallbackInfo().setRenderMode(url);

            // A deeplink is applied to both ad infos only when non-empty, so an empty config value
            // leaves any existing deeplink.
            String deeplink = DynamicJsonUtils.getConfigValue(NativeStringDecoder.decodeString(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 99));
            if (!android.text.TextUtils.isEmpty(deeplink)) {
                adInfo.setDeeplink(deeplink);
                nodeStyle.getFallbackInfo().setDeeplink(deeplink);
            }

            // Header fields are copied onto the ad info before applyHeaderJson runs at the end of
            // this branch.
            JSONObject jsonObject = adInfo.getHeaderJson();
            if (jsonObject != null) {
                adInfo.setAdLabel(jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 46)));
                adInfo.setPreloadEnabled(jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 178)));
                adInfo.setPixelRatio(jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 101)));
                adInfo.setCornerRadius(jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 60)));
                adInfo.setKeepCount(jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 116)));
            }

            nodeStyle.setContent(url);

            if (url != null) {
                int lastSeparatorIndex = url.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 36));
                // Requires the separator after position 0; a URL without it, or with it only at
                // the start, leaves the extra field unchanged.
                if (lastSeparatorIndex > 0) {
                    // Two data values are resolved from the URL prefix plus two suffixes and
                    // stored as a JSON string in the style's extra field.
                    String baseUrl = url.substring(0, lastSeparatorIndex);
                    JSONObject extraJson = new JSONObject();
                    try {
                        extraJson.put(NativeStringDecoder.decodeString(new byte[]{}, 181), resolveDynamicValue(baseUrl + NativeStringDecoder.decodeString(new byte[]{}, 245)));
                        extraJson.put(StringDecoder.decodeString(new byte[]{}, 199), resolveDynamicValue(baseUrl + StringDecoder.decodeString(new byte[]{}, 53)));
                    } catch (JSONException e) {
                        LogUtils.logError(e);
                    }
                    nodeStyle.setExtra(extraJson.toString());
                }
            }
            adInfo.applyHeaderJson();
        } else {
            // Unlike the first branch, the fallback render mode is set after the deeplink, and no
            // header fields or extra JSON are written.
            nodeStyle.setType(StringDecoder.decodeString(new byte[]{}, 219));
            String url = DynamicJsonUtils.getConfigString(StringDecoder.decodeString(new byte[]{}, 67));
            nodeStyle.getAdInfo().setRenderMode(url);

            String deeplink = DynamicJsonUtils.getConfigValue(NativeStringDecoder.decodeString(new byte[]{}, 99), StringDecoder.decodeString(new byte[]{}, 235));
            if (!android.text.TextUtils.isEmpty(deeplink)) {
                nodeStyle.getAdInfo().setDeeplink(deeplink);
                nodeStyle.getFallbackInfo().setDeeplink(deeplink);
            }
            nodeStyle.getFallbackInfo().setRenderMode(url);
            nodeStyle.setContent(url);
            nodeStyle.getAdInfo().applyWebJson();
        }
    }

    /**
     * Splits the expression on a decoded separator and returns the data value of the first part
     * that is a data key with a non-empty string form; empty input or no match gives "". Example:
     * parts [a,b], a absent and b mapped to "x" returns "x".
     */
    private String resolveDynamicValue(String expression) {
        if (android.text.TextUtils.isEmpty(expression)) {
            return "";
        }
        
        String[] parts = expression.split(StringDecoder.decodeString(new byte[]{}, 171));
        for (String part : parts) {
            if (this.dataSource.containsKey(part)) {
                part = String.valueOf(this.dataSource.get(part));
                if (!android.text.TextUtils.isEmpty(part)) {
                    return part;
                }
            }
        }
        return "";
    }

    /**
     * Returns "" when there is no data source or the key is absent; any other value is turned into
     * its string form.
     */
    private String getSourceId() {
        if (this.dataSource == null) {
            return "";
        }
        Object sourceId = this.dataSource.get(NativeStringDecoder.decodeString(new byte[]{}, 185));
        return sourceId == null ? "" : String.valueOf(sourceId);
    }

    /**
     * Resolves one placeholder in the ad info's image URL field, using a localized entry from its
     * extra JSON in international mode when one exists. Only the first start marker and first end
     * marker are used, so a second placeholder stays as written.
     */
    private void resolveTextContent(DynamicAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }

        String content = adInfo.getImageUrl();
        
        if (AdExpressConfig.isInternational()) {
            String language = DisplayUtils.getLanguage(AdExpressConfig.getContext());
            // One language code is mapped to another before the localized lookup.
            if (NativeStringDecoder.decodeString(new byte[]{}, 194).equals(language)) {
                language = NativeStringDecoder.decodeString(new byte[]{}, 26);
            }
            if (!android.text.TextUtils.isEmpty(language) && adInfo.getExtraJson() != null) {
                String localizedContent = adInfo.getExtraJson().optString(language);
                // An empty localized entry falls back to the original content.
                content = android.text.TextUtils.isEmpty(localizedContent) ? content : localizedContent;
            }
        }

        if (android.text.TextUtils.isEmpty(content)) {
            return;
        }

        int startIndex = content.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 245));
        int endIndex = content.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 146));

        // The start marker and the end marker each take two characters. Example: start at 4 and
        // end at 10 make chars 6 to 9 the key, and the result is chars 0 to 3, then the value,
        // then everything from index 12.
        if (startIndex >= 0 && endIndex >= 0 && endIndex >= startIndex) {
            String key = content.substring(startIndex + 2, endIndex);
            String value = resolveDynamicValue(key);

            StringBuilder result = new StringBuilder(content.substring(0, startIndex));
            // An unresolved key removes the placeholder and leaves the text around it.
            if (!android.text.TextUtils.isEmpty(value)) {
                result.append(value);
            }
            result.append(content.substring(endIndex + 2));
            adInfo.setImageUrl(result.toString());
        } else {
            // Content with no complete placeholder is written back as is, which stores the
            // localized text when one was chosen.
            adInfo.setImageUrl(content);
        }
    }

    /**
     * Configured container size in dp, read by buildLayout for the layout bounds and by
     * applySizeLimits for the root size. fixed turns off the screen-size cap.
     */
    public static class Params {
        public float width;
        public float height;
        public boolean fixed;

        public static Params parse(JSONObject json) {
            Params params = new Params();
            // A null json keeps Java defaults of 0, 0 and false; a json without the size keys
            // instead gives NaN width and height from optDouble.
            if (json != null) {
                params.width = (float) json.optDouble(StringDecoder.decodeString(new byte[]{}, 85));
                params.height = (float) json.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 168));
                params.fixed = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 114));
            }
            return params;
        }
    }
}
