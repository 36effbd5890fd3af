/*
 * Callback receiving an error message and an exception, either of which may be null.
 */
package lib.logging.error

interface AdListener {
    fun e(message: String?, e: Exception?)
}
