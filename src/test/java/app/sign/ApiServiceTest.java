/*
 * Runs a local HTTP server on a free loopback port and points ApiService at it through a client
 * built by RequestModule, to check a full app-config round trip. The server records the query
 * string of the request to /appCfg/v39 and replies with a fixed JSON body. The test waits on the
 * Deferred returned by getAppConfig, then checks the query that was sent, the status flag and the
 * parsed id. The server is stopped in finally whatever the outcome.
 */
package app.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.model2.ApiResponse;
import app.data.remote.session.RequestModule;
import app.device2.AppContextHolder;
import app.report.config.Session;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    @Test
    public void appConfigCallReachesTheServerAndItsAnswerComesBack() throws Exception {
        AppContextHolder.Companion.initialize(RuntimeEnvironment.getApplication());
        // A one-element array lets the handler lambda, which runs on a server thread, hand the
        // query back to the test.
        String[] query = new String[1];
        // Port 0 makes the system pick a free port, which is read back from getAddress when the
        // base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler runs for each request to this path: it keeps the query and answers with a
        // body whose code is 200 and whose data id is s1.
        server.createContext("/appCfg/v39", exchange -> {
            query[0] = exchange.getRequestURI().getQuery();
            byte[] out = "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":\"s1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length is the byte count of the UTF-8 body, so the client reads exactly
            // that many bytes.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            ApiService service = ApiService.getService(RequestModule.INSTANCE.createClient(baseUrl, true));
            Deferred<ApiResponse<Session>> answer = service.getAppConfig("signed");
            CountDownLatch done = new CountDownLatch(1);
            // The latch is released on completion whether the call succeeded or failed; the cause
            // is ignored here because getCompleted surfaces it.
            answer.invokeOnCompletion(cause -> {
                done.countDown();
                return Unit.INSTANCE;
            });
            // Waits at most ten seconds, so a call that never completes fails the test instead of
            // hanging it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // getCompleted may be called only after completion, which the latch wait ensures; on a
            // failed call it rethrows the failure.
            ApiResponse<Session> response = answer.getCompleted();
            // The argument of getAppConfig must arrive as the query parameter named value.
            assertEquals("value=signed", query[0]);
            assertTrue(response.isStatusOk());
            assertEquals("s1", response.getData().getId());
        } finally {
            // stop(0) shuts the server down without a grace period, and does so even when an
            // assertion above failed.
            server.stop(0);
        }
    }
}
