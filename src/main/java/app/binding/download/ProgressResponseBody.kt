package app.binding.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val listener: DownloadListener2
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long = responseBody.contentLength()
    override fun contentType(): MediaType? = responseBody.contentType()
    override fun source(): BufferedSource =
        bufferedSource ?: wrapSource(responseBody.source()).buffer().also {
            bufferedSource = it
        }

    private fun wrapSource(source: Source): Source = ProgressSource(source)

    inner class ProgressSource(source: Source) : ForwardingSource(source) {
        var totalBytes = 0L
        var bytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val read = super.read(sink, byteCount)
            val bytesJustRead = if (read == -1L) 0L else read

            totalBytes = responseBody.contentLength()
            bytesRead += bytesJustRead

            listener.update(bytesJustRead, bytesRead, totalBytes)

            return read
        }
    }
}
