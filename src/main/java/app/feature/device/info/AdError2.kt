/*
 * Parses a flat XML document from a stream that each subclass supplies, collecting the name and
 * text of each direct child of a root element whose name the subclass also supplies. loadElements
 * moves the parser to the root, and readElements gathers the children. The result then replaces
 * the stored list and the name index together under the object lock. getElements loads lazily and
 * logs failures instead of throwing them, while getValue only reads the index. AssetSource, which
 * create returns, reads from the application's assets.
 */
package app.feature.device.info

import android.content.Context
import app.base2.AppContext
import app.base.common.runtime.logging.core.Logger2
import app.util.strings.crypto.impl.StringDecoder
import app.util.text.builder.StringBuilders
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

abstract class AdError2 {

    /**
     * Replaced as a whole on each load; elementsByName is rebuilt from it, so when two children
     * share a name the later one wins.
     */
    private var items: List<Element> = ArrayList()
    private var elementsByName: HashMap<String, Element> = HashMap(16)

    val context: Context
        get() = AppContext.getApplication()

    // Skips the element the parser is currently positioned on, including all nested elements.
    private fun skipElement(parser: XmlPullParser) {
        // Must start on a start tag; 2, 3 and 4 are XmlPullParser's START_TAG, END_TAG and TEXT
        // constants.
        if (parser.eventType != 2) {
            throw IllegalStateException()
        }
        var depth = 1
        // Counts nesting depth: for <a><b/></a> it goes 1, 2, 1, 0 and stops on a's end tag.
        while (depth != 0) {
            when (parser.next()) {
                2 -> depth++
                3 -> depth--
            }
        }
    }

    // Reads the flat child elements (name and text) of the root element until its end tag.
    private fun readElements(parser: XmlPullParser): List<Element> {
        parser.require(2, null, elementName())
        val list = ArrayList<Element>()
        var current: Element? = null
        while (true) {
            if (parser.next() == 3 && parser.name == elementName()) {
                return list
            }
            val eventType = parser.eventType
            if (eventType != 2) {
                if (eventType != 3) {
                    // Text counts only while a child is open, so whitespace between children is
                    // dropped; for <v>hi</v> the element gets the text hi.
                    if (eventType == 4 && current != null) {
                        current.text = parser.text ?: ""
                    }
                } else if (current != null) {
                    list.add(current)
                    current = null
                }
                continue
            }
            if (current != null) {
                skipElement(parser)
            }
            current = Element(parser.name, "")
        }
    }

    fun getValue(key: String): String {
        // Returns an empty string when the key is absent or nothing has loaded yet; this lookup
        // never triggers a load.
        return elementsByName[key]?.text ?: ""
    }

    fun loadElements() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 131), false)
        openStream().use { input ->
            InputStreamReader(input, StringDecoder.decode(byteArrayOf(), 169)).use { reader ->
                parser.setInput(reader)
                // Skips the prolog to the first start tag, which readElements requires to be the
                // root named by elementName().
                while (parser.next() != 2) {
                }
                val newItems = readElements(parser)
                synchronized(this) {
                    items = newItems
                    elementsByName.clear()
                    for (element in items) {
                        elementsByName[element.name] = element
                    }
                }
            }
        }
    }

    fun getElements(): List<Element> {
        // An empty list triggers loading again, so a root with no children re-parses on every
        // call.
        if (items.isEmpty()) {
            try {
                loadElements()
            } catch (e: Exception) {
                // The error is logged with the root name, and the current list is returned.
                val sb = StringBuilder()
                sb.append(StringDecoder.decode(byteArrayOf(), 59)).append(elementName())
                Logger2.logError(e, StringBuilders.appendDecoded(byteArrayOf(), 31, sb))
            }
        }
        return items
    }

    abstract fun elementName(): String

    abstract fun openStream(): InputStream

    data class Element(
        var name: String,
        var text: String
    ) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), 122)).append(name).append(NativeStringDecoder.decode(byteArrayOf(), 36))
            return StringBuilders.appendAndBuild(sb, text, ')')
        }
    }

    class AssetSource(
        private val assetPath: String,
        private val tagName: String
    ) : AdError2() {

        override fun elementName(): String = tagName

        /**
         * loadElements closes this stream through use.
         */
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    companion object {
        @JvmStatic
        fun create(assetPath: String, tagName: String): AdError2 {
            return AssetSource(assetPath, tagName)
        }
    }
}
