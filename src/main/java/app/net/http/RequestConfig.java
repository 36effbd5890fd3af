/*
 * Holds the connect, read and write timeouts and an ordered header map for HTTP requests; the
 * timeout setters return this so calls can be chained, and HttpClient reads the headers when
 * building its Headers.
 */
package app.net.http;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.strings.codec.core.StringDecoder;
import app.common.text.builder.StringBuilderHelper;

public class RequestConfig {

    /**
     * All three timeouts default to 60; the unit is not fixed here and depends on the code that
     * reads these fields.
     */
    public int writeTimeout = 60;
    /**
     * A LinkedHashMap keeps headers in insertion order, and putting an existing key replaces its
     * value without moving it.
     */
    public Map<String, String> headers = new LinkedHashMap<>();
    public int readTimeout = 60;
    public int connectTimeout = 60;

    public RequestConfig setWriteTimeout(int timeout) {
        this.writeTimeout = timeout;
        return this;
    }


    public Map<String, String> getHeaders() {
        // Returns the live map, so changes made through it alter this config directly.
        return this.headers;
    }

    public void addHeader(String key, String value) {
        this.headers.put(key, value);
    }


    public void setHeaders(Map<String, String> headers) {
        if(headers!=null) {
            // A null argument is ignored and the current map is kept. Otherwise the caller's map
            // is stored by reference, so its later edits and its own iteration order carry
            // through.
            this.headers = headers;
        }
    }

    public String getHeader(String key) {
        return this.headers.get(key);
    }

    public RequestConfig setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public RequestConfig setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists connectTimeout, headers, readTimeout and writeTimeout in that order behind decoded
        // labels; the helper appends writeTimeout and the closing brace.
        sb.append(StringDecoder.decode(new byte[]{}, 45)).append(this.connectTimeout).append(NativeStringDecoder.decodeString(new byte[]{}, 4)).append(this.headers).append(NativeStringDecoder.decodeString(new byte[]{}, 160)).append(this.readTimeout).append(NativeStringDecoder.decodeString(new byte[]{}, 12));
        return StringBuilderHelper.finishWithInt(sb, this.writeTimeout, '}');
    }
}
