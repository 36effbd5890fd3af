/*
 * Hosts a single child fragment inside a container layout and watches a selection shared with the
 * host activity. On view setup it builds a child fragment by a decoded name and shows it, or
 * finishes the activity if none can be built. The listener setup resets the shared selection and
 * reacts only to LAUNCH by presenting another fragment and closing the activity.
 */
package app.pag.animation

import androidx.fragment.app.createViewModelLazy
import app.device2.FragmentNavigator
import app.display.MessageDispatcher
import app.download.request.DownloadRequest
import app.download.viewmodel.FragmentKind
import app.download.viewmodel.SelectionViewModel
import app.events.listener.EventLogger
import app.nav.util.NavUtils.createFragment
import app.navigation.launch.presentFragment
import app.security.strings.StringDecoder
import app.tasks.proxy.TaskFacade
import app.ui.base2.BindingFragment
import app.ui.layout.FragmentContainerBinding
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R

class HostFragment : BindingFragment<FragmentContainerBinding>() {
    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 29)


    }

    override fun createBinding(): FragmentContainerBinding {
        return FragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        // Both the field and the LiveData are reset before observing: the view model is
        // activity-scoped, so a leftover LAUNCH would otherwise be delivered to the new observer
        // at once and close the activity.
        viewModel.selectedItem = FragmentKind.NONE
        viewModel.selectedItemLiveData.value = FragmentKind.NONE
        viewModel.selectedItemLiveData.observe(this) {
            handleState(this,it)
        }
    }

    private fun handleState(hostFragment: HostFragment, it: FragmentKind?) {
        // Only LAUNCH triggers an action; every other kind, and null, is ignored.
        when(it){
            FragmentKind.LAUNCH ->{
                hostFragment.requireActivity().presentFragment( NativeStringDecoder.decodeString(byteArrayOf(), 192))
                // The activity is finished after presenting, so the new screen replaces this one
                // rather than stacking on it.
                hostFragment.requireActivity().finish()
            }
            else ->{
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An analytics event with a fixed numeric code is reported each time the fragment is
        // destroyed.
        MessageDispatcher.AnalyticsReporter.report(100010)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun initViews() {

            // A null result means no child can be shown, so the activity is closed instead of
            // leaving an empty container.
            val createFragment = createFragment(requireContext(), NativeStringDecoder.decodeString(byteArrayOf(), 32))
            if (createFragment != null) {
                FragmentNavigator.navigateTo(childFragmentManager, createFragment, R.id.gz4)
            }else{
                requireActivity().finish()
            }

    }

    // Shared with the host activity: store and factory both come from it.
    private val viewModel: SelectionViewModel by createViewModelLazy(SelectionViewModel::class, {requireActivity().viewModelStore}, factoryProducer = {requireActivity().defaultViewModelProviderFactory})



    /**
     * Runs the callback whenever the observed task changes or is cleared, after the base logger
     * handles the event; observation is tied to this fragment's lifecycle.
     */
    private fun registerCallback(callback: () -> Unit) {
        TaskFacade.getInstance()
            .observeTask(
                this,
                StringDecoder.decode(byteArrayOf(), 150), object : EventLogger(){
                    override fun onChanged(task: DownloadRequest) {
                        super.onChanged(task)
                        callback()
                    }

                    override fun onCleared(task: DownloadRequest) {
                        super.onCleared(task)
                        callback()
                    }
                }
            )
    }
}
