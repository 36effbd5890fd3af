/*
 * Holds one CPU core's name, current, maximum and minimum frequency and a core percentage as
 * strings, with Gson key names fixed per field. Equality and hashing cover all five fields, and
 * toString builds a labelled text from them.
 */
package app.camera.characteristics.hardware.cpu

import com.google.gson.annotations.SerializedName as RemoteKey
import app.util.security.strings.codec.StringDecoder
import app.util.text.builder.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder

class AdEvent(
    coreName: String,
    curFreq: String,
    maxFreq: String,
    minFreq: String,
    corePercent: String
) {
    /**
     * The field target puts each key on the backing Java field, which is where Gson reads
     * serialized names.
     */
    @field:RemoteKey("coreName")
    private var coreName: String = coreName
    @field:RemoteKey("curFreq")
    private var curFreq: String = curFreq
    @field:RemoteKey("maxFreq")
    private var maxFreq: String = maxFreq
    @field:RemoteKey("minFreq")
    private var minFreq: String = minFreq
    @field:RemoteKey("corePercent")
    private var corePercent: String = corePercent

    /**
     * Gives Gson a no-argument constructor; every field still starts non-null through the primary
     * constructor.
     */
    constructor() : this("", "", "", "", StringDecoder.decode(byteArrayOf(), 177))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type end here as unequal.
        if (other !is AdEvent) return false
        if (coreName != other.coreName) return false
        if (curFreq != other.curFreq) return false
        if (maxFreq != other.maxFreq) return false
        if (minFreq != other.minFreq) return false
        if (corePercent != other.corePercent) return false
        return true
    }

    override fun hashCode(): Int {
        // The running result is passed to the helper together with 31 for each middle field, and
        // the last field's hash is added unscaled.
        var result = coreName.hashCode() * 31
        result = StringBuilderHelper.combineHash(curFreq, result, 31)
        result = StringBuilderHelper.combineHash(maxFreq, result, 31)
        result = StringBuilderHelper.combineHash(minFreq, result, 31)
        return corePercent.hashCode() + result
    }

    override fun toString(): String {
        // The builder holds label and value pairs in field order; corePercent and the closing
        // parenthesis are passed on for the helper to append.
        return StringBuilderHelper.finishToString(
            StringBuilder()
                .append(NativeStringDecoder.decode(byteArrayOf(), 224)).append(coreName)
                .append(NativeStringDecoder.decode(byteArrayOf(), 212)).append(curFreq)
                .append(StringDecoder.decode(byteArrayOf(), 108)).append(maxFreq)
                .append(StringDecoder.decode(byteArrayOf(), 134)).append(minFreq)
                .append(NativeStringDecoder.decode(byteArrayOf(), 114)),
            corePercent, ')'
        )
    }
}
