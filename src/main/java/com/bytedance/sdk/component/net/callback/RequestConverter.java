/*
 * Converts the package's NetRequest into the HTTP client's Request and wraps the resulting client
 * call in a ClientCall. The constructor builds one HttpClient from the builder and shares it with
 * a ClientRequestHelper, which getBody returns. newCall copies the tag, URL, body, no-cache flag
 * and headers onto a Request.Builder in that order. It then hands the built request to the shared
 * client. Three private checks pick the body encoding from the payload type and reject empty
 * content.
 */
package com.bytedance.sdk.component.net.callback;

import android.text.TextUtils;

import com.bytedance.sdk.component.http.client.CacheControl;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.net.request.MediaType;
import com.bytedance.sdk.component.http.client.MultipartBody;
import com.bytedance.sdk.component.http.client.Request;
import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.component.net.request.NetCall;
import com.bytedance.sdk.component.net.request.NetRequest;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.RequestHelper;
import com.bytedance.sdk.component.net.request.RequestPayload;

import java.util.List;
import java.util.Map;

import strings.security.runtime.codec.decoder.StringDecoder;

public class RequestConverter extends RequestConfig {
    /**
     * Built once in the constructor and used by newCall for every request, so all calls share the
     * same client configuration.
     */
    public HttpClient client;
    public RequestHelper requestHelper;

    public RequestConverter(HttpClient.Builder builder) {
        super(builder);
        this.client = builder.build();
        this.requestHelper = new ClientRequestHelper(this.client);
    }

    @Override
    public RequestHelper getBody() {
        return this.requestHelper;
    }

    @Override
    public NetCall newCall(NetRequest request) {
        // A null request yields a null call rather than an exception, so callers must check the
        // result.
        if (request == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        builder.tag(request.getTag());
        if (request.getUrl() != null) {
            builder.url(request.getUrl().value());
        }
        // At most one branch attaches a body, chosen by payload type. A payload whose type matches
        // but whose content is empty sets no body, and builder.method is not called for it.
        if (request.getBody() != null) {
            if (isStringBody(request.getBody())) {
                builder.method(request.getMethod(), RequestBody.create(MediaType.parse(request.getBody().mediaType.toString()), request.getBody().content));
            } else if (isRawBody(request.getBody())) {
                // RAW bytes are sent as one form-data part, named by getPartName, with getFileName
                // as its file name and a fixed decoded media type. The outer body is a multipart
                // form.
                RequestBody fileBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 51)), request.getBody().bytes);
                MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.TYPE_FORM).addFormDataPart(request.getBody().getPartName(), request.getBody().getFileName(), fileBody).build();
                builder.method(request.getMethod(), multipartBody);
            } else if (isByteBody(request.getBody())) {
                // BYTES payloads are sent as-is under the payload's own media type, with no
                // multipart wrapping.
                builder.method(request.getMethod(), RequestBody.create(MediaType.parse(request.getBody().mediaType.toString()), request.getBody().bytes));
            }
        }
        // A priority with noCache set adds a no-cache CacheControl; a null priority leaves caching
        // at the builder default.
        if (request.getPriority() != null && request.getPriority().noCache) {
            builder.cacheControl(new CacheControl.CacheControlBuilder().noCache().build());
        }
        if (request.getHeaders() != null && request.getHeaders().size() > 0) {
            // A header name can map to several values, and each value is added with its own
            // addHeader call. For example, an "Accept" entry with two values produces two calls.
            for (Map.Entry<String, List<String>> next : request.getHeaders().entrySet()) {
                for (String value : next.getValue()) {
                    builder.addHeader(next.getKey(), value);
                }
            }
        }
        return new ClientCall(this.client.newCall(builder.build()));
    }

    /**
     * True only for a STRING payload with content that is neither null nor empty, since
     * TextUtils.isEmpty treats both alike.
     */
    private boolean isStringBody(RequestPayload requestBody) {
        if (requestBody == null) {
            return false;
        }
        if (requestBody.type != RequestPayload.Type.STRING) {
            return false;
        }
        return !TextUtils.isEmpty(requestBody.content);
    }

    /**
     * Same rule as isByteBody but for RAW: the type must match and the bytes must be non-null with
     * length above zero. For example, a RAW payload with a zero-length array returns false, so no
     * body is attached.
     */
    private boolean isRawBody(RequestPayload requestBody) {
        if (requestBody == null) {
            return false;
        }
        if (requestBody.type != RequestPayload.Type.RAW) {
            return false;
        }
        byte[] bytes = requestBody.bytes;
        if (bytes == null || bytes.length <= 0) {
            return false;
        }
        return true;
    }

    private boolean isByteBody(RequestPayload requestBody) {
        if (requestBody == null) {
            return false;
        }
        if (requestBody.type != RequestPayload.Type.BYTES) {
            return false;
        }
        byte[] bytes = requestBody.bytes;
        if (bytes == null || bytes.length <= 0) {
            return false;
        }
        return true;
    }
}
