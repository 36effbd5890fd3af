/*
 * Top-level shortcut that forwards a key lookup to the retrieveCached method of the given
 * FragmentStore.
 */
package app.base2.cache

import app.core.base.common.fragment.store.holder.FragmentStore

fun retrieveCached(store: FragmentStore, key: Any): Any? = store.retrieveCached(key)
