/*
 * Shows a screen inside a container layout beneath a toolbar, with the container view's id exposed
 * through getContainerId and title changes mirrored onto the toolbar.
 */
package com.jalnerex.container

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.core.ui.databinding.AdError2
import app.device.system.WindowStyler
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.BaseActivity
import com.cxt.skwfml.R

/**
 * 带有标题的容器页面
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : BaseActivity() {

    /**
     * Assigned in initView, so getContainerId and the setTitle overrides throw if they run before
     * it.
     */
    private lateinit var binding : AdError2

    override fun initView(savedInstanceState: Bundle?) {
        // 使用ViewDataBinding的方式加载root布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_container_title)
        WindowStyler.setTransparentWindow(window)
        binding.extras.toolbar.setNavigationOnClickListener { onBackPressed() }

    }

    override fun getContainerId() = binding.container.id

    /**
     * Both overloads update the activity title through super and also the toolbar title, keeping
     * the two in step.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.extras.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.extras.toolbar.setTitle(titleId)
    }
}
