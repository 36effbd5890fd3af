/*
 * Re-exports Callback2 under the name Callback for this package.
 */
package app.core.sdk.async

typealias Callback<T> = app.core.common.callback.Callback2<T>
