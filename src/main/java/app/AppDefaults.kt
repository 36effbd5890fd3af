/*
 * initialValue returns the same empty String on every call.
 */
package app

object AppDefaults {
    fun initialValue(): String = ""
}
