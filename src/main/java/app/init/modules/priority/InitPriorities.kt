/*
 * Java-callable shortcut that returns Default's value, which is 0.
 */
package app.init.modules.priority

import app.init.modules.InitPriority

object InitPriorities {
    @JvmStatic
    fun defaultPriority(): Int = InitPriority.Default.value()
}
