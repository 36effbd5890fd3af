/*
 * Resolves a color resource to an ARGB int. The fragment form calls requireContext, so it throws
 * when the fragment is detached.
 */
package app.display

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun getActivityColor(activity: Activity, @ColorRes colorRes: Int): Int = ContextCompat.getColor(activity, colorRes)

fun getFragmentColor(fragment: Fragment, @ColorRes colorRes: Int): Int =
    ContextCompat.getColor(fragment.requireContext(), colorRes)
