/*
 * Overlays an inflated layout on an Activity by adding it to the window's decor view, where it
 * starts hidden. show and hide switch its visibility, and a tap on the overlay hides it while
 * isDismissOnTap is true.
 */
package app.dialog.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class OverlayView(
    activity: Activity,
    @LayoutRes layoutRes: Int, listener: OnInflatedListener? = null
) {

    var isDismissOnTap = true
    private var contentView: View? = null

    init {

        val rootView = activity.window.decorView as FrameLayout
        contentView = LayoutInflater.from(activity).inflate(
            layoutRes,
            rootView, false
        )
        // Starts GONE, while hide() later uses INVISIBLE; isVisible treats only VISIBLE as shown.
        contentView!!.visibility = View.GONE
        contentView!!.setOnClickListener { v: View? ->
            if (isDismissOnTap) {
                hide()
            }
        }
        rootView.addView(contentView)

        if (listener != null) {
            listener.onInflated(contentView)
        }
    }

    open fun show() {
        contentView!!.visibility = View.VISIBLE
    }

    open fun hide() {
        contentView!!.visibility = View.INVISIBLE
    }

    fun isVisible() = contentView!!.visibility == View.VISIBLE

    /**
     * Only swaps the reference that show, hide and isVisible act on; the new view is not added to
     * the window.
     */
    fun setContentView(contentView: View) {
        this.contentView = contentView
    }

    fun getContentView(): View {
        return contentView!!
    }

    interface OnInflatedListener {

        fun onInflated(view: View?)
    }
}
