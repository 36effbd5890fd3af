/*
 * Computes a request signature and stores it in a header. buildSignSource joins the URL path, a
 * separator constant, the sorted query parameters and the request body. signWithContext passes
 * that string, with the app Context, to KWEGIDDFP.doSign. A missing context, an empty source or a
 * signing failure yields an empty signature rather than an exception, and the header is still
 * written.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import java.util.Arrays;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class RequestSignUtil {

    private static String buildSignSource(String url, String bodyJson) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        String query = uri.getQuery();

        // 排序后的请求字符串 + 请求体
        StringBuilder temp = new StringBuilder();
        temp.append(path).append(o0oooO.o0oooO(new byte[]{}, 208)).append(sortQueryParams(query));

        return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.ooOO00o(new byte[]{-90}, 92, temp, bodyJson);
    }

    public static void addSignHeader(String url, Map<String, String> headers, String bodyJson) {
        String signSource = buildSignSource(url, bodyJson);
        String sign = signWithContext(signSource);
        // The header is put even when the signature is empty.
        headers.put(O.o0oooO(new byte[]{}, 126), sign);
    }

    /**
     * Splits the query on a separator constant, sorts the pieces as whole strings and rejoins
     * them, so the pieces "b=2" and "a=1" always become "a=1" then "b=2" whatever their request
     * order. A null or empty query gives "".
     */
    private static String sortQueryParams(String query) {
        if (TextUtils.isEmpty(query)) {
            return emptyIfNull(query);
        }

        // 使用数组存储请求参数并排序
        String[] queryParams = query.split(o0oooO.o0oooO(new byte[]{}, 97));
        Arrays.sort(queryParams);

        return TextUtils.join(O.o0oooO(new byte[]{}, 88), queryParams);
    }

    private static String signWithContext(String data) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        // Returns "" without signing when there is no context or nothing to sign.
        if (context == null || TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            String result = KWEGIDDFP.doSign(context, data);
            return emptyIfNull(result);
        } catch (Throwable ex) {
            ServiceProvider.reportSdkCaughtException(ex);
            return "";
        }
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

}
