// Stand-in for the order and payment server that com.orders.sync.OrderManager talks to over HTTP, which is outside
// the project. It listens on this machine only and answers every order as unpaid; only a test's own call to
// markPaid changes that. Unpaid orders are never listed as waiting for delivery.
package com.orders.sync.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OrderServer {
    private final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    private ServerSocket socket;

    public static final int PORT = 18080;

    public synchronized int start() throws IOException {
        socket = new ServerSocket(PORT, 16, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "order-server");
        thread.setDaemon(true);
        thread.start();
        return socket.getLocalPort();
    }

    public void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    public synchronized void stop() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = reader.readLine();
                String line;
                while ((line = reader.readLine()) != null && !line.isEmpty()) {
                    // headers are not needed
                }
                byte[] body = answer(requestLine == null ? "" : requestLine).getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (Exception e) {
                if (socket.isClosed()) {
                    return;
                }
            }
        }
    }

    private String answer(String requestLine) throws Exception {
        String[] parts = requestLine.split(" ");
        String target = parts.length > 1 ? parts[1] : "/";
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String orderId = "";
        int at = target.indexOf("orderId=");
        if (at >= 0) {
            orderId = java.net.URLDecoder.decode(target.substring(at + 8).split("&")[0], "UTF-8");
        }
        JSONObject json = new JSONObject();
        if (path.endsWith("order/list")) {
            json.put("orders", new JSONArray());
        } else if (path.endsWith("order/status") || path.endsWith("order/sub")) {
            boolean paid = paidOrders.contains(orderId);
            json.put("code", 200);
            json.put("orderId", orderId);
            json.put("status", paid ? "paid" : "unpaid");
        }
        return json.toString();
    }
}
