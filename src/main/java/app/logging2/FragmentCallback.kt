/*
 * Receives a finished navigation request and copies its fragment into a shared Ref, so the code
 * that created the Ref can read the result.
 */
package app.logging2

import androidx.fragment.app.Fragment
import app.navigation.action.FragmentRequestBuilder as NavigationEvent
import app.navigation.action.RequestListener
import kotlin.jvm.internal.Ref

class FragmentCallback(
    @JvmField val elementRef: Ref.ObjectRef<Fragment?>
) : RequestListener {
    override fun onFinished(event: NavigationEvent) {
        elementRef.element = event.fragment
    }
}
