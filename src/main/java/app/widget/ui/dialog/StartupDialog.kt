/*
 * Shows an alert with a single OK button and reports its dismissal through a Single. show adds the
 * fragment under a fixed tag and returns the subject. onDismiss then emits true for any dismissal,
 * so the value reports that the dialog closed, not a choice.
 */
package app.widget.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

class StartupDialog : DialogFragment() {
    /**
     * A SingleSubject keeps its first value, so later dismissals change nothing, and subscribers
     * that arrive afterwards still receive true.
     */
    private val result = SingleSubject.create<Boolean>()

    /**
     * The OK handler is empty because the button's built-in dismissal already leads to onDismiss,
     * which emits the result.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first so the fragment finishes its own dismissal handling before subscribers
        // are notified.
        super.onDismiss(dialog)
        result.onSuccess(true)
    }

    /**
     * Returns the subject itself, so every subscriber receives the same single true.
     */
    fun show(manager: FragmentManager): Single<Boolean> {
        show(manager, TAG)
        return result
    }

    companion object {
        private const val TAG = "StartupDialog"

        /**
         * Each call creates a new instance with its own subject.
         */
        @JvmStatic
        fun getInstance(): StartupDialog = StartupDialog()
    }
}
