// Stand-in for Call4 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: one call of
// a request over HttpURLConnection. The request's method names are lost strings, so a call with a body is sent as POST
// and one without as GET; the body itself is not written (no caller's body type holds its bytes).
package com.bytedance.sdk.component.net.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Call4 {
    private final Request2 request;

    public Call4() {
        this(null);
    }
    public Call4(Request2 request) {
        this.request = request;
    }
    public Response2 execute() throws IOException {
        long sentAt = System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(String.valueOf(request.getUrl())).openConnection();
        try {
            conn.setRequestMethod(request.getBody() == null ? "GET" : "POST");
            Map<String, List<String>> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                    for (String v : e.getValue()) {
                        conn.addRequestProperty(e.getKey(), v);
                    }
                }
            }
            int code = conn.getResponseCode();
            List<String> namesAndValues = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null) {
                    for (String v : e.getValue()) {
                        namesAndValues.add(e.getKey());
                        namesAndValues.add(v);
                    }
                }
            }
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    in.transferTo(out);
                } finally {
                    in.close();
                }
            }
            return new Response2(code, conn.getResponseMessage(), new Headers2(namesAndValues.toArray(new String[0])),
                    new ResponseBody2(out.toByteArray()), sentAt, System.currentTimeMillis());
        } finally {
            conn.disconnect();
        }
    }
    public void enqueue(final Call2 callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response2 response;
                try {
                    response = execute();
                } catch (IOException e) {
                    callback.onFailure(Call4.this, e);
                    return;
                }
                try {
                    callback.onResponse(Call4.this, response);
                } catch (IOException ignored) {
                }
            }
        }).start();
    }
}
