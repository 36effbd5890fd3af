/*
 * Forwards each options value to the holder's state LiveData with postValue, so it may be called
 * from any thread.
 */
package app.loading.viewmodel

import net.options.HttpRequestOptions
import ui.lifecycle.holder.LifecycleStateHolder

/**
 * 将收到的选项发布到状态 LiveData
 */
class PostValueLambda(@JvmField val viewModel: LifecycleStateHolder) : (HttpRequestOptions) -> Unit {
    override fun invoke(options: HttpRequestOptions) {
        viewModel.stateLiveData.postValue(options)
    }
}
