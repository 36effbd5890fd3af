/*
 * Checks that a card registered in a TabRegistry appears among getActiveCards. The card is a
 * minimal anonymous BaseCard with a fixed type, title and icon and an empty Fragment.
 */
package app.tab.state

import androidx.fragment.app.Fragment
import app.tab.state.card.BaseCard
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabRegistryTest {
    @Test
    fun registeredCardIsActive() {
        val card = object : BaseCard() {
            override fun getType() = 1
            override fun getTitle() = "t"
            override fun getIconRes() = 0
            override fun createFragment() = Fragment()
        }
        val registry = TabRegistry()
        registry.register(card)
        assertTrue(registry.getActiveCards().contains(card))
    }
}
