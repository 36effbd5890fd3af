/*
 * TaggedLogger singleton; tagged returns a new logger whose debug uses the stored tag.
 */
package app.logging

object AppLog : TaggedLogger() {

    class Tagged(override var tag: String) : TaggedLogger() {
        fun debug(message: String) = debug(tag, message)
    }

    fun tagged(tag: String): Tagged = Tagged(tag)
}
