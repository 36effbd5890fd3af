/*
 * When the observed kind is DIALOG, opens a FileSizeDialog with the scan's total size and the
 * status payload as the used size, and subscribes ResultConsumer to its result.
 */
package app.download.plugin.module

import androidx.lifecycle.Observer
import app.download.viewmodel.FragmentKind
import app.util.text.secure.decode.StringDecoder

class ShowDialogObserver(private val fragment: StorageScanFragment) : Observer<Any?> {
    override fun onChanged(showFormRes: Any?) {
        if (showFormRes as FragmentKind? == FragmentKind.DIALOG) {
            fragment.apply {
                val caption = FileSizeDialog(
                    storageViewModel.totalSize,
                    storageViewModel.statusLiveData.getValue()?.payload as Long? ?: 0L
                )
                caption.showForResult(childFragmentManager, StringDecoder.decode(byteArrayOf(), 50))
                    .subscribe(ResultConsumer(this))
            }
        }
    }
}
