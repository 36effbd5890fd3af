/*
 * Runs PlayAction with a param naming a widget id that the empty container does not hold. The test
 * has no assertion: it passes as long as execute throws nothing.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.ContainerView;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayActionTest {
    @Test
    public void idOfNoWidgetDoesNothing() {
        PlayAction action = new PlayAction(new ContainerView<>(RuntimeEnvironment.getApplication()), null, null);
        // The params map is assigned directly on the field before execute reads it.
        action.params = new HashMap<>();
        action.params.put(NativeStringDecoder.decodeString(new byte[]{}, 107), "missing");
        action.execute();
    }
}
