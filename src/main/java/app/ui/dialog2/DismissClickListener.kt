/*
 * Click handler that dismisses the given dialog, allowing state loss.
 */
package app.ui.dialog2

import android.view.View

class DismissClickListener(private val dialog: PopupDialogFragment) : View.OnClickListener{

    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
