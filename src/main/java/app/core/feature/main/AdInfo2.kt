/*
 * Caches the launch time reported by AppSdk, starting a background load whenever the cached value
 * is still 0.
 */
package app.core.feature.main

import app.recents.AppSdk
import io.reactivex.rxjava3.schedulers.Schedulers

object AdInfo2 {
    @Volatile
    private var launchTime = 0L

    val cachedLaunchTime: Long
        get() {
            if (launchTime == 0L) {
                // The value arrives on an io thread, so the read that starts the load returns
                // whatever launchTime holds at that moment, usually still 0; errors are dropped
                // and leave it at 0, so a later read starts a fresh load.
                AppSdk.cachedLaunchTime.subscribeOn(Schedulers.io()).subscribe({ launchTime = it }, {})
            }
            return launchTime
        }
}
