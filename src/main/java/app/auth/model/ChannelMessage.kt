/*
 * Carries a text and a channel, filled by Gson from the keys "text" and "channel", and can be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order.
 */
package app.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import strings.build.StringBuilderHelper
import strings.decode.StringDecoder

data class ChannelMessage(
    @RemoteKey(value = "text") val text:String,
    @RemoteKey(value = "channel") val channel:String
):Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is text, then channel; createFromParcel reads them back in that order, so
        // swapping either side swaps the fields.
        dest.writeString(text)
        dest.writeString(channel)
    }

    companion object CREATOR : Parcelable.Creator<ChannelMessage> {
        override fun createFromParcel(source: Parcel): ChannelMessage =
            ChannelMessage(source.readString().orEmpty(), source.readString().orEmpty())

        override fun newArray(size: Int): Array<ChannelMessage?> = arrayOfNulls(size)
    }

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
