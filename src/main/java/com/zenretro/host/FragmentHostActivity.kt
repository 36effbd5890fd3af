/*
 * Hosts one fragment, chosen by a name in the launch intent, under a title bar whose text, colours
 * and background come from intent extras. On first creation it builds and adds the fragment, or
 * backs out if none is built. Two nested listeners relay download-request changes to a callback.
 */
package com.zenretro.host

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.binding2.BindingMarker
import app.databinding.secondary.FragmentHostBinding
import app.dialog.base.BaseBindingActivity
import app.dialog.base.BaseViewModel
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.navigation.launch.createFragment
import app.strings.StringDecoder
import app.tasks.proxy.TaskFacade
import com.cxt.app.R
import com.Oo.oo.OOoO.NativeStringDecoder

class FragmentHostActivity : BaseBindingActivity<FragmentHostBinding, BaseViewModel>(), BindingMarker {

    /**
     * Key strings are exposed to Java as static fields and are computed once, when the class
     * loads.
     */
    companion object {
        @JvmField
        val firstKey = StringDecoder.decode(byteArrayOf(),107)
        @JvmField
        val secondKey = StringDecoder.decode(byteArrayOf(),182)
        @JvmField
        val thirdKey = NativeStringDecoder.decodeString(byteArrayOf(),55)
        @JvmField
        val fourthKey = StringDecoder.decode(byteArrayOf(),121)
        @JvmField
        val fifthKey = NativeStringDecoder.decodeString(byteArrayOf(),12)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If either the extras bundle or the title is missing, the title is empty.
        binding.title.text = intent?.extras?.getString(StringDecoder.decode(byteArrayOf(),8), "") ?: ""
        // 设置文字颜色与图标着色
        intent?.extras?.run {
            // One colour serves both the text and the back icon, so they stay matched. It defaults
            // to white.
            val textColor = getInt(NativeStringDecoder.decodeString(byteArrayOf(),146), Color.WHITE)
            binding.title.setTextColor(textColor)
            binding.backButton.imageTintList = ColorStateList.valueOf(textColor)
        }
        // 设置背景色
        intent?.extras?.run {
            // The colour goes on the first child of the content frame, not on the frame itself.
            val backgroundColor = getInt(StringDecoder.decode(byteArrayOf(),218), getColor(R.color.cqw))
            findViewById<View>(android.R.id.content)?.let {
                (it as? ViewGroup)?.getChildAt(0)?.setBackgroundColor(backgroundColor)
            }
        }
        // 设置返回按钮点击事件
        binding.backButton.setOnClickListener { onBackPressed() }
        // 创建Fragment
        if (savedInstanceState == null) {
            // The name extra is required, and the !! throws if it is absent. Adding runs only
            // without saved state, since a restored fragment would otherwise be added twice.
            val name = intent.getStringExtra(StringDecoder.decode(byteArrayOf(),77))!!
            val fragment = createFragment(name)
            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.f8q, fragment)
                    .commit()
            } else {
                // If no fragment is built, the activity leaves rather than show an empty
                // container.
                popBackStackOrFinish()
            }
        }
    }

    private fun popBackStackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * 事件监听
     */
    class OnEventCallback(private val callback: () -> Unit) : EventLogger() {
        /**
         * The base logger runs first, then the callback, for each change or clear.
         */
        override fun onChanged(request: DownloadRequest) {
            super.onChanged(request)
            callback.invoke()
        }

        override fun onCleared(request: DownloadRequest) {
            super.onCleared(request)
            callback.invoke()
        }
    }

    private fun registerOtherCallback(callback: () -> Unit) {
        // Observes tasks under a fixed key, with this activity as the owner argument.
        TaskFacade.getInstanceLazy().observeTask(this, StringDecoder.decode(byteArrayOf(),247), OnEventCallback(callback))
    }

    /**
     * 事件监听
     */
    class OnAlternateEventCallback(private val callback: () -> Unit) : EventLogger() {
        /**
         * This is the same relay as the first listener, registered under a different key.
         */
        override fun onChanged(request: DownloadRequest) {
            super.onChanged(request)
            callback.invoke()
        }

        override fun onCleared(request: DownloadRequest) {
            super.onCleared(request)
            callback.invoke()
        }
    }

    private fun registerCallback(callback: () -> Unit) {
        TaskFacade.getInstanceLazy().observeTask(this, NativeStringDecoder.decodeString(byteArrayOf(),41), OnAlternateEventCallback(callback))
    }
}
