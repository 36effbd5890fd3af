/*
 * Value type pairing an icon resource id with a label; ResourceLabel is an alias for it.
 */
package app.dialog.config

data class IconLabelItem(
    val iconRes: Int,
    val label: String
)

typealias ResourceLabel = IconLabelItem
