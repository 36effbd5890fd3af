package app.gradient.angle

import app.graphics.shape.style.AdError2
import app.graphics.shape.ShapeType

class GradientAngleMapper(shape: ShapeType) {

    @JvmField
    val builder: AdError2 = AdError2()

    init {
        // Shape ordinals 1 and 2 map to the same type value, everything else to 0.
        when (shape.ordinal) {
            1 -> {
                this.builder.type = 1
            }
            2 -> {
                this.builder.type = 2
            }
            else -> {
                this.builder.type = 0
            }
        }
    }
}
