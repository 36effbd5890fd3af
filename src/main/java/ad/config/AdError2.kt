/*
 * Subclasses supply the key list through loadPakList, which is read again on each refresh; until
 * the first refresh, keys is empty. Nothing in this class fills names or states, so displayNames
 * is empty and stateOf returns null.
 */
package ad.config

abstract class AdError2 {

    private var paks: List<String> = emptyList()
    private val names = HashMap<String, String>()
    private val states = HashMap<String, String>()

    abstract fun loadPakList(): List<String>

    fun refresh() {
        paks = loadPakList()
    }

    fun keys(): List<String> = paks

    fun displayNames(): Map<String, String> = names

    fun stateOf(key: String): String? = states[key]
}
