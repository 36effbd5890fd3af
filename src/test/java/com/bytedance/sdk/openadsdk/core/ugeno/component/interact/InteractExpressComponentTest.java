/*
 * Drives an interact express component through a render task callback, using a real two-level view
 * hierarchy. A successful render hands the content view to the component, the component's listener
 * reveals that view on show, and a failed render detaches the group view the task was given from
 * its parent.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InteractExpressComponentTest {
    // The express layer's rendered view is held hidden until the layer is shown; a failed render takes its group
    // out of the ad's layout.
    @Test
    public void renderedViewShowsWithTheLayerAndAFailedRenderRemovesItsGroup() {
        Context context = RuntimeEnvironment.getApplication();
        AdModel ad = new AdModel();
        InteractExpressComponent component = new InteractExpressComponent(ad, true, null, new InteractEventReporter(ad));
        InteractExpressComponent.setExpressView(component, new ExpressView());
        FrameLayout adLayout = new FrameLayout(context);
        FrameLayout group = new FrameLayout(context);
        adLayout.addView(group);
        // The task ties the component to group, the view a failed render later detaches; group
        // sits inside adLayout, so its removal shows as adLayout's child count falling from 1 to
        // 0.
        RenderTaskCallback callback = new RenderTaskCallback(new RenderTask(component, null, new JSONObject(), group, false));

        View content = new View(context);
        // The second argument is null, so the success path needs only the content view to store
        // and hide it.
        callback.onRenderSuccess(content, null);
        assertSame(content, InteractExpressComponent.getContentView(component));
        assertEquals(View.GONE, content.getVisibility());
        component.getListener().onShow();
        assertEquals(View.VISIBLE, content.getVisibility());

        // The failure arrives after a success, so the group is removed even after content has been
        // shown.
        callback.onRenderFail(1, "timeout");
        assertNull(group.getParent());
        assertEquals(0, adLayout.getChildCount());
    }
}
