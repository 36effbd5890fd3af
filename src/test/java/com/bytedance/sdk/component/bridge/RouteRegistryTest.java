/*
 * Checks that RouteRegistry.get returns the same RouteTable object on repeated calls for "k", and
 * that adding and then removing a listener runs without error.
 */
package com.bytedance.sdk.component.bridge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteRegistryTest {
    @Test
    public void getCachesTheTableAndListenersCanBeAddedAndRemoved() {
        // The key set passed to the constructor contains "k", the key that get is called with.
        RouteRegistry registry = new RouteRegistry(new Transport(), Collections.singleton("k"));
        RouteTable table = registry.get("k");
        assertNotNull(table);
        assertSame(table, registry.get("k"));

        // An empty anonymous body compiles only if Listener declares no abstract methods.
        RouteRegistry.Listener listener = new RouteRegistry.Listener() {};
        registry.addListener(listener);
        registry.removeListener(listener);
    }
}
