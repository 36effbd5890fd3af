package app.auth.model

import android.os.Parcelable
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import kotlinx.android.parcel.Parcelize
import strings.build.StringBuilderHelper
import strings.decode.StringDecoder

@Parcelize //注意：要和Parcelable一起使用哦
data class ChannelMessage(
    @RemoteKey(value = "text") val text:String,
    @RemoteKey(value = "channel") val channel:String
):Parcelable
{
    override fun toString(): String
    {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 88))
        builder.append(text)
        builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 206))
        builder.append(channel)
        return StringBuilderHelper.appendSuffixAndBuild(byteArrayOf(), 244, builder)
    }
}
