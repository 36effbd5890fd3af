/*
 * Returns content unchanged unless debug logging is on and content is non-empty. Otherwise it
 * checks the content against each name in the keyword configuration's NamedItemList. For each name
 * found, it appends the list's suffix, preceded by one of two separators.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.NamedItemList;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class KeywordSuffixer {
    public static String appendKeywordSuffixes(String content) {
        if (!LogUtils.isDebug()) {
            return content;
        }
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        NamedItemList namedItemList = new NamedItemList(AdSdkManager.getInstance().getKeywordConfig());
        StringBuilder sb = new StringBuilder(content);
        // Matches are tested against the growing builder, so text appended for an earlier name can
        // match a later one. Each matching name appends the suffix once, however often it occurs.
        // Example: three matching names append it three times.
        for (String s : namedItemList.getNames()) {
            if (sb.toString().contains(s)) {
                // The separator depends on whether the text, including anything already appended,
                // contains the string from O.o0oooO.
                if (sb.toString().contains(O.o0oooO(new byte[]{15}, 22))) {
                    sb.append(o0oooO.o0oooO(new byte[]{}, 57));
                    sb.append(namedItemList.getSuffix());
                } else {
                    sb.append(O.o0oooO(new byte[]{-95}, 111));
                    sb.append(namedItemList.getSuffix());
                }
            }
        }
        return sb.toString();
    }
}
