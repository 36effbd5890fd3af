/*
 * Runs a live wallpaper whose engine draws through the shared WallpaperRenderer singleton at three
 * points: after TouchRegionController handles a touch, when the engine becomes visible while this
 * app's wallpaper is active, and when a preview surface is created. Each draw locks the holder's
 * canvas, applies several renderer passes in a fixed order and then posts the canvas back.
 * Visibility changes are also reported to LiveWallpaperManager and to a widget service fetched
 * from AppStore. Surface destruction calls activateWallpaper again and blanks two MmkvStore
 * entries.
 */
package com.live.wallpaper.service

import android.graphics.Canvas
import android.content.Intent
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.common.text.codec.strings.StringDecoder
import app.display.MmkvStore
import app.databinding.LiveWallpaperManager
import app.wallpaper.render.TouchRegionController
import app.wallpaper.render.WallpaperRenderer
import app.widget.route.WidgetServiceImpl
import app.diagnostics.log.core.ads.factory.AdLogger
import app.recents.Analytics
import app.binding4.AppStore
import com.Oo.oo.OOoO.NativeStringDecoder

class CacheWallpaperService:WallpaperService(){

    companion object{
        @JvmField
        val LOG_TAG = NativeStringDecoder.decode(byteArrayOf(), 213)

        @JvmField
        val PREF_KEY = StringDecoder.decode(byteArrayOf(), 93)

    }

    /**
     * Builds a new logger on every call; nothing is cached between callbacks.
     */
    private fun getLogger():AdLogger.Logger2{
        return AdLogger.create(StringDecoder.decode(byteArrayOf(), 32))
    }


    override fun onCreate(){
        super.onCreate()

    }


    override fun onCreateEngine():WallpaperService.Engine{
        return CacheEngine()
    }


    /**
     * Logs one message, then returns the superclass result unchanged.
     */
    override fun onStartCommand(intent:Intent,flags:Int,startId:Int):Int{
        val logger = getLogger()
        val message =StringDecoder.decode(byteArrayOf(), 146)
        logger.log(message)
        val superResult = super.onStartCommand(intent,flags,startId)
        return superResult
    }


    /**
     * Holds no state of its own; every callback reads the holder and isPreview fresh from the
     * engine.
     */
    inner class CacheEngine:Engine(){

        override fun onTouchEvent(event:MotionEvent?) {
            super.onTouchEvent(event)
            if (event == null) return
            // Redraws the wallpaper once the touch has been handled
            TouchRegionController.onTouchEvent(event, this@CacheWallpaperService) {
                // Returns from the lambda without drawing when there is no holder or lockCanvas
                // gives null, so unlock is never called for a canvas that was not locked.
                val currentHolder = this@CacheEngine.getSurfaceHolder()
                var canvas: Canvas? = if (currentHolder != null) currentHolder.lockCanvas() else null
                if(canvas==null){return@onTouchEvent }
                // Later passes paint over earlier ones, so default comes first and cached last.
                WallpaperRenderer.getInstance().drawDefault( canvas)
                WallpaperRenderer.getInstance().drawOverlay( canvas)
                WallpaperRenderer.getInstance().drawCached( canvas)
                // The holder is read again before posting; if it is null by then, the locked
                // canvas is not posted.
                val holderAfterDraw = this@CacheEngine.getSurfaceHolder()
                if (holderAfterDraw != null) {
                    holderAfterDraw.unlockCanvasAndPost(canvas)
                }
            }
        }


        override fun onVisibilityChanged(visible:Boolean){
            super.onVisibilityChanged(visible)
            val manager= LiveWallpaperManager
            // Runs on every change, including to hidden, before the draw decision below.
            manager. updateLoadingState(visible,this.isPreview)
            // Only draw when visible and this app's wallpaper is the active one
            val shouldDraw = this.isVisible() && manager.isWallpaperOwnedByApp(this@CacheWallpaperService)
            getLogger().log(NativeStringDecoder.decode(byteArrayOf(), 90) + shouldDraw + "]"
            )
            if(shouldDraw){
                val currentHolder = this.getSurfaceHolder()
                val canvas: Canvas? = if (currentHolder != null) currentHolder.lockCanvas() else null
                if(canvas==null){return}
                WallpaperRenderer.getInstance().drawDefault(canvas)
                // The middle pass differs from the touch path, which uses drawOverlay here.
                WallpaperRenderer.getInstance().drawFromMemory(canvas)
                WallpaperRenderer.getInstance().drawCached(canvas)
                val holderAfterDraw = this.getSurfaceHolder()
                if (holderAfterDraw != null) {
                    holderAfterDraw.unlockCanvasAndPost(canvas)
                }
            }
            // The nullable cast turns a null lookup into a skipped call, but a non-null result of
            // another type throws. The widget gets false both when the engine is hidden and when
            // another wallpaper is active.
            val navigate=AppStore.navigate(StringDecoder.decode(byteArrayOf(), 117)) as WidgetServiceImpl?
            navigate?.setVisibility(shouldDraw)
        }




        override fun onSurfaceDestroyed(holder:SurfaceHolder? ){
            super.onSurfaceDestroyed(holder)
            getLogger().log(NativeStringDecoder.decode(byteArrayOf(), 138))
            // The renderer is passed the preview flag, not a visibility value.
            LiveWallpaperManager.activateWallpaper(this@CacheWallpaperService)
            WallpaperRenderer.getInstance().onVisibilityChanged( this.isPreview)
            val instance = MmkvStore
            // getMmkv is called separately for each write, and a null store skips that write; both
            // keys end up as empty strings.
            instance.getMmkv()?.putString(StringDecoder.decode(byteArrayOf(), 206), "")
            val mmkv = instance.getMmkv()
            mmkv?.putString(StringDecoder.decode(byteArrayOf(), 33), "")

        }



        override fun onSurfaceCreated(holder:SurfaceHolder? ) {
            super.onSurfaceCreated(holder)

            // Runs for preview and non-preview surfaces alike; only a preview goes on to draw.
            LiveWallpaperManager.postChangedState(this.isPreview)

            getLogger().log(StringDecoder.decode(byteArrayOf(), 214)  + this.isPreview + "]")
            if (this.isPreview) {
                Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 228), mapOf(
                    NativeStringDecoder.decode(byteArrayOf(), 2) to NativeStringDecoder.decode(byteArrayOf(), 40)
                )
                )
                // The analytics event has already been logged when these early returns fire.
                if (holder == null) return
                val canvas:Canvas = holder.lockCanvas() ?: return
                val instance = MmkvStore
                // Missing keys read as empty strings, the same value onSurfaceDestroyed writes.
                val orDefaultResult = instance.getValue(StringDecoder.decode(byteArrayOf(), 56), "")
                val orDefaultResult2 = instance.getValue(NativeStringDecoder.decode(byteArrayOf(), 248),"")
                WallpaperRenderer.getInstance().drawFrame(canvas, true)
                WallpaperRenderer.getInstance().onWallpaperChanged( this,orDefaultResult, orDefaultResult2 )
                holder.unlockCanvasAndPost(canvas)
            }
        }






    }

}
