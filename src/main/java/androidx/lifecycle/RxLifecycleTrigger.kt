package androidx.lifecycle

import java.io.Closeable

/**
 * ViewModel 清除时关闭 [closeable]（用于释放 Rx 订阅）。
 */
fun bindRxLifecycleTrigger(viewModel: ViewModel, closeable: Closeable) {
    viewModel.addCloseable(closeable)
}
