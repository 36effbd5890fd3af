/*
 * Open AppConfig implementation that carries an Activity.
 */
package app.player.lifecycle

import android.app.Activity

open class ActivityProvider(val activity: Activity) : AppConfig
