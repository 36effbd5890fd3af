/*
 * Logs a warning with the finished request's state; NavUtils.startActivity uses it as its
 * navigation listener.
 */
package app.nav.util

import app.logging2.Logger2
import app.navigation.action.FragmentRequestBuilder
import app.navigation.action.RequestListener
import app.protect.text.decode.impl.StringDecoder

object JumpHandler : RequestListener {
    override fun onFinished(request: FragmentRequestBuilder) {
        Logger2.logWarning(StringDecoder.decode(byteArrayOf(), 163) + request.state)
    }

}
