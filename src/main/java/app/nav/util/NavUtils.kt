/*
 * Helpers that resolve a URL through Navigator and run the resulting navigation with a listener.
 * Fragment lookup uses ResultCallback to write the fragment into a local Ref, then reads it back.
 * Activity launch hands the outcome to JumpHandler, which only logs it.
 */
package app.nav.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.logging2.Logger2
import app.logging2.FragmentUtils.getApplication
import app.navigation.core.Navigator as AppContextHolder
import app.protect.text.decode.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.jvm.internal.Ref

object NavUtils {
@SuppressLint("CheckResult")
fun setOnClick(view: View, action: (View) -> Unit) {
    // ClickAction ignores the clicked view and always passes this bound view to the action.
    view.setOnClickListener(ClickAction(action, view))
}


fun createFragment(context: Context, url: String): Fragment? {
    var fragment: Fragment? = null
    try {
        val result = Ref.ObjectRef<Fragment?>()
        // The Ref is read right after navigate returns, so a fragment is only seen if the callback
        // has already run by then; otherwise the result is null.
        AppContextHolder.find(url).navigate(context, ResultCallback(result))

        fragment = result.element
    } catch (e: Exception) {
        Logger2.logError(
            NativeStringDecoder.decode(byteArrayOf(), 73),
            NativeStringDecoder.decode(byteArrayOf(), 240) + e.message
        )
    }
    return fragment
}

fun showToast(msg: String) {
    Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show()
}

fun startActivity(context: Context, url: String) {
    AppContextHolder.find(url).navigate(context, JumpHandler)
}

fun getFragment(context: Context, url: String): Fragment? = createFragment(context, url)
}
