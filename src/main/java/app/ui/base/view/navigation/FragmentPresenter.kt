/*
 * Context extensions that open a named route through openStyledRoute, passing one optional color
 * as both color arguments. The three-argument form forwards to the first with the default empty
 * request key.
 */
package app.ui.base.view.navigation

import android.content.Context
import androidx.annotation.ColorInt
import app.navigation.action.FragmentRequestBuilder
import app.navigation.launch.openStyledRoute

fun Context.presentFragmentWithDefaults(
    name: String,
    requestKey: String = "",
    @ColorInt color: Int? = null,
    action: (FragmentRequestBuilder) -> Unit = {}
) = openStyledRoute(this, name, requestKey, color, color, action)

fun Context.presentFragmentWithDefaults(
    name: String,
    @ColorInt configuration: Int?,
    stateSaver: (FragmentRequestBuilder) -> Unit
) = presentFragmentWithDefaults(name, color = configuration, action = stateSaver)
