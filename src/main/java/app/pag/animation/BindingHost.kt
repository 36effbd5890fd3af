/*
 * BindingFragment that inflates a PagViewHolder from its layoutInflater and leaves view and
 * listener setup empty.
 */
package app.pag.animation

import app.ui.base2.BindingFragment
import app.ui.layout.PagViewHolder

class BindingHost : BindingFragment<PagViewHolder>() {

    override fun createBinding(): PagViewHolder = PagViewHolder.inflate(layoutInflater)

    override fun initViews() {}

    override fun initListeners() {}
}
