/*
 * Player contract: prepare, report the video type and title, and play a url with optional ad
 * config and headers.
 */
package app.player.lifecycle

interface EventDispatcher {
    fun prepare()

    fun getVideoTypeName(): String

    fun getVideoType(): Int

    fun getTitle(): String

    fun play(type: String, url: String, ad: AppConfig?, head: RequestHeaders?, listener: PlayerListener)
}
