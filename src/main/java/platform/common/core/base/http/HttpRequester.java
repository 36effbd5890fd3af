/*
 * Fetches a URL with HttpClient and returns the response body as UTF-8 text. encode stores the URL
 * and returns the same instance, so get can be chained after it, and a null URL is stored as
 * empty.
 */
package platform.common.core.base.http;

import java.nio.charset.StandardCharsets;

import app.net.http.HttpClient;
import app.net.http.HttpResponse;

public class HttpRequester {
    private String url = "";

    public HttpRequester encode(String url) {
        this.url = url == null ? "" : url;
        return this;
    }

    public String get() {
        // With no URL set, get returns early and sends no request.
        if (url.isEmpty()) {
            return "";
        }
        // get returns an empty string when the response or its body is null or the request throws
        // a RuntimeException, so callers cannot tell an empty body from a failure.
        try {
            HttpResponse response = new HttpClient().get(url);
            byte[] body = response == null ? null : response.getBody();
            return body == null ? "" : new String(body, StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
