/*
 * Handles the dialog result by setting the selection LiveData to HOME, whatever integer arrives;
 * setting value directly requires the main thread.
 */
package app.download.plugin.module

import app.download.viewmodel.FragmentKind
import app.download.viewmodel.SelectionViewModel
import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer(private val fragment: StorageScanFragment) : Consumer<Int> {
    override fun accept(dialogResult: Int) {
        fragment.viewModel.apply {
            (this as SelectionViewModel)
                .selectedItemLiveData.value = FragmentKind.HOME
        }
    }
}
