package app.viewmodel.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import app.base2.AppContext
import app.core.lifecycle.LifecycleDisposable

abstract class BaseViewModel : ViewModel() {

    val disposables by lazy {
        LifecycleDisposable().also {
            bindRxLifecycleTrigger(this, DisposableCloser(it))
        }
    }

    fun getApplication(): Application {
        return AppContext.getApplication()
    }

    inline fun <reified T> getApplicationAs(): T {
        return getApplication() as T
    }
}
