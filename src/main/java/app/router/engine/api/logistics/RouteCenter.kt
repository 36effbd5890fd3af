/*
 * Initializes ARouter with the application context. context.applicationContext must be an
 * Application, or the cast throws ClassCastException.
 */
package app.router.engine.api.logistics

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.ThreadPoolExecutor

object RouteCenter {
    fun init(context: Context, executor: ThreadPoolExecutor) {
        ARouter.init(context.applicationContext as Application)
    }
}
