/*
 * Shows a given string as the text of the owner's binding, cast to PagViewHolder.
 */
package app.pag.animation

import app.ui.layout.PagViewHolder

class TextSetter(private val owner: AdError2) {
    suspend operator fun invoke(value: String) {
        val view = owner.getBinding() as PagViewHolder
        view.textView.text = value
    }
}
