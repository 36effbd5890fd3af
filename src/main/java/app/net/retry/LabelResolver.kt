/*
 * Returns a label for an ad item: a decoded default string, which for MID_AD may be replaced
 * through applyIf with the session widget config's midAdPos.
 */
package app.net.retry

import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import app.result.model.Absent
import app.result.model.PresentValue
import app.core.result.model.applyIf
import com.session.SessionManager

fun labelFor(item: AdItem): String {
    var result: String = StringDecoder.decode(byteArrayOf(), 155)
    if (item == AdItem.MID_AD) {
        // The safe-call chain yields null when widgetConfig() returns null, and the predicate
        // rejects empty midAdPos strings.
        applyIf(
            value = SessionManager.getInstance()
                .widgetConfig()
                ?.midAdPos,
            predicate = { it.isNotEmpty() },
            apply = { result = it },
        )
        PresentValue(Unit)
    } else {
        Absent.INSTANCE
    }
    return result
}
