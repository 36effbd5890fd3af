/*
 * Declares two consent checks for a Context, one of which also takes an opt-out flag.
 */
package app.consent.privacy

import android.content.Context

interface PrivacyConsentChecker {

    fun isTrackingAllowed(context: Context, optOut: Boolean): Boolean

    fun isAllowed(context: Context): Boolean
}
