/*
 * Headless fragment that issues runtime permission requests and delivers each answer through a
 * per-permission PublishSubject. subjectFor creates or reuses the subject a caller subscribes to;
 * the result callback emits one Permission into it, completes it and drops it, so a later request
 * gets a fresh subject.
 */
package app.permissions.rx

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.subjects.PublishSubject

class PermissionFragment : Fragment() {

    private val subjects = HashMap<String, PublishSubject<Permission>>()

    fun subjectFor(permission: String): PublishSubject<Permission> =
        subjects.getOrPut(permission) { PublishSubject.create() }

    @Suppress("DEPRECATION")
    fun request(permissions: Array<String>) {
        requestPermissions(permissions, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE) return
        permissions.forEachIndexed { i, name ->
            val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            @Suppress("DEPRECATION")
            val permanentlyDenied = !granted && !shouldShowRequestPermissionRationale(name)
            // Names with no waiting subject are skipped.
            subjects.remove(name)?.apply {
                onNext(Permission(name, granted, permanentlyDenied))
                onComplete()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 42
    }
}
