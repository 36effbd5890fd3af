/*
 * Lets fragment subclasses get lifecycle-bound task results and run typed code on their host
 * activity.
 */
package app.base2

import app.core.lifecycle.LifecycleDisposable

abstract class ViewCacheFragment: BaseFragment() {
    private val helper by lazy { LifecycleDisposable(this) }

    fun <T> createTask(): LifecycleDisposable.HelperResult<T> = helper.untilDisposed()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Skips the block and returns null when no activity is attached or it is not a T.
     */
    inline fun <reified T> withActivity(function: T.() -> Unit): T? {
        return (activity as? T)?.apply { function() }
    }
}
