/*
 * Runs as the last link of an action chain. BaseAction.start hands it a one-entry params map
 * holding the dispatch id. execute reads that id back and asks the widget's NodeBinder for the
 * matching listener.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback.ConfigItem;
import com.bytedance.adsdk.ugeno.event.binding.EventObserver;
import com.bytedance.adsdk.ugeno.core.binding.NodeBinder;
import com.bytedance.adsdk.ugeno.event.binding.NodeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Looks up the listener registered for the given id and passes the id to it.
 */
public class DispatchAction extends BaseAction {

    private List<EventObserver> listeners = new CopyOnWriteArrayList<>();

    public DispatchAction(BaseWidget engine, String tag, ConfigItem data) {
        super(engine, tag, data);
    }

    @Override
    public void execute() {
        // Missing or empty params make this a no-op; an absent key yields a null id, which is
        // still passed to findListener.
        if (this.params != null && this.params.size() > 0){
            String id =  this.params.get(NativeStringDecoder.decodeString(new byte[]{},13));

            NodeBinder helper = engine.getNodeBinder();

            // Without a binder on the widget, no listener is notified.
            if (null == helper) return;
            NodeListener listener = helper.findListener(id);
            if (listener != null) {
                listener.onEvent(id);
            }
        }
    }


}
