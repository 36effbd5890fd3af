/*
 * Routed main screen that clears the window background and logs the application class name. It
 * runs string-builder helpers depending on how it was launched, makes the window transparent and
 * shows a ProgressFragment in the content container. It also keeps an id-to-view cache for
 * repeated lookups.
 */
package com.o.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.e.base.IStart
import com.Oo.oo.OOoO.NativeStringDecoder
import app.device2.FragmentNavigator
import core.feature.base.tab.ActivityTabLoader
import app.ui.progress.ProgressFragment
import app.device.system.WindowStyler
import app.activity.tracker.ActivityTracker
import core.platform.device.common.tools.log.Logger
import core.util.helper.strings.StringBuilderHelper
import core.util.text.codec.decode.StringDecoder

@Route(path = "/startup/page/main") class MainActivity : AppCompatActivity(), ActivityTabLoader, IStart {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate, so the window draws no default background behind the
        // content.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // The logged message appends the application class name taken from the package manager.
        Logger.log(StringDecoder.decodeString(byteArrayOf(), 128), StringDecoder.decodeString(byteArrayOf(), 75) + 
            ActivityTracker.getApplication().packageManager.getApplicationInfo(packageName, 0).className
        )
        readIntent()
        
        // Both the intent action and a category must match for this helper call to run.
        if (intent.action == NativeStringDecoder.decodeString(byteArrayOf(), 147) && intent.categories.contains(StringDecoder.decodeString(byteArrayOf(), 82))) {
            StringBuilderHelper.build(byteArrayOf(), 46, NativeStringDecoder.decodeString(byteArrayOf(), 59), StringDecoder.decodeString(byteArrayOf(), 180))
        }
        // A missing extra gives null and fails the comparison.
        if (intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 95)) == StringDecoder.decodeString(byteArrayOf(), 143)) {
            StringBuilderHelper.build(byteArrayOf(), 2, NativeStringDecoder.decodeString(byteArrayOf(), 241), NativeStringDecoder.decodeString(byteArrayOf(), 69))
            StringBuilderHelper.build(byteArrayOf(), 106, StringDecoder.decodeString(byteArrayOf(), 39), StringDecoder.decodeString(byteArrayOf(), 165))
        }
        WindowStyler.setTransparentWindow(window)
        // The fragment is placed directly in android.R.id.content under a tag, so no layout is set
        // through setContentView.
        FragmentNavigator.navigateTo(supportFragmentManager, createFragment(), android.R.id.content, StringDecoder.decodeString(byteArrayOf(), 57))
    }

    /**
     * Only readIntent is re-run for a new intent; the fragment setup from onCreate is not
     * repeated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntent()
    }

    private fun readIntent() {
        val intvar = intent
    }

    private fun createFragment(): Fragment = ProgressFragment()

    /**
     * Views are cached by id, and entries are dropped only through clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() { viewCache.clear() }

    fun findViewCached(id: Int): View? {
        // Only non-null results are stored, so an id with no view is looked up again on every
        // call.
        if (viewCache[id] == null) { val v = findViewById<View>(id); if (v != null) viewCache[id] = v }
        return viewCache[id]
    }
}
