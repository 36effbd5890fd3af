package app.usage.traffic.main.viewmodel

import android.content.Context
import app.viewmodel.base.BaseViewModel
import app.binding.mapper.ListState as AdData
import app.binding.mapper.AdError2 as NetworkUsage

class ItemListViewModel : BaseViewModel() {
    // Set once usage has been collected, so it is not collected again on resume
    var loaded: Boolean = false
    fun collectUsage(context: Context): AdData {
        loaded = true
        return NetworkUsage.collectUsage(context)
    }

    fun hasUsageAccess(context: Context): Boolean {
        return NetworkUsage.hasUsageAccess(context)
    }
}
