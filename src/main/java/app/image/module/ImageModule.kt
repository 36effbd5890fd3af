package app.image.module

import android.content.Context
import android.graphics.drawable.Drawable
import app.icon.loader.AppIconLoader
import app.icon.loader.ApplicationInfoModel
import app.icon.loader.StringPairModel
import app.icon.loader.ZipStreamLoader
import app.plugin.ActivityLauncher
import app.plugin.AdRequest
import app.plugin.ImageLoader
import app.plugin.module.LibraryModule
import java.io.InputStream
import kotlin.jvm.JvmStatic

class ImageModule : LibraryModule() {
    override fun applyOptions(context: Context, launcher: ActivityLauncher) {
        currentDelegate()?.applyOptions(context, launcher)
    }

    override fun registerComponents(context: Context, loader: ImageLoader, request: AdRequest) {
        val ctx = context.applicationContext
        request.register(
            StringPairModel::class.java,
            InputStream::class.java,
            ZipStreamLoader.Factory()
        )
        request.register(
            ApplicationInfoModel::class.java,
            Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(ctx)
        )
        currentDelegate()?.registerComponents(context, loader, request)
    }

    companion object {
        // Optional module that receives the same calls after this one
        private var delegate: LibraryModule? = null

        @JvmStatic
        fun installDelegate(other: LibraryModule?) {
            delegate = other
        }

        @JvmStatic
        fun currentDelegate(): LibraryModule? {
            return delegate
        }
    }

}
