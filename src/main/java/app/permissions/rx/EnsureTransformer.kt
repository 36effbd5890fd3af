/*
 * For every upstream item, requests the permissions and emits a single Boolean that is true only
 * if every result was granted.
 */
package app.permissions.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class EnsureTransformer(
    private val request: PermissionRequest,
    private val permissions: Array<String>
) : ObservableTransformer<Any, Boolean> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        upstream.flatMap { _ ->
            request.request(permissions).toList().map { list -> list.all { it.granted } }.toObservable()
        }
}
