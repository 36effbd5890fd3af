/*
 * Open listener whose onFinished does nothing unless overridden.
 */
package app.player.lifecycle

open class PlayerListener {
    open fun onFinished() {}
}
