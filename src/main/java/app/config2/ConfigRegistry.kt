/*
 * On first use, merges the map from every registered ConfigProvider into one shared map, with
 * later providers overwriting earlier keys, then logs the merged result.
 */
package app.config2

import app.logging2.Logger2
import app.navigation.core.Navigator
import com.Oo.oo.OOoO.NativeStringDecoder

object ConfigRegistry {

    @JvmField
    val config: HashMap<String, Any> = HashMap()

    init {
        Navigator.service(
            ConfigProvider::class.java
        ).getAll().forEach {
            config.putAll(
                it.getConfig()
            )
        }
        Logger2.logWarning(
            NativeStringDecoder.decode(byteArrayOf(), 166) +
                config
        )
    }
}
