/*
 * Adapts the Heytap push SDK to the PushPlatform interface. initialize stores the context and
 * starts the SDK, and requestNotificationPermission later uses that stored context. Until
 * initialize has run, a permission request only logs a warning and returns. brand reports the
 * generic OTHER_VENDOR value.
 */
package app.push.heytap

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.Oo.oo.OOoO.NativeStringDecoder
import com.heytap.mcssdk.PushService
import com.heytap.msp.push.HeytapPushManager

import app.util.text.crypto.decode.StringDecoder
import app.base.log.core.print.output.Logger2
import app.push.PushVendor

import app.notification.PushPlatform

/**
 * Heytap 推送渠道实现
 * 负责初始化Heytap推送SDK（HeytapPush），处理推送权限请求
 */
class HeytapPushChannel : PushPlatform {

    /**
     * Null until initialize runs; requestNotificationPermission returns early while it is still
     * null.
     */
    private var context: Context? = null

    override fun initialize(context: Context, isDebug: Boolean) {
        this.context = context
        Logger2.info(StringDecoder.decode(byteArrayOf(), 86), NativeStringDecoder.decodeString(byteArrayOf(), 225))

        // Any SDK init exception is swallowed, so initialize returns normally and the context
        // stays stored even if the SDK failed to start.
        try {
            // 初始化 Heytap 推送
            HeytapPushManager.init(context, isDebug)
        } catch (e: Exception) {
            // 初始化失败时忽略
        }
    }

    override fun brand(): PushVendor {
        return PushVendor.OTHER_VENDOR
    }

    override fun requestNotificationPermission() {
        val context = context ?: run {
            Logger2.warn(StringDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 65))
            return
        }

        // API 32 及以上不通过推送 SDK 请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            Logger2.info(StringDecoder.decode(byteArrayOf(), 135), NativeStringDecoder.decodeString(byteArrayOf(), 45))
            return
        }
        // 未授权时通过 Heytap 推送 SDK 请求通知权限
        if (ContextCompat.checkSelfPermission(
                context, StringDecoder.decode(byteArrayOf(), 103)
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Reached only below API 32 and when the permission is not yet granted; the request
            // goes through the mcssdk PushService singleton, not HeytapPushManager.
            PushService.getInstance().requestNotificationPermission()
        }
    }

    companion object {
        private val tag = StringDecoder.decode(byteArrayOf(), 9)
    }
}
