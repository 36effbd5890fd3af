/*
 * For every upstream item, requests the given permissions again and emits one Permission per name,
 * flattened into a single output stream.
 */
package app.permissions.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class EnsureEachTransformer(
    private val request: PermissionRequest,
    private vararg val permissions: String
) : ObservableTransformer<Any, Permission> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Permission> =
        upstream.flatMap { _ -> request.request(permissions) }
}
