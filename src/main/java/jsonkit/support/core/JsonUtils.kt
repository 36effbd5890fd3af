/*
 * Gives one shared JsonParser plus the current Gson and error listener. Both are read from their
 * holders on each access, so later reassignments show through.
 */
package jsonkit.support.core

import com.google.gson.Gson
import com.google.gson.JsonParser
import json.shared.gson.GsonHolder
import lib.logging.error.AdListener
import lib.logging.error.ErrorReporter

object JsonUtils {
    @JvmStatic
    val parser = JsonParser()

    @JvmStatic
    val logger: AdListener?
        get() = ErrorReporter.listener

    @JvmStatic
    fun gson(): Gson = GsonHolder.gson
}
