package app.ui.base3

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base2.BaseActivity
import app.viewmodel.CoroutineViewModel

/**
 * Activity that works with data [binding] and a lazily created [CoroutineViewModel], using [BaseActivity] life cycle
 *
 * @see androidx.databinding.ViewDataBinding
 * @see BaseActivity
 */
abstract class BindingActivity<T : ViewDataBinding, VM : CoroutineViewModel> : BaseActivity() {

    lateinit var binding: T

    private val viewModelLazy: Lazy<VM> = lazy {
        createViewModel();
    };

    fun getViewModel(): VM {
        return viewModelLazy.value;
    }

    abstract fun createViewModel(): VM;

    /**
     * Get the  layout id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int;

    /**
     * Use DataBindingUtil to bind the layout
     */
    override fun onInit() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy();
        binding.unbind()
        binding.lifecycleOwner = null
    }

}
