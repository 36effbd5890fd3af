/*
 * Strategy that reports a notch when the package manager declares a particular system feature, and
 * keeps the base insets lookup.
 */
package app.display.safearea

import android.content.Context
import app.security.strings.crypt.decoder.StringDecryptor

class FeatureFlagNotchChecker : CutoutStrategy() {

    override fun hasNotch(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(
            StringDecryptor.decrypt(byteArrayOf(), 237)
        )
    }
}
