/*
 * Checks that a run that finishes with success leaves the retry counter at zero, for both
 * SyncRetryThrottle and SyncThrottle.
 */
package app.session.check

import app.device2.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncRetryThrottleTest {

    /**
     * Runs before each test, so AppContextHolder holds the Robolectric application before any
     * throttle is created.
     */
    @Before
    fun setUp() {
        AppContextHolder.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun runAfterSuccessIsNoRetry() {
        SyncRetryThrottle().onPerformFinished(true)
        // retryCount is read through the class, not through the instance, so it is one counter
        // shared by every SyncRetryThrottle.
        assertEquals(0, SyncRetryThrottle.retryCount)
    }

    @Test
    fun userRunAfterSuccessIsNoRetry() {
        SyncThrottle().onPerformFinished(true)
        // SyncThrottle's counter is reached by reflection with access forced open; getInt(null)
        // works only because the field is static.
        val count = SyncThrottle::class.java.getDeclaredField("retryCount").apply { isAccessible = true }
        assertEquals(0, count.getInt(null))
    }
}
