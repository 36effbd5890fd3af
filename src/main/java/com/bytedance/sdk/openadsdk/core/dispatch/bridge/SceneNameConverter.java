/*
 * Maps a scene-name value to a String. Null gives null. A String is returned as is unless it
 * equals one decoded name, ignoring case, in which case normalizeSceneName rewrites it. A
 * TTAdConstant.RitScenes value gives its getScenesName when a class probe succeeds, and anything
 * else gives null.
 */
package com.bytedance.sdk.openadsdk.core.dispatch.bridge;

import android.text.TextUtils;

import com.encoded.strings.table.StringTable;
import com.bytedance.sdk.openadsdk.TTAdConstant;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 场景名的转换
 */
public class SceneNameConverter {

    /**
     * null:未检查
     * true:存在
     * false:不存在
     */
    private static Boolean classAvailable;

    /**
     * After the first call, the answer cached in classAvailable is returned without another
     * Class.forName.
     */
    private static boolean isClassPresent() {
        if (classAvailable == null) {
            try {
                // 该类可能不存在
                Class.forName(StringTable.decodeString(new byte[]{}, 237));
                classAvailable = Boolean.TRUE;
            } catch (Throwable ignore) {
                classAvailable = Boolean.FALSE;
            }
        }
        return classAvailable;
    }

    public static String toSceneName(Object sceneName) {
        if (sceneName == null) {
            return null;
        }
        if (sceneName instanceof String) {
            String original = (String) sceneName;
            // Only a case-insensitive match with the decoded name triggers normalization; every
            // other string, including an empty one, passes through untouched.
            if (StringDecoder.decodeString(new byte[]{}, 161).equalsIgnoreCase(original)) {
                return normalizeSceneName(original);
            }
            return original;
        } else if (isClassPresent()) {
            // The instanceof check sits in a try, so a failure to resolve RitScenes leads to the
            // null result below rather than an exception.
            try {
                if (sceneName instanceof TTAdConstant.RitScenes) {
                    return ((TTAdConstant.RitScenes) sceneName).getScenesName();
                }
            } catch (Throwable e) {
            }
        }
        // 不支持的场景名，返回null
        return null;
    }

    /**
     * Tries two rewrites in order. If the name contains the first marker, one substring is
     * replaced by firstReplacement. Otherwise, if it contains the second marker, another substring
     * is replaced by secondReplacement. If neither marker is present, the result is the empty
     * string, not the input.
     */
    private static String normalizeSceneName(String sceneName) {
        if (TextUtils.isEmpty(sceneName)) {
            return "";
        }
        String ritScene = "";
        String firstReplacement = StringTable.decodeString(new byte[]{}, 169);
        String secondReplacement = StringDecoder.decodeString(new byte[]{}, 248);
        if (sceneName.contains(StringTable.decodeString(new byte[]{}, 126))) {
            ritScene = sceneName.replace(StringDecoder.decodeString(new byte[]{}, 217), firstReplacement);
        } else if (sceneName.contains(StringTable.decodeString(new byte[]{}, 69))) {
            ritScene = sceneName.replace(StringTable.decodeString(new byte[]{}, 182), secondReplacement);
        }

        return ritScene;
    }
}
