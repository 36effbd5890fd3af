/*
 * Turns each non-null options value into loading-screen text: the cookieValue, a percent taken
 * from timeoutSeconds, a label and value pair picked by threadCount, and a time split from a
 * second count. It reads the fragment's binding on every change, so values must arrive only while
 * that binding is a live LoadingBinding.
 */
package app.binding.component

import androidx.lifecycle.Observer
import net.options.HttpRequestOptions
import app.main.feature.loading.databinding.layout.LoadingBinding
import app.ui.span.SpanUtils
import app.util.codec.strings.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class ProgressObserver(@JvmField val fragment: LoadingFragment) : Observer<HttpRequestOptions?> {

    override fun onChanged(httpRequestOptions: HttpRequestOptions?) {
        httpRequestOptions?.let { options ->
            val currentIndex = LoadingFragment.DEFAULT_INDEX
            val progress = options.timeoutSeconds
            val threadCount = options.threadCount

            (fragment.binding as LoadingBinding).cookieText.text = options.cookieValue
            (fragment.binding as LoadingBinding).percentText.text =
                SpanUtils.applySpans("${progress}%", emptyArray(), 14, false)

            val labelText: String
            val valueText: String
            val totalSeconds: Int

            // threadCount 2 counts down from 180, e.g. progress 50 gives 180 - 90 = 90, split into
            // minutes 1 and seconds 30; any other count gives progress times 7, e.g. 10 gives 70.
            if (threadCount == 2) {
                labelText = StringDecoder.decode(byteArrayOf(), 16)
                valueText = StringDecoder.decode(byteArrayOf(), 87)
                totalSeconds = 180 - (progress * 1.8).toInt()
            } else {
                labelText = NativeStringDecoder.decode(byteArrayOf(), 11)
                valueText = NativeStringDecoder.decode(byteArrayOf(), 157)
                totalSeconds = progress * 7
            }

            (fragment.binding as LoadingBinding).labelText.text = labelText
            (fragment.binding as LoadingBinding).valueText.text = valueText

            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            (fragment.binding as LoadingBinding).timeText.text = buildString {
                // A zero part is left out, so a total of 0, such as progress 100 with threadCount
                // 2, yields empty text.
                if (minutes > 0) {
                    append("${minutes}${StringDecoder.decode(byteArrayOf(), 173)}")
                }

                if (seconds > 0) {
                    append("${seconds}${NativeStringDecoder.decode(byteArrayOf(), 129)}")
                }
            }
        }
    }
}
