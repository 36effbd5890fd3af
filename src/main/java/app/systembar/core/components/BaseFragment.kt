/*
 * Calls initSystemBar once the view exists, unless a subclass returns false from
 * isSystemBarEnabled. By default the check returns true and the hook does nothing.
 */
package app.systembar.core.components

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    open fun isSystemBarEnabled(): Boolean = true

    open fun initSystemBar() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSystemBarEnabled()) {
            initSystemBar()
        }
    }
}
