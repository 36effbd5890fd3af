/*
 * Holds one nullable, mutable text value that is null until set, and declares an empty nested
 * class PointStyle.
 */
package ad.config

class AdConfig2 {

    var displayValue: String? = null

    class PointStyle
}
