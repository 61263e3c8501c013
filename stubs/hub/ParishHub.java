package hub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the parish hub server, in memory. POST /parishes with {name, minister, open} and,
 * to update one, its code gives {"code": ...}; GET /parishes/CODE gives the record, or 404.
 */
public final class ParishHub {
    private final Map<String, JSONObject> parishes = new ConcurrentHashMap<>();
    public final HttpServer server;

    public ParishHub(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/parishes", this::handle);
        server.start();
    }

    /** The address clients connect to, e.g. http://127.0.0.1:8080. */
    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestMethod().equals("POST")) {
                JSONObject parish = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String code = parish.optString("code");
                if (!parishes.containsKey(code)) {
                    code = "P" + (1000 + parishes.size());
                }
                parishes.put(code, parish.put("code", code));
                reply(exchange, 200, new JSONObject().put("code", code));
            } else {
                JSONObject parish = parishes.get(exchange.getRequestURI().getPath().substring("/parishes/".length()));
                reply(exchange, parish != null ? 200 : 404, parish != null ? parish : new JSONObject());
            }
        } catch (JSONException | IndexOutOfBoundsException e) {
            reply(exchange, 400, new JSONObject());
        }
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Parish hub at " + new ParishHub("127.0.0.1", Integer.parseInt(args[0])).address());
    }
}
