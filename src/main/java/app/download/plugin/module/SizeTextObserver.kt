/*
 * Writes each integer update as plain text into the percent label; a null value shows as "null".
 */
package app.download.plugin.module

import androidx.lifecycle.Observer

class SizeTextObserver(private val fragment: StorageScanFragment) : Observer<Int?> {
    override fun onChanged(progressValue: Int?) {
        fragment.binding.percentText.text = progressValue.toString()
    }
}
