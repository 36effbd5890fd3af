/*
 * Holds a volatile initialized flag and an optional logger, and returns the ARouter singleton.
 */
package app.router.engine.api.launcher

import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

object Router {
    @Volatile
    var initialized: Boolean = false

    var logger: ILogger? = null

    fun getInstance(): ARouter = ARouter.getInstance()
}
