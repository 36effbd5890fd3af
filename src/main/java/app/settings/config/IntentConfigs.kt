/*
 * Reads a ViewConfig from the activity's intent extra and falls back to a default instance when
 * the intent or extra is missing or of another type.
 */
package app.settings.config

import android.app.Activity

object IntentConfigs {
    const val EXTRA_VIEW_CONFIG = "view_config"

    @JvmStatic
    fun fromIntent(activity: Activity): ViewConfig =
        activity.intent?.getSerializableExtra(EXTRA_VIEW_CONFIG) as? ViewConfig ?: ViewConfig()
}
