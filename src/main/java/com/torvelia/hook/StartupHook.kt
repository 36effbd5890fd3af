/*
 * Exposes a static onInit hook whose body is empty, so calling it has no effect.
 */
package com.torvelia.hook

object StartupHook {
    @JvmStatic
    fun onInit() {
    }
}
