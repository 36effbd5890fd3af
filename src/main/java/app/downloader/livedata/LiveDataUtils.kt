package app.downloader.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.disposables.Disposable

// ===== LiveData 工具扩展 =====

/**
 * 持续观察 LiveData，直到满足条件。
 *
 * 一旦 LiveData 值满足谓词则移除该观察者。
 *
 * @param T 数据类型
 * @param predicate 终止条件，返回 true 时解除订阅。
 */
fun <T> LiveData<T>.observeForeverUntil(predicate: (T) -> Boolean) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            if (predicate(value)) {
                removeObserver(this)
            }
        }
    })
}

/**
 * 未释放时执行 dispose
 */
fun Disposable?.disposeIfActive() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

/**
 * 观察 LiveData，直到满足条件时移除该 owner 的全部观察者。
 *
 * @param T 数据类型
 * @param data 数据源
 * @param owner 绑定的生命周期
 * @param function 停止条件，返回 true 时解绑
 */
fun <T> observeUntil(
    data: LiveData<T>,
    owner: LifecycleOwner,
    function: (T) -> Boolean
) {
    data.observe(owner) { value ->
        if (function(value)) {
            data.removeObservers(owner)
        }
    }
}
