/*
 * Rewrites a URL's query string. appendParams parses the query into an ordered map and pulls five
 * specific parameters into a separate list. It serialises them, passes the bytes through
 * TTEncryptUtils.a and Base64, and rebuilds the URL with the remaining parameters. parseQuery,
 * joinParams, encodeValue and buildUri are the parsing, serialising, escaping and reassembly steps
 * of that path. The static SwitchConfig decides how the result is placed, and with no config the
 * URL is returned unchanged.
 */
package com.bytedance.urlparams;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import runtime.text.decode.core.impl.StringDecoder;
import runtime.text.append.core.StringBuilderHelper;

public class UrlParamAppender {

    private static boolean disabled = false;
    /**
     * Read by appendParams and appendEncryptKey; while it is null, appendParams returns its input
     * untouched.
     */
    private static SwitchConfig config;

    /**
     * 给网络链接添加参数。
     *
     * @param url          原始url
     * @param appendParams 参数&对：需要添加的参数(可以为null)。
     * @return 修改后的URL。
     */
    public static String appendParams(String url, List<Pair<String, String>> appendParams) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (config == null) {
            return url;
        }

        if (disabled) {
            return url;
        }

        // LinkedHashMap keeps keys in first-seen order, which fixes the order of the remaining
        // parameters in the rebuilt query.
        LinkedHashMap<String, List<String>> oldParamsMap = new LinkedHashMap<>();

        try {
            Uri uri = Uri.parse(url);
            parseQuery(uri, oldParamsMap);

            LinkedList<Pair<String, List<String>>> encryptParams = new LinkedList<>();

            // The five lookups run in this fixed order, which is the order the picked parameters
            // are serialised in; keys absent from the URL are skipped.
            appendEncryptKey(oldParamsMap, encryptParams, StringDecoder.decodeString(new byte[]{}, 207));
            appendEncryptKey(oldParamsMap, encryptParams, StringDecoder.decodeString(new byte[]{}, 187));
            appendEncryptKey(oldParamsMap, encryptParams, StringDecoder.decodeString(new byte[]{}, 206));
            appendEncryptKey(oldParamsMap, encryptParams, NativeStringDecoder.decodeString(new byte[]{}, 231));
            appendEncryptKey(oldParamsMap, encryptParams, NativeStringDecoder.decodeString(new byte[]{}, 171));
            // Joined without URL escaping, so the picked values go in exactly as parseQuery
            // decoded them.
            final String encryptQuery = joinParams(encryptParams, false, NativeStringDecoder.decodeString(new byte[]{}, 13));
            // This is empty only when none of the five keys occur in the query, since parseQuery
            // gives every key at least one value; such URLs come back unchanged.
            if (TextUtils.isEmpty(encryptQuery)) {
                return url;
            }

            final byte[] encrypt = encryptQuery.getBytes();
            final byte[] encryptDate = TTEncryptUtils.a(encrypt, encrypt.length);
            // A null result from TTEncryptUtils.a leaves the URL as it was.
            if (encryptDate == null) {
                return url;
            }

            final String base64EncryptText = Base64.encodeToString(encryptDate, Base64.NO_WRAP);
            final LinkedList<Pair<String, List<String>>> newParams = new LinkedList<>();

            // 添加参数
            if (config.isUploadEnabled()) {
                LinkedList<String> base64EncryptList = new LinkedList<>();
                base64EncryptList.add(base64EncryptText);
                // Added to newParams before the remaining parameters, so this value becomes the
                // first entry of the new query.
                newParams.add(new Pair<>(StringDecoder.decodeString(new byte[]{}, 139), base64EncryptList));
            }

            if (config.isAppendEncrypted() && appendParams != null) {
                // The caller's list is changed in place and receives the URL-escaped Base64 text.
                // The list must be mutable, otherwise add throws and the catch below returns the
                // original URL.
                appendParams.add(new Pair<>(StringDecoder.decodeString(new byte[]{}, 5), encodeValue(base64EncryptText, StringDecoder.decodeString(new byte[]{}, 106))));
            }

            // 添加其他参数
            if (!oldParamsMap.isEmpty()) {
                // When isKeepOriginal is false, the picked keys were already removed from the map,
                // so they do not appear here again.
                for (Map.Entry<String, List<String>> entry : oldParamsMap.entrySet()) {
                    if (entry != null) {
                        newParams.add(new Pair<>(entry.getKey(), entry.getValue()));
                    }
                }
            }

            final String newQuery = joinParams(newParams, true, StringDecoder.decodeString(new byte[]{}, 214));

            return buildUri(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(),
                    newQuery, uri.getFragment()).toString();
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
        return url;
    }


    /**
     * Add key if key exist.
     */
    private static boolean appendEncryptKey(
            Map<String, List<String>> targetMap,
            List<Pair<String, List<String>>> encryptedName,
            String key) throws UnsupportedEncodingException {
        // Empty keys and a null output list give false before the map is touched.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (encryptedName == null) {
            return false;
        }

        boolean result = false;
        if (targetMap.containsKey(key)) {
            encryptedName.add(new Pair<>(key, targetMap.get(key)));
            result = true;
            if (!config.isKeepOriginal()) {
                targetMap.remove(key);
            }
        }
        return result;
    }

    /**
     * 解析URI中的参数列表
     *
     * @param uri   encode URL对象
     * @param query 解析结果缓存的内存对象
     * @throws IOException 各项参数错误导致URL解析失败
     */
    public static void parseQuery(Uri uri, Map<String, List<String>> query) throws IOException {
        // A null URI is an error, while a null output map silently does nothing.
        if (uri == null) {
            throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 49));
        }
        if (query == null) {
            return;
        }

        try {
            final String oriQuery = uri.getQuery();
            if (oriQuery == null) {
                return;
            }

            String key, value;
            final String[] paramStrings = oriQuery.split(NativeStringDecoder.decodeString(new byte[]{}, 246));
            for (String paramString : paramStrings) {
                // Only the first occurrence splits key from value, so later occurrences stay
                // inside the value.
                final int firstEqual = paramString.indexOf(StringDecoder.decodeString(new byte[]{}, 37));
                if (firstEqual < 0) {
                    // 支持没有值的key
                    key = URLDecoder.decode(paramString, StringDecoder.decodeString(new byte[]{}, 59));
                    List<String> values = query.get(key);
                    if (values == null) {
                        values = new LinkedList<>();
                    }
                    // A bare key is stored with an empty string, so it still counts as present for
                    // appendEncryptKey.
                    values.add("");
                    // In a LinkedHashMap, put on an existing key keeps that key's position. A
                    // repeated key therefore holds the slot of its first occurrence and collects
                    // its values in order.
                    query.put(key, values);
                } else {
                    key = URLDecoder.decode(paramString.substring(0, firstEqual), NativeStringDecoder.decodeString(new byte[]{}, 222));
                    value = URLDecoder.decode(paramString.substring(firstEqual + 1), NativeStringDecoder.decodeString(new byte[]{}, 111));

                    List<String> values = query.get(key);
                    if (values == null) {
                        values = new LinkedList<>();
                    }
                    values.add(value);
                    query.put(key, values);
                }
            }
        } catch (Throwable t) {
            LogUtils.logError(t);
            throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 44));
        }
    }

    private static Uri buildUri(String scheme, String authority, int port, String path, String query, String fragment) {
        StringBuilder output = new StringBuilder();
        // Scheme and port are written only when a host exists. A port of zero or less, such as the
        // -1 Uri.getPort gives when no port is set, is left out.
        if (authority != null) {
            if (scheme != null) {
                output.append(scheme);
                output.append(NativeStringDecoder.decodeString(new byte[]{}, 115));
            }
            output.append(authority);
            if (port > 0) {
                output.append(':');
                output.append(port);
            }
        }

        // A '/' is inserted unless the path starts with the decoder-supplied prefix, so a null
        // path still yields a lone '/'.
        if (path == null
                || !path.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 240))) {
            output.append('/');
        }
        if (path != null) {
            output.append(path);
        }
        if (query != null) {
            output.append('?');
            output.append(query);
        }
        if (fragment != null) {
            output.append('#');
            output.append(fragment);
        }

        return Uri.parse(output.toString());
    }


    /**
     * 用于拼装名-值对。
     */
    private static String joinParams(
            List<Pair<String, List<String>>> params,
            boolean encode,
            String charset) {
        StringBuilder encryptText;

        encryptText = new StringBuilder();
        String value1 = null;

        // Pairs whose value list is null or empty contribute nothing, not even the name.
        for (Pair<String, List<String>> pair : params) {
            value1 = pair.first;

            if (encode) {
                value1 = encodeValue(value1, charset);
            }

            final List<String> values = pair.second;
            if (values != null && values.size() > 0) {
                for (String value : values) {
                    // With encode set, a null value becomes empty; without it, a null is handed to
                    // the append helper as is.
                    if (encode) {
                        if (value != null) {
                            value = encodeValue(value, charset);
                        } else {
                            value = "";
                        }
                    }

                    // The separator goes only between entries. For example, a pair with name k and
                    // values 1 and 2 yields two entries: k with 1, then k with 2.
                    if (encryptText.length() > 0) {
                        encryptText.append(NativeStringDecoder.decodeString(new byte[]{}, 41));
                    }
                    encryptText.append(value1);
                    StringBuilderHelper.decodeAppend(new byte[]{61}, 72, encryptText, value);
                }
            }
        }

        return encryptText.toString();
    }

    private static String encodeValue(String value, String charset) {
        try {
            // A null charset falls back to a decoder-supplied default, and an unknown charset name
            // surfaces as IllegalArgumentException.
            return URLEncoder.encode(value, charset == null ? NativeStringDecoder.decodeString(new byte[]{}, 91) : charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Supplies the three switches appendParams reads on every call. They decide whether the Base64
     * result becomes a query parameter, whether it is added to the caller's list, and whether
     * picked parameters stay in the query.
     */
    public interface SwitchConfig {
        boolean isUploadEnabled();

        boolean isAppendEncrypted();

        boolean isKeepOriginal();
    }
}
