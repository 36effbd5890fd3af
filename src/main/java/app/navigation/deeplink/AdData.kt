/*
 * Maps registered payload prefixes to route types in one lazily created shared instance and
 * resolves a payload through a callback. moduleName adds mappings; load and createConfig scan
 * them, store the extra entries in FragmentStoreHolder on a hit, and call the consumer once.
 */
package app.navigation.deeplink

import base.common.infra.support.data.store.kv.FragmentStoreHolder
import base.common.infra.support.log.core.LogFactory
import base.util.lang.strings.StringBuilders
import base.util.text.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class AdData {
    private val configs = HashMap<String, String>()

    // Stores each entry that splits into exactly a key and a value.
    private fun parseEntries(entries: String?) {
        if (entries == null || entries.isEmpty()) {
            return
        }
        for (entry in entries.split(*arrayOf<String>())) {
            val pair = entry.split(NativeStringDecoder.decodeString(byteArrayOf(), 110))
            if (pair.size == 2) {
                FragmentStoreHolder.getInstance().put(pair[0], pair[1])
                logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 137) + pair)
            } else {
                logger().debug(
                    StringDecoder.decode(byteArrayOf(), 103) + pair + "]"
                )
            }
        }
    }

    // Hands the route type of the first registered prefix found in the payload to the consumer;
    // an empty route type ends the search and the consumer gets an empty string.
    fun createConfig(payload: String, entries: String?, consumer: (String) -> Unit) {
        // HashMap order is unspecified, so if several prefixes occur in the payload, registration
        // order does not decide which one is tried first.
        for (prefix in configs.keys) {
            // Example: with "pay" mapped to "wallet", a payload containing "pay" yields "wallet";
            // with no match the loop ends, a warning is logged and "" is passed on.
            if (payload.contains(prefix)) {
                val routeType = configs[prefix] ?: ""
                if (routeType.isNotEmpty()) {
                    // Entries are stored only on a match, and before the consumer runs.
                    parseEntries(entries)
                    logger().debug(
                        StringBuilders.builderOf(payload)
                            .append(StringDecoder.decode(byteArrayOf(), 219))
                            .append(routeType).toString()
                    )
                    consumer(routeType)
                    return
                } else {
                    break
                }
            }
        }
        logger().warn(
            StringBuilders.builderOf(payload)
                .append(NativeStringDecoder.decodeString(byteArrayOf(), 95)).toString()
        )
        consumer("")
    }

    fun load(payload: String, entries: String?, consumer: (String) -> Unit) = createConfig(payload, entries, consumer)

    @Synchronized
    fun moduleName(prefix: String, routeType: String): AdData {
        configs[prefix] = routeType
        logger().debug(NativeStringDecoder.decodeString(byteArrayOf(), 70) + configs)
        return AdData.createConfig()
    }

    companion object {
        /**
         * Built once, even if several threads ask for it at the same time.
         */
        private val extras: Lazy<AdData> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdData() }
        fun createConfig(): AdData = extras.value
        val loader: AdData get() = createConfig()
        private fun logger(): LogFactory.Logger2 =
            LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 104))

    }
}
