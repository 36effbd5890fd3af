/*
 * Supplies app-wide dependencies: Context and Application both come from the startup holder passed
 * to the constructor, the worker thread comes from a shared singleton, and Gson creation also
 * updates a global holder.
 */
package app.core.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.base2.ForegroundState
import app.base2.StartupInitializer
import app.netstate.WorkerThreadHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import json.shared.gson.GsonHolder

class AppModule {

    private val contextHolder: StartupInitializer

    private val dispatcherHolder: ForegroundState

    constructor(contextHolder: StartupInitializer, dispatcherHolder: ForegroundState) {
        this.contextHolder = contextHolder
        this.dispatcherHolder = dispatcherHolder
    }

    fun provideContext(): Context = contextHolder.nonNullApplication

    fun provideApplication(): Application = contextHolder.nonNullApplication

    /**
     * Binding Glide to the application gives a request manager whose loads are not tied to any
     * screen's lifecycle.
     */
    fun provideStore(application: Application): RequestManager = Glide.with(application)

    /**
     * Returns the existing shared worker thread rather than creating one.
     */
    fun provideHandlerThread(): HandlerThread = WorkerThreadHolder.instance.thread

    fun provideContextHolder(): StartupInitializer = contextHolder

    fun contextHolder(): StartupInitializer = contextHolder

    fun provideDispatcher(): ForegroundState = dispatcherHolder

    fun dispatcherHolder(): ForegroundState = dispatcherHolder

    fun provideMainHandler() = Handler(Looper.getMainLooper())

    /**
     * Each call builds a new default Gson and stores it in GsonHolder.gson, so the holder always
     * refers to the last instance provided.
     */
    fun provideGson(): Gson = GsonBuilder().create().also {
        if (GsonHolder.gson !== it) {
            GsonHolder.gson = it
        }
    }

}
