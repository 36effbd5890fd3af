/*
 * Covers two LiveData helpers and FallbackLazyProperty. observeForeverUntil and observeUntil must
 * keep their observer while the predicate fails and drop it on the first value that passes. The
 * property must answer from its first supplier without reaching the fallback.
 */
package app.downloader.livedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.PropertyReference0Impl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataUtilsTest {
    /**
     * A field so the owner lambda can return a registry that is created after the lambda.
     */
    private LifecycleRegistry registry;

    @Test
    public void observersLeaveOnceTheConditionHolds() {
        MutableLiveData<Integer> forever = new MutableLiveData<>();
        LiveDataUtilsKt.observeForeverUntil(forever, v -> v >= 2);
        // 1 fails the predicate v >= 2, so the observer has to stay attached.
        forever.setValue(1);
        assertTrue(forever.hasObservers());
        forever.setValue(2);
        assertFalse(forever.hasObservers());

        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        // The owner is resumed so the lifecycle-bound observer is active. An inactive owner would
        // receive no values and would never reach the removal.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        MutableLiveData<Integer> owned = new MutableLiveData<>();
        LiveDataUtilsKt.observeUntil(owned, owner, v -> v >= 2);
        owned.setValue(1);
        assertTrue(owned.hasObservers());
        // 3 also passes v >= 2, so the removal does not depend on an exact match.
        owned.setValue(3);
        assertFalse(owned.hasObservers());
    }

    @Test
    public void theInitializerAnswersBeforeTheFallback() {
        FallbackLazyProperty<String> property = new FallbackLazyProperty<>(() -> "first", () -> "fallback");
        // getValue takes the receiver and property that a Kotlin delegate receives. Here they are
        // null and a property reference built by hand.
        assertEquals("first", property.getValue(null, new PropertyReference0Impl(getClass(), "value", "getValue()Ljava/lang/String;", 0)));
    }
}
