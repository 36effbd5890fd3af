/*
 * Holds the selected tab index in LiveData, plus helpers that filter cards by enabled state and
 * create and attach their fragments. switchTab finds a card among TabRegistry's active cards and
 * publishes its identifier, which observers read through either LiveData accessor.
 */
package app.tab.state

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.debug.log.core.output.writer.Logger2
import app.security.strings.decode.impl.StringDecoder
import app.tab.state.card.BaseCard
import com.Oo.oo.OOoO.NativeStringDecoder

object TabStateHolder {

    /**
     * Starts empty, so observers get nothing until setTabIndex runs.
     */
    private val tabIndex = MutableLiveData<Int>()

    private val tag = NativeStringDecoder.decodeString(byteArrayOf(), 115)

    fun observeTabIndex(): LiveData<Int> = tabIndex

    val instance: TabStateHolder
        get() = this

    val fallback: TabStateHolder
        get() = this

    fun selectedIndexData(): LiveData<Int> = tabIndex

    fun store(list: List<BaseCard>) = reportAndAttach(list)

    fun resolve(list: List<BaseCard>): MutableList<BaseCard> = filterEnabled(list)

    fun switchTab(viewType: Int) {
        // Takes the first active card of the requested type, and if none matches the index is left
        // unchanged.
        TabRegistry.instance.getActiveCards().firstOrNull { it.getType() == viewType }?.let { setTabIndex(it.identifier) }
    }

    fun setTabIndex(index: Int) {
        // LiveData.setValue must run on the main thread, so callers elsewhere need to post
        // instead.
        tabIndex.value = index
    }

    fun filterEnabled(list: List<BaseCard>): MutableList<BaseCard> {
        // Builds a new list in the original order, so the input list is not modified.
        return list.toMutableList().filterTo(mutableListOf()) { it.isEnabled() }
    }

    fun reportAndAttach(list: List<BaseCard>) {
        Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 8))
        for (card in list) {
            // Disabled cards are logged with their id and skipped, so they never get
            // attachFragment.
            if (!card.isEnabled()) {
                Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 26), NativeStringDecoder.decodeString(byteArrayOf(), 218) + card.cardId() + NativeStringDecoder.decodeString(byteArrayOf(), 188))
                continue
            }

            // A throwing createFragment is caught and printed, the card still receives
            // attachFragment(null), and the loop goes on to the next card.
            val fragment: Fragment? = try {
                card.createFragment()
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }

            card.attachFragment(fragment)
        }

        val message = NativeStringDecoder.decodeString(byteArrayOf(), 220)
        Logger2.log(StringDecoder.decode(byteArrayOf(), 69), message)
    }
}
