package attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.codec;

import java.nio.charset.StandardCharsets;

public final class StaticStringDecoder {

    private StaticStringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
