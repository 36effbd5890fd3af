/*
 * Immutable data class holding one title, with equality based on that title.
 */
package app.model.item

data class AdItem(val title: String)
