/*
 * Wraps FragmentManager transactions that show, replace and remove fragments in a container view,
 * logging each request first. showFragment and showFragmentByPath both lead into replaceFragment.
 * replaceFragment shows an already added fragment instead of replacing it. Each transaction
 * commits with commitAllowingStateLoss, so it can run after state is saved, but the change may
 * then be lost when state is restored.
 */
package app.device.system

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.infra.logging.core.output.api.Logger2Holder
import app.protect.strings.codec.runtime.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Fragment关系处理工具类
 */
object FragmentNavigator {

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), 230)

    /**
     * 显示 Fragment
     *
     * @param fragmentManager 用于开启事务的 FragmentManager
     * @param fragment 要显示的Fragment
     * @param frameId 要显示所在的view Id
     * @param fragmentTag 要添加的 Fragment 的 tag
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        frameId: Int,
        fragmentTag: String = ""
    ) {
        Logger2Holder.log(
            NativeStringDecoder.decode(byteArrayOf(), 79),
            StringDecoder.decode(byteArrayOf(), 110) + fragment
                    + StringDecoder.decode(byteArrayOf(), 11) + frameId
        )
        replaceFragment(fragmentManager, fragment, frameId, fragmentTag)
    }

    /** 按路由路径显示 Fragment */
    fun showFragmentByPath(
        fragmentManager: FragmentManager,
        path: String,
        frameId: Int
    ) {
        // The route lookup may return null or an object that is not a Fragment. The safe cast
        // turns either case into null, and then nothing is shown.
        val fragment = Router.getInstance().build(path).navigation() as? Fragment
        fragment?.let {
            showFragment(fragmentManager, it, frameId)
        }
    }

    /**
     * 替换Fragment
     *
     * @param fragmentManager 用于开启事务的 FragmentManager
     * @param fragment 要替换的Fragment，已添加时直接显示
     * @param frameId 要替换所在的view Id
     * @param fragmentTag 要添加的 Fragment 的 tag，为空时不设置 tag
     * @param enterAnim 进入的动画(参照 R.anim-xxx)
     * @param exitAnim 退出的动画(参照 R.anim-xxx)
     */
    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        frameId: Int,
        fragmentTag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0
    ) {
        Logger2Holder.log(
            NativeStringDecoder.decode(byteArrayOf(), 200),
            NativeStringDecoder.decode(byteArrayOf(), 73) + fragment
                    + StringDecoder.decode(byteArrayOf(), 34) + frameId
        )
        val manager = fragmentManager.beginTransaction()
        // Custom animations apply only when both ids are nonzero; if only one is set, both are
        // ignored.
        if (enterAnim != 0 && exitAnim != 0) {
            manager.setCustomAnimations(enterAnim, exitAnim)
        }
        // An added fragment is only shown. frameId and fragmentTag are then unused, and other
        // fragments in the container are not hidden.
        if (fragment.isAdded) {
            manager.show(fragment)
        } else if (fragmentTag.isEmpty()) {
            manager.replace(frameId, fragment)
        } else {
            manager.replace(frameId, fragment, fragmentTag)
        }
        manager.commitAllowingStateLoss()
    }

    /** 移除指定 Fragment（仅在已添加时） */
    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        Logger2Holder.log(
            NativeStringDecoder.decode(byteArrayOf(), 68),
            NativeStringDecoder.decode(byteArrayOf(), 174) + fragment
        )
        val manager = fragmentManager.beginTransaction()
        // If the fragment is not added, nothing is committed, so the transaction makes no change.
        if (fragment.isAdded) {
            manager.remove(fragment)
            manager.commitAllowingStateLoss()
        }
    }
}
