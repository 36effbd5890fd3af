/*
 * Shows a consent dialog that cannot be cancelled and closes only through its accept or decline
 * button, each of which logs an analytics event, sets a result code and dismisses. Accepting works
 * only when the agreement checkbox is ticked; otherwise a toast is shown and the dialog stays
 * open. A successful accept writes one timestamp to both CacheStore and AppPrefsAccessor, then
 * resets BridgeFacade. The binding is created in createBinding and must exist before
 * onActivityCreated attaches the activity-scoped ViewModel and calls loadAll.
 */
package app.dialog.config

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base2.ResourceUtils
import app.base2.ScreenDimens
import app.bridge2.BridgeFacade
import app.cache.CacheStore
import app.databinding.layouts.DialogConsentBinding
import app.recents.Analytics
import app.recents.AppPrefsAccessor
import app.strings.crypt.decoder.core.StringDecoder
import app.ui.dialog3.BaseDialogFragment
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.math.roundToInt

class ConsentDialogFragment2 : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogConsentBinding

    /**
     * Scoped to the activity, so the ViewModel outlives this dialog and is shared with anything
     * else in that activity requesting the same class; lazy defers requireActivity until first
     * use.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[AgreementViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConsentDialogFragment2 {
            return create()
        }

        @JvmStatic
        fun create(): ConsentDialogFragment2 {
            val args = Bundle()
            val fragment = ConsentDialogFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogHeight(): Int {
        // Height is derived from screen width, e.g. width 1080 gives 928.8, rounded to 929.
        return (ScreenDimens.getWidth() * 0.86f).roundToInt()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DialogConsentBinding.inflate(inflater, container, false)

        // Listeners are wired here, so both buttons work as soon as the view is shown.
        binding.acceptButton.setOnClickListener { onAcceptClicked(it) }
        binding.declineButton.setOnClickListener { onDeclineClicked(it) }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Depends on createBinding having already assigned binding.
        binding.viewModel = viewModel

        viewModel.loadAll()

        // Make links in the texts clickable
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        Analytics.logEvent(
            NativeStringDecoder.decodeString(byteArrayOf(), 149),
            mapOf(StringDecoder.decodeString(byteArrayOf(), 72) to NativeStringDecoder.decodeString(byteArrayOf(), 45))
        )
    }

    private fun onAcceptClicked(view: View) {
        submitConsent()
    }

    private fun onDeclineClicked(view: View) {
        Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 72),
            mapOf(
                StringDecoder.decodeString(byteArrayOf(), 102) to StringDecoder.decodeString(byteArrayOf(), 149))
        )

        // Result code for a declined consent
        setResultCode(-2);
        dismissAllowingStateLoss();
    }

    private fun submitConsent() {
        // Acceptance is refused while the box is unchecked, leaving the dialog open.
        if (!binding.agreeCheckBox.isChecked) {
            Toast.makeText(
                requireContext(),
                ResourceUtils.getString(R.string.biq),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        acceptAndDismiss();
    }


    private fun acceptAndDismiss() {
        Analytics.logEvent(
            StringDecoder.decodeString(
                byteArrayOf(), 191
            ),
            mapOf(
                StringDecoder.decodeString(
                    byteArrayOf(), 117
                ) to StringDecoder.decodeString(
                    byteArrayOf(),
                    145
                )
            )
        )

        // Result is set before dismissal so it is in place when the dialog closes.
        setResultCode(Activity.RESULT_OK)

        // One reading of the clock is shared so both stores hold the same value.
        val now = System.currentTimeMillis()
        CacheStore.getInstance().setCountSeven(now)
        AppPrefsAccessor.INSTANCE.setLastTimestamp(now)

        BridgeFacade.reset()
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off back-press and outside-touch dismissal, leaving only the two buttons.
        isCancelable = false
    }
}
