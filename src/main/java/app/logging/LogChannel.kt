/*
 * Each channel logs info through a logger made by forTag from the channel's own enum name.
 */
package app.logging

enum class LogChannel {
    ANALYTICS,
    AD;

    fun info(name: String, message: String) {
        LoggerImpl2.instance().forTag(this.name).info(name, message)
    }
}
