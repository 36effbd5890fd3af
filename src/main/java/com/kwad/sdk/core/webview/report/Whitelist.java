/*
 * Holds a fixed set of names and answers whether a given string is one of them. The list is filled
 * once in the static initializer and only read afterwards.
 */
package com.kwad.sdk.core.webview.report;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class Whitelist {
    /**
     * Fifteen entries are added in the static block below. Because lookup only tests membership,
     * order does not matter and a duplicate would change nothing.
     */
    private static final List<String> allowedNames = new ArrayList();

    static {
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 236));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 95));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 94));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 174));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 109));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 159));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 42));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 206));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 72));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 204));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 5));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 155));
        allowedNames.add(StringDecoder.decodeString(new byte[]{}, 114));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 247));
        allowedNames.add(NativeStringDecoder.decodeString(new byte[]{}, 179));
    }

    /**
     * Matches by exact, case-sensitive equality through List.contains, scanning the list from the
     * start.
     */
    public static boolean isAllowed(String str) {
        return allowedNames.contains(str);
    }
}
