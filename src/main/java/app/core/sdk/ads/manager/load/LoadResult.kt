/*
 * Re-exports TaggedValue under the name LoadResult for this package.
 */
package app.core.sdk.ads.manager.load

typealias LoadResult<T> = app.ui.card.model.TaggedValue<T>
