package app.download.net

import kotlin.jvm.internal.Ref

class ProgressListenerAdapter(
    val bytesRead: Ref.LongRef,
    val totalLength: Ref.LongRef,
    val binder: LifecycleRequestBinder
) : DownloadListener2{


    override fun onFailed(e: Throwable) {

        binder.listener?.onFailed(e)

    }

    override fun onSuccess(isSuccess: Boolean) {

        binder.listener?.onSuccess(isSuccess)

    }

    override fun onClose() {}

    /**
     * 监听进度的更新
     *
     * @param bytesRead:      本次读取字节长度
     * @param totalBytesRead: 当前文件已读取字节长度
     * @param contentLength:  当前文件总字节长度
     */
    override fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long) {

        this.bytesRead.element += bytesRead
        // 第一次读取时累加该文件的总长度
        if (bytesRead == totalBytesRead) totalLength.element += contentLength

        binder.listener?.update(
            bytesRead, this.bytesRead.element,
            totalLength.element
        )

    }

}
