package com.Oo.oo.OOoO;

import java.nio.charset.StandardCharsets;

public final class O {

    private O() {
    }

    public static String o0oooO(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
