/*
 * Decodes a URL string with a decoded charset name and takes everything after the first '?'. Each
 * regex match then supplies a key from group 1 and a value from group 2 to the returned
 * JSONObject, and a repeated key keeps its last value. With no '?' present, or on any exception,
 * the result is an empty or partly filled object.
 */
package com.bytedance.sdk.component.fc.url;

import com.Oo.oo.OOoO.O;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class QueryParser {

    public static JSONObject parseQuery(String encodedUrlStr) {
        JSONObject queryObject = new JSONObject();
        try {
            // The whole string is decoded before the '?' search, so a percent-encoded '?' becomes
            // the separator.
            String urlString = URLDecoder.decode(encodedUrlStr, O.o0oooO(new byte[]{}, 213));
            int queryIdx = urlString.indexOf('?');
            if (queryIdx == -1) {
                return queryObject;
            }

            String queryStr = urlString.substring(queryIdx + 1);

            Pattern pattern = Pattern.compile(O.o0oooO(new byte[]{}, 134));
            Matcher matcher = pattern.matcher(queryStr);
            while (matcher.find()) {
                queryObject.put(matcher.group(1), matcher.group(2));
            }
        } catch (Throwable ignored) {
        }
        return queryObject;
    }
}
