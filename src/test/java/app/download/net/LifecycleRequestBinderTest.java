/*
 * Verifies the teardown LifecycleRequestBinder performs when its owner reaches ON_DESTROY. It
 * calls the listener's onClose once, clears the listener, resets the active flag, disposes its
 * disposables and removes its own lifecycle observer.
 */
package app.download.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRequestBinderTest {
    /**
     * Kept as a field so the owner lambda can return it, since the lambda is created before the
     * registry it reads.
     */
    private LifecycleRegistry registry;

    @Test
    public void ownerDestroyedClosesTheListenerAndStopsTheRequests() {
        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        // Moving to CREATED first gives the registry a state from which ON_DESTROY is a valid next
        // step.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        LifecycleRequestBinder binder = new LifecycleRequestBinder(owner);
        int[] closed = new int[1];
        binder.setListener(new DownloadListener2() {
            public void onClose() { closed[0]++; }
            public void onFailed(Throwable throwable) { }
            public void onSuccess(boolean success) { }
            public void update(long updatedBytes, long totalBytes, long contentLength) { }
        });
        // Set to true so the test can see the destroy path turn it off.
        binder.getActive().set(true);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(1, closed[0]);
        assertNull(binder.getListener());
        assertFalse(binder.getActive().get());
        assertTrue(binder.getDisposables().isDisposed());
        // A count of zero shows the binder unsubscribed itself from the owner.
        assertEquals(0, registry.getObserverCount());
    }
}
