/*
 * Keeps PendingActivityIntent providers keyed by providerKey and asks the launcher to pin an app
 * widget for a chosen key. dispatchToUnusedProvider picks the first non-null key, in registration
 * order, whose widget component in this package has no placed instances, then sends it through
 * dispatchIntent.
 */
package ad.widget.registry

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import app.databinding.config.PendingActivityIntent

object WidgetAdRegistry {

    /**
     * Insertion order decides which unused key is tried first; registering an existing key again
     * replaces its provider but keeps its position.
     */
    private val providers = LinkedHashMap<String?, PendingActivityIntent>()

    @JvmStatic
    fun registerProvider(provider: PendingActivityIntent): WidgetAdRegistry = apply {
        providers[provider.providerKey] = provider
    }

    @JvmStatic
    fun dispatchIntent(key: String, context: Context, extras: Bundle?): Boolean {
        // Pin requests exist only from API 26, and the launcher must support them; otherwise the
        // method returns false without making a request.
        if (Build.VERSION.SDK_INT < 26) return false
        val manager = AppWidgetManager.getInstance(context)
        if (!manager.isRequestPinAppWidgetSupported) return false
        // The key is used as a provider class name within this app's package. A true result means
        // only that the request was sent to the launcher.
        return manager.requestPinAppWidget(ComponentName(context.packageName, key), extras, null)
    }

    @JvmStatic
    fun dispatchToUnusedProvider(context: Context, extras: Bundle?): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        val unused = providers.keys.filterNotNull().firstOrNull {
            manager.getAppWidgetIds(ComponentName(context.packageName, it)).isEmpty()
        } ?: return false
        return dispatchIntent(unused, context, extras)
    }
}
