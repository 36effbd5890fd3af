/*
 * Base activity that exposes its inherited activityScope to callers and offers closeHost as a
 * shortcut that finishes it.
 */
package app.base.lib.core.ui.page

import app.base2.BaseActivity
import kotlinx.coroutines.CoroutineScope

abstract class TabHostActivity : BaseActivity() {

    fun hostScope(): CoroutineScope = activityScope

    fun closeHost() {
        finish()
    }
}
