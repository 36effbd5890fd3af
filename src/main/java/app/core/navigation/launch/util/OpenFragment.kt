/*
 * Builds an ARouter request for the path and navigates with this context as the caller, returning
 * whatever navigation returns.
 */
package app.core.navigation.launch.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

fun Context.openFragment(path: String): Any? = ARouter.getInstance().build(path).navigation(this)
