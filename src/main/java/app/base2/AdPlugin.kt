/*
 * Callback contract that is notified when a Fragment pauses or resumes.
 */
package app.base2

import androidx.fragment.app.Fragment

interface AdPlugin {

    fun onFragmentPause(fragment: Fragment)

    fun onFragmentResume(fragment: Fragment)
}
