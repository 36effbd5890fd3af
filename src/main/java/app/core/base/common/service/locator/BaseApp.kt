/*
 * Looks up a service by route path through ARouter and casts it to AppService. A null or
 * non-AppService result makes the cast throw.
 */
package app.core.base.common.service.locator

import app.core.base.common.service.locator.api.AppService
import com.alibaba.android.arouter.launcher.ARouter

object BaseApp {

    fun obtainService(path: String): AppService =
        ARouter.getInstance().build(path).navigation() as AppService
}
