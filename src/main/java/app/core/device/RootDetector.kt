/*
 * Gates device and session conditions for the app. Several Boolean checks combine
 * AppRootDetector.isRooted, AppSdk.isForeground, the AuthRepository profile, a boolean resource
 * and stored preferences, and log a tagged line for the first condition that fails.
 * isSuspiciousBuild inspects Build fields in a fixed order and, on the first hit, logs through
 * reportDetection and sends a one-time analytics event through recordEvent. Two builder methods
 * join level, tag and message into a string led by an AppSdk setting value.
 */
package app.core.device

import android.os.Build
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Locale
import app.prefs.SharedPrefs
import util.reflect.ReflectionHelper
import app.recents.AppSdk
import app.recents.Analytics
import app.auth.session.state.AuthRepository
import app.feature.device.info.ResourceReader
import app.detect.RootDetector as AppRootDetector
import app.logging2.Logger2
import app.cache3.PreferenceStore
import app.base2.AppContext
import app.text.builder.impl.DecodedStringBuilder
import app.text.decode.core.impl.StringDecoder

object RootDetector {

    /**
     * Matched as substrings of the lowercased Build.FINGERPRINT; contains is case-sensitive, so
     * entries must already be lowercase to match.
     */
    private val suspiciousFingerprints = listOf<String>()

    /**
     * Matched as substrings of Build.HOST after lowercasing with Locale.ROOT; the first matching
     * entry ends the check.
     */
    private val suspiciousHosts = listOf(
        StringDecoder.decodeString(byteArrayOf(), 5)
    )
    private val lookupKeyOne = StringDecoder.decodeString(byteArrayOf(), 77)
    private val lookupKeyTwo = StringDecoder.decodeString(byteArrayOf(), 131)

    /**
     * Writes one Logger2.log entry from two decoded strings; isSuspiciousBuild calls it before
     * every recordEvent, so it runs on each detection, not only the first.
     */
    fun reportDetection(category: String, detail: String) {
        Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 71), StringDecoder.decodeString(byteArrayOf(), 144))
    }

    /**
     * True when there is no profile or the profile reports isSlotAEnabled false; getProfile is
     * read twice, so the !! relies on the profile staying non-null between the reads.
     */
    fun isSessionInactive(): Boolean {
        return AuthRepository.getInstance().getProfile() == null || !AuthRepository.getInstance().getProfile()!!.isSlotAEnabled()
    }

    /**
     * Checks run in order, and the first that holds logs under its own tag and returns false: a
     * rooted device, a profile with slot A enabled, a true decoded boolean resource, or the app in
     * foreground with a stored preference set. A null profile skips the second check.
     */
    fun isNotRooted(): Boolean {
        return if (AppRootDetector.isRooted()) {
            Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 9))
                .info(NativeStringDecoder.decodeString(byteArrayOf(), 188))
            false

        } else if (AuthRepository.getInstance().getProfile()?.isSlotAEnabled() == true) {
           Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 205))
               .info(StringDecoder.decodeString(byteArrayOf(), 54))
            false

        } else if (ResourceReader.getBooleanResource(AppContext.getApplication(), (StringDecoder.decodeString(byteArrayOf(), 239))) ) {
            Logger2.tag(NativeStringDecoder.decodeString(byteArrayOf(), 44))
                .info(StringDecoder.decodeString(byteArrayOf(), 215))
            false

        } else if (AppSdk.isForeground() && PreferenceStore.getBoolean(NativeStringDecoder.decodeString(byteArrayOf(), 68), false)) {
            Logger2.tag(NativeStringDecoder.decodeString(byteArrayOf(), 16))
                .info(NativeStringDecoder.decodeString(byteArrayOf(), 59))
            false

        } else {
            true
        }
    }

    /**
     * False when rooted or when AppSdk reports foreground, with a separate log tag for each;
     * isSystemPathClean tests the same two conditions and differs only in log text.
     */
    fun isRootCheckPassed(): Boolean {
        return if (AppRootDetector.isRooted()) {
            Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 57))
                .info(StringDecoder.decodeString(byteArrayOf(), 165))
            false
        } else if (AppSdk.isForeground()) {
            Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 215))
                .info(StringDecoder.decodeString(byteArrayOf(), 149))
            false
        } else {
            true
        }
    }

    fun isSystemPathClean(): Boolean {
        return if (AppRootDetector.isRooted()) {
            Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 28))
                .info(StringDecoder.decodeString(byteArrayOf(), 52))
            false
        }else if (AppSdk.isForeground()) {
            Logger2.tag(NativeStringDecoder.decodeString(byteArrayOf(), 63))
                .info(NativeStringDecoder.decodeString(byteArrayOf(), 237))
            false
        } else {
            true
        }
    }

    /**
     * Appends level, tag and message to one StringBuilder, then starts a second builder from the
     * AppSdk setting value and appends the first result, so the setting value always leads the
     * returned string.
     */
    fun buildLogMessage(level: Int, tag: String, message: String): String {
        val builder = StringBuilder()
        DecodedStringBuilder.appendWithInt(byteArrayOf(), 177, builder, level)
        DecodedStringBuilder.appendWithText(byteArrayOf(), 66, builder, tag)
        val baseMessage = DecodedStringBuilder.appendAndBuild(byteArrayOf(), 186, builder, message)

        val appSettings = AppSdk.getSettingValue((StringDecoder.decodeString(byteArrayOf(), 111)))
        // Both branches use the same prefix; foreground state only picks appendAndFinish with one
        // decoded piece or appendAndBuild with another.
        val settingsInfo = if (AppSdk.isForeground()) {
            val prefixBuilder = DecodedStringBuilder.startWith(appSettings)
            DecodedStringBuilder.appendAndFinish(byteArrayOf(), 179, prefixBuilder, baseMessage)
        } else {
            val prefixBuilder = DecodedStringBuilder.startWith(appSettings)
            DecodedStringBuilder.appendAndBuild(byteArrayOf(), 87, prefixBuilder, baseMessage)
        }

        Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 103))
            .info(NativeStringDecoder.decodeString(byteArrayOf(), 32) + settingsInfo)

        return settingsInfo
    }

    // Each detection is reported and recorded once as an analytics event.
    fun isSuspiciousBuild(): Boolean {
        // Uses the default locale, unlike the Locale.ROOT used for fingerprint, host and tags;
        // checks stop at the first hit, so later ones are skipped.
        val buildType = Build.TYPE.lowercase(Locale.getDefault())

        if (buildType.contains(StringDecoder.decodeString(byteArrayOf(), 101)) || buildType.contains(
                NativeStringDecoder.decodeString(
                    byteArrayOf(), 168
                )
            )
        ) {
            // reportDetection runs on every call reaching here, while recordEvent sends the event
            // only the first time per name.
            reportDetection(StringDecoder.decodeString(byteArrayOf(), 20), NativeStringDecoder.decodeString(byteArrayOf(), 113))
            recordEvent(StringDecoder.decodeString(byteArrayOf(), 119))
            return true
        }

        // Reads a static Build field by name through reflection; only Boolean true counts, so null
        // or any other value falls through.
        if (ReflectionHelper.setTargetClass(Build::class.java)
                .getFieldValue(fieldName = StringDecoder.decodeString(byteArrayOf(), 70)) == true
        ) {
            reportDetection(StringDecoder.decodeString(byteArrayOf(), 221), StringDecoder.decodeString(byteArrayOf(), 171))
            recordEvent(NativeStringDecoder.decodeString(byteArrayOf(), 190))
            return true
        }

        val buildFingerprintLower = Build.FINGERPRINT.lowercase(Locale.ROOT)
        for (suspiciousFP in suspiciousFingerprints) {
            if (buildFingerprintLower.contains(suspiciousFP)) {
                reportDetection(NativeStringDecoder.decodeString(byteArrayOf(), 85), StringDecoder.decodeString(byteArrayOf(), 14) + Build.FINGERPRINT)
                recordEvent(NativeStringDecoder.decodeString(byteArrayOf(), 108))
                return true
            }
        }

        val buildHostLower = Build.HOST.lowercase(Locale.ROOT)
        for (suspiciousHost in suspiciousHosts) {
            if (buildHostLower.contains(suspiciousHost)) {
                reportDetection(StringDecoder.decodeString(byteArrayOf(), 233), NativeStringDecoder.decodeString(byteArrayOf(), 242) + Build.HOST)
                recordEvent(StringDecoder.decodeString(byteArrayOf(), 175))
                return true
            }
        }

        if (Build.TAGS.lowercase(Locale.ROOT).contains(StringDecoder.decodeString(byteArrayOf(), 118))) {
            reportDetection(NativeStringDecoder.decodeString(byteArrayOf(), 214), StringDecoder.decodeString(byteArrayOf(), 87) + Build.TAGS)
            recordEvent(StringDecoder.decodeString(byteArrayOf(), 227))
            return true
        }

        // A second reflective read; the safe cast turns a null or non-Boolean result into false
        // rather than throwing.
        val buildConfig = ReflectionHelper.setTargetClass(Build::class.java)
        val isDebuggable = buildConfig.
                        getFieldValue(null, NativeStringDecoder.decodeString(byteArrayOf(), 37)) as? Boolean ?: false

        if (isDebuggable) {
            reportDetection(NativeStringDecoder.decodeString(byteArrayOf(), 13), NativeStringDecoder.decodeString(byteArrayOf(), 187))
            recordEvent(StringDecoder.decodeString(byteArrayOf(), 128))
            return true
        }

        return false
    }

    /**
     * Same assembly as buildLogMessage, but the tag uses appendSegment and the branch depends on
     * the profile: slot A enabled picks one decoded piece, while a disabled slot or null profile
     * picks the other.
     */
    fun buildTraceMessage(level: Int, tag: String, message: String): String {
        val builder = StringBuilder()
        DecodedStringBuilder.appendWithInt(byteArrayOf(), 99, builder, level)
        DecodedStringBuilder.appendSegment(byteArrayOf(), 170, builder, tag)
        val content = DecodedStringBuilder.appendAndFinish(byteArrayOf(), 247, builder, message)

        val settings = AppSdk.getSettingValue(StringDecoder.decodeString(byteArrayOf(), 226))
        val prefix = if (AuthRepository.getInstance().getProfile()?.isSlotAEnabled() == true) {
            val prefixBuilder = DecodedStringBuilder.startWith(settings)
            DecodedStringBuilder.appendAndBuild(byteArrayOf(), 176, prefixBuilder, content)
        } else {
            val prefixBuilder = DecodedStringBuilder.startWith(settings)
            DecodedStringBuilder.appendAndBuild(byteArrayOf(), 86, prefixBuilder, content)
        }

        Logger2.tag(StringDecoder.decodeString(byteArrayOf(), 45))
            .info(NativeStringDecoder.decodeString(byteArrayOf(), 103) + prefix)

        return prefix
    }

    /**
     * Sends each event name at most once: the SharedPrefs flag keyed by that name is checked first
     * and set only after Analytics.logEvent returns, so an exception there leaves it unset and a
     * later call retries.
     */
    fun recordEvent(eventName: String, params: HashMap<String, String>? = null) {
        if (!SharedPrefs.getBoolean(eventName, false)) {
            // A null params map becomes an empty map; otherwise toMap copies the entries into a
            // new read-only map.
            val transformedParams = params?.toMap() ?: emptyMap()
            Analytics.logEvent(eventName, transformedParams)
            SharedPrefs.putBoolean(eventName, true)
        }
    }

    /**
     * False only when a profile exists and reports isPrivacyEnabled false; with no profile the
     * safe call yields null, null == false is false, and the result is true.
     */
    fun isNotBlocked(): Boolean {
        return if (AuthRepository.getInstance().getProfile()?.isPrivacyEnabled() == false) {
            Logger2.tag(NativeStringDecoder.decodeString(byteArrayOf(), 146))
                .info(NativeStringDecoder.decodeString(byteArrayOf(), 134))
            false
        } else {
            true
        }
    }
}
