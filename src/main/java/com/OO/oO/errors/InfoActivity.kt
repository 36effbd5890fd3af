/*
 * Shows a screen whose title and subtitle are the app name and version from AppSdk; the action
 * button closes the activity, and isImmersive reports true to the base class.
 */
package com.OO.oO.errors

import android.os.Bundle
import app.shape.ContentBinding
import app.dialog.base.BaseBindingActivity
import app.dialog.base.BaseViewModel
import app.recents.AppSdk

class InfoActivity : BaseBindingActivity<ContentBinding, BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdk = AppSdk
        binding.titleText.text = sdk.getAppName()
        binding.subtitleText.text = sdk.getAppVersion()
        binding.actionButton.setOnClickListener { finish() }
    }
    override fun isImmersive(): Boolean = true
}
