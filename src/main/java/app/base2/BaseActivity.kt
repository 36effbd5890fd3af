/*
 * Gates activity setup and runs a one-time teardown hook. onCreate calls onBeforeCreate, records
 * shouldInit() in ready, then runs onInit or, when that is false, onInvalidState, which finishes
 * the activity by default. onReleased fires from onPause once the activity is finishing, or
 * otherwise from onDestroy.
 */
package app.base2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

abstract class BaseActivity : AppCompatActivity(),IBase{
    // shouldInit() 的结果，为 false 时不会执行 onInit()
    var ready: Boolean = true
        private set

    /**
     * Guards release so onReleased runs only once, even though both onPause and onDestroy call it.
     */
    private var released = false

    private fun release() {
        if (!released) {
            released = true
            onReleased()
        }
    }

    open fun onReleased() {}

    open fun shouldInit(): Boolean {
        return true
    }

    open fun onBeforeCreate(savedInstanceState: Bundle?) {}

    abstract fun onInit()

    open fun onInvalidState() {
        finish()
    }

    public val activityScope: CoroutineScope
        get() = lifecycleScope

    open fun getPageName(): String {
        return ""
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * If findViewById finds nothing, findView returns null and caches nothing, so a later call
     * tries the lookup again.
     */
    open fun findView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    var listenerRef: AtomicReference<Any?> = AtomicReference()

    open fun onExitRequested() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBeforeCreate(savedInstanceState)

        ready = shouldInit()
        if (!ready) {
            onInvalidState()
            return
        }

        onInit()
    }

    public override fun onPause() {
        super.onPause()
        if (isFinishing) {
            release()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        release()
    }
}
