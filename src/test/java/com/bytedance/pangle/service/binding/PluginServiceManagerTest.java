/*
 * Puts a PluginService straight into the manager's private services map by reflection. It then
 * binds, starts and unbinds through the static *Now helpers, and checks that onDestroy never ran.
 */
package com.bytedance.pangle.service.binding;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.bytedance.pangle.IServiceConnection;
import com.bytedance.pangle.service.PluginService;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginServiceManagerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void startedServiceOutlivesItsLastUnbind() throws Exception {
        // A one-element array lets the anonymous class bump a count that the test reads
        // afterwards, since captured locals must be effectively final.
        int[] destroyed = new int[1];
        PluginService service = new PluginService() {
            @Override
            public IBinder onBind(Intent intent) {
                return new Binder();
            }

            @Override
            public void onDestroy() {
                destroyed[0]++;
            }
        };
        ComponentName name = new ComponentName("a", "b");
        Intent intent = new Intent().setComponent(name);
        PluginServiceManager manager = PluginServiceManager.getInstance();
        // services is private and keyed by ComponentName. Putting the instance under the intent's
        // component gives the manager an existing service for that name.
        Field services = PluginServiceManager.class.getDeclaredField("services");
        services.setAccessible(true);
        ((Map<ComponentName, PluginService>) services.get(manager)).put(name, service);
        // The same connection object is used for bind and unbind, so the unbind matches that
        // binding.
        IServiceConnection connection = new IServiceConnection();

        // The order matters: bind, then start, then unbind. The unbind removes the last connection
        // while the service is still started, so the destroy count must stay 0.
        PluginServiceManager.bindServiceNow(manager, intent, connection, 0, "p");
        PluginServiceManager.startServiceNow(manager, intent, "p");
        PluginServiceManager.unbindServiceNow(manager, connection);

        assertEquals(0, destroyed[0]);
    }
}
