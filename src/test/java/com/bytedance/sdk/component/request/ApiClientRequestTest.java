/*
 * Runs a loopback HTTP server that answers 200 with a fixed body for "/ad" and 404 for any other
 * path. It then fetches both paths through an ApiClient async request and checks the CacheResponse
 * each callback receives. HttpClientFactory's enabled flag is set to false during the test and set
 * back to true in tearDown, which also stops the server.
 */
package com.bytedance.sdk.component.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.ByteArrayRequest;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.s.vf.vf.HttpClientFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientRequestTest {
    /**
     * Created inside the test, so tearDown stops it only when it exists.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Restores the flag the test set to false, so later tests start with it enabled.
        HttpClientFactory.getInstance().setEnabled(true);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Builds a request for the server's port, blocks up to 10 seconds for either callback, and
     * returns the response. The result stays null when onFailure fires.
     */
    private CacheResponse fetch(String path) throws Exception {
        ByteArrayRequest request = new ApiClient.Builder().build().newCallBuilder();
        request.url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // A one-element array lets the anonymous callback hand the response back to this method.
        final CacheResponse[] result = new CacheResponse[1];
        final CountDownLatch done = new CountDownLatch(1);
        request.requestAsync(new Callback2() {
            @Override
            public void onResponse(BaseRequest req, CacheResponse response) {
                result[0] = response;
                done.countDown();
            }

            @Override
            public void onFailure(BaseRequest req, IOException e) {
                done.countDown();
            }
        });
        // If neither callback runs within 10 seconds the test fails here instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    @Test
    public void requestAnswersThroughItsCallback() throws Exception {
        final byte[] body = "payload".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which fetch reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/ad");
            // A length of -1 tells HttpServer that the 404 has no body, while body.length fixes
            // the content length of the 200 answer.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // Set after the server starts and before the first fetch.
        HttpClientFactory.getInstance().setEnabled(false);

        CacheResponse ok = fetch("/ad");
        assertTrue(ok.isSuccess());
        assertEquals(200, ok.getCode());
        assertArrayEquals(body, ok.getBytes());

        CacheResponse missing = fetch("/none");
        // A 404 must arrive through onResponse: if onFailure fired instead, missing would be null
        // and this call would throw.
        assertFalse(missing.isSuccess());
        assertEquals(404, missing.getCode());
    }
}
