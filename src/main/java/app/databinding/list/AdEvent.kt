/*
 * A fragment that, once its view exists, listens on the shared MessageDispatcher for two message
 * codes and answers each by observing a task through TaskFacade while the fragment is resumed. The
 * show code always starts that observation, while the hide code starts it only after its first
 * delivery has been swallowed through firstPass. Either way, PromptCallback runs the chosen action
 * whenever the observed request changes or is cleared.
 */
package app.databinding.list

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.display.MessageDispatcher
import app.dialog.base.BaseViewModel
import app.dialog.base.BindingFragment
import app.download.request.DownloadRequest
import app.core.navigation.launch.util.openFragment
import app.ui.scroll.binding.ScrollPanelBinding
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade
import app.util.strings.crypt.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class AdEvent : BindingFragment<ScrollPanelBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This navigation runs at creation, before onViewCreated registers the message handlers,
        // so it does not depend on any message arriving.
        requireContext().openFragment(NativeStringDecoder.decode(byteArrayOf(), 16))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dispatcher = MessageDispatcher.instance
        // Registration repeats on every view creation, and each lambda captures this fragment
        // instance so the static handlers can reach its state.
        dispatcher.register(MSG_SHOW_PROMPT) { message -> handleShowMessage(this, message) }
        dispatcher.register(MSG_HIDE_PROMPT) { message -> handleHideMessage(this, message) }
    }

    private fun showPrompt(action: () -> Unit) {
        // launchWhenResumed suspends the block until the lifecycle is at least RESUMED, so
        // requireActivity is called while the fragment is attached.
        lifecycleScope.launchWhenResumed {
            TaskFacade.instance.observeTask(
                requireActivity(),
                NativeStringDecoder.decode(byteArrayOf(), 193),
                PromptCallback(action)
            )
        }
    }

    companion object {
        private const val MSG_SHOW_PROMPT = 100010
        private const val MSG_HIDE_PROMPT = 100011
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 133)

        private fun handleShowMessage(event: AdEvent, message: Message) {
            event.showPrompt(OnResumeAction)
        }

        // The first message is only consumed; later ones show the prompt.
        private fun handleHideMessage(event: AdEvent, message: Message) {
            if (event.firstPass) {
                event.firstPass = false
                return
            }
            event.showPrompt(OnDismissAction)
        }
    }

    /**
     * This flag is read and cleared only by handleHideMessage, and each new fragment instance
     * starts again at true.
     */
    var firstPass: Boolean = true

    object OnResumeAction : () -> Unit {
        override fun invoke() {

        }
    }

    object OnDismissAction : () -> Unit {
        override fun invoke() {

        }
    }

    class PromptCallback(
        private val action: () -> Unit) : EventLogger() {
        /**
         * A change and a clear run the same action, each after the base logger's own handling.
         */
        override fun onChanged(request: DownloadRequest) {
            super.onChanged(request)
            action()
        }

        override fun onCleared(request: DownloadRequest) {
            super.onCleared(request)
            action()
        }
    }
}
