/*
 * Enum whose single entry, imageLoader, reports InitPriority.Default's value as its priority.
 */
package app.main.base.init.modules

import app.init.modules.InitPriority

enum class ModulePriorities(private val value: Int) {
    imageLoader(InitPriority.Default.value());

    fun priority(): Int = value
}
