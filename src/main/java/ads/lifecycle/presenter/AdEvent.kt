/*
 * Lists seven ad lifecycle events. AdRequest is another name for the same enum, and the companion
 * names are aliases for the constants; for example, moduleName is SHOW.
 */
package ads.lifecycle.presenter

typealias AdRequest = AdEvent

enum class AdEvent {
    LOAD,
    SHOW,
    IMPRESSION,
    CLICK,
    REWARD,
    CLOSE,
    DISMISS;

    companion object {
        val listeners = LOAD
        val moduleName = SHOW
        val banner = IMPRESSION
        val interstitial = CLICK
        val reward = REWARD
        val footer = CLOSE
        val rejected = DISMISS
    }
}
