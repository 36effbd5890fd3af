/*
 * Wraps one ad from AdManager for a given source and turns it into a CardItem that the host lays
 * out and clicks. bindView fetches the ad entity for the controller, builds the card once and
 * keeps it behind a SoftReference, so later calls reuse it until the garbage collector or
 * onRecycle drops it. onAction shows, binds or closes the ad, depending on whether TaskManager
 * accepts the source type and whether the request priority is a FullScreenAdView. release tears
 * down once under an atomic flag, and onRecycle reads that flag to choose between freeing the ad
 * instance and only leaving full-screen mode.
 */
package app.log.http

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaViewSupport
import ads.preload.cache.AdPreloadCache
import app.ad.render.view.AdRenderer
import app.ads.TaskManager
import app.ui.card.function.BiConsumer
import app.ads.video.setting.CachedValueStore
import app.ads.view.FullScreenAdView
import app.device2.DisplayUtils
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.logging.MediaLogger
import app.net.session.messaging.TaggedLogger
import app.ui.card.model.CardItem
import app.util.strings.append.StringAppender
import app.util.text.crypt.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.pay.widget.holder.ViewHolder
import ad.core.container.AdActionType
import ad.core.container.AdData
import ad.core.container.AdManager
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

class MediaItemHolder(
    private val source: TypedName,
    val controller: AdData
) : AdRenderer() {
    /**
     * Log tag is a decoded prefix, then the source name, then a closing bracket.
     */
    private val logTag = "${NativeStringDecoder.decodeString(
        byteArrayOf(), 5
    )}${source.name}]"
    /**
     * Page id and position are read once at construction, so getPageId and getPosition keep these
     * values even though release and createPresenter read the controller again.
     */
    private val pageId = controller.getPageId()
    private val position = controller.getPosition()
    /**
     * One-way flag: compareAndSet in release lets the teardown run only once, even under
     * concurrent calls, and onRecycle branches on it.
     */
    private val released = AtomicBoolean(false)

    /**
     * Soft reference so the card can be reclaimed under memory pressure; the presenter getters
     * then fall back to 0.
     */
    private var cachedPresenter: SoftReference<CardItem>? = null

    override fun bindView(
        context: Context, actionId: String, owner: LifecycleOwner?, listener: TaggedLogger?
    ): CardItem {
        // A cached card is returned as is, so a later actionId, context or listener is ignored and
        // the tag is not updated.
        cachedPresenter?.get()?.let { return it }
        // With no ad entity this throws before the tag is set or a card is built.
        val result = AdManager.sharedInstance().getAdEntity(controller) ?: throw Exception(
            StringDecoder.decode(
                byteArrayOf(), 118
            )
        )
        controller.setTag(actionId)
        val inflated = createPresenter(context, result, owner, listener)
        cachedPresenter = SoftReference(inflated)
        return inflated
    }

    private fun createPresenter(
        context: Context,
        adEntity: AdActionType,
        owner: LifecycleOwner?,
        listener: TaggedLogger?
    ): CardItem {
        val pageId: Int = this.controller.getPageId()
        val title: String = adEntity.getTitleText() ?: ""
        val subtitle: String = adEntity.getSubtitleText() ?: ""
        val footer: String =
            adEntity.getFooterText() ?: NativeStringDecoder.decodeString(byteArrayOf(), 241)
        // A random entry from the image URL list is used; a null or empty list falls back to the
        // URL value, then to an empty string.
        val imageUrl: String =
            adEntity.getImageUrls()?.randomOrNull(Random)
                ?: adEntity.getUrlValue() ?: ""
        // A null or empty URL value is replaced by imageUrl; for example, with no URL value and
        // images [a, b], url becomes whichever of a or b was picked.
        val url: String = adEntity.getUrlValue().let { it.takeUnless { it.isNullOrEmpty() } ?: imageUrl }
        val bitmap: Bitmap? = adEntity.getBitmap()
        // Media type from the label; a missing or unknown label gives 4
        val mediaType: Int =
            when (adEntity.getLabel()) {
                NativeStringDecoder.decodeString(byteArrayOf(), 198) -> {
                    1
                }

                NativeStringDecoder.decodeString(byteArrayOf(), 172) -> {
                    2
                }

                NativeStringDecoder.decodeString(byteArrayOf(), 10) -> {
                    3
                }

                else -> {
                    4
                }
            }
        // Without a ready-made view from the entity, a media view is built from imageUrl and
        // mediaType, after a log line.
        val adView = adEntity.getView() ?: run {
            MediaLogger.infoWithDefaults(CachedValueStore,
                logTag,
                StringDecoder.decode(
                    byteArrayOf(), 142
                ))
            MediaViewSupport.createView(
                context, imageUrl, mediaType, owner
            )
        }
        val card = CardItem(
            pageId, title, subtitle, adView, mediaType, adEntity.getImageUrls(), footer, url, bitmap
        )
        // Both extras are dp values; a missing or non-numeric entry gives 0f, so "8" becomes 8f
        // and then dpToPx(8f) for the card.
        val cancelDp =
            controller.getExtras()[NativeStringDecoder.decodeString(byteArrayOf(), 63)]?.toFloatOrNull() ?: 0f
        val footerDp =
            controller.getExtras()[StringDecoder.decode(byteArrayOf(), 97)]?.toFloatOrNull() ?: 0f
        card.setCancelId(DisplayUtils.dpToPx(cancelDp))
        card.setFooterId(DisplayUtils.dpToPx(footerDp))
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 133, builder, mediaType)
        MediaLogger.infoWithDefaults(CachedValueStore,
            logTag,
            builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 225)).append(cancelDp)
                .append(NativeStringDecoder.decodeString(byteArrayOf(), 52)).append(footerDp).toString())
        // Status is the controller mode lowercased in the default locale, or empty when the mode
        // is null.
        card.status = controller.getMode()?.lowercase(Locale.getDefault()) ?: ""
        // Runs later, once the host has a container: view ids come from card extras, and a missing
        // or non-Int value gives 0. The first getExtra result is not used.
        card.viewBuilder = BiConsumer { viewGroup: ViewGroup, list: List<View> ->
            card.getExtra(StringDecoder.decode(byteArrayOf(), 38))
            val titleId = card.getExtra(NativeStringDecoder.decodeString(byteArrayOf(), 114)) as? Int ?: 0
            val descriptionId = card.getExtra(StringDecoder.decode(byteArrayOf(), 24)) as? Int ?: 0
            val iconId = card.getExtra(NativeStringDecoder.decodeString(byteArrayOf(), 185)) as? Int ?: 0
            val mediaId = card.getExtra(NativeStringDecoder.decodeString(byteArrayOf(), 53)) as? Int ?: 0
            val imageId = card.getExtra(StringDecoder.decode(byteArrayOf(), 80)) as? Int ?: 0
            val buttonId = card.getExtra(NativeStringDecoder.decodeString(byteArrayOf(), 26)) as? Int ?: 0
            val holder = ViewHolder.Builder(viewGroup).setTitleId(titleId).setDescriptionId(descriptionId)
                .setIconId(iconId).setImageId(imageId).setButtonId(buttonId).setMediaId(mediaId)
                .build()
            // Both the entity views and the holder are attached with -1, -1, which is MATCH_PARENT
            // in both directions.
            adEntity.addToView(
                viewGroup,
                list,
                FrameLayout.LayoutParams(-1, -1)
            )
            adEntity.addViewHolder(
                holder,
                list,
                FrameLayout.LayoutParams(-1, -1)
            )
        }
        // Every click informs the listener, if there is one, and then dismisses the ad through the
        // controller.
        card.clickListener = View.OnClickListener {
            listener?.let {
                it.onAdClicked(controller)
            }
            this.getController().notifyAdDismissed()
        }
        return card
    }

    override val type: String
        get() = controller.getType()

    override fun getPresenterId(): Int {
        val cachedPresenter = this.cachedPresenter?.get()
        return cachedPresenter?.index ?: 0
    }

    override fun getPresenterState(): Int {
        val cachedPresenter = this.cachedPresenter?.get()
        return cachedPresenter?.mode ?: 0
    }

    @JvmName("controllerValue") fun getController(): AdData {
        return controller
    }

    /**
     * Always returns true, even on repeat calls. Teardown order: controller release and detach,
     * removal from the preload cache under source.value, then removal of the page task.
     */
    override fun release(): Boolean {
        if (released.compareAndSet(false, true)) {
            MediaLogger.infoWithDefaults(CachedValueStore, logTag, NativeStringDecoder.decodeString(
                byteArrayOf(),
                119
            ))
            controller.onRelease()
            controller.onDetach()
            AdPreloadCache.getInstance().remove(source.value, this)
            TaskManager.instance.removeTaskById(controller.getPageId())
        }
        return true
    }

    fun getPageId(): Int {
        return pageId
    }

    fun getSource(): TypedName {
        return source
    }

    /**
     * Fetches the entity again with no caching and no tagging, throwing when the manager has none.
     */
    override fun loadData(): AdActionType {
        return AdManager.sharedInstance().getAdEntity(controller) ?: throw Exception(
            StringDecoder.decode(
                byteArrayOf(), 183
            )
        )
    }

    /**
     * The callback is unbound first. For an accepted source type, the cached card is dropped: a
     * released holder frees the ad and signals dismissal, while a live one only resets full-screen
     * state so it can be reused. Other types free the ad but keep the cached card.
     */
    override fun onRecycle() {
        super.onRecycle()
        AdManager.sharedInstance().bindCallback(controller, null)
        if (TaskManager.instance.isValidName(source.type)) {
            cachedPresenter = null
            MediaLogger.infoWithDefaults(CachedValueStore,
                logTag,
                StringDecoder.decode(byteArrayOf(), 218) + released.get())
            if (released.get()) {
                AdManager.sharedInstance().releaseAdInstance(controller)
                controller.notifyAdDismissed()
            } else {
                setFullScreen(false)
            }
        } else {
            AdManager.sharedInstance().releaseAdInstance(controller)
        }
    }

    /**
     * Only state 1 counts as full screen; any other value gives false.
     */
    fun isFullScreen(): Boolean {
        return controller.getFullScreenState() == 1
    }

    /**
     * Reports the controller's own isFullScreen, not the state value that isFullScreen and
     * setFullScreen use.
     */
    fun isEnabled(): Boolean {
        return controller.isFullScreen()
    }

    fun getPosition(): Int {
        return position
    }

    fun setFullScreen(fullScreen: Boolean) {
        controller.setFullScreenState(if (fullScreen) 1 else 0)
    }

    /**
     * For an accepted source type, the listener becomes the ad callback and the result of show or
     * bind is returned. Otherwise the close is dispatched, the page task is removed and true is
     * returned.
     */
    override fun onAction(
        request: DownloadRequest, adListener: OverlayHost, listener: TaggedLogger?
    ): Boolean {
        val isValid = TaskManager.instance.isValidName(source.type)
        MediaLogger.infoWithDefaults(CachedValueStore, logTag, StringAppender.appendDecodedToString(
            byteArrayOf(), 207,
            StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 166)).append(request.name),
            isValid
        ))
        return if (isValid) {
            AdManager.sharedInstance().bindCallback(controller, listener)
            // A FullScreenAdView priority takes the show path; any other priority is bound inline.
            if (request.getPriority() is FullScreenAdView) {
                show(request, adListener, listener)
            } else {
                bind(request, adListener, listener)
            }
        } else {
            AdManager.sharedInstance().dispatchClose(
                request.name, controller, adListener, listener
            )
            TaskManager.instance.removeTaskById(controller.getPageId())
            true
        }
    }
}
