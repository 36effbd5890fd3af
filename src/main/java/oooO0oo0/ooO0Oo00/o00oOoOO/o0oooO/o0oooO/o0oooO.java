/*
 * Returns the bytes decoded as UTF-8, or "#" plus key when the array is empty, so key 20 gives
 * "#20".
 */
package oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO;

import java.nio.charset.StandardCharsets;

public final class o0oooO {

    private o0oooO() {
    }

    public static String o0oooO(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
