/*
 * Builds tagged loggers whose log, logInfo and request write at INFO through idiom, and whose
 * logWarning writes at WARN through issue. The object's getLogger and the top-level getLogger both
 * return a new instance on each call.
 */
package app.logging

object LoggerFactory {

    class Logger2(tag: String) : app.logging.loggers.Logger2(tag) {
        fun log(message: String) = idiom(message)
        fun logInfo(message: String) = idiom(message)
        fun request(message: String) = idiom(message)
        fun logWarning(message: String) = issue(message)
    }

    fun getLogger(name: String): Logger2 = Logger2(name)
}

fun getLogger(name: String): LoggerFactory.Logger2 = LoggerFactory.getLogger(name)
