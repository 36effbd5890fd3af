/*
 * Exposes download tracking as a WebRouteService routed by ARouter: init creates and registers one
 * DownloadReceiver, and openPage and requestResult delegate to DownloadManagerHelper.
 */
package app.download.manager

import android.content.Context
import app.download.listener.WebRouteService
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Single

@Route(path = "/extsrv/downloader")
class DownloaderServiceImpl : WebRouteService {

    private var receiver: DownloadReceiver? = null

    override fun init(context: Context?) {
        if (context == null) return
        // Repeated init calls keep the first receiver; a null context returns before one is made.
        if (receiver == null) {
            val created = DownloadReceiver(context)
            receiver = created
            created.register()
        }
    }

    override fun openPage(url: String) {
        DownloadManagerHelper.trackDownload(url)
    }

    override fun requestResult(url: String): Single<WebRouteService.WebResult> {
        return DownloadManagerHelper.queryStatus(url)
    }
}
