/*
 * Formats OkHttp requests and response summaries as text and sends them to a logger. Each entry
 * point builds a message and passes it to print, which gets a tag from the AdEvent.Builder. print
 * then uses the builder's own logger when one is set, and LogUtils when it is not. A request or
 * response body appears only when the configured level is LogLevel.BODY.
 */
package network.logging;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * The request flag picks the tag through resolveTag, and the same type value goes to whichever
     * logger is used.
     */
    private static void print(AdEvent.Builder config, boolean request, String message) {
        String tag = config.resolveTag(request);
        if (config.getLogger() != null) {
            config.getLogger().log(config.getType(), tag, message);
        } else {
            LogUtils.log(config.getType(), tag, message);
        }
    }

    static void logRequestWithBody(AdEvent.Builder config, Request request) {
        String body = "";
        RequestBody requestBody = request.body();
        // The body is copied only when one exists and the level is BODY, and in every other case
        // the message ends right after the headers.
        if (requestBody != null && config.getLevel() == LogLevel.BODY) {
            try {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                body = buffer.readUtf8();
            } catch (Exception e) {
                // A failure while copying the body becomes the logged body text, so the exception
                // does not leave this method.
                body = String.valueOf(e);
            }
        }
        print(config, true, request.method() + " " + request.url() + "\n" + request.headers() + body);
    }

    static void logRequestWithoutBody(AdEvent.Builder config, Request request) {
        print(config, true, request.method() + " " + request.url() + "\n" + request.headers());
    }

    static String attachBaseContext(String body) {
        return body;
    }

    static void logResponseWithBody(AdEvent.Builder config, long tookMs, boolean successful, int code,
                                    String headers, String body, List<String> segments) {
        // Builds the summary line, so segments [a, b], code 200, 12 ms and a successful response
        // give "[a, b] 200 (12ms) success=true" followed by the headers.
        String text = segments + " " + code + " (" + tookMs + "ms) success=" + successful + "\n" + headers;
        // The body is added only at BODY level, so at any other level this matches
        // logResponseWithoutBody.
        print(config, false, config.getLevel() == LogLevel.BODY ? text + body : text);
    }

    static void logResponseWithoutBody(AdEvent.Builder config, long tookMs, boolean successful, int code,
                                       String headers, List<String> segments) {
        print(config, false, segments + " " + code + " (" + tookMs + "ms) success=" + successful + "\n" + headers);
    }
}
