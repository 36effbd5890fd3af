/*
 * Shows a splash screen that plays a loading animation and then chains task observers through
 * TaskFacade until one of them opens InfoActivity. onCreate logs analytics events and common
 * parameters, then plays the animation. When the animation ends, it shows the loading group and
 * calls startLoading. startLoading observes one task and, depending on whether that task changes
 * or is cleared, observes a second task with SplashPlainListener or SplashLoggingListener. Those
 * listeners hide the loading group, start InfoActivity and finish this activity.
 */
package com.app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import analytics.api.AnalyticsManager
import app.dialog.base.BaseBindingActivity
import app.dialog.base.BaseViewModel
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade
import app.shape.LoadingBinding
import app.navigation.page.view.presenter.factory.PresenterFactory
import app.recents.Analytics
import app.security.builder.factory.StringBuilderHelper
import app.security.strings.codec.decoder.StringDecoder
import com.OO.oO.errors.InfoActivity
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * binding, which holds loadingAnimation and loadingGroup, comes from BaseBindingActivity.
 */
class SplashActivity : BaseBindingActivity<LoadingBinding, BaseViewModel>(){

    override fun isImmersive(): Boolean = true

    /**
     * AtomicInteger keeps the increments consistent even if the resume and clear callbacks arrive
     * on different threads.
     */
    private val finishedCount = AtomicInteger(0)

    /**
     * Calls PresenterFactory.create on every use; nothing here keeps the returned presenter.
     */
    private fun getPresenter(): PresenterFactory.Presenter = PresenterFactory.create(NativeStringDecoder.decodeString(byteArrayOf(), 195))

    private fun startLoading() {
        // Logs one event with two key-value pairs on every startLoading call, before any task is
        // observed.
        Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 101), mapOf(
            NativeStringDecoder.decodeString(byteArrayOf(), 40) to NativeStringDecoder.decodeString(byteArrayOf(), 23),
            StringDecoder.decodeString(byteArrayOf(), 59) to NativeStringDecoder.decodeString(byteArrayOf(), 247)
        ))

        // Observes the first task with this activity as owner; the callback that fires decides
        // which second task is observed and which listener handles it.
        TaskFacade.holder.facade.observeTask(this, NativeStringDecoder.decodeString(byteArrayOf(), 177), object : EventLogger() {
            override fun onChanged(value: DownloadRequest) {
                // A changed first task leads to SplashPlainListener, whose timeout keeps only the
                // base behaviour.
                TaskFacade.holder.facade.observeTask(this@SplashActivity, NativeStringDecoder.decodeString(byteArrayOf(), 32), SplashPlainListener(this@SplashActivity))
            }

            override fun onCleared(value: DownloadRequest) {
                // A cleared first task leads to SplashLoggingListener, which also reports when the
                // second task times out.
                TaskFacade.holder.facade.observeTask(this@SplashActivity, StringDecoder.decodeString(byteArrayOf(), 210), SplashLoggingListener(this@SplashActivity))
            }

            override fun onTimeout(value: DownloadRequest) {
                super.onTimeout(value)
                // On timeout the base handling runs first, then a report is made; no second task
                // is observed, so this path never navigates.
                StringBuilderHelper.report(byteArrayOf(), 161, NativeStringDecoder.decodeString(byteArrayOf(), 15), StringDecoder.decodeString(byteArrayOf(), 121))
            }
        })
    }

    // Each finished task bumps the counter and starts loading again.
    private fun registerCallbacks() {
        // The resume and clear callbacks act the same way: each counts one finished event and
        // restarts startLoading.
        TaskFacade.holder.facade.unbindTask(this, StringDecoder.decodeString(byteArrayOf(), 58), object : EventLogger() {
            override fun onResumed(value: DownloadRequest) {
                finishedCount.incrementAndGet()
                startLoading()
            }

            override fun onCleared(value: DownloadRequest) {
                finishedCount.incrementAndGet()
                startLoading()
            }
        })

        // Mirrors the registration above for a different task key, sharing the same counter.
        TaskFacade.holder.facade.unbindTask(this, NativeStringDecoder.decodeString(byteArrayOf(), 179), object : EventLogger() {
            override fun onResumed(value: DownloadRequest) {
                finishedCount.incrementAndGet()
                startLoading()
            }

            override fun onCleared(value: DownloadRequest) {
                finishedCount.incrementAndGet()
                startLoading()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StringBuilderHelper.report(byteArrayOf(), 229, StringDecoder.decodeString(byteArrayOf(), 8), NativeStringDecoder.decodeString(byteArrayOf(), 22))
        Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 189),
            mapOf(NativeStringDecoder.decodeString(byteArrayOf(), 156) to StringDecoder.decodeString(byteArrayOf(), 4),
                NativeStringDecoder.decodeString(byteArrayOf(), 65) to NativeStringDecoder.decodeString(byteArrayOf(), 43))
        )
        // Common parameters are set before the animation starts, so they come before every event
        // logged in startLoading.
        AnalyticsManager.getInstance().trackCommonParameter(
            mapOf(StringDecoder.decodeString(byteArrayOf(), 149) to NativeStringDecoder.decodeString(byteArrayOf(), 140),
                NativeStringDecoder.decodeString(byteArrayOf(), 58) to StringDecoder.decodeString(byteArrayOf(), 204)
            )
        )

        // The listener is attached before playAnimation, so the start and end callbacks cannot be
        // missed.
        binding.loadingAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                getPresenter().log(StringDecoder.decodeString(byteArrayOf(), 22))
                binding.loadingGroup.visibility = View.VISIBLE
                startLoading()
                // Removes only update listeners; the animator listener added here stays attached.
                binding.loadingAnimation.removeAllUpdateListeners()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Once the animation starts, the bitmap under the given id is replaced with the
                // launcher icon decoded from resources.
                binding.loadingAnimation.updateBitmap(StringDecoder.decodeString(byteArrayOf(), 201), BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            }
        })

        // Loading only begins from onAnimationEnd, so no task is observed until the animation
        // finishes.
        binding.loadingAnimation.playAnimation()
    }

    // Hides the loading group and opens InfoActivity.
    class SplashPlainListener(private val activity: SplashActivity) : EventLogger() {
        override fun onChanged(value: DownloadRequest) {
            // The loading group is hidden before navigating.
            activity.binding.loadingGroup.visibility = View.GONE
            activity.startActivity(Intent(activity, InfoActivity::class.java))
            // finish after startActivity removes the splash, so back navigation does not return to
            // it.
            activity.finish()
        }

        override fun onCleared(value: DownloadRequest) {
            // A cleared task navigates exactly as a changed one does.
            activity.binding.loadingGroup.visibility = View.GONE
            activity.startActivity(Intent(activity, InfoActivity::class.java))
            activity.finish()
        }
    }

    // Like SplashPlainListener, and also reports a timeout.
    class SplashLoggingListener(private val activity: SplashActivity) : EventLogger() {
        override fun onChanged(value: DownloadRequest) {
            // Same navigation as SplashPlainListener for a changed task.
            activity.binding.loadingGroup.visibility = View.GONE
            activity.startActivity(Intent(activity, InfoActivity::class.java))
            activity.finish()
        }

        override fun onCleared(value: DownloadRequest) {
            // Same navigation for a cleared task.
            activity.binding.loadingGroup.visibility = View.GONE
            activity.startActivity(Intent(activity, InfoActivity::class.java))
            activity.finish()
        }

        override fun onTimeout(value: DownloadRequest) {
            super.onTimeout(value)
            // A timeout only reports; it neither hides the loading group nor navigates.
            StringBuilderHelper.report(byteArrayOf(), 195, StringDecoder.decodeString(byteArrayOf(), 223), StringDecoder.decodeString(byteArrayOf(), 177))
        }
    }
}
