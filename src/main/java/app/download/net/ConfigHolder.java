/*
 * Exposes an EMPTY_CONFIG constant that is null. Loading the class runs two decoder calls whose
 * results are discarded.
 */
package app.download.net;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.util.strings.StringDecoder;

public final class ConfigHolder {
    public static final ConfigHolder EMPTY_CONFIG = null;

    static {
        StringDecoder.decode(new byte[]{}, 64);
        NativeStringDecoder.decodeString(new byte[]{}, 49);
    }
}
