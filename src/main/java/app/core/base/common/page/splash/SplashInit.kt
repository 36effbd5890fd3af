/*
 * Runs startup checks in order. A Splash collects checkers, and execute suspends through each one
 * and stops at the first that fails. A wrapper lets a continuation be resumed at most once.
 */
package app.core.base.common.page.splash

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object SplashInit {

    interface Checker {
        suspend fun check(): Boolean
    }

    class DelegatingContinuation<T>(private val delegate: Continuation<T>) {
        private val resumed = AtomicBoolean(false)

        fun resume(value: T) {
            // compareAndSet lets only the first resume through. Later calls from any thread are
            // dropped rather than resuming the continuation twice, which would throw.
            if (resumed.compareAndSet(false, true)) {
                delegate.resume(value)
            }
        }
    }

    class Splash {
        /**
         * A plain ArrayList, so checkers should be added before execute runs, not during it.
         */
        private val checkers = ArrayList<Checker>()

        fun addChecker(checker: Checker) {
            checkers.add(checker)
        }

        suspend fun execute(): Boolean {
            for (checker in checkers) {
                // Later checkers are skipped once one fails. An empty list gives true.
                if (!checker.check()) {
                    return false
                }
            }
            return true
        }
    }

    fun create(): Splash = Splash()
}
