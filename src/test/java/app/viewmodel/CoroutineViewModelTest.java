/*
 * Checks that launchSafely hands an exception thrown in its block to the error callback and lets
 * the job finish normally. It also checks that a plain launch of a throwing block is not reported
 * as cancelled.
 */
package app.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CoroutineViewModelTest {
    @Test
    public void failureInsideTheBlockGoesToOnErrorInsteadOfCrashing() {
        CoroutineViewModel model = new CoroutineViewModel();
        IllegalStateException boom = new IllegalStateException("boom");
        Throwable[] caught = new Throwable[1];
        Job safe = model.launchSafely(continuation -> { throw boom; }, e -> { caught[0] = e; return Unit.INSTANCE; });
        Job plain = model.launch(continuation -> { throw boom; });
        // Runs the tasks queued on the main looper, so both coroutine blocks execute before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertSame(boom, caught[0]);
        // The job is completed and not cancelled, so the failure went to the callback instead of
        // ending the job.
        assertTrue(safe.isCompleted() && !safe.isCancelled());
        assertFalse(plain.isCancelled());
    }
}
