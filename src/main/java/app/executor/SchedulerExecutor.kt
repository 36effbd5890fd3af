/*
 * Adapts an RxJava Scheduler to the Executor interface, running each command immediately through
 * scheduleDirect.
 */
package app.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
