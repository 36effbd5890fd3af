/*
 * Stores the finished request's fragment into a Ref the caller owns, so the caller can read it
 * after navigation.
 */
package app.nav.util

import androidx.fragment.app.Fragment
import app.navigation.action.FragmentRequestBuilder
import app.navigation.action.RequestListener
import kotlin.jvm.internal.Ref

class ResultCallback(private val result: Ref.ObjectRef<Fragment?>) : RequestListener {
    override fun onFinished(request: FragmentRequestBuilder) {
        result.element = request.fragment
    }

}
