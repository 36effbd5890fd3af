/*
 * Shows a new DashboardFragment over the content area and returns the stream that fires when it is
 * destroyed.
 */
package app.assets.browser

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class RemoteDialogRequest {

    fun request(manager: FragmentManager, tag: String?): Observable<Boolean> =
        DashboardFragment().showForResult(manager, tag)
}
