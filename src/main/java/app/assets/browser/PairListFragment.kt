/*
 * Shows a list of title/description pairs in the recycler view that the base list fragment drives.
 * loadItems turns each pair from InfoItems into a PairItem row whose summary is its description.
 * createBinding must run before onActivityCreated or getRecyclerView, because both read the
 * lateinit binding. Child views found by resource id are memoized, and the memo is dropped when
 * the view is destroyed.
 */
package app.assets.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.info.InfoItems
import app.security.strings.codec.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import ui.binding2.BaseLayoutBinding

class PairListFragment : BaseListFragment() {
    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 34)

        @JvmStatic
        fun newInstance(): PairListFragment {
            // The bundle is empty; it is attached so that arguments is non-null from creation.
            val args = Bundle()
            val fragment = PairListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var binding: BaseLayoutBinding
    private val viewCache = mutableMapOf<Int, View>()

    override suspend fun loadItems(): ArrayList<BaseListFragment.ListEntry> {
        val list = ArrayList<BaseListFragment.ListEntry>()
        // requireContext throws when the fragment is not attached, so loading must happen while
        // attached.
        for ((title, description) in InfoItems.getInfoList(requireContext())) {
            addRow(list, PairItem(requireContext(), title, description))
        }
        return list
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BaseLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setText(StringDecoder.decode(byteArrayOf(), 115))
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.itemList
    }

    override fun findCachedView(resId: Int): View? {
        return viewCache.getOrPut(resId) {
            // A failed lookup returns null from findCachedView without storing anything, so a
            // missing id is looked up again on the next call.
            view?.findViewById(resId) ?: return null
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after teardown so Views from the old hierarchy are not returned for a new one.
        clearViewCache()
    }

    class PairItem(
        private val context: Context,
        val title: String,
        val subtitle: String
    ) : BaseListFragment.InfoRow(title) {
        override suspend fun loadSummary(): CharSequence {
            return subtitle
        }
    }

}
