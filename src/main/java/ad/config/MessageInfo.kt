/*
 * Carries one message's display data under the serialized keys shown: an id, a type, two icon and
 * text pairs, button text, loading and finish messages, and a per value. Serializable lets the
 * whole object be passed as one unit. Most nullable fields have a raw getter plus a getter ending
 * in OrEmpty or OrDefault that returns an empty string or a decoded fallback on null, so callers
 * choose whether to handle null themselves. Only msgId, msgType and per are non-null.
 */
package ad.config

import app.common.strings.codec.impl.StringDecoder
import app.core.data.text.codec.impl.ByteStringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.Serializable

class MessageInfo : Serializable {
    /**
     * The serialized key and the field are spelled finshMsg, while the getters and setter use
     * finishMsg, so renaming either side changes which key is read.
     */
    @RemoteKey("finshMsg")
    private var _finshMsg: String? = null
    @RemoteKey("msgId")
    private var _msgId: String = ""
    @RemoteKey("msgType")
    private var _msgType: String = ""

    /**
     * These fields start as empty strings but are nullable, so a setter can store null. The
     * matching OrEmpty getters turn that null back into an empty string.
     */
    @RemoteKey("icon1")
    private var _icon1: String? = ""
    @RemoteKey("text1")
    private var _text1: String? = ""
    @RemoteKey("icon2")
    private var _icon2: String? = ""
    @RemoteKey("text2")
    private var _text2: String? = ""
    @RemoteKey("btnText")
    private var _btnText: String? = ""

    /**
     * Unlike the other non-null fields, per defaults to a decoded value rather than an empty
     * string.
     */
    @RemoteKey("per")
    private var _per: String = StringDecoder.decode(byteArrayOf(), 241)

    @RemoteKey("loadingMsg")
    private var _loadingMsg: String? = null

    fun setIcon2(icon2: String?) {
        this._icon2 = icon2
    }

    val icon2OrEmpty: String
        get() = _icon2 ?: ""

    val finishMsg: String?
        get() = _finshMsg

    val msgId: String
        get() = _msgId

    fun setBtnText(btnText: String?) {
        this._btnText = btnText
    }

    val icon1: String?
        get() = _icon1

    val btnTextOrEmpty: String
        get() = _btnText ?: ""

    val text2OrEmpty: String
        get() = _text2 ?: ""

    val btnText: String?
        get() = _btnText

    /**
     * The fallback is decoded again on each read while the field is null and is never stored, so a
     * later setFinishMsg takes effect at once.
     */
    val finishMsgOrDefault: String
        get() = _finshMsg ?: NativeStringDecoder.decodeString(byteArrayOf(), 233)

    fun setLoadingMsg(loadingMsg: String?) {
        this._loadingMsg = loadingMsg
    }

    fun setMsgId(msgId: String) {
        this._msgId = msgId
    }

    /**
     * This works like finishMsgOrDefault but uses its own decoded fallback.
     */
    val loadingMsgOrDefault: String
        get() = _loadingMsg ?: StringDecoder.decode(byteArrayOf(), 129)

    val text1OrEmpty: String
        get() = _text1 ?: ""

    fun setText1(text1: String?) {
        this._text1 = text1
    }

    val text1: String?
        get() = _text1

    fun setFinishMsg(finishMsg: String?) {
        this._finshMsg = finishMsg
    }

    val icon2: String?
        get() = _icon2

    val loadingMsg: String?
        get() = _loadingMsg

    fun setPer(per: String) {
        this._per = per
    }

    val text2: String?
        get() = _text2

    fun setText2(text2: String?) {
        this._text2 = text2
    }

    fun setIcon1(icon1: String?) {
        this._icon1 = icon1
    }

    val icon1OrEmpty: String
        get() = _icon1 ?: ""

    fun setMsgType(msgType: String) {
        this._msgType = msgType
    }

    val per: String
        get() = _per

    val msgType: String
        get() = _msgType

    companion object {

        @JvmStatic
        val decodedText: String = ByteStringDecoder.readText()

        @JvmField
        val emptyText: String = NativeStringDecoder.decodeString(byteArrayOf(), 145)
    }
}
