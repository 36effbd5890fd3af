/*
 * Class with no members of its own that declares a single-method callback taking a URL.
 */
package app.download.main.sense

class AdManager {

    interface ScrollCallbackContract {
        fun onScrollThreshold(url: String)
    }
}
