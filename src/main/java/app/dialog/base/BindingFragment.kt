/*
 * Builds a fragment base whose binding and view model types come from its generic type arguments.
 * onCreateView reflectively creates the binding, onViewCreated obtains the view model and observes
 * its UI state, and a frame callback after onActivityCreated attaches the lifecycle owner before
 * onBindingReady runs. Visibility and resume flags decide when onVisibleLoad fires once per view.
 * A lazily created MessageBanner shows and hides loading messages, and a child host fragment
 * carries the system bar settings.
 */
package app.dialog.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.systembar.core.BarDelegate
import app.systembar.core.BarFragmentRetriever
import app.systembar.core.components.BaseFragment
import app.ui.banner.MessageBanner
import app.viewmodel.base.BaseViewModel
import app.util.security.codec.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.Objects

/**
 * [DataBinding] [Fragment] types.
 *
 * Generic Type [T] actual type is the mBinding, [M] actual type is the view model.
 *
 * For example [FragmentMainBinding]:
 * ```
 *  class MainFragment : BindingFragment<FragmentMainBinding, MainViewModel> {...}
 * ```
 *
 * @property    [viewModel]:view model from [ViewModelProvider]
 * @property    [mBinding]:view binding from inflate
 * @property    [mLoadingHelper]:loading banner
 *
 */
abstract class BindingFragment<T : ViewDataBinding, M : BaseViewModel> : BaseFragment() {

    /**
     * Maps view ids to views found by getCachedView; onDestroyView empties it so no view outlives
     * its layout.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * These flags gate tryLoadLazy; onDestroyView resets them so onVisibleLoad runs again for a
     * recreated view.
     */
    private var resumed:Boolean=false;private var userVisible:Boolean=false;private var lazyLoaded:Boolean=false
    /**
     * Once setUserVisibleHint has been called, onResume stops deriving visibility from isHidden.
     */
    private var setUserVisibleHinted = false

    // Inflates the binding through the static inflate method of the first generic type argument.
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The cast works only when the concrete class directly extends BindingFragment with
        // concrete type arguments; argument 0 is T.
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            // The looked-up method takes (LayoutInflater, ViewGroup, Boolean); its name comes from
            // the decoder call.
            val viewBindingMethod: Method = type.actualTypeArguments[0].let {
                (it as Class<*>).getDeclaredMethod(StringDecoder.decode(byteArrayOf(),16), LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            }
            // The null receiver requires a static method, and false leaves attaching the root to
            // the fragment manager.
            mBinding = viewBindingMethod.invoke(null, inflater, container, false) as T
            return mBinding.root
        } catch (ex: NoSuchMethodException) {
            ex.printStackTrace()
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        } catch (ex: InvocationTargetException) {
            ex.printStackTrace()
        }
        // Reached after any of the three reflection exceptions is printed, so no view is returned
        // and mBinding stays unassigned.
        return null
    }

    lateinit var viewModel: M;lateinit var mBinding: T
    val binding: T get() = mBinding
    private var mLoadingHelper: MessageBanner? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Deferring to the next frame means onBindingReady runs only after the lifecycle owner is
        // set on the binding.
        Choreographer.getInstance().postFrameCallback {
            mBinding.lifecycleOwner = this
            onBindingReady()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, container)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Argument 1 is M; ViewModelProvider(this) scopes the view model to this fragment. On
            // any exception, viewModel stays unassigned and no observers are registered.
            val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<M>
            viewModel = ViewModelProvider(this).get(clazz)
            observeUiEvents()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds and drops the lifecycle owner so the binding stops observing after the view is
        // gone.
        mBinding.unbind()
        mBinding.lifecycleOwner=null
        resumed=false
        userVisible=false
        setUserVisibleHinted=false;lazyLoaded=false
        clearViewCache()
    }

    override fun initSystemBar() {
        val retriever = BarFragmentRetriever.Holder.INSTANCE
        // Throws NullPointerException with these messages when there is no activity, or no dialog
        // for a DialogFragment.
        Objects.requireNonNull(activity, "fragment.getActivity() is null")
        val fragment: Any = this
        if (fragment is DialogFragment) {
            Objects.requireNonNull(fragment.dialog, "fragment.getDialog() is null")
        }
        // Host fragment tag is unique per fragment instance.
        val tag = "${retriever.tagPrefix}${javaClass.name}${System.identityHashCode(this)}.tag.notOnly."
        // Reuses an existing child fragment with this tag, so the delegate below is created only
        // once per host.
        val host = retriever.findOrAddFragment(childFragmentManager, tag)
        if (host.delegate == null) {
            host.delegate = BarDelegate(this)
        }
        val bar = host.delegate.bar
        bar.applyDarkStyle(isDarkStyle(), 0.2f)
        val params = bar.params
        // The current mode is read and written back unchanged while the feature is switched on.
        val mode = params.featureMode
        params.featureEnabled = true
        params.featureMode = mode
        bar.featureRequested = true
        // Settings take effect only when applyChanges is called.
        bar.applyChanges()
    }

    override fun isSystemBarEnabled(): Boolean {
        return false
    }

    /**
     * Closing is blocked while the message is shown, then allowed again.
     */
    fun reshowLoading(msg: String = NativeStringDecoder.decodeString(byteArrayOf(),247)) {
        mLoadingHelper?.setClosable(false)
        showLoading(msg)
        mLoadingHelper?.setClosable(true)
    }

    /**
     * Display the currently used [MessageBanner].
     *
     * @param msg The content to be displayed.
     */
    fun showLoading(msg: String = NativeStringDecoder.decodeString(byteArrayOf(),131)) {
        // The banner is created on first use; requireActivity throws if the fragment is detached.
        if (mLoadingHelper == null) mLoadingHelper =
            MessageBanner(requireActivity())
        mLoadingHelper!!.show(msg)
    }

    fun hideLoading() {
        mLoadingHelper?.dismiss()
    }

    /**
     * Unlike hideLoading, this first blocks closing, then dismisses.
     */
    fun dismissLoading() {
        mLoadingHelper?.setClosable(false)
        hideLoading()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hidden maps to not visible.
        super.onHiddenChanged(hidden);this.userVisible=!hidden;tryLoadLazy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);this.userVisible=isVisibleToUser;setUserVisibleHinted=true;tryLoadLazy()
    }

    override fun onResume() {
        // Example: a first resume with no hint and not hidden sets userVisible and resumed to
        // true, so onVisibleLoad runs.
        super.onResume();mBinding.executePendingBindings();this.resumed=true;if(!setUserVisibleHinted){this.userVisible=!isHidden};tryLoadLazy()
    }

    open fun onVisibleLoad(){}
    open fun onInitView(){}
    open fun onBindingReady(){}
    open fun onMessage(msg:String){}
    open fun isFullScreen() = false
    open fun isDarkStyle() = false

    // Runs onVisibleLoad once, when the fragment is both visible and resumed.
    private fun tryLoadLazy(){
        // Example: setUserVisibleHint(true) before resume does nothing; the following onResume
        // triggers the load, and later hint changes cannot repeat it until onDestroyView.
        if(!lazyLoaded && userVisible && resumed){
            onVisibleLoad();lazyLoaded=true;
        }
    }

    private fun observeUiEvents(){
        with(viewModel) {
            // MessageState dismisses loading and forwards a non-null message, IdleState dismisses,
            // ErrorState reshows with the default text, and other states are ignored.
            agreedToPrivacy().observe(viewLifecycleOwner) {   when(it){
                is MessageState ->{
                    dismissLoading();it.message?.let { msg ->
                        onMessage(msg)
                    }
                }
                IdleState.INSTANCE ->   dismissLoading()
                ErrorState.INSTANCE -> reshowLoading()
                else -> {}
            } }
        }
    }

    open fun getCachedView(id: Int): View? {
        // If there is no view or the id is not found, the non-local return gives null without
        // caching, so a later call searches again.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    open fun clearViewCache(){viewCache.clear()}
}
