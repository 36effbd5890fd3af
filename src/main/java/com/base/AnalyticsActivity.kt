/*
 * Activity base that gives subclasses a hook which runs with the saved state before the parent's
 * onCreate, for setup that must come before it.
 */
package com.base

import android.os.Bundle
import com.ixletro.ContainerActivity

open class AnalyticsActivity : ContainerActivity() {

    open fun beforeCreate(savedInstanceState: Bundle?) {}

    override fun onCreate(bundle: Bundle?) {
        beforeCreate(bundle)
        super.onCreate(bundle)
    }
}
