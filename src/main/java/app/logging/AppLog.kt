package app.logging

object AppLog : TaggedLogger() {

    class Tagged(override var tag: String) : TaggedLogger()

    fun tagged(tag: String): Tagged = Tagged(tag)
}
