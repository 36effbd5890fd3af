/*
 * Checks ProgressSubscription's disposed state. It reads as disposed before anything subscribes
 * and as not disposed once its ProgressSource has a subscriber. After dispose it reads as disposed
 * again, and the observer has been completed.
 */
package app.lifecycle.autodispose;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriptionTest {
    @Test
    public void disposingCompletesTheSubscriberOnce() {
        ProgressSubscription<Integer> subscription = new ProgressSubscription<Integer>() {
            public Integer value() { return 1; }
        };
        assertTrue(subscription.isDisposed());
        // ProgressSource is an inner class, so it is created through the subscription instance.
        subscription.setSource(subscription.new ProgressSource());
        TestObserver<Integer> observer = new TestObserver<>();
        subscription.getSource().subscribe(observer);
        assertFalse(subscription.isDisposed());
        subscription.dispose();
        // assertComplete fails on more than one onComplete, so this second dispose must not
        // complete the observer again.
        subscription.dispose();
        observer.assertComplete();
        assertTrue(subscription.isDisposed());
    }
}
