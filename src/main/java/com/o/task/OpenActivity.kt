package com.o.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.FullNativeRender
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.item.ProgressItemBinding
import app.core.lib.ads.log.log
import app.ads.AdManager
import app.ads.container.AdContainer
import app.core.lib.ads.manager.result.AdResult
import app.core.lib.ads.manager.result.model.AdItem
import app.core.lib.ads.manager.result.model.AdStatus
import app.core.lib.base.AdError2
import app.ui.base3.BindingActivity
import app.core.lib.callback.Callback
import app.core.lib.util.AppLog
import app.device2.WindowBarStyler
import app.strings.builder.outline.StringBuilderHelper
import app.strings.codec.text.impl.StringDecoder
import com.cxt.skwfml.R
import com.qq.e.base.IOutApp
import com.secure.text.cipher.StringDecryptor
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenActivity : BindingActivity<ProgressItemBinding, AdError2>(), IOutApp {

    companion object Launcher {
        // Callbacks waiting for an ad result, keyed by the ad id of the page.
        private val sessions: HashMap<String, Callback<AdResult<AdItem>>?> = HashMap()

        @JvmField
        val EXTRA_PARAMS: String = StringDecryptor.decrypt(byteArrayOf(), 197)

        private val TAG: String = StringDecryptor.decrypt(byteArrayOf(), 120)

        fun startActivity(context: Context, params: LaunchParams, callback: Callback<AdResult<AdItem>>?) {
            if (sessions[params.id] != null) {
                callback?.accept(
                    AdResult(AdItem(""), AdStatus.FAILED, StringDecoder.decode(byteArrayOf(), 204))
                )
                return
            }
            sessions[params.id] = callback
            val intent = Intent(context, OpenActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 180), params)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @Parcelize
    data class LaunchParams(
        var id: String,
        var closeOnBack: Boolean = true,
        var ready: Boolean = false,
        var url: String? = null,
        var source: String? = null,
        var themeColor: Int = 0
    ) : Parcelable

    private var result: AdResult<AdItem>? = null
    private var params: LaunchParams? = null
    private var callback: Callback<AdResult<AdItem>>? = null
    private var resumed = false

    override fun setupWindow() {
        WindowBarStyler.setTransparentStatusBar(window)
        actionBar?.hide()
        supportActionBar?.hide()
        val params = params
        if (params != null) {
            params.themeColor.takeIf { it != 0 }?.let {
                window?.setBackgroundDrawable(ColorDrawable(it))
            }
        }
        if (params != null && !params.closeOnBack) binding().toolbar.visibility = View.GONE
    }

    override fun onPrepared() {
    }

    override fun createViewModel(): AdError2 =
        ViewModelProvider(this).get(AdError2::class.java)

    override fun getLayoutId(): Int {
        return R.layout.progress_item
    }

    override fun initFromIntent(bundle: Bundle?) {
        val extra = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(byteArrayOf(), 239))
        params = extra as? LaunchParams
        lifecycleScope.launch {
            delay(1000L)
            MainScope().launch {
                openOrFinish()
            }
        }
    }

    private fun setupRender(params: LaunchParams, item: AdItem) {
        item.setRender(FullNativeRender())
        val url = params.url
        val source = params.source
        val tag = StringDecoder.decode(byteArrayOf(), 49)
        val builder = StringBuilder()
        StringBuilderHelper.appendField(byteArrayOf(), 13, builder, url)
        AppLog.log(tag, StringBuilderHelper.appendFieldAndBuild(byteArrayOf(), 247, builder, source))
        if (!url.isNullOrEmpty() && !source.isNullOrEmpty()) {
            item.setLink(url, source)
        }
    }

    private fun onAdResult(params: LaunchParams, result: AdResult<AdItem>) {
        AppLog.log(
            StringDecryptor.decrypt(byteArrayOf(), 200),
            StringDecryptor.decrypt(byteArrayOf(), 31) + result
        )
        if (!isFinishing && !isDestroyed) {
            // Status 3 hides the toolbar and marks the params ready; 6 and 7 keep the result and close the page.
            when (result.status.ordinal) {
                3 -> {
                    binding().toolbar.visibility = View.GONE
                    params.ready = true
                }
                6, 7 -> {
                    this.result = result
                    finish()
                    return
                }
            }
            callback?.accept(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callback?.let { callback ->
            this.callback = null
            val message = if (params?.ready == true)
                StringDecoder.decode(byteArrayOf(), 171)
            else StringDecoder.decode(byteArrayOf(), 159)
            val result = result ?: AdResult(AdItem(params?.id ?: ""), AdStatus.FAILED, message)
            callback.accept(result)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initFromIntent(null)
    }

    override fun onResume() {
        super.onResume()
        // Leaving and coming back closes the page unless the params were marked ready.
        if ((params?.ready != true) && resumed) finish()
        resumed = true
    }

    private fun openOrFinish() {
        val params = params
        val id = params?.id
        if (params != null && !id.isNullOrEmpty()) {
            callback = sessions[params.id]
            if (callback == null) {
                AppLog.log(
                    StringDecryptor.decrypt(byteArrayOf(), 153),
                    StringDecoder.decode(byteArrayOf(), 191)
                )
                finish()
                return
            }
            sessions.remove(params.id)
            AdManager.getInstance().loadAd(
                id, AdContainer(binding().adContainer), this,
                { item -> setupRender(params, item) },
                { result -> onAdResult(params, result) }
            )
            return
        }
        val tag = StringDecryptor.decrypt(byteArrayOf(), 207)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 150))
        builder.append(params)
        StringBuilderHelper.appendLabeled(byteArrayOf(), 83, builder, id)
        AppLog.log(tag, StringBuilderHelper.appendLabeledAndBuild(byteArrayOf(), 245, builder))
        finish()
    }
}
