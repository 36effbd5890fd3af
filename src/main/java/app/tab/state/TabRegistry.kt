/*
 * Keeps a mutable list of cards seeded with five defaults and returns, on each request, only those
 * whose mode the ConfigGate flag allows. A lazily built shared registry is exposed under two
 * names.
 */
package app.tab.state

import app.ads.timeout.ConfigGate
import app.binding.mapper3.FragmentProvider
import app.main.feature.service.card.FragmentServiceContract as ServiceEntry
import app.databinding.ezx.SecondaryEntryService
import app.databinding.list.PromptFragmentFactory
import app.tab.state.card.BaseCard
import app.ui.binding.mapper.TabItem

class TabRegistry {

    /**
     * Seeded once at construction, and register appends without any duplicate check.
     */
    val cards = ArrayList<BaseCard>(defaultCards())

    /**
     * Recomputed on every read, so it follows the current flag value.
     */
    val tabs: List<BaseCard> get() = getActiveCards()

    // Mode 1 cards are hidden while the gate flag is set, mode 2 cards while it is not.
    private fun shouldHide(card: BaseCard): Boolean {
        val hiddenWhileFlagSet = card.mode() == 1 && ConfigGate.isFlagSet()
        val hiddenWhileFlagUnset = card.mode() == 2 && !ConfigGate.isFlagSet()
        return hiddenWhileFlagSet || hiddenWhileFlagUnset
    }

    fun getActiveCards(): List<BaseCard> {
        // Cards with any mode other than 1 or 2 always pass, and list order is kept.
        return cards.filterNot { shouldHide(it) }
    }
    fun register(card: BaseCard) {
        cards.add(card)
    }

    fun defaultCards(): List<BaseCard> {
        return mutableListOf(
            PromptFragmentFactory(),
            TabItem(),
            FragmentProvider(),
            ServiceEntry(),
            SecondaryEntryService()
        )
    }

    companion object {
        /**
         * Synchronized lazy init means concurrent first access still builds a single registry.
         */
        val instance: TabRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabRegistry() }

        val ability: TabRegistry get() = instance
    }
}
