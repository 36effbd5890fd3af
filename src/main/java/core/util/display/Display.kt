/*
 * Converts dp to pixels by screen density, rounded: 3 dp at density 1.5 gives 4.5, then 5.
 */
package core.util.display

import android.content.Context
import kotlin.math.roundToInt

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
