/*
 * Runs a loading screen: spins one view, pulses another, shows a child fragment in the fragment
 * container and binds a player into the player container. The ViewModel is taken from the
 * activity's store, so it is shared with other fragments of that activity, and its state LiveData
 * drives ProgressObserver, which fills this fragment's text views. initViews casts binding to
 * LoadingBinding and viewModel to LoadingViewModel, so the layout and ViewModel must match those
 * types.
 */
package app.binding.component

import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import app.nav.util.NavUtils.createFragment
import app.ui.base4.BaseFragment
import app.viewmodel.base.BaseViewModel
import app.logging2.FragmentUtils
import app.player.lifecycle.PlayerHolder
import app.player.lifecycle.PlayerListener
import app.player.lifecycle.ViewGroupActivityProvider
import app.main.feature.loading.databinding.layout.LoadingBinding
import app.main.feature.loading.page.model.LoadingViewModel
import app.util.codec.strings.decoder.StringDecoder
import com.cxt.skwfml.R

/**
 * 加载页面 Fragment
 */
class LoadingFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.ooh) {

    /**
     * Needs an attached activity; every fragment asking the same activity gets the same
     * LoadingViewModel instance.
     */
    override fun createViewModel(): BaseViewModel {
        // 使用Activity作为ViewModel的所有者
        return ViewModelProvider(requireActivity())[LoadingViewModel::class.java]
    }

    override fun initViews() {
        // Pivots at half the width and half the height of the view itself, so it turns a full
        // circle about its own center.
        val rotateAnimation = RotateAnimation(
            0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
        }

        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            // REVERSE fades in over one second and back out over the next, a two-second cycle.
            repeatMode = Animation.REVERSE
        }

        (binding as LoadingBinding).apply {
            alphaView.setAnimation(alphaAnimation)
            alphaView.startAnimation(alphaAnimation)
            rotateView.setAnimation(rotateAnimation)
            rotateView.startAnimation(rotateAnimation)
        }

        val fragmentContainer = (binding as LoadingBinding).fragmentContainer
        val context = fragmentContainer.context;
        val fragment = createFragment(context, StringDecoder.decode(byteArrayOf(), 244))
        FragmentUtils.showFragment(
            childFragmentManager,
            fragmentContainer.id,
            fragment
        )

        (viewModel as LoadingViewModel).observe(
            viewLifecycleOwner.lifecycle,
            (binding as LoadingBinding).root.context
        )

        (viewModel as LoadingViewModel).stateLiveData
            .observe(this, ProgressObserver(this))

        // Bound to the fragment's own lifecycle, not the view lifecycle passed to the ViewModel's
        // observe call above.
        PlayerHolder.bind(
            lifecycle,
            PlayerHolder.TAG,
            PlayerHolder.videoType,
            ViewGroupActivityProvider((binding as LoadingBinding).playerContainer),
            1,
            PlayerListener()
        )
    }

    /**
     * Runs after super so that views cached from the destroyed hierarchy are not handed out once
     * the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清理缓存
        viewCache.clear()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    // 按 id 查找视图，找到时写入缓存
    override fun getCachedView(@androidx.annotation.IdRes viewId: Int): View? {
        val cached = viewCache[viewId]
        if (cached != null) {
            return cached
        }
        // With no view yet, or no view with this id, returns null without caching, so a later call
        // looks again.
        val found = view?.findViewById<View>(viewId) ?: return null
        viewCache[viewId] = found
        return found
    }

    // 清理ViewCache
    override fun clearViewCache() {
        viewCache.clear()
    }

}
