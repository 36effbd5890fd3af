/*
 * Picks one push channel for this device from a PushInfo config and forwards setup and permission
 * requests to it. requestPermission does nothing until setUp has found a matching channel. Calling
 * setUp again replaces the config and picks the channel again.
 */
package app.notification

import android.content.Context
import app.logging.AdLogger
import app.push.PushVendor
import app.push.VendorDetector
import com.Oo.oo.OOoO.NativeStringDecoder

object NotificationSetup {

    /**
     * Read by resolveActive; reading it before setUp has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentConfig: PushInfo

    private var activeHandler: PushPlatform? = null

    // Picks the configured channel that matches the vendor of this device.
    private fun resolveActive(): PushPlatform? {
        // Checks run top to bottom, so a device matching several checks takes the first match; for
        // example, one that passes both huawei and honor gets HUAWEI.
        val targetPlatform = when {
            VendorDetector.huawei() -> PushVendor.HUAWEI
            VendorDetector.honor() -> PushVendor.HONOR
            VendorDetector.xiaomi() -> PushVendor.XIAOMI
            VendorDetector.samsung() -> PushVendor.SAMSUNG
            VendorDetector.otherVendor() -> PushVendor.OTHER_VENDOR
            else -> PushVendor.GENERIC
        }
        // Null when no channel for that vendor was added; setUp then initializes nothing, and
        // requestPermission stays a no-op.
        return currentConfig.channels.firstOrNull { it.brand() == targetPlatform }
    }

    fun setUp(config: PushInfo, ctx: Context) {
        currentConfig = config
        activeHandler = resolveActive()
        activeHandler?.let {
            AdLogger.Logger2.logWithTag(
                NativeStringDecoder.decodeString(byteArrayOf(), 172),
                NativeStringDecoder.decodeString(byteArrayOf(), 198) + it.javaClass.simpleName
            )
        }
        activeHandler?.initialize(ctx, config.enabled)
    }

    fun requestPermission() {
        activeHandler?.requestNotificationPermission()
    }
}
