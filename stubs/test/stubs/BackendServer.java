package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the two ApiService calls from a JSON data file (stubs/backend.json) and serves the
 * conversations' media from stubs/media.
 */
public class BackendServer {
    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;

    public BackendServer(int port, File dataFile) throws IOException {
        JsonNode data = mapper.readTree(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // session_status is false unless the token is that teacher's.
        server.createContext("/getBatchesOfTeacher", exchange -> {
            Map<String, String> query = query(exchange);
            JsonNode teacher = data.path("teachers").path(String.valueOf(query.get("client_user_id")));
            boolean valid = teacher.path("token").asText().equals(query.get("token"));
            ObjectNode answer = mapper.createObjectNode().put("session_status", valid);
            if (valid) {
                answer.set("result", teacher.path("batches"));
            }
            send(exchange, 200, answer);
        });
        // The conversations' media, from the folder beside the data file.
        server.createContext("/media/", exchange -> {
            File file = new File(dataFile.getParentFile(), exchange.getRequestURI().getPath());
            byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.createContext("/getConversationDetails", exchange -> {
            JsonNode conversation = data.path("conversations").path(String.valueOf(query(exchange).get("conversation_id")));
            if (conversation.isMissingNode()) {
                send(exchange, 404, mapper.createObjectNode().put("message", "Unknown conversation"));
            } else {
                send(exchange, 200, mapper.createObjectNode().set("result", conversation));
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
