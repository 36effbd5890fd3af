/*
 * Mutable result of one HTTP call, carrying the body bytes, status code, URL, message and
 * duration, with defaults that describe a failed call until the setters overwrite them.
 */
package app.net.http;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.common.strings.codec.core.StringDecoder;
import app.common.text.builder.StringBuilderHelper;

public class HttpResponse {

    public byte[] body;
    /**
     * Defaults to 500, so a response that was never filled in, such as the one getWithParams
     * returns on an exception, reads as a server error.
     */
    public int statusCode = 500;
    public String url = "";
    public String message = "";
    public long duration = 0L;

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }

    public byte[] getBody() {
        return body;
    }

    public String getText() {
        // Decodes the bytes as UTF-8 whatever charset the server declared, and returns null rather
        // than an empty string when no body was set.
        return body == null ? null : new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }

    public long getDuration() {
        return this.duration;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The message is closed with a quote, then the status and duration follow, each behind a
        // decoded label; the helper appends the quoted URL and the closing brace.
        sb.append(StringDecoder.decode(new byte[]{}, 235)).append(this.message).append('\'').append(NativeStringDecoder.decodeString(new byte[]{}, 79)).append(this.statusCode).append(StringDecoder.decode(new byte[]{}, 40)).append(this.duration).append(StringDecoder.decode(new byte[]{}, 40));
        return StringBuilderHelper.finishWithString(sb, this.url, '\'', '}');
    }
}
