/*
 * Wraps the ARouter singleton to build postcards, navigate, and cast the result to a Fragment
 * type. The paired helpers first create or resolve a fragment and put it in the FragmentStore
 * singleton under a decoded key, then navigate to a second path, so the store write always comes
 * before navigation. The ArouterContext variants pass the context's baseContext to navigation.
 * Store helpers read, scope, or read and re-put cached entries.
 */
package app.nav.fragment

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.Oo.oo.OOoO.NativeStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import app.strings.decode.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.nav.store.FragmentStore

/**
 * 获取路由实例
 */
fun arouter(): Router = Router.getInstance()

/**
 * The receiver is ignored in favour of the singleton; the cast throws if navigation yields null or
 * a non-T object.
 */
inline fun <reified T : Fragment> Router.navigateForFragment(path: String): T =
    Router.getInstance().build(path).navigation() as T

/**
 * 先由[callback]配置Postcard，再跳转并返回得到的fragment
 */
inline fun <reified T : Fragment> Router.navigateConfigured(path: String, callback: Postcard.() -> Unit): T =
    Router.getInstance().build(path).apply(callback).navigation() as T

@Deprecated("使用[ArouterContext]来跳")
fun Router.navigateWithFactory(path: String, factory: () -> Fragment) {
    val fragment = factory.invoke()
    FragmentStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 93), fragment)
    Router.getInstance().build(path).navigation()
}

@Deprecated("使用[ArouterContext]来跳")
fun Router.navigateWithFragment(path: String, fragmentPath: String) {
    // If fragmentPath does not resolve to a Fragment, nothing is stored and no navigation happens.
    val fragment = Router.getInstance().build(fragmentPath).navigation() as? Fragment ?: return
    FragmentStore.getInstance().put(NativeStringDecoder.decode(byteArrayOf(), 87), fragment)
    Router.getInstance().build(path).navigation()
}

/**
 * Throws if the stored value is not a T; a missing key works only when T is nullable.
 */
inline fun <reified T> FragmentStore.lookupCached(key: Any): T = FragmentStore.getInstance().get(key) as T

/**
 * Runs the callback with the store singleton as receiver and returns its result.
 */
fun withFragmentStore(callback: FragmentStore.() -> Unit) = FragmentStore.getInstance().callback()

/**
 * 取出缓存的值，非空时重新存回
 */
@Suppress("UNCHECKED_CAST")
fun <T> FragmentStore.retrieveCached(key: Any): T? =
    FragmentStore.getInstance().let { store -> store.get(key)?.also { store.put(key, it) } } as T?

fun Context.asArouterContext(): ArouterContext = ArouterContext(this)

/**
 * requireActivity throws if the fragment is not attached.
 */
fun wrapperFor(fragment: Fragment): ArouterContext = ArouterContext(fragment.requireActivity())

/**
 * 跳转Fragment
 */
fun ArouterContext.addFragmentAndNavigate(path: String, factory: () -> Fragment) {
    val fragment = factory.invoke()
    FragmentStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 55), fragment)
    router().build(path).navigation(baseContext)
}

/**
 * 跳转Fragment
 */
fun ArouterContext.navigateFragmentInContext(path: String, fragmentPath: String) {
    val fragment = Router.getInstance().build(fragmentPath).navigation() as? Fragment ?: return
    FragmentStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 185), fragment)
    router().build(path).navigation(baseContext)
}

/**
 * Mutates the postcard's own extras Bundle in place and returns the same postcard for chaining.
 */
fun Postcard.withExtras(callback: Bundle.() -> Unit): Postcard = apply { extras.callback() }
