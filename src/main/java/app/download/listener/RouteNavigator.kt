/*
 * Opens routed pages and fragments through ARouter and hands them a RouteParams value. The params
 * travel one of two ways: getService and navigate put them in the shared FragmentStore before
 * navigating, so the target can read them back, while getFragment attaches them as string extras
 * on the Postcard. Every store key and route path is decoded from a byte array at call time.
 */
package app.download.listener

import android.content.Context
import app.ui.dialog3.BaseDialogFragment
import app.core.base.common.fragment.store.holder.FragmentStore
import app.base2.ViewCacheFragment
import app.nav.fragment.RouteContextWrapper
import app.core.base.common.log.ad.AdLogger
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.text.codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.guard.strings.codec.StringCipher
import com.daldavel.WebPageActivity

object RouteNavigator {

    /**
     * Mutable holder for one route request; only url is required, and the other fields default to
     * an empty string or false.
     */
    data class RouteParams(

        var url: String,
        var routeGroup: String = "",
        var title: String = "",
        var tag: String = "",
        var enabled: Boolean = false

    ) {
        // Copies the route values onto the target page
        fun applyTo(targetObject: WebPageActivity) {
            targetObject.url = url
            targetObject.title = routeGroup
            targetObject.subtitle = tag
            targetObject.source = title
            targetObject.loaded = enabled
        }

        /**
         * Copies everything except routeGroup, which reaches the web UI only through
         * applyToToolbar.
         */
        fun applyToWebFragment(targetObject: SenseWebFragment) {
            targetObject.pageUrl = url
            targetObject.pageTag = tag
            targetObject.defaultUrl = title
            targetObject.loaded = enabled
        }

        fun applyToToolbar(targetObject: WebToolbarFragment) {
            targetObject.title = routeGroup
        }

    }

    /**
     * Decoded once, when the object is first loaded.
     */
    @JvmField
    val LOG_TAG = StringCipher.decrypt(
        byteArrayOf(), 150
    )

    @JvmField
    val CONTEXT_TAG = StringCipher.decrypt(byteArrayOf(), 212)

    @JvmStatic
    fun getService(context: Context?, routeParams: RouteParams): ViewCacheFragment {

        // Stored before navigation() runs, so the fragment it creates can already find these
        // params in the store.
        FragmentStore.getInstance()
            .put(StringCipher.decrypt(byteArrayOf(), 243), routeParams)
        val router: Router = Router.getInstance()

        val webViewFragment =
            router.build(StringCipher.decrypt(byteArrayOf(), 48)).navigation()

        // The unchecked cast throws if navigation returns null or a different type.
        return webViewFragment as ViewCacheFragment
    }

    @JvmStatic
    fun getFragment(
        context: Context?,
        routeParams: RouteParams
    ): BaseDialogFragment? {
        val router: Router = Router.getInstance()
        val postcard =
            router.build(StringDecoder.decode(byteArrayOf(), 124))
                .withString(StringCipher.decrypt(byteArrayOf(), 53), routeParams.url)
                .withString(StringDecoder.decode(byteArrayOf(), 117), routeParams.routeGroup)
        // The tag is only passed when one is set
        if (routeParams.tag.length > 0) postcard.withString(
            StringDecoder.decode(
                byteArrayOf(), 105
            ), routeParams.tag
        )
        val webViewFragment = postcard.navigation()
        // Gives null rather than throwing when the route does not produce a BaseDialogFragment.
        return if (webViewFragment is BaseDialogFragment) webViewFragment else null
    }

    @JvmStatic
    fun navigate(
        paramContext: Context?,
        routeParams: RouteParams
    ) {
        // Stores the params under a key separate from getService's before logging the url and
        // navigating.
        FragmentStore.getInstance()
            .put(
                StringDecoder.decode(
                    byteArrayOf(), 203
                ), routeParams
            )

        AdLogger.log(
            StringCipher.decrypt(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 90)
                    + routeParams.url
        )

        // A non-null context is wrapped so that the wrapper's own navigator starts the route from
        // its base context. A null context falls back to a different path on the global router,
        // with no context.
        if (paramContext != null) {
            val routeContext =
                RouteContextWrapper(paramContext)
            val path = StringDecoder.decode(byteArrayOf(), 80)
            val postcard: Postcard = routeContext.navigator.build(path)
            postcard.navigation(routeContext.baseContext)
        } else {
            // Without a context, navigate through the global router
            val router: Router = Router.getInstance()
            router
                .build(StringDecoder.decode(byteArrayOf(), 15))
                .navigation()
        }
    }
}
