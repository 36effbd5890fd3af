/*
 * Routes an incoming intent URI by its path. An empty path ends the activity. A path with at least
 * three segments is matched against the Ad entries by key and forwarded through ARouter, with the
 * key, the third segment and the raw query as string extras. Any other path goes to
 * DeeplinkLoader, whose callback builds a route from the returned code. Each branch finishes the
 * activity, except the loader branch, which finishes only when its callback gets a non-empty code.
 */
package com.solrivex.attribution

import app.base.lib.core.ui.page.TabHostActivity
import app.nav.fragment.RouteContextWrapper
import app.nav.store.FragmentStore
import app.core.common.framework.log.util.LogFactory
import app.navigation.module.shared.deeplink.Ad
import app.navigation.module.shared.deeplink.DeeplinkLoader
import com.alibaba.android.arouter.launcher.ARouter as Router

class UriRouteActivity : TabHostActivity() {

    companion object {
        /**
         * A custom getter, so LogFactory.getLogger is called again on every access rather than
         * once.
         */
        private val router: LogFactory.AdLogger
            get() = LogFactory.getLogger(
                com.Oo.oo.OOoO.NativeStringDecoder.decodeString(
                    byteArrayOf(),
                    117
                )
            )
    }

    override fun onInit() {
        val action = intent.data
        val uriPath = action?.path
        // This reads the same URI as action, so uriQuery is null whenever action is null.
        val uriQuery = intent.data?.query

        // A null or empty path has nothing to route, so the activity logs an error and closes
        // without starting anything.
        if (uriPath.isNullOrEmpty()) {
            router.error(com.Oo.oo.OOoO.NativeStringDecoder.decodeString(byteArrayOf(), 46))
            finish()
            return
        }
        val hookSecond = app.text.crypt.impl.core.StringDecoder.decode(
            byteArrayOf(),
            245
        )
        val hookFirst = com.Oo.oo.OOoO.NativeStringDecoder.decodeString(
            byteArrayOf(),
            23
        )
        app.text.hook.impl.StringDecoderHook.onDecode(byteArrayOf(), 154, hookFirst, hookSecond)
        router.info(
            com.Oo.oo.OOoO.NativeStringDecoder.decodeString(
                byteArrayOf(),
                121
            ) + uriPath
        )
        // Only segments[1] and segments[2] are read below. Index 0 is never used.
        val segments =
            uriPath.split(*emptyArray<String>())
        // Paths with at least three segments name an ad source directly; others go through the deeplink loader.
        if (segments.size >= 3) {
            router.info(
                app.text.crypt.impl.core.StringDecoder.decode(
                    byteArrayOf(),
                    35
                ) + segments[1] +
                        app.text.crypt.impl.core.StringDecoder.decode(
                            byteArrayOf(),
                            62
                        ) + segments[2]
            )
            // This is a linear scan that keeps the first Ad whose key equals segments[1], so with
            // duplicate keys the earliest entry wins. If nothing matches, adSource stays null and
            // the path is only logged.
            var adSource: Ad? = null
            for (source in Ad.values()) {
                if (source.key == segments[1]) {
                    adSource = source
                    break
                }
            }
            if (adSource != null) {
                Router.getInstance()
                    .build(
                        app.text.crypt.impl.core.StringDecoder.decode(
                            byteArrayOf(),
                            140
                        )
                    )
                    .withString(
                        app.text.crypt.impl.core.StringDecoder.decode(
                            byteArrayOf(),
                            132
                        ), adSource.key
                    )
                    .withString(
                        app.text.crypt.impl.core.StringDecoder.decode(
                            byteArrayOf(),
                            153
                        ), segments[2]
                    )
                    .withString(
                        com.Oo.oo.OOoO.NativeStringDecoder.decodeString(
                            byteArrayOf(),
                            29
                        ),
                        uriQuery
                    )
                    .navigation()
                // This finish comes after navigation() has been called, so the target route is
                // started before this activity closes.
                finish()
            } else {
                router.info(
                    com.Oo.oo.OOoO.NativeStringDecoder.decodeString(
                        byteArrayOf(),
                        171
                    ) + uriPath
                )
                finish()
            }
        } else {
            // With an empty code the callback does nothing, so this activity is neither navigated
            // away from nor finished.
            DeeplinkLoader.loader.load(uriPath, uriQuery) { code ->
                if (code.isNotEmpty()) {
                    // The boolean flag is stored before the route is built, so it is already set
                    // when navigation starts.
                    FragmentStore.getInstance()
                        .put(
                            app.text.crypt.impl.core.StringDecoder.decode(
                                byteArrayOf(),
                                165
                            ), true
                        )
                    // The wrapper's navigator builds the postcard for the code, and the wrapper's
                    // baseContext is what navigation() receives.
                    val wrapper =
                        RouteContextWrapper(this@UriRouteActivity)
                    val postcard = wrapper.navigator
                        .build(code)
                    // The activity finishes first, and only then is postcard.navigation() called,
                    // using the wrapper's baseContext.
                    this@UriRouteActivity.finish()
                    postcard.navigation(wrapper.baseContext)
                }
            }
        }
    }
}
