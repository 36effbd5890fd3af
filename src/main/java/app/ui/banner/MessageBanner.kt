/*
 * Shows a title-less dialog with a spinner beside a text line, and outside touches never close it.
 * setMessage and show(message) set the text and open the dialog if it is not already showing,
 * while update changes only the text. setVisible hides the window's decor view without dismissing
 * the dialog, and setClosable switches back-key cancelling.
 */
package app.ui.banner

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class MessageBanner(context: Context) : Dialog(context) {

    private val messageView = TextView(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px on each side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
        })
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String?) {
        messageView.text = message
        if (!isShowing) show()
    }

    fun show(message: String?) = setMessage(message)

    fun update(message: String) {
        messageView.text = message
    }

    fun setVisible(visible: Boolean) {
        window?.decorView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClosable(closable: Boolean) {
        setCancelable(closable)
    }
}
