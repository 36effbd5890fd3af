/*
 * String-level URL helpers: parseUrl splits a URL into a base and a key/value map, and buildUrl
 * joins them back. normalizeUrl combines the two so that one chosen parameter comes first, before
 * the rest. The Uri-based helpers append and read query parameters through android.net.Uri, which
 * handles encoding. The string path copies text as it is.
 */
package com.bytedance.sdk.openadsdk.playback;

import com.Oo.oo.OOoO.O;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class UrlUtils {
    /**
     * baseUrl and params stay null when the input is null or blank. params also stays null when
     * the URL has no second part.
     */
    public static class ParsedUrl {
        public String baseUrl;
        public Map<String, String> params;
    }

    public static String normalizeUrl(String url) {
        ParsedUrl parsedUrl = parseUrl(url);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (parsedUrl.params != null) {
            if (parsedUrl.params.containsKey(O.o0oooO(new byte[]{38}, 90))) {
                // The LinkedHashMap keeps this entry at the front, because a later put of an
                // existing key only updates its value.
                params.put(O.o0oooO(new byte[]{32}, 179), parsedUrl.params.get(o0oooO.o0oooO(new byte[]{}, 226)));
                parsedUrl.params.remove(o0oooO.o0oooO(new byte[]{}, 120));
            }
            // The remaining entries come in HashMap order, so their order in the output need not
            // match the input.
            Set<Map.Entry<String, String>> entries = parsedUrl.params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        return buildUrl(parsedUrl.baseUrl, params);
    }

    public static ParsedUrl parseUrl(String urlString) {
        ParsedUrl parsedUrl = new ParsedUrl();
        if (urlString == null) {
            return parsedUrl;
        }
        String url = urlString.trim();
        if (url.equals("")) {
            return parsedUrl;
        }

        // String.split takes a regular expression. Only pieces 0 and 1 are used, so any text after
        // a second separator is dropped.
        String[] splitUrl = url.split(o0oooO.o0oooO(new byte[]{}, 14));
        parsedUrl.baseUrl = splitUrl[0];

        if (splitUrl.length == 1) {
            return parsedUrl;
        }
        String[] pairsStr = splitUrl[1].split(o0oooO.o0oooO(new byte[]{}, 123));

        parsedUrl.params = new HashMap<>();
        for (String pairStr : pairsStr) {
            String[] pair = pairStr.split(o0oooO.o0oooO(new byte[]{}, 57));
            // Pieces with no value part are skipped, and a repeated key keeps its last value.
            if (pair.length < 2) {
                continue;
            }
            parsedUrl.params.put(pair[0], pair[1]);
        }
        return parsedUrl;
    }

    private static String buildUrl(String baseUrl, LinkedHashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (baseUrl == null) {
            return builder.toString();
        }
        builder.append(baseUrl);
        boolean hasAdd = false;
        // If the base already contains either marker, every parameter is joined with the second
        // separator instead of the opening one.
        if (baseUrl.contains(O.o0oooO(new byte[]{-83}, 89)) || baseUrl.contains(O.o0oooO(new byte[]{118}, 58))) {
            hasAdd = true;
        }
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                if (!hasAdd) {
                    builder.append(o0oooO.o0oooO(new byte[]{}, 224));
                    hasAdd = true;
                } else {
                    builder.append(o0oooO.o0oooO(new byte[]{}, 131));
                }
                builder.append(key);
                builder.append(O.o0oooO(new byte[]{45}, 162));
                builder.append(params.get(key));
            }
        }
        return builder.toString();
    }
    public static android.net.Uri appendQueryParams(android.net.Uri p0, java.util.Map p1) {
        if (p0 == null || p1 == null) {
            return p0;
        }
        android.net.Uri.Builder builder = p0.buildUpon();
        for (Object key : p1.keySet()) {
            // Keys and values pass through String.valueOf, so a null value is appended as the text
            // null.
            builder.appendQueryParameter(String.valueOf(key), String.valueOf(p1.get(key)));
        }
        return builder.build();
    }
    public static String getParam(android.net.Uri p0, String p1) {
        // A null Uri gives null instead of throwing.
        return p0 == null ? null : p0.getQueryParameter(p1);
    }
    public static String getQueryParam(android.net.Uri p0, String p1) {
        return getParam(p0, p1);
    }
}
