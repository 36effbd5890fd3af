/*
 * Checks that an event added to a TaskQueue is handed to the upload executor. The host context
 * returns one cipher object for both its config and its cipher, and that cipher's executor only
 * counts down a latch. The test passes if the latch is reached within five seconds. The session
 * registered under the host's id "queue" is bound to the host before the queue is built.
 */
package com.bytedance.sdk.component.eventlog.core.queue;

import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.ei.session.SessionController;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    @Test
    public void immediateEventIsTakenForUpload() throws Exception {
        final CountDownLatch taken = new CountDownLatch(1);
        // The executor never runs the command it receives; counting down is enough to show that
        // the queue dispatched an upload.
        final Executor uploads = command -> taken.countDown();
        final Cipher2 cipher = new Cipher2() {
            @Override
            public Executor getExecutor() {
                return uploads;
            }
        };
        SdkContext host = new SdkContext() {
            @Override
            public String getId() {
                return "queue";
            }

            @Override
            public Cipher2 getConfig() {
                return cipher;
            }

            @Override
            public Cipher2 getCipher() {
                return cipher;
            }
        };
        ((SessionController) SessionRegistry.getSession("queue")).bind(host);
        // The queue is built only after the session for id "queue" has been bound to this host on
        // the line above.
        TaskQueue queue = new TaskQueue(host);
        AdResponse event = new AdResponse("click", new JSONObject());
        event.setCategory((byte) 4);

        // The category is set before addEvent, so the queue already sees it when the event
        // arrives.
        queue.addEvent(event);

        assertTrue(taken.await(5, TimeUnit.SECONDS));
        // release runs only after the await assertion passes.
        queue.release();
    }
}
