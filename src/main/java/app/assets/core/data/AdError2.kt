/*
 * Loads a JSON asset and looks up string values, first in a named section object and then at the
 * top level. load must run before lookup. Any read or parse failure leaves content null, and
 * lookup then returns an empty result.
 */
package app.assets.core.data

import app.base2.AppContext
import org.json.JSONObject

class AdError2 private constructor(
    private val assetName: String,
    private val section: String
) {

    private var content: JSONObject? = null

    fun load(): String? {
        val text = runCatching {
            AppContext.getApplication().assets.open(assetName).bufferedReader().use { it.readText() }
        }.getOrNull()
        content = text?.let { runCatching { JSONObject(it) }.getOrNull() }
        return text
    }

    fun lookup(key: String): CharSequence {
        val json = content ?: return ""
        // The top-level value is used when the section is missing, lacks the key, or holds an
        // empty value for it.
        return json.optJSONObject(section)?.optString(key).orEmpty().ifEmpty { json.optString(key) }
    }

    companion object extras {
        fun create(assetName: String, section: String): AdError2 = AdError2(assetName, section)
    }
}
