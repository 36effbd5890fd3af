/*
 * Turns ad status callbacks from AdManager3 into log lines on the AD channel. For each status
 * change it joins an event description, a level label and, for LEVEL_2 only, error details into
 * one line. It then dispatches two click events through LoggerProxy for LEVEL_5, and registers a
 * Slot with TaskManager for LEVEL_3. The class keeps no fields of its own, so all state lives in
 * AdData, LoggerProxy and TaskManager.
 */
package app.log.http

import ad.core.container.AdData
import ad.core.container.AdError2
import ad.core.container.AdManager3
import ad.core.container.AdSourceType
import app.bridge.LoggerProxy
import app.logging.info
import app.ads.TaskManager
import app.download.request.Slot
import app.download.request.TypedName
import app.logging.LogChannel as LogModule
import app.core.data.state.ValueProvider
import app.strings.builder.factory.StringBuilderHelper
import app.strings.decryptor.crypt.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Locale

class RequestLogger : AdManager3.AdParamCallback {

    companion object {
        /**
         * With the default mode, lazy builds the logger on the first read of instance and returns
         * that same object on every later read, from any thread.
         */
        private val instanceLazy: Lazy<RequestLogger> = lazy { RequestLogger() }

        val instance: RequestLogger
            get() = instanceLazy.value

        @JvmField
        val TAG: String = NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 243)
    }

    /**
     * Looks up a label for the status code and always appends the raw code in brackets. For
     * example, an unmatched code 99 gets an empty label and yields "[99]".
     */
    private fun describeLevel(level: Int): String {
        val label = when (level) {
            AdData.LEVEL_1 -> NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 66)
            AdData.LEVEL_2 -> StringDecoder.decodeString(/* enc */ byteArrayOf(), 88)
            AdData.LEVEL_3 -> StringDecoder.decodeString(/* enc */ byteArrayOf(), 245)
            AdData.LEVEL_4 -> StringDecoder.decodeString(/* enc */ byteArrayOf(), 140)
            AdData.LEVEL_5 -> NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 40)
            AdData.LEVEL_6 -> StringDecoder.decodeString(/* enc */ byteArrayOf(), 172)
            AdData.LEVEL_7 -> StringDecoder.decodeString(/* enc */ byteArrayOf(), 123)
            AdData.LEVEL_8 -> StringDecoder.decodeString(/* enc */ byteArrayOf(), 166)
            else -> ""
        }
        return "$label[$level]"
    }

    /**
     * A null ad gives one fixed text. Otherwise the result is sourceId, type, task name, kind,
     * slot index and the autoDismiss value, each preceded by its own separator text.
     */
    private fun describeEvent(ad: AdData?): String {
        return if (ad == null) {
            StringDecoder.decodeString(/* enc */ byteArrayOf(), 129)
        } else {
            buildString {
                append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 100))
                append(ad.getSourceId())
                append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 229))
                append(ad.getType())
                append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 30))
                append(ad.getTaskName())
                append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 80))
                // Lowercasing uses the device locale, so the same kind can print differently on
                // devices set to different languages.
                append(ad.getKind().lowercase(Locale.getDefault()))
                append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 131))
                append(ad.getSlotIndex())
                append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 247))
                append(ad.autoDismiss())
            }
        }
    }

    /**
     * Returns an empty string unless the status is LEVEL_2 and the ad has an error. In that case
     * onStatusChanged's line ends with a trailing space.
     */
    private fun describeDetails(ad: AdData?, status: Int): String {
        if (status != AdData.LEVEL_2) return ""
        val err = ad?.getError() ?: return ""
        val sb = StringBuilder()
        sb.append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 19))
        // Each of code, message, detail and extra is added only when it is non-null and non-empty,
        // so a missing part leaves no empty separators.
        if (!err.errorCode.isNullOrEmpty()) {
            sb.append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 129))
                .append(err.errorCode)
                .append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 220))
        }
        if (!err.errorMessage.isNullOrEmpty()) {
            sb.append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 218))
                .append(err.errorMessage)
                .append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 220))
        }
        if (!err.detail.isNullOrEmpty()) {
            sb.append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 117))
                .append(err.detail)
                .append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 31))
        }
        if (!err.extra.isNullOrEmpty()) {
            sb.append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 162))
                .append(err.extra)
        }
        return StringBuilderHelper.buildDecodedString(/* enc */ byteArrayOf(), 214, sb)
    }

    private fun updateCounters(ad: AdData?, status: Int) {
        // Only a non-null ad with status LEVEL_5 triggers dispatching. Each event name is built
        // from separate prefix text plus the ad id.
        if (ad != null && AdData.LEVEL_5 == status) {
            // The first event carries the primary click params and the second the secondary ones,
            // both taken from the same ad.
            LoggerProxy.getInstance().dispatchEvent(
                StringBuilderHelper.buildDecodedString(/* enc */ byteArrayOf(), 7, StringBuilder().append(NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 11)).append(ad.getAdId())),
                ad.getParams(AdData.ACTION_CLICK.PARAMS_PRIMARY)
            )
            LoggerProxy.getInstance().dispatchEvent(
                StringBuilderHelper.buildDecodedString(/* enc */ byteArrayOf(), 55, StringBuilder().append(StringDecoder.decodeString(/* enc */ byteArrayOf(), 10)).append(ad.getAdId())),
                ad.getParams(AdData.ACTION_CLICK.PARAMS_SECONDARY)
            )
        }
    }

    /**
     * Logging always comes first, even for a null ad, followed by the counters and then task
     * registration.
     */
    override fun onStatusChanged(ad: AdData?, status: Int) {
        val line = describeEvent(ad) + " " + describeLevel(status) + " " + describeDetails(ad, status)
        LogModule.AD.info(
            StringDecoder.decodeString(/* enc */ byteArrayOf(), 160),
            StringBuilderHelper.buildDecodedStringWith(/* enc */ byteArrayOf(), 165, StringBuilder(), line)
        )
        updateCounters(ad, status)

        val kind = ad?.getType()
        val sourceId = ad?.getSourceId()
        val taskName = ad?.getTaskName()

        // Registration needs LEVEL_3, a non-null ad, non-null type, sourceId and task name, and a
        // task name that TaskManager accepts as valid.
        if (ad != null && status == AdData.LEVEL_3 && sourceId != null && taskName != null && kind != null) {
            if (TaskManager.instance.isValidName(taskName)) {
                val tn = TypedName(sourceId, kind, taskName)
                val s = Slot(ad.getSlotIndex(), tn)
                s.count = ad.autoDismiss()
                // The provider calls ad.isReady() each time apply runs, so TaskManager sees the
                // ad's readiness at the moment it asks, not at registration time.
                s.flag = object : ValueProvider<Boolean> {
                    override fun apply(): Boolean = ad.isReady()
                }
                TaskManager.instance.addTask(s)
            }
        }
    }

    /**
     * Only logs the click; unlike onStatusChanged it neither dispatches events nor touches
     * TaskManager.
     */
    override fun onAdClicked(ad: AdData?) {
        LogModule.AD.info(
            NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 10),
            NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 54) + describeEvent(ad)
        )
    }

    /**
     * Native load callbacks are accepted and ignored.
     */
    override fun onNativeLoaded(ad: AdData?) {}

    /**
     * A PRIMARY source logs just the event. Any other type, including null, also appends the
     * error's JSON, which becomes the text "null" when error is null, because string concatenation
     * turns a null into "null".
     */
    override fun onOpenFail(ad: AdData?, type: AdSourceType?, error: AdError2?) {
        if (type == AdSourceType.PRIMARY) {
            LogModule.AD.info(
                NativeStringDecoder.decodeString(/* enc */ byteArrayOf(), 108),
                StringDecoder.decodeString(/* enc */ byteArrayOf(), 150) + describeEvent(ad)
            )
        } else {
            LogModule.AD.info(
                StringDecoder.decodeString(/* enc */ byteArrayOf(), 47),
                StringDecoder.decodeString(/* enc */ byteArrayOf(), 37) +
                        describeEvent(ad) +
                        StringDecoder.decodeString(/* enc */ byteArrayOf(), 53) +
                        error?.toJson()
            )
        }
    }
}
