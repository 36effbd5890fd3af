/*
 * Describes one tab: subclasses supply its id, key, type and fragment, while the base keeps the
 * currently attached fragment and reports the key. The tab id looks up a fragment in
 * FragmentCache, which is separate from the fragment held here.
 */
package app.navigation.tabs

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.cache2.FragmentCache
import app.settings.EventReporter
import io.reactivex.rxjava3.core.Observable

abstract class AdListener {
    var SplashAdContainer: Fragment? = null
    var createConfig = ""
    abstract fun tabId(): Int
    abstract fun adKey(): String

    abstract fun getType(): Int

    abstract fun createFragment(): Fragment

    open fun isEnabled(): Boolean = true

    open fun isSelectable(): Boolean = true

    abstract fun fragmentObservable(): Observable<Fragment>

    open fun icon(): Drawable? = null

    val fragment: Fragment? get() = SplashAdContainer

    val name: String get() = adKey()

    fun setFragment(fragment: Fragment?) {
        SplashAdContainer = fragment
    }

    fun getFragmentCache(): Fragment? = FragmentCache.getFragment(tabId())

    /**
     * Subclasses may override this; the default sends adKey as a single event.
     */
    open fun report() {
        EventReporter.reportSingle(adKey())
    }
}
