/*
 * Declares a router-provided service that gets a WebResult for a path as a single-value stream and
 * opens a page for a path.
 */
package app.download.listener

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface WebRouteService : IProvider {
    fun requestResult(path: String): Single<WebResult>

    fun openPage(path: String)

    //  结果（响应码 + 文案），响应码 8 表示成功
    data class WebResult(
        val code: Int,
        val message: String
    ) {
        val isSuccessful: Boolean
            get() = code == 8
    }
}
