/*
 * Picks one URL from a map of links: whether a priority entry is present decides which of two
 * decoded keys is read, and that key's value is returned.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import strings.guard.decode.core.impl.StringDecoder;

/**
 * 选择优先要呼起的 URL
 */
public class AdUrlSelector {
    /**
     * 获取优先的呼起 URL
     * 
     * @param iobjLinks URL 集合
     * @return 返回优先的 URL，集合为空时返回 null
     */
    public static String getPreferredUrl(Map<String, String> iobjLinks) {
        // A null or empty map returns null before any lookup. A missing chosen key also yields
        // null through Map.get.
        if (iobjLinks == null || iobjLinks.isEmpty()) {
            return null;
        }

        // 根据优先级参数是否存在选择要读取的键
        String priority = iobjLinks.get(NativeStringDecoder.decodeString(new byte[]{}, 151));
        if (TextUtils.isEmpty(priority)) {
            priority = StringDecoder.decode(new byte[]{}, 132);
        } else {
            priority = StringDecoder.decode(new byte[]{}, 110);
        }
        String result = iobjLinks.get(priority);
        return result;
    }
}
