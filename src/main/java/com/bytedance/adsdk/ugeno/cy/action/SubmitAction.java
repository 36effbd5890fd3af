/*
 * Pushes its params onto a widget as attributes and re-renders that widget. Without an id in the
 * params, the engine itself is updated. With an id, the target is found by tag path under the
 * engine's top container.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback.ConfigItem;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class SubmitAction extends BaseAction {
    public SubmitAction(BaseWidget engine, String tag, ConfigItem data) {
        super(engine, tag, data);
    }

    @Override
    public void execute() {

        // Missing or empty params leave everything unchanged.
        if (this.params != null && this.params.size() > 0){

            String id = this.params.get(StringDecoder.decodeString(new byte[]{},72));
            if (TextUtils.isEmpty(id)) {
                submit(this.engine);
                return;
            }
            BaseWidget component  = engine;
            component = component.findTopContainer(engine);

            if (null == component) return;

            // Lookup here is by tag path, unlike the tag-or-id lookup in PlayAction; a null result
            // is ignored by submit.
            BaseWidget wrapper = component.findChildByTagPath(id);

            submit(wrapper);
        }
    }

    private void submit(BaseWidget componet){

        if (null == componet) return;

        // Each non-empty key except one decoded key is applied with its value, in the map's
        // iteration order.
        for (String key:this.params.keySet()){

            if (TextUtils.isEmpty(key)) continue;
            if (!TextUtils.equals(key,NativeStringDecoder.decodeString(new byte[]{},58))) {
                componet.applyAttribute(key,this.params.get(key));
            }
        }

        // The two flags tell applySize whether each of two decoded keys is present; render then
        // redraws with the new attributes.
        componet.applySize(this.params.containsKey(NativeStringDecoder.decodeString(new byte[]{},174)), this.params.containsKey(StringDecoder.decodeString(new byte[]{},70)));
        componet.render();
    }
}
