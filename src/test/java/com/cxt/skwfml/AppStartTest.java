package com.cxt.skwfml;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The start reads its stored source at attach (showStartupNotice) and goes on to README's first wall: the
     *  module steps ask ProcessNameResolver, whose ways all name what they read by lost strings (its last one throws
     *  UninitializedPropertyAccessException, or NullPointerException where another test has set the context). */
    @Test
    public void attachGetsPastTheStartupNoticeToTheProcessQuestion() {
        App app = new App();
        try {
            app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
            fail();
        } catch (RuntimeException e) {
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().equals("app.device2.ProcessNameResolver")
                    && f.getMethodName().equals("isMainProcess")));
        }
    }
}
