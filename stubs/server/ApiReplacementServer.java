package server;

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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's score and news API server (not that server): a small JDK HTTP server
 * on 127.0.0.1 that answers every api.ApiService call from a JSON data file, computed from the
 * data and the request, and serves images from the data file's folder.
 *
 * Start: java server.ApiReplacementServer PORT DATA_FILE   (or start(port, file) / stop() from
 * code; port 0 picks a free one). Point the app's base URLs at it:
 *   cricketUrl=http://127.0.0.1:PORT/api/  newsUrl=http://127.0.0.1:PORT/news/
 *   seriesUrl=http://127.0.0.1:PORT/series/  teamUrl=adsUrl=http://127.0.0.1:PORT/images/
 * A request is routed by the LAST segment of its path (so the base URL's folder does not matter),
 * except GET .../images/NAME, which sends the file NAME from the data file's folder.
 * Parameters are read from the query string and from a form (urlencoded) body alike.
 * The data file is read again on every request, so a test may rewrite it between requests.
 *
 * Data file layout: one JSON object; every member is optional (missing = empty):
 *   "matches":       [MatchItem]   live matches (getMatches, getMatchLists' liveMatches); a
 *                    match's "details" object D is sent as "detailsJson": "{\"details\":D}"
 *                    (a match may give "detailsJson" as a string itself instead)
 *   "upcoming":      [MatchItem]   getMatchLists' upcomingMatches
 *   "series":        [Series]      getSeries
 *   "schedule":      [ScheduleMatch]  getSchedule
 *   "news":          [NewsItem]    getNews?page=N sends items (N-1)*10 .. N*10-1
 *   "stats":         {"<MatchId>": [MatchStat]}          getMatchStats?MatchId=
 *   "players":       {"<MatchId>": [TeamModel.Team]}     getPlayingXi?MatchId=
 *   "seriesMatches": {"<seriesid>": [SeriesMatch]}       getUpcomingMatches?seriesid=; all of
 *                    them, series after series, are getSeriesMatches
 *   "pointsTables":  {"<seriesid>": [PointsTableEntry]}  getPointsTable?seriesid=
 *   "records":       {"<record>": [[cell, ...], ...]}      getRecord?record= (the record's name)
 *   "odds":          {"<MatchId>": [OddsResponse.Odds]}  getOdds?MatchId=
 *   "sessionOdds":   {"<MatchId>": [OddsResponse.Odds]}  getSessionOdds?MatchId=
 *   "unsuccessful":  ["getSchedule", ...]  calls whose answer carries "success": false
 * Object members use the models' field names (see the classes in models, responses, app.models).
 *
 * Adding a call: add the ApiService method with path "getX", put its data under a new member
 * (keyed by the parameter's value if it selects by one), and add one line to ROUTES, e.g.
 *   ROUTES.put("getOdds", r -> r.answer("odds", r.select("odds", "MatchId")));
 * Helpers of Request: table(name), matches(name), select(table, param), all(table),
 * param(name), page(list, page, size), first(list, count), object(key, value) = {key: value},
 * answer(key, value) = {"success": true unless the call is listed in "unsuccessful", key: value}.
 */
public class ApiReplacementServer {

    /** One call's answer, computed from the data and the request. */
    public interface Route {
        JsonElement answer(Request request);
    }

    public static final int NEWS_PAGE_SIZE = 10;

    public static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("getMatches", r -> r.matches("matches"));
        ROUTES.put("getMatchLists", r -> {
            JsonObject o = r.object("liveMatches", r.first(r.matches("matches"), r.param("count")));
            o.add("upcomingMatches", r.first(r.matches("upcoming"), r.param("count")));
            return o;
        });
        ROUTES.put("getSeries", r -> r.table("series"));
        ROUTES.put("getSchedule", r -> r.answer("data", r.table("schedule")));
        ROUTES.put("getNews", r -> r.object("data", r.page(r.table("news"), r.param("page"), NEWS_PAGE_SIZE)));
        ROUTES.put("getMatchStats", r -> r.answer("stats", r.select("stats", "MatchId")));
        ROUTES.put("getPlayingXi", r -> r.answer("players", r.select("players", "MatchId")));
        ROUTES.put("getUpcomingMatches", r -> r.select("seriesMatches", "seriesid"));
        ROUTES.put("getPointsTable", r -> r.object("entries", r.select("pointsTables", "seriesid")));
        ROUTES.put("getSeriesMatches", r -> r.answer("data", r.all("seriesMatches")));
        ROUTES.put("getRecord", r -> r.object("rows", r.select("records", "record")));
        ROUTES.put("getOdds", r -> r.answer("odds", r.select("odds", "MatchId")));
        ROUTES.put("getSessionOdds", r -> r.answer("odds", r.select("sessionOdds", "MatchId")));
    }

    /** A request: its call name, its parameters, and the data file's content. */
    public static class Request {
        public final String call;
        public final Map<String, String> params;
        public final JsonObject data;

        Request(String call, Map<String, String> params, JsonObject data) {
            this.call = call;
            this.params = params;
            this.data = data;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The data file's member name (a copy); [] when missing. */
        public JsonElement table(String name) {
            JsonElement e = data.get(name);
            return e == null ? new JsonArray() : e.deepCopy();
        }

        /** Member table's entry for the value of the request parameter param; [] when missing. */
        public JsonElement select(String table, String param) {
            JsonElement t = table(table);
            String key = param(param);
            if (!t.isJsonObject() || key == null || !t.getAsJsonObject().has(key)) return new JsonArray();
            return t.getAsJsonObject().get(key);
        }

        /** Every list of an object-of-lists member, joined in order. */
        public JsonArray all(String table) {
            JsonArray out = new JsonArray();
            JsonElement t = table(table);
            if (t.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray()) out.addAll(e.getValue().getAsJsonArray());
                }
            }
            return out;
        }

        /** Page number page (1 = first) of size items; empty for a page that is not a number. */
        public JsonArray page(JsonElement list, String page, int size) {
            JsonArray out = new JsonArray();
            int n;
            try {
                n = Integer.parseInt(page);
            } catch (NumberFormatException e) {
                return out;
            }
            JsonArray a = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            for (int i = Math.max(0, (n - 1) * size); i < Math.min(a.size(), n * size); i++) out.add(a.get(i));
            return out;
        }

        /** The first count items, or all of them when count is not a number. */
        public JsonArray first(JsonElement list, String count) {
            JsonArray a = list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
            try {
                int n = Integer.parseInt(count);
                JsonArray out = new JsonArray();
                for (int i = 0; i < Math.min(n, a.size()); i++) out.add(a.get(i));
                return out;
            } catch (NumberFormatException e) {
                return a;
            }
        }

        public JsonObject object(String key, JsonElement value) {
            JsonObject o = new JsonObject();
            o.add(key, value);
            return o;
        }

        /** {"success": false when this call is listed in "unsuccessful", else true; key: value}. */
        public JsonObject answer(String key, JsonElement value) {
            JsonObject o = new JsonObject();
            boolean failing = false;
            JsonElement u = data.get("unsuccessful");
            if (u != null && u.isJsonArray()) {
                for (JsonElement e : u.getAsJsonArray()) failing |= call.equals(e.getAsString());
            }
            o.addProperty("success", !failing);
            o.add(key, value);
            return o;
        }

        /** Member name's matches, each "details" object D sent as "detailsJson": "{\"details\":D}". */
        public JsonElement matches(String name) {
            JsonElement t = table(name);
            if (t.isJsonArray()) {
                for (JsonElement item : t.getAsJsonArray()) {
                    JsonObject o = item.getAsJsonObject();
                    if (o.has("details") && !o.has("detailsJson")) {
                        o.addProperty("detailsJson", object("details", o.remove("details")).toString());
                    }
                }
            }
            return t;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataFile;

    private ApiReplacementServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile.toAbsolutePath();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server for the data file on 127.0.0.1:port (0: a free port). */
    public static ApiReplacementServer start(int port, Path dataFile) throws IOException {
        ApiReplacementServer server = new ApiReplacementServer(port, dataFile);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] segments = exchange.getRequestURI().getPath().split("/");
            String last = segments.length == 0 ? "" : segments[segments.length - 1];
            if (segments.length >= 2 && segments[segments.length - 2].equals("images")) {
                Path file = dataFile.getParent().resolve(last);
                if (!last.isEmpty() && !last.startsWith(".") && Files.isRegularFile(file)) {
                    send(exchange, 200, contentType(last), Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", ("no image " + last).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Route route = ROUTES.get(last);
            if (route == null) {
                send(exchange, 404, "application/json", ("{\"error\":\"no call " + last + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
            JsonElement answer = route.answer(new Request(last, params, data));
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** args: PORT DATA_FILE. Serves until the process ends. */
    public static void main(String[] args) throws IOException {
        ApiReplacementServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("API replacement server on " + server.baseUrl() + " serving " + args[1]);
    }
}
