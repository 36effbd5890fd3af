/*
 * Turns exceptions, plain messages and numeric codes into small one-entry string maps whose keys
 * and most values are decoded at runtime. mapThrowable tests the throwable's type in a fixed order
 * and builds one pair for the first match. ServerException contributes its own code as the value,
 * ErrorCodeException appends its code to a decoded prefix, and any other throwable gets a fixed
 * catch-all pair. The property keys are decoded once, when the object is first initialised.
 */
package app.report.config

import android.net.ParseException
import androidx.collection.arrayMapOf
import app.common.text.codec.strings.StringDecoder
import com.google.gson.JsonParseException
import com.Oo.oo.OOoO.NativeStringDecoder
import java.net.ConnectException
import java.net.UnknownHostException
import loaded.ServerException
import org.json.JSONException

object ErrorMapper {
    @JvmField
    val keyTwo = NativeStringDecoder.decode(byteArrayOf(), 87)
    @JvmField
    val keyThree = NativeStringDecoder.decode(byteArrayOf(), 28)
    @JvmField
    val keyFour = StringDecoder.decode(byteArrayOf(), 54)
    @JvmField
    val keyFive = StringDecoder.decode(byteArrayOf(), 223)
    private val keySix = NativeStringDecoder.decode(byteArrayOf(), 49)
    private val keySeven = NativeStringDecoder.decode(byteArrayOf(), 226)
    private val keyOne = NativeStringDecoder.decode(byteArrayOf(), 68)

    /**
     * Builds a single-entry map holding the message unchanged, and decodes the key again on every
     * call.
     */
    @JvmStatic
    fun messageMap(message: String): Map<String, String> =
        arrayMapOf(
            NativeStringDecoder.decode(byteArrayOf(), 63) to message,  // 실제 에러 메시지 값
        )

    /**
     * Same shape as messageMap, with the code rendered by toString, so a negative code keeps its
     * sign; for example, -3 becomes "-3".
     */
    @JvmStatic
    fun codeMap(code: Int): Map<String, String> =
        arrayMapOf(
            NativeStringDecoder.decode(byteArrayOf(), 202) to code.toString(),
        )

    /**
     * 예외 종류별로 하나의 키/값 맵을 만든다.
     */
    @JvmStatic
    fun mapThrowable(throwable: Throwable): Map<String, String> =
        when (throwable) {
            is ServerException -> arrayMapOf(
                NativeStringDecoder.decode(byteArrayOf(), 195) to throwable.code.toString()
            )
            is JsonParseException -> arrayMapOf(
                NativeStringDecoder.decode(byteArrayOf(), 10) to NativeStringDecoder.decode(byteArrayOf(), 183)
            )
            is JSONException -> arrayMapOf(
                NativeStringDecoder.decode(byteArrayOf(), 205) to StringDecoder.decode(byteArrayOf(), 49)
            )
            is ParseException -> arrayMapOf(
                StringDecoder.decode(byteArrayOf(), 156) to StringDecoder.decode(byteArrayOf(), 100)
            )
            is ConnectException -> arrayMapOf(
                StringDecoder.decode(byteArrayOf(), 233) to StringDecoder.decode(byteArrayOf(), 67)
            )
            is UnknownHostException -> arrayMapOf(
                StringDecoder.decode(byteArrayOf(), 56) to StringDecoder.decode(byteArrayOf(), 132)
            )
            is ErrorCodeException -> arrayMapOf(
                StringDecoder.decode(byteArrayOf(), 102) to
                    StringDecoder.decode(byteArrayOf(), 147) + throwable.code
            )
            // 기본: 알 수 없는 에러
            else -> arrayMapOf(
                NativeStringDecoder.decode(byteArrayOf(), 129) to NativeStringDecoder.decode(byteArrayOf(), 126)
            )
        }
}
