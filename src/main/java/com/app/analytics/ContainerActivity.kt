/*
 * Hosts one fragment inside a configurable page shell. A ViewConfig read lazily from the launching
 * intent sets the title text, the visibility of the title bar and back button, the back button
 * tint and the root background. On a first creation, a fragment is built from the config label and
 * added to fragment_container. If none can be built, the activity pops its back stack or finishes.
 * On recreation, nothing is added.
 */
package com.app.analytics

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.container.page.databinding.AdError2
import app.settings.config.IntentConfigs
import app.settings.config.ViewConfig
import app.nav.util.NavUtils.createFragment
import app.dialog.base.BaseBindingActivity
import app.dialog.base.BaseViewModel
import app.text.codec.strings.decode.StringDecoder
import com.cxt.app.R

class ContainerActivity : BaseBindingActivity<AdError2, BaseViewModel>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 98)
    }

    /**
     * Lazy, so the intent is parsed once, on first access in onCreate, and every later read
     * returns the same ViewConfig.
     */
    private val themeLazy: ViewConfig by lazy {
        IntentConfigs.fromIntent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bindingRef = binding
        bindingRef.titleText.text = pageConfig.name
        bindingRef.titleBar.visibility = if (pageConfig.isActive) View.VISIBLE else View.GONE
        bindingRef.backButton.visibility = if (pageConfig.isShown) View.VISIBLE else View.GONE
        bindingRef.backButton.imageTintList = ColorStateList.valueOf(pageConfig.textColor)
        bindingRef.backButton.setOnClickListener {
            onBackPressed()
        }

        // The first child of the content frame is the inflated layout root; if the frame is not a
        // ViewGroup or has no children, the background step is skipped.
        val rootView = findViewById<View>(android.R.id.content)
            .let { it as? ViewGroup }
            ?.getChildAt(0)
        rootView?.setBackgroundColor(pageConfig.backgroundColorInt)

        // A restored instance already has its fragment back from saved state, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            val fragment = createFragment(this, pageConfig.label)

            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit()
            } else {
                popBackStackOrFinish()
            }
        }
    }

    /**
     * With an empty back stack there is nothing to pop, so the activity closes instead.
     */
    private fun popBackStackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private val pageConfig: ViewConfig get() = themeLazy
}
