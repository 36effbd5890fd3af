/*
 * Context wrapper that builds ARouter routes and launches them from its wrapped context.
 */
package app.nav.fragment

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.Postcard

class RouteContextWrapper(
    base: Context,
) : ContextWrapper(base) {
    val navigator: Router = Router.getInstance()

    fun router(): Router = navigator

    /**
     * Builds a postcard for routePath and lets block set extras or flags on it. It then navigates
     * from the base context and returns what the navigation call yields.
     */
    fun navigate(
        routePath: String,
        block: Postcard.() -> (Unit),
    ): Any? {
        val postcard: Postcard = navigator.build(routePath)
        postcard.block()
        return postcard.navigation(baseContext)
    }
}

typealias ArouterContext = RouteContextWrapper
