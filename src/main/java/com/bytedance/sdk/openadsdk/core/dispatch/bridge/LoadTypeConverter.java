/*
 * Maps a load-type value to an int code. An Integer passes through unchanged, and the TTAdLoadType
 * constants LOAD, PRELOAD and UNKNOWN become 3, 1 and -1. Null or any other value gives -1.
 */
package com.bytedance.sdk.openadsdk.core.dispatch.bridge;

import com.bytedance.sdk.openadsdk.TTAdLoadType;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 加载类型的转换
 */
public class LoadTypeConverter {

    /**
     * null:未检查
     * true:存在
     * false:不存在
     */
    private static Boolean classAvailable;

    /**
     * Probes once for the class named by the decoded string and caches the answer in
     * classAvailable, so later calls skip Class.forName.
     */
    private static boolean isClassPresent() {
        if (classAvailable == null) {
            try {
                // 该类可能不存在
                Class.forName(StringDecoder.decodeString(new byte[]{}, 104));
                classAvailable = Boolean.TRUE;
            } catch (Throwable ignore) {
                classAvailable = Boolean.FALSE;
            }
        }
        return classAvailable;
    }

    public static int toLoadType(Object loadType) {
        if (loadType == null) {
            return -1;
        }
        if (loadType instanceof Integer) {
            return (Integer) loadType;
        } else if (isClassPresent()) {
            try {
                if (TTAdLoadType.LOAD == loadType) {
                    return 3;
                } else if (TTAdLoadType.PRELOAD == loadType) {
                    return 1;
                } else if (TTAdLoadType.UNKNOWN == loadType) {
                    return -1;
                }
            } catch (Throwable e) {
            }
        }
        return -1;
    }
}
