/*
 * A non-cancelable dialog that binds an activity-shared AgreementViewModel, makes links in its two
 * text views tappable, and closes with a result code. createContentView inflates the layout and
 * wires both buttons, and onActivityCreated then binds and loads the view model and logs an
 * analytics event, so the binding must exist before that callback. Confirm plays an animation,
 * waits 500 ms, stores the current time in two stores, resets the bridge and dismisses with
 * RESULT_OK. Close logs an event and dismisses with -2.
 */
package app.dialog.config

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.feature.main.databinding.DialogGuideBinding
import app.recents.AppPrefsAccessor
import app.recents.Analytics
import app.bridge2.BridgeFacade
import app.cache.CacheStore
import app.ui.dialog3.BaseDialogFragment
import app.base2.ScreenDimens
import app.text.codec.bytes.impl.ByteStringDecoder

class GuideDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogGuideBinding
    /**
     * Scoped to the activity, so other fragments of that activity get this same instance; it is
     * created on first access.
     */
    private val viewModelLazy: AgreementViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AgreementViewModel::class.java)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogGuideBinding.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }

        binding.closeButton.setOnClickListener { onCloseClicked(it) }

        return binding
    }

    private fun getViewModel(): AgreementViewModel = viewModelLazy

    /**
     * Height follows the screen width, not its height: a width of 1080 px gives 1080 × 0.86 =
     * 928.8, rounded to 929.
     */
    override fun getDialogHeight(): Int =
        (ScreenDimens.getWidth() * 0.86f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(getViewModel())
        getViewModel().loadData()

        // Without this, link spans in these texts would not respond to taps.
        binding.primaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.secondaryText.movementMethod = LinkMovementMethod.getInstance()

        Analytics.logEvent(
            ByteStringDecoder.decode(byteArrayOf(), 176),
            mapOf(ByteStringDecoder.decode(byteArrayOf(), 102) to NativeStringDecoder.decodeString(byteArrayOf(), 254))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so only the two buttons end it.
        setCancelable(false)
    }

    private fun onConfirmClicked(view: View) {
        playAnimationDelayed()
    }

    private fun onCloseClicked(view: View) {
        Analytics.logEvent(
            ByteStringDecoder.decode(byteArrayOf(), 212),
            mapOf(ByteStringDecoder.decode(byteArrayOf(), 235) to NativeStringDecoder.decodeString(byteArrayOf(), 29))
        )
        // -2 marks closing without confirming and differs from RESULT_OK, which is -1.
        setResultCode(-2)
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    // Plays the animation, then finishes the dialog after 500 ms
    private fun playAnimationDelayed() {
        // Runs on the main dispatcher because it touches views; the delay suspends the coroutine
        // without blocking the thread.
        dialogScope().launch(Dispatchers.Main) {
            binding.animationView.playAnimation()
            delay(500)
            finishAfterAnimation()
        }
    }

    private fun finishAfterAnimation() {
        Analytics.logEvent(
            ByteStringDecoder.decode(byteArrayOf(), 187),
            mapOf(ByteStringDecoder.decode(byteArrayOf(), 166) to NativeStringDecoder.decodeString(byteArrayOf(), 233))
        )

        setResultCode(Activity.RESULT_OK)
        // One timestamp is written to both stores so they hold the same value.
        val currentTime = System.currentTimeMillis()
        CacheStore.getInstanceLazy().setCountSeven(currentTime)
        AppPrefsAccessor.INSTANCE.setLastTimestamp(currentTime)
        BridgeFacade.reset()
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write GuideDialogFragment.newInstance(); the arguments
         * bundle starts empty.
         */
        @JvmStatic
        fun newInstance(): GuideDialogFragment {
            val args = Bundle()
            return GuideDialogFragment().apply {
                arguments = args
            }
        }
    }
}
