/*
 * Top-level functions that wrap a view group or activity in a host.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

fun createViewGroupHost(group: ViewGroup): ViewGroupHost = ViewGroupHost(group)
fun createActivityHost(activity: Activity): ActivityHost = ActivityHost(activity)
