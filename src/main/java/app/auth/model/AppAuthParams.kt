/*
 * Holds an app id and a code that Gson maps from the JSON keys "appid" and "code". Its text form
 * joins decoded labels with both values.
 */
package app.auth.model

import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import strings.build.StringBuilderHelper
import strings.decode.StringDecoder

data class AppAuthParams(
    @RemoteKey(value = "appid") val appId:String?,
    @RemoteKey(value = "code") val code:String,
)
{
    override fun toString(): String
    {
        val builder = StringBuilder()
        builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 124))
        // A null appId is appended as the four letters null, so toString never fails on it.
        builder.append(appId)

        builder.append(StringDecoder.decode(byteArrayOf(), 9))
        builder.append(code)
        // The result comes from the helper, not from builder.toString().
        return StringBuilderHelper.appendMaskedSuffixAndBuild(byteArrayOf(-85), 193, builder)
    }
}
