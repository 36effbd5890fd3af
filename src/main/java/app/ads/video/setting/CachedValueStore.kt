package app.ads.video.setting

import app.logging.TaggedLogger
import shared.text.decoder.StringDecoder

 object CachedValueStore : TaggedLogger() {
    private var TAG: String = StringDecoder.decode(byteArrayOf(), 233)

    override fun setTag(tag: String) {
        TAG = tag
    }

    override fun getTag(): String {
        return TAG
    }

    fun logInfo(tag: String, message: String) {
        info(tag, message)
    }
}
