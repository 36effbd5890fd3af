/*
 * Looks up a routed object by path through ARouter navigation; the result may be null.
 */
package app.sdk.core.services

import com.alibaba.android.arouter.launcher.ARouter

object ServiceRegistry {
    fun getService(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
