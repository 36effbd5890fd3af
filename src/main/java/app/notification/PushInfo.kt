/*
 * Push config built by ConfigBuilder, holding an enabled flag and at most one channel per vendor.
 */
package app.notification

class PushInfo private constructor() {
    var enabled: Boolean = false
    val channels: MutableList<PushPlatform> = mutableListOf()

    class ConfigBuilder {
        private val config = PushInfo()

        // Returns the same mutable instance on every call, so setters called after build still
        // change configs already handed out.
        fun build(): PushInfo {
            return config
        }

        fun setEnabled(flag: Boolean): ConfigBuilder {
            config.enabled = flag
            return this
        }

        // A channel is only added when none for the same vendor is registered yet.
        fun addChannel(platform: PushPlatform): ConfigBuilder {
            val replaced = config.channels.firstOrNull { it.brand() == platform.brand() }
            if (replaced == null) {
                config.channels.add(platform)
                return this
            }
            return this
        }

    }
}
