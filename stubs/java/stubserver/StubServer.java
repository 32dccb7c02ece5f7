/*
 * Stand-in for the app's web API, used by the tests and the local run (the real server can't be had here).
 * A JDK HttpServer on 127.0.0.1 with a port chosen at start answers every request the app makes
 * from the JSON files in stubs/data (system property "stubs.data", default "stubs/data"), computing each answer
 * from the request: content by hub, serviceability by distance to a hub's centre, addresses and their default
 * per user, feedback that clears the order, a new tracking token each time, the nearest place for a position.
 * State that requests change lives in the started instance only; every start() reloads the files.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class StubServer {

    /** One request as it reached the server: path without query, query decoded ("" if none), body as sent. */
    public static class Received {
        public final String method, path, query, body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** A request that can't be served: answered HTTP 200 with status "failure" and this message. */
    private static class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Failure(String message) {
            super(message);
        }
    }

    /** A parsed request: query parameters and the JSON body (empty object when there is none). */
    private static class Req {
        final String path;
        final Map<String, String> query;
        final JsonObject body;

        Req(String path, Map<String, String> query, JsonObject body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private static final double EARTH_RADIUS_KM = 6371.0;
    /** Reverse geocoding finds places up to this far from the asked position. */
    private static final double GEOCODE_MAX_KM = 25.0;
    private static final String NOT_SERVING = "Sorry, we are not serving in your area yet";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<Req, JsonObject>> getRoutes = new HashMap<>();
    private final Map<String, Function<Req, JsonObject>> postRoutes = new HashMap<>();

    private final JsonObject app, catalog;
    private final JsonArray hubs, users, notifications, places;
    private final Set<String> trackingTokens = new HashSet<>();
    private int nextAddressId = 1;

    private StubServer(HttpServer server, Path data) throws IOException {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        app = load(data, "app.json");
        catalog = load(data, "catalog.json");
        hubs = load(data, "hubs.json").getAsJsonArray("hubs");
        JsonObject people = load(data, "users.json");
        users = people.getAsJsonArray("users");
        notifications = people.getAsJsonArray("notifications");
        places = load(data, "places.json").getAsJsonArray("places");
        for (JsonElement u : users) {
            for (JsonElement a : u.getAsJsonObject().getAsJsonArray("addresses")) {
                nextAddressId = Math.max(nextAddressId, a.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }

        getRoutes.put("/userapi/categories", this::categories);
        getRoutes.put("/userapi/banner/all", r -> ok(null, "banners", hub(param(r, "hubid")).get("banners")));
        getRoutes.put("/best-services/categories", r -> ok(null, "object", catalog.get("bestServicesCategory")));
        getRoutes.put("/best-services/subcategories", this::subCategories);
        getRoutes.put("/best-services/services", this::bestServices);
        postRoutes.put("/home/recommended-services", this::recommended);
        getRoutes.put("/footer/banners", r -> ok(null, "object", hub(param(r, "hubId")).get("footerBanners")));
        getRoutes.put("/customer-reviews", r -> ok(null, "object", catalog.get("reviews")));
        getRoutes.put("/cashkro/is-cashkroenabled", r -> ok(null, "object", app.get("cashKaroEnabled")));
        getRoutes.put("/product-image/all", r -> ok(null, "object", app.get("products")));
        getRoutes.put("/track-event/token", this::newTrackingToken);
        postRoutes.put("/track-event/save", this::saveEvent);
        getRoutes.put("/order/is-feedback-remaining", this::feedbackRemaining);
        postRoutes.put("/userapi/feedback", this::saveFeedback);
        postRoutes.put("/location-tracker", this::trackLocation);
        postRoutes.put("/eligible/address/validate", this::eligibility);
        postRoutes.put("/userapi/address/validate", this::eligibility);
        getRoutes.put("/userapi/address/all", r -> ok(null, "object", user(param(r, "user_id")).get("addresses")));
        postRoutes.put("/userapi/address/default", this::setDefaultAddress);
        postRoutes.put("/userapi/address/add", this::addAddress);
        getRoutes.put("/notifications", this::notificationsFor);
        getRoutes.put("/maps/api/geocode/json", this::reverseGeocode);

        executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at a free port with the data of the folder in "stubs.data". */
    public static StubServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StubServer stub = new StubServer(http, Paths.get(System.getProperty("stubs.data", "stubs/data")));
        http.start();
        return stub;
    }

    /** Starts the server for a manual run and prints its base URL; it runs until the process ends. */
    public static void main(String[] args) throws Exception {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The reverse-geocoding URL (the Google Geocoding API's shape), to be set as the app's geocode URL. */
    public String geocodeUrl() {
        return baseUrl + "/maps/api/geocode/json";
    }

    /** Every request received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // region Plumbing
    private JsonObject load(Path data, String file) throws IOException {
        String text = new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{{base}}", baseUrl)).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String query = exchange.getRequestURI().getQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Received(method, path, query == null ? "" : query, body));

        if (path.startsWith("/images/") && method.equals("GET")) {
            send(exchange, 200, "image/png", image(path));
            return;
        }
        String route = path.startsWith("/order/is-feedback-remaining/") ? "/order/is-feedback-remaining" : path;
        Function<Req, JsonObject> handler = (method.equals("POST") ? postRoutes : getRoutes).get(route);
        int code = 200;
        JsonObject answer;
        if (handler == null) {
            boolean known = getRoutes.containsKey(route) || postRoutes.containsKey(route);
            code = known ? 405 : 404;
            answer = failure(known ? method + " is not allowed on " + path : "No such endpoint: " + path);
        } else {
            try {
                Req req = new Req(path, parseQuery(rawQuery), parseBody(method, body));
                synchronized (this) {
                    answer = handler.apply(req);
                }
            } catch (Failure e) {
                answer = failure(e.getMessage());
            } catch (RuntimeException e) {
                code = 500;
                answer = failure("Stub server error: " + e);
            }
        }
        send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return map;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject parseBody(String method, String body) {
        if (!method.equals("POST") || body.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Failure("The body must be a JSON object");
    }

    /** A query parameter that must be present and not empty. */
    private static String param(Req r, String name) {
        String value = r.query.get(name);
        if (value == null || value.isEmpty()) throw new Failure("Missing parameter: " + name);
        return value;
    }

    /** A body field as text ("" when absent or null). */
    private static String opt(Req r, String name) {
        JsonElement e = r.body.get(name);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body field that must be present and not empty. */
    private static String field(Req r, String name) {
        String value = opt(r, name);
        if (value.isEmpty()) throw new Failure("Missing parameter: " + name);
        return value;
    }

    private static double number(String value, String name) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure("Invalid " + name + ": " + value);
        }
    }

    private static JsonObject ok(String message, String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message == null ? "success" : message);
        o.add(key, value == null ? JsonNull.INSTANCE : value.deepCopy());
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", message);
        return o;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Great-circle distance in km (haversine). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }

    /** A solid square in a colour derived from the image name, so each image looks distinct. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
    // endregion

    // region Lookups
    private JsonObject hub(String id) {
        for (JsonElement h : hubs) if (text(h.getAsJsonObject(), "id").equals(id)) return h.getAsJsonObject();
        throw new Failure("No hub with id " + id);
    }

    private JsonObject user(String id) {
        for (JsonElement u : users) if (text(u.getAsJsonObject(), "id").equals(id)) return u.getAsJsonObject();
        throw new Failure("No user with id " + id);
    }

    /** The hub whose area holds the position (the nearest centre if areas overlap), or null. */
    private JsonObject servingHub(double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : hubs) {
            JsonObject h = e.getAsJsonObject();
            double d = km(lat, lng, h.get("lat").getAsDouble(), h.get("lng").getAsDouble());
            if (d <= h.get("radiusKm").getAsDouble() && d < bestKm) {
                best = h;
                bestKm = d;
            }
        }
        return best;
    }

    private JsonObject service(String id) {
        for (JsonElement s : catalog.getAsJsonArray("services")) {
            if (text(s.getAsJsonObject(), "id").equals(id)) return s.getAsJsonObject();
        }
        throw new Failure("No service with id " + id);
    }

    /** A catalogue service in the app's Service shape. */
    private static JsonObject serviceJson(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(s, "id"));
        o.addProperty("name", text(s, "name"));
        o.addProperty("catId", text(s, "catId"));
        o.addProperty("isHeading", false);
        o.addProperty("headValue", text(s, "headValue"));
        o.addProperty("quantity", 0);
        o.addProperty("price", text(s, "price"));
        o.addProperty("minutes", s.get("minutes").getAsInt());
        o.addProperty("image", text(s, "image"));
        return o;
    }
    // endregion

    // region Home content
    /** Categories of a hub; message carries the latest app version as "versionCode|storeUrl". */
    private JsonObject categories(Req r) {
        JsonObject hub = hub(param(r, "hubid"));
        JsonObject object = new JsonObject();
        object.addProperty("token", UUID.randomUUID().toString());
        object.add("categories", hub.get("categories"));
        return ok(app.get("latestVersionCode").getAsInt() + "|" + text(app, "storeUrl"), "categoryObject", object);
    }

    private JsonObject subCategories(Req r) {
        String categoryId = param(r, "categoryId");
        JsonArray list = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("subCategories")) {
            JsonObject s = e.getAsJsonObject();
            if (!text(s, "catId").equals(categoryId)) continue;
            JsonObject tab = new JsonObject();
            tab.addProperty("id", text(s, "id"));
            tab.addProperty("catId", categoryId);
            tab.addProperty("subCat", text(s, "subCat"));
            list.add(tab);
        }
        if (list.size() == 0) throw new Failure("No sub-categories for category " + categoryId);
        return ok(null, "objecttab", list);
    }

    /** A sub-category's services offered at the hub, each heading row followed by its services. */
    private JsonObject bestServices(Req r) {
        String categoryId = param(r, "categoryId"), subCategoryId = param(r, "subCategoryId");
        String hubId = text(hub(param(r, "hubId")), "id");
        JsonObject sub = null;
        for (JsonElement e : catalog.getAsJsonArray("subCategories")) {
            JsonObject s = e.getAsJsonObject();
            if (text(s, "id").equals(subCategoryId) && text(s, "catId").equals(categoryId)) sub = s;
        }
        if (sub == null) throw new Failure("No sub-category " + subCategoryId + " in category " + categoryId);
        JsonArray headings = new JsonArray(), services = new JsonArray();
        for (JsonElement h : sub.getAsJsonArray("headings")) {
            String heading = h.getAsString();
            JsonArray under = new JsonArray();
            for (JsonElement e : catalog.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                if (text(s, "subCatId").equals(subCategoryId) && text(s, "headValue").equals(heading)
                        && s.getAsJsonArray("hubs").contains(new JsonPrimitive(hubId))) {
                    under.add(serviceJson(s));
                }
            }
            if (under.size() == 0) continue;
            JsonObject name = new JsonObject();
            name.addProperty("name", heading);
            headings.add(name);
            JsonObject row = new JsonObject();
            row.addProperty("id", "heading-" + subCategoryId + "-" + headings.size());
            row.addProperty("name", heading);
            row.addProperty("catId", categoryId);
            row.addProperty("isHeading", true);
            row.addProperty("headValue", heading);
            row.addProperty("quantity", 0);
            row.addProperty("price", "0");
            row.addProperty("minutes", 0);
            row.addProperty("image", "");
            services.add(row);
            services.addAll(under);
        }
        JsonObject main = new JsonObject();
        main.add("headerObject", headings);
        main.add("objectproduct", services);
        return ok(services.size() == 0 ? "No services in this area yet" : null, "objectMain", main);
    }

    private JsonObject recommended(Req r) {
        JsonObject hub = hub(field(r, "hubId"));
        if (opt(r, "userLogin").equals("true")) user(field(r, "userId"));
        JsonArray list = new JsonArray();
        for (JsonElement id : hub.getAsJsonArray("recommended")) {
            JsonObject s = serviceJson(service(id.getAsString()));
            s.addProperty("id", Integer.parseInt(id.getAsString()));
            JsonObject bean = new JsonObject();
            bean.add("services", s);
            list.add(bean);
        }
        return ok(list.size() == 0 ? "No recommended services in " + text(hub, "location") + " yet" : null,
                "object", list);
    }
    // endregion

    // region Serviceability and addresses
    private JsonObject eligibility(Req r) {
        double lat = number(field(r, "lat"), "lat"), lng = number(field(r, "lng"), "lng");
        JsonObject hub = servingHub(lat, lng);
        if (hub == null) {
            JsonArray names = new JsonArray();
            for (JsonElement h : hubs) names.add(text(h.getAsJsonObject(), "location"));
            JsonObject o = failure(NOT_SERVING);
            o.add("object", names);
            return o;
        }
        JsonObject object = new JsonObject();
        object.addProperty("hubid", text(hub, "id"));
        return ok("We are serving in " + text(hub, "location"), "object", object);
    }

    private JsonObject setDefaultAddress(Req r) {
        JsonArray addresses = user(field(r, "user_id")).getAsJsonArray("addresses");
        String id = field(r, "address_id");
        JsonObject chosen = null;
        for (JsonElement e : addresses) {
            if (text(e.getAsJsonObject(), "id").equals(id)) chosen = e.getAsJsonObject();
        }
        if (chosen == null) throw new Failure("No address " + id + " for this user");
        for (JsonElement e : addresses) e.getAsJsonObject().addProperty("isDefault", e == chosen);
        chosen.addProperty("updated_at", System.currentTimeMillis());
        return ok("Default address updated", "object", chosen);
    }

    /** Adds an address (not default) with the hub that serves its position, and answers its new id. */
    private JsonObject addAddress(Req r) {
        JsonObject user = user(field(r, "user_id"));
        String address = field(r, "address"), lat = field(r, "lat"), lng = field(r, "lng");
        JsonObject hub = servingHub(number(lat, "lat"), number(lng, "lng"));
        long now = System.currentTimeMillis();
        JsonObject a = new JsonObject();
        a.addProperty("id", nextAddressId++);
        a.addProperty("user_id", Integer.parseInt(text(user, "id")));
        for (String key : new String[]{"name", "address1", "landmark", "pincode", "city", "state"}) {
            a.addProperty(key, opt(r, key));
        }
        a.addProperty("address", address);
        a.addProperty("country", "India");
        a.addProperty("created_at", now);
        a.addProperty("updated_at", now);
        a.addProperty("status", 1);
        a.addProperty("isDefault", false);
        a.addProperty("hub_id", hub == null ? 0 : hub.get("id").getAsInt());
        a.addProperty("distance", hub == null ? 0 : (int) Math.round(km(number(lat, "lat"), number(lng, "lng"),
                hub.get("lat").getAsDouble(), hub.get("lng").getAsDouble())));
        String formatted = opt(r, "address1").isEmpty() ? address : opt(r, "address1") + ", " + address;
        a.addProperty("formattedAddress", formatted);
        JsonObject geo = new JsonObject();
        geo.addProperty("lat", lat);
        geo.addProperty("lng", lng);
        geo.addProperty("placeId", opt(r, "placeId"));
        a.add("geoCode", geo);
        user.getAsJsonArray("addresses").add(a);
        JsonObject object = new JsonObject();
        object.addProperty("address_id", a.get("id").getAsInt());
        return ok("Address added", "object", object);
    }

    /** Google Geocoding shape: the places within GEOCODE_MAX_KM of "latlng", nearest first. */
    private JsonObject reverseGeocode(Req r) {
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        answer.add("results", results);
        // Any key parameter is ignored, unlike Google's Geocoding API, which answers
        // REQUEST_DENIED without a valid key; only latlng is read here.
        String[] latLng = r.query.getOrDefault("latlng", "").split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException e) {
            answer.addProperty("status", "INVALID_REQUEST");
            answer.addProperty("error_message", "Invalid request. Invalid 'latlng' parameter.");
            return answer;
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            double d = km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d <= GEOCODE_MAX_KM) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
        for (JsonObject p : near) {
            JsonArray components = new JsonArray();
            String[][] parts = {{"name", "sublocality"}, {"locality", "locality"},
                    {"state", "administrative_area_level_1"}, {"postalCode", "postal_code"}};
            for (String[] part : parts) components.add(component(text(p, part[0]), part[1]));
            // The country is always India and every result's types are always sublocality and
            // political, with location_type always APPROXIMATE, whereas Google's service gives
            // each place its own components, types and precision.
            components.add(component("India", "country"));
            JsonObject location = new JsonObject();
            location.add("lat", p.get("lat"));
            location.add("lng", p.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            geometry.addProperty("location_type", "APPROXIMATE");
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.addProperty("formatted_address", text(p, "formattedAddress"));
            result.add("geometry", geometry);
            result.addProperty("place_id", text(p, "placeId"));
            JsonArray types = new JsonArray();
            types.add("sublocality");
            types.add("political");
            result.add("types", types);
            results.add(result);
        }
        answer.addProperty("status", near.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private static JsonObject component(String name, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", name);
        c.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        c.add("types", types);
        return c;
    }
    // endregion

    // region Users: feedback, notifications
    /** The user's latest order still awaiting feedback, if any. */
    private JsonObject feedbackRemaining(Req r) {
        String userId = r.path.substring("/order/is-feedback-remaining".length()).replace("/", "");
        if (userId.isEmpty()) throw new Failure("Missing parameter: user id");
        JsonArray orders = user(userId).getAsJsonArray("ordersAwaitingFeedback");
        JsonObject object = new JsonObject();
        object.addProperty("isFeedbackRemaining", orders.size() > 0);
        if (orders.size() > 0) {
            JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
            object.addProperty("orderId", order.get("orderId").getAsInt());
            object.addProperty("message", "How was your " + text(order, "service") + " on "
                    + text(order, "date") + "? Please rate your experience.");
        } else {
            object.addProperty("orderId", 0);
            object.addProperty("message", "No order is awaiting feedback");
        }
        return ok(null, "object", object);
    }

    /** Records the feedback and clears the order from the user's orders awaiting feedback. */
    private JsonObject saveFeedback(Req r) {
        JsonArray orders = user(field(r, "user_id")).getAsJsonArray("ordersAwaitingFeedback");
        String orderId = field(r, "order_id");
        double rating = number(field(r, "rating"), "rating");
        JsonObject order = null;
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("orderId").getAsDouble() == number(orderId, "order_id")) {
                order = e.getAsJsonObject();
            }
        }
        if (order == null) throw new Failure("Order " + orderId + " is not awaiting feedback");
        orders.remove(order);
        return ok(rating >= 4 ? "Thank you for your feedback! Glad you loved your " + text(order, "service") + "."
                : "Thank you for your feedback. We will make your next " + text(order, "service") + " better.",
                "object", null);
    }

    /** Notifications for everyone plus those of the user ("0" = a guest), newest first. */
    private JsonObject notificationsFor(Req r) {
        String userId = param(r, "user_id");
        if (!userId.equals("0")) user(userId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : notifications) {
            JsonObject n = e.getAsJsonObject();
            if (text(n, "userId").isEmpty() || text(n, "userId").equals(userId)) {
                JsonObject copy = n.deepCopy();
                copy.remove("userId");
                list.add(copy);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("timeStamp").getAsLong(), a.get("timeStamp").getAsLong()));
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return ok(null, "object", array);
    }
    // endregion

    // region Tracking
    private JsonObject newTrackingToken(Req r) {
        String token = UUID.randomUUID().toString();
        trackingTokens.add(token);
        JsonObject object = new JsonObject();
        object.addProperty("token", token);
        return ok(null, "object", object);
    }

    private JsonObject saveEvent(Req r) {
        if (!trackingTokens.contains(field(r, "token"))) throw new Failure("Unknown tracking token");
        field(r, "event");
        return ok("Event saved", "object", null);
    }

    private JsonObject trackLocation(Req r) {
        number(field(r, "latitude"), "latitude");
        number(field(r, "longitude"), "longitude");
        return ok("Location saved", "object", null);
    }
    // endregion
}
