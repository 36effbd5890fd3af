/*
 * ARouter provider contract for fragment pages: implementations launch a page from a Context,
 * build a controller from six strings and wrap fragments. The nested controller is tied to a
 * LifecycleOwner and emits fragments as an RxJava Observable.
 */
package app.feature.fragment.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Observable

interface FragmentServiceProvider : IProvider {

    fun launchPage(context: Context, first: String, second: String, third: String, cacheEnabled: Boolean)

    fun createController(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: String
    ): FragmentController

    fun wrapFragment(fragment: Fragment): Fragment

    interface FragmentController {
        fun bindLifecycle(owner: LifecycleOwner)

        fun observeFragment(): Observable<Fragment>
    }
}
