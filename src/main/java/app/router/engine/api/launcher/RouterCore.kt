/*
 * Shared, mutable router state: a logger that starts as DefaultLogger, a context, handler and
 * interceptor service that start null, an executor from DefaultPoolExecutor, and an initialized
 * flag. Only initialized is volatile.
 */
package app.router.engine.api.launcher

import android.content.Context
import android.os.Handler
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.alibaba.android.arouter.utils.DefaultLogger
import java.util.concurrent.ThreadPoolExecutor

object RouterCore {
    var logger: ILogger = DefaultLogger()

    var context: Context? = null

    val executor: ThreadPoolExecutor = DefaultPoolExecutor.getInstance()

    @Volatile
    var initialized: Boolean = false

    var handler: Handler? = null

    var interceptorService: InterceptorService? = null
}
