/*
 * Helpers for showing and creating fragments: createFragment navigates by name with a
 * FragmentCallback that fills a Ref, and showFragment hands a container's fragment to
 * FragmentSwitcher.
 */
package app.logging2

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.fragment.FragmentSwitcher
import app.navigation.core.Navigator
import app.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.jvm.internal.Ref

object FragmentUtils {

    fun getApplication(): Application = AppState.application

    fun showFragment(fm: FragmentManager, id: Int, new: Fragment?) {
        // A fragment already in the container takes priority over new; if both are null, nothing
        // is shown.
        val old = fm.findFragmentById(id) ?: new
        old?.let { FragmentSwitcher.showOrReplace(fm, it, id) }
    }

    fun createFragment(context: Context, name: String): Fragment? {
        return try {
            val ref = Ref.ObjectRef<Fragment?>()
            Navigator.build(name).navigate(context, FragmentCallback(ref))
            // Still null unless the callback ran before navigate returned.
            ref.element
        } catch (e: Exception) {
            val message = NativeStringDecoder.decode(byteArrayOf(), 9) + e.message
            Logger2.logError(
                StringDecoder.decode(byteArrayOf(), 224),
                message
            )
            null
        }
    }
}
