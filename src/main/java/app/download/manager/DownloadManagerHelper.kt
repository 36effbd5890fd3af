/*
 * Starts system downloads and reports their state, using a cache that maps a key derived from the
 * URL to the enqueued download id. trackDownload reads that mapping asynchronously. With no stored
 * id, it enqueues a download into the public Downloads folder and stores the new id. With a stored
 * positive id, it queries the download record and passes it to handleCompleted, which initializes
 * the notifier only for successful downloads. queryStatus follows the same key-to-id path but
 * returns the record as a Single instead of acting on it.
 */
package app.download.manager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.base2.AppContext
import app.base.common.core.log.output.LogUtils
import app.base.common.core.log.output.Logger
import app.cache3.CacheManager
import app.binding4.Notifier
import app.download.listener.WebRouteService.WebResult
import app.security.text.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DownloadManagerHelper {

    @JvmField
    val PRIMARY_KEY: String = StringDecoder.decode(byteArrayOf(), 133)

    @JvmField
    val SECONDARY_KEY: String = StringDecoder.decode(byteArrayOf(), 83)

    /**
     * Fetches the logger again on every access rather than holding one.
     */
    val messenger: Logger
        get() {
            return LogUtils.getLogger(NativeStringDecoder.decode(byteArrayOf(), 80))
        }

    private val appContext: Context
        get() {
            return AppContext.getContext()
        }

    /**
     * Re-fetched on each access; the cast throws if the service is not a DownloadManager.
     */
    private val downloadManager: DownloadManager
        get() {
            return (appContext.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager
        }

    /**
     * Built from a fixed prefix plus a hash of the whole URL, so URLs that differ only in their
     * query string get different keys.
     */
    private fun normalizeUrl(url: String): String {
        return CacheManager.makeKey(StringDecoder.decode(byteArrayOf(), 238), CacheManager.hashKey(url))
    }

    /**
     * Returns code 0 and an empty message when no row matches, and falls back to the same defaults
     * when either column is missing; use closes the cursor on every path.
     */
    fun queryRecord(downloadId: Long): WebResult {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        return cursor.use { cursor ->
            if (!cursor.moveToFirst()) {
                return@use WebResult(0, "")
            }
            val codeColumn = cursor.getColumnIndex(NativeStringDecoder.decode(byteArrayOf(), 248))
            val code = if (codeColumn != -1) cursor.getInt(codeColumn) else 0
            val messageColumn = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 233))
            val message = if (messageColumn != -1) cursor.getString(messageColumn) else null
            val result = WebResult(code, message ?: "")
            return@use result
        }
    }

    // Takes the part after the last '/' and before the first '?'
    fun getFileName(url: String): String {
        // Trace for "a/b/c.apk?x=1": start ends at 3, the loop stops at '?' (index 9), and the
        // result is "c.apk". A '/' after the '?' is never seen, and with no '/' start stays -1, so
        // the name starts at index 0.
        if (url.isEmpty())
            return ""
        val length = url.length
        var start = -1
        var end = -1
        for (index in 0 until length) {
            val char = url[index]
            if (char == '/')
                start = index
            if (char == '?') {
                end = index
                break
            }
        }
        if (end != -1)
            return url.substring(start + 1, end)
        return url.substring(start + 1)
    }

    fun handleCompleted(downloadId: Long, webResult: WebResult) {
        // Pending, running or failed statuses do nothing here; the message comes from queryRecord
        // and may be empty.
        if (webResult.code == DownloadManager.STATUS_SUCCESSFUL) {
            val message = webResult.message
            Notifier.getInstance().initialize(appContext, message)
        }
    }

    fun trackDownload(url: String) {
        val key = normalizeUrl(url = url)
        // An empty stored value is read as "nothing enqueued yet" for this key.
        CacheManager.rx.getStringAsync(key)
            .subscribeBy(onSuccess = { childKey ->
                if (childKey.isEmpty()) {
                    val filename = getFileName(url = url)
                    val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // The folder must exist before the request targets it as the destination.
                    if (!publicDir.exists()) {
                        publicDir.mkdirs()
                    }
                    val uri = Uri.parse(url)
                    val request = DownloadManager.Request(uri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        .setTitle(NativeStringDecoder.decode(byteArrayOf(), 165) + key + "]")
                        .setDescription(StringDecoder.decode(byteArrayOf(), 129))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                    // The id is stored as decimal text so that later reads can parse it back with
                    // toLongOrNull.
                    val downloadId = downloadManager.enqueue(request)
                    CacheManager.putString(key, "$downloadId")
                    messenger.logInfo(
                        NativeStringDecoder.decode(byteArrayOf(), 61) + key + StringDecoder.decode(byteArrayOf(), 188)
                                + url + StringDecoder.decode(byteArrayOf(), 219) + downloadId
                    )
                    // The toast is posted through Dispatchers.Main because the thread of this
                    // callback is chosen by CacheManager.rx.
                    GlobalScope.launch(context = Dispatchers.Main) {
                        Toast.makeText(appContext, StringDecoder.decode(byteArrayOf(), 171), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A stored value that is not a number, or is zero or negative, ends up in the
                    // error branch below.
                    val downloadId = childKey.toLongOrNull() ?: 0L
                    if (downloadId > 0) {
                        val webResult = queryRecord(downloadId)
                        messenger.logWarning(
                            NativeStringDecoder.decode(byteArrayOf(), 109) + webResult + StringDecoder.decode(byteArrayOf(), 151)
                                    + key + NativeStringDecoder.decode(byteArrayOf(), 139) + url
                                    + NativeStringDecoder.decode(byteArrayOf(), 196) + childKey
                        )
                        // An existing download is never enqueued again, so for pending or failed
                        // records this call only logs.
                        handleCompleted(downloadId, webResult)
                    } else {
                        messenger.logError(
                            StringDecoder.decode(byteArrayOf(), 215) + key + StringDecoder.decode(byteArrayOf(), 191)
                                    + url + NativeStringDecoder.decode(byteArrayOf(), 112) + childKey
                        )
                    }
                }
            })
    }

    /**
     * queryRecord runs when the returned Single is subscribed, not when this method is called;
     * non-numeric text queries id 0.
     */
    private fun toRecordSingle(childKey: String): SingleSource<WebResult> {
        val downloadId = childKey.toLongOrNull() ?: 0L
        return Single.fromCallable {
            queryRecord(downloadId)
        }
    }

    /**
     * Unlike trackDownload, this never enqueues anything, and an empty stored value still leads to
     * a query for id 0.
     */
    fun queryStatus(url: String): Single<WebResult> {
        val key = normalizeUrl(url = url)
        return CacheManager.rx.getStringAsync(key)
            .flatMap { childKey ->
                toRecordSingle(childKey = childKey)
            }
    }
}
