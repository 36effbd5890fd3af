/*
 * Forwards each animation frame's value to the scan fragment's animation view; the animator must
 * produce Float values, or the cast throws.
 */
package app.download.plugin.module

import android.animation.ValueAnimator

class ProgressUpdateListener(private val fragment: StorageScanFragment) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        fragment.binding.animationView.setProgress(progress)
    }
}
