/*
 * Runs each command on a fixed pool sized one less than the core count, clamped to 2..4; for
 * example, 8 cores give 4 threads and 2 cores give 2.
 */
package androidx.work.impl.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * WorkManager 的任务线程池：按 CPU 核数取 2~4 个后台线程。
 */
class WorkTaskExecutor : Executor {
    private val counter = AtomicInteger()
    private val pool = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors().minus(1).coerceIn(2, 4),
        ThreadFactory { runnable -> Thread(runnable, "WorkTask-" + counter.incrementAndGet()) }
    )

    override fun execute(command: Runnable) {
        pool.execute(command)
    }
}
