/*
 * Answers screen-shape questions from the application's current Configuration and its package
 * features. These are read fresh on each call, so results follow rotation or resizing, and the two
 * alternate-layout checks are built from the three basic ones.
 */
package app.device.env

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import app.base2.AppContext

object DeviceLayoutChecks {

    private val configuration: Configuration
        get() = AppContext.getApplication().resources.configuration

    /**
     * Smallest width in dp, so orientation does not matter: 411 gives false, and 600 or more gives
     * true.
     */
    @JvmStatic
    fun isTablet(): Boolean = configuration.smallestScreenWidthDp >= 600

    /**
     * The mask keeps only the size bits before comparing, so LARGE and XLARGE pass and NORMAL
     * fails.
     */
    @JvmStatic
    fun isLargeScreen(): Boolean =
        configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun isFoldable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        AppContext.getApplication().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    @JvmStatic
    fun isAlternateLayoutEnabled(): Boolean = isLargeScreen()

    @JvmStatic
    fun isAlternateLayoutRequired(): Boolean = isTablet() || isFoldable()
}
