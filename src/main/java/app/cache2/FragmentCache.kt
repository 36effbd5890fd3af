/*
 * Keeps a map from id to IdProvider and turns an id into a Fragment on request. The map is filled
 * once, when the object is first used, from every IdProvider that Router.services returns.
 * getFragment looks up the provider's name and passes it to Router.build(...).navigation. A
 * RequestListener records the fragment from that navigation. Every failure is logged, and the
 * caller gets null instead.
 */
package app.cache2

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.logging2.FragmentUtils
import app.logging2.Logger2
import app.navigation.action.FragmentRequestBuilder
import app.navigation.action.RequestListener
import app.navigation.core.Navigator as Router
import app.provider.IdProvider
import app.strings.decode.StringDecoder
import app.strings.format.StringAppender
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Registry of fragment providers by id
 * Automatically loads and registers all IdProvider implementations
 */
object FragmentCache {
    /**
     * Exposed as a plain static field to Java callers. Any code can change the map directly.
     */
    @JvmField
    val entries = ArrayMap<Any, IdProvider>()

    /**
     * Runs once, on first access to FragmentCache, before any getFragment call can read entries.
     */
    init {
        Router.services(IdProvider::class.java).getAll().forEach { provider ->
            val id = provider.id
            // Providers that share an id overwrite one another, so the last one returned wins.
            entries[id] = provider
            Logger2.logDebug(
                NativeStringDecoder.decode(byteArrayOf(), 183),
                NativeStringDecoder.decode(byteArrayOf(), 21) + id
            )
        }
        NativeStringDecoder.decode(byteArrayOf(), 5)
    }

    /**
     * Returns null for an unknown id, a provider with a null or empty name, or any exception.
     */
    fun getFragment(id: Any): Fragment? {
        val provider = entries[id]
        val fragmentClassName = provider?.name

        return try {
            var resultFragment: Any? = null

            if (fragmentClassName.isNullOrEmpty()) {
                Logger2.logError(
                    StringDecoder.decode(byteArrayOf(), 176),
                    NativeStringDecoder.decode(byteArrayOf(), 249) + id
                )
            } else {
                // The name is used as the route for the navigation request, with the application
                // as context.
                Router.build(fragmentClassName).navigation(
                    FragmentUtils.getApplication(),
                    object : RequestListener {
                        override fun onFinished(request: FragmentRequestBuilder) {
                            Logger2.logDebug(
                                StringDecoder.decode(byteArrayOf(), 113),
                                buildString {
                                    append(NativeStringDecoder.decode(byteArrayOf(), 205))
                                    append(id)
                                    StringAppender.appendDecoded(byteArrayOf(), 26, this, fragmentClassName)
                                    append(StringDecoder.decode(byteArrayOf(), 160))
                                    append(request.delay)
                                }
                            )
                            // Only this callback writes resultFragment.
                            resultFragment = request.fragment
                        }
                    }
                )
            }

            // Holds null if onFinished did not run before navigation returned. A value that is not
            // a Fragment throws ClassCastException, which the catch turns into null.
            resultFragment as Fragment?
        } catch (e: Exception) {
            Logger2.logError(
                NativeStringDecoder.decode(byteArrayOf(), 163),
                NativeStringDecoder.decode(byteArrayOf(), 54) + e.message
            )
            null
        }

    }

}
