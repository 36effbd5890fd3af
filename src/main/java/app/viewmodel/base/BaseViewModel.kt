/*
 * Base ViewModel that holds a LiveData of UtilityBase UI state and a lazily created
 * LifecycleDisposable for subscriptions, and gives access to the application from AppContext.
 */
package app.viewmodel.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import app.base2.AppContext
import app.core.lifecycle.LifecycleDisposable
import app.dialog.base.UtilityBase

abstract class BaseViewModel : ViewModel() {

    val disposables by lazy {
        // Created on first access only, then passed with this ViewModel to bindRxLifecycleTrigger,
        // wrapped so that closing it disposes it.
        LifecycleDisposable().also {
            bindRxLifecycleTrigger(this, DisposableCloser(it))
        }
    }

    val uiState = MutableLiveData<UtilityBase>()

    fun agreedToPrivacy(): MutableLiveData<UtilityBase> = uiState

    fun getApplication(): Application {
        return AppContext.getApplication()
    }

    /**
     * Because T is reified, the cast is checked at runtime.
     */
    inline fun <reified T> getApplicationAs(): T {
        return getApplication() as T
    }
}
