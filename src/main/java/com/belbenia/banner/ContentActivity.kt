/*
 * Opens a page that loads an ad for a key and reports the outcome to a callback that was
 * registered before launch. startActivity puts the callback in a static map keyed by the params
 * key and passes the params in the intent. onInit reads them, and loadContent moves the callback
 * from the map into the activity. It then asks AdManager to load into the ad container, with
 * ContentLoader preparing the request. Load events are forwarded to the callback, and the stored
 * result or a CANCELED value is delivered when the page is destroyed or replaced by a new intent.
 */
package com.belbenia.banner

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
import app.ads.AdManager
import app.ui.host.ViewGroupHost
import app.ui.card.model.TaggedValue
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.logging.MediaLogger as LogWriter
import app.databinding4.AdError2
import app.device2.ProcessNameStore
import app.device2.WindowBarStyler
import app.core.common.callback.Callback2
import app.viewmodel.CoroutineViewModel as PageViewModel
import app.ui.base3.BindingActivity
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.app.R
import core.text.build.StringAppender
import core.text.decode.StringDecoder

/**
 * 加载并展示广告内容，结果通过启动时登记的回调返回
 */
class ContentActivity : BindingActivity<AdError2, PageViewModel>() {

    /**
     * State kept here is shared by every instance in the process; entries in pendingCallbacks are
     * removed by loadContent once an activity claims them.
     */
    companion object {
        //固定参数
        @JvmField
        val EXTRA_KEY = StringDecoder.decode(byteArrayOf(), 120)
        private val TAG_KEY = StringDecoder.decode(byteArrayOf(), 194)


        //静态缓存
        private var pendingCallbacks = HashMap<String, Callback2<TaggedValue<DownloadRequest>>?>()

        //启动广告Activity
        fun startActivity(context: Context, params: ContentParams, callback: Callback2<TaggedValue<DownloadRequest>>?) {
            // If a non-null callback is still waiting under this key, the new caller gets CANCELED
            // at once, no page starts, and the earlier registration stays; a key stored with a
            // null callback does not block a second launch.
            if (pendingCallbacks[params.key] != null) {
                callback?.accept(TaggedValue(DownloadRequest(""), ResultCode.CANCELED, StringDecoder.decode(byteArrayOf(), 0)))
                return
            }

            // A null callback is stored as null, which loadContent treats as missing and closes
            // the page.
            pendingCallbacks[params.key] = callback

            val intent = Intent(context, ContentActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 67), params)
            //直接设置新的任务栈了
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }

    /*--------------启动参数---------------*/
    private var callback: Callback2<TaggedValue<DownloadRequest>>? = null
    private var params: ContentParams? = null

    /**
     * Holds an event whose presenter ordinal was 6 or 7; it replaces the CANCELED value when the
     * callback is finally answered.
     */
    private var result: TaggedValue<DownloadRequest>? = null
    /*--------------状态参数---------------*/

    override fun getLayoutId(): Int = R.layout.activity_content

    override fun onInit() {
        super.onInit()
        // Params must be loaded before setupWindow reads theme and flag; if loadContent calls
        // finish(), setupWindow still runs on the same params.
        loadIntentParams(null)
        setupWindow()
        onInitData()
    }

    private fun setupWindow() {
        WindowBarStyler.applyTransparentStatusBar(window)
        actionBar?.hide()
        supportActionBar?.hide()

        // A theme of 0 keeps the default background; any other value is used as a color, so
        // 0xFF000000 gives an opaque black window.
        val color = params?.theme ?: 0
        if (color != 0) {
            window?.setBackgroundDrawable(ColorDrawable(color))
        }
        if (params?.flag == false) {
            binding.footer.visibility = View.GONE
        }
    }

    private fun loadIntentParams(bundle: Bundle?) {
        // The safe cast gives null for a missing extra or another type, and loadContent then
        // closes the page.
        params = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(byteArrayOf(), 14)) as? ContentParams

        loadContent()
    }

    private fun loadContent() {
        val currentParams = params
        val key = currentParams?.key
        // Without params or a non-empty key, the page logs and closes with the callback field
        // still null, so onDestroy answers nobody.
        if (currentParams == null || key.isNullOrEmpty()) {
            val tag = NativeStringDecoder.decodeString(byteArrayOf(), 34)
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 222))
            builder.append(currentParams)
            StringAppender.appendLabelAndValue(byteArrayOf(), 126, builder, key)
            LogWriter.infoWithDefaults(ProcessNameStore.instance, tag, StringAppender.appendAndBuild(byteArrayOf(), 197, builder))

            finish()
            return
        }

        callback = pendingCallbacks[currentParams.key]
        if (callback == null) {
            LogWriter.infoWithDefaults(ProcessNameStore.instance, NativeStringDecoder.decodeString(byteArrayOf(), 240), NativeStringDecoder.decodeString(byteArrayOf(), 35))

            finish()
            return
        }
        // Removing the entry lets a later startActivity with the same key register again while
        // this page keeps its own reference.
        pendingCallbacks.remove(currentParams.key)

        val container = AdManager.getInstance()
        container.loadAdWithOwner(key, ViewGroupHost(binding.adContainer), this, ContentLoader(currentParams)) {
            LogWriter.infoWithDefaults(ProcessNameStore.instance, StringDecoder.decode(byteArrayOf(), 118), NativeStringDecoder.decodeString(byteArrayOf(), 254) + it)
            // Events that arrive after the page starts closing are dropped, so they neither touch
            // the views nor replace the result.
            if (this.isFinishing || this.isDestroyed) return@loadAdWithOwner

            when (it.presenter.ordinal) {
                // Sets retry, which stops onResume from closing the page and changes the
                // cancellation message; the event is still forwarded below.
                3 -> {
                    binding.footer.visibility = View.GONE
                    currentParams.retry = true
                }

                //记录结果并关闭页面
                6, 7 -> {
                    this.result = it
                    finish()
                    return@loadAdWithOwner
                }
            }

            // 回调通知页面加载结果
            callback?.accept(it)
        }
    }

    private fun onInitData() {
    }

    override fun createViewModel(): PageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

    override fun onDestroy() {
        super.onDestroy()

        // The field is cleared before delivery so this path answers the callback at most once.
        val callback = this.callback
        this.callback = null
        if (callback != null) {
            val str = if (params?.retry == true) NativeStringDecoder.decodeString(byteArrayOf(), 114) else NativeStringDecoder.decodeString(byteArrayOf(), 13)
            callback.accept(this.result ?: TaggedValue(DownloadRequest(params?.key ?: ""), ResultCode.CANCELED, str))
        }
    }

    /**
     * The pending request is answered with its result or CANCELED before state is reset and the
     * new intent is loaded; setupWindow is not run again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val str = if (params?.retry == true) NativeStringDecoder.decodeString(byteArrayOf(), 114) else NativeStringDecoder.decodeString(byteArrayOf(), 13)
        callback?.accept(result ?: TaggedValue(DownloadRequest(params?.key ?: ""), ResultCode.CANCELED, str))
        callback = null
        result = null
        alreadyResumed = false
        loadIntentParams(null)
    }

    private var alreadyResumed = false

    /**
     * The first resume only sets the flag; on a later resume the page closes unless retry is true,
     * so returning to the page ends it after the first display.
     */
    override fun onResume() {
        super.onResume()
        if (params?.retry != true && alreadyResumed) {
            finish()
        }
        alreadyResumed = true
    }

    /*-----------------Content参数----------------------*/

    data class ContentParams(var key: String, var flag: Boolean = true, var retry: Boolean = false, var title: String? = null, var subtitle: String? = null, var theme: Int = 0) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel: key, flag, retry, title, subtitle, theme,
         * with the booleans stored as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeInt(if (flag) 1 else 0)
            dest.writeInt(if (retry) 1 else 0)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeInt(theme)
        }

        companion object CREATOR : Parcelable.Creator<ContentParams> {
            /**
             * A null key read from the parcel becomes an empty string, which loadContent rejects.
             */
            override fun createFromParcel(source: Parcel): ContentParams =
                ContentParams(source.readString().orEmpty(), source.readInt() != 0, source.readInt() != 0, source.readString(), source.readString(), source.readInt())

            override fun newArray(size: Int): Array<ContentParams?> = arrayOfNulls(size)
        }
    }

    /**
     * Prepares each request with a full native frame and logs the title and subtitle.
     */
    class ContentLoader(private val params: ContentParams) : Callback2<DownloadRequest> {
        override fun accept(request: DownloadRequest) {
            request.setFrame(FullNativeRender())

            val title = params.title
            val subtitle = params.subtitle

            val tag = StringDecoder.decode(byteArrayOf(), 158)
            val builder = StringBuilder()
            StringAppender.appendPrefixAndValue(byteArrayOf(), 195, builder, title)
            LogWriter.infoWithDefaults(ProcessNameStore.instance, tag, StringAppender.appendValueAndBuild(byteArrayOf(), 18, builder, subtitle))

            // Both texts must be non-empty; if only one is given, neither is applied.
            if (!title.isNullOrEmpty() && !subtitle.isNullOrEmpty()) {
                request.setValues(title, subtitle)
            }
        }
    }

}
