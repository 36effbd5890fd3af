/*
 * Callback that navigate invokes once routing finishes, passing the updated builder.
 */
package app.navigation.action

fun interface RequestListener {
    fun onFinished(request: FragmentRequestBuilder)
}
