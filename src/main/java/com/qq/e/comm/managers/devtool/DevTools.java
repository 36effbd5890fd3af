/*
 * Stores a demo game URL through testDemoGame and hands it out through getDemoGameUrl, where later
 * reads return null until the URL is set again.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

import lib.internal.util.text.decoder.StringDecoder;

public class DevTools {

    public String demoGameUrl;

    public String getDemoGameUrl() {
        // 取出后清空，只返回一次
        String temp = demoGameUrl;
        demoGameUrl = null;
        return temp;
    }

    public void testDemoGame(Context context, String demoGameUrl) {
        // A null or empty URL keeps any earlier stored value.
        if (TextUtils.isEmpty(demoGameUrl)) {
            return;
        }
        // 判断调用者包名是否为指定包名
        if (!context.getPackageName().equals(StringDecoder.decode(new byte[]{}, 107))) {
            return;
        }
        // Reached only when the package name check passes.
        this.demoGameUrl = demoGameUrl;
    }
}
