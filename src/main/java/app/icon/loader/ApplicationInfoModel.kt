/*
 * Wraps one of three keys (a source id, an ApplicationInfo or a version string) as a value object
 * that ImageModule registers as a Glide model. Each factory sets exactly one field and leaves the
 * others at their defaults. Equality and hashing cover all three fields, so models from different
 * factories with matching values stay distinct.
 */
package app.icon.loader

import android.content.pm.ApplicationInfo
import app.strings.builders.factory.StringBuilderHelper
import app.strings.crypt.decoder.StringDecoder
import kotlin.jvm.JvmStatic

/**
 * The private constructor forces creation through the factories, which guarantees exactly one
 * meaningful field per instance.
 */
class ApplicationInfoModel private constructor(){
    @Transient
    var sourceId: String = ""
    @Transient
    var applicationInfo: ApplicationInfo? = null
    @Transient
    var version: String = ""

    companion object {
        @JvmStatic
        fun fromApplicationInfo(info: ApplicationInfo): ApplicationInfoModel {
            val element = ApplicationInfoModel()
            element.applicationInfo = info
            return element
        }

        @JvmStatic
        fun fromVersion(version: String): ApplicationInfoModel {
            val element = ApplicationInfoModel()
            element.version = version
            return element
        }

        @JvmStatic
        fun fromSourceId(sourceId: String): ApplicationInfoModel {
            val element = ApplicationInfoModel()
            element.sourceId = sourceId
            return element
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Comparing exact classes makes a null or foreign object return false before the cast
        // below.
        if (ApplicationInfoModel::class.java != other?.javaClass) {
            return false
        }
        val that = other as ApplicationInfoModel
        if (sourceId != that.sourceId) {
            return false
        }
        if (applicationInfo != that.applicationInfo) {
            return false
        }
        if (version != that.version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = sourceId.hashCode()
        // A null applicationInfo hashes to 0 through Kotlin's nullable hashCode extension, so
        // source-id and version models hash only on their strings.
        result = 31 * result + applicationInfo.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode( byteArrayOf(), 59))
            append(sourceId)
            append(StringDecoder.decode( byteArrayOf(), 114))
            // Without an ApplicationInfo the safe call yields null, which StringBuilder appends as
            // the text "null".
            append(applicationInfo?.packageName)
            append(StringDecoder.decode( byteArrayOf(), 2))
            append(version)
        }
        return StringBuilderHelper.decode( byteArrayOf( -41, -2), 62, builder)
    }
}
