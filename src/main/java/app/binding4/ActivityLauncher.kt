/*
 * Opens a URL string as an activity intent and reports the outcome as one of three result codes.
 * Whenever the uri was not started here, the parsed Uri goes to the constructor's consumer. A
 * separate suspending path checks on the IO dispatcher whether a package is installed, then starts
 * a built uri inside that package on the main dispatcher. Both paths read the mutable context
 * field, which openUri may replace.
 */
package app.binding4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base2.AppContext
import app.logging.AdLogger.Logger2
import app.util.strings.codec.impl.StringCodec
import app.util.text.builder.StringConcat
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLauncher(private val uriConsumer: Consumer<Uri>) {
	companion object {
		const val RESULT_OK = 0
		const val RESULT_INVALID = 1
		const val RESULT_NO_ACTIVITY = 2
	}

	val logger get() = Logger2.getLogger(NativeStringDecoder.decode(byteArrayOf(), 149))
	var context: Context? = AppContext.application

	fun hasKnownScheme(uri: Uri?) =
		if (uri == null)
			false
		else uri.scheme.equals(NativeStringDecoder.decode(byteArrayOf(), 27), true) ||
				uri.scheme.equals(StringCodec.decode(byteArrayOf(), 109), true)

	// returns one of the three RESULT_ constants above
	//	if the context is not an Activity, the intent is started as a new task;
	//	the uri goes to the consumer whenever it was not opened here
	fun openUri(url: String, context: Context? = null): Int {
		// An empty url or a parse failure returns before the consumer is reached, so the consumer
		// sees only parsed uris.
		if (url.isEmpty())
			return RESULT_INVALID
		val uri =
			try {
				Uri.parse(url)
			} catch (e: Exception) {
				logger.error(NativeStringDecoder.decode(byteArrayOf(), 41) + url)
				return RESULT_INVALID
			}
		logger.info(StringCodec.decode(byteArrayOf(), 181) + url)
		var result: Int = RESULT_INVALID
		// A scheme matching either decoded string skips the intent, leaving result at
		// RESULT_INVALID so the uri goes to the consumer.
		if (!uri.scheme.equals(NativeStringDecoder.decode(byteArrayOf(), 115), true) &&
				!uri.scheme.equals(NativeStringDecoder.decode(byteArrayOf(), 226), true)) {
			// The passed context replaces the field for later calls too, and the WeakReference is
			// dereferenced at once, so the field keeps a strong reference.
			context?.let { this.context = WeakReference(it).get() }
			this.context?.let {
				val intent = Intent(NativeStringDecoder.decode(byteArrayOf(), 167))
				// A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
				if (it !is Activity)
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.addCategory(StringCodec.decode(byteArrayOf(), 252))
				intent.addCategory(StringCodec.decode(byteArrayOf(), 9))
				intent.setData(uri)
				try {
					it.startActivity(intent)
					result = RESULT_OK
				}
				catch (e: Exception) {
					logger.warn(NativeStringDecoder.decode(byteArrayOf(), 76) + url)
					result = RESULT_NO_ACTIVITY
				}
			}
		}
		if (result != RESULT_OK)
			uriConsumer.accept(uri)
		return result
	}

	suspend fun isPackageInstalled(packageName: String) =
		try {
			// A missing package makes getPackageInfo throw, which maps to false, and a null
			// context also gives false.
			context?.getPackageManager()?.getPackageInfo(packageName, 0) != null
		} catch (e: Exception) {
			false
		}

	// starts the built uri inside the given package, if that package is installed
	suspend fun launchInPackage(packageName: String, path: String): Boolean {
		if (!withContext(Dispatchers.IO){ isPackageInstalled(packageName) })
			return false
		var launched = false
		val uri = StringConcat.decodeAndAppend(byteArrayOf(), 209, StringBuilder(), path)
		val intent = Intent(StringCodec.decode(byteArrayOf(), 4))
		intent.setPackage(packageName)
		intent.setData(Uri.parse(uri))
		// withContext waits for this block to finish, so launched is set before it is returned.
		withContext(Dispatchers.Main){
			context?.also {
				if (it !is Activity)
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				try {
					it.startActivity(intent)
					launched = true
				} catch (e: Exception) {
					// launched stays false
				}
			}
		}
		return launched
	}
}
