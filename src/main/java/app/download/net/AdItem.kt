package app.download.net

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class AdItem(source: Source,val responseBody: ProgressResponseBody) : ForwardingSource(source) {

    var totalBytes = 0L
    var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {

        val read = super.read(sink, byteCount)

        val fullLength = if (read == -1L) 0L else read

        totalBytes = responseBody.delegate.contentLength()
        val totalBytes = totalBytes

        this@AdItem.bytesRead += fullLength
        val bytesRead = this@AdItem.bytesRead

        responseBody.progressListener.update(fullLength, bytesRead, totalBytes)

        return read
    }

}
