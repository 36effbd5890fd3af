/*
 * Fragment whose view comes from TabPageBinding and that sets up no views or listeners; it caches
 * findViewById results by id and empties the cache when its view is destroyed.
 */
package app.ui.binding.mapper

import android.view.View
import app.ui.base2.BindingFragment
import app.ui.pages.tab.page.databinding.TabPageBinding

class TabPageFragment : BindingFragment<TabPageBinding>() {
    val viewCache36 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache36.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun initViews() {}

    override fun initListeners() {}

    override fun createBinding(): TabPageBinding {
        return TabPageBinding.inflate(layoutInflater)
    }

    override fun findCachedView(viewId: Int): View? {
        return viewCache36.getOrPut(viewId) {
            // When there is no view or no match, the method returns null and caches nothing, so a
            // later call looks up the id again.
            getView()?.findViewById(viewId) ?: return null
        }
    }
}
