/*
 * A Glide app module that registers two custom model loaders, one turning string pairs into input
 * streams and one turning application-info models into drawables. Both lifecycle calls are then
 * forwarded to an optional delegate module held in the companion.
 */
package app.image.module

import android.content.Context
import android.graphics.drawable.Drawable
import app.icon.loader.AppIconLoader
import app.icon.loader.ApplicationInfoModel
import app.icon.loader.StringPairModel
import app.icon.loader.ZipStreamLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import kotlin.jvm.JvmStatic

class ImageModule : AppGlideModule() {
    override fun applyOptions(context: Context, launcher: GlideBuilder) {
        currentDelegate()?.applyOptions(context, launcher)
    }

    override fun registerComponents(context: Context, loader: Glide, request: Registry) {
        // The application context is passed so the icon loader factory does not keep a
        // shorter-lived context alive.
        val ctx = context.applicationContext
        request.append(
            StringPairModel::class.java,
            InputStream::class.java,
            ZipStreamLoader.Factory()
        )
        request.append(
            ApplicationInfoModel::class.java,
            Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(ctx)
        )
        // The delegate runs after the two appends, so any loaders it appends for the same model
        // and data types come later in the registry order.
        currentDelegate()?.registerComponents(context, loader, request)
    }

    companion object {
        // Optional module that receives the same calls after this one
        private var delegate: AppGlideModule? = null

        @JvmStatic
        fun installDelegate(other: AppGlideModule?) {
            // Passing null removes any delegate, and both overrides then do nothing beyond their
            // own work.
            delegate = other
        }

        @JvmStatic
        fun currentDelegate(): AppGlideModule? {
            return delegate
        }
    }

}
