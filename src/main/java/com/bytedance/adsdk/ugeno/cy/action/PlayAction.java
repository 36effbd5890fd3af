/*
 * Starts a playable handle on a widget found by id and continues the action chain only when that
 * handle reports completion. execute climbs from the engine to its top container, finds the child
 * whose tag or id matches, and takes that child's ActionHandle. The lifecycle callback then calls
 * start, which runs the dispatch step.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback.ConfigItem;
import com.bytedance.adsdk.ugeno.action.ActionHandle;
import com.bytedance.adsdk.ugeno.control.LifecycleCallback;

public class PlayAction extends BaseAction {
    public PlayAction(BaseWidget engine, String tag, ConfigItem data) {
        super(engine, tag, data);
    }

    @Override
    public void execute() {

        if (params != null && params.size() > 0) {
            String id = params.get(NativeStringDecoder.decodeString(new byte[]{},107));

            // A missing id, container, child or handle ends execution quietly, and no dispatch
            // follows.
            if (TextUtils.isEmpty(id)) return;

            BaseWidget component = engine;
            component = component.findTopContainer(engine);

            if (null == component) return;

            BaseWidget view = component.findChildByTagOrId(id);
            if (null == view) return;

            ActionHandle holder = view.getPropertyHolder(id);
            if (holder == null) return;
            holder.start();

            holder.setLifecycleCallback(new LifecycleCallback() {
                @Override
                public void onComplete() {
                    PlayAction.this.start();
                }

                // On interruption the chain stops here, and no dispatch follows.
                @Override
                public void onInterrupt() {

                }
            });
        }
    }

    // The next action is started from the completion callback instead
    @Override
    public void onExecuted() {

    }
}
