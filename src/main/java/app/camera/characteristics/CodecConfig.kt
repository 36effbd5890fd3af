/*
 * Mutable record of a codec's name, its MIME types and whether it encodes.
 */
package app.camera.characteristics

data class CodecConfig(
    var name: String = "",
    var mimeTypes: List<String> = emptyList(),
    var isEncoder: Boolean = false
)
