/*
 * Mutable holder for a single int type, starting at 0.
 */
package app.graphics.shape.style

class AdError2 {
    var type: Int = 0
}
