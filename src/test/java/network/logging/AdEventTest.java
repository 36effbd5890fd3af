/*
 * Sends a JSON POST through an OkHttp client carrying the AdEvent interceptor to a local JDK
 * HttpServer, then checks that the server got both the interceptor's configured header and the
 * request's own header, that the caller still read the whole response body, and that exactly two
 * messages were logged: one without the request body and one with status 200.
 */
package network.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;

public class AdEventTest {
    @Test
    public void configuredHeadersAreSentAndTheExchangeLoggedWhileTheCallerStillReadsTheResponse() throws Exception {
        // seen[0] keeps the configured header and seen[1] the request's own header, as the server
        // thread saw them.
        String[] seen = new String[2];
        // Port 0 lets the system pick a free port, read back through getAddress; backlog 0 takes
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            seen[0] = exchange.getRequestHeaders().getFirst("X-App");
            seen[1] = exchange.getRequestHeaders().getFirst("X-Own");
            byte[] out = "{\"ok\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is given before the body, so it is sent with a fixed length rather than
            // in chunks.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            // close finishes the exchange; without it the client would keep waiting for the
            // response to end.
            exchange.close();
        });
        server.start();
        List<String> logged = new ArrayList<>();
        AdEvent interceptor = new AdEvent.Builder().addHeader("X-App", "7").setEnabled(true).setLevel(LogLevel.BODY)
                .setLogger((priority, tag, message) -> logged.add(message)).build();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/api")
                .header("X-Own", "me").post(RequestBody.create("{\"q\":2}", MediaType.get("application/json"))).build();
        // try-with-resources closes the response, and finally stops the server even when the
        // assert fails; stop(0) waits for no open exchange.
        try (Response response = client.newCall(request).execute()) {
            // Reading the body after the interceptor has logged shows that logging left the body
            // for the caller.
            assertEquals("{\"ok\":1}", response.body().string());
        } finally {
            server.stop(0);
        }
        assertEquals("7", seen[0]);
        assertEquals("me", seen[1]);
        // One message for the request and one for the response, at the BODY level set above.
        assertEquals(2, logged.size());
        // the body types it logs are lost strings, so JSON bodies are left out of the log
        assertFalse(logged.get(0).contains("{\"q\":2}"));
        // Spaces around 200 match the status code as a word of its own, not digits inside another
        // number.
        assertTrue(logged.get(1).contains(" 200 "));
    }
}
