/*
 * Sends synchronous HTTP requests over one shared OkHttp client and turns the outcome into an
 * HttpResponse. The public request methods build a Request, add headers and an optional form, JSON
 * or multipart body, execute the call and read the body as text. Any exception goes to
 * handleError, which fills in an error code and message instead of throwing. downloadUrlToStream
 * differs: it lets I/O errors propagate and streams the body through copyBody with progress
 * callbacks. getClient chooses between the shared client and a copy that is used while
 * DebugFlags.sslTrust is set.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.framework.config.DebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionConfigurator;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.crash.utils.CloseableUtils;
import com.kwad.sdk.export.proxy.AdHttpBodyBuilder;
import com.kwad.sdk.export.proxy.AdHttpFormDataBuilder;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stringguard.decode.runtime.codec.core.ByteStringDecoder;

import org.json.JSONObject;

public final class HttpClientUtil {
    /**
     * Flag value 2 is Pattern.CASE_INSENSITIVE. handleError reads capture group 1 of the first
     * match as a numeric response code.
     */
    private static final Pattern errorCodePattern = Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 85), 2);
    /**
     * readBody decodes response text with this charset. The field is public and mutable, so a
     * change affects every later read.
     */
    public static String charset = ByteStringDecoder.decode(new byte[]{}, 19);
    /**
     * getClient builds this lazily from client.newBuilder(), so it starts with the same timeouts,
     * connection specs and DNS as the shared client.
     */
    private static OkHttpClient derivedClient = null;
    /**
     * Static initialisation calls createClient while this field is still null, so the shared
     * client is built here.
     */
    public static OkHttpClient client = createClient();

    public static OkHttpClient getClient() {
        // With the flag set, a separately built copy of the shared client is used
        if (DebugFlags.sslTrust) {
            if (derivedClient == null) {
                // newBuilder keeps the shared client's connection pool and dispatcher, so both
                // clients reuse the same connections.
                derivedClient = client.newBuilder().build();
            }
            return derivedClient;
        }
        return client;
    }

    private static OkHttpClient createClient() {
        if (client == null) {
            // Connections time out after 3 s and reads after 6 s. The spec list allows modern or
            // compatible TLS and also plain HTTP.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(3000L, TimeUnit.MILLISECONDS).readTimeout(6000L, TimeUnit.MILLISECONDS).connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
            // If creating or installing DirectIpDns throws, the error is only logged and the
            // builder keeps OkHttp's default resolver.
            try {
                builder = builder.dns(new DirectIpDns());
            } catch (Throwable th) {
                Logger2.printStackTrace(th);
            }
            client = builder.build();
        }
        return client;
    }

    /**
     * z decides whether the body is read into content (otherwise content is empty), and z2 decides
     * whether the common headers are added; doGet passes true for both. Failures never escape,
     * because handleError records them.
     */
    public static HttpResponse request(final String str, @Nullable final Map<String, String> map, final boolean z, final boolean z2) {
        final HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder url = new Request.Builder().url(str);
            if (z2) {
                addCommonHeaders(url);
            }
            // Caller headers are added after the common ones. addHeaders removes any existing
            // header with the same name first, so the map's values win.
            addHeaders(url, map);
            Response execute = getClient().newCall(url.build()).execute();
            httpResponse.code = execute.code();
            // On success both fields hold the HTTP status, for example 404. Only handleError makes
            // them differ.
            httpResponse.responseCode = httpResponse.code;
            httpResponse.content = z ? readBody(execute) : "";
        } catch (Exception e) {
            handleError(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * Only a non-empty map produces a body. For a null or empty map nothing is posted and the
     * request keeps its default method.
     */
    private static void setFormBody(final Request.Builder builder, final Map<String, String> map) {
        FormBody build;
        if (map != null && !map.isEmpty()) {
            FormBody.Builder builder2 = new FormBody.Builder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    try {
                        // Values are URL-encoded here and passed to addEncoded, so OkHttp does not
                        // encode them a second time. Keys are added as given, and an entry whose
                        // add throws is left out of the form.
                        builder2.addEncoded(entry.getKey(), encode(entry.getValue()));
                    } catch (Exception unused) {
                    }
                }
            }
            build = builder2.build();
        } else {
            build = null;
        }
        if (builder != null && build != null) {
            builder.post(build);
        }
    }

    public static HttpResponse doGet(final String str, @Nullable final Map<String, String> map) {
        return request(str, map, true, true);
    }

    /**
     * Posts jSONObject after the common and caller headers. A null object makes setJsonBody throw,
     * and the catch reports that as a network error.
     */
    public static HttpResponse doPost(final String str, final Map<String, String> map, final JSONObject jSONObject) {
        final HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder url = new Request.Builder().url(str);
            addCommonHeaders(url);
            addHeaders(url, map);
            setJsonBody(url, jSONObject);
            Response execute = getClient().newCall(url.build()).execute();
            httpResponse.code = execute.code();
            httpResponse.responseCode = httpResponse.code;
            httpResponse.content = readBody(execute);
        } catch (Exception e) {
            handleError(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * Unlike the other requests this has no catch, so a failed call throws IOException to the
     * caller. j and adHttpResponseListener are passed to copyBody, and z selects which of two
     * header pairs is sent.
     */
    public static boolean downloadUrlToStream(String str, final OutputStream outputStream, final long j, final boolean z, @Nullable final AdHttpResponseListener adHttpResponseListener) throws IOException {
        final HttpResponse httpResponse = new HttpResponse();
        final Request.Builder url = new Request.Builder().url(str);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 204), ByteStringDecoder.decode(new byte[]{}, 21));
        if (z) {
            hashMap.put(ByteStringDecoder.decode(new byte[]{}, 227), NativeStringDecoder.decodeString(new byte[]{}, 38));
        } else {
            hashMap.put(ByteStringDecoder.decode(new byte[]{}, 171), ByteStringDecoder.decode(new byte[]{}, 112));
        }
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 220), NativeStringDecoder.decodeString(new byte[]{}, 106));
        // hashMap is applied after the common headers, so a shared header name takes its value
        // from hashMap.
        addCommonHeaders(url);
        addHeaders(url, hashMap);
        Response execute = getClient().newCall(url.build()).execute();
        httpResponse.code = execute.code();
        httpResponse.responseCode = httpResponse.code;
        // Only status 200 streams the body. Any other status, such as 206 or 404, is reported as a
        // FileNotFoundException that carries the URL.
        if (execute.code() == 200) {
            copyBody(execute, outputStream, j, adHttpResponseListener);
            return true;
        }
        throw new FileNotFoundException(str);
    }

    /**
     * Null or empty input gives an empty string, and so does an unsupported charset, so the result
     * is never null.
     */
    private static String encode(final String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, ByteStringDecoder.decode(new byte[]{}, 144));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }

    /**
     * A missing header makes Long.parseLong throw on null, and text such as "abc" throws too; both
     * give -1, which copyBody passes on as an unknown length. "1024" gives 1024.
     */
    private static long getContentLength(final Response response) {
        String header = response.header(NativeStringDecoder.decodeString(new byte[]{}, 183));
        try {
            return Long.parseLong(header);
        } catch (Throwable unused) {
            return -1L;
        }
    }

    /**
     * Adds three headers whose values come from ConnectionConfigurator. addHeader appends, so a
     * value is only replaced when addHeaders runs later with the same name.
     */
    private static void addCommonHeaders(final Request.Builder builder) {
        builder.addHeader(NativeStringDecoder.decodeString(new byte[]{}, 128), ConnectionConfigurator.getUserAgent());
        builder.addHeader(NativeStringDecoder.decodeString(new byte[]{}, 146), ConnectionConfigurator.getRequestHeaderValue());
        builder.addHeader(ByteStringDecoder.decode(new byte[]{}, 124), ConnectionConfigurator.getExtraRequestHeaderValue());
    }

    public static HttpResponse doPost(final String str, final Map<String, String> map, final Map<String, String> map2) {
        final HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder url = new Request.Builder().url(str);
            addCommonHeaders(url);
            addHeaders(url, map);
            setFormBody(url, map2);
            Response execute = getClient().newCall(url.build()).execute();
            httpResponse.code = execute.code();
            httpResponse.responseCode = httpResponse.code;
            httpResponse.content = readBody(execute);
        } catch (Exception e) {
            handleError(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * Records the exception and rewrites code and content. responseCode is only taken from the
     * message, and only when no status was stored before.
     */
    private static void handleError(@NonNull final HttpResponse httpResponse, final Exception exc) {
        httpResponse.exception = exc;
        // The message is searched with errorCodePattern only when responseCode is still -1 and the
        // failure is an I/O error. If group 1 holds 503, responseCode becomes 503; a non-numeric
        // group leaves it unchanged.
        if (httpResponse.responseCode == -1 && (exc instanceof IOException)) {
            String message = exc.getMessage();
            if (message != null) {
                Matcher matcher = errorCodePattern.matcher(message);
                if (matcher.find()) {
                    try {
                        httpResponse.responseCode = Integer.parseInt(matcher.group(1));
                    } catch (Exception unused) {
                    }
                }
            }
        }
        // Timeouts get their own code and message. Any other exception maps to NETWORK_ERROR, with
        // its stack trace text appended to the message.
        if (exc instanceof SocketTimeoutException) {
            ErrorCode errorCode = ErrorCode.SOCKET_TIMEOUT;
            httpResponse.code = errorCode.errorCode;
            httpResponse.content = errorCode.msg;
        } else {
            httpResponse.code = ErrorCode.NETWORK_ERROR.errorCode;
            httpResponse.content = ErrorCode.NETWORK_ERROR.msg + NativeStringDecoder.decodeString(new byte[]{}, 38) + IoUtils.throwableToString(exc);
        }
        if (DebugFlags.sslTrust) {
            Logger2.printStackTraceOnly(exc);
        }
    }

    /**
     * Builds a multipart form through the caller's AdHttpBodyBuilder, which adds parts through the
     * anonymous adapter. Unlike the other posts it sends no common headers.
     */
    public static HttpResponse doPost(String str, Map<String, String> map, final AdHttpBodyBuilder adHttpBodyBuilder) {
        final HttpResponse httpResponse = new HttpResponse();
        try {
            final MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (adHttpBodyBuilder != null) {
                adHttpBodyBuilder.buildFormData(new AdHttpFormDataBuilder() {
                    @Override
                    public final void addFormDataPart(String str2, String str3) {
                        type.addFormDataPart(str2, str3);
                    }

                    @Override
                    public final void addFormDataPart(String str2, String str3, String str4, byte[] bArr) {
                        // str4 is parsed as the part's media type, and bArr becomes the part
                        // content.
                        type.addFormDataPart(str2, str3, RequestBody.create(MediaType.parse(str4), bArr));
                    }
                });
            }
            // If no part was added, OkHttp's build throws IllegalStateException, and the catch
            // turns that into a network error response.
            MultipartBody body = type.build();
            Request.Builder url = new Request.Builder().url(str);
            url.post(body);
            addHeaders(url, map);
            Response execute = getClient().newCall(url.build()).execute();
            httpResponse.code = execute.code();
            httpResponse.responseCode = httpResponse.code;
            httpResponse.content = readBody(execute);
        } catch (Exception e) {
            handleError(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * Each non-null entry replaces any header already set under that name. An entry that OkHttp
     * rejects, such as one with a null value, is skipped without stopping the loop.
     */
    private static void addHeaders(final Request.Builder builder, @Nullable final Map<String, String> map) {
        if (builder != null && map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    try {
                        builder.removeHeader(entry.getKey());
                        builder.addHeader(entry.getKey(), entry.getValue());
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }

    private static void setJsonBody(final Request.Builder builder, final JSONObject jSONObject) {
        // The JSON is serialised once with toString and posted with the media type decoded here.
        builder.post(RequestBody.create(MediaType.parse(ByteStringDecoder.decode(new byte[]{}, 219)), jSONObject.toString()));
    }

    /**
     * Reads the whole body as text in charset, first decompressing it when a listed header value
     * matches the decoded token.
     */
    private static String readBody(final Response response) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream byteStream = null;
        InputStream gZIPInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            byteStream = response.body().byteStream();
            boolean isGzip = false;
            // Every value of this header is compared without case, so a match in any position
            // turns on decompression.
            List<String> headers = response.headers(ByteStringDecoder.decode(new byte[]{50, 98, 98, 97, 111, 56, 54, 101, 43, 72, 52, 98, 71, 85, 105, 43, 107, 114, 71, 57, 84, 81, 61, 61, 10}, 245));
            if (headers != null) {
                for (String value : headers) {
                    if (NativeStringDecoder.decodeString(new byte[]{}, 205).equalsIgnoreCase(value)) {
                        isGzip = true;
                        break;
                    }
                }
            }
            InputStream source;
            if (isGzip) {
                gZIPInputStream = new GZIPInputStream(byteStream);
                source = gZIPInputStream;
            } else {
                source = byteStream;
            }
            inputStreamReader = new InputStreamReader(source, charset);
            // readLine strips line breaks and the lines are appended with no separator, so a body
            // with lines "a" and "b" comes back as "ab".
            bufferedReader = new BufferedReader(inputStreamReader, 8);
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                sb.append(readLine);
            }
            return sb.toString();
        } finally {
            CloseableUtils.closeQuietly(bufferedReader);
            CloseableUtils.closeQuietly(inputStreamReader);
            CloseableUtils.closeQuietly(gZIPInputStream);
            CloseableUtils.closeQuietly(byteStream);
        }
    }

    /**
     * Notifies the listener of the start, then reads the body, decompressed if needed, in
     * 1024-byte chunks. j chooses the mode. The method returns true whenever nothing throws,
     * including j == 0, where nothing is read.
     */
    private static boolean copyBody(final Response response, final OutputStream outputStream, final long j, final AdHttpResponseListener httpResponseListener) throws IOException {
        InputStream inputStream = null;
        InputStream gZIPInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            AdHttpResponseHelper.notifyResponseStart(httpResponseListener);
            inputStream = response.body().byteStream();
            // The header name and token here are decoded separately from those in readBody.
            // getContentLength supplies the total used for the progress callbacks.
            List<String> headers = response.headers(ByteStringDecoder.decode(new byte[]{}, 225));
            long contentLength = getContentLength(response);
            boolean isGzip = false;
            if (headers != null) {
                for (String value : headers) {
                    if (NativeStringDecoder.decodeString(new byte[]{}, 33).equalsIgnoreCase(value)) {
                        isGzip = true;
                        break;
                    }
                }
            }
            InputStream source;
            if (isGzip) {
                gZIPInputStream = new GZIPInputStream(inputStream);
                source = gZIPInputStream;
            } else {
                source = inputStream;
            }
            bufferedInputStream = new BufferedInputStream(source);
            byte[] bArr = new byte[1024];
            long total = 0L;
            if (j > 0L) {
                // A positive limit only reads past it, without writing to the output stream
                do {
                    // The loop stops at the end of the body or once total exceeds j, so with j =
                    // 1000 a single 1024-byte read ends it.
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    total += read;
                    AdHttpResponseHelper.notifyResponseProgress(httpResponseListener, total, contentLength);
                } while (total <= j);
            } else if (j < 0L) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                // Copies until the end of the body or until the listener asks to stop
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(bArr, 0, read);
                    }
                    total += read;
                    // A true return from the listener ends the copy early. The bytes already
                    // written are still flushed below.
                    if (AdHttpResponseHelper.notifyResponseProgress(httpResponseListener, total, contentLength)) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    // Flushing here lets a write failure surface as an IOException before the
                    // quiet close in the finally block.
                    bufferedOutputStream.flush();
                }
            }
            return true;
        } finally {
            CloseableUtils.closeQuietly(bufferedInputStream);
            CloseableUtils.closeQuietly(bufferedOutputStream);
            CloseableUtils.closeQuietly(gZIPInputStream);
            CloseableUtils.closeQuietly(inputStream);
        }
    }
}
