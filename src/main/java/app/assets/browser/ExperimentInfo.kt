/*
 * Holds one mutable name string shared across the process, with no synchronization.
 */
package app.assets.browser

object ExperimentInfo {

    var name: String = ""
}
