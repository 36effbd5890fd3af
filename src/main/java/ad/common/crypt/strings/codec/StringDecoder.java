package ad.common.crypt.strings.codec;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decryptString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
