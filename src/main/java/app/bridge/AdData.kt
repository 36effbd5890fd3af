/*
 * Keeps one shared map of string tags plus an optional ActivityLauncher, reached through
 * getInstance, which builds the instance lazily on first use. The tag methods return the same
 * instance so calls can be chained; setTags replaces every entry, while putTag and addTags merge,
 * with a new value overwriting an existing key.
 */
package app.bridge

import androidx.collection.ArrayMap
import app.feature.api.ActivityLauncher
import app.text.cipher.codec.impl.StringDecoder

class AdData private constructor() {
    
    private val tags = ArrayMap<String, String>()
    private var listener: ActivityLauncher? = null

    fun setTags(data: Map<String, String>): AdData {
        // Clearing first drops keys that are missing from data, which is how this differs from
        // addTags.
        tags.clear()
        tags.putAll(data)
        return this
    }

    fun setListener(listener: ActivityLauncher) {
        this.listener = listener
    }

    fun putTag(key: String, value: String): AdData {
        tags[key] = value
        return this
    }
    
    /**
     * Returns the backing map itself, not a copy, so later tag changes show through to holders.
     */
    @JvmName("getTags")
    fun getTags(): Map<String, String> = tags

    @JvmName("getListener")
    fun getListener(): ActivityLauncher? = listener

    fun addTags(data: Map<String, String>): AdData {
        tags.putAll(data)
        return this
    }

    companion object {
        private val instanceLazy = lazy { AdData() }
        private val shared: AdData
            get() = instanceLazy.value

        @JvmField
        val defaultTag: String = StringDecoder.decode(byteArrayOf(), 82)

        @JvmStatic
        fun getInstance(): AdData = shared
    }
}
