/*
 * Copies each field of an emitted NetworkOptions into the matching TextView of the InfoFragment
 * binding.
 */
package app.ui.cleanup

import androidx.lifecycle.Observer
import app.binding.layouts2.cleanup.InfoBinding
import app.text.codec.StringDecoder
import com.strings.codec.util.ByteStringDecoder
import net.options.NetworkOptions

/**
 * 观察 ViewModel 中的 NetworkOptions，并在其发生变化时更新界面上的各个 TextView。
 */
class InfoObserver(@JvmField val fragment: InfoFragment) : Observer<Any> {

    /**
     * 将 NetworkOptions 的各字段写入对应的文本视图，其中三项先经 highlightText 处理。
     */
    public override fun onChanged(value: Any) {
        // The LiveData must emit NetworkOptions; any other value makes this cast throw
        // ClassCastException.
        val options = value as NetworkOptions
        // Each highlight term comes from decoding a byte array with its own key, and is then
        // passed with the raw field to highlightText.
        val highlightedReferer = fragment.highlightText(options.refererUrl, ByteStringDecoder.decodeString(byteArrayOf(-42), 236))
        val highlightedProxy = fragment.highlightText(options.proxyHost, StringDecoder.decode(byteArrayOf(), 203))
        val highlightedUserAgent = fragment.highlightText(options.userAgent, StringDecoder.decode(byteArrayOf(), 133))

        // The binding is fetched on every change, so the text goes to whichever binding the
        // fragment holds at that moment.
        val binding = fragment.binding as InfoBinding
        binding.cookieText.text = options.cookieValue
        binding.sessionText.text = options.sessionId
        binding.refererText.text = highlightedReferer
        binding.proxyText.text = highlightedProxy
        binding.userAgentText.text = highlightedUserAgent
        binding.hostText.text = options.hostName
        binding.contentTypeText.text = options.contentType
    }
}
