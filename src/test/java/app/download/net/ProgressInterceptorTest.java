/*
 * Tests download progress reporting. The first test serves a 5000-byte file from a local JDK
 * HttpServer and fetches it through an OkHttp client carrying ProgressInterceptor. It checks that
 * the summed updatedBytes, the last totalBytes and the contentLength each equal 5000. The second
 * test wraps a 65536-byte body in ProgressResponseBody directly and reads one byte. Progress must
 * stay below the full length, showing it follows the caller's reads rather than the whole body.
 */
package app.download.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

public class ProgressInterceptorTest {
    @Test
    public void downloadReportsProgressUpToTheFileLength() throws Exception {
        byte[] file = new byte[5000];
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            // Declaring file.length as the response length yields a Content-Length of 5000, which
            // is the contentLength the listener should report.
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
        // Slots hold the running sum of deltas, the latest totalBytes and the latest
        // contentLength.
        long[] last = new long[3];
        DownloadListener2 listener = new DownloadListener2() {
            public void onClose() { }
            public void onFailed(Throwable throwable) { }
            public void onSuccess(boolean success) { }
            public void update(long updatedBytes, long totalBytes, long contentLength) {
                // The test treats updatedBytes as a per-read delta whose sum reaches 5000, and
                // totalBytes as cumulative, so only its last value is kept.
                last[0] += updatedBytes;
                last[1] = totalBytes;
                last[2] = contentLength;
            }
        };
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor(listener)).build();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // Reading the whole body is what drives every progress callback before the
                // response closes.
                assertEquals(file.length, response.body().bytes().length);
            }
        } finally {
            server.stop(0);
        }
        assertEquals(file.length, last[0]);
        assertEquals(file.length, last[1]);
        assertEquals(file.length, last[2]);
    }

    @Test
    public void progressFollowsTheCallersReads() throws Exception {
        byte[] file = new byte[65536];
        long[] read = new long[1];
        // Casting null to MediaType selects the byte-array overload of ResponseBody.create.
        ProgressResponseBody body = new ProgressResponseBody(ResponseBody.create(file, (MediaType) null), new DownloadListener2() {
            public void onClose() { }
            public void onFailed(Throwable throwable) { }
            public void onSuccess(boolean success) { }
            public void update(long updatedBytes, long totalBytes, long contentLength) { read[0] = totalBytes; }
        });
        // A buffered source reading one byte pulls at most one Okio segment of 8192 bytes from
        // upstream, still well under 65536.
        body.source().readByte();
        assertTrue(read[0] < file.length);
    }
}
