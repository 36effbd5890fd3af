/*
 * Gives BaseQuickAdapter a local name, passing both type parameters through unchanged.
 */
package app.widget.list.adapter.base

typealias BaseAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
