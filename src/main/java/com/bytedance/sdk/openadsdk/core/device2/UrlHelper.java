/*
 * Adds a session token and fixed marker parameters to outgoing URLs and to string maps, but only
 * when debug logging is on and the SDK manager reports itself enabled; it also reads a text file
 * from a fixed directory. getParamKey caches a Base64-decoded parameter name in paramKey on first
 * use. addUserParam and addParams share the isEnabled gate and the session id source; an empty
 * session id adds nothing to a URL and only the marker entry to a map.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class UrlHelper {

    private static String paramKey;

    /**
     * Returns the input unchanged when disabled, when there is no session id, or when parsing or
     * building throws; otherwise appends the token under getParamKey() and a second fixed
     * parameter, both encoded by Uri.Builder.
     */
    public static String addUserParam(String url) {
        try {
            if (!isEnabled()) {
                return url;
            }
            String token = AdSdkManager.getInstance().getSessionId();
            if (TextUtils.isEmpty(token)) {
                return url;
            }
            url = Uri.parse(url).buildUpon().appendQueryParameter(getParamKey(), token).appendQueryParameter(NativeStringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 0)).toString();
            return url;
        } catch (Throwable ignored) {
        }
        return url;
    }

    public static String readFile(String str) {
        StringBuilder sb = new StringBuilder();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            String str2 = StringDecoder.decode(new byte[]{}, 230);
            // The path joins three decoded pieces and str, and a missing file returns null rather
            // than an empty string.
            File file = new File(StringDecoder.decode(new byte[]{}, 231) + str2 + NativeStringDecoder.decode(new byte[]{}, 216) + str);
            if (!file.exists()) {
                return null;
            }
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);
            String line;
            // readLine strips line endings and nothing is put back, so a file holding "a\nb"
            // returns "ab".
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            // On a read error, return whatever was read so far
            LogUtils.logError(e);
            return sb.toString();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable ignored) {
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String getParamKey() {
        if (TextUtils.isEmpty(paramKey)) {
            // Flag 0 is Base64.DEFAULT, and the bytes are turned into text with the platform
            // default charset; an empty decode result counts as unset, so it is decoded again on
            // every call.
            paramKey = new String(Base64.decode(NativeStringDecoder.decode(new byte[]{}, 44), 0));
        }
        return paramKey;
    }

    public static boolean isEnabled() {
        // The manager is consulted only when debug logging is on, and both checks must pass.
        if (!LogUtils.isDebug()) {
            return false;
        }
        return AdSdkManager.getInstance().isEnabled();
    }

    public static String replaceToken(String url, String oaid) {
        // The contains test and the replace use separately decoded strings, so the replacement
        // runs only when url contains the first; a null url throws NullPointerException.
        if (url.contains(NativeStringDecoder.decode(new byte[]{}, 9))) {
            return url.replace(StringDecoder.decode(new byte[]{}, 128), oaid);
        }
        return url;
    }

    public static void addParams(Map<String, String> map) {
        // map must be mutable; the marker entry is added whenever the gate passes, the token entry
        // only for a non-empty session id, and existing values under those keys are overwritten.
        if (isEnabled()) {
            map.put(StringDecoder.decode(new byte[]{}, 33), NativeStringDecoder.decode(new byte[]{}, 150));
            String token = AdSdkManager.getInstance().getSessionId();
            if (!TextUtils.isEmpty(token)) {
                map.put(NativeStringDecoder.decode(new byte[]{}, 27), token);
            }
        }
    }
}
