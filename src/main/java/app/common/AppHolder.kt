/*
 * Static access point that returns the shared FragmentStore.
 */
package app.common

import app.core.base.common.fragment.store.holder.FragmentStore

object AppHolder {

    @JvmStatic
    fun get(): FragmentStore = FragmentStore.getInstance()
}
