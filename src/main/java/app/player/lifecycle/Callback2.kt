/*
 * PlayerListener wrapper that marks the shared ObserverState as played before forwarding
 * onFinished.
 */
package app.player.lifecycle

class Callback2(private val state: ObserverState, private val listener: PlayerListener) : PlayerListener() {
    override fun onFinished() {
        state.played = true
        listener.onFinished()
    }
}
