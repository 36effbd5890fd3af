/*
 * Lazily created singleton that stores the latest target parameter, then hands the route to the
 * callback.
 */
package app.feature.launch.route.ad

class AdData private constructor() {
    var targetParam: String = ""
        private set

    fun resolve(targetRoute: String, targetParam: String, callback: (String) -> Unit) {
        // Set first so the callback already sees the new value.
        this.targetParam = targetParam
        callback(targetRoute)
    }

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { AdData() }

        @JvmStatic
        fun getInstance(): AdData = instance
    }
}
