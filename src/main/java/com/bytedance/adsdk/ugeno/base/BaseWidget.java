/*
 * Base class that binds one template node's string attributes to an Android View and drives that
 * view's lifetime. setProperty parses keyed strings into fields such as sizes, colors, gradients,
 * transforms and event nodes; bindData first evaluates the dynamicData expressions against a JSON
 * object and feeds each result to setProperty and to the parent's layout-params builder. setup
 * (also reached through render) then pushes the stored state onto the view: background, padding,
 * visibility, transforms, click, touch and gesture handlers, and interaction managers.
 * startEffects and stopEffects start and stop the attached animations, and onTouch routes each
 * touch to a single handler chosen by priority. The usual order is construct, set or bind
 * properties, then setup, then the lifecycle callbacks.
 */
package com.bytedance.adsdk.ugeno.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.ExpressionRegistry;
import com.bytedance.adsdk.ugeno.Lifecycle;
import com.bytedance.adsdk.ugeno.action.ActionGroup;
import com.bytedance.adsdk.ugeno.action.ActionHandle;
import com.bytedance.adsdk.ugeno.action.ActionItem;
import com.bytedance.adsdk.ugeno.action.ActionParser;
import com.bytedance.adsdk.ugeno.action.EffectView;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.image.BitmapListener;
import com.bytedance.adsdk.ugeno.interaction.InteractionManager;
import com.bytedance.adsdk.ugeno.core.binding.NodeBinder;
import com.bytedance.adsdk.ugeno.interaction.InteractionBase;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.layout.AttributeType;
import com.bytedance.adsdk.ugeno.layout.DataSource;
import com.bytedance.adsdk.ugeno.interaction.EventDispatcher;
import com.bytedance.adsdk.ugeno.layout.EventSink;
import com.bytedance.adsdk.ugeno.layout.ExposureObserver;
import com.bytedance.adsdk.ugeno.layout.LayoutNode;
import com.bytedance.adsdk.ugeno.layout.NodeTree;
import com.bytedance.adsdk.ugeno.layout.RippleAnimator;
import com.bytedance.adsdk.ugeno.layout.RippleParams;
import com.bytedance.adsdk.ugeno.layout.VersatileAnimator;
import com.bytedance.adsdk.ugeno.layout.ViewTracker;
import com.bytedance.adsdk.ugeno.m.dispatch.AbstractDispatcher;
import com.bytedance.adsdk.ugeno.layout.gesture.AnimHelper;
import com.bytedance.adsdk.ugeno.gesture.DelayedAction;
import com.bytedance.adsdk.ugeno.layout.gesture.GestureHandler;
import com.bytedance.adsdk.ugeno.gesture.RefreshTimer;
import com.bytedance.adsdk.ugeno.gesture.TouchHandler;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.sdk.component.adexpress.dynamic.data.JsonMerger;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;
import com.bytedance.adsdk.ugeno.parse.ResourceIds;
import com.bytedance.adsdk.ugeno.parse.StyleParser;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import shield.strings.crypt.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the concrete View type that createView returns. Subclasses supply the view and
 * their own properties, while this class holds the shared box-model, background, transform and
 * event state. It also serves as the ActionListener node and handler for its own events.
 */
public abstract class BaseWidget<T extends View> implements View.OnTouchListener, Lifecycle, ActionListener.Node, ActionListener.Handler {
    /**
     * Each has* flag records that setProperty saw an explicit value for its field. applyTransforms
     * and applyPadding only touch view properties whose flag is set, and otherwise leave the view
     * default or fall back to the shared value.
     */
    private boolean hasRotationX;
    /**
     * The per-corner flags let updateCornerRadii use the corner's own radius when set and
     * cornerRadius otherwise.
     */
    public boolean hasTopLeftRadius;
    @Deprecated
    private GestureHandler gestureHandler;
    /**
     * Last params given to setLayoutParams; applySize re-applies them before overriding width and
     * height.
     */
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Selects the LayoutHost path in setWidth and setHeight, and makes bindData wrap extraEvent in
     * an extra object before storing it in data.
     */
    public boolean container;
    public boolean hasMarginLeft;
    public boolean hasPaddingLeft;
    public float topLeftRadius;
    private String extraInfo;
    public float shadowRadius;
    private boolean checkable;
    private String extraTag;
    public float margin;
    /**
     * Width divided by height. measureOverride applies it only when it is greater than zero, and a
     * parse failure leaves it at 0, which disables it.
     */
    public float aspectRatio;
    public boolean hasTopRightRadius;
    public float paddingTop;
    /**
     * When set with an empty title, initComponents installs a click listener that reports to
     * clickCallback instead of dispatching the event-1 node.
     */
    public NodeTree.ClickNode clickInfo;
    private boolean hasRotationY;
    /**
     * Fallback for every side whose own padding flag is false; see applyPadding.
     */
    public float padding;
    public boolean hasPadding;
    /**
     * Besides the view's accessibility text, this is the key findChildByTag matches against.
     */
    public String contentDescription;
    public boolean hasBottomLeftRadius;
    @Deprecated
    private DelayedAction delayedAction;
    /**
     * Receives AnimNode events together with this widget as both node and handler. When it is a
     * ready AbstractDispatcher, setAttribute stores event JSON without the nested child and parent
     * nodes.
     */
    public ActionListener eventListener;
    public boolean hasGradient;
    private boolean hasScaleX;
    public boolean hasPaddingBottom;
    public float paddingLeft;
    public boolean hasMarginBottom;
    public boolean hasMarginRight;
    public boolean hasPaddingTop;
    /**
     * Parsed by one setProperty key. While it is non-null, each startEffects builds a fresh
     * RippleAnimator from it.
     */
    private LayoutNode layoutNode;
    public boolean hasPaddingRight;
    /**
     * Recreated on every startEffects, so a ripple center set by onSizeChanged only lasts until
     * the next start.
     */
    private RippleAnimator rippleAnimator;
    public float marginRight;
    @Deprecated
    private RefreshTimer refreshTimer;
    /**
     * The attach, detach, measure and layout flags are one-shot: each turns true the first time
     * its callback runs while an animator is set, and is never reset here.
     */
    private boolean attachNotified;
    public float topRightRadius;
    /**
     * Read only while hasGradient is true; otherwise bgColor is used.
     */
    public StyleParser.GradientInfo gradientInfo;
    /**
     * Maps property keys to expression strings. bindData evaluates every entry against the bound
     * data and applies the results.
     */
    public JSONObject dynamicData;
    /**
     * actionGroup and actionHandle are both searched by getPropertyHolder, and both receive the
     * size, draw, prepare, start and stop calls.
     */
    public ActionGroup actionGroup;
    public ImageView.ScaleType scaleType;
    public float paddingBottom;
    public EventSink clickCallback;
    public String tag;
    public float cornerRadius;
    public InteractionManager interactionManager;
    /**
     * Stays false until initComponents finds both an event-4 and an event-1 node; it is then
     * passed to TouchHandler and never cleared.
     */
    private boolean clickPaired;
    private boolean hasScaleY;
    public float paddingRight;
    private boolean measureNotified;
    @Deprecated
    private TouchHandler touchHandler;
    @Deprecated
    private AnimHelper.Session animHelper;
    public float marginLeft;
    /**
     * The JSON that expressions are evaluated against. It must be non-null when passed to setData
     * or bindData, because updateFillFromData reads it directly.
     */
    public JSONObject data;
    private boolean hasAlpha;
    private boolean detachNotified;
    public int strokeColor;
    private NodeBinder nodeBinder;
    /**
     * Supplied through setAnimator. Its presence is what lets the one-shot notification flags turn
     * true.
     */
    private VersatileAnimator animator;
    /**
     * ARGB color from StyleParser.parseColor; an unparsable value gives 0, which is fully
     * transparent.
     */
    public int bgColor;
    private boolean autoPlay;
    public ActionHandle actionHandle;
    public float bottomLeftRadius;
    public float elevation;
    public boolean hasBottomRightRadius;
    public float marginTop;
    public float bottomRightRadius;
    /**
     * Filled by handleAction with the result of findTopContainer, then used to look up a sibling
     * widget to hide.
     */
    public ContainerView<ViewGroup> parentWidget;
    /**
     * Passed unchanged to the registry image loader as the source for imageUrl.
     */
    public DataSource imageLoader;
    private boolean hasTranslationX;
    /**
     * Told when a remote background load starts, succeeds with a bitmap, or returns null.
     */
    public ExposureObserver loadCallback;
    private boolean hasTranslationY;
    /**
     * JSON parsed by one setProperty key; bindData copies it into data after evaluating the
     * expressions.
     */
    private JSONObject extraEvent;
    /**
     * Sees every touch event before onTouch picks a handler, whatever that handler returns.
     */
    public ViewTracker touchListener;
    public float marginBottom;
    private boolean hasRotationZ;
    /**
     * When non-empty, applyBackground loads an image and skips the color and gradient.
     */
    public String imageUrl;
    public boolean scaleTypeSet;
    public boolean hasMarginTop;
    /**
     * A value above 0 turns on blurEnabled, and the radius is truncated to an int when blurring.
     * Example: 7.9 blurs with radius 7.
     */
    public float blurRadius;
    public float strokeWidth;
    private boolean layoutNotified;
    public boolean blurEnabled;
    /**
     * Wall-clock milliseconds recorded at the end of the last startEffects.
     */
    private long lastUpdateTime;
    /**
     * -2 and -1 are the Android LayoutParams values WRAP_CONTENT and MATCH_PARENT, which
     * setProperty assigns for two keywords; any other value is pixels from DensityUtils.parseSize.
     */
    public float minWidth = -2.0F;
    public float minHeight = -2.0F;
    /**
     * Compared in updateStroke against two strings to choose a dashed stroke; any other value
     * gives a solid stroke.
     */
    public String stretchMode = StringDecoder.decode(new byte[]{}, 150);
    /**
     * Holds the Android constants View.VISIBLE (0), INVISIBLE (4) or GONE (8).
     */
    public int visibility = 0;
    public boolean clipEnabled = true;
    public float offsetX = 0.0F;
    public float translationX = 0.0F;
    public float translationY = 0.0F;
    public float scale = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float rotationZ = 0.0F;
    public float rotationX = 0.0F;
    public float rotationY = 0.0F;
    /**
     * Kept apart from rotationZ. It is applied after rotationZ, so any non-zero value wins.
     */
    public float rotation = 0.0F;
    public float alpha = 1.0F;
    /**
     * Applied to the view's parent, not the view, in setup; it has no effect if the view has no
     * parent yet.
     */
    private boolean clipChildren = true;
    /**
     * Checked inside the click listeners at click time, so changing it after setup still takes
     * effect.
     */
    private boolean clickEnabled = true;
    /**
     * widthFixed and heightFixed turn true whenever a width or height property is parsed,
     * including the two keyword values. measureOverride prefers width when both are set.
     */
    private boolean widthFixed = false;
    private boolean heightFixed = false;
    private boolean fillEnabled = false;
    /**
     * Read from the event-3 attribute JSON and passed to the anim helper session as its threshold.
     * 12 is both the default and the value used when the expression does not parse as a float.
     */
    private float fontSize = 12.0F;
    public Context context;
    /**
     * Parent container. bindData takes its layout-params builder from it, and findTopContainer
     * climbs through it.
     */
    public ContainerView<ViewGroup> parentHolder;
    /**
     * 存放事件
     */
    public Map<Integer, AnimNode> eventMap;
    // 形状的矩形
    private GradientDrawable backgroundDrawable;
    /**
     * Created by createView in the constructor; most methods dereference it without a null check.
     */
    public T view;

    public BaseWidget(Context context) {
        this(context, null);
    }

    /**
     * createView is the last step. Because it runs from the base constructor, a subclass override
     * executes before the subclass's own field initializers have run.
     */
    public BaseWidget(Context context, ContainerView<ViewGroup> parentHolder) {
        this.context = context;
        this.parentHolder = parentHolder;
        this.eventMap = new HashMap<>();
        this.backgroundDrawable = new GradientDrawable();

        this.view = createView();
    }

    /**
     * Returns null here. Subclasses must return a real view, since setup, setProperty and the
     * setters use view directly.
     */
    public T createView() {
        return null;
    }

    /**
     * Maps three known names to FIT_CENTER, CENTER_CROP and CENTER, and anything else, including
     * unknown names, to FIT_XY. It also writes the result into scaleType.
     */
    private ImageView.ScaleType parseScaleType(String name) {
        if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 5))) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else if (name.equals(StringDecoder.decode(new byte[]{}, 81))) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 203))) {
            scaleType = ImageView.ScaleType.CENTER;
        } else {
            scaleType = ImageView.ScaleType.FIT_XY;
        }
        return scaleType;
    }

    /**
     * Checks the single actionHandle by name first, then asks actionGroup. Returns null when
     * neither holds a match.
     */
    public ActionHandle getPropertyHolder(String type) {
        if (actionHandle != null && TextUtils.equals(type, actionHandle.getName())) {
            return actionHandle;
        }
        if (actionGroup != null) {
            return actionGroup.find(type);
        }
        return null;
    }

    public void setDynamicData(JSONObject dynamicData) {
        this.dynamicData = dynamicData;
    }

    /**
     * At this level only the widget itself can match: it does so when it holds an action handle
     * with that name.
     */
    public BaseWidget<T> findChildByName(String name) {
        if (getPropertyHolder(name) != null) {
            return this;
        }
        return null;
    }

    public BaseWidget<T> findChildByTag(String node) {
        // An empty or null contentDescription never matches, so an empty query cannot select a
        // widget that has no description.
        if (!TextUtils.isEmpty(contentDescription) && TextUtils.equals(contentDescription, node)) {
            return this;
        }
        return null;
    }

    public BaseWidget<T> findChildById(String id) {
        if (!TextUtils.isEmpty(tag) && TextUtils.equals(tag, id)) {
            return this;
        }
        return null;
    }

    /**
     * Searches by contentDescription through findChildByTag, whereas findChildByTagPath below
     * searches the tag field through findChildById.
     */
    public BaseWidget<T> findChildByTagOrId(String id) {
        return findChildByTag(id);
    }

    public BaseWidget<T> findChildByTagPath(String identifier) {
        return findChildById(identifier);
    }

    public BaseWidget<T> findChildByAlias(String alias) {
        return findChildByName(alias);
    }

    /**
     * Returns null rather than an empty list when the name is empty or no interaction manager
     * exists.
     */
    public List<InteractionBase> getAnimations(String name) {
        if (!TextUtils.isEmpty(name) && interactionManager != null) {
            return interactionManager.getInteractions(name);
        }
        return null;
    }

    /**
     * Each interaction receives the manager before handleEvent, so it can reach its siblings while
     * handling the arguments.
     */
    public void dispatchEvent(String name, Object... args) {
        List<InteractionBase> list = getAnimations(name);
        if (list != null && !list.isEmpty()) {
            for (InteractionBase interaction : list) {
                interaction.setManager(interactionManager);
                interaction.handleEvent(args);
            }
        }
    }

    /**
     * Climbs parentHolder links until it reaches a widget that has no parent holder and is a
     * ContainerView, and returns that widget.
     */
    public BaseWidget findTopContainer(BaseWidget w) {
        if (w.getParentHolder() == null && w instanceof ContainerView) {
            return w;
        }
        return findTopContainer(w.getParentHolder());
    }

    /**
     * Wraps two optional nested JSON objects in AnimNodes owned by this widget and links them as
     * the node's child and parent. It then stores the node under its type, replacing any earlier
     * node of that type.
     */
    @Deprecated
    public void bindEvent(int type, JSONObject json, AnimNode node) {
        JSONObject json1 = json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 198));
        if (json1 != null) {
            AnimNode node1 = new AnimNode();
            node1.setJson(json1);
            node1.setMeta(this);
            node.setChild(node1);
        }
        JSONObject json2 = json.optJSONObject(StringDecoder.decode(new byte[]{}, 90));
        if (json2 != null) {
            AnimNode node2 = new AnimNode();
            node2.setJson(json2);
            node2.setMeta(this);

            node.setParent(node2);
        }

        node.setJson(json);
        eventMap.put(type, node);
    }

    /**
     * Chooses each corner's own radius when its flag is set, else cornerRadius. Example:
     * cornerRadius 8 with only topLeftRadius 16 set gives the array 16,16,8,8,8,8,8,8.
     */
    private void updateCornerRadii() {
        float topLeft;
        if (hasTopLeftRadius) {
            topLeft = topLeftRadius;
        } else {
            topLeft = cornerRadius;
        }

        float topRight;
        if (hasTopRightRadius) {
            topRight = topRightRadius;
        } else {
            topRight = cornerRadius;
        }

        float bottomLeft;
        if (hasBottomLeftRadius) {
            bottomLeft = bottomLeftRadius;
        } else {
            bottomLeft = cornerRadius;
        }

        float bottomRight;
        if (hasBottomRightRadius) {
            bottomRight = bottomRightRadius;
        } else {
            bottomRight = cornerRadius;
        }

        // GradientDrawable wants four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each radius appears twice for a circular corner.
        backgroundDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    private void updateContentDescription() {
        StringBuilder descriptionBuilder = new StringBuilder().append(contentDescription);

        view.setContentDescription(descriptionBuilder);
    }

    /**
     * Only values whose has* flag is set are written to the view, so a template that never names a
     * transform keeps the view's own defaults.
     */
    private void applyTransforms() {
        if (hasTranslationX) {
            view.setTranslationX(translationX);
        }
        if (hasTranslationY) {
            view.setTranslationY(translationY);
        }

        if (hasScaleX) {
            view.setScaleX(scaleX);
        }
        if (hasScaleY) {
            view.setScaleY(scaleY);
        }

        if (hasRotationZ) {
            view.setRotation(rotationZ);
        }
        if (hasRotationX) {
            view.setRotationX(rotationX);
        }
        if (hasRotationY) {
            // The sign is inverted, so a positive template value turns the view the opposite way
            // from View.setRotationY with the same number.
            view.setRotationY(-rotationY);
        }

        if (hasAlpha) {
            view.setAlpha(alpha);
        }

        // Runs after the rotationZ step, so a non-zero rotation replaces the rotationZ value on
        // the view.
        if (rotation != 0f) {
            view.setRotation(rotation);
        }

        if (hasRotationZ || hasRotationX || hasRotationY) {
            // A large camera distance flattens the perspective of 3D rotations, which otherwise
            // can look stretched or clip at the edges.
            view.setCameraDistance(10000);
        }
    }

    /**
     * Picks the stroke style from stretchMode. Example with strokeWidth 2: the first mode draws
     * dashes of 6 with gaps of 2, the second dashes of 1 with gaps of 2, and any other mode a
     * solid line. The width is truncated to int while the dash lengths keep the fraction.
     */
    private void updateStroke() {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 169), stretchMode)) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor, strokeWidth * 3f, strokeWidth);
        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 67), stretchMode)) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor, strokeWidth / 2f, strokeWidth);
        } else {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        }
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * Unlike bindData, this sets data and fillEnabled without re-evaluating dynamicData.
     */
    public void setData(JSONObject data) {
        this.data = data;
        updateFillFromData();
    }

    /**
     * Stores data first, so every dynamicData expression, and any action parsed through
     * setProperty, resolves against the new object. Without dynamicData it stops after updating
     * fillEnabled.
     */
    public void bindData(JSONObject data) {
        this.data = data;
        updateFillFromData();
        if (dynamicData == null) {
            return;
        }
        Iterator<String> iterator = dynamicData.keys();
        ContainerView.ContainerLayoutParams builder = null;
        if (parentHolder instanceof ContainerView) {
            // The builder collects the same keys so the parent can turn layout-related attributes
            // into its own LayoutParams type.
            builder = parentHolder.initComponents();
        }
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = ExpressionEvaluator.evaluate(this.dynamicData.optString(key), data);
            // Each evaluated value goes both to this widget's property parser and to the parent's
            // builder. A key only one of them understands is ignored by the other.
            setProperty(key, value);
            if (builder != null) {
                builder.applyAttribute(context, key, value);
            }
        }
        if (builder != null) {
            // Applied once, after every key has reached the builder, so all attributes contribute
            // to the final params.
            setLayoutParams(builder.toLayoutParams());
        }
        if (extraEvent != null && this.data != null) {
            try {
                // A container stores extraEvent inside a new wrapper object under one key of data,
                // while a leaf stores it directly under another key. Either way the method returns
                // right after the first write.
                if (isContainer()) {
                    JSONObject json = new JSONObject();
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 245), extraEvent);
                    this.data.put(NativeStringDecoder.decodeString(new byte[]{}, 137), json);
                    return;
                }
                this.data.put(StringDecoder.decode(new byte[]{}, 219), extraEvent);
                return;
            } catch (JSONException e) {
                LogUtils.printException(e);
                return;
            }
        }
    }

    public ActionListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ActionListener eventListener) {
        this.eventListener = eventListener;
    }

    public int getBgColor() {
        return bgColor;
    }

    public JSONObject getDynamicData() {
        return dynamicData;
    }

    public T getView() {
        return view;
    }

    public ContainerView getParentHolder() {
        return parentHolder;
    }

    public void setParentHolder(ContainerView parentHolder) {
        this.parentHolder = parentHolder;
    }

    public DataSource getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(DataSource imageLoader) {
        this.imageLoader = imageLoader;
    }

    public NodeTree.ClickNode getClickInfo() {
        return clickInfo;
    }

    public void setClickInfo(NodeTree.ClickNode clickInfo) {
        this.clickInfo = clickInfo;
    }

    public void setClickCallback(EventSink clickCallback2) {
        this.clickCallback = clickCallback2;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    /**
     * Turns the free dimension into an EXACTLY spec from the fixed one. Example: aspectRatio 1.5
     * with a width of 300 gives a height of 200; with only height fixed at 200, the width becomes
     * 300. The result is truncated to int.
     */
    @Override
    public int[] measureOverride(int widthMeasureSpec, int heightMeasureSpec) {
        // keep the aspect ratio when one side has a fixed size
        if (aspectRatio > 0f) {
            if (widthFixed) {
                int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
                if (aspectRatio != 0f) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (widthSize / aspectRatio), View.MeasureSpec.EXACTLY);
                }
            } else if (heightFixed) {
                int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
                if (aspectRatio != 0f) {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (heightSize * aspectRatio), View.MeasureSpec.EXACTLY);
                }
            }
        }

        if (animator != null && !measureNotified) {
            measureNotified = true;
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    @Override
    public void onLayout(int l, int t, int r, int b) {
        if (animator != null && !layoutNotified) {
            layoutNotified = true;
        }
    }

    /**
     * Keeps the ripple centered and lets the action handlers adapt to the new width and height.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (rippleAnimator != null) {
            rippleAnimator.setCenter(width, height);
        }
        if (actionHandle != null) {
            actionHandle.onSizeChanged(width, height);
        }
        if (actionGroup != null) {
            actionGroup.onSizeChanged(width, height);
        }
    }

    /**
     * Order within the method only affects timing: the ripple and action animations start first,
     * then the animator and interaction manager, then the timers that are tied to event nodes 10
     * and 9.
     */
    @Override
    public void startEffects() {
        if (layoutNode != null) {
            rippleAnimator = new RippleAnimator(view, layoutNode);
            rippleAnimator.playAnimations();
        }

        if (actionHandle != null) {
            actionHandle.start();
        }
        if (actionGroup != null) {
            actionGroup.start();
        }
        if (animator != null) {
            animator.start();
        }
        if (interactionManager != null) {
            interactionManager.start();
        }

        // Requires both the object and its event node, because initComponents can leave the field
        // from an earlier setup.
        if (delayedAction != null && hasEvent(10)) {
            delayedAction.scheduleNext();
        }
        if (refreshTimer != null && hasEvent(9)) {
            refreshTimer.start();
        }
        if (touchHandler != null) {
            touchHandler.scheduleReset();
        }
        // Recorded after everything has started; getLastUpdateTime returns it.
        this.lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public void stopEffects() {

        if (rippleAnimator != null) {
            rippleAnimator.cancelAnimation();
        }
        if (actionHandle != null) {
            actionHandle.stop();
        }
        if (actionGroup != null) {
            actionGroup.stop();
        }
        if (animator != null) {
            animator.stop();
        }
        if (animHelper != null) {
            animHelper.stop();
        }
    }

    /**
     * Only the animator is told about window visibility; the other effects keep their state.
     */
    @Override
    public void onWindowVisibilityChanged(boolean windowVisible) {
        if (animator != null) {
            animator.onWindowVisibilityChanged(windowVisible);
        }
    }

    @Override
    public void onAttach() {
        if (animator != null && !attachNotified) {
            attachNotified = true;
        }
    }

    @Override
    public void onDetach() {
        if (animator != null && !detachNotified) {
            detachNotified = true;
        }
    }

    public void setAnimator(VersatileAnimator animator) {
        this.animator = animator;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * The view gets the params first; when view is null they are only stored and can be applied
     * later by applySize.
     */
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        this.layoutParams = layoutParams;
    }

    /**
     * Re-applies the stored params, then overrides width and/or height from minWidth and
     * minHeight. The -1 and -2 values pass through as MATCH_PARENT and WRAP_CONTENT.
     */
    public void applySize(boolean width, boolean height) {
        if (view != null) {
            setLayoutParams(layoutParams);
            if (width) {
                setWidth((int) minWidth);
            }

            if (height) {
                setHeight((int) minHeight);
            }
        }
    }

    /**
     * Event type numbers are the values AttributeType.getType produced when setAttribute stored
     * the node.
     */
    public boolean hasEvent(int event) {
        return eventMap != null && eventMap.containsKey(event);
    }

    public boolean isFillEnabled() {
        return fillEnabled;
    }

    /**
     * Lets a caller clear the touch handler's pressed state without going through a touch event.
     */
    public void resetTouchHandler() {
        if (touchHandler != null) {
            touchHandler.resetDown();
        }
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setTouchListener(ViewTracker touchListener) {
        this.touchListener = touchListener;
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Applies state in a fixed order: background, padding, visibility and transforms, then the
     * event handlers in initComponents, then the interaction manager. The touch listener is
     * installed before actions are prepared, and the event-22 node fires last, once per call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setup() {
        applyBackground();
        applyPadding();
        setVisibilityValue(visibility);
        applyTransforms();
        initComponents();

        if (interactionManager != null) {
            // init, bind and attach run in this order before any touch can reach the manager,
            // because the touch listener is only set on the next step.
            interactionManager.init();
            interactionManager.bind();
            interactionManager.attach();
        }

        view.setOnTouchListener(this);

        updateContentDescription();
        // The parent is null until the view has been added to a hierarchy, in which case
        // clipChildren is not applied.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.setClipChildren(clipChildren);
        }

        if (actionHandle != null) {
            actionHandle.prepare();
        }
        if (actionGroup != null) {
            actionGroup.prepare();
        }
        if (interactionManager != null) {
            interactionManager.ready();
        }

        // Dispatched at the very end so the listener sees a view whose background, handlers and
        // actions are all set up.
        if (eventListener != null && hasEvent(22)) {
            eventListener.onEvent(eventMap.get(22), this, this);
        }
    }

    public boolean isClipEnabled() {
        return clipEnabled;
    }

    /**
     * Lets a LayoutHost parent record the child's visibility so it can also adjust its own layout;
     * any other parent gets a plain setVisibility.
     */
    public void setVisibilityValue(int visibility) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof LayoutHost) {
            ((LayoutHost) parent).setChildVisibility(view, visibility);
        } else {
            view.setVisibility(visibility);
        }
    }

    /**
     * A container whose view is a LayoutHost sets its own height; otherwise the LayoutHost parent
     * resizes it. A leaf edits its existing LayoutParams in place, so params must already be set
     * on the view.
     */
    public void setHeight(int height) {
        if (isContainer()) {
            if (view instanceof LayoutHost) {
                ((LayoutHost) view).setHostHeight(height);
            } else {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent instanceof LayoutHost) {
                    ((LayoutHost) parent).setChildHeight(view, height);
                }
            }
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Mirrors setHeight for width, with the same precondition that a leaf already has
     * LayoutParams.
     */
    public void setWidth(int width) {
        if (isContainer()) {
            if (view instanceof LayoutHost) {
                ((LayoutHost) view).setHostWidth(width);
            } else {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent instanceof LayoutHost) {
                    ((LayoutHost) parent).setChildWidth(view, width);
                }
            }
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Turns an event attribute into an AnimNode of the type AttributeType maps the key to. Empty
     * values are skipped, and JSON that fails to parse is dropped silently, so nothing is stored.
     */
    public void setAttribute(String key, String value) {
        if (TextUtils.isEmpty(value) || eventMap == null) {
            return;
        }

        try {
            AttributeType type = AttributeType.fromName(key);
            int eventType = type.getType();
            AnimNode node = new AnimNode();
            node.setType(eventType);
            node.setMeta(this);

            JSONObject data = new JSONObject(value);
            // Only event type 3 carries the threshold expression. It is evaluated against the
            // current data, so data should be bound before this runs.
            if (eventType == 3) {
                String fontSizeStr = data.optString(NativeStringDecoder.decodeString(new byte[]{}, 79));
                try {
                    fontSize = Float.parseFloat(ExpressionEvaluator.evaluate(fontSizeStr, this.data));
                } catch (NumberFormatException e) {
                    fontSize = 12;
                }
            }

            if (eventListener instanceof AbstractDispatcher) {
                AbstractDispatcher jsonTransfer = (AbstractDispatcher) eventListener;
                // A ready dispatcher receives the bare JSON node; otherwise bindEvent also
                // attaches the nested child and parent nodes.
                if (jsonTransfer.isReady()) {
                    node.setJson(data);
                    eventMap.put(eventType, node);
                } else {
                    bindEvent(eventType, data, node);
                }
            } else {
                bindEvent(eventType, data, node);
            }

        } catch (JSONException ignored) {

        }
    }

    /**
     * Two-stage dispatch: the key's String.hashCode selects a case, and an equals check against
     * the expected name confirms it before an index is chosen. A miss on either stage leaves index
     * -1, which changes nothing. Adding a key needs both a hash case equal to hashCode of the
     * exact key and a handler under the index it chooses.
     */
    public void setProperty(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // resolve the key to a handler index by hash, then by equality
        int index;
        // The labeled block lets a confirmed match jump past the fallback assignment of -1 below.
        resolve: {
            switch (key.hashCode()) {
                case -1964681502:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 239))) {
                        index = 18;
                        break resolve;
                    }
                    break;
                case -1901681170:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 89))) {
                        index = 57;
                        break resolve;
                    }
                    break;
                case -1721943862:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 4))) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case -1721943861:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 94))) {
                        index = 34;
                        break resolve;
                    }
                    break;
                case -1501175880:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 69))) {
                        index = 11;
                        break resolve;
                    }
                    break;
                case -1375815020:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 182))) {
                        index = 66;
                        break resolve;
                    }
                    break;
                case -1351184668:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 92))) {
                        index = 54;
                        break resolve;
                    }
                    break;
                case -1337252761:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 105))) {
                        index = 46;
                        break resolve;
                    }
                    break;
                case -1337126126:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 30))) {
                        index = 48;
                        break resolve;
                    }
                    break;
                case -1336288090:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 10))) {
                        index = 52;
                        break resolve;
                    }
                    break;
                case -1335874424:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 188))) {
                        index = 47;
                        break resolve;
                    }
                    break;
                case -1332194002:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 193))) {
                        index = 16;
                        break resolve;
                    }
                    break;
                case -1291329255:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 164))) {
                        index = 60;
                        break resolve;
                    }
                    break;
                case -1267206133:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 170))) {
                        index = 41;
                        break resolve;
                    }
                    break;
                case -1228066334:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 89))) {
                        index = 21;
                        break resolve;
                    }
                    break;
                case -1221029593:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 251))) {
                        index = 3;
                        break resolve;
                    }
                    break;
                case -1081309778:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 203))) {
                        index = 5;
                        break resolve;
                    }
                    break;
                case -1044792121:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 79))) {
                        index = 9;
                        break resolve;
                    }
                    break;
                case -1013407967:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 215))) {
                        index = 56;
                        break resolve;
                    }
                    break;
                case -933876756:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 230))) {
                        index = 27;
                        break resolve;
                    }
                    break;
                case -925180581:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 247))) {
                        index = 38;
                        break resolve;
                    }
                    break;
                case -908189618:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 82))) {
                        index = 36;
                        break resolve;
                    }
                    break;
                case -908189617:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 19))) {
                        index = 37;
                        break resolve;
                    }
                    break;
                case -806339567:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 255))) {
                        index = 10;
                        break resolve;
                    }
                    break;
                case -681357156:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 91))) {
                        index = 59;
                        break resolve;
                    }
                    break;
                case -289173127:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 192))) {
                        index = 8;
                        break resolve;
                    }
                    break;
                case -133587431:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 201))) {
                        index = 67;
                        break resolve;
                    }
                    break;
                case 3355:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 195))) {
                        index = 0;
                        break resolve;
                    }
                    break;
                case 3176990:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 92))) {
                        index = 42;
                        break resolve;
                    }
                    break;
                case 3373707:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 12))) {
                        index = 1;
                        break resolve;
                    }
                    break;
                case 87811796:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 168))) {
                        index = 29;
                        break resolve;
                    }
                    break;
                case 90130308:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 151))) {
                        index = 13;
                        break resolve;
                    }
                    break;
                case 94750088:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 129))) {
                        index = 30;
                        break resolve;
                    }
                    break;
                case 105871684:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 161))) {
                        index = 44;
                        break resolve;
                    }
                    break;
                case 108285963:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 191))) {
                        index = 31;
                        break resolve;
                    }
                    break;
                case 109250890:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 131))) {
                        index = 35;
                        break resolve;
                    }
                    break;
                case 113126854:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 254))) {
                        index = 2;
                        break resolve;
                    }
                    break;
                case 202355100:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 212))) {
                        index = 14;
                        break resolve;
                    }
                    break;
                case 314070383:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 224))) {
                        index = 64;
                        break resolve;
                    }
                    break;
                case 320386138:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 235))) {
                        index = 53;
                        break resolve;
                    }
                    break;
                case 333432965:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 169))) {
                        index = 23;
                        break resolve;
                    }
                    break;
                case 529642498:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 198))) {
                        index = 61;
                        break resolve;
                    }
                    break;
                case 581268560:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 157))) {
                        index = 20;
                        break resolve;
                    }
                    break;
                case 588239831:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 3))) {
                        index = 22;
                        break resolve;
                    }
                    break;
                case 713848971:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 223))) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case 722830999:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 79))) {
                        index = 24;
                        break resolve;
                    }
                    break;
                case 737768677:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 135))) {
                        index = 65;
                        break resolve;
                    }
                    break;
                case 741115130:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 9))) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case 843948038:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 115))) {
                        index = 49;
                        break resolve;
                    }
                    break;
                case 975087886:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 159))) {
                        index = 7;
                        break resolve;
                    }
                    break;
                case 1052832078:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 28))) {
                        index = 32;
                        break resolve;
                    }
                    break;
                case 1087723621:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 121))) {
                        index = 55;
                        break resolve;
                    }
                    break;
                case 1118509956:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 47))) {
                        index = 63;
                        break resolve;
                    }
                    break;
                case 1151851515:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 86))) {
                        index = 58;
                        break resolve;
                    }
                    break;
                case 1158381436:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 79))) {
                        index = 51;
                        break resolve;
                    }
                    break;
                case 1287124693:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 178))) {
                        index = 17;
                        break resolve;
                    }
                    break;
                case 1292595405:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 191))) {
                        index = 26;
                        break resolve;
                    }
                    break;
                case 1301532860:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 17))) {
                        index = 28;
                        break resolve;
                    }
                    break;
                case 1349188574:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 13))) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case 1384173149:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 240))) {
                        index = 39;
                        break resolve;
                    }
                    break;
                case 1384173150:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 182))) {
                        index = 40;
                        break resolve;
                    }
                    break;
                case 1384173151:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 106))) {
                        index = 43;
                        break resolve;
                    }
                    break;
                case 1490730380:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 65))) {
                        index = 50;
                        break resolve;
                    }
                    break;
                case 1671308008:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 182))) {
                        index = 62;
                        break resolve;
                    }
                    break;
                case 1685004456:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 27))) {
                        index = 45;
                        break resolve;
                    }
                    break;
                case 1941332754:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 198))) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case 1970934485:
                    if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 232))) {
                        index = 6;
                        break resolve;
                    }
                    break;
                case 1997542747:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 189))) {
                        index = 15;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            // Reached when no hash case matched, or a hash matched but the string did not, which
            // covers hash collisions.
            index = -1;
        }
        switch (index) {
            case 0:
                this.contentDescription = value;
                break;
            case 1:
                tag = value;
                return;
            // Two keywords map to MATCH_PARENT and WRAP_CONTENT; anything else is parsed as a size
            // in pixels. widthFixed is set in every branch.
            case 2:
                if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 136))) {
                    minWidth = -1.0F;
                } else if (TextUtils.equals(value, NativeStringDecoder.decodeString(new byte[]{}, 247))) {
                    minWidth = -2.0F;
                } else {
                    minWidth = DensityUtils.parseSize(context, value);
                }
                widthFixed = true;
                return;
            case 3:
                if (TextUtils.equals(value, NativeStringDecoder.decodeString(new byte[]{}, 64))) {
                    minHeight = -1.0F;
                } else if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 3))) {
                    minHeight = -2.0F;
                } else {
                    minHeight = DensityUtils.parseSize(context, value);
                }
                heightFixed = true;
                return;
            // An unrecognized value keeps the previous visibility but still writes it to the view.
            case 4:
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 210), value)) {
                    visibility = 0;
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 136), value)) {
                    visibility = 4;
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 144), value)
                        || TextUtils.equals(StringDecoder.decode(new byte[]{}, 63), value)) {
                    visibility = 8;
                }
                view.setVisibility(visibility);
                return;
            // Each side-specific margin sets its flag, which marks it as explicitly given.
            case 5:
                margin = DensityUtils.parseSize(context, value);
                return;
            case 6:
                marginLeft = DensityUtils.parseSize(context, value);
                hasMarginLeft = true;
                return;
            case 7:
                marginRight = DensityUtils.parseSize(context, value);
                hasMarginRight = true;
                return;
            case 8:
                marginTop = DensityUtils.parseSize(context, value);
                hasMarginTop = true;
                return;
            case 9:
                marginBottom = DensityUtils.parseSize(context, value);
                hasMarginBottom = true;
                return;
            case 10:
                padding = DensityUtils.parseSize(context, value);
                hasPadding = true;
                return;
            case 11:
                paddingLeft = DensityUtils.parseSize(context, value);
                hasPaddingLeft = true;
                return;
            case 12:
                paddingRight = DensityUtils.parseSize(context, value);
                hasPaddingRight = true;
                return;
            case 13:
                paddingTop = DensityUtils.parseSize(context, value);
                hasPaddingTop = true;
                return;
            case 14:
                paddingBottom = DensityUtils.parseSize(context, value);
                hasPaddingBottom = true;
                return;
            // Each side-specific padding sets its flag, so applyPadding uses it instead of the
            // shared padding.
            case 15:
                // Clipping stays on for every value except one string.
                clipEnabled = !TextUtils.equals(value, NativeStringDecoder.decodeString(new byte[]{}, 158));
                return;
            // Both keys accept either a gradient or a color. Choosing a color clears hasGradient,
            // so whichever is applied last wins.
            case 16:
            case 17:
                if (StyleParser.isGradient(value)) {
                    hasGradient = true;
                    gradientInfo = StyleParser.parseGradient(value);
                    return;
                }
                bgColor = StyleParser.parseColor(value, 0);
                hasGradient = false;
                return;
            // Unparsable text falls back to true, so clicks stay enabled.
            case 18:
                clickEnabled = ParseUtils.toBoolean(value, true);
                return;
            case 19:
                cornerRadius = DensityUtils.parseSize(context, value);
                return;
            case 20:
                bottomLeftRadius = DensityUtils.parseSize(context, value);
                hasBottomLeftRadius = true;
                return;
            case 21:
                topLeftRadius = DensityUtils.parseSize(context, value);
                hasTopLeftRadius = true;
                return;
            case 22:
                bottomRightRadius = DensityUtils.parseSize(context, value);
                hasBottomRightRadius = true;
                return;
            case 23:
                topRightRadius = DensityUtils.parseSize(context, value);
                hasTopRightRadius = true;
                return;
            case 24:
                strokeColor = StyleParser.parseColor(value);
                return;
            case 25:
                strokeWidth = DensityUtils.parseSize(context, value);
                return;
            case 26:
            case 27:
                imageUrl = value;
                return;
            // scaleTypeSet records that the template chose a scale type, as opposed to the default
            // FIT_XY that unknown names also produce.
            case 28:
                scaleTypeSet = true;
                scaleType = parseScaleType(value);
                return;
            // blurRadius is assigned even when it is 0 or negative, but blurEnabled is then left
            // unchanged. Example: a value of 3 stores 3 and enables blur.
            case 29:
                if ((blurRadius = ParseUtils.toFloat(value, 0.0F)) > 0.0F) {
                    blurEnabled = true;
                    return;
                }
                break;
            case 30:
                extraInfo = value;
                return;
            // Zero or negative values, including parse failures, leave measureOverride's aspect
            // logic inactive.
            case 31:
                aspectRatio = ParseUtils.toFloat(value, 0.0F);
                return;
            // Both offsets are read as dp from the parsed pair and converted to pixels, and both
            // flags are set, so applyTransforms writes both.
            case 32: {
                hasTranslationX = true;
                hasTranslationY = true;
                float[] pair = ActionParser.parsePair(value);
                translationX = DensityUtils.dpToPx(context, pair[0]);
                translationY = DensityUtils.dpToPx(context, pair[1]);
                return;
            }
            case 33:
                hasTranslationX = true;
                translationX = DensityUtils.dpToPx(context, ParseUtils.toFloat(value, 0.0F));
                return;
            case 34:
                hasTranslationY = true;
                translationY = DensityUtils.dpToPx(context, ParseUtils.toFloat(value, 0.0F));
                return;
            // Scale factors are unitless and are not density-converted.
            case 35: {
                hasScaleX = true;
                hasScaleY = true;
                float[] pair = ActionParser.parsePair(value);
                scaleX = pair[0];
                scaleY = pair[1];
                return;
            }
            case 36:
                hasScaleX = true;
                // An unparsable value becomes 0, which shrinks the view to nothing along that
                // axis.
                scaleX = ParseUtils.toFloat(value, 0.0F);
                return;
            case 37:
                hasScaleY = true;
                scaleY = ParseUtils.toFloat(value, 0.0F);
                return;
            case 38:
                hasRotationZ = true;
                rotationZ = ParseUtils.toFloat(value, 0.0F);
                return;
            case 39:
                hasRotationX = true;
                rotationX = ParseUtils.toFloat(value, 0.0F);
                return;
            case 40:
                hasRotationY = true;
                rotationY = ParseUtils.toFloat(value, 0.0F);
                return;
            case 41:
                // An unparsable alpha falls back to 1, which is fully opaque.
                hasAlpha = true;
                alpha = ParseUtils.toFloat(value, 1.0F);
                return;
            case 42:
                extraEvent = JsonMerger.parse(value, (JSONObject) null);
                return;
            case 43:
                rotation = ParseUtils.toFloat(value, 0.0F);
                return;
            // All of these keys are event attributes carrying JSON, handled by setAttribute.
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                setAttribute(key, value);
                return;
            case 58:
                layoutNode = LayoutNode.parseJson(value, this);
                return;
            case 59:
                extraTag = value;
                return;
            // Each value builds a new manager, replacing any earlier one and the listeners added
            // to it.
            case 60:
                interactionManager = InteractionManager.create(this, value);
                return;
            // Turns off only for one specific string; an empty value keeps clipping on.
            case 61:
                clipChildren = isNotNone(value);
                return;
            case 62:
                autoPlay = ParseUtils.toBoolean(value, false);
                return;
            // Actions are parsed against the current data, so expressions inside them use whatever
            // object was bound before this key.
            case 63:
                try {
                    ActionItem item = ActionParser.parseAction(new JSONObject(value), data);
                    actionHandle = new ActionHandle(context, this, item);
                    return;
                } catch (JSONException e) {
                    LogUtils.printException(e);
                    return;
                }
            // A null or empty list leaves any previous actionGroup in place.
            case 64: {
                List<ActionItem> list = ActionParser.parseActions(value, data);
                if (list != null && !list.isEmpty()) {
                    actionGroup = new ActionGroup(context, this, list);
                    return;
                }
                break;
            }
            case 65:
                stretchMode = value;
                return;
            case 66:
                elevation = ParseUtils.toFloat(value, 0.0F);
                return;
            case 67:
                shadowRadius = ParseUtils.toFloat(value, 0.0F);
                break;
            default:
                break;
        }
    }

    /**
     * Wires the stored event nodes to the view. The click path is chosen by clickInfo first, then
     * by event 1; touch and gesture handlers follow, the show event is reported immediately, and
     * timers and the anim session are created last.
     */
    @Deprecated
    private void initComponents() {
        view.setVisibility(visibility);
        if (rotation != 0f) {
            view.setRotation(rotation);
        }

        // The clickInfo path takes precedence. A checkable widget gets no click listener here
        // because its event-1 node goes to the gesture handler instead.
        if (clickInfo != null && TextUtils.isEmpty(clickInfo.getTitle())) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallback != null && clickEnabled) {
                        clickCallback.onClick(BaseWidget.this);
                    }
                }
            });
        } else if (hasEvent(1) && !checkable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null && clickEnabled) {
                        eventListener.onEvent(eventMap.get(1), BaseWidget.this, BaseWidget.this);
                    }
                }
            });
        }

        if (eventListener != null && hasEvent(4)) {
            if (hasEvent(1)) {
                clickPaired = true;
                // With both nodes, the touch handler gets the event-1 node too, so it can serve
                // the tap as well as the event-4 gesture.
                touchHandler = new TouchHandler(context, eventMap.get(4), eventMap.get(1), clickPaired, isFillEnabled());
            } else {
                touchHandler = new TouchHandler(context, eventMap.get(4), clickPaired, isFillEnabled());
            }
        }

        if (eventListener != null && hasEvent(1) && checkable) {
            gestureHandler = new GestureHandler(context, eventMap.get(1));
        }

        reportShowEvent();

        if (eventListener != null && hasEvent(3)) {
            AnimHelper animHelper = ExpressionRegistry.getInstance().getAnimHelper();
            if (animHelper != null) {
                // setup can run more than once, and stopping the old session first keeps two
                // sessions from reacting at the same time.
                if (this.animHelper != null) {
                    this.animHelper.stop();
                }
                this.animHelper = animHelper.createSession(context, this);

                this.animHelper.setThreshold(fontSize);
                this.animHelper.start();
                // The session is stopped on the first trigger, so it fires at most once. It only
                // dispatches for trigger type 1 while the view is shown and a listener exists.
                this.animHelper.setListener(new AnimHelper.Listener() {
                    @Override
                    public void onTrigger(int eventType) {
                        BaseWidget.this.animHelper.stop();
                        if (!view.isShown() || eventListener == null) {
                            return;
                        }

                        if (eventType == 1) {
                            eventListener.onEvent(eventMap.get(3), BaseWidget.this, BaseWidget.this);
                        }

                    }
                });
            }
        }

        if (eventListener != null && hasEvent(9)) {
            refreshTimer = new RefreshTimer(context, eventMap.get(9), this);
            refreshTimer.setCallback(eventListener);
        }

        // Built even without an eventListener; the delayed action then gets a null listener.
        if (hasEvent(10)) {
            delayedAction = new DelayedAction(context, eventMap.get(10), this);
            delayedAction.setActionListener(eventListener);
        }
    }

    /**
     * Before dispatching the event-18 node, evaluates one expression from its JSON against data
     * and writes the result back into that same JSON. The stored node is changed each time this
     * runs.
     */
    private void reportShowEvent() {
        if (eventListener == null || !hasEvent(18)) {
            return;
        }

        AnimNode node = eventMap.get(18);
        if (node == null) {
            return;
        }

        JSONObject json = node.getJson();
        if (json != null) {
            String extraInfo = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 48));
            try {
                extraInfo = ExpressionEvaluator.evaluate(extraInfo, data);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 223), extraInfo);
            } catch (JSONException ignored) {

            }
        }

        eventListener.onEvent(node, this, this);
    }

    /**
     * Empty input counts as not-none, so clipChildren defaults to true.
     */
    private boolean isNotNone(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return !TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 169));
    }

    /**
     * Side values override the shared padding only where flagged. Example: padding 8 with
     * paddingLeft 4 set gives left 4, top 8, right 8, bottom 8. Values are truncated to whole
     * pixels.
     */
    public void applyPadding() {
        float paddingLeft = hasPaddingLeft ? this.paddingLeft : padding;
        float paddingRight = hasPaddingRight ? this.paddingRight : padding;
        float paddingTop = hasPaddingTop ? this.paddingTop : padding;
        float paddingBottom = hasPaddingBottom ? this.paddingBottom : padding;
        view.setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);
    }

    /**
     * Three paths: with no image, the gradient or the solid color; with an image that starts with
     * one marker, a packaged drawable decoded here; otherwise an asynchronous load through
     * loadImage.
     */
    public void applyBackground() {
        if (TextUtils.isEmpty(imageUrl)) {
            if (hasGradient) {
                setGradient(gradientInfo);
            } else {
                backgroundDrawable.setColor(bgColor);
                setBackgroundColor(bgColor);
            }
        } else {
            if (imageUrl.startsWith(StringDecoder.decode(new byte[]{}, 221))) {
                String url = imageUrl.replace(StringDecoder.decode(new byte[]{}, 90), "");
                try {
                    BitmapFactory.Options Options = new BitmapFactory.Options();
                    // RGB_565 halves the memory per pixel but drops alpha; ARGB_4444 keeps alpha
                    // for the blurred copy.
                    Options.inPreferredConfig = blurEnabled ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565;
                    Options.inPurgeable = true;
                    Options.inInputShareable = true;
                    // The name left after removing a substring is resolved to a drawable resource
                    // id, and the raw resource is decoded with these options.
                    Bitmap bitmap = BitmapFactory.decodeStream(context.getResources().openRawResource(ResourceIds.getDrawableId(context, url)), null, Options);
                    BitmapDrawable drawable;
                    if (blurEnabled) {
                        Bitmap blurBitmap = DensityUtils.blur(context, bitmap, (int) blurRadius);
                        // If blurring fails, the unblurred bitmap is used so a background still
                        // appears.
                        if (blurBitmap != null) {
                            drawable = new BitmapDrawable(context.getResources(), blurBitmap);
                        } else {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } else {
                        drawable = new BitmapDrawable(context.getResources(), bitmap);
                    }

                    // Any failure, such as a missing resource or a decode error, is swallowed and
                    // leaves the previous background in place.
                    setBackgroundDrawable(drawable);
                } catch (Throwable ignored) {

                }
            } else {
                loadImage();
            }
        }
    }

    /**
     * Reports start, then success or failure from the loader's callback. The drawable is posted
     * with runOnUiThread because the callback may arrive on another thread; blurring runs before
     * posting, on the callback's thread.
     */
    public void loadImage() {
        if (loadCallback != null) {
            loadCallback.onLoadStart();
        }
        ExpressionRegistry.getInstance().getImageLoader().loadBitmap(this.imageLoader, imageUrl, new BitmapListener() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                if (bitmap == null) {
                    if (loadCallback != null) {
                        loadCallback.onLoadFailed(BaseWidget.this, imageUrl);
                    }
                    return;
                } else {
                    if (loadCallback != null) {
                        loadCallback.onLoadSuccess(BaseWidget.this, imageUrl);
                    }
                }

                if (blurEnabled) {
                    final Bitmap scaleBitmap = DensityUtils.blur(context, bitmap, (int) blurRadius);
                    // When blurring returns null nothing is set, even though success was already
                    // reported.
                    if (scaleBitmap != null) {
                        DensityUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BitmapDrawable drawable = new BitmapDrawable(scaleBitmap);
                                setBackgroundDrawable(drawable);
                            }
                        });
                    }
                } else {
                    DensityUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            setBackgroundDrawable(drawable);
                        }
                    });
                }

            }
        });
    }

    public void setBackgroundDrawable(Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Reuses the single backgroundDrawable, so radii and stroke are recomputed from the current
     * fields on every call.
     */
    public void setBackgroundColor(int color) {
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(color);

        updateCornerRadii();
        updateStroke();

        view.setBackground(backgroundDrawable);
    }

    /**
     * Null is ignored. Color offsets are passed only on Android Q (API 29) and later, where
     * GradientDrawable accepts them; earlier versions space the colors evenly.
     */
    public void setGradient(StyleParser.GradientInfo gradient) {
        if (gradient == null) {
            return;
        }

        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setOrientation(gradient.orientation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundDrawable.setColors(gradient.colors, gradient.offsets);
        } else {
            backgroundDrawable.setColors(gradient.colors);
        }

        updateCornerRadii();
        updateStroke();
        view.setBackground(backgroundDrawable);
    }

    public boolean hasAspectRatio() {
        return aspectRatio > 0;
    }

    public boolean isContainer() {
        return container;
    }

    public void setContainer(boolean container) {
        this.container = container;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (actionHandle != null) {
            actionHandle.draw(canvas);
        }
        if (actionGroup != null) {
            actionGroup.draw(canvas);
        }
    }

    /**
     * Hides this widget and, when named, another widget of the top container.
     */
    @Override
    public void handleAction(AnimNode node) {
        // The anim helper session is stopped for any non-empty action, before its content is
        // checked.
        if (node == null || node.getJson() == null) {
            return;
        }
        if (animHelper != null) {
            animHelper.stop();
        }
        String stay = node.getJson().optString(StringDecoder.decode(new byte[]{}, 174));
        // Only one action value hides anything. This widget is hidden through setVisibilityValue,
        // so a LayoutHost parent is told as well.
        if (TextUtils.equals(stay, StringDecoder.decode(new byte[]{}, 38))) {
            String belong = node.getJson().optString(StringDecoder.decode(new byte[]{}, 47));
            setVisibilityValue(View.GONE);
            parentWidget = (ContainerView) findTopContainer(this);
            if (TextUtils.isEmpty(belong) || parentWidget == null) {
                return;
            }
            // The other widget is found by findChildByTagOrId, which matches contentDescription.
            BaseWidget topWidget = parentWidget.findChildByTagOrId(belong);
            if (topWidget != null) {
                topWidget.setVisibilityValue(View.GONE);
            }
        }
    }

    public void setNodeBinder(NodeBinder nodeBinder) {
        this.nodeBinder = nodeBinder;
    }

    public NodeBinder getNodeBinder() {
        return nodeBinder;
    }

    /**
     * This and the next three getters read effect values from the view when it is an EffectView
     * and return 0 otherwise.
     */
    public float getRippleRadius() {
        if (view instanceof EffectView) {
            return ((EffectView) view).getRipple();
        }
        return 0;
    }

    public float getShine() {
        if (view instanceof EffectView) {
            return ((EffectView) view).getShine();
        }
        return 0;
    }

    public float getStretch() {
        if (view instanceof EffectView) {
            return ((EffectView) view).getStretch();
        }
        return 0;
    }

    public float getRubIn() {
        if (view instanceof EffectView) {
            return ((EffectView) view).getRubIn();
        }
        return 0;
    }

    /**
     * Empty hooks for subclasses; onTouch calls them on press, and on release or cancel.
     */
    public void onClickDown() {

    }

    public void onClickUp() {

    }


    /**
     * Routing order: the press and release hooks, the touchListener, then the event-17 node on
     * press. The return value then comes from the first that applies: the gesture handler for
     * checkable clicks, then the touch handler, then the interaction manager. false means the
     * touch was not consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onClickDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onClickUp();
                break;
        }

        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }

        // Fired only on ACTION_DOWN, so a gesture triggers it once.
        if (hasEvent(17) && event.getAction() == MotionEvent.ACTION_DOWN && eventListener != null) {
            eventListener.onEvent(eventMap.get(17), this, this);
        }

        if (hasEvent(1) && checkable && eventListener != null && gestureHandler != null) {
            return gestureHandler.handleTouch(eventListener, this, event);
        } else if (eventListener != null && touchHandler != null) {
            return touchHandler.onTouch(eventListener, this, event, isFillEnabled());
        } else if (interactionManager != null) {
            return interactionManager.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * Truncates the stored float; -1 and -2 come back as MATCH_PARENT and WRAP_CONTENT.
     */
    public int getMinWidth() {
        return (int) minWidth;
    }

    public int getMinHeight() {
        return (int) minHeight;
    }

    @Override
    public void drawRipple(Canvas canvas, RippleParams params) {
        if (rippleAnimator != null) {
            rippleAnimator.drawRipple(canvas, params);
        }
    }

    public void setLoadCallback(ExposureObserver loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Ignored when no interaction manager has been created from a property.
     */
    public void addEventListener(EventDispatcher listener) {
        if (interactionManager != null) {
            interactionManager.addEventListener(listener);
        }
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Missing or non-boolean values give false.
     */
    public void updateFillFromData() {
        fillEnabled = data.optBoolean(StringDecoder.decode(new byte[]{}, 182), false);
    }
    private org.json.JSONObject vTemplateData;
    private com.bytedance.adsdk.ugeno.layout.NodeTree.Node2 vNode;
    public void setNode(com.bytedance.adsdk.ugeno.layout.NodeTree.Node2 p0) {
        this.vNode = p0;
    }
    public void setTemplateData(org.json.JSONObject p0) {
        this.vTemplateData = p0;
    }
    /**
     * These overrides adapt the ActionListener interfaces: applyAttribute goes through
     * setProperty, render runs setup, and findContainer climbs to the top container.
     */
    @Override
    public void applyAttribute(String key, String value) {
        setProperty(key, value);
    }
    @Override
    public void render() {
        setup();
    }
    @Override
    public BaseWidget findContainer(BaseWidget w) {
        return findTopContainer(w);
    }
}
