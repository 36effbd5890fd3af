package app.bridge2

import android.content.Context
import app.base2.AppContext
import app.netstate.MetaDataReader
import java.util.concurrent.Callable

/**
 * Preference lookup task from meta-data.
 * Falls back to the default value when nothing is found.
 */
open class PreferenceLookupTask(
    private val context: Context = AppContext.getApplication(),
    private val key: String,
    private val defaultValue: String = ""
) : Callable<String> {

    override fun call(): String =
        MetaDataReader.instance.readMetaData(context, key, defaultValue)
            ?: defaultValue
}
