/*
 * Calls ResourceCache.loadResource for "main.js" with a fresh ResourceType and null for the last
 * two arguments, before any template is loaded, and checks that the result is not null.
 */
package com.bytedance.sdk.component.adexpress.cache;

import static org.junit.Assert.assertNotNull;

import com.bytedance.sdk.component.adexpress.common.ResourceTypeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceCacheTest {
    @Test
    public void loadsNothingBeforeAnyTemplateIsLoaded() {
        assertNotNull(ResourceCache.loadResource("main.js", new ResourceTypeHelper.ResourceType(), null, null));
    }
}
