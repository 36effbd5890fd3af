/*
 * Builds dialog arguments from a key and flags, then displays ActionDialogFragment instances
 * through a FragmentManager and delivers their outcomes to callbacks. The public builders set the
 * title to the key and isCancelable to false. They then pass the arguments to showTagged for
 * ResultCode callbacks or to showRequest for TaggedValue<DownloadRequest> callbacks. Two other
 * helpers skip dialogs entirely and pass key queries to the AdManager singleton.
 */
package app.dialog.show

import androidx.fragment.app.FragmentManager
import app.ads.AdManager
import app.ui.card.model.TaggedValue
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.core.common.callback.Callback2
import app.ads.timeout.ConfigGate
import app.util.text.codec.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Shows action dialogs through a [FragmentManager] and forwards their results to callbacks.
 */
object DialogHelper {

    var suppressed = false

    @JvmField
    val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 3)

    fun showDialog(
        key: String,
        fm: FragmentManager,
        alt: Boolean = true,
        callback: Callback2<ResultCode>
    ) {
        // The title carries the key, and alt drives both persistence and fullscreen, so alt=false
        // yields a non-persistent, windowed dialog that still cannot be cancelled.
        val args = ActionDialogFragment.DialogArgs(
            title = key,
            isPersistent = alt,
            isCancelable = false,
            isFullscreen = alt
        )
        showTagged(args, fm, callback)
    }

    fun showDialogWithFlags(
        key: String,
        fm: FragmentManager,
        alt: Boolean = true,
        rawResult: Boolean = true,
        callback: Callback2<TaggedValue<DownloadRequest>>
    ) {
        // Unlike the other builders, fullscreen follows rawResult while persistence follows alt;
        // for example, alt=true and rawResult=false give a persistent, non-fullscreen dialog.
        val args = ActionDialogFragment.DialogArgs(
            title = key,
            isPersistent = alt,
            isCancelable = false,
            isFullscreen = rawResult
        )
        showRequest(args, fm, callback)
    }

    fun showDialogOnce(
        key: String,
        fm: FragmentManager,
        alt: Boolean = true,
        callback: Callback2<TaggedValue<DownloadRequest>>
    ) {
        showRequest(
            ActionDialogFragment.DialogArgs(key, isPersistent = alt, isCancelable = false, isFullscreen = alt),
            fm, callback
        )
    }

    fun showUnlessSuppressed(
        key: String,
        fm: FragmentManager,
        alt: Boolean = true,
        callback: Callback2<ResultCode>
    ) {
        // When the ConfigGate flag is set, the caller receives SUCCESS at once and no dialog is
        // created.
        if (ConfigGate.isFlagSet()) {
            callback.accept(ResultCode.SUCCESS)
            return
        }
        showTagged(
            ActionDialogFragment.DialogArgs(key, isPersistent = alt, isCancelable = false, isFullscreen = alt),
            fm, callback
        )
    }

    fun updateCallback(
        key: String,
        callback: Callback2<TaggedValue<DownloadRequest>>? = null
    ) {
        // A non-null callback goes to hasAd; otherwise the key is only passed to isAvailable and
        // nothing is reported back.
        if (callback != null) {
            AdManager.getInstance().hasAd(key, callback)
        } else {
            AdManager.getInstance().isAvailable(key)
        }
    }

    fun isRequested(key: String): Boolean =
        AdManager.getInstance().hasAds(key)

    /**
     * Shows a dialog whose result code is routed to [callback].
     */
    fun showTagged(
        args: ActionDialogFragment.DialogArgs,
        fm: FragmentManager,
        callback: Callback2<ResultCode>
    ) {
        // ResultConsumer wraps the ResultCode callback so the fragment can deliver its result
        // through it.
        val frag = ActionDialogFragment.show(args, ActionDialogFragment.ResultConsumer(callback))
        // The fragment tag is a decoded prefix plus the title, so dialogs opened with equal keys
        // share a tag.
        frag.show(fm, NativeStringDecoder.decode(byteArrayOf(), 221) + args.title)
    }

    /**
     * Shows a request-bearing dialog and routes its result to [callback].
     */
    fun showRequest(
        args: ActionDialogFragment.DialogArgs,
        fm: FragmentManager,
        callback: Callback2<TaggedValue<DownloadRequest>>
    ) {
        // The request callback is handed to the fragment directly, with no wrapper.
        val frag = ActionDialogFragment.show(args, callback)
        frag.show(fm, StringDecoder.decode(byteArrayOf(), 62) + args.title)
    }
}
