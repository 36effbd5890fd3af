/*
 * Checks that LifecycleTaskQueue holds its tasks while the owner is only started, then runs them
 * in insertion order on resume and empties itself.
 */
package app.lifecycle.observer;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTaskQueueTest {
    /**
     * A field so the owner lambda can return a registry that is created afterwards.
     */
    private LifecycleRegistry registry;

    @Test
    public void queuedTasksRunInOrderOnResume() {
        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        LifecycleTaskQueue queue = new LifecycleTaskQueue(owner);
        List<Integer> ran = new ArrayList<>();
        queue.getTasks().add(() -> ran.add(1));
        queue.getTasks().add(() -> ran.add(2));
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Reaching STARTED is not enough, so nothing may have run yet.
        assertEquals(0, ran.size());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertEquals(List.of(1, 2), ran);
        // The queue is emptied once its tasks have run.
        assertEquals(0, queue.getTasks().size());
    }
}
