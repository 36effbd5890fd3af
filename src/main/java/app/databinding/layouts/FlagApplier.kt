/*
 * Acts as a function of a KvEntity that ignores the entity, logs the flag fixed at construction
 * and copies it into DialogHelper.suppressed.
 */
package app.databinding.layouts

import app.cache3.KvEntity
import app.dialog.show.DialogHelper
import app.logging.AdLogger
import app.strings.StringDecoder

class FlagApplier(private val suppressed: Boolean) : (KvEntity) -> Unit {

    override fun invoke(entity: KvEntity) {
        applyFlag(entity)
    }

    fun applyFlag(entity: KvEntity) {
        AdLogger.Logger2.log(StringDecoder.decode(byteArrayOf(), 157) + suppressed)
        DialogHelper.suppressed = suppressed
    }
}
