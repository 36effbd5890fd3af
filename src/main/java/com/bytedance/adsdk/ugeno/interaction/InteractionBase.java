/*
 * Base type for interactions bound to a widget and its parsed expression configuration, with a
 * factory that builds them. Factory.create parses the node and config into an ExpressionCallback
 * and picks a concrete class by kind, event name or template name. It then calls setMaterial,
 * setConfig and init in that order, because init reads the config set just before it. init copies
 * params, event name, kind, tag and template name into public fields that subclasses read when
 * handling events. The listener is assigned separately through setListener and is notified by
 * subclasses.
 */
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.EventListener2;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;
import com.bytedance.adsdk.ugeno.event.InteractionCreator;
import com.bytedance.adsdk.ugeno.event.InteractionFactory;

import java.util.Map;

import org.json.JSONObject;

public abstract class InteractionBase {

    public String templateName;
    public String tag;
    public String eventName;
    public String kind;

    public EventListener2 listener;
    public Context context;
    public Map<String,String> params;
    public ExpressionCallback.ConfigItem configItem;
    public ExpressionCallback config;
    public BaseWidget material;
    public static class Factory {
        /**
         * Returns null when the widget or node is missing, when parsing yields no callback or
         * config item, or when no creator is registered for the chosen key.
         */
        public static InteractionBase create(Context ctx, BaseWidget material, JSONObject objectNameNode, JSONObject config) {

            if (material == null) return null;
            if (objectNameNode == null) return null;


            final ExpressionCallback expressionCallback = ExpressionCallback.parse(objectNameNode, config);
            if (expressionCallback == null) return null;

            ExpressionCallback.ConfigItem configItem = expressionCallback.getConfigItem();
            if (configItem == null) return null;
            String kind = configItem.getKind();
            // One kind value skips the creator registry and always builds a CustomInteraction,
            // which is set up in the same order as the other interactions.
            if (TextUtils.equals(kind, NativeStringDecoder.decodeString(new byte[]{}, 161))) {
                final InteractionBase js = new CustomInteraction(ctx);
                js.setMaterial(material);
                js.setConfig(expressionCallback);
                js.init();
                return js;
            }

            InteractionCreator creator;
            // An empty kind, or a second fixed kind, looks the creator up by event name; any other
            // kind looks it up by template name.
            if (TextUtils.isEmpty(kind) || TextUtils.equals(kind, NativeStringDecoder.decodeString(new byte[]{}, 175))) {
                creator = InteractionFactory.getCreator(configItem.getEventName());
            } else {
                creator = InteractionFactory.getCreator(configItem.getTemplateName());
            }
            if (creator == null) return null;

            final InteractionBase anInteraction = creator.create(ctx);
            anInteraction.setMaterial(material);
            anInteraction.setConfig(expressionCallback);
            anInteraction.init();
            return anInteraction;
        }
    }

    /**
     * Receives the raw event arguments; the touch-based subclasses expect a MotionEvent in
     * args[0]. The result tells the caller whether the event was consumed.
     */
    public abstract boolean handleEvent(Object... args);

    public InteractionBase(Context context) {
        this.context = context;
    }
    public String getTag() {
        return tag;
    }
    public String getEventName() {
        return eventName;
    }

    public void setMaterial(BaseWidget material) {
        this.material = material;
    }

    public void init() {
        configItem = this.config.getConfigItem();
        if (config == null) {
            return;
        }
        configItem = config.getConfigItem();
        if (configItem == null) {
            return;
        }
        // Subclasses read their settings from params on each handleEvent call, so init must have
        // run before any event arrives.
        params = configItem.getParams();

        eventName = configItem.getEventName();
        kind = configItem.getKind();
        tag = configItem.getTag();
        templateName = configItem.getTemplateName();
    }

    public void setConfig(ExpressionCallback callback) {
        this.config = callback;
    }
    public void setListener(EventListener2 listener) {
        this.listener = listener;
    }
    private com.bytedance.adsdk.ugeno.interaction.InteractionManager vManager;
    public void setManager(com.bytedance.adsdk.ugeno.interaction.InteractionManager p0) {
        this.vManager = p0;
    }
}
