/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1, on a
 * free port, serving POST <base path>app-update-multiple-response-read-unread-status/ with the
 * form fields that ReadForm.InterfaceReadForm sends. It checks the X-SECRETKEY access token and
 * the fields, records each response of the form as read or unread, and regenerates the access
 * token after every given number of accepted calls. Any other path answers 404.
 */
package backendstub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendStub {

    private final HttpServer server;
    private final String basePath;
    private final int regenerateEvery;
    private final Map<String, String> statuses = new HashMap<>();
    private String token;
    private int accepted;

    public BackendStub(String basePath, String token, int regenerateEvery) throws IOException {
        this.basePath = basePath;
        this.token = token;
        this.regenerateEvery = regenerateEvery;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + basePath;
    }

    public synchronized String token() {
        return token;
    }

    //"read", "unread", or null when never set
    public synchronized String status(String formId, String responseId) {
        return statuses.get(formId + "/" + responseId);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath()
                .equals(basePath + "app-update-multiple-response-read-unread-status/")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = new JsonObject();
        String error = token.equals(exchange.getRequestHeaders().getFirst("X-SECRETKEY")) ? null : "Invalid access token";
        for (String name : new String[]{"response_ids", "form_id", "client_id", "website_id"}) {
            if (error == null && fields.getOrDefault(name, "").isEmpty()) {
                error = "Missing " + name;
            }
        }
        String func = fields.get("func");
        if (error == null && !"read".equals(func) && !"unread".equals(func)) {
            error = "Invalid func: " + func;
        }
        if (error != null) {
            answer.addProperty("api_status", "failed");
            answer.addProperty("error_description", error);
        } else {
            for (String id : fields.get("response_ids").split(",")) {
                statuses.put(fields.get("form_id") + "/" + id, func);
            }
            answer.addProperty("api_status", "success");
            accepted++;
            boolean regenerate = regenerateEvery > 0 && accepted % regenerateEvery == 0;
            if (regenerate) {
                token = UUID.randomUUID().toString();
                answer.addProperty("access_token", token);
            }
            answer.addProperty("access_token_regenerated", String.valueOf(regenerate));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
