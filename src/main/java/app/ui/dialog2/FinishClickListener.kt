/*
 * Click handler that dismisses the dialog and then finishes every tracked activity, skipping null
 * entries.
 */
package app.ui.dialog2

import android.view.View
import app.fragment.ActivityTracker

class FinishClickListener(private val dialog: PopupDialogFragment) : View.OnClickListener {


    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        ActivityTracker.createdActivities.forEach {
            it?.finish()
        }
    }
}
