/*
 * Holds camera capability settings whose fields Gson fills from JSON, with each key given through
 * SerializedName imported as RemoteKey. Every property is a var with an initial value, so a key
 * missing from the input keeps that value. toString builds a labelled text of all fields and
 * passes it through StringBuilderHelper.decodeBuilder.
 */
package app.camera.characteristics

import com.Oo.oo.OOoO.NativeStringDecoder
import app.util.strings.crypto.decoder.StringDecoder
import app.util.text.builder.helpers.StringBuilderHelper
import com.google.gson.annotations.SerializedName as RemoteKey

/**
 * The class has no constructor parameters, so Gson can build it through the no-arg constructor,
 * and the property initializers run before any key is applied.
 */
class AdInfo2{
    @RemoteKey("name")
    var name: String = StringDecoder.decode(byteArrayOf(),143)

    @RemoteKey("support")
    var support: String = StringDecoder.decode(byteArrayOf(),187)
    /**
     * hardware, software, alias, androidSupport and isNormal are plain booleans that start as
     * false. Every other field is a String, even where the key names suggest counts or ranges.
     */
    @RemoteKey("hardware")
    var hardware = false
    @RemoteKey("software")
    var software = false
    @RemoteKey("baseName")
    var baseName: String = StringDecoder.decode(byteArrayOf(),196)
    @RemoteKey("alias")
    var alias = false
    @RemoteKey("androidSupport")
    var androidSupport = false
    @RemoteKey("isNormal")
    var isNormal = false
    @RemoteKey("mediaType")
    var mediaType: String = StringDecoder.decode(byteArrayOf(),36)
    /**
     * From maxInstance on, some initial values come from NativeStringDecoder.decodeString and some
     * from StringDecoder.decode.
     */
    @RemoteKey("maxInstance")
    var maxInstance: String = NativeStringDecoder.decodeString(byteArrayOf(),187)
    @RemoteKey("defaultFormatGetFeature")
    var defaultFormatGetFeature: String = NativeStringDecoder.decodeString(byteArrayOf(),163)
    @RemoteKey("defaultFormatKey")
    var defaultFormatKey: String = NativeStringDecoder.decodeString(byteArrayOf(),171)
    @RemoteKey("byteRange")
    var byteRange: String = NativeStringDecoder.decodeString(byteArrayOf(),132)
    @RemoteKey("samplingRange")
    var samplingRange: String = StringDecoder.decode(byteArrayOf(),122)
    @RemoteKey("supportSampling")
    var supportSampling: String = NativeStringDecoder.decodeString(byteArrayOf(),175)
    @RemoteKey("maxInputNum")
    var maxInputNum: String = StringDecoder.decode(byteArrayOf(),92)
    @RemoteKey("minInputNum")
    var minInputNum: String = NativeStringDecoder.decodeString(byteArrayOf(),75)

    override fun toString(): String {
        // Fields are appended in declaration order, each after a label from one of the two
        // decoders. Booleans are printed as true or false.
        val sb = StringBuilder()
        sb.append(NativeStringDecoder.decodeString(byteArrayOf(),84)).append(name)
            .append(StringDecoder.decode(byteArrayOf(),174)).append(support)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),11)).append(hardware)
            .append(StringDecoder.decode(byteArrayOf(),113)).append(software)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),214)).append(baseName)
            .append(StringDecoder.decode(byteArrayOf(),80)).append(alias)
            .append(StringDecoder.decode(byteArrayOf(),196)).append(androidSupport)
            .append(StringDecoder.decode(byteArrayOf(),213)).append(isNormal)
            .append(StringDecoder.decode(byteArrayOf(),88)).append(mediaType)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),131)).append(maxInstance)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),128)).append(defaultFormatGetFeature)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),105)).append(defaultFormatKey)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),134)).append(byteRange)
            .append(StringDecoder.decode(byteArrayOf(),203)).append(samplingRange)
            .append(StringDecoder.decode(byteArrayOf(),199)).append(supportSampling)
            .append(StringDecoder.decode(byteArrayOf(),246)).append(maxInputNum)
            .append(NativeStringDecoder.decodeString(byteArrayOf(),114)).append(minInputNum)
        // The builder itself is not returned. The result of decodeBuilder, called with an empty
        // array and 56, is what toString returns.
        return StringBuilderHelper.decodeBuilder(byteArrayOf(),56,sb)
    }


}
