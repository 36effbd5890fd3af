package app.download.net

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val delegate: ResponseBody,
    val progressListener: DownloadListener2
) : ResponseBody() {

    // BufferedSource是okio库中的输入流，这里就当作inputStream来使用。
    var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            val originSource = delegate.source()
            // 包装成我们需要的AdItem
            bufferedSource = AdItem(originSource, this).buffer()
        }
        return bufferedSource!!
    }

}
