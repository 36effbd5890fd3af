/*
 * Shows a single fragment whose instance comes from the FragmentStore singleton or, failing that,
 * from a class named in this activity's manifest meta-data. shouldInit runs that lookup and
 * reports success; onCreate adds the fragment only if the lookup set contentFragment beforehand.
 * Toolbar navigation and system back both go through goBack, which pops the fragment back stack
 * before finishing. When the reflective fallback is taken, its duration is logged.
 */
package com.ixletro

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.core.common.log.output.AdLogger
import app.base2.SaveStateFragment
import app.nav.store.FragmentStore
import app.util.crypto.text.codec.StringDecoder
import app.util.text.builder.StringBuilderHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.cxt.app.R
import com.Oo.oo.OOoO.NativeStringDecoder

@Route(path = "/base/page/container")
open class ContainerActivity : SaveStateFragment() {
    /**
     * Written only by loadFragment; onCreate reads it afterwards.
     */
    var contentFragment: Fragment? = null
        private set
    /**
     * Mutable so a subclass can pick another container before onCreate commits.
     */
    var containerId = android.R.id.content

    private fun goBack() {
        // popBackStack returns Unit, not null, so the elvis branch finishes only when takeIf
        // rejects an empty back stack.
        supportFragmentManager.takeIf { it.backStackEntryCount > 0 }?.popBackStack() ?: finish()
    }

    private fun loadFragment() {
        val storeHolder = FragmentStore
        storeHolder.getInstance()
        // A stored value that is not a Fragment is treated as absent.
        contentFragment = storeHolder.getInstance().get(StringDecoder.decode(byteArrayOf(), 82)) as? Fragment
        if (contentFragment == null) {
            val label = StringDecoder.decode(byteArrayOf(), 7)
            val startTime = System.currentTimeMillis()
            val activityInfo = try {
                // GET_META_DATA is needed for metaData to be filled; any lookup failure becomes
                // null.
                packageManager.getActivityInfo(ComponentName(this, javaClass), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            // Falls back to the fragment class named in this activity's meta-data.
            val className = activityInfo?.metaData?.getString(StringDecoder.decode(byteArrayOf(), 229))
            if (!className.isNullOrEmpty()) {
                contentFragment = try {
                    // Needs a public no-argument constructor; a missing class or a non-Fragment
                    // also ends as null.
                    Class.forName(className).getConstructor()?.newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            // Elapsed milliseconds cover the meta-data lookup and instantiation, and are logged
            // even if both failed.
            val elapsed = System.currentTimeMillis() - startTime
            val logger = AdLogger.withTag(StringDecoder.decode(byteArrayOf(), 156))
            val builder = StringBuilder()
            builder.append('[')
            builder.append(label)
            StringBuilderHelper.appendLabeled(byteArrayOf(), 72, builder, elapsed)
            logger.log(builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 233)).toString())
        }
    }

    override fun shouldInit(): Boolean {
        loadFragment()
        return contentFragment != null
    }

    /**
     * No layout is set here, so the default container is android.R.id.content.
     */
    override fun onInit() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If no view with this id exists, no navigation listener is set.
        findViewById<Toolbar?>(R.id.p_s)?.setNavigationOnClickListener { goBack() }
        // Enabled from the start, so every back press goes to goBack instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
        // Back handling is registered before this exit, and no fragment is added when not ready.
        if (!ready) return onExitRequested()

        contentFragment?.also {
            supportFragmentManager.beginTransaction()
                .replace(containerId, it, it.javaClass.name)
                .commit()
        }
    }

    companion object {
        @JvmField
        val BASE_TAG = NativeStringDecoder.decodeString(byteArrayOf(), 224)
        @JvmField
        val FRAGMENT_TAG = StringDecoder.decode(byteArrayOf(), 241)
    }
}
