/*
 * Supplies the package-name list for an AdError2 subclass, preferring a JSON array stored in
 * ConfigStore and otherwise falling back to four built-in names. The remote list is parsed element
 * by element, bad elements are skipped, and the survivors are lowercased. toString renders every
 * key as a display name plus one of two status labels.
 */
package ad.config

import app.report.config.ConfigStore
import app.core.settings.remote.keys.values.AppSettings
import app.util.text.codec.bytes.StringDecoder
import com.google.gson.JsonElement
import com.Oo.oo.OOoO.NativeStringDecoder
import jsonkit.support.core.JsonUtils
import java.util.Locale

class PakListLoader : AdError2() {

    /**
     * Calls refresh() during construction, after the AdError2 constructor has run.
     */
    init {
        init()
    }

    /**
     * 模块：广告（ad）
     * 功能：加载包名列表（远程配置优先，否则使用内置默认列表），远程列表统一转为小写。
     * 参数：无。
     * 返回：List<String>。
     * 异常：解析失败时返回默认列表。
     */
    override fun loadPakList(): List<String> {
        val raw = ConfigStore.getString(AppSettings.pakListKey())
        // Returned unchanged, without lowercasing, when raw is null or empty, is not valid JSON,
        // or is not an array.
        var result = listOf(
            StringDecoder.decode(byteArrayOf(), 166),
            StringDecoder.decode(byteArrayOf(), 17),
            NativeStringDecoder.decodeString(byteArrayOf(), 22),
            StringDecoder.decode(byteArrayOf(), 56)
        )
        if (!raw.isNullOrEmpty()) {
            var parsed: List<String>? = null
            val parser = JsonUtils.parser
            // A parse failure is logged and becomes null, which leads to the defaults.
            val element: JsonElement? = try {
                parser.parse(raw)
            } catch (e: Exception) {
                JsonUtils.logger?.e(raw, e)
                null
            }
            // A JSON object or scalar leaves parsed null. An empty array yields an empty list,
            // which replaces the defaults.
            if (element != null && element.isJsonArray) {
                val gson = JsonUtils.gson()
                val array = element.asJsonArray
                val size = array.size()
                val items = ArrayList<String>(size)
                for (i in 0 until size) {
                    val item = array.get(i)
                    // An element that cannot convert is logged and dropped, while a numeric
                    // element such as 12 becomes "12".
                    try {
                        items.add(gson.fromJson(item, String::class.java))
                    } catch (e: Exception) {
                        // 单项解析失败时跳过该项
                        JsonUtils.logger?.e(item.toString(), e)
                    }
                }
                parsed = items
            }
            if (parsed != null) {
                // Uses the default locale, so "Com.Example.App" becomes "com.example.app".
                result = parsed.map { item -> item.lowercase(Locale.getDefault()) }
            }
        }
        return result
    }

    /**
     * 模块：广告（ad）
     * 功能：格式化各项名称及其状态。
     * 参数：无。
     * 返回：String。
     * 异常：无。
     */
    override fun toString(): String {
        // joinToString's default ", " separator joins the entries.
        return keys().joinToString { key ->
            val resolvedName = displayNames()[key] ?: key
            // Only one exact state value gets the first label, and any other value, null included,
            // gets the second.
            val status = if (stateOf(key) == NativeStringDecoder.decodeString(byteArrayOf(), 48)) {
                StringDecoder.decode(byteArrayOf(), 171)
            } else {
                StringDecoder.decode(byteArrayOf(), 226)
            }
            "$resolvedName:$status"
        }
    }

    private fun init() {
        refresh()
    }
}
