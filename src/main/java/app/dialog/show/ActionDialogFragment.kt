/*
 * Shows a full-screen, transparent, undimmed dialog that loads an ad for a placement into its
 * container and reports progress to a callback. Companion factories build the fragment, store
 * DialogArgs both in a field and in the argument bundle, and attach the result callback; onCreate
 * restores the args from the bundle before the view is built. onViewCreated decides whether to
 * load, and if it won't, it sets result code -2 and dismisses. AdManager's load callbacks go
 * through submitResult and handleResult, which forward each tagged result to onResult and change
 * the UI by the result code's ordinal. onDismiss sends a final DISMISSED result and clears the
 * callback so it fires at most once.
 */
package app.dialog.show

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.ads.AdManager
import app.common.text.HashCodeDecoder
import app.databinding.layouts.DialogActionBinding
import app.device.system.AppLogger
import app.device.system.WindowStyler
import app.ui.dialog3.BaseDialogFragment
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.helper.DownloadRequestHelper
import app.ui.host.ActivityHost
import app.ui.card.model.TaggedValue
import app.ui.host.ViewGroupHost
import app.core.common.callback.Callback2
import com.Oo.oo.OOoO.NativeStringDecoder
import app.util.text.StringBuilderHelper
import app.util.text.StringDecoder
import com.cxt.skwfml.R

class ActionDialogFragment : BaseDialogFragment() {

    private lateinit var args: DialogArgs
    private lateinit var binding: DialogActionBinding

    /**
     * Set only by show and not kept in the argument bundle, so a fragment recreated by the system
     * has no callback and its results and dismissal go unreported.
     */
    private var onResult: Callback2<TaggedValue<DownloadRequest>>? = null

    override fun getBackgroundDrawable(): Drawable = ResourcesCompat.getDrawable(
            resources,
            android.R.color.transparent,
            null
        )!!

    override fun getTheme(): Int = R.style.rs3

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getRequestCode(): Int = 49

    /**
     * Reads args, so it relies on onCreate having run first; the loading view shows only for
     * full-screen args, which newInstance sets equal to persistent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogActionBinding.inflate(inflater, container, false)

        if (args.isFullscreen) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }

        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads under the same decoded key that setArgs writes, so the args survive recreation; a
        // missing or wrongly typed entry makes the cast throw.
        args = requireArguments().getSerializable(StringDecoder.decode(byteArrayOf(), 90)) as DialogArgs
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no window the dialog is returned unchanged; otherwise dimming is turned off so the
        // transparent background shows the screen behind it.
        val window = dialog.window ?: return dialog
        window.setDimAmount(0f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the dialog's window exists when it is styled.
        dialog?.window?.let { WindowStyler.setImmersiveStatusBar(it) }

        val placement = args.title
        val persistent = args.isPersistent
        val tag = NativeStringDecoder.decodeString(byteArrayOf(), 227)
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 61, builder, placement)
        AppLogger.logInfo(
            tag,
            builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 98))
                .append(persistent).toString()
        )
        // Example: an empty title gives false; persistent false with no ads for the placement
        // gives false; persistent true gives true without asking AdManager.
        val adLoaded = when {
            placement.isEmpty() -> {
                AppLogger.logInfo(
                    NativeStringDecoder.decodeString(byteArrayOf(), 213),
                    NativeStringDecoder.decodeString(byteArrayOf(), 17)
                )
                false
            }

            !persistent -> {
                val adManager = AdManager
                if (!adManager.getInstance().hasAds(placement)) {
                    AppLogger.logInfo(
                        NativeStringDecoder.decodeString(byteArrayOf(), 132),
                        StringDecoder.decode(byteArrayOf(), 99)
                    )
                    adManager.getInstance().isAvailable(placement)
                    false
                } else {
                    true
                }
            }

            else -> {
                true
            }
        }

        if (adLoaded) {
            startLoad(placement)
        } else {
            // The close button sets the same -2, so the host sees one code whether nothing could
            // load or the user cancelled.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun startLoad(placement: String) {
        val manager = AdManager.getInstance()
        val host = ViewGroupHost(binding.adContainer)
        // The first callback receives the request to configure and the second each tagged progress
        // result; the fragment itself is passed as owner.
        manager.loadAdWithOwner(
            placement,
            host,
            this,
            { request -> submitResult(this, request) },
            { tagged -> handleResult(this, tagged) }
        )
    }

    /**
     * Called only from handleResult on ordinal 3, so the close button does nothing until that
     * result arrives.
     */
    private fun setupListeners() {
        binding.closeButton.setOnClickListener { v -> onCancelClicked(this, v) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only while a callback is still attached; handleResult clears it on ordinals 6 and
        // 7, so those dismissals send no DISMISSED result.
        onResult?.let { callback ->
            val cmdString = when {
                // dismissible becomes true on ordinal 3, so the command string tells whether that
                // result was seen before dismissal.
                args.dismissible -> StringDecoder.decode(byteArrayOf(), 188)
                else -> StringDecoder.decode(byteArrayOf(), 75)
            }

            callback.accept(TaggedValue(DownloadRequest(args.title), ResultCode.DISMISSED, cmdString))
        }
        // Clearing it makes the DISMISSED report fire at most once.
        onResult = null
    }

    /**
     * Adapts a callback that only wants the ResultCode, taking it from the tagged value's
     * presenter and dropping the request and string.
     */
    class ResultConsumer(
        private val callback: Callback2<ResultCode>
    ) : Callback2<TaggedValue<DownloadRequest>> {
        override fun accept(presenter: TaggedValue<DownloadRequest>) {
            callback.accept(presenter.presenter)
        }
    }

    /**
     * The three vars are not constructor properties, so equals, hashCode and copy ignore them;
     * newInstance never sets resultValue or subtitle.
     */
    data class DialogArgs(
        val title: String,
        val isPersistent: Boolean,
        val isCancelable: Boolean,
        val isFullscreen: Boolean
    ) : java.io.Serializable {
        var dismissible: Boolean = false
        var resultValue: String? = null
        var subtitle: String? = null
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 67)

        @JvmStatic
        fun newInstance(
            title: String,
            persistent: Boolean = true,
            callback: Callback2<ResultCode>
        ): ActionDialogFragment {
            // Example: newInstance("x") gives DialogArgs("x", true, false, true), so the dialog
            // shows the loading view and its close button never cancels, since isCancelable is
            // always false here.
            return show(DialogArgs(title, persistent, false, persistent), ResultConsumer(callback))
        }

        private fun setArgs(fragment: ActionDialogFragment, args: DialogArgs) {
            fragment.args = args
            // The bundle copy lets onCreate rebuild args after recreation; the field is also set
            // so args exist before onCreate.
            fragment.arguments = Bundle().apply { putSerializable(StringDecoder.decode(byteArrayOf(), 90), args) }
        }

        private fun setOnResult(
            instance: ActionDialogFragment,
            callback: Callback2<TaggedValue<DownloadRequest>>
        ) {
            instance.onResult = callback
        }

        @JvmStatic
        fun show(
            args: DialogArgs,
            callback: Callback2<TaggedValue<DownloadRequest>>
        ): ActionDialogFragment {
            // The fragment is returned unshown, so the caller must show it.
            val fragment = ActionDialogFragment()
            setArgs(fragment, args)
            setOnResult(fragment, callback)
            return fragment
        }

        /**
         * Attaches a helper as the request's result, then passes resultValue and subtitle only
         * when both are non-empty.
         */
        private fun submitResult(fragment: ActionDialogFragment, request: DownloadRequest) {
            request.setResult(DownloadRequestHelper())
            val placement = fragment.args.resultValue
            val subtitle = fragment.args.subtitle
            if (!placement.isNullOrEmpty() && !subtitle.isNullOrEmpty()) {
                request.accept(placement, subtitle)
            }
        }

        private fun handleResult(fragment: ActionDialogFragment, tagged: TaggedValue<DownloadRequest>) {
            AppLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 68),
                HashCodeDecoder.calculateStringHash() + StringDecoder.decode(byteArrayOf(), 21) + tagged
            )
            val activity = fragment.activity

            // With a null activity this check passes and processing continues; a finishing or
            // destroyed activity dismisses without forwarding the result.
            if (activity != null && activity.isFinishing ||
                activity != null && activity.isDestroyed
            ) {
                fragment.dismissAllowingStateLoss()
                return
            }
            // Forwarding comes before the ordinal branches, so the callback sees every result,
            // including those that then dismiss.
            val cb = fragment.onResult
            cb?.accept(tagged)

            // branches keyed by the result code's ordinal
            when (tagged.presenter.ordinal) {
                3 -> {
                    fragment.binding.loadingView.visibility = View.GONE

                    // Marks that this result was seen, which changes the command string onDismiss
                    // reports.
                    fragment.args.dismissible = true

                    fragment.setupListeners()
                }

                // Only an activity implementing ActivityHost is told to go inactive; any other
                // activity is left as it is.
                4 -> {
                    (activity as? ActivityHost)?.setActive(false)
                }

                6, 7 -> {
                    // Clearing first stops onDismiss from sending a second, DISMISSED result.
                    fragment.onResult = null
                    fragment.dismissAllowingStateLoss()
                }
            }
        }

        private fun onCancelClicked(fragment: ActionDialogFragment, v: View) {
            AppLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 238),
                StringDecoder.decode(byteArrayOf(), 208)
            )

            // When not cancelable the click only logs and the dialog stays open.
            if (fragment.args.isCancelable) {
                fragment.setResultCode(-2)
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
