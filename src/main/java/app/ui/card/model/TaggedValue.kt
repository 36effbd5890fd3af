/*
 * Immutable pairing of a value with a ResultCode and an optional tag.
 */
package app.ui.card.model

import app.download.request.ResultCode

data class TaggedValue<T>(val value: T, val presenter: ResultCode, val tag: String = "")
