/*
 * Opens an MMKV store in multi-process mode under a decoded ID, only when storeLazy is first read;
 * the companion's initializer runs one more decoding.
 */
package app.ui.span.holder

import app.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.tencent.mmkv.MMKV

/**
 * Holds a lazily opened multi-process MMKV store.
 */
class KvStoreHolder {
    
    private val storeLazy = lazy {
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 28), MMKV.MULTI_PROCESS_MODE)
    }

    companion object {
        init {
            NativeStringDecoder.decodeString(byteArrayOf(), 135)
        }
    }
}
