/*
 * Wraps a BindingHost and returns its PagViewHolder binding on demand.
 */
package app.pag.animation

import app.ui.layout.PagViewHolder

class AdError2(private val host: BindingHost) {
    fun getBinding(): PagViewHolder = host.binding
}
