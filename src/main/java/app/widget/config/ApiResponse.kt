/*
 * Holds a server response that Gson fills through the serialized names code, data and message,
 * with data possibly null and message defaulting to empty; toString renders the fields.
 */
package app.widget.config

import com.google.gson.annotations.SerializedName as RemoteKey
import app.runtime.strings.crypt.core.StringDecoder

/**
 * API响应：表示服务器返回的响应数据结构
 *
 * @property code 响应状态码
 * @property data 响应的实际数据内容
 * @property message 响应的消息文本
 */
data class ApiResponse(
    @field:RemoteKey(value = "code")
    var code: Int,           // 响应状态码

    @field:RemoteKey(value = "data")
    var data: ResponseData?,            // 响应数据，可能为空
    
    @field:RemoteKey(value = "message")
    var message: String = ""  // 响应消息文本
) {
    /**
     * Builds its text by joining decoded fragments with each field value in order, ending with a
     * closing parenthesis.
     */
    override fun toString(): String {
        // A null data concatenates as the text "null".
        return StringDecoder.decode(byteArrayOf(), 49) + code +
                StringDecoder.decode(byteArrayOf(), 104) + data +
                StringDecoder.decode(byteArrayOf(), 163) + message + ')'
    }
}
