/*
 * Rx front end for runtime permissions from an activity or a fragment. request checks each
 * permission with ContextCompat, answers already-held ones at once, and for the rest attaches or
 * reuses a headless PermissionFragment, takes its subjects and asks the system once for all
 * missing permissions. Results come out in the order the names were given.
 */
package app.permissions.rx

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class PermissionRequest private constructor(
    private val manager: () -> FragmentManager,
    private val context: () -> Context
) {
    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    fun request(permissions: Array<out String>): Observable<Permission> {
        // An empty array completes with no items.
        if (permissions.isEmpty()) return Observable.empty()
        val ctx = context()
        val pending = permissions.filter {
            ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED
        }
        // When every permission is already held, each name is emitted as granted and no fragment
        // is added.
        if (pending.isEmpty()) {
            return Observable.fromIterable(permissions.map { Permission(it, granted = true, permanentlyDenied = false) })
        }
        val fragment = fragment()
        // Subjects are taken before fragment.request so they exist when the result arrives; e.g.
        // with A held and B missing, the output is A granted followed by B's answer.
        val results = permissions.map { name ->
            if (name in pending) fragment.subjectFor(name)
            else Observable.just(Permission(name, granted = true, permanentlyDenied = false))
        }
        fragment.request(pending.toTypedArray())
        // concat keeps the input order, moving to the next source only after the previous one
        // completes.
        return Observable.concat(results)
    }

    private fun fragment(): PermissionFragment {
        val fm = manager()
        (fm.findFragmentByTag(TAG) as? PermissionFragment)?.let { return it }
        val fragment = PermissionFragment()
        // commitNow attaches the fragment synchronously, so it can request permissions right away.
        fm.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    companion object {
        /**
         * A shared placeholder object with no state of its own.
         */
        @JvmField
        val TRIGGER = Any()
        private const val TAG = "PermissionRequest"
    }
}
