/*
 * Turns a JSON node template plus data into a tree of widgets and keeps that tree in step with new
 * data. In the full path, buildTree(JSONObject, JSONObject, JSONObject) has buildNode create
 * widgets recursively, evaluating each attribute against templateData. bindNode then evaluates the
 * attributes again, attaches listeners and renders bottom-up, and refresh repeats that binding
 * with new data. buildTree(JSONObject) and buildRootNode take the lighter createNode path, which
 * neither binds nor renders. templateData, rootNode, templateTree and the listeners are fields
 * shared by all these methods, so setters and bindData take effect on the next build or bind.
 */
package com.bytedance.adsdk.ugeno.layout;
import com.bytedance.adsdk.ugeno.interaction.EventDispatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.ExpressionRegistry;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.base.ContainerView;
import com.bytedance.adsdk.ugeno.core.binding.NodeBinder;
import com.bytedance.adsdk.ugeno.m.dispatch.AbstractDispatcher;
import com.bytedance.adsdk.ugeno.m.dispatch.ListenerWrapperFactory;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import guard.runtime.text.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * ViewTreeBuilder：负责将模板与数据组装成视图树，
 * 并支持数据刷新、事件监听绑定等能力。
 */
public class ViewTreeBuilder {
    private Context context;
    private EventSink eventSink;
    private ActionListener listener;
    private EventDispatcher dispatcher;
    private ViewTracker viewTrack;
    private RenderListener renderListener;
    private ExposureCounter exposureCounter;
    private ReportCallback handler;
    private DataSource dataSource;
    private BaseWidget<View> rootNode;
    private NodeTree templateTree;
    private JSONObject templateData, extraJson;
    private NodeBinder binder;
    private String rootId;
    private float viewWidth, viewHeight;
    /**
     * Holds the tag of every node that had no registered factory, one entry per occurrence, so
     * duplicates repeat; it stays null until the first unknown tag.
     */
    private List<String> missingTemplates;
    /**
     * Set by either build path on the first unknown tag; nothing here resets it, so it stays true
     * across later builds.
     */
    private boolean hasUnknownType;
    private NodeListener nodeListener;
    private boolean enabled = true;
    private boolean loading = false;

    public ViewTreeBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only a container whose click info carries a payload writes it, wrapped in a new object under
     * a decoded key, into the shared templateData, so expressions evaluated afterwards can read
     * it. All containers use one key, so the most recently bound container wins for everything
     * bound after it. If templateData is null the put throws and the catch drops the step.
     */
    private void putNodeJson(BaseWidget baseWidget) {
        try {
            if (baseWidget.isContainer() && baseWidget.getClickInfo() != null && baseWidget.getClickInfo().getPayload() != null) {
                JSONObject data = new JSONObject();
                data.put(NativeStringDecoder.decodeString(new byte[]{}, 197), baseWidget.getClickInfo().getPayload());
                templateData.put(StringDecoder.decode(new byte[]{}, 189), data);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Lighter twin of buildNode used by buildTree(JSONObject) and buildRootNode: widgets get no
     * template data or binder, attributes are not counted, and children are not sorted. Returns
     * null for a node without JSON, for an unknown tag (recorded in missingTemplates, with no
     * fallback), or when the factory yields null; callers skip null children.
     */
    public BaseWidget<View> createNode(NodeTree.Node2 node, BaseWidget<View> parent) {
        if (!NodeTree.hasJson(node)) {
            return null;
        }
        if (nodeListener != null) {
            nodeListener.onCreateNode(node);
        }
        // 根据节点 tag 查找对应的视图工厂，未知类型记入缺失列表。
        String tag = node.getName();
        NodeFactory creator = NodeFactoryRegistry.getFactory(tag);
        if (creator == null) {
            hasUnknownType = true;
            if (missingTemplates == null) {
                missingTemplates = new ArrayList<>();
            }
            missingTemplates.add(tag);
            return null;
        }
        BaseWidget<View> baseWidget = creator.create(context);
        if (baseWidget == null) {
            return null;
        }
        baseWidget.setContentDescription(ExpressionEvaluator.evaluate(node.getKey(), templateData));
        baseWidget.setTag(tag);
        baseWidget.setDynamicData(node.getJson());

        baseWidget.setNode(node);
        baseWidget.setImageLoader(dataSource);

        Iterator<String> keys;
        ContainerView.ContainerLayoutParams layoutParams = null;
        if (parent != null && parent instanceof ContainerView) {
            // 以容器提供的布局参数为初始值，逐个属性应用。
            ContainerView containerView = (ContainerView) parent;
            baseWidget.setParentHolder(containerView);
            layoutParams = containerView.initComponents();
        }

        keys = node.getJson().keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String rawValue = node.getJson().optString(key);
            String value = ExpressionEvaluator.evaluate(rawValue, templateData);
            baseWidget.applyAttribute(key, value);

            // 同步更新布局参数。
            if (layoutParams != null) {
                layoutParams.applyAttribute(context, key, value);
            }
        }

        if (baseWidget instanceof ContainerView) {
            // 递归填充容器的子节点
            List<NodeTree.Node2> children = node.getChildren();
            if (children != null && children.size() > 0) {
                // A container with this decoded tag is expected to hold exactly one child; any
                // other count is only logged, and all children are still built.
                if(TextUtils.equals(baseWidget.getTag(),NativeStringDecoder.decodeString(new byte[]{}, 197))){
                    if(children.size()!=1){
                        LogUtils.log(StringDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 176));
                    }
                }
                for (NodeTree.Node2 child : children) {
                    BaseWidget<View> childView = createNode(child, baseWidget);
                    if (childView == null) {
                        continue;
                    }
                    // Only children whose isClipEnabled returns true are attached; the rest are
                    // built but left out of the container.
                    if (childView.isClipEnabled()) {
                        ((ContainerView) baseWidget).addChild(childView);
                    }
                }
            }else{
                // A childless container with this decoded tag is filled from
                // templateTree.getChildNodes() instead of its own children, so templateTree has to
                // be set before this runs.
                if(TextUtils.equals(baseWidget.getTag(),NativeStringDecoder.decodeString(new byte[]{}, 139))){
                    List<NodeTree.Node2> childNodes = this.templateTree.getChildNodes();
                    if(childNodes!=null&&childNodes.size()>0){
                        for (NodeTree.Node2 nodeChild : childNodes) {
                            BaseWidget<View> createChildNode = createNode(nodeChild,baseWidget);
                            if(createChildNode!=null&&createChildNode.isClipEnabled()) {
                                ((ContainerView) baseWidget).addChild(createChildNode);
                            }
                        }
                    }
                }
                // This early return skips the rootNode assignment below, so a childless container
                // never becomes rootNode here.
                if (layoutParams != null) {
                    baseWidget.setLayoutParams(layoutParams.toLayoutParams());
                }
                return baseWidget;
            }
        }
        // 应用容器计算出的布局参数
        if (layoutParams != null) {
            baseWidget.setLayoutParams(layoutParams.toLayoutParams());
        }
        // Leaves and containers with children overwrite rootNode on the way out; the outermost
        // call finishes last, so its widget is what remains.
        rootNode = baseWidget;
        return baseWidget;
    }

    /**
     * Stores the data source, which widgets also use as their image loader; its getData() replaces
     * templateData only when the source is non-null. Call this before buildTree(JSONObject), which
     * builds the node tree from templateData.
     */
    public void bindData(String rootId, DataSource dataSource) {
        this.dataSource = dataSource;
        this.rootId = rootId;
        if (dataSource != null)
            templateData = dataSource.getData();
    }

    /**
     * Full build: data becomes templateData, the node tree is sized with viewWidth and viewHeight,
     * and one new NodeBinder is shared by every widget of this build. A dispatcher listener
     * receives the tree's node type through setVersion. The render listener hears onBuildStart,
     * onTreeBuilt and onBindStart, then onResult with code 0 and the root widget.
     */
    public BaseWidget<View> buildTree(JSONObject jsonObject, JSONObject data, JSONObject extra) {
        templateData = data;
        if (renderListener != null)
            renderListener.onBuildStart();

        // 0.构建节点树
        templateTree = new NodeTree(jsonObject, data, extra);
        templateTree.setSize(viewWidth, viewHeight);
        binder = new NodeBinder();
        if (listener instanceof AbstractDispatcher) {
            ((AbstractDispatcher) listener).setVersion(templateTree.getNodeType());
        }
        // 1.生成视图树
        rootNode = buildNode(templateTree.getRootNode(), null);

        // 2.判断上报条件
        if (exposureCounter != null) {
            // Runs only after buildNode, because countEvent fed the total during the build. The
            // callback is attached only when the threshold is above 0, so not when ratio times
            // total is under 1.
            exposureCounter.computeThreshold();
            if (exposureCounter.isThresholdReached())
                exposureCounter.setCallback(handler);
            exposureCounter.setEventListener(renderListener);
        }


        // 3.绑定数据
        if (renderListener != null) {
            renderListener.onTreeBuilt();
            rootNode.setAnimator(renderListener);
            renderListener.onBindStart();
        }
        // Binding follows building so that every widget already exists with its parent holder when
        // bindNode re-evaluates and renders it.
        bindNode(rootNode);
        if (renderListener != null) {
            RenderEvent event = new RenderEvent();
            event.setCode(0);
            event.setWidget(rootNode);
            renderListener.onResult(event);
        }
        return rootNode;
    }

    /**
     * Full-build counterpart of createNode. An unknown tag is recorded, the node is renamed to a
     * decoded fallback tag, and the widget is made by a decoded fallback factory, so the tree
     * keeps a placeholder instead of a gap. Null comes back only when the node has no JSON, no
     * fallback factory exists, or the factory yields null.
     */
    public BaseWidget<View> buildNode(NodeTree.Node2 node, BaseWidget<View> parent) {
        if (!NodeTree.hasJson(node)) {
            return null;
        }
        if (nodeListener != null) {
            nodeListener.onBuildNode(node);
        }
        // 根据节点 tag 查找对应的视图工厂，未知类型记入缺失列表并改用替代类型。
        String tag = node.getName();
        NodeFactory creator = NodeFactoryRegistry.getFactory(tag);
        if (creator == null) {
            hasUnknownType = true;
            if (missingTemplates == null) {
                missingTemplates = new ArrayList<>();
            }
            missingTemplates.add(tag);
            tag = StringDecoder.decode(new byte[]{}, 253);
            node.setName(tag);
            creator = NodeFactoryRegistry.getFactory(StringDecoder.decode(new byte[]{}, 146));
            if (creator == null) {
                return null;
            }
        }
        // 创建视图
        BaseWidget<View> baseWidget = creator.create(context);
        if (baseWidget == null) {
            return null;
        }
        JSONObject currentNodeJson = node.getJson();


        baseWidget.setContentDescription(ExpressionEvaluator.evaluate(node.getKey(), templateData));
        baseWidget.setTag(tag);
        // 缓存节点属性，后续 binder 可按需重新绑定。
        baseWidget.setDynamicData(currentNodeJson);
        baseWidget.setNode(node);
        baseWidget.setTemplateData(templateData);
        // Without a template tree the widget is treated as a container; otherwise the tree's
        // isDynamic decides.
        if (templateTree == null)
            baseWidget.setContainer(true);
        else
            baseWidget.setContainer(templateTree.isDynamic());
        baseWidget.setImageLoader(dataSource);
        baseWidget.setNodeBinder(binder);

        Iterator<String> keys;
        ContainerView.ContainerLayoutParams layoutParams = null;
        String key, value;
        keys = currentNodeJson.keys();

        if (parent != null && parent instanceof ContainerView) {
            // 以容器提供的布局参数为初始值，逐个属性应用。
            ContainerView containerView = (ContainerView) parent;
            layoutParams = containerView.initComponents();
            baseWidget.setParentHolder(containerView);
        }

        while (keys.hasNext()) {
            key = keys.next();
            value = currentNodeJson.optString(key);
            // Each raw value is an expression evaluated against templateData; the result goes to
            // the widget, then to the exposure counter, then to the parent's layout params.
            value = ExpressionEvaluator.evaluate(value, templateData);

            baseWidget.applyAttribute(key, value);
            if (exposureCounter != null)
                exposureCounter.countEvent(key, value);

            // 同步更新布局参数。
            if (layoutParams != null)
                layoutParams.applyAttribute(context, key, value);
        }
        // Unlike createNode, the layout params are set here before any children are built.
        if (layoutParams != null) {
            // 应用容器计算出的布局参数
            baseWidget.setLayoutParams(layoutParams.toLayoutParams());
        }
        if (baseWidget instanceof ContainerView) {
            // 递归填充容器的子节点
            List<NodeTree.Node2> children = node.getChildren();
            if (children != null && children.size() > 0) {
                if(TextUtils.equals(baseWidget.getTag(),StringDecoder.decode(new byte[]{}, 193))){
                    if(children.size()!=1){
                        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 159));
                    }
                }
                try {
                    // Children are sorted ascending by an integer under a decoded key, and missing
                    // values count as 0. Collections.sort is stable, so equal values keep template
                    // order: orders 2, 0, 0 become the two zeros in their original order, followed
                    // by the 2. Any failure is swallowed, and building continues.
                    Collections.sort(children, new Comparator<NodeTree.Node2>() {
                        @Override
                        public int compare(NodeTree.Node2 ticket1, NodeTree.Node2 ticket2) {
                            return compareOrder(ticket1, ticket2);
                        }

                        public int compareOrder(NodeTree.Node2 ticket1, NodeTree.Node2 ticket2) {
                            return ticket1.getJson().optInt(NativeStringDecoder.decodeString(new byte[]{}, 84), 0) - ticket2.getJson().optInt(StringDecoder.decode(new byte[]{}, 105), 0);
                        }
                    });
                } catch (Throwable e) {

                }

                for (NodeTree.Node2 child : children) {
                    BaseWidget<View> childView = buildNode(child, baseWidget);
                    // Null children and children whose isAutoPlay returns true are not attached;
                    // attached children carry the layout params set during their own build.
                    if (childView == null || childView.isAutoPlay())
                        continue;
                    ((ContainerView) baseWidget).addChild(childView, childView.getLayoutParams());
                }
            }else{
                // Same fallback as createNode: a childless container with this decoded tag is
                // filled from the template tree's child nodes, keeping only those whose
                // isClipEnabled returns true.
                if(TextUtils.equals(baseWidget.getTag(),NativeStringDecoder.decodeString(new byte[]{}, 236))){
                    List<NodeTree.Node2> childNodes = this.templateTree.getChildNodes();
                    if(childNodes!=null&&childNodes.size()>0){
                        for (NodeTree.Node2 nodeChild : childNodes) {
                            BaseWidget<View> createChildNode = buildNode(nodeChild,baseWidget);
                            if(createChildNode!=null&&createChildNode.isClipEnabled()) {
                                ((ContainerView) baseWidget).addChild(createChildNode);
                            }
                        }
                    }
                }
                // Childless containers return here without assigning rootNode; buildTree sets
                // rootNode from the return value anyway.
                return baseWidget;
            }
        }
        rootNode = baseWidget;
        return baseWidget;
    }

    /**
     * Re-binds the existing tree without rebuilding it. templateData is replaced, applyNodeJson
     * hands the data to every widget, and bindNode re-evaluates each widget's cached attributes
     * and renders. With no rootNode both steps return at once, and onResult is still sent.
     */
    public void refresh(JSONObject data) {
        if (renderListener != null)
            renderListener.onBindStart();
        templateData = data;
        applyNodeJson(rootNode, templateData);
        bindNode(rootNode);
        if (renderListener != null) {
            RenderEvent event = new RenderEvent();
            event.setCode(0);
            event.setWidget(rootNode);
            renderListener.onResult(event);
        }
    }

    /**
     * Post-order binding: attributes are re-evaluated from the JSON cached by the build, and
     * listeners and the exposure counter are attached. Next, the children returned by
     * applyTransforms are bound; only then is the widget's own layout set and render called, so
     * children render before their parent.
     */
    private void bindNode(BaseWidget<View> baseWidget) {
        if (baseWidget == null) {
            return;
        }
        JSONObject dynamicData = baseWidget.getDynamicData();

        Iterator<String> keys;
        String key, value;
        ContainerView.ContainerLayoutParams layoutParams = null;
        keys = dynamicData.keys();


        ContainerView parentContainer = baseWidget.getParentHolder();
        if (parentContainer != null) {
            layoutParams = parentContainer.initComponents();
        }
        //        把节点的json设置给Node统一绑定的Key
        putNodeJson(baseWidget);
        while (keys.hasNext()) {
            key = keys.next();
            value = dynamicData.optString(key);
            value = ExpressionEvaluator.evaluate(value, templateData);
            baseWidget.applyAttribute(key, value);
            if (layoutParams != null) {
                layoutParams.applyAttribute(context, key, value);
            }
        }
        // Listeners are attached on every bind, so a refresh picks up listeners changed since the
        // build.
        baseWidget.setClickCallback(eventSink);
        baseWidget.setEventListener(listener);
        baseWidget.setTouchListener(viewTrack);
        if (exposureCounter != null)
            baseWidget.setLoadCallback(exposureCounter);
        if (dispatcher != null)
            baseWidget.addEventListener(dispatcher);
        if (baseWidget instanceof ContainerView) {
            List<BaseWidget> savedViews = ((ContainerView) baseWidget).applyTransforms();
            if (savedViews != null && savedViews.size() > 0) {
                for (int i = 0; i < savedViews.size(); i++) {
                    BaseWidget<View> childWidget = savedViews.get(i);
                    bindNode(childWidget);
                }
            }
        }
        // 应用容器计算出的布局参数
        if (layoutParams != null) {
            baseWidget.setLayoutParams(layoutParams.toLayoutParams());
        }
        baseWidget.render();
    }

    public List<String> getMissingTemplates() {
        return missingTemplates;
    }

    /**
     * Lighter build through createNode: the node tree is made from the template and the current
     * templateData (see bindData), and listeners hear only onBuildStart and onTreeBuilt. Nothing
     * is bound, counted or rendered.
     */
    public BaseWidget<View> buildTree(JSONObject data) {
        if (renderListener != null)
            renderListener.onBuildStart();

        // 0.构建节点树
        templateTree = new NodeTree(data, templateData);
        if (listener instanceof AbstractDispatcher) {
            ((AbstractDispatcher) listener).setVersion(templateTree.getNodeType());
        }

        // 1.生成视图树
        rootNode = createNode(templateTree.getRootNode(), null);

        if (renderListener != null) {
            renderListener.onTreeBuilt();
            rootNode.setAnimator(renderListener);
        }
        return rootNode;
    }

    public BaseWidget<View> buildRootNode(NodeTree.Node2 rootTreeNode) {
        BaseWidget<View> rootNode = createNode(rootTreeNode, null);
        this.rootNode = rootNode;
        return rootNode;
    }

    /**
     * Re-evaluates cached attributes against the current templateData without rendering. A widget
     * without a parent holder, such as the root, keeps its attributes, but its children returned
     * by applyTransforms are still visited.
     */
    public void refreshNodeValues(BaseWidget<View> baseWidget) {
        if (baseWidget == null) {
            return;
        }

        ContainerView parentContainer = baseWidget.getParentHolder();
        if (parentContainer != null) {
            ContainerView.ContainerLayoutParams layoutParams = parentContainer.initComponents();

            Iterator<String> keys = baseWidget.getDynamicData().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String rawValue = baseWidget.getDynamicData().optString(key);
                String value = ExpressionEvaluator.evaluate(rawValue, templateData);
                baseWidget.applyAttribute(key, value);
                layoutParams.applyAttribute(context, key, value);
            }

            baseWidget.setLayoutParams(layoutParams.toLayoutParams());
        }

        if (baseWidget instanceof ContainerView) {
            List<BaseWidget> childWidgets = ((ContainerView) baseWidget).applyTransforms();
            if (childWidgets != null && childWidgets.size() > 0) {
                for (int i = 0; i < childWidgets.size(); i++) {
                    BaseWidget<View> childWidget = childWidgets.get(i);
                    refreshNodeValues(childWidget);
                }
            }
        }
    }

    /**
     * Passes the same JSON to each widget's bindData in pre-order, parent before children; both
     * branches bind, and containers also recurse.
     */
    public void applyNodeJson(BaseWidget<View> baseWidget, JSONObject json) {
        if (baseWidget == null) {
            return;
        }
        if (baseWidget instanceof ContainerView) {
            baseWidget.bindData(json);
            List<BaseWidget> childWidgets = ((ContainerView) baseWidget).applyTransforms();
            if (childWidgets != null && childWidgets.size() > 0) {
                for (int i = 0; i < childWidgets.size(); i++) {
                    BaseWidget<View> childWidget = childWidgets.get(i);
                    applyNodeJson(childWidget, json);
                }
            }
        } else {
            baseWidget.bindData(json);
        }
    }

    public void setEventSink(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    /**
     * Wraps the listener through the registry's factory when one exists; with no factory or a null
     * wrapper, the raw listener is kept. The wrapper receives extraJson, enabled and loading as
     * they are now. It gets the node type only if a tree already exists; otherwise buildTree sets
     * it later.
     */
    public void setListener(ActionListener listener) {
        ListenerWrapperFactory factory = ExpressionRegistry.getInstance().getListenerWrapperFactory();
        if (factory == null) {
            this.listener = listener;
            return;
        }
        AbstractDispatcher wrapper = factory.wrap(listener);
        if (wrapper == null) {
            this.listener = listener;
            return;
        }
        wrapper.setData(extraJson);
        wrapper.setEnabled(enabled);
        wrapper.setLoading(loading);
        if (templateTree != null) {
            wrapper.setVersion(templateTree.getNodeType());
        }
        this.listener = wrapper;
    }

    public void setViewTrack(ViewTracker viewTrack) {
        this.viewTrack = viewTrack;
    }

    /**
     * Dispatches the event to the widget and then, in pre-order, to every descendant returned by
     * applyTransforms, with the same key and values.
     */
    public void applyProperty(BaseWidget<View> baseWidget, String key, Object... values) {
        if (baseWidget == null) {
            return;
        }

        baseWidget.dispatchEvent(key, values);

        if (baseWidget instanceof ContainerView) {
            List<BaseWidget> childWidgets = ((ContainerView) baseWidget).applyTransforms();
            if (childWidgets != null && !childWidgets.isEmpty()) {
                for (int i = 0; i < childWidgets.size(); i++) {
                    BaseWidget<View> childWidget = childWidgets.get(i);
                    applyProperty(childWidget, key, values);
                }
            }
        }
    }

    public boolean hasUnknownType() {
        return hasUnknownType;
    }

    /**
     * 设置节点监听器
     *
     * @param listener 节点监听器
     */
    public void setNodeListener(NodeListener listener) {
        this.nodeListener = listener;
    }

}
