/*
 * Hosts a two-pane screen reached through the "/pipe/page/web" route. onCreate takes route
 * parameters from the FragmentStore singleton, applies them to this activity and stores them again
 * under a second key; if they are missing it finishes at once. It then resolves two
 * ViewCacheFragment instances through ARouter and swaps them into two containers of the layout set
 * in onInit. Activity results are forwarded to a lazily created ListenerViewModel.
 */
package com.daldavel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base2.SaveStateFragment
import app.base2.ViewCacheFragment
import app.core.base.common.fragment.store.holder.FragmentStore
import app.download.listener.web.model.ListenerViewModel
import app.download.listener.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.crypto.text.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.app.R
import com.Oo.oo.OOoO.NativeStringDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : SaveStateFragment() {
    @JvmField
    var loaded = false
    private val firstContainerId = R.id.he8
    private val secondContainerId = R.id.s4
    /**
     * Created on first access, which here is onActivityResult; NewInstanceFactory needs
     * ListenerViewModel to have a no-argument constructor.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ListenerViewModel::class.java] }
    @JvmField
    var url = ""
    @JvmField
    var title = ""
    @JvmField
    var subtitle = ""
    @JvmField
    var source = StringDecoder.decode(byteArrayOf(), 186)

    /**
     * replace drops whatever fragment the container holds; commit only schedules the change, so it
     * runs after onCreate returns.
     */
    private fun replaceFragment(fragment: ViewCacheFragment, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    override fun onInit() {
        // Containers he8 and s4 must exist in this layout, or the transactions from onCreate fail
        // when they execute.
        setContentView(R.layout.nuj)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val storeHolder = FragmentStore
        // If the stored value is absent or not RouteParams, the chain yields null and the elvis
        // returns finish(), so no fragments are added.
        storeHolder.getInstance()

        // Without the stored route parameters there is nothing to show.
        storeHolder.getInstance().get(NativeStringDecoder.decodeString(byteArrayOf(), 184))
            ?.let { it as? RouteNavigator.RouteParams }
            ?.also { it.applyTo(this) }
            ?.also { storeHolder.getInstance().put(NativeStringDecoder.decodeString(byteArrayOf(), 99), it) }
            ?: return finish()

        // The cast is non-null, so each route must resolve to a ViewCacheFragment; a null or other
        // result throws here.
        val topFragment = Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 247))
            .navigation() as ViewCacheFragment

        val bottomFragment = Router.getInstance().build(NativeStringDecoder.decodeString(byteArrayOf(), 245))
            .navigation() as ViewCacheFragment

        replaceFragment(topFragment, firstContainerId)
        replaceFragment(bottomFragment, secondContainerId)
    }
}
