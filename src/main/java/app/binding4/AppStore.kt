/*
 * Exposes ARouter navigation and CacheManager storage through a single Kotlin object with
 * Java-friendly static calls. navigate builds a route for a path and returns whatever navigation()
 * yields. LaunchDao reads and writes long values asynchronously as RxJava Singles.
 */
package app.binding4

import app.cache3.CacheManager
import app.cache3.KvEntity
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Single

object AppStore {

    val instance: AppStore get() = this

    val delegate: ARouter get() = ARouter.getInstance()

    @JvmStatic
    fun navigate(path: String): Any? = delegate.build(path).navigation()

    @JvmStatic
    fun get(path: String): Any? = navigate(path)

    @JvmStatic
    fun buildKey(a: String, b: String, c: String? = null): String = CacheManager.makeKey(a, b, c)

    @JvmStatic
    fun dao(): LaunchDao = LaunchDao

    object LaunchDao {

        /**
         * The Single emits the stored long, or default when the key has no value.
         */
        fun getCachedLaunch(key: String, default: Long): Single<Long> = CacheManager.rx.getLongAsync(key, default)

        fun saveLaunch(key: String, value: Long): Single<KvEntity> = CacheManager.rx.putLongAsync(key, value)
    }
}
