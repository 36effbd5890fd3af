/*
 * Builder for one DRouter route: it holds a path and an argument Bundle, and navigate starts the
 * route with those arguments. In the result callback it records the returned fragment, the router
 * count and the elapsed time, then notifies the listener with itself.
 */
package app.navigation.action

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter

class FragmentRequestBuilder(val path: String) {

    val args: Bundle = Bundle()

    /**
     * bundle and createConfig both return the same args instance, so writes through any of them
     * are shared.
     */
    val bundle: Bundle get() = args

    val createConfig: Bundle get() = args

    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var view: View? = null

    var state: Int = 0
        private set

    var delay: Long = 0L
        private set

    fun navigate(context: Context, listener: RequestListener?) {
        val start = SystemClock.uptimeMillis()
        DRouter.build(path).putExtras(args).start(context) { result ->
            fragment = result.fragment
            state = result.routerSize
            // Elapsed uptime milliseconds between the call and the callback; e.g. start 1000 and
            // callback at 1250 gives delay 250.
            delay = SystemClock.uptimeMillis() - start
            listener?.onFinished(this)
        }
    }

    /**
     * navigation and launch are plain aliases that call navigate with the same arguments.
     */
    fun navigation(context: Context, listener: RequestListener?) = navigate(context, listener)

    fun launch(context: Context, listener: RequestListener?) = navigate(context, listener)
}
