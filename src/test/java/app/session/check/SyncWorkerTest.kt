/*
 * Checks that SyncWorker.enqueueSync schedules its work under a unique name equal to the
 * SyncWorker class name.
 */
package app.session.check

import androidx.work.Configuration
import androidx.work.WorkManager
import app.device2.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    @Test
    fun enqueueSyncSchedulesTheWorker() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.initialize(app)
        // WorkManager is initialized by hand with a default configuration before enqueueSync runs,
        // so that call and the getInstance call below find a ready instance.
        WorkManager.initialize(app, Configuration.Builder().build())
        SyncWorker.enqueueSync()
        // get blocks until the query finishes; a size of 1 means exactly one work entry is held
        // under that unique name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncWorker::class.java.name).get().size)
    }
}
