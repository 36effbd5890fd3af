/*
 * Context helpers that relaunch the app's launcher activity and open a DRouter route. present lets
 * the caller fill a request's extras through a block, then starts the route with those extras and
 * a title.
 */
package app.cleanup.navigation.page.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.drouter.api.DRouter

class PageRequest(val path: String, val title: String) {
    val extras: Bundle = Bundle()
}

fun Context.launchPackageIntent() {
    // Returns quietly when the package has no launcher activity.
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    // NEW_TASK lets the start work from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.present(path: String, title: String, block: PageRequest.() -> Unit = {}) {
    val request = PageRequest(path, title).apply(block)
    // "title" is put after the extras, so it overrides any "title" key the block stored.
    DRouter.build(path).putExtras(request.extras).putExtra("title", title).start(this)
}
