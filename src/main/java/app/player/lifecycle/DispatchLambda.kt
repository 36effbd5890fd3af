/*
 * Function object that calls PlayerHolder.play on each invoke until it has done so index times,
 * then does nothing; e.g. index 2 plays twice, and index 0 never plays.
 */
package app.player.lifecycle

class DispatchLambda(
    private val type: String,
    private val url: String,
    private val ad: AppConfig?,
    private val index: Int,
    private val listener: PlayerListener
) : () -> Unit {

    private var count = 0

    override fun invoke() {
        if (count >= index) return
        count++
        PlayerHolder.play(type, url, ad, null, listener)
    }
}
