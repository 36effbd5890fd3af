/*
 * Alias for BaseQuickAdapter with both type arguments left as star projections.
 */
package app.adapter.core.list.base

typealias BaseAdapter = com.chad.library.adapter.base.BaseQuickAdapter<*, *>
