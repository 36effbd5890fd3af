/*
 * Mutable row model read by ItemAdapter, where empty text or an iconRes of 0 hides that view.
 */
package app.ui.model

data class AdData(
    var iconRes: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var visible: Boolean = false,
    var badge: String = "",
    var onClick: () -> Unit = {}
)
