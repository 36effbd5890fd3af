/*
 * Blocking HTTP helpers built on HttpURLConnection: a body-reading request, two POST variants (a
 * JSON object or a map of encoded pairs), and a streamed download. doGet and both doPost variants
 * go through request or post. These never throw: they fill an HttpResponse and send any exception
 * through handleError, which replaces code with an SDK error code while httpCode keeps the HTTP
 * status. downloadUrlToStream instead lets IOExceptions reach the caller and reports start,
 * progress and end through AdHttpResponseHelper. Each call opens its own connection and releases
 * it in a finally block.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.config.DebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionConfigurator;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.text.BuilderFactory.StringBuilderHelper;

import org.json.JSONObject;

public final class HttpHelper {

    // region doGet

    public static HttpResponse doGet(String url, Map<String, String> headers) {
        // The response is never null; it always reads the body and applies ConnectionConfigurator,
        // and failures are folded into the response.
        return request(url, headers, true, true);
    }

    // endregion

    // region doPost

    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject paramsObj) {
        String paramsStr = null;
        if (paramsObj != null) {
            // A null object means no body is written, because post skips an empty parameter
            // string.
            paramsStr = paramsObj.toString();
        }
        return post(url, headers, paramsStr, true);
    }

    /**
     * Each entry becomes its raw key, a separator appended with the URL-encoded value, and a
     * trailing separator; keys are not encoded.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String paramsStr = null;
        if (params != null) {
            StringBuilder paramsBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null or empty values become the empty string, so the key is still sent.
                String valueEncode = encode(entry.getValue());
                paramsBuilder.append(entry.getKey());
                StringBuilderHelper.appendDecoded(new byte[]{}, 109, paramsBuilder, valueEncode);
                paramsBuilder.append(StringDecoder.decode(new byte[]{}, 113));
            }
            // drop the trailing separator
            paramsStr = paramsBuilder.length() > 0
                    ? paramsBuilder.substring(0, paramsBuilder.length() - 1) : paramsBuilder.toString();
        }

        return post(url, headers, paramsStr, false);
    }

    // endregion

    // region downloadUrlToStream

    public static boolean downloadUrlToStream(String urlStr, OutputStream out, long sizeLimit,
                                              boolean callDownloadProgressListener, AdHttpResponseListener listener) throws IOException {
        // sizeLimit picks one of three modes. A positive limit reads and discards bytes until more
        // than sizeLimit have arrived. A negative limit copies everything to out unless the
        // listener interrupts. Zero reads nothing. Every mode returns true, and IOExceptions
        // propagate after cleanup.
        HttpURLConnection connection = null;
        BufferedInputStream in = null;
        BufferedOutputStream rs = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            // Start is signalled before the connection opens, and notifyResponseEnd is only
            // reached on success, so a failed download reports a start with no end.
            AdHttpResponseHelper.notifyResponseStart(listener);
            //设置请求头以及超时时间
            connection.setRequestProperty(NativeStringDecoder.decode(new byte[]{}, 79),
                    StringDecoder.decode(new byte[]{}, 252));
            // 10 s to connect and 120 s per read, compared with 5 s for each in post.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(120000);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // This flag only chooses between two request header values; progress callbacks are
            // sent either way.
            if (callDownloadProgressListener) {
                connection.setRequestProperty(NativeStringDecoder.decode(new byte[]{}, 213),
                        StringDecoder.decode(new byte[]{}, 164));
            } else {
                connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 170),
                        StringDecoder.decode(new byte[]{}, 153));
            }
            connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 214),
                    StringDecoder.decode(new byte[]{}, 80));
            ConnectionConfigurator.configure(connection);

            // The value is -1 when the header is absent or unparsable, and it is passed to every
            // progress callback as the total.
            long totalSize = getContentLength(connection);

            in = new BufferedInputStream(connection.getInputStream());
            // Reads in chunks of at most 1 KB, with one progress callback per chunk.
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len;
            long offset = 0;
            boolean isInterrupted = false;

            if (sizeLimit > 0) {
                // read without writing until the size limit is passed
                while ((len = in.read(buffer)) != -1) {
                    offset += len;
                    // The listener's interrupt result is not checked in this mode.
                    AdHttpResponseHelper.notifyResponseProgress(listener, offset, totalSize);
                    // The test is strictly greater. With a 2048-byte limit and full 1024-byte
                    // reads, offset is 1024, then 2048 (kept going), then 3072 (stop), so up to
                    // one buffer past the limit is read.
                    if (offset > sizeLimit) {
                        break;
                    }
                }
            } else if (sizeLimit < 0) {
                // With a null out the body is still drained and progress reported, but the bytes
                // are discarded.
                if (null != out) {
                    rs = new BufferedOutputStream(out);
                }
                while ((len = in.read(buffer)) != -1) {
                    if (null != rs) {
                        rs.write(buffer, 0, len);
                    }
                    offset += len;
                    isInterrupted = AdHttpResponseHelper.notifyResponseProgress(listener, offset, totalSize);
                    // A true result stops reading, yet the method still flushes and returns true.
                    if (isInterrupted) {
                        break;
                    }
                }
                if (null != rs) {
                    // Flushing matters because closing rs in the finally block also closes the
                    // caller's out, as BufferedOutputStream.close closes the wrapped stream.
                    rs.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            IoUtils.closeQuietly(rs);
            IoUtils.closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Compares keys in lower case because HttpURLConnection keeps the server's casing; the status
     * line's null key is skipped.
     */
    private static long getContentLength(HttpURLConnection connection) {
        final String kContentLength = NativeStringDecoder.decode(new byte[]{}, 185);
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            String key = entry.getKey();
            if (key != null && kContentLength.equals(key.toLowerCase())) {
                try {
                    // Only the first value is used; a non-numeric one is swallowed, and scanning
                    // continues before falling back to -1.
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable ignore) {
                }
            }
        }
        return -1;
    }

    // endregion

    // region private

    private static HttpResponse request(String urlStr, Map<String, String> headers, boolean shouldReadResponse,
                                        boolean enableSSLSocket) {
        // Exceptions never leave this method; the response carries either the status and body, or
        // handleError's code and message.
        HttpResponse response = new HttpResponse();

        HttpURLConnection connection = null;
        InputStream inputStream = null;

        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            setHeaders(connection, headers);
            connection.setRequestMethod(NativeStringDecoder.decode(new byte[]{}, 135));
            connection.setRequestProperty(NativeStringDecoder.decode(new byte[]{}, 150),
                    NativeStringDecoder.decode(new byte[]{}, 154));
            // enableSSLSocket only gates ConnectionConfigurator, and doGet always passes true.
            if (enableSSLSocket) {
                ConnectionConfigurator.configure(connection);
            }
            // code and httpCode start equal, and handleError may later replace code.
            response.code = connection.getResponseCode();
            response.httpCode = response.code;
            StringBuilder responseContent = new StringBuilder();
            // When reading is skipped, the body is the empty string rather than null.
            if (shouldReadResponse) {
                // For error statuses, getInputStream throws, so handleError runs with code already
                // set and httpCode keeps that status.
                inputStream = connection.getInputStream();
                byte[] temp = new byte[1024];
                int len;
                while ((len = inputStream.read(temp)) != -1) {
                    // Each chunk is turned into text with the platform default charset.
                    responseContent.append(new String(temp, 0, len));
                }
            }
            response.body = responseContent.toString();
        } catch (Exception ex) {
            handleError(response, ex);
        } finally {
            IoUtils.disconnectQuietly(connection);
            IoUtils.closeQuietly(inputStream);
        }
        return response;
    }

    private static HttpResponse post(String urlStr, Map<String, String> headers, String requestParam,
                                     boolean isJsonParams) {
        // Unlike request, this reads the body only for status 200.
        HttpResponse response = new HttpResponse();

        HttpURLConnection connection = null;
        OutputStream output = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            ConnectionWrapper.wrapHttpURLConnection(connection);
            // 设置参数
            // Post请求必须设置允许输出 默认false
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // 设置请求方式 默认为GET
            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, 13));
            if (isJsonParams) {
                connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 12),
                        NativeStringDecoder.decode(new byte[]{}, 141));
            } else {
                connection.setRequestProperty(StringDecoder.decode(new byte[]{}, 162),
                        StringDecoder.decode(new byte[]{}, 157));
            }
            // Caller headers are applied after ConnectionConfigurator, so they override any
            // request property of the same name that it sets.
            ConnectionConfigurator.configure(connection);
            setHeaders(connection, headers);
            // 设置连接超时为5秒
            connection.setConnectTimeout(5000);
            // 设置读取超时为5秒
            connection.setReadTimeout(5000);
            // Post请求不能使用缓存 默认true
            connection.setUseCaches(false);
            // 连接服务器
            connection.connect();
            // 输出请求参数
            if (!TextUtils.isEmpty(requestParam)) {
                output = connection.getOutputStream();
                // The body bytes use the platform default charset.
                output.write(requestParam.getBytes());
                output.flush();
            }
            response.code = connection.getResponseCode();
            response.httpCode = response.code;
            // Any other status, such as 201 or 204, leaves body null without taking the error
            // path.
            if (response.code == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                // readStream closes the stream and returns null if reading fails, so a 200
                // response can still carry a null body.
                response.body = readStream(in);
            }
        } catch (Exception e) {
            handleError(response, e);
        } finally {
            IoUtils.disconnectQuietly(connection);
            IoUtils.closeQuietly(output);
        }

        return response;
    }

    /**
     * A null map or connection is a no-op; setRequestProperty replaces any earlier value for the
     * same key.
     */
    private static void setHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null && connection != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    // 处理来自`HttpURLConnection`的各种异常
    private static void handleError(@NonNull HttpResponse response, Exception e) {
        // 保留已取得的http状态码，未取得时记为-1
        response.httpCode = response.code == 0 ? -1 : response.code;
        // httpCode is computed first because code is overwritten below. For example, a connect
        // timeout leaves code at 0, so httpCode becomes -1.
        response.exception = e;
        // Connect and read timeouts both raise SocketTimeoutException. Everything else, including
        // malformed URLs and HTTP error streams, becomes NETWORK_ERROR with the stack trace
        // appended to the body.
        if (e instanceof SocketTimeoutException) {
            response.code = ErrorCode.TIMEOUT.errorCode;
            response.body = ErrorCode.TIMEOUT.msg;
        } else {
            response.code = ErrorCode.NETWORK_ERROR.errorCode;
            response.body = ErrorCode.NETWORK_ERROR.msg + StringDecoder.decode(new byte[]{}, 24) + ThrowableUtils.stackTraceToString(e);
        }
        if (DebugFlags.isDebug) {
            Logger2.printStackTraceOnly(e);
        }
    }

    /**
     * Returns null when reading fails and closes the stream in every case.
     */
    private static String readStream(InputStream is) {
        try {
            return StreamUtils.readString(is);
        } catch (IOException e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(is);
        }
        return null;
    }

    /**
     * Null and empty values encode to the empty string, as does an unsupported charset.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        try {
            // URLEncoder applies form encoding, so a space becomes a plus sign, for example a b
            // becomes a+b.
            return URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, 110));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
        }
        return "";
    }

    // endregion
}
