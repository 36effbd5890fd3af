package ad.widget.registry

import app.databinding.config.PendingActivityIntent

object WidgetAdRegistry {

    private val providers = LinkedHashMap<String?, PendingActivityIntent>()

    @JvmStatic
    fun registerProvider(provider: PendingActivityIntent): WidgetAdRegistry = apply {
        providers[provider.providerKey] = provider
    }
}
