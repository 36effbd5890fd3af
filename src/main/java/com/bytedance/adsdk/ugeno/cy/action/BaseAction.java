/*
 * Base for config-driven actions bound to a widget. The constructor copies the type, name and
 * params out of the ConfigItem, and each subclass does its work in execute. After execution,
 * onExecuted calls start. When a dispatch id was read from the params, start builds a fresh
 * ConfigItem carrying that id and runs a DispatchAction on the same widget. ActionFactory picks
 * the concrete class through ActionRegistry by the item's name, falling back to DefaultAction.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ActionCreator;
import com.bytedance.adsdk.ugeno.event.ActionRegistry;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback.ConfigItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public abstract class BaseAction {

    public BaseWidget engine;

    public ConfigItem data;

    public static final HashSet<String> ignoredKeys;

    public Map<String, String> params;
    public String type;
    public String dispatchId;
    public String actionName;


    public String tag;

    static {
        ignoredKeys = new HashSet<>(
                Arrays.asList()
        );
    }

    public BaseAction(BaseWidget engine, String tag, ConfigItem data) {
        this.engine = engine;
        this.data = data;
        this.tag = tag;
        // Runs inside the constructor, so subclass field initialisers have not run yet when the
        // params are read.
        readParams();
    }

    private void readParams() {
        // With a null item, type, actionName, params and dispatchId all stay null, and start does
        // nothing.
        if (data == null) return;
        this.type = data.getType();
        this.actionName = data.getName();

        this.params = data.getParams();
        // dispatchId is set only when the params are non-empty and contain the decoded key;
        // otherwise it stays null.
        if (params != null && !params.isEmpty()) {
            if ( params.containsKey(StringDecoder.decodeString(new byte[]{},116))) this.dispatchId = params.get(StringDecoder.decodeString(new byte[]{},241));
        }

    }

    public abstract void execute();

    // Hands the stored id on to a DispatchAction, if there is one
    public void start() {

        if (hasDispatchId()) {
            ConfigItem setItem = new ConfigItem();
            setItem.setType(NativeStringDecoder.decodeString(new byte[]{},85));
            setItem.setName(NativeStringDecoder.decodeString(new byte[]{},124));
            HashMap<String, String> p = new HashMap<>();
            p.put(StringDecoder.decodeString(new byte[]{},57),this.dispatchId);

            setItem.setParams(p);

            // The follow-up action is named after this action's actionName rather than its tag,
            // and it is executed at once on the calling thread.
            DispatchAction dispatch = new DispatchAction(this.engine,this.actionName,setItem);
            dispatch.execute();
        }
    }

    public boolean hasDispatchId() {
        return !TextUtils.isEmpty(this.dispatchId);
    }

    /**
     * Subclasses override this to delay or drop the dispatch step.
     */
    public void onExecuted(){
        start();
    }

    public static class ActionFactory {
        public static BaseAction create(BaseWidget engine, String tag, ConfigItem data) {

            // A null item gives null rather than a default action.
            if (data == null) return null;

            ActionCreator action = ActionRegistry.getCreator(data.getName());
            if (null == action) {
                return new DefaultAction(engine, tag, data);
            } else {
                BaseAction action2 = action.create(engine, tag, data);
                // A creator that returns null is treated the same as a missing creator.
                return action2 == null ? new DefaultAction(engine, tag, data) : action2;
            }
        }
    }
}
