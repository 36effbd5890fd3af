/*
 * Implements PlaybackService behind an ARouter path and maps its calls onto the WallpaperRenderer
 * singleton and WidgetValueHelper storage. init must run before setQueue or moveItem, since both
 * dereference the stored Context. Only one ConfigListener is kept, and onCallback and
 * notifyEnabled forward to it.
 */
package app.widget.route

import android.content.Context
import app.feature.api.ConfigListener
import app.feature.api.PlaybackService
import app.databinding.LiveWallpaperManager
import app.wallpaper.render.WallpaperRenderer
import app.wallpaper.widget.live.render.image.WidgetValueHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wpp/srv")
class WidgetServiceImpl : PlaybackService {

    /**
     * This field stays null until init runs; setQueue and moveItem throw NullPointerException
     * before then.
     */
    private var context: Context? = null
    private var callback: ConfigListener? = null

    override fun init(ctx: Context) {
        context = ctx
    }

    override fun refresh(){
        WallpaperRenderer.getInstance().advanceFrameCount()
    }

    override fun setQueue(queue: List<Pair<Int, String>>) {
        // Each pair is written under moduleName with its String and its Int as text. For example,
        // (3, "a") writes "a" and "3".
        queue.forEach {
            WidgetValueHelper.putWidgetValue(
                context!!,
                    WidgetValueHelper.Keys.moduleName,
                it.second,
                it.first.toString()
            )
        }
    }

    fun onCallback(v : Map<String, String>){
        callback?.onConfigChanged(v)
    }

    fun setVisibility(visible: Boolean) = WallpaperRenderer.getInstance().setVisible(visible)

    fun notifyEnabled(flag: Boolean) {
        callback?.notifyEnabled(flag)
    }

    /**
     * A new listener replaces the previous one rather than being added alongside it.
     */
    override fun addListener(callback: ConfigListener) {
        this.callback = callback
    }

    /**
     * The extras are stored under the extras key the same way, and then the renderer's cache
     * timeout and frame limit are set.
     */
    override fun moveItem(extras: List<Pair<Int, String>>, cacheTimeout: Int, frameLimit: Int) {
        extras.forEach {
            WidgetValueHelper.putWidgetValue(
                context!!,
                WidgetValueHelper.Keys.extras,
                it.second,
                it.first.toString()
            )
        }
        WallpaperRenderer.getInstance().setCacheTimeout(cacheTimeout)
        WallpaperRenderer.getInstance().setFrameLimit(frameLimit)
    }

    override fun isRunning(): Boolean {
        // Only an exact true counts as running; a null value reads as false.
        return LiveWallpaperManager.loadingLiveData.value == true
    }

    override fun setTitle(title: String) {
        WallpaperRenderer.getInstance().onSourceChanged(title)
    }
}
