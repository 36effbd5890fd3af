package app.pag.animation

import app.strings.StringDecoder
import app.ui.layout.PagViewHolder
import org.libpag.PAGFile

/**
 * Looks up the animation view and, when [play] is set, loads the PAG asset into it
 * and plays it once with caching enabled.
 */
class PagLoadLambda(private val host: BindingHost) {
    suspend fun runWithFlag(play: Boolean) {
        val binding = (host.binding as PagViewHolder).binding
        val pagView = binding.animationView
        if (play) {
            val pagFile = PAGFile.Load(
                ((host.binding as PagViewHolder).root.context.assets),
                StringDecoder.decodeString(byteArrayOf(), 239)
            )
            pagView.composition = pagFile
            pagView.setRepeatCount(0)
            pagView.setCacheEnabled(true)
            pagView.play()
        }
    }
}
