/*
 * Robolectric test that runs ActivityChecker.checkActivity from the lifecycleScope of two
 * activities. One activity is already resumed; the other is only created and is resumed later. The
 * NoProviders shadow makes AppStore.navigate return null for every path. Each check has to finish
 * once with a success of true, and neither may throw.
 */
package app.activitycheck

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base2.AppContext
import app.core.di.AppHolder
import app.device2.AppContextHolder
import app.binding4.AppStore
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ActivityCheckerTest.NoProviders::class])
class ActivityCheckerTest {

    /** The router paths are lost strings; here the router answers that no provider is registered at them. */
    @Implements(AppStore::class)
    class NoProviders {
        companion object {
            @JvmStatic
            @Implementation
            fun navigate(path: String): Any? = null
        }
    }

    @Test
    fun checkWithoutFeatureServiceAnswersOnce() {
        // AppContext needs an application and a Gson instance before ActivityChecker can run.
        AppContext.setAppHolder(object : AppHolder {
            override fun application() = RuntimeEnvironment.getApplication()
            override fun gson() = Gson()
        })
        AppContextHolder.initialize(RuntimeEnvironment.getApplication())
        val resumed = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // This controller stops after create, so its check is launched before the activity is
        // started.
        val later = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val outcomes = ArrayList<Result<Result<Boolean>>>()
        for (activity in listOf(resumed, later.get())) {
            // runCatching wraps each outcome, so an exception becomes a failure entry instead of
            // ending the test.
            activity.lifecycleScope.launch { outcomes.add(runCatching { ActivityChecker(activity).checkActivity() }) }
        }
        later.start().resume()
        ShadowLooper.idleMainLooper()
        // Two entries mean each launch completed exactly once. The outer success means nothing
        // threw, and the inner success(true) is the check's own answer.
        assertEquals(List(2) { Result.success(Result.success(true)) }, outcomes)
    }
}
