/*
 * Runs suspend blocks in viewModelScope, which cancels them when the ViewModel is cleared, and
 * catches any Throwable so a failure prints its stack trace and, through launchSafely, reaches the
 * caller's onError instead of escaping the scope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * protect coroutine job's exception.
 */
open class CoroutineViewModel : ViewModel() {

    /**
     * launch coroutines, passing any thrown error to [onError]
     */
    fun <T> launchSafely(block: suspend () -> T, onError: (e: Throwable) -> Unit): Job {
        return viewModelScope.launch {
            try {
                block();
            } catch (e: Throwable) {
                e.printStackTrace()
                // onError runs inside the same coroutine, after the stack trace is printed.
                onError(e);
            }
        }
    }

    /**
     * launch coroutines
     */
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                // The block's result is discarded; the returned Job only reports completion or
                // cancellation.
                block();
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
