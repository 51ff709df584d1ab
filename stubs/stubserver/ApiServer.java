// Stand-in for the app's backend API (core/request/ApiService.kt) and its documents under docs/:
// a plain JDK HTTP server on 127.0.0.1 that works from the data files in stubserver/data and the
// devices registered while it runs.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** The counts each area stores for today ("current") and the day before ("previous"). */
    private static final String[] COUNTS = {"total_cases", "new_cases", "total_deaths", "new_deaths",
            "total_recovered", "critical_cases", "total_tests", "total_flu_symptoms", "total_users_no_covid",
            "total_users_unconfirmed", "total_users_recovered", "total_users_fever", "total_users_cough",
            "total_users_difficulty_breathing"};
    /** Dates as DateObjectSerializer reads a plain string: UTC. */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject settings = readJson("settings.json").getAsJsonObject();
    private final JsonObject areas = readJson("countries.json").getAsJsonObject();
    private final JsonArray news = readJson("news.json").getAsJsonArray();
    private final JsonObject userTemplate = readJson("user.json").getAsJsonObject();
    private final List<Device> devices = new ArrayList<>();
    /** Statuses that the next request to a path answers with instead (see failNext). */
    private final Map<String, Integer> failures = new HashMap<>();

    private static final class Device {
        final JsonObject user;
        String pushToken;
        String authToken;

        Device(JsonObject user) {
            this.user = user;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** For tests: replaces one top-level value of the settings and returns the value it had. */
    public synchronized JsonElement setSetting(String name, JsonElement value) {
        JsonElement old = settings.get(name);
        settings.add(name, value);
        return old;
    }

    /** For tests: the next request to the given path (e.g. "/login") answers with the given status. */
    public synchronized void failNext(String path, int status) {
        failures.put(path, status);
    }

    /** For tests: the push token the device registered with, or null when it is unknown. */
    public synchronized String pushTokenOf(String uniqueId) {
        Device device = deviceOf(uniqueId);
        return device == null ? null : device.pushToken;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Integer failure;
            synchronized (this) {
                failure = failures.remove(path);
            }
            if (failure != null) {
                sendMessage(exchange, failure, "Failure requested by a test");
                return;
            }
            switch (method + " " + path) {
                case "POST /login" -> login(exchange, parseForm(readBody(exchange)));
                case "POST /user" -> register(exchange, parseForm(readBody(exchange)));
                case "GET /user" -> getUser(exchange);
                case "PUT /user" -> updateUser(exchange, parseForm(readBody(exchange)));
                case "GET /settings" -> sendJson(exchange, 200, settings);
                case "GET /countries" -> countries(exchange, query);
                case "GET /news" -> news(exchange, query);
                case "GET /docs/pandemic-gdpr.pdf", "GET /docs/pandemic-faq.pdf" -> document(exchange, path);
                default -> sendMessage(exchange, 404, "Not found");
            }
        } catch (NumberFormatException e) {
            sendMessage(exchange, 400, "Bad number: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private synchronized void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        Device device = deviceOf(form.get("unique_id"));
        if (device == null || !String.valueOf(device.user.get("device_type").getAsInt()).equals(form.get("device_type"))) {
            sendMessage(exchange, 401, "Unknown device");
            return;
        }
        device.authToken = newToken();
        JsonObject body = new JsonObject();
        body.addProperty("auth_token", device.authToken);
        sendJson(exchange, 200, body);
    }

    private synchronized void register(HttpExchange exchange, Map<String, String> form) throws IOException {
        String uniqueId = form.get("unique_id");
        Integer deviceType = settingId("device_types", form.get("device_type"));
        if (uniqueId == null || uniqueId.isEmpty() || deviceType == null) {
            sendMessage(exchange, 400, "A device type and unique id are required");
            return;
        }
        Device device = deviceOf(uniqueId);
        if (device == null) {
            JsonObject user = userTemplate.deepCopy();
            user.addProperty("id", devices.size() + 1);
            user.addProperty("unique_id", uniqueId);
            user.addProperty("gdpr_accepted", LocalDateTime.now(ZoneOffset.UTC).format(DATE));
            device = new Device(user);
            devices.add(device);
        }
        device.user.addProperty("device_type", deviceType);
        device.pushToken = form.getOrDefault("device_token", "");
        device.authToken = newToken();
        JsonObject body = new JsonObject();
        body.addProperty("auth_token", device.authToken);
        body.add("user", device.user);
        sendJson(exchange, 200, body);
    }

    private synchronized void getUser(HttpExchange exchange) throws IOException {
        Device device = authorized(exchange);
        if (device != null) {
            sendJson(exchange, 200, device.user);
        }
    }

    private synchronized void updateUser(HttpExchange exchange, Map<String, String> form) throws IOException {
        Device device = authorized(exchange);
        if (device == null) {
            return;
        }
        JsonArray fields;
        JsonArray values;
        try {
            fields = JsonParser.parseString(form.getOrDefault("fields", "")).getAsJsonArray();
            values = JsonParser.parseString(form.getOrDefault("values", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            sendMessage(exchange, 400, "fields and values must be JSON arrays");
            return;
        }
        if (fields.size() != values.size()) {
            sendMessage(exchange, 400, "fields and values differ in length");
            return;
        }
        if (!form.getOrDefault("crc", "").matches("[0-9a-f]{64}")) {
            sendMessage(exchange, 400, "A crc is required");
            return;
        }
        for (JsonElement field : fields) {
            String name = field.getAsString();
            if (!device.user.has(name) && !name.equals("device_token") || name.equals("id") || name.equals("unique_id") || name.equals("device_type")) {
                sendMessage(exchange, 400, "Unknown field " + name);
                return;
            }
        }
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getAsString().equals("device_token")) {
                device.pushToken = values.get(i).getAsString();
            } else {
                device.user.add(fields.get(i).getAsString(), values.get(i));
            }
        }
        sendJson(exchange, 200, device.user);
    }

    private void countries(HttpExchange exchange, Map<String, String> query) throws IOException {
        long since = Long.parseLong(query.getOrDefault("timestamp", "0"));
        JsonArray all = new JsonArray();
        JsonObject world = areas.getAsJsonObject("world").deepCopy();
        world.addProperty("last_modified", "0000-00-00 00:00:00");
        List<JsonObject> countries = new ArrayList<>();
        synchronized (this) {
            for (JsonElement element : areas.getAsJsonArray("countries")) {
                JsonObject stored = element.getAsJsonObject();
                JsonObject country = report(stored, 1, "country_id");
                JsonArray states = new JsonArray();
                for (JsonElement state : stored.getAsJsonArray("states")) {
                    states.add(report(state.getAsJsonObject(), 2, "state_id"));
                }
                JsonArray cities = new JsonArray();
                for (JsonElement city : stored.getAsJsonArray("cities")) {
                    cities.add(report(city.getAsJsonObject(), 3, "city_id"));
                }
                country.add("states", states);
                country.add("cities", cities);
                countries.add(country);
            }
        }
        for (String name : new String[]{"total_population", "land_area", "risk_id"}) {
            world.addProperty(name, 0L);
        }
        JsonObject worldCurrent = new JsonObject();
        JsonObject worldPrevious = new JsonObject();
        for (JsonObject country : countries) {
            world.addProperty("total_population", world.get("total_population").getAsLong() + country.get("total_population").getAsLong());
            world.addProperty("land_area", world.get("land_area").getAsLong() + country.get("land_area").getAsLong());
            world.addProperty("risk_id", Math.max(world.get("risk_id").getAsInt(), country.get("risk_id").getAsInt()));
            if (country.get("last_modified").getAsString().compareTo(world.get("last_modified").getAsString()) > 0) {
                world.add("last_modified", country.get("last_modified"));
            }
            for (String count : COUNTS) {
                worldCurrent.addProperty(count, value(worldCurrent, count) + country.get(count).getAsLong());
                worldPrevious.addProperty(count, value(worldPrevious, count) + country.get(count).getAsLong()
                        - country.get("trend_" + count).getAsLong());
            }
            if (since == 0 || epochSeconds(country) >= since) {
                all.add(country);
            }
        }
        world.add("current", worldCurrent);
        world.add("previous", worldPrevious);
        if (since == 0 || epochSeconds(world) >= since) {
            all.add(statistics(world, 1));
        }
        sendPage(exchange, query, all);
    }

    /** An area as the app reads it: its stored figures, the figures derived from them and the trends. */
    private JsonObject report(JsonObject stored, int type, String userKey) {
        JsonObject area = stored.deepCopy();
        area.remove("states");
        area.remove("cities");
        JsonObject current = area.getAsJsonObject("current");
        int id = area.get("id").getAsInt();
        Integer noCovid = settingId("covid_statuses", "negative");
        Integer unconfirmed = settingId("covid_statuses", "unchecked");
        for (Device device : devices) {
            JsonObject user = device.user;
            if (!user.get(userKey).isJsonNull() && user.get(userKey).getAsInt() == id && flag(user, "has_flu_symptoms")) {
                add(current, "total_flu_symptoms", true);
                add(current, "total_users_fever", flag(user, "fever"));
                add(current, "total_users_cough", flag(user, "cough"));
                add(current, "total_users_difficulty_breathing", flag(user, "difficulty_breathing"));
                add(current, "total_users_recovered", flag(user, "recovered"));
                add(current, "total_users_no_covid", noCovid != null && user.get("covid_status").getAsInt() == noCovid);
                add(current, "total_users_unconfirmed", unconfirmed != null && user.get("covid_status").getAsInt() == unconfirmed);
            }
        }
        return statistics(area, type);
    }

    private JsonObject statistics(JsonObject area, int type) {
        JsonObject current = area.getAsJsonObject("current");
        JsonObject previous = area.getAsJsonObject("previous");
        area.remove("current");
        area.remove("previous");
        area.addProperty("type", type);
        long population = area.get("total_population").getAsLong();
        double landArea = area.get("land_area").getAsDouble();
        area.addProperty("population_density", landArea == 0 ? 0.0 : population / landArea);
        for (String count : COUNTS) {
            area.addProperty(count, value(current, count));
            area.addProperty("trend_" + count, value(current, count) - value(previous, count));
        }
        long active = active(current);
        area.addProperty("active_cases", active);
        area.addProperty("trend_active_cases", active - active(previous));
        area.addProperty("total_cases_percentage", population == 0 ? 0.0 : value(current, "total_cases") * 100.0 / population);
        area.addProperty("total_cases_1m_pop", perMillion(current, "total_cases", population));
        area.addProperty("trend_total_cases_1m_pop", perMillion(current, "total_cases", population) - perMillion(previous, "total_cases", population));
        area.addProperty("total_tests_1m_pop", Math.round(perMillion(current, "total_tests", population)));
        area.addProperty("trend_total_tests_1m_pop", Math.round(perMillion(current, "total_tests", population)) - Math.round(perMillion(previous, "total_tests", population)));
        return area;
    }

    private void news(HttpExchange exchange, Map<String, String> query) throws IOException {
        String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : news) {
            JsonObject item = element.getAsJsonObject();
            if (text.isEmpty() || item.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text)
                    || item.get("description").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        found.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        sendPage(exchange, query, items);
    }

    private void document(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = readData(path.substring("/docs/".length()));
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private void sendPage(HttpExchange exchange, Map<String, String> query, JsonArray all) throws IOException {
        int page = Integer.parseInt(query.getOrDefault("current_page", "1"));
        int perPage = Integer.parseInt(query.getOrDefault("items_per_page", "10"));
        if (page < 1 || perPage < 1) {
            sendMessage(exchange, 400, "current_page and items_per_page must be positive");
            return;
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("current_page", page);
        body.addProperty("total_pages", (all.size() + perPage - 1) / perPage);
        body.addProperty("items_per_page", perPage);
        body.addProperty("items_no", all.size());
        body.add("items", items);
        sendJson(exchange, 200, body);
    }

    private Device authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        for (Device device : devices) {
            if (header != null && device.authToken != null && header.equals("Bearer " + device.authToken)) {
                return device;
            }
        }
        sendMessage(exchange, 401, "Invalid or missing token");
        return null;
    }

    private Device deviceOf(String uniqueId) {
        for (Device device : devices) {
            if (device.user.get("unique_id").getAsString().equals(uniqueId)) {
                return device;
            }
        }
        return null;
    }

    /** The id of the settings item of the given list whose id or value is the given text. */
    private Integer settingId(String list, String text) {
        for (JsonElement element : settings.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsString().equals(text) || item.get("value").getAsString().equalsIgnoreCase(text)) {
                return item.get("id").getAsInt();
            }
        }
        return null;
    }

    private static boolean flag(JsonObject user, String name) {
        return user.get(name).getAsInt() == 1;
    }

    private static void add(JsonObject counts, String name, boolean when) {
        if (when) {
            counts.addProperty(name, value(counts, name) + 1);
        }
    }

    private static long value(JsonObject counts, String name) {
        return counts.has(name) ? counts.get(name).getAsLong() : 0L;
    }

    private static long active(JsonObject counts) {
        return value(counts, "total_cases") - value(counts, "total_deaths") - value(counts, "total_recovered");
    }

    private static double perMillion(JsonObject counts, String name, long population) {
        return population == 0 ? 0.0 : value(counts, name) * 1_000_000.0 / population;
    }

    private static long epochSeconds(JsonObject area) {
        String date = area.get("last_modified").getAsString();
        return date.startsWith("0000") ? 0L : LocalDateTime.parse(date, DATE).toEpochSecond(ZoneOffset.UTC);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static JsonElement readJson(String name) {
        return JsonParser.parseString(new String(readData(name), StandardCharsets.UTF_8));
    }

    private static byte[] readData(String name) {
        try (InputStream input = ApiServer.class.getResourceAsStream("/stubserver/data/" + name)) {
            return input.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private void sendMessage(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        sendJson(exchange, status, body);
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }
}
