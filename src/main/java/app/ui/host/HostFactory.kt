package app.ui.host

import android.app.Activity
import android.view.ViewGroup

fun createViewGroupHost(group: ViewGroup): AdError2 = AdError2(group)
fun createActivityHost(activity: Activity): ActivityHost = ActivityHost(activity)
