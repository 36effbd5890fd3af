/*
 * Lets Glide load a stream from one entry inside a ZIP file on local disk, using an AdEvent as the
 * model. Glide asks the loader for LoadData, which pairs a cache key built from the model with a
 * new ZipDataFetcher. The fetcher opens the archive, looks up the entry and passes the entry's
 * stream to the callback. The opened ZipFile and stream are kept in fields so that cleanup can
 * close both once Glide has read the data. Each failing step reports through onLoadFailed and
 * returns at once, so each path through loadData calls the callback only once.
 */
package app.icon.loader

import android.content.res.Resources
import app.strings.builder.BuilderStringDecoder
import app.strings.plain.PlainStringDecoder
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.Oo.oo.OOoO.NativeStringDecoder
import android.util.Log as Logger
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * [ModelLoader] that reads a single entry from a local ZIP file.
 *
 * The model is an [AdEvent] whose [AdEvent.filePath] points to the ZIP on disk
 * and [AdEvent.entryName] identifies the entry inside it.
 *
 * The [InputStream] is opened in [ZipDataFetcher.loadData]; [ZipDataFetcher.cleanup]
 * closes both the stream and the underlying [ZipFile].
 */
class ZipStreamLoader : ModelLoader<AdEvent, InputStream> {

    companion object {
        @JvmField
        val scrambledTag: String = run {
            val bytes = byteArrayOf(
            )
            val key = 34; NativeStringDecoder.decode(bytes, key)
        }
    }

    /**
     * Accepts every model, so a bad path or entry name shows up only later, as a load failure from
     * the fetcher.
     */
    override fun handles(model: AdEvent): Boolean = true

    /**
     * Width, height and options are ignored; ObjectKey compares the model with equals and
     * hashCode, so AdEvents that compare equal share one cache entry.
     */
    override fun buildLoadData(
        model: AdEvent,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(ObjectKey(model), ZipDataFetcher(model))

    // ─── DataFetcher ──────────────────────────────────────────────────────────

    class ZipDataFetcher(private val model: AdEvent) : DataFetcher<InputStream> {

        // Each field is set only once its open call succeeds; a null field means that step never
        // happened, and cleanup skips it.
        private var stream: InputStream? = null
        private var zipFile: ZipFile? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val zip = try {
                // The archive is stored before the entry lookup so that cleanup can still close it
                // if a later step fails.
                ZipFile(File(model.filePath)).also { zipFile = it }
            } catch (e: Exception) {
                run {
                    val bytes = byteArrayOf(
                    )
                    val key = 116; val tag = NativeStringDecoder.decode(bytes, key)
                    // Level 3 is Log.DEBUG, so the message and tag arguments are decoded only when
                    // that tag allows debug output.
                    if (Logger.isLoggable(tag, 3)) Logger.d(
                        PlainStringDecoder.decode(byteArrayOf(), 246),
                        NativeStringDecoder.decode(byteArrayOf(), 71), e,
                    )
                }
                // The archive never opened, so zipFile stays null and there is nothing for cleanup
                // to close.
                callback.onLoadFailed(e)
                return
            }

            val entry = try {
                // getEntry returns null for a name that is not in the archive rather than
                // throwing; that case is handled separately below.
                zip.getEntry(model.entryName)
            } catch (e: Exception) {
                run {
                    val bytes = byteArrayOf(
                    )
                    val key = 30; val tag = PlainStringDecoder.decode(bytes, key)
                    if (Logger.isLoggable(tag, 3)) Logger.d(
                        NativeStringDecoder.decode(byteArrayOf(), 97),
                        PlainStringDecoder.decode(
                            byteArrayOf(), 225,
                        ) + model.entryName + PlainStringDecoder.decode(byteArrayOf(), 152), e,
                    )
                }
                callback.onLoadFailed(e)
                return
            }

            // A missing entry is wrapped in Resources.NotFoundException so that Glide receives an
            // exception carrying a message built from the entry name.
            if (entry == null) {
                val builder = StringBuilder()
                    .append(PlainStringDecoder.decode(byteArrayOf(), 239))
                    .append(model.entryName)
                val msg = BuilderStringDecoder
                    .decode(
                        byteArrayOf(), 248, builder,
                    )
                // Logged at error level but still gated on the debug-level check, so it is silent
                // unless the tag allows debug output.
                if (Logger.isLoggable(PlainStringDecoder.decode(byteArrayOf(), 58), 3)) Logger.e(
                    PlainStringDecoder.decode(
                        byteArrayOf(), 107,
                    ), msg,
                )
                callback.onLoadFailed(Resources.NotFoundException(msg))
                return
            }

            val s = try {
                // Storing the stream in a field lets cleanup close it after Glide has consumed it.
                zip.getInputStream(entry).also { stream = it }
            } catch (e: Exception) {
                run {
                    val bytes = byteArrayOf(
                    )
                    val key = 191; val tag = NativeStringDecoder.decode(bytes, key)
                    if (Logger.isLoggable(tag, 3)) Logger.d(
                        PlainStringDecoder.decode(byteArrayOf(), 199),
                        NativeStringDecoder.decode(
                            byteArrayOf(), 25,
                        ) + model.entryName + PlainStringDecoder.decode(byteArrayOf(), 110), e,
                    )
                }
                callback.onLoadFailed(e)
                return
            }

            // The stream is handed over still open; it stays open until cleanup runs.
            callback.onDataReady(s)
        }

        // The stream is closed before its archive, and each close has its own try, so a failure on
        // the stream still lets the archive close.
        override fun cleanup() {
            try { stream?.close() } catch (_: Exception) {}
            try { zipFile?.close() } catch (_: Exception) {}
        }

        // Nothing runs in the background here, because loadData opens everything synchronously;
        // releasing resources is left to cleanup.
        override fun cancel() { /* cleanup() handles teardown */ }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        // LOCAL tells Glide that the data came from the device rather than from a remote source.
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    // ─── Factory ──────────────────────────────────────────────────────────────

    class Factory : ModelLoaderFactory<AdEvent, InputStream> {
        /**
         * Each build returns a new loader, which holds no state, so teardown has nothing to
         * release.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AdEvent, InputStream> = ZipStreamLoader()
        override fun teardown() { /* stateless */ }
    }
}
