package app.consent.prompt

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import app.strings.encoded.decoder.core.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.delay

class DelayedResultJob(
    private val delayMillis: Long,
    private val manager: PrivacyConsentManager,
    private val useStaticPath: Boolean,
    private val owner: LifecycleOwner,
    private val consumer: Consumer<Boolean>
) {
    suspend fun run() {
        delay(delayMillis)

        val path = if (useStaticPath) {
            StringDecoder.decode(byteArrayOf(), 99)
        } else {
            manager.getEndpointPath()
        }

        manager.handleConsentRequestStatic(path, owner, callback = { result ->
            showPermissionPrompt(
                manager = manager,
                useStaticPath = useStaticPath,
                owner = owner,
                consumer = consumer,
                result
            )
        })
    }

    companion object {

        private fun showPermissionPrompt(
            manager: PrivacyConsentManager,
            useStaticPath:  Boolean,
            owner: LifecycleOwner,
            consumer: Consumer<Boolean>,
            result:  Boolean?
        ) {

            manager.handleConsentRequestStatic(
                path = if (useStaticPath) {
                NativeStringDecoder.decodeString(byteArrayOf(), 30)
            } else {
                manager.getFallbackPath()
            },
                lifecycleOwner = owner,
                callback = { result ->
                    acceptTrue(consumer, result)

            })

        }

        private fun acceptTrue(consumer: Consumer<Boolean>, result: Boolean?) {
            consumer.accept(true)
        }
    }
}
