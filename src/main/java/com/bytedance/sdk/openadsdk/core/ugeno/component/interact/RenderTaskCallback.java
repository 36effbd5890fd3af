/*
 * Receives the express renderer's outcome for one RenderTask. On success it stores the rendered
 * view as the component's hidden content view, passes it with the express view and tracker to
 * renderWithConfig, then shows it if the component is marked visible. On failure it detaches the
 * task's container and reports a failure event carrying the code, message and component type.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderListener;
import com.bytedance.sdk.component.adexpress.render.RenderInfo;

import java.util.HashMap;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class RenderTaskCallback implements ExpressRenderListener {

    public final RenderTask task;

    public RenderTaskCallback(RenderTask task) {
        this.task = task;
    }

    @Override
    public void onRenderSuccess(View view, RenderInfo info) {
        // A success without a view is ignored: nothing is stored, shown or reported.
        if (view == null) {
            return;
        }
        InteractExpressComponent.setContentView(task.component, view);
        // Hidden first so it stays out of sight until showView finds the component marked visible.
        InteractExpressComponent.getContentView(task.component).setVisibility(View.GONE);
        // True when the rendered content's first child is hidden
        boolean contains = false;
        if (InteractExpressComponent.getContentView(task.component) instanceof ViewGroup &&
                ((ViewGroup) InteractExpressComponent.getContentView(task.component)).getChildCount() > 0) {
            View child = ((ViewGroup) InteractExpressComponent.getContentView(task.component)).getChildAt(0);
            if (child != null && child.getVisibility() == View.GONE) {
                contains = true;
            }
        }

        // Requires the component's express view to be set before this success arrives, since its
        // view is read here.
        task.component.renderWithConfig(task.group, task.view,
                InteractExpressComponent.getContentView(task.component), task.hasInsert,
                contains, InteractExpressComponent.getExpressView(task.component).getView(),
                InteractExpressComponent.getTracker(task.component));
        InteractExpressComponent.showView(task.component);
    }

    @Override
    public void onRenderFail(int code, String msg) {
        // The container is detached before the failure event is reported.
        task.component.container.removeView(task.group);
        HashMap<String, Object> reportData = new HashMap<>();
        reportData.put(NativeStringDecoder.decodeString(new byte[]{}, 101), code);
        reportData.put(StringDecoder.decodeString(new byte[]{}, 200), msg);
        reportData.put(NativeStringDecoder.decodeString(new byte[]{}, 218), task.component.getType());
        task.component.eventReporter.reportWithMap(false, reportData);
    }
}
