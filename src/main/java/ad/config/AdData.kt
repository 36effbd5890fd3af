/*
 * Holds one ad entry as four strings stored under the serialized keys dpId, url, taskid and model,
 * each read through a property and replaced through its own setter. Three text constants in the
 * companion are decoded once, when the class is initialized.
 */
package ad.config

import app.common.strings.codec.impl.StringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import com.Oo.oo.OOoO.NativeStringDecoder

class AdData {
    @RemoteKey("dpId")
    private var _dpId: String = ""
    @RemoteKey("url")
    private var _url: String = ""
    @RemoteKey("taskid")
    private var _taskId: String = ""

    /**
     * Unlike the other three fields, model starts from a decoded value instead of an empty string,
     * so an AdData whose model is never set keeps that value.
     */
    @RemoteKey("model")
    private var _model: String = StringDecoder.decode(byteArrayOf(), 195)

    fun setTaskId(taskId: String) {
        this._taskId = taskId
    }

    fun setUrl(url: String) {
        this._url = url
    }

    val model: String
        get() = _model

    val url: String
        get() = _url

    fun setDpId(dpId: String) {
        this._dpId = dpId
    }

    val dpId: String
        get() = _dpId

    fun setModel(model: String) {
        this._model = model
    }

    val taskId: String
        get() = _taskId

    companion object {

        @JvmField
        val defaultTextA: String = NativeStringDecoder.decodeString(byteArrayOf(), 221)

        @JvmField
        val defaultTextB: String = StringDecoder.decode(byteArrayOf(), 125)

        @JvmField
        val defaultTextC: String = StringDecoder.decode(byteArrayOf(), 60)
    }
}
