/*
 * Base fragment whose view is the root of a data binding that subclasses build in createBinding.
 * The binding is assigned in createView and gets its lifecycle owner one frame after
 * onActivityCreated, after which onBindingReady runs. It is unbound in onDestroyView, so binding
 * should only be read between those points.
 */
package app.base2

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<T : ViewDataBinding> : ViewCacheFragment() {
    lateinit var binding: T

    /**
     * Lets callers check before reading binding, which throws until createView has assigned it.
     */
    fun isBindingInitialized(): Boolean = ::binding.isInitialized

    open fun onBindingReady() = Unit

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attach the lifecycle owner on the next frame, then notify subclasses.
        Choreographer.getInstance().postFrameCallback { _ ->
            binding.setLifecycleOwner(this)
            onBindingReady()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.also {
            it.unbind()
            it.setLifecycleOwner(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Flushes queued binding updates now instead of waiting for the next scheduled pass.
        binding.executePendingBindings()
    }

    override fun initView() {}

    // The view comes from the binding, so no layout resource is used.
    override fun getLayoutId(): Int = 0
}
