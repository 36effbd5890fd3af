/*
 * Calls callback with value only when value is non-null and check returns true.
 */
package lib.base.view.link

object LinkResolver {

    @JvmStatic
    fun resolve(value: String?, check: (String) -> Boolean, callback: (String) -> Unit) {
        if (value != null && check(value)) {
            callback(value)
        }
    }
}
