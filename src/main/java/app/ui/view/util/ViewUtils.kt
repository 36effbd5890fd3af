/*
 * Helpers for views: detaching from the parent, toggling visibility, showing or hiding the soft
 * keyboard through InputMethodManager, acting on a holder's adapter position, and replacing layout
 * params. observeKeyboard adds a global layout listener that runs scrollAboveKeyboard on every
 * layout pass, scrolling the view so that the anchor's bottom sits at the visible bottom edge
 * while the keyboard is up.
 */
package app.ui.view.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

object ViewUtils {
    // The keyboard counts as shown once it hides more than a quarter of the root view
    @JvmStatic
    private fun scrollAboveKeyboard(view: View, anchor: View, onShown: (() -> Unit)?, onHidden: (() -> Unit)?) {
        val windowVisibleRect = Rect()
        view.getWindowVisibleDisplayFrame(windowVisibleRect)
        // Pixels of the root view below the visible frame, i.e. covered by the keyboard or system
        // bars.
        val blocked = view.rootView.height - windowVisibleRect.bottom
        // E.g. a root 2000 px tall with visible bottom 1200 is blocked by 800 px, which is more
        // than 500, so the keyboard counts as shown.
        val keyboardShown = blocked > view.rootView.height / 4
        if (keyboardShown) {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            // E.g. an anchor at y 1100 that is 200 px tall, with visible bottom 1200, scrolls the
            // view by 100.
            view.scrollTo(0, location[1] + anchor.height - windowVisibleRect.bottom)
            onShown?.invoke()
        } else {
            onHidden?.invoke()
            view.scrollTo(0, 0)
        }
    }

    @JvmStatic
    fun removeFromParent(view: View): Boolean {
        val parent = view.parent
        // A parent that is not a ViewGroup leaves the view attached and returns false.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
            return true
        }
        return false
    }

    @JvmStatic
    fun View.setGone() {
        this.visibility = View.GONE
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        (view.context.getSystemService(NativeStringDecoder.decode(byteArrayOf(), 114)) as InputMethodManager).showSoftInput(view, 0)
    }

    @JvmStatic
    fun RecyclerView.ViewHolder.invokeWithAdapterPosition(action: (Int) -> Unit): Int {
        val p = this.adapterPosition
        // NO_POSITION means the holder has no current adapter position; the action is skipped but
        // that value is still returned.
        if (p != RecyclerView.NO_POSITION) {
            action.invoke(p)
        }
        return p
    }

    @JvmStatic
    fun observeKeyboard(view: View, anchor: View, onShown: (() -> Unit)? = null, onHidden: (() -> Unit)? = null) {
        // Every call adds another listener, and none is removed here.
        view.viewTreeObserver.addOnGlobalLayoutListener { scrollAboveKeyboard(view, anchor, onShown, onHidden) }
    }

    @JvmStatic
    fun View.setVisible() {
        this.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 254)) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun View.updateLayoutParams(action: (ViewGroup.LayoutParams) -> ViewGroup.LayoutParams): ViewGroup.LayoutParams? {
        var params = layoutParams
        if (params != null) {
            // The action may return the same or a new params object; it is assigned back and
            // requestLayout applies it, while null params leave the view untouched and return
            // null.
            params = action.invoke(params)
            layoutParams = params
            requestLayout()
        }
        return params
    }
}
