/*
 * Stand-in for the hall booking web service (http://services.example/hallservice/fcms.asmx) that
 * the app calls and that cannot be had here. It is not the real service: a small HTTP server on
 * 127.0.0.1 that answers the four methods the app uses from a JSON data file (see
 * stubs/hall-data.json) and keeps, in memory, the feedback rows it is sent. The app's URLs stay
 * as written; the JVM's http.proxyHost/http.proxyPort point their host at this server.
 */
package hallservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HallStub {
    private final JsonObject data;
    private final HttpServer server;
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final List<String> served = new CopyOnWriteArrayList<>();
    private volatile boolean storing = true;

    /** Loads the data file and starts serving on a free port of 127.0.0.1. */
    public HallStub(String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hallservice/fcms.asmx/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback rows stored so far, in the order they came. */
    public List<JsonObject> feedback() {
        return feedback;
    }

    /** From now on, as a service that cannot store feedback: SaveParameter answers 0. */
    public void stopStoring() {
        storing = false;
    }

    /** The names of the methods answered so far, in order. */
    public List<String> served() {
        return served;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        int code = 200;
        JsonObject reply = new JsonObject();
        try {
            switch (method) {
                case "GetRegDetails":
                    JsonArray bookings = new JsonArray();
                    for (JsonElement booking : data.getAsJsonArray("bookings")) {
                        if (booking.getAsJsonObject().get("REQUEST_ID").getAsString().equals(params.get("userName")))
                            bookings.add(booking);
                    }
                    reply.add("Cargo", bookings);
                    break;
                case "getservice":
                    reply.add("Cargo", data.getAsJsonArray("services"));
                    break;
                case "SaveParameter":
                    reply.addProperty("Cargo", storing ? save(params.get("jsonResult")) : 0);
                    break;
                case "App_Version_Check":
                    reply.addProperty("Status", versionStatus(params.get("appVersion")));
                    break;
                default:
                    code = 404;
            }
        } catch (RuntimeException e) {
            code = 500;
            reply.addProperty("Message", String.valueOf(e));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        served.add(method);
    }

    /** Stores every row of a JSON array of feedback rows: 1, or 0 when the text can't be read. */
    private int save(String jsonResult) {
        JsonArray rows;
        try {
            rows = new JsonParser().parse(jsonResult).getAsJsonArray();
            for (JsonElement row : rows) row.getAsJsonObject();
        } catch (RuntimeException e) {
            System.out.println("stub: unreadable feedback " + jsonResult);
            return 0;
        }
        for (JsonElement row : rows) {
            feedback.add(row.getAsJsonObject());
            System.out.println("stub: feedback stored " + row);
        }
        return 1;
    }

    /** 204 without a version, 201 when it is older than the latest, else 200. */
    private int versionStatus(String appVersion) {
        if (appVersion == null || appVersion.isEmpty()) return 204;
        String[] mine = appVersion.split("\\.");
        String[] latest = data.get("latestVersion").getAsString().split("\\.");
        for (int i = 0; i < Math.max(mine.length, latest.length); i++) {
            int a = i < mine.length ? Integer.parseInt(mine[i]) : 0;
            int b = i < latest.length ? Integer.parseInt(latest[i]) : 0;
            if (a != b) return a < b ? 201 : 200;
        }
        return 200;
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
