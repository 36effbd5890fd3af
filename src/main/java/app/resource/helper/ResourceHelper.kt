/*
 * Builds log text for ad data objects and forwards selected ad events, filter checks and request
 * details to them. The event dispatcher logs each event and turns a few enum positions into
 * preload, pause or stop calls on the ad data. The describe methods compose readable strings from
 * an ad's fields and its error. The three URL checks all read the filter currently held by
 * AdFilterRegistry. The other two helpers clear ScaleFrameLayout children from a container and
 * exchange metadata between an ad and a download request. TAG is the only state held.
 */
package app.resource.helper

import ad.core.container.AdData
import android.view.View
import android.view.ViewGroup
import app.ads.AdFilterRegistry
import app.ads.video.setting.CachedValueStore
import app.download.request.DownloadRequest
import app.log.LogSource
import app.log.http.AdEvent
import app.ui.scaling.ScaleFrameLayout
import app.util.strings.StringDecoder.decode
import app.util.text.BuilderDecoder
import com.Oo.oo.OOoO.NativeStringDecoder.decodeString
import java.util.Locale

/**
 * Helpers for describing ad data and applying events, filters and request metadata.
 */
object ResourceHelper {

    /**
     * Resolved once, when the object is first initialized.
     */
    @JvmField
    val TAG: String = decodeString(byteArrayOf(), 135)

    /**
     * Logs first, then acts: only ordinals 3, 5 and 8 cause a call, and any other event is just
     * logged. Reordering the enum's constants changes which call runs.
     */
    fun dispatchAction(data: AdData, event: AdEvent) {
        CachedValueStore.info(LogSource.DEFAULT, decodeString(byteArrayOf(), 86), decodeString(byteArrayOf(), 248) + event)
        // Dispatches on the event's position in its enum
        when (event.ordinal) {
            3 -> data.preload()
            5 -> data.pause()
            8 -> data.stop()
            else -> {}
        }
    }

    /**
     * A type that matches no constant keeps the empty default label, so the result ends with the
     * raw number in brackets whether or not a label was found.
     */
    fun typeName(type: Int): String {
        var base = ""
        if (type == AdData.TYPE_REQUEST) base = decode(byteArrayOf(), 152)
        else if (type == AdData.TYPE_FAILED) base = decode(byteArrayOf(), 221)
        else if (type == AdData.TYPE_LOADED) base = decode(byteArrayOf(), 225)
        else if (type == AdData.TYPE_SHOW) base = decodeString(byteArrayOf(), 145)
        else if (type == AdData.TYPE_CLICK) base = decodeString(byteArrayOf(), 22)
        else if (type == AdData.TYPE_CLOSE) base = decodeString(byteArrayOf(), 191)
        else if (type == AdData.TYPE_COMPLETE) base = decode(byteArrayOf(), 237)
        else if (type == AdData.TYPE_SKIP) base = decode(byteArrayOf(), 52)
        return "$base[$type]"
    }

    /**
     * Null data returns a fixed placeholder instead of throwing.
     */
    fun describeResource(data: AdData?): String {
        if (data == null) return decode(byteArrayOf(), 241)
        val sb = StringBuilder()
        sb.append(decodeString(byteArrayOf(), 119)); sb.append(data.getId()); sb.append(decodeString(byteArrayOf(), 69))
        sb.append(data.type); sb.append(decodeString(byteArrayOf(), 59)); sb.append(data.getPosition()); sb.append(decode(byteArrayOf(), 254))
        // Lowercased with the default locale, so the output can vary with device settings.
        sb.append(data.getFormat().lowercase(Locale.getDefault()))
        sb.append(decode(byteArrayOf(), 230)); sb.append(data.getPlatform())
        sb.append(decode(byteArrayOf(), 51)); sb.append(data.getUrl())
        return sb.toString()
    }

    fun isAllowed(url: String): Boolean {
        var filter = AdFilterRegistry.getInstance().currentFilter()
        // With no current filter, every URL is reported as not allowed.
        return if (filter == null) false else filter.isKindOther(url)
    }

    fun isBlocked(url: String): Boolean {
        var filter = AdFilterRegistry.getInstance().currentFilter()
        // With no current filter, nothing is reported as blocked.
        return if (filter == null) false else filter.isKindName(url)
    }

    fun isFlagged(url: String): Boolean {
        var filter = AdFilterRegistry.getInstance().currentFilter()
        // With no current filter, nothing is reported as flagged.
        return if (filter == null) false else filter.isKindType(url)
    }

    fun describeDetails(data: AdData?, type: Int): String {
        // Only failure events carry details; any other type yields an empty string.
        if (type != AdData.TYPE_FAILED) return ""
        val error = data?.getError() ?: return ""
        val sb = StringBuilder()
        sb.append(decode(byteArrayOf(), 225))
        // Each error field is appended only when non-empty, so absent fields leave no separators
        // behind.
        if (!error.errorCode.isNullOrEmpty()) {
            sb.append(decodeString(byteArrayOf(), 199)); sb.append(error.errorCode); sb.append(decode(byteArrayOf(), 174))
        }
        if (!error.errorMessage.isNullOrEmpty()) {
            sb.append(decodeString(byteArrayOf(), 140)); sb.append(error.errorMessage); sb.append(decode(byteArrayOf(), 194))
        }
        if (!error.detail.isNullOrEmpty()) {
            sb.append(decodeString(byteArrayOf(), 239)); sb.append(error.detail); sb.append(decodeString(byteArrayOf(), 47))
        }
        if (!error.extra.isNullOrEmpty()) {
            sb.append(decode(byteArrayOf(), 179)); sb.append(error.extra)
        }
        // The assembled text passes through BuilderDecoder before it is returned.
        return BuilderDecoder.build(byteArrayOf(55), 109, sb)
    }

    fun removeMarkerViews(container: ViewGroup) {
        var markers: ArrayList<View>? = null
        // Matches are collected first and removed afterwards, because removing by index inside
        // this loop would shift the later children and skip some.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is ScaleFrameLayout) {
                if (markers == null) markers = ArrayList()
                markers.add(child)
            }
        }
        if (!markers.isNullOrEmpty()) for (v in markers) container.removeView(v)
    }

    fun copyMetaInto(data: AdData?, request: DownloadRequest) {
        if (data == null) return
        // The safe call maps a null format to an empty string.
        request.setFormat(data.getFormat()?.lowercase(Locale.getDefault()) ?: "")
        request.setUrl(data.getUrl())
        val map = request.getExtras()
        // The request's extras are copied back onto the ad data; a null map copies nothing.
        if (map != null) for ((key, value) in map) data.putExtra(key, value)
    }
}
