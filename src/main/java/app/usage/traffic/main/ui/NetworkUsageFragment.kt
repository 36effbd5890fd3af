/*
 * Shows network usage: state changes from a NetworkMonitor2 feed a status line, and on resume the
 * fragment fills two size fields from the view model's collected AdData. The monitor is built
 * lazily from viewLifecycleOwner, so it must first be used after the view exists, as initViews
 * does.
 */
package app.usage.traffic.main.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.ui.base4.BaseFragment
import network.monitor.NetworkMonitor2
import app.strings.decryptor.crypt.StringDecoder
import app.binding.mapper.ListState as AdData
import app.binding.mapper.FileSizeFormatter
import app.usage.traffic.main.databinding.NetworkUsageBinding
import app.usage.traffic.main.viewmodel.ItemListViewModel
import com.cxt.skwfml.R

class NetworkUsageFragment: BaseFragment<NetworkUsageBinding, ItemListViewModel>(
    R.layout.g9m
) {
    private val monitor by lazy {
        NetworkMonitor2(viewLifecycleOwner)
    }

    private fun observeState(context: Context) {
        // Each call replaces the callback, so calling this again from onResume still leaves one
        // handler.
        monitor.onStateChanged = {
           binding.statusText.text = StringDecoder.decode(byteArrayOf(), 233) + it
        }
    }

    private fun bindUsage(usage: AdData) {
        binding.primaryText.text = FileSizeFormatter.formatSize(usage.size)
        binding.secondaryText.text = FileSizeFormatter.formatSize(usage.totalSize)
    }

    override fun createViewModel(): ItemListViewModel {
        return ViewModelProvider(this).get(ItemListViewModel::class.java)
    }

    override fun initViews() {
        val context = binding.root.context
        observeState(context)
    }

    override fun onResume() {
        super.onResume()
        // collectUsage sets loaded, so usage is gathered only once; without access nothing is
        // collected and the check repeats on every resume.
        if (viewModel.loaded) return
        val context = binding.root.context
        if (viewModel.hasUsageAccess(context)) {
            observeState(context)
            bindUsage(viewModel.collectUsage(context))
        }
    }
}
