/*
 * Base for loaders that bind a named request to a card item, render it, and report status changes
 * to an attached consumer. bindOverlay must run before reportStatus, because it sets the lateinit
 * model that every report wraps. attach supplies the view and consumer, and destroy flags the
 * loader and drops both. reportStatus logs each status and tears the loader down on two particular
 * ordinals, while still notifying the consumer it captured beforehand.
 */
package app.ui.card.model

import android.content.Context
import android.view.View
import app.strings.builder.core.StringBuilderHelper
import app.strings.codec.core.impl.StringDecoder
import app.core.common.callback.Callback2
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.download.request.TypedName
import app.ui.card.model.logging.writer.LogWriter
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractLoader(
    context: Context
) {
    companion object {
        @JvmField
        val footer: String = StringDecoder.decode(byteArrayOf(), 141)
    }

    lateinit var callback: CardItem
    /**
     * Within this class the flag is only ever set to true and never reset, and the AtomicBoolean
     * makes it visible across threads.
     */
    var destroyed = AtomicBoolean(false)
    lateinit var request: TypedName
    lateinit var model: DownloadRequest
    var consumer: Callback2<TaggedValue<DownloadRequest>>? = null
    private var view: View? = null


    fun bindOverlay(request: TypedName, callback: CardItem) {
        this.request = request
        this.callback = callback
        // Each bind replaces model with a fresh DownloadRequest built from the request name, so
        // later reports carry the new model.
        this.model = DownloadRequest(request.name)
    }

    abstract fun render()

    fun isDestroyed(): Boolean {
        return destroyed.get()
    }

    open fun destroy() {
        destroyed.set(true)
        consumer = null
        view = null
    }

    fun attach(view: View, consumer: Callback2<TaggedValue<DownloadRequest>>) {
        this.view = view
        this.consumer = consumer
    }

    fun reportStatus(status: ResultCode, message: String) {
        LogWriter.info(
            NativeStringDecoder.decode(byteArrayOf(), 115),
            StringBuilderHelper.appendDecoded(
                byteArrayOf(), 178,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 248)).append(status),
                message
            )
        )

        // Statuses at ordinals 6 and 7 release the loader and hide its view.
        val currentConsumer = consumer
        val ordinal = status.ordinal
        if (ordinal == 6 || ordinal == 7) {
            // destroy() clears the view and consumer references, so keep them first
            val currentView = view
            destroy()
            currentView?.visibility = View.GONE
        }

        // For ordinal 7, the view is hidden first and then the captured consumer is notified. Any
        // report after destroy finds consumer null and is only logged.
        currentConsumer?.accept(
            TaggedValue(model,
            status,
            message,)
        )
    }
}
