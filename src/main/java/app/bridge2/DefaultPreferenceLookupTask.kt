package app.bridge2

import android.content.Context
import app.text.codec.shared.strings.StringDecoder

/**
 * Default preference lookup task with a fixed key.
 */
class DefaultPreferenceLookupTask(
    context: Context,
    defaultValue: String = ""
) : PreferenceLookupTask(
    context = context,
    key = StringDecoder.decode(byteArrayOf(), 220),
    defaultValue = defaultValue
)
