/*
 * Container screen that places StorageScanFragment in its frame and reacts to the activity-shared
 * selection through FragmentSwitchObserver.
 */
package app.download.plugin.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.plugin.module.storage.databinding.StorageSummaryBinding
import app.download.viewmodel.SelectionViewModel
import app.viewmodel.base.BaseViewModel

class StorageSummaryFragment : Fragment() {

    lateinit var binding: StorageSummaryBinding

    /**
     * Activity scope shares this selection with the child scan fragment.
     */
    val viewModel: BaseViewModel by lazy { ViewModelProvider(requireActivity())[SelectionViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StorageSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation, because after recreation the child fragment manager
        // restores the scan fragment itself. Replacing it again would start a fresh scan.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(binding.container.id, StorageScanFragment()).commit()
        }
        (viewModel as SelectionViewModel).selectedItemLiveData.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }
}
