/*
 * Translates bridge callbacks into AnalyticsManager calls: a status change starts the level, a
 * received code fails it and an error code finishes it, each with the level as a decimal string,
 * e.g. 3 becomes "3". send routes through dispatchEvent with a fresh empty map.
 */
package app.analytics.events

import app.device2.AppContextHolder
import app.bridge.BridgeCallback
import app.diagnostics.DiagnosticsReporter
import app.session.SessionHolder
import analytics.api.AnalyticsManager
import app.util.strings.codec.decoder.StringDecoder
import app.util.text.core.builder.BuilderFactory
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.HashMap

/**
 * Forwards level progress and custom events to [AnalyticsManager].
 *
 * Custom event parameters are merged into the common properties and
 * logged before the event is sent.
 */
class AnalyticsEventSender : BridgeCallback {
    override fun onStatusChanged(level: Int) {
        AnalyticsManager.getInstance().startLevel(level.toString())
    }

    override fun onCodeReceived(level: Int) {
        AnalyticsManager.getInstance().failLevel(level.toString(), "")
    }

    override fun dispatchEvent(eventName: String, params: MutableMap<String, String>) {
        val props = DiagnosticsReporter.collectInfo(false)
        // Caller params are copied after collection, so they overwrite diagnostic entries with the
        // same key, and an empty map leaves the collected properties unchanged.
        if (params.isNotEmpty()) props.putAll(params)

        SessionHolder.info(
            NativeStringDecoder.decode(byteArrayOf(), 227),
            BuilderFactory.newBuilder(eventName)
                .append(NativeStringDecoder.decode(byteArrayOf(), 63))
                .append(props)
                .toString(),
        )

        // Sent with the merged map, so the logged text and the analytics payload carry the same
        // properties.
        AnalyticsManager.getInstance()
            .event(AppContextHolder.context, eventName, props)
    }

    override fun onErrorCode(level: Int) {
        AnalyticsManager.getInstance().finishLevel(level.toString(), "")
    }

    companion object {
        @JvmField
        val eventSourceTag: String = StringDecoder.decodeString(byteArrayOf(), 202)
    }

    override fun send(eventName: String) {
        dispatchEvent(eventName, HashMap())
    }
}
