/*
 * Starts a splash screen that reads three string extras into mode, targetRoute and targetParam,
 * builds a SplashInit sequence with two checkers, and runs it in a coroutine on activityScope. The
 * first checker suspends until a startup dialog succeeds, a link-open callback reports NO_NET or
 * PROCESSED, or, for any other mode, immediately. The second asks AdData for a route name and,
 * when one is returned, sets a RouteDataRepo flag, finishes this activity and navigates there.
 * Launcher writes its arguments under the same three keys in the same order, so argument position
 * decides which field each value fills.
 */
package com.daldavel

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base2.BaseActivity as TabHostActivity
import app.nav.fragment.RouteContextWrapper
import app.core.base.common.page.splash.SplashInit
import app.nav.store.FragmentStore as RouteDataRepo
import app.core.base.common.service.locator.BaseApp
import app.core.base.common.service.locator.api.AppService
import app.core.base.stats.events.message.AnalyticsEvents
import app.recents.Analytics
import app.feature.launch.route.ad.AdData
import app.feature.launch.route.ad.SplashMode
import app.text.crypt.str.decode.StringDecoder
import app.download.request.ResultCode
import app.widget.ui.dialog.StartupDialog
import app.dialog.show.LinkLauncher
import app.device.system.WindowStyler
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

@Route(path = "/open/fragment/splash")
class SplashActivity : TabHostActivity() {
    /**
     * Chooses the branch of the first checker; empty, or any value other than DIALOG or LINK,
     * resumes at once.
     */
    @JvmField
    var mode = ""
    @JvmField
    var targetRoute = ""
    @JvmField
    var targetParam = ""

    override fun onInit() {
        // Fields autowired here are then overwritten from the intent below, so intent extras
        // decide the final values.
        val autowiredService = ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?
        autowiredService?.autowire(this)
        // Each key must match the decoder call at the same position in Launcher; a missing extra
        // becomes an empty string.
        intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 231)).also { mode = it ?: "" }
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 133)).also { targetRoute = it ?: "" }
        intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 182)).also { targetParam = it ?: "" }

        WindowStyler.setImmersiveStatusBar(window)

        val splashInit = SplashInit
        val scope = activityScope
        val splash = splashInit.create()

        splash.addChecker(object : SplashInit.Checker {
            // The coroutine resumes only through resumer, so each branch must call it for the
            // checker to return true.
            override suspend fun check(): Boolean = suspendCoroutine { continuation ->
                val resumer = SplashInit.DelegatingContinuation(continuation)
                when (mode) {
                    SplashMode.DIALOG.value -> {
                        StartupDialog.getInstance().show(supportFragmentManager).subscribeBy(
                            onSuccess = {
                                resumer.resume(true)
                            },
                        )
                    }
                    // FAILED and INVALID only send an analytics event and do not resume; other
                    // result codes do nothing.
                    SplashMode.LINK.value -> {
                        LinkLauncher.openUrlNow(this@SplashActivity, StringDecoder.decode(byteArrayOf(), 140)) {
                            when (it) {
                                ResultCode.FAILED -> Analytics.sendMessage(AnalyticsEvents.failedEvent())
                                ResultCode.INVALID -> Analytics.sendMessage(AnalyticsEvents.invalidEvent())
                                ResultCode.NO_NET, ResultCode.PROCESSED -> resumer.resume(true)
                                else -> {
                                }
                            }
                        }
                    }
                    else -> {
                        resumer.resume(true)
                    }
                }
            }
        })
        splash.addChecker(object : SplashInit.Checker {
            override suspend fun check(): Boolean {
                // The route name comes back through a callback; an empty name skips navigation.
                AdData.getInstance().resolve(targetRoute, targetParam) { routeName ->
                    if (routeName.isNotEmpty()) {
                        RouteDataRepo.getInstance().put(StringDecoder.decode(byteArrayOf(), 191), true)
                        RouteContextWrapper(this@SplashActivity).run {
                            val navigation = navigator.build(routeName)
                            // The activity finishes before navigating, and baseContext is used for
                            // the navigation call.
                            finish()
                            navigation.navigation(baseContext)
                        }
                    }
                }
                // Returns false whether or not a route was found.
                return false
            }
        })
        // launch returns immediately, so onInit ends before the checkers run.
        scope.launch {
            splash.execute()
        }
    }

    class Launcher {
        fun startActivity(context: Context, vararg urls: String) {
            val keys = arrayOf(
                NativeStringDecoder.decodeString(byteArrayOf(), 231),
                StringDecoder.decode(byteArrayOf(), 133),
                NativeStringDecoder.decodeString(byteArrayOf(), 182),
            )
            val intent = Intent(context, SplashActivity::class.java)
            // Arguments beyond three are dropped; for startActivity(ctx, "a", "b") mode is "a",
            // targetRoute "b" and targetParam stays empty.
            urls.take(keys.size).forEachIndexed { i, url -> intent.putExtra(keys[i], url) }
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        /**
         * Looks up an AppService from BaseApp by a decoded name.
         */
        private fun service(): AppService = BaseApp.obtainService(StringDecoder.decode(byteArrayOf(), 243))
    }
}
