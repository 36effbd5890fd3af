/*
 * Shows a full-screen page that loads one ad into a container and reports the ad's outcome to a
 * caller's callback. A caller goes through startActivity, which parks the callback in a shared map
 * keyed by the page id and passes LaunchParams as an intent extra. The activity reads that extra
 * in onInit, waits one second, then takes the callback out of the map and asks AdManager to load
 * the ad. Results flow through onAdResult, which can forward them, mark the page ready or close
 * it, and onDestroy gives a final result to any callback the page still holds.
 */
package com.o.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.FullNativeRender
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ui.host.ViewGroupHost
import app.ui.card.model.TaggedValue
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.viewmodel.CoroutineViewModel
import app.ui.base3.BindingActivity
import app.core.common.callback.Callback2
import app.logging.AppLog
import app.device2.WindowBarStyler
import app.strings.builder.outline.StringBuilderHelper
import app.strings.codec.text.impl.StringDecoder
import com.cxt.skwfml.R
import com.qq.e.base.IOutApp
import com.secure.text.cipher.StringDecryptor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenActivity : BindingActivity<ProgressLayoutBinding, CoroutineViewModel>(), IOutApp {

    companion object Launcher {
        // Callbacks waiting for an ad result, keyed by the ad id of the page.
        private val sessions: HashMap<String, Callback2<TaggedValue<DownloadRequest>>?> = HashMap()

        @JvmField
        val EXTRA_PARAMS: String = StringDecryptor.decrypt(byteArrayOf(), 197)

        private val TAG: String = StringDecryptor.decrypt(byteArrayOf(), 120)

        fun startActivity(context: Context, params: LaunchParams, callback: Callback2<TaggedValue<DownloadRequest>>?) {
            // While an earlier start with the same id is still waiting in the map, the new caller
            // gets FAILED at once and its callback is not stored.
            if (sessions[params.id] != null) {
                callback?.accept(
                    TaggedValue(DownloadRequest(""), ResultCode.FAILED, StringDecoder.decode(byteArrayOf(), 204))
                )
                return
            }
            // A null callback is stored as null, so the duplicate check above does not see it, and
            // openOrFinish closes that page because it finds no callback.
            sessions[params.id] = callback
            val intent = Intent(context, OpenActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 180), params)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * The fields stay mutable because onAdResult sets ready on the live instance, and onResume and
     * onDestroy read it later.
     */
    data class LaunchParams(
        var id: String,
        var closeOnBack: Boolean = true,
        var ready: Boolean = false,
        var url: String? = null,
        var source: String? = null,
        var themeColor: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * createFromParcel must read the fields in this same order, and each boolean is written as
         * the int 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(if (closeOnBack) 1 else 0)
            dest.writeInt(if (ready) 1 else 0)
            dest.writeString(url)
            dest.writeString(source)
            dest.writeInt(themeColor)
        }

        companion object CREATOR : Parcelable.Creator<LaunchParams> {
            /**
             * A null id becomes an empty string, and openOrFinish treats an empty id as invalid
             * and closes the page.
             */
            override fun createFromParcel(source: Parcel): LaunchParams = LaunchParams(
                source.readString() ?: "", source.readInt() != 0, source.readInt() != 0,
                source.readString(), source.readString(), source.readInt()
            )

            override fun newArray(size: Int): Array<LaunchParams?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds a status 6 or 7 result so that onDestroy can hand it to the callback.
     */
    private var result: TaggedValue<DownloadRequest>? = null
    private var params: LaunchParams? = null
    private var callback: Callback2<TaggedValue<DownloadRequest>>? = null
    /**
     * Stays false until the first onResume, so the close-on-return check skips the page's first
     * appearance.
     */
    private var resumed = false

    override fun onInit() {
        super.onInit()
        // The params must be read before setupWindow, because it uses themeColor and closeOnBack.
        initFromIntent(null)
        setupWindow()
        onPrepared()
    }

    private fun setupWindow() {
        WindowBarStyler.applyTransparentStatusBar(window)
        actionBar?.hide()
        supportActionBar?.hide()
        val params = params
        if (params != null) {
            // A themeColor of 0 means no color, so the window keeps its default background.
            params.themeColor.takeIf { it != 0 }?.let {
                window?.setBackgroundDrawable(ColorDrawable(it))
            }
        }
        if (params != null && !params.closeOnBack) binding.toolbar.visibility = View.GONE
    }

    private fun onPrepared() {
    }

    override fun createViewModel(): CoroutineViewModel =
        ViewModelProvider(this).get(CoroutineViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.progress_item
    }

    private fun initFromIntent(bundle: Bundle?) {
        val extra = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(byteArrayOf(), 239))
        params = extra as? LaunchParams
        // The delay runs in lifecycleScope, so it is cancelled if the activity is destroyed within
        // the first second, and openOrFinish then never runs.
        lifecycleScope.launch {
            delay(1000L)
            MainScope().launch {
                openOrFinish()
            }
        }
    }

    private fun setupRender(params: LaunchParams, item: DownloadRequest) {
        item.setFrame(FullNativeRender())
        val url = params.url
        val source = params.source
        val tag = StringDecoder.decode(byteArrayOf(), 49)
        val builder = StringBuilder()
        StringBuilderHelper.appendField(byteArrayOf(), 13, builder, url)
        AppLog.info(tag, StringBuilderHelper.appendFieldAndBuild(byteArrayOf(), 247, builder, source))
        // The url and source are passed on only when both are non-empty; otherwise the item gets
        // only the render frame.
        if (!url.isNullOrEmpty() && !source.isNullOrEmpty()) {
            item.setValues(url, source)
        }
    }

    private fun onAdResult(params: LaunchParams, result: TaggedValue<DownloadRequest>) {
        AppLog.info(
            StringDecryptor.decrypt(byteArrayOf(), 200),
            StringDecryptor.decrypt(byteArrayOf(), 31) + result
        )
        // Results that arrive while the page is finishing or destroyed are ignored.
        if (!isFinishing && !isDestroyed) {
            // Status 3 hides the toolbar and marks the params ready; 6 and 7 keep the result and close the page.
            when (result.presenter.ordinal) {
                3 -> {
                    binding.toolbar.visibility = View.GONE
                    params.ready = true
                }
                6, 7 -> {
                    this.result = result
                    finish()
                    return
                }
            }
            // Status 3 and any status other than 6 or 7 are forwarded here; 6 and 7 reach the
            // caller later through onDestroy.
            callback?.accept(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field before accepting means this path answers the callback at most once.
        callback?.let { callback ->
            this.callback = null
            val message = if (params?.ready == true)
                StringDecoder.decode(byteArrayOf(), 171)
            else StringDecoder.decode(byteArrayOf(), 159)
            // Without a stored 6 or 7 result, a FAILED result is built, and the message differs
            // depending on whether the page was marked ready.
            val result = result ?: TaggedValue(DownloadRequest(params?.id ?: ""), ResultCode.FAILED, message)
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
        // A page can go on only with params and a non-empty id; anything else is logged and closed
        // below.
        if (params != null && !id.isNullOrEmpty()) {
            callback = sessions[params.id]
            if (callback == null) {
                AppLog.info(
                    StringDecryptor.decrypt(byteArrayOf(), 153),
                    StringDecoder.decode(byteArrayOf(), 191)
                )
                finish()
                return
            }
            // Removing the entry frees the id, so a later startActivity with the same id is
            // accepted again.
            sessions.remove(params.id)
            // The first lambda prepares each loaded item through setupRender, and the second
            // passes each ad result to onAdResult.
            AdManager.getInstance().loadAdWithOwner(
                id, ViewGroupHost(binding.adContainer), this,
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
        AppLog.info(tag, StringBuilderHelper.appendLabeledAndBuild(byteArrayOf(), 245, builder))
        // No callback was taken on this path, so onDestroy has nothing to deliver.
        finish()
    }
}
