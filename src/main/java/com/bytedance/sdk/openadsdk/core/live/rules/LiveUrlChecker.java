/*
 * Marks an ad as live when its URL starts with either of two prefixes. It also checks a URL
 * against two other prefixes, each paired with an environment marker-path check. isLiveAd
 * delegates to hasLiveScheme, while isAllowedUrl stands alone.
 */
package com.bytedance.sdk.openadsdk.core.live.rules;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 直播广告链接判定工具类
 * 统一处理直播广告的识别和链接合法性校验
 */
public class LiveUrlChecker {
    

    /**
     * 判断选中创意是否为直播广告
     */
    public static boolean isLiveAd(AdModel adModel) {
        // Null models, null configs and empty URLs all count as not live.
        if (adModel == null) {
            return false;
        }

        AdUrlConfig adUrlConfig = adModel.getUrlConfig();

        return hasLiveScheme(adUrlConfig);
    }

    /**
     * 判断 AdUrlConfig 是否包含直播 Schema
     *
     * @param adUrlConfig 广告链接配置
     * @return true-包含直播 Schema, false-不包含
     */
    public static boolean hasLiveScheme(AdUrlConfig adUrlConfig) {
        if (adUrlConfig == null) {
            return false;
        }
        String url = adUrlConfig.getUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Plain case-sensitive prefix match against either value.
        return url.startsWith(StringDecoder.decodeString(new byte[]{},
                227)) ||
                url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 242));
    }

    /**
     * 验证直播广告链接是否合法
     *
     * @return true-链接合法, false-链接不合法
     */
    public static boolean isAllowedUrl(String url) {
        if (url == null) {
            return false;
        }

        // 只检查 scheme
        if (url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 107))) {
            return AppEnvUtils.checkMarkerPath(StringDecoder.decodeString(new byte[]{}, 85));
        } else if (url.startsWith(StringDecoder.decodeString(new byte[]{},
                10))) {
            return AppEnvUtils.checkMarkerPath(StringDecoder.decodeString(new byte[]{}, 248));
        }

        // Any URL matching neither prefix is rejected.
        return false;
    }
}
