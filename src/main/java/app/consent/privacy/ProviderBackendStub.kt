/*
 * Fallback checker that answers false to both calls without contacting any provider.
 */
package app.consent.privacy

import android.content.Context

class ProviderBackendStub : PrivacyConsentChecker {
    override fun isTrackingAllowed(context: Context, optOut: Boolean) = false
    override fun isAllowed(context: Context) = false
}
