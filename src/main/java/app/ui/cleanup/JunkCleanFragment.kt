/*
 * A dialog fragment whose content is an empty FrameLayout, and a click anywhere on that layout is
 * handled by a DismissClickListener given this fragment. showDialog only forwards to show with the
 * same manager and tag.
 */
package app.ui.cleanup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.base2.BaseDialogFragment

class JunkCleanFragment : BaseDialogFragment() {

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context).apply {
        setOnClickListener(DismissClickListener(this@JunkCleanFragment))
    }

    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)
}
