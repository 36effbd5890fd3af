/*
 * A plain pair of a label and a type, both empty strings by default.
 */
package app.assets.config.model

data class SdkItem(
    val label: String = "",
    val type: String = ""
)
