/*
 * Contract for an object that hands out the Fragment it is backed by.
 */
package app.feature.video.provider

import androidx.fragment.app.Fragment

interface VideoStateSource {
    fun getFragment(): Fragment
}
