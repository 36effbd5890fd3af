/*
 * Encodes ids into text and decodes them back through one shared Codec, which is built once when
 * CodecHolder is first loaded. When a result ends with a fixed suffix, encode also removes a fixed
 * string from it.
 */
package com.kwad.components.core.idcodec;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcipher.runtime.decryptor.crypt.decoder.StringDecoder;

public final class IdCodec {

    public static String encode(long input) {
        Codec codec = codec();
        String dest = codec.encodeToString(input);

        if (dest.endsWith(StringDecoder.decode(new byte[]{}, 16))) {
            dest = dest.replace(NativeStringDecoder.decodeString(new byte[]{67}, 191), "");
        }

        return dest;
    }

    public static long decode(String input) {
        final Codec codec = codec();
        return codec.decodeToLong(input);
    }

    private static Codec codec() {
        return CodecHolder.getCodec();
    }

    public static final class CodecHolder {

        /**
         * Created in the static initializer, so every caller shares the same key array.
         */
        private static final Codec codec;

        static {
            codec = Codec.create(new int[]{
            });
        }

        public static Codec getCodec() {
            return codec;
        }
    }
}
