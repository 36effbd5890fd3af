package app.pag.animation

import app.strings.StringDecoder
import app.ui.layout.PagViewHolder
import org.libpag.PAGFile

/**
 * When [play] is set, loads the PAG asset into the play view and plays it once.
 */
class PagPlayLambda(private val host: BindingHost) {
    suspend fun runWithFlag(play: Boolean) {
        if (play) {
            val binding = (host.binding as PagViewHolder).binding
            val pagView = binding.playView
            val pagFile = PAGFile.Load(
                (host.requireContext().assets),
                StringDecoder.decodeString(byteArrayOf(), 5)
            )
            pagView.composition = pagFile
            pagView.setRepeatCount(0)
            pagView.play()
        }
    }
}
