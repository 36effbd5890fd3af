/*
 * Wraps a nullable app id that Gson reads from the JSON key "appid", and prints it after a decoded
 * label.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName as RemoteKey
import strings.build.StringBuilderHelper
import strings.decode.StringDecoder

/**
 * DTO = Data Transfer Object,包含appId参数
 */
data class AppIdParams(
    @RemoteKey(value = "appid") val appId:String?
)
{
    override fun toString(): String
    {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 64))
        // A null appId prints as null instead of throwing.
        builder.append(appId)
        return StringBuilderHelper.appendSuffixAndBuild(byteArrayOf(), 139, builder)
    }
}
