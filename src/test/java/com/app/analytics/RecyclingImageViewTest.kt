/*
 * Checks that a RecyclingImageView given a new drawable while detached from its window still shows
 * that drawable after it is attached again. The activity is fully set up and holds a FrameLayout
 * root, so addView and removeView cause real attach and detach.
 */
package com.app.analytics

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclingImageViewTest {

    @Test
    fun anImageSetWhileDetachedIsKeptOnReattach() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val view = RecyclingImageView(activity)
        view.setImageDrawable(ColorDrawable(Color.RED))
        // The first attach and detach happen with the red drawable in place, before the new one is
        // set.
        root.addView(view)
        root.removeView(view)

        val fresh = ColorDrawable(Color.BLUE)
        view.setImageDrawable(fresh)
        root.addView(view)

        // The view must hold the blue instance that was set while detached, not the earlier red
        // drawable.
        assertSame(fresh, view.drawable)
    }
}
