/*
 * Process-wide settings singleton that holds no values itself and forwards every SettingsStore
 * call to a backing store obtained through getOrCreate. The default backing comes from create as a
 * SharedPrefsStore, and setStore hands a replacement to setValue. Callers reach the single
 * instance through getInstance.
 */
package app.prefs

import android.os.Parcelable
import app.util.LazyValue
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.Serializable

/**
 * Process-wide settings facade.
 */
class PreferenceStore : LazyValue<SettingsStore>(), SettingsStore {
    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 146)

        /**
         * Kotlin's lazy, in its default synchronized mode, builds one PreferenceStore on the first
         * getInstance call, even when threads race on that first access.
         */
        private val instanceLazy = lazy { PreferenceStore() }

        @JvmStatic
        fun getInstance(): PreferenceStore = instanceLazy.value
    }

    /**
     * Factory for the default backing store, a SharedPrefsStore.
     */
    override fun create(): SettingsStore = SharedPrefsStore()

    /**
     * Passes store to setValue so that later forwarded calls can use it in place of the default.
     */
    fun setStore(store: SettingsStore) = setValue(store)

    override fun putInt(key: String, value: Int) = getOrCreate().putInt(key, value)
    override fun getInt(key: String, defValue: Int): Int = getOrCreate().getInt(key, defValue)
    override fun putLong(key: String, value: Long) = getOrCreate().putLong(key, value)
    override fun getLong(key: String, defValue: Long): Long = getOrCreate().getLong(key, defValue)
    override fun putBoolean(key: String, value: Boolean) = getOrCreate().putBoolean(key, value)
    override fun putFloat(key: String, value: Float) = getOrCreate().putFloat(key, value)
    override fun putDouble(key: String, value: Double) = getOrCreate().putDouble(key, value)
    override fun getBoolean(key: String, defValue: Boolean): Boolean = getOrCreate().getBoolean(key, defValue)
    override fun getFloat(key: String, defValue: Float): Float = getOrCreate().getFloat(key, defValue)
    override fun getDouble(key: String, defValue: Double): Double = getOrCreate().getDouble(key, defValue)
    override fun putString(key: String, value: String) = getOrCreate().putString(key, value)
    override fun getString(key: String, defValue: String): String = getOrCreate().getString(key, defValue)
    override fun putBytes(key: String, bytes: ByteArray) = getOrCreate().putBytes(key, bytes)
    /**
     * Unlike the other getters, this one takes no default value, so the result for a missing key
     * depends on the backing store.
     */
    override fun getBytes(key: String): ByteArray = getOrCreate().getBytes(key)
    override fun putSerializable(key: String, value: Serializable) = getOrCreate().putSerializable(key, value)
    /**
     * The nullable result comes straight from the backing store, with clazz passed through
     * unchanged.
     */
    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? =
        getOrCreate().getSerializable(key, clazz)
    override fun putParcelable(key: String, value: Parcelable) = getOrCreate().putParcelable(key, value)
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? =
        getOrCreate().getParcelable(key, clazz)
    override fun remove(key: String) = getOrCreate().remove(key)
    override fun clear() = getOrCreate().clear()
}
