/*
 * Holds the URL, method and headers of a WebView request. A non-empty string URL replaces the URL
 * from the request and sets a fixed method, but keeps the request's headers.
 */
package com.bytedance.sdk.openadsdk.webcache;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import java.util.Map;

import stringcrypt.runtime.text.decode.core.StringDecoder;

public class WebRequest {

    private Uri url;

    private Map<String, String> headers;

    private String method;

    public WebRequest(WebResourceRequest request, String url) {
        // With a null request and an empty string, all three fields stay null.
        if (request != null) {
            this.url = request.getUrl();
            this.method = request.getMethod();
            this.headers = request.getRequestHeaders();
        }

        if (!TextUtils.isEmpty(url)) {
            this.url = Uri.parse(url);
            this.method = StringDecoder.decode(new byte[]{}, 83);
        }

    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public Uri getUrl() {
        return url;
    }
}
