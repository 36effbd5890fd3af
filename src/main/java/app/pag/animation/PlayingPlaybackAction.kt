/*
 * Starts looping the secondary PAG animation when given true, loading its composition from the
 * application's assets; false leaves the view untouched.
 */
package app.pag.animation

import app.logging2.AppState
import app.ui.layout.PagViewHolder
import app.util.text.codec.decode.StringDecoder
import org.libpag.PAGFile
import org.libpag.PAGView

class PlayingPlaybackAction(private val adError2: AdError2) {
    suspend fun invokeWithValue(value: Boolean) {
        if (value) {
            val pagView: PAGView = (adError2.getBinding() as PagViewHolder).binding.secondaryPagView
            pagView.setComposition(PAGFile.Load(AppState.application.assets, StringDecoder.decode(byteArrayOf(), 57)))
            // A repeat count of 0 makes the PAGView loop indefinitely.
            pagView.setRepeatCount(0)
            pagView.play()
        }
    }
}
