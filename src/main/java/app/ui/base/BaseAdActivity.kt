/*
 * A base activity that caches findViewById results by id, and on destroy calls onClosed, empties
 * that cache, then runs the platform teardown, in that order.
 */
package app.ui.base

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity

abstract class BaseAdActivity : AppCompatActivity() {

    private val viewCache = mutableMapOf<Int, View>()

    abstract fun onClosed()

    open fun findCachedView(@IdRes id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroy() {
        onClosed()
        clearViewCache()
        super.onDestroy()
    }
}
