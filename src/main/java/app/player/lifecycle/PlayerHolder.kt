/*
 * Holds one player found through the navigator's service lookup and reads its type name and title
 * during initialization. play forwards to that player, while bind wraps the listener and registers
 * a lifecycle observer that carries the playback arguments. When no player is found, calls do
 * nothing and both strings stay empty.
 */
package app.player.lifecycle

import androidx.lifecycle.Lifecycle
import app.navigation.core.Navigator
import app.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

object PlayerHolder {
    @JvmField
    val configKey: String = StringDecoder.decode(byteArrayOf(), 250)

    @JvmField
    val TAG: String

    @JvmField
    val playerLazy: Lazy<EventDispatcher?>

    val player: EventDispatcher? get() = playerLazy.value

    @JvmField
    val title: String

    @JvmField
    val videoType: String

    init {
        StringDecoder.decode(byteArrayOf(), 53)
        TAG = NativeStringDecoder.decode(byteArrayOf(), 137)
        NativeStringDecoder.decode(byteArrayOf(), 135)
        // Resolution is deferred, but the first read of player below forces it while the object is
        // still initializing.
        playerLazy = lazy {
            // Resolves the player implementation through the navigator's service lookup
            val name = ""
            val request = Navigator.service(EventDispatcher::class.java)
            if (name.isNotEmpty()) {
                request.params.name = name
            }
            request.get() as EventDispatcher?
        }
        player?.prepare()
        // A null player or a null name both fall back to an empty string, and title follows the
        // same rule.
        videoType = player?.getVideoTypeName() ?: ""
        player?.getVideoType()
        title = player?.getTitle() ?: ""
    }

    fun play(
        type: String,
        url: String,
        ad: AppConfig?,
        head: RequestHeaders?,
        listener: PlayerListener
    ) {
        player?.play(type, url, ad, null, listener)
    }

    fun bind(
        lifecycle: Lifecycle,
        type: String,
        url: String,
        ad: AppConfig?,
        index: Int,
        listener: PlayerListener
    ) {

        val state = ObserverState()
        // The state object is shared by the wrapped listener and the observer created below.
        val player = Callback2(state, listener)

        val callback = DispatchLambda(
            type = type,
            url = url,
            ad = ad,
            index = index,
            listener = player
        )

        // 移除旧 observer
        state.observer?.let(lifecycle::removeObserver)

        val observer = LifecycleCallbackObserver(
            state = state,
            callback = callback
        )

        state.observer = observer
        lifecycle.addObserver(observer)
    }
}
