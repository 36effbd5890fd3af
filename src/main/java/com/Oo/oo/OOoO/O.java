/*
 * Decodes bytes as UTF-8, returning "#" plus the key instead when the array is empty.
 */
package com.Oo.oo.OOoO;

import java.nio.charset.StandardCharsets;

public final class O {

    private O() {
    }

    public static String o0oooO(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
