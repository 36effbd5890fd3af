/*
 * Holds the data for one card: constructor values fixed at creation, plus display state (mode,
 * index, status, listeners, cancel and footer ids) set afterwards, and a lazily created
 * string-keyed map for extra values. getExtra returns null until putExtra has stored a value under
 * that key. The style constants and decoded text constants in the companion are shared by every
 * instance.
 */
package app.ui.card.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.common.strings.codec.impl.StringCrypt
import app.ui.card.function.BiConsumer
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * As a data class, equals, hashCode and copy use only these constructor properties, so body state
 * such as mode, index, status and extras is ignored when comparing and is not carried over by
 * copy.
 */
data class CardItem(
    val cardId: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val span: Int,
    val tags: List<String>?,
    val url: String,
    val label: String,
    val image: Bitmap?
) {
    var mode: Int = 0
    var viewBuilder: BiConsumer<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    var index: Int = 0
    /**
     * Stays null until the first putExtra; putting an existing key again replaces its earlier
     * value.
     */
    private var extras: MutableMap<String, Any>? = null
    var status: String = ""
    private var cancelId: Int = 0
    private var footerId: Int = 0

    fun setCancelId(id: Int) { cancelId = id }
    fun getCancelId(): Int = cancelId
    fun setFooterId(id: Int) { footerId = id }
    fun getFooterId(): Int = footerId

    /**
     * Returns null both before any extra has been stored and when the key is absent.
     */
    fun getExtra(key: String): Any? {
        return extras?.get(key)
    }

    fun putExtra(key: String, value: Any) {
        // Map is created lazily on first write
        when (extras) {
            null -> extras = HashMap()
            else -> {}
        }
        extras?.put(key, value)
    }

    companion object {
        const val STYLE_ONE: Int = 1
        const val STYLE_TWO: Int = 2
        const val STYLE_THREE: Int = 3
        const val STYLE_FOUR: Int = 4

        /**
         * These values are computed once, when the companion object is first initialized.
         */
        @JvmField
        val CONST_TEXT_1: String = NativeStringDecoder.decodeString(byteArrayOf(), 250)
        @JvmField
        val CONST_TEXT_2: String = NativeStringDecoder.decodeString(byteArrayOf(), 143)
        @JvmField
        val CONST_TEXT_3: String = NativeStringDecoder.decodeString(byteArrayOf(), 242)
        @JvmField
        val CONST_TEXT_4: String = NativeStringDecoder.decodeString(byteArrayOf(), 145)
        @JvmField
        val CONST_TEXT_5: String = NativeStringDecoder.decodeString(byteArrayOf(), 252)
        @JvmField
        val CONST_TEXT_6: String = NativeStringDecoder.decodeString(byteArrayOf(), 157)
        @JvmField
        val CONST_TEXT_7: String = NativeStringDecoder.decodeString(byteArrayOf(), 30)
        @JvmField
        val CONST_TEXT_8: String = NativeStringDecoder.decodeString(byteArrayOf(), 191)
        @JvmField
        val CONST_TEXT_9: String = StringCrypt.decodeString(byteArrayOf(), 185)
    }
}
