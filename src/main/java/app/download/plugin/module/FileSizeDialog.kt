/*
 * Shows the total and used sizes as formatted byte strings, plus a percentage computed from the
 * total size alone. The confirm button lazily creates a progress subscription bound to this
 * dialog, pushes 1 to its subject and then dismisses the dialog.
 */
package app.download.plugin.module

import android.text.format.Formatter
import app.download.plugin.module.storage.databinding.StorageFragment
import app.ui.base4.BaseDialogFragment
import app.lifecycle.autodispose.LifecycleProgressSubscription as ProgressSource
import app.download.ui.view.click
import app.util.format.builder.StringAppender
import app.util.text.secure.decode.StringDecoder
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

class FileSizeDialog(
    private val totalSize: Long,
    private val usedSize: Long
) : BaseDialogFragment<StorageFragment>(
    R.layout.jl5
) {

    override fun bindViews() {
        binding.confirmButton.click {
            // Created on the first click only; later clicks reuse the same subscription.
            if (subscription == null) {
                subscription = ProgressSource(this)
            }
            val emitter = subscription?.source?.subject
            // Skips the emit when there is no subject or it is already disposed.
            if (emitter != null && !emitter.isDisposed) {
                emitter.observer.onNext(1)
            }
            dismissAllowingStateLoss()
        }

        binding.totalSizeText.text = Formatter.formatFileSize(context, totalSize) +
            NativeStringDecoder.decode(byteArrayOf(-97, -20), 198)
        binding.usedSizeText.text = Formatter.formatFileSize(context, usedSize) +
            StringDecoder.decode(byteArrayOf(), 22)

        // Maps the total size, in units of 100 MB, to the shown percentage
        val level = totalSize / 1e8f
        val progress = when {
            // The result tops out at 93 in this branch, since 0.375 times 250 is 93.75; for
            // example, 20,000,000 bytes gives level 0.2 and progress 50.
            level < 0.375 -> (level * 250).toInt()
            level < 0.5 -> 95
            level < 1.0f -> 98
            else -> 99
        }
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 110, builder, progress)
        binding.percentText.text = builder.append(StringDecoder.decode(byteArrayOf(), 205)).toString()
    }
}
