/*
 * Glide model loader that turns an ApplicationInfoModel into an app icon Drawable. buildLoadData
 * picks one of three fetchers based on which model field is set, and keys every result with
 * ObjectKey(model) for caching. Each fetcher reads the icon through PackageManager on the calling
 * thread. It then reports once through the Glide callback, with either onDataReady or
 * onLoadFailed. The nested factory hands Glide a new loader on each build call.
 */
package app.icon.loader

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.Oo.oo.OOoO.O
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO as StringDecoder
import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO as StringBuilderHelper

class AppIconLoader(context: Context) : ModelLoader<ApplicationInfoModel, Drawable> {

    /**
     * Keeping the application context stops Glide's long-lived loader from holding on to an
     * Activity.
     */
    private val context: Context = context.applicationContext

    override fun buildLoadData(
        model: ApplicationInfoModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Drawable>? {
        // The branch order sets priority: applicationInfo beats version, and version beats
        // sourceId. For example, a model with both applicationInfo and a non-empty version uses
        // AppInfoFetcher. Since the cache key is ObjectKey(model), the model's equals and hashCode
        // decide cache hits.
        return when {
            // If the applicationInfo is supplied, just use that.
            model.applicationInfo != null -> {
                ModelLoader.LoadData(
                    ObjectKey(model),
                    AppIconFetcher.AppInfoFetcher(context, model)
                )
            }
            // If an archive path is given, try and read archive info.
            model.version.isNotEmpty() -> {
                ModelLoader.LoadData(
                    ObjectKey(model),
                    AppIconFetcher.ArchiveFetcher(
                        context,
                        model
                    )
                )
            }
            else -> {
                ModelLoader.LoadData(
                    ObjectKey(model),
                    AppIconFetcher.PackageNameFetcher(
                        context,
                        model
                    )
                )
            }
        }
    }

    override fun handles(model: ApplicationInfoModel): Boolean {
        // We can handle *all* ApplicationInfoModels.
        return true
    }

    /**
     * The base loadData looks the app up by the package name in sourceId, and subclasses override
     * it for other sources. The work finishes inside loadData, so cleanup and cancel have nothing
     * to release.
     */
    sealed class AppIconFetcher(
        val context: Context,
        val model: ApplicationInfoModel
    ) : DataFetcher<Drawable> {

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            // In case the model ever holds a null or empty packageName, handle that too.
            if (model.sourceId.isNullOrEmpty()) {
                // Failing early avoids handing an empty name to getApplicationInfo.
                callback.onLoadFailed(Resources.NotFoundException(StringDecoder.o0oooO(byteArrayOf(), 69)))
                return
            }

            // Get package info so that we can load the app icon from the info.
            val pm = context.packageManager
            // getApplicationInfo throws NameNotFoundException for a package that isn't installed.
            // That exception is forwarded, and the return keeps the callback from firing a second
            // time.
            val info = try {
                pm.getApplicationInfo(model.sourceId, 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }

            val icon = try {
                pm.getApplicationIcon(info)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }

            callback.onDataReady(icon)
        }

        override fun cleanup() {
        }

        override fun cancel() {
            // nop.
        }

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        /**
         * Reported as LOCAL because the icon comes from on-device package data.
         */
        override fun getDataSource(): DataSource =
            DataSource.LOCAL

        /**
         * Treats model.version as the file path of a package archive rather than an installed
         * package.
         */
        class ArchiveFetcher(
            context: Context,
            model: ApplicationInfoModel
        ) : AppIconFetcher(context, model) {

            override fun loadData(pr: Priority, cb: DataFetcher.DataCallback<in Drawable>) {
                val path = model.version

                // Get package info so that we can load the app icon from the info.
                val pm = context.packageManager
                val info = try {
                    // getPackageArchiveInfo returns null for a file it can't parse. The ?. turns
                    // that into a null info, which is rejected just below.
                    pm.getPackageArchiveInfo(path, 0)
                } catch (e: Exception) {
                    cb.onLoadFailed(e)
                    return
                }?.applicationInfo

                if (info != null) {
                    // Info read from an uninstalled archive doesn't point at the file. Setting
                    // both source paths lets getApplicationIcon load the icon resources from the
                    // archive.
                    info.sourceDir = path
                    info.publicSourceDir = path
                } else {
                    cb.onLoadFailed(RuntimeException(StringBuilderHelper.ooooooOo(byteArrayOf(), 76, StringBuilder(), path)))
                    return
                }

                val icon = try {
                    pm.getApplicationIcon(info)
                } catch (e: Exception) {
                    cb.onLoadFailed(e)
                    return
                }

                cb.onDataReady(icon)
            }

        }

        /**
         * Has no override, so it uses the base loadData and looks the app up by sourceId.
         */
        class PackageNameFetcher(
            context: Context,
            model: ApplicationInfoModel
        ) : AppIconFetcher(context, model)

        class AppInfoFetcher(
            context: Context,
            model: ApplicationInfoModel
        ) : AppIconFetcher(context, model) {

            override fun loadData(pr: Priority, cb: DataFetcher.DataCallback<in Drawable>) {
                // Application info was provided, so we can just use that directly.
                val pm = context.packageManager
                val icon = try {
                    // buildLoadData only picks this fetcher when applicationInfo is non-null, but
                    // the ?.let still guards it. A null gives a null icon and takes the failure
                    // branch below.
                    model.applicationInfo?.let { pm.getApplicationIcon(it) }
                } catch (e: Exception) {
                    cb.onLoadFailed(e)
                    return
                }

                if (icon != null) {
                    cb.onDataReady(icon)
                } else {
                    cb.onLoadFailed(RuntimeException(O.o0oooO(byteArrayOf(), 218)))
                }
            }

        }

    }

    class AppIconLoaderFactory(private val context: Context) : ModelLoaderFactory<ApplicationInfoModel,
            Drawable> {

        /**
         * multiFactory isn't used. Each call returns a fresh loader built from the same context,
         * which the loader narrows to the application context.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ApplicationInfoModel, Drawable> {
            return AppIconLoader(context)
        }

        override fun teardown() {
            // Do nothing.
        }
    }

}
