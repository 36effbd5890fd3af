/*
 * Routed full-screen activity whose only own setup, run in beforeCreate, applies the immersive
 * status bar style to its window.
 */
package com.pelvono.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.AnalyticsActivity

@Route(path = "/open/activity/container_full")
class ContainerFullActivity : AnalyticsActivity() {

    override fun beforeCreate(savedInstanceState: Bundle?) {
        app.device.system.WindowStyler.setImmersiveStatusBar(window)
    }
}
