package app.icon.loader

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.Oo.oo.OOoO.O
import app.plugin.ooOoO0oO
import oooO0oo0.ooOoO0oO.o0oooO.oo0000o.o0OO0O00_2
import oooO0oo0.ooOoO0oO.o0oooO.oo0000o.oO0oOOO.o0OOooo_2
import oooO0oo0.ooOoO0oO.o0oooO.oo0000o.oo0000o.o00OO0OO_2
import oooO0oo0.ooOoO0oO.o0oooO.oo0000o.oo0000o.oO0oOOO_2
import oooO0oo0.ooOoO0oO.o0oooO.oo0000o.oo0000o.ooO0Oooo

class AppIconLoader(context: Context) : o00OO0OO_2<ApplicationInfoModel, Drawable> {

    private val context: Context = context.applicationContext

    override fun o00oOoOO(
        model: ApplicationInfoModel,
        width: Int,
        height: Int,
        options: o0OO0O00_2
    ): o00OO0OO_2.o0oooO<Drawable>? {
        return when {
            // If the applicationInfo is supplied, just use that.
            model.applicationInfo != null -> {
                o00OO0OO_2.o0oooO(
                    oooO0oo0.ooOoO0oO.o0oooO.oO0oO00.o0OOooo_2(model),
                    AppIconFetcher.AppInfoFetcher(context, model)
                )
            }
            // If an archive path is given, try and read archive info.
            model.version.isNotEmpty() -> {
                o00OO0OO_2.o0oooO(
                    oooO0oo0.ooOoO0oO.o0oooO.oO0oO00.o0OOooo_2(model),
                    AppIconFetcher.ArchiveFetcher(
                        context,
                        model
                    )
                )
            }
            else -> {
                o00OO0OO_2.o0oooO(
                    oooO0oo0.ooOoO0oO.o0oooO.oO0oO00.o0OOooo_2(model),
                    AppIconFetcher.PackageNameFetcher(
                        context,
                        model
                    )
                )
            }
        }
    }

    override fun o0oooO(model: ApplicationInfoModel): Boolean {
        // We can handle *all* ApplicationInfoModels.
        return true
    }

    sealed class AppIconFetcher(
        val context: Context,
        val model: ApplicationInfoModel
    ) : o0OOooo_2<Drawable> {

        override fun o0OOooo(priority: ooOoO0oO, callback: o0OOooo_2.o0oooO<in Drawable>) {
            // In case the model ever holds a null or empty packageName, handle that too.
            if (model.sourceId.isNullOrEmpty()) {
                callback.oooO0oo0(Resources.NotFoundException(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 69)))
                return
            }

            // Get package info so that we can load the app icon from the info.
            val pm = context.packageManager
            val info = try {
                pm.getApplicationInfo(model.sourceId, 0)
            } catch (e: Exception) {
                callback.oooO0oo0(e)
                return
            }

            val icon = try {
                pm.getApplicationIcon(info)
            } catch (e: Exception) {
                callback.oooO0oo0(e)
                return
            }

            callback.o0o00Oo(icon)
        }

        override fun o00oOoOO() {
        }

        override fun cancel() {
            // nop.
        }

        override fun o0oooO(): Class<Drawable> = Drawable::class.java

        override fun getDataSource(): oooO0oo0.ooOoO0oO.o0oooO.oo0000o.o0oooO =
            oooO0oo0.ooOoO0oO.o0oooO.oo0000o.o0oooO.o00oOoOO

        class ArchiveFetcher(
            context: Context,
            model: ApplicationInfoModel
        ) : AppIconFetcher(context, model) {

            override fun o0OOooo(pr: ooOoO0oO, cb: o0OOooo_2.o0oooO<in Drawable>) {
                val path = model.version

                // Get package info so that we can load the app icon from the info.
                val pm = context.packageManager
                val info = try {
                    pm.getPackageArchiveInfo(path, 0)
                } catch (e: Exception) {
                    cb.oooO0oo0(e)
                    return
                }?.applicationInfo

                if (info != null) {
                    info.sourceDir = path
                    info.publicSourceDir = path
                } else {
                    cb.oooO0oo0(RuntimeException(oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.ooooooOo(byteArrayOf(), 76, StringBuilder(), path)))
                    return
                }

                val icon = try {
                    pm.getApplicationIcon(info)
                } catch (e: Exception) {
                    cb.oooO0oo0(e)
                    return
                }

                cb.o0o00Oo(icon)
            }

        }

        class PackageNameFetcher(
            context: Context,
            model: ApplicationInfoModel
        ) : AppIconFetcher(context, model)

        class AppInfoFetcher(
            context: Context,
            model: ApplicationInfoModel
        ) : AppIconFetcher(context, model) {

            override fun o0OOooo(pr: ooOoO0oO, cb: o0OOooo_2.o0oooO<in Drawable>) {
                // Application info was provided, so we can just use that directly.
                val pm = context.packageManager
                val icon = try {
                    model.applicationInfo?.let { pm.getApplicationIcon(it) }
                } catch (e: Exception) {
                    cb.oooO0oo0(e)
                    return
                }

                if (icon != null) {
                    cb.o0o00Oo(icon)
                } else {
                    cb.oooO0oo0(RuntimeException(O.o0oooO(byteArrayOf(), 218)))
                }
            }

        }

    }

    class AppIconLoaderFactory(private val context: Context) : oO0oOOO_2<ApplicationInfoModel,
            Drawable> {

        override fun oooO0oo0(multiFactory: ooO0Oooo): o00OO0OO_2<ApplicationInfoModel, Drawable> {
            return AppIconLoader(context)
        }

        override fun o0oooO() {
            // Do nothing.
        }
    }

}
