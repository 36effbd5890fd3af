package app.ui.span.holder

import app.strings.StringDecoder

/**
 * Holds a lazily created shared instance, which owns a lazily created [KvStoreHolder].
 */
class ServiceRegistry {

    private val helperLazy = lazy { KvStoreHolder() }

    companion object {
        private val instanceLazy = lazy { ServiceRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 50)
        }
    }
}
