/*
 * Builds request parameter lists from AppSdk.configObject and signs them. Each signing method
 * sorts the caller's list in place by key. It then joins the entries as key=value, dropping pairs
 * with an empty key or value, and appends a separator and the app token. The MD5 hex of that UTF-8
 * string is the signature. signParams and signAndEncodeParams add the signature (and, for
 * signParams, a debug flag) to the same list and return the whole joined list Base64Url-encoded.
 * md5Sign returns only the hex.
 */
package app.sign

import app.recents.AppSdk
import app.util.text.codec.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import okio.ByteString.Companion.encodeUtf8

/**
 * 签名计算器：负责构造参数、生成签名和编码
 */
object RequestSigner {

    /**
     * 构造基础参数列表（包含常用应用信息）
     */
    fun buildBaseParams(): MutableList<Pair<String, String>> {
        val config = AppSdk.configObject
        // The timestamp entry is the current epoch milliseconds, so each call produces a different
        // list and signature.
        val params = arrayListOf(
            StringDecoder.decode(byteArrayOf(), 170) to config.appVersion,
            StringDecoder.decode(byteArrayOf(), 70) to config.buildNumber,
            NativeStringDecoder.decodeString(byteArrayOf(), 255) to config.appId,
            NativeStringDecoder.decodeString(byteArrayOf(), 174) to config.appSecret,
            StringDecoder.decode(byteArrayOf(), 208) to StringDecoder.decode(byteArrayOf(), 148),
            NativeStringDecoder.decodeString(byteArrayOf(), 83) to System.currentTimeMillis().toString(),
            NativeStringDecoder.decodeString(byteArrayOf(), 24) to config.channel,
            StringDecoder.decode(byteArrayOf(), 99) to config.deviceId,
            NativeStringDecoder.decodeString(byteArrayOf(), 77) to config.oaid,
            StringDecoder.decode(byteArrayOf(), 216) to config.osVersion,
            NativeStringDecoder.decodeString(byteArrayOf(), 248) to config.sdkVersion,
        )
        return params
    }

    /**
     * 计算签名并将结果编码为字符串（返回 encode 后的 params 字符串）
     */
    fun signParams(isDebug: Boolean, params: MutableList<Pair<String, String>>): String {
        // 排序
        params.sortWith(pairKeyComparator)
        val config = AppSdk.configObject
        val raw = buildString {
            append(joinParams(params))
            append(NativeStringDecoder.decodeString(byteArrayOf(), 251))
            append(config.appToken)
        }
        // The hash covers the sorted, filtered pairs plus the token. The result is 32 lowercase
        // hex characters.
        val md5 = raw.encodeUtf8().md5().hex()
        // 将签名及 isDebug 对应的取值追加到参数列表末尾
        params.add(NativeStringDecoder.decodeString(byteArrayOf(), 119) to md5)
        params.add(
            StringDecoder.decode(byteArrayOf(), 76) to if (isDebug) {
                StringDecoder.decode(byteArrayOf(), 47)
            } else {
                StringDecoder.decode(byteArrayOf(), 82)
            }
        )
        // Base64Url 编码后返回最终参数字符串
        return joinParams(params).encodeUtf8().base64Url()
    }

    /**
     * 仅计算签名（MD5 十六进制）
     */
    fun md5Sign(params: MutableList<Pair<String, String>>): String {
        // Sorting first makes the digest independent of the caller's order. sortWith is stable, so
        // duplicate keys keep their relative order.
        params.sortWith(pairKeyComparator)
        val config = AppSdk.configObject
        val raw = buildString {
            append(joinParams(params))
            append(StringDecoder.decode(byteArrayOf(), 235))
            append(config.appToken)
        }
        return raw.encodeUtf8().md5().hex()
    }

    /**
     * 构造另一组参数列表（应用标识与渠道）
     */
    fun buildDeviceParams(): MutableList<Pair<String, String>> {
        val config = AppSdk.configObject
        val params = arrayListOf(
            StringDecoder.decode(byteArrayOf(), 94) to config.appId,
            StringDecoder.decode(byteArrayOf(), 86) to config.appSecret,
            NativeStringDecoder.decodeString(byteArrayOf(), 4) to NativeStringDecoder.decodeString(byteArrayOf(), 247),
            StringDecoder.decode(byteArrayOf(), 221) to config.channel,
        )
        return params
    }

    /**
     * 计算签名并追加到参数中，返回 Base64Url 编码后的参数字符串
     */
    fun signAndEncodeParams(params: MutableList<Pair<String, String>>): String {
        params.sortWith(pairKeyComparator)
        val config = AppSdk.configObject
        val raw = buildString {
            append(joinParams(params))
            append(StringDecoder.decode(byteArrayOf(), 15))
            append(config.appToken)
        }
        val sign = raw.encodeUtf8().md5().hex()
        // The list passed in is changed: it leaves with one extra signature pair.
        params.add(StringDecoder.decode(byteArrayOf(), 198) to sign)
        return joinParams(params).encodeUtf8().base64Url()
    }

    /**
     * 过滤掉键或值为空的项后，按 key=value 形式拼接
     */
    private fun joinParams(params: List<Pair<String, String>>): String {
        // Filtering applies to both the signed string and the encoded output. For example, an
        // empty oaid disappears from both.
        return params.asSequence()
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(NativeStringDecoder.decodeString(byteArrayOf(), 131)) { "${it.first}=${it.second}" }
    }

    // 按键排序，null 排在最后
    private val pairKeyComparator = object : java.util.Comparator<Pair<String, String>?> {
        // Keys are compared with String.compareTo, by UTF-16 code units, so "B" sorts before "a".
        // Equal keys return 0.
        override fun compare(o1: Pair<String, String>?, o2: Pair<String, String>?): Int {
            if (o1 == null && o2 == null) return 0
            if (o1 == null) return 1
            if (o2 == null) return -1
            return o1.first.compareTo(o2.first)
        }
    }
}
