package app.ui.scaling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import sdk.security.strings.crypt.StringDecoder

/**
 * [ScaleFrameLayout] will scale its first child from the given base width and height
 * to fit the available width.
 */
class ScaleFrameLayout : FrameLayout {

    companion object {
        @JvmField
        val CLASS_TAG: String = StringDecoder.decodeString(byteArrayOf(), 19)
    }

    private var mode = 0 // 4: scale; anything else: no scale
    private var baseWidth = 0
    private var baseHeight = 0

    private var scale: Float = 1f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int)
            : super(context, attributeSet, defStyle)

    private fun isScalable(): Boolean {
        return mode == 4 && baseWidth > 0 && baseHeight > 0
    }

    /**
     * measure width and height of scalable view
     *
     * @param widthMeasureSpec width measure spec
     * @param heightMeasureSpec height measure spec
     */
    private fun measureScaled(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return
        val expectedWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        scale = (expectedWidth - paddingStart - paddingEnd).toFloat() / baseWidth
        val expectedHeight = (baseHeight * scale).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(expectedWidth, expectedHeight)
        child.measure(
            MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(baseHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * scalable layout implementation
     *
     * @param l left
     * @param t top
     * @param r right
     * @param b bottom
     */
    private fun layoutScaled(l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        val layoutWidth = r - l
        val layoutHeight = b - t
        val innerWidth = layoutWidth - paddingStart - paddingEnd
        val innerHeight = layoutHeight - paddingTop - paddingBottom
        val widthMargin = (baseWidth - innerWidth) / 2
        val heightMargin = (baseHeight - innerHeight) / 2
        val childL = paddingStart - widthMargin
        val childR = layoutWidth + widthMargin - paddingEnd
        val childT = paddingTop - heightMargin
        val childB = layoutHeight + heightMargin - paddingBottom
        child.scaleX = scale
        child.scaleY = scale
        child.layout(childL, childT, childR, childB)
    }

    /**
     * set content view and info about scale
     *
     * @param view original view to show; as child view of this layout
     * @param baseWidth width of original ui;
     * @param baseHeight height of original ui;
     * @param mode current layout mode: 4: scale, anything else: no scale
     */
    fun setContent(view: View, baseWidth: Int, baseHeight: Int, mode: Int) {
        this.baseWidth = baseWidth
        this.baseHeight = baseHeight
        this.mode = mode
        scale = 1f
        addView(view)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (isScalable()) {
            layoutScaled(l, t, r, b)
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) {
            measureScaled(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
