package app.score.ui.list

import androidx.lifecycle.Observer
import app.crypto.StringDecoder
import app.logging2.Logger2
import com.Oo.oo.OOoO.NativeStringDecoder
import net.options.HttpRequestOptions

class StateObserver(val fragment: ScoreFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val requestOption = value as HttpRequestOptions?
        val any = ScoreFragment.STATE_IDLE
        Logger2.logWarning(StringDecoder.decode(byteArrayOf(), 29))
        requestOption?.let {
            val third = it.threadCount
            val fourth = it.timeoutSeconds
            when (third) {
                2 -> {
                    // Each threshold passed turns one more label dark
                    when(fourth) {
                        in 0..<81 -> {
                            fragment.setThirdLabelDark(true)
                            fragment.setSecondLabelDark(false)
                            fragment.setFirstLabelDark(false)
                        }
                        in 81..<99 -> {
                            fragment.setThirdLabelDark(true)
                            fragment.setSecondLabelDark(true)
                            fragment.setFirstLabelDark(false)
                        }
                        in 99..<102 -> {
                            fragment.setThirdLabelDark(true)
                            fragment.setSecondLabelDark(true)
                            fragment.setFirstLabelDark(true)
                        }
                    }
                }
                else -> {
                    fragment.setThirdLabelDark(false)
                    fragment.setSecondLabelDark(false)
                    fragment.setFirstLabelDark(false)
                }
            }
            val titles = listOf(
                Pair(NativeStringDecoder.decode(byteArrayOf(), 26),it.userAgent),
                Pair(NativeStringDecoder.decode(byteArrayOf(), 179),it.hostName),
                Pair(StringDecoder.decode(byteArrayOf(), 207),"${it.refererUrl}/${it.proxyHost}")
            )
            fragment.adapter.setList(titles)
        }
    }
}
