/*
 * Runs one HTTP request over HttpURLConnection, either on the caller's thread through execute or
 * on the dispatcher's pool through enqueue and the inner AsyncCall. Each instance can run once;
 * the executed flag, checked and set under the instance lock, enforces this, and copy returns a
 * fresh instance for the same request. getResponse runs any configured interceptors, ending with
 * one that does the network work in getResponseFor. getResponseFor applies headers, timeouts,
 * method and body, then wraps the connection in an UrlConnectionResponse. Cancellation is a flag
 * checked before the request starts and after the status code arrives; both cases yield null.
 */
package com.bytedance.sdk.component.s.vf.vf.impl;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.basenet.client.RequestEventListener;
import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Callback;
import com.bytedance.sdk.component.net.core.Interceptor;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestBody;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.core.Response;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.net.core.internal.StringEncoder;
import com.bytedance.sdk.component.utils.LogUtils;
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class RealCall implements Call {
    public RequestEventListener eventListener;
    public Request request;
    public Dispatcher2 client;
    private AtomicBoolean canceled = new AtomicBoolean(false);

    private volatile boolean executed;

    /**
     * Random per-call boundary built from a UUID. setupConnection puts it in a request header and
     * writeMultipartBody writes it as the part delimiters, so both must use this same value.
     */
    public final String boundary = StringEncoder.encode(UUID.randomUUID().toString()).asString();

    public RealCall(Request request, Dispatcher2 client) {
        this.request = request;
        this.client = client;
        eventListener = new RequestEventListener();
    }

    /**
     * True only when the request method matches one fixed name, the body is of type TEXT and its
     * content is non-empty.
     */
    private boolean isTextBody(RequestBody requestBody) {
        if (requestBody == null || request == null) {
            return false;
        }
        if (o0oooO.o0oooO(new byte[]{}, 194).equalsIgnoreCase(request.getMethod())) {
            if (requestBody.type == RequestBody.Type.TEXT) {
                return !TextUtils.isEmpty(requestBody.content);
            }
        }
        return false;
    }

    /**
     * Same pattern as isTextBody, but it needs a BINARY body with at least one byte.
     */
    private boolean isBinaryBody(RequestBody requestBody) {
        if (requestBody == null || request == null) {
            return false;
        }

        if (o0oooO.o0oooO(new byte[]{}, 230).equalsIgnoreCase(request.getMethod())) {
            if (requestBody.type == RequestBody.Type.BINARY) {
                return requestBody.bytes != null && requestBody.bytes.length > 0;
            }
        }
        return false;
    }

    /**
     * Tests for one fixed header name. When that header is present, getResponseFor does not add
     * the body's content type.
     */
    private boolean hasExpectHeader() {
        if (request.getHeaders() == null) {
            return false;
        }
        return request.getHeaders().containsKey(o0oooO.o0oooO(new byte[]{}, 142));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * The copy shares the request and dispatcher but starts unexecuted and uncanceled, with a new
     * listener and a new boundary.
     */
    public Call copy() {
        return new RealCall(this.request, client);
    }


    /**
     * Returns null instead of throwing, both when canceled and when any throwable escapes, so
     * callers only see that no response came.
     */
    public Response getResponse() {
        try {
            if (canceled.get()) {
                return null;
            }
            RequestConfig requestConfig = this.request.config;
            if (requestConfig != null && requestConfig.interceptors != null) {
                if (requestConfig.interceptors.size() > 0) {
                    // The configured list is copied, so adding the final network interceptor
                    // leaves the config unchanged. Example: two configured interceptors give a
                    // chain of three, and the third calls getResponseFor with the request the
                    // chain hands it.
                    List<Interceptor> interceptors = new ArrayList<>(this.request.config.interceptors);
                    interceptors.add(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return getResponseFor(chain.request());
                        }
                    });
                    return interceptors.get(0).intercept(new RealInterceptorChain(interceptors, this.request));
                }
            }
            return getResponseFor(this.request);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void enqueue(Callback call2) {
        try {
            // The lock makes the check-and-set atomic, so two threads cannot both start this call.
            synchronized (this) {
                if (executed) throw new IllegalStateException(O.o0oooO(new byte[]{}, 150));
                executed = true;
            }
            // Any throwable, including the IllegalStateException for a second use, reaches the
            // callback as an IOException instead of being thrown.
            client.enqueue(new AsyncCall(call2, this));
        } catch (Throwable ex) {
            if (call2 != null) {
                call2.onFailure(this, new IOException(ex.getMessage()));
            }
        }

    }

    @Override
    public boolean isCanceled() {
        return canceled.get();
    }

    @Override
    public void cancel() {
        canceled.set(true);
    }

    @Override
    public Response execute() throws IOException {
        synchronized (this) {
            // Unlike enqueue, here the IllegalStateException for a second use reaches the caller.
            if (executed) throw new IllegalStateException(O.o0oooO(new byte[]{}, 97));
            executed = true;
        }
        try {
            // The call is registered before running and removed in finally, so the dispatcher's
            // sync deque is cleared even when something throws.
            client.executed(this);
            Response  result = getResponse();
            return result;
        } finally {
            client.finishedSync(this);
        }
    }

    /**
     * Runnable given to the dispatcher's pool. It reports through the callback and, on each path,
     * tells the dispatcher it finished so a waiting call can be promoted.
     */
    public final class AsyncCall extends NamedRunnable {

        private final RealCall call;

        private final Callback callback;

        public AsyncCall(Callback callback, RealCall realCall) {
            super(O.o0oooO(new byte[]{}, 11));
            this.callback = callback;
            this.call = realCall;
        }

        @Override
        public void execute() {
            try {
                if (call != null && call.eventListener != null) {
                    call.eventListener.onExecuteStart();
                }

                // Uses the enclosing instance's getResponse; enqueue passes that same instance as
                // call.
                Response response = getResponse();
                if (response == null) {
                    callback.onFailure(RealCall.this, new IOException(O.o0oooO(new byte[]{}, 36)));
                } else {
                    callback.onResponse(RealCall.this, response);
                }
            } catch (Throwable ex) {
                try {
                    if (ex instanceof IOException) {
                        callback.onFailure(RealCall.this, (IOException) ex);
                    } else {
                        callback.onFailure(RealCall.this, new IOException(ex));
                    }
                } catch (Throwable ex2) {
                    try {
                        this.call.client.finished(this);
                    } catch (Throwable throwable) {
                        LogUtils.logThrowable(throwable);
                    }
                    throw ex2;
                }
                try {
                    this.call.client.finished(this);
                } catch (Throwable throwable) {
                    LogUtils.logThrowable(throwable);
                }
                return;
            }
            try {
                this.call.client.finished(this);
            } catch (Throwable throwable) {
                LogUtils.logThrowable(throwable);
            }
        }

        public void onEnqueue() {
            if (this.call != null && this.call.eventListener != null) {
                this.call.eventListener.onEnqueued();
            }
        }

    }

    /**
     * Any exception, including a failed URL parse or connect, is rethrown wrapped in an
     * IOException.
     */
    public Response getResponseFor(Request request) throws IOException {
        try {
            if (eventListener != null) {
                eventListener.onRequestStart();
            }
            URL url = new URL(request.getUrl().url().toString());
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            if (request.getHeaders() != null && request.getHeaders().size() > 0) {
                Set<Map.Entry<String, List<String>>> headerSet = request.getHeaders().entrySet();
                for (Map.Entry<String, List<String>> header : headerSet) {
                    // Each value of a multi-valued header is added separately, so every value is
                    // sent.
                    for (String value : header.getValue()) {
                        httpURLConnection.addRequestProperty(header.getKey(), value);
                    }
                }
            }
            if (request.config != null) {
                if (request.config.connectTimeUnit != null) {
                    // The timeout is converted to milliseconds and cast to int; for example, 30
                    // SECONDS becomes 30000.
                    httpURLConnection.setConnectTimeout((int) request.config.connectTimeUnit.toMillis(request.config.connectTimeout));
                }

                if (request.config.readTimeUnit != null) {
                    httpURLConnection.setReadTimeout((int) request.config.readTimeUnit.toMillis(request.config.readTimeout));
                }
            }
            if (request.getBody() == null) {
                // With no body, the method is set to one fixed value whatever request.getMethod
                // returns.
                httpURLConnection.setRequestMethod(o0oooO.o0oooO(new byte[]{}, 162));
            } else {

                if (!hasExpectHeader() && request.getBody().contentType != null) {
                    httpURLConnection.addRequestProperty(o0oooO.o0oooO(new byte[]{}, 64),
                            request.getBody().contentType.toString());
                }
                httpURLConnection.setRequestMethod(request.getMethod());
                // setupConnection must run before getOutputStream, because output has to be
                // enabled and headers set before the body stream is opened.
                if (isMultipartBody(request.getBody())) {
                    setupConnection(httpURLConnection);
                }
                // A body is written only for one method name. The body checks each test a method
                // name too, so a body is sent only when both match. Text content uses the platform
                // default charset through getBytes.
                if (O.o0oooO(new byte[]{}, 133).equalsIgnoreCase(request.getMethod())) {
                    OutputStream httpOut = httpURLConnection.getOutputStream();
                    if (isTextBody(request.getBody())) {
                        httpOut.write(request.getBody().content.getBytes());
                    } else if (isMultipartBody(request.getBody())) {
                        writeMultipartBody(request.getBody().bytes, httpOut, request.getBody().getKey(), request.getBody().getFileName());
                    } else if (isBinaryBody(request.getBody())) {
                        httpOut.write(request.getBody().bytes);
                    }
                    httpOut.flush();
                    httpOut.close();
                }
            }
            // HttpURLConnection ignores connect if getOutputStream already connected it.
            httpURLConnection.connect();
            long sent = System.currentTimeMillis();
            if (eventListener != null) {
                eventListener.onConnected();
                eventListener.onRequestSent(sent);
            }
            // Blocks until the status line arrives. The value is not kept here, since
            // UrlConnectionResponse reads it from the connection again. The two timestamps bracket
            // this wait.
            httpURLConnection.getResponseCode();
            long receive = System.currentTimeMillis();
            // A cancel made during the request is only seen here; the connection is dropped and
            // null returned.
            if (canceled.get()) {
                httpURLConnection.disconnect();
                return null;
            }
            Response response = new UrlConnectionResponse(httpURLConnection, request);
            ((UrlConnectionResponse) response).sentRequestAtMillis = sent;
            ((UrlConnectionResponse) response).receivedResponseAtMillis = receive;
            if (eventListener != null) {
                eventListener.onResponseReceived(receive);
            }
            ((UrlConnectionResponse) response).eventListener = eventListener;
           return response;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Enables output and input and sets a request header whose value ends with this call's
     * boundary.
     */
    private void setupConnection(HttpURLConnection urlConnection) {
        if (urlConnection == null) {
            return;
        }
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setRequestProperty(O.o0oooO(new byte[]{}, 207),
                o0oooO.o0oooO(new byte[]{}, 214) + boundary);
    }

    /**
     * Writes a single part: an opening delimiter, header lines built from key and fileName, the
     * raw data, then a closing delimiter with the boundary. Null data or a null stream writes
     * nothing.
     */
    private void writeMultipartBody(byte[] data, OutputStream out,String key,String fileName) throws IOException {

        if (data == null) {
            return;
        }
        if(out==null){
            return;
        }
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, o0oooO.o0oooO(new byte[]{}, 193)), true);

        writer.append(O.o0oooO(new byte[]{}, 179) + boundary)
                .append(O.o0oooO(new byte[]{}, 126));

        StringBuilder stringBuilder = new StringBuilder(O.o0oooO(new byte[]{}, 174));
        stringBuilder.append(key);
        oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.oooo0Oo(new byte[]{}, 163, stringBuilder, fileName);
        stringBuilder.append(o0oooO.o0oooO(new byte[]{}, 195));

        writer.append(stringBuilder.toString()).append(o0oooO.o0oooO(new byte[]{}, 211));
        writer.append(O.o0oooO(new byte[]{}, 72)).append(O.o0oooO(new byte[]{}, 84));
        writer.append(O.o0oooO(new byte[]{}, 253) + data.length).append(O.o0oooO(new byte[]{}, 51));
        writer.append(o0oooO.o0oooO(new byte[]{}, 12));
        // This flush is needed so the buffered header text reaches out before the raw bytes are
        // written straight to it.
        writer.flush();
        out.write(data);
        writer.append(o0oooO.o0oooO(new byte[]{}, 66));
        writer.append(O.o0oooO(new byte[]{}, 165) + boundary + O.o0oooO(new byte[]{}, 200))
                .append(O.o0oooO(new byte[]{}, 153));
        writer.flush();
        // Closing the PrintWriter also closes the underlying connection output stream.
        writer.close();
    }

    /**
     * Same pattern as isBinaryBody, but for a MULTIPART body with at least one byte.
     */
    private boolean isMultipartBody(RequestBody requestBody) {
        if (requestBody == null || request == null) {
            return false;
        }
        if (o0oooO.o0oooO(new byte[]{}, 109).equalsIgnoreCase(request.getMethod())) {
            if (requestBody.type == RequestBody.Type.MULTIPART) {
                return requestBody.bytes != null && requestBody.bytes.length > 0;
            }
        }
        return false;
    }
}
