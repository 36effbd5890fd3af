/*
 * Removes the fragments entry from two places: the top level of outState and the nested
 * saved-state registry bundle under the same key. The second step is skipped if that nested bundle
 * is absent.
 */
package androidx.fragment.app

import android.os.Bundle

/**
 * 从 Activity 的保存状态中移除 Fragment 的状态，重建时不再恢复旧 Fragment。
 */
object ExposeXApp {
    private const val FRAGMENTS_KEY = "android:support:fragments"
    private const val SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    @JvmStatic
    fun removeSaveInstance(outState: Bundle) {
        outState.remove(FRAGMENTS_KEY)
        outState.getBundle(SAVED_COMPONENTS_KEY)?.remove(FRAGMENTS_KEY)
    }
}
