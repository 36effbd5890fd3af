/*
 * Shows the scan screen. It measures the used storage of the data directory and runs a
 * three-second percent animation, and when the animation ends it sets the activity-shared
 * selection to DIALOG.
 */
package app.download.plugin.module

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.download.plugin.module.storage.databinding.StorageScanBinding
import app.download.viewmodel.FragmentKind
import app.download.viewmodel.SelectionViewModel
import app.download.viewmodel.StorageViewModel
import app.viewmodel.base.BaseViewModel

class StorageScanFragment : Fragment() {

    lateinit var binding: StorageScanBinding

    /**
     * Scoped to the activity so sibling fragments share the same selection. It is typed as the
     * base class and cast where it is used.
     */
    val viewModel: BaseViewModel by lazy { ViewModelProvider(requireActivity())[SelectionViewModel::class.java] }

    /**
     * Scoped to this fragment, so each instance gets its own scan state.
     */
    val storageViewModel: StorageViewModel by lazy { ViewModelProvider(this)[StorageViewModel::class.java] }

    private var animator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StorageScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selection = viewModel as SelectionViewModel
        selection.selectedItemLiveData.observe(viewLifecycleOwner, ShowDialogObserver(this))
        storageViewModel.progressLiveData.observe(viewLifecycleOwner, SizeTextObserver(this))
        // The scan is synchronous; progressLiveData is driven by the animator below, not by the
        // scan.
        storageViewModel.scan(Environment.getDataDirectory())
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            addUpdateListener(ProgressUpdateListener(this@StorageScanFragment))
            // Maps animation progress to a percent, so 0.456 becomes 45.
            addUpdateListener { storageViewModel.progressLiveData.value = ((it.animatedValue as Float) * 100).toInt() }
            doOnEnd { selection.selectedItemLiveData.value = FragmentKind.DIALOG }
            start()
        }
    }

    override fun onDestroyView() {
        // Listeners are removed first because cancel also fires end callbacks, which would
        // otherwise switch the selection after the view is gone.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDestroyView()
    }
}
