/*
 * Shows a list of usage items in a RecyclerView built in code. On each resume it asks the view
 * model whether data is already loaded and whether usage access is granted, and only when both
 * checks allow it does it collect usage and pass the items to the adapter.
 */
package app.usage.traffic.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.usage.traffic.main.viewmodel.ItemListViewModel
import oooO0oo0.OOOO.OOOO.oooO0oo0.appinfo.ItemListAdapter

class ItemListFragment : Fragment() {

    /**
     * Created with the fragment rather than the view, so the same adapter and its list survive
     * view recreation.
     */
    private val adapter = ItemListAdapter()

    /**
     * Lazy, so ViewModelProvider(this) is first called on use in onResume, after the fragment is
     * attached.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ItemListViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ItemListFragment.adapter
        }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Checked on every resume, so granting usage access elsewhere and coming back loads the
        // list on the next resume while loaded is still false.
        if (!viewModel.loaded && viewModel.hasUsageAccess(context)) {
            adapter.setList(viewModel.collectUsage(context).items)
        }
    }
}
