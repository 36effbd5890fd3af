/*
 * Top-level helpers that open ARouter routes with one string extra; the wrappers fix a decoded
 * route and pass the caller's string as that extra's value, and the callback variants let the
 * caller adjust the Postcard before navigation.
 */
@file:JvmName("Navigator")

package app.ads.timeout

import android.content.Context
import com.Oo.oo.OOoO.NativeStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.codec.runtime.core.StringDecoder

// 路由跳转：按固定路由携带一个字符串参数，可在跳转前配置 Postcard。

fun navigate(context: Context, path: String) {
    // The caller's path becomes the extra's value, not the route; the route is a fixed decoded
    // string, the same pattern every wrapper below follows.
    navigateWithParam(context, NativeStringDecoder.decodeString(byteArrayOf(), 17), path)
}

/** 跳转到指定路由并携带一个字符串参数。 */
fun navigateWithParam(context: Context, path: String, param: String) {
    Router.getInstance().build(path)
        .withString(StringDecoder.decode(byteArrayOf(), 92), param)
        .navigation(context)
}

/** 跳转到指定路由并携带一个字符串参数，跳转前由回调配置 Postcard。 */
fun navigateWithParamAndCallback(context: Context, path: String, param: String, callback: (Postcard) -> Unit) {
    val postcard = Router.getInstance().build(path)
        .withString(NativeStringDecoder.decodeString(byteArrayOf(), 255), param)
    // The callback runs after the extra is set and before navigation, so it can add more extras or
    // overwrite that one.
    callback(postcard)
    postcard.navigation(context)
}

fun navigateWithCallback(context: Context, path: String, callback: (Postcard) -> Unit) {
    navigateWithParamAndCallback(context, NativeStringDecoder.decodeString(byteArrayOf(), 118), path, callback)
}

fun openPage(context: Context, path: String) {
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 10), path)
}

fun openScreen(context: Context, path: String) {
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 110), path)
}

fun launchPage(context: Context, path: String, callback: (Postcard) -> Unit) {
    navigateWithParamAndCallback(context, StringDecoder.decode(byteArrayOf(), 15), path, callback)
}

fun launchScreen(context: Context, path: String, callback: (Postcard) -> Unit) {
    navigateWithParamAndCallback(context, StringDecoder.decode(byteArrayOf(), 102), path, callback)
}
