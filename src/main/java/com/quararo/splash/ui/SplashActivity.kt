/*
 * Splash screen that plays two Lottie animations back to back and then opens the next activity.
 * onCreate reads a play time in seconds and hands it to playLoop, which repeats the first
 * animation for about that long. The first animation's end listener calls playOnce, which plays a
 * second animation once and then forwards selected intent extras to the target activity. Each
 * stage removes its own listener before moving on, and onClosed stops the chain.
 */
package com.quararo.splash.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import app.service.state.StateHelper
import app.ui.base.BaseAdActivity
import app.analytics.intent.IntentReporter
import app.activity.tracker.ActivityTracker
import app.strings.codec.impl.bytes.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import com.session.SessionManager

class SplashActivity : BaseAdActivity() {
    /**
     * Assigned in onCreate, so onClosed must not run before onCreate.
     */
    private lateinit var animationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.oau)
        IntentReporter.sendIntentDefaults(intent)

        // Seconds of looping before the final animation; falls back to 5 when there is no payload
        // or no value.
        val midLottieTime = SessionManager.getInstance().sessionPayload?.midLottieTime ?: 5
        animationView = findViewById<LottieAnimationView>(R.id.b8k)!!
        playLoop(midLottieTime, animationView)
    }

    private fun playLoop(playTime: Int, view: LottieAnimationView) {
        // Integer division: with the default 5 seconds, (5 - 1) * 1000 / 450 = 8 repeats, and a
        // play time of 1 gives 0.
        val repeatCount = (playTime - 1) * 1000 / FRAME_INTERVAL_MS
        view.setImageAssetsFolder(NativeStringDecoder.decodeString(byteArrayOf(), 125))
        view.repeatCount = repeatCount
        view.setAnimation(StringDecoder.decodeString(byteArrayOf(), 2))
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removed first so that the end of the next animation does not call playOnce
                // again.
                view.removeAllAnimatorListeners()
                playOnce(view)
            }
        })
        view.playAnimation()
    }

    override fun onClosed() {
        // Stops the animation and detaches the end listeners that would otherwise advance to the
        // next stage or start the target activity.
        animationView.cancelAnimation()
        animationView.removeAllAnimatorListeners()
    }

    private fun playOnce(view: LottieAnimationView) {
        view.setAnimation(StringDecoder.decodeString(byteArrayOf(), 30))
        // Zero repeats, so the second animation ends after a single run.
        view.repeatCount = 0
        view.playAnimation()
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                IntentReporter.sendIntentExtras(intent)
                // A target class from the session config takes precedence, and otherwise the app's
                // launcher activity is used.
                val targetClass = SessionManager.getInstance().config?.targetClass
                    ?: StateHelper.findLauncherActivityClass(
                        ActivityTracker.context
                    )
                // Copies four string extras from the incoming intent under new keys and adds one
                // fixed value; a missing incoming extra is copied as null.
                val targetIntent = Intent(this@SplashActivity, targetClass).apply {
                    putExtra(StringDecoder.decodeString(byteArrayOf(), 232), this@SplashActivity.intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 55)))
                    putExtra(StringDecoder.decodeString(byteArrayOf(), 192), this@SplashActivity.intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 148)))
                    putExtra(StringDecoder.decodeString(byteArrayOf(), 169), this@SplashActivity.intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 37)))
                    putExtra(StringDecoder.decodeString(byteArrayOf(), 236), this@SplashActivity.intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 163)))
                    putExtra(StringDecoder.decodeString(byteArrayOf(), 174), NativeStringDecoder.decodeString(byteArrayOf(), 24))
                }
                startActivity(targetIntent)
            }
        })
    }

    companion object {
        /**
         * 900 / 2 = 450 ms, the divisor that turns the play time into a repeat count.
         */
        private const val FRAME_INTERVAL_MS = 900 / 2
    }
}
