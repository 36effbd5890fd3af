/*
 * Describes an event parameter by id, optional name and optional typed value, and the factory
 * builds either a name-only entry or a valued entry with id 0.
 */
package app.analytics.config

import app.util.strings.codec.decoder.StringDecoder

data class EventParam<T>(val id: Int, val name: String? = null, val value: T? = null) {

    companion object Factory {

        const val ZERO_ID: Int = 0
        /**
         * Default id for of() when the caller gives none.
         */
        const val NO_ID: Int = -1

        fun <T> of(id: Int = NO_ID, name: String? = null): EventParam<T> {
            return EventParam(id, name)
        }

        fun <T> ofValue(value: T): EventParam<T> {
            return EventParam(
                ZERO_ID,
                StringDecoder.decodeString(byteArrayOf(), 50),
                value = value,
            )
        }

    }

}
