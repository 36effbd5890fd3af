/*
 * Model that Gson fills from remote configuration, with two interval bounds kept as strings, a
 * list of point styles and a highAdFas string.
 */
package ad.config

import com.google.gson.annotations.SerializedName as RemoteKey
import app.util.text.codec.bytes.StringDecoder

class AdStyleConfig {

    @RemoteKey("minInterval")
    var minInterval: String? = StringDecoder.decode(byteArrayOf(), 124)

    /**
     * Nullable, so an explicit JSON null replaces the empty default.
     */
    @RemoteKey("maxInterval")
    var maxInterval: String? = ""

    @RemoteKey("highAdStyle")
    var highAdStyle: List<AdConfig2.PointStyle>? = null

    @RemoteKey("highAdFas")
    var highAdFas: String = StringDecoder.decode(byteArrayOf(), 167)


}
