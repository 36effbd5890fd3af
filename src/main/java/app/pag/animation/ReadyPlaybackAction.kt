/*
 * On true, loads a composition from the binding's context assets into the primary PAG view and
 * plays it looping with caching on; on false it only fetches the view.
 */
package app.pag.animation

import app.ui.layout.PagViewHolder
import com.Oo.oo.OOoO.NativeStringDecoder
import org.libpag.PAGFile
import org.libpag.PAGView

class ReadyPlaybackAction(private val adError2: AdError2) {
    suspend fun invokeWithValue(value: Boolean) {
        // This cast runs before the check, so a binding that is not a PagViewHolder throws even
        // when value is false.
        val pagView: PAGView = (adError2.getBinding() as PagViewHolder).binding.pagView
        if (value) {
            pagView.setComposition(PAGFile.Load(
                (adError2.getBinding() as PagViewHolder).root.context.assets,
                NativeStringDecoder.decodeString(byteArrayOf(), 191)
            ))
            pagView.setRepeatCount(0)
            pagView.setCacheEnabled(true)
            pagView.play()
        }
    }
}
