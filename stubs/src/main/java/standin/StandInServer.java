/*
 * Stand-in for the app's REST server, which can't be had: a small working replacement for the
 * endpoints the app calls (network/MeeApiServices), on http://localhost:8080/. Users and orders are
 * kept in memory; the catalogue and the offers come from the data file named on the command line.
 * An OTP is printed on this console in place of the SMS.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    private static final Gson GSON = new Gson();
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** The discount a user gets for signing up with another user's referral code. */
    private static final int REFERRAL_DISCOUNT = 15;

    private final SecureRandom random = new SecureRandom();
    private final JsonArray mainServices;
    private final JsonArray offers;
    /** Every service of the catalogue, at any level, by id. */
    private final Map<Integer, JsonObject> services = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, Integer> orderOwners = new HashMap<>();
    private int nextUserId = 1;
    private int nextOrderId = 1;

    /** A status and an optional JSON body. */
    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    StandInServer(JsonObject data) {
        mainServices = data.getAsJsonArray("services");
        offers = data.getAsJsonArray("offers");
        index(mainServices);
    }

    public static void main(String[] args) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(args.length > 0 ? args[0] : "catalogue.json"))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        StandInServer standIn = new StandInServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", standIn::handle);
        server.start();
        System.out.println("Stand-in server listening on http://localhost:8080/");
    }

    private void index(JsonArray level) {
        for (JsonElement element : level) {
            JsonObject service = element.getAsJsonObject();
            services.put(service.get("id").getAsInt(), service);
            if (service.has("services")) {
                index(service.getAsJsonArray("services"));
            }
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Reply reply;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement parsed = new JsonParser().parse(reader);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            reply = route(method, path, query, body);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        System.out.println(method + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] bytes = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String[] p, Map<String, String> query, JsonObject body) {
        if (is(method, p, "POST", "registeruser")) {
            return register(body);
        } else if (is(method, p, "GET", "sendotp")) {
            return sendOtp(query.get("sender"));
        } else if (is(method, p, "GET", "#", "verifyotp")) {
            return verifyOtp(Integer.parseInt(p[0]), query.get("otp"));
        } else if (is(method, p, "POST", "login")) {
            return login(string(body, "userId"), string(body, "password"));
        } else if (is(method, p, "GET", "mainservices")) {
            return serviceList(mainServices);
        } else if (is(method, p, "GET", "mainservices", "#", "subservices")
                || is(method, p, "GET", "subservices", "#", "services")) {
            JsonObject service = services.get(Integer.parseInt(p[1]));
            return service == null ? error(404, "No such service") : serviceList(service.getAsJsonArray("services"));
        } else if (is(method, p, "POST", "user", "#", "order")) {
            return createOrder(Integer.parseInt(p[1]), body);
        } else if (is(method, p, "PUT", "user", "#", "order", "#")) {
            return updateOrder(Integer.parseInt(p[1]), Integer.parseInt(p[3]), body);
        } else if (is(method, p, "DELETE", "user", "#", "order", "#")) {
            return deleteOrder(Integer.parseInt(p[1]), Integer.parseInt(p[3]));
        } else if (is(method, p, "GET", "user", "#", "getallorders")) {
            return userOrders(Integer.parseInt(p[1]), query);
        } else if (is(method, p, "GET", "offers", "#")) {
            JsonObject answer = new JsonObject();
            answer.add("offers", page(offers, query));
            return new Reply(200, answer);
        } else if (is(method, p, "PUT", "updateuser", "#")) {
            return updateUser(Integer.parseInt(p[1]), body);
        }
        return error(404, "Unknown endpoint");
    }

    /** Whether the request is this verb on this path; "#" stands for a number. */
    private static boolean is(String method, String[] path, String verb, String... pattern) {
        if (!method.equals(verb) || path.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            boolean matches = pattern[i].equals("#") ? path[i].matches("\\d{1,9}") : pattern[i].equals(path[i]);
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    private Reply register(JsonObject body) {
        String email = string(body, "userEmailId");
        String phone = string(body, "phoneNo");
        if (email == null || phone == null || string(body, "password") == null) {
            return error(400, "E-mail, phone and password are required");
        }
        if (findUser(email) != null || findUser(phone) != null) {
            return error(409, "This e-mail or phone is already registered");
        }
        JsonObject user = new JsonObject();
        int id = nextUserId++;
        user.addProperty("userId", id);
        for (String field : new String[]{"name", "phoneNo", "userEmailId", "password"}) {
            user.addProperty(field, string(body, field));
        }
        user.addProperty("isActivated", false);
        user.addProperty("referenceId", newReferralCode());
        user.addProperty("token", UUID.randomUUID().toString());
        String referredBy = string(body, "referenceId");
        for (JsonObject other : users.values()) {
            if (referredBy != null && referredBy.equalsIgnoreCase(other.get("referenceId").getAsString())) {
                user.addProperty("discount", REFERRAL_DISCOUNT);
            }
        }
        users.put(id, user);
        return new Reply(200, session(user));
    }

    private Reply sendOtp(String sender) {
        JsonObject user = findUser(sender);
        if (user == null) {
            return error(404, "No user with this e-mail or phone");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        user.addProperty("otp", otp);
        System.out.println("OTP for " + user.get("userEmailId").getAsString() + " (user "
                + user.get("userId").getAsInt() + "): " + otp);
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user.get("userId").getAsInt());
        return new Reply(200, answer);
    }

    private Reply verifyOtp(int userId, String otp) {
        JsonObject user = users.get(userId);
        if (user == null) {
            return error(404, "No such user");
        }
        if (otp == null || !user.has("otp") || !otp.equals(user.get("otp").getAsString())) {
            return error(400, "Wrong OTP");
        }
        user.remove("otp");
        user.addProperty("isActivated", true);
        user.addProperty("token", UUID.randomUUID().toString());
        return new Reply(200, session(user));
    }

    private Reply login(String userId, String password) {
        JsonObject user = findUser(userId);
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            return error(401, "Wrong e-mail, phone or password");
        }
        user.addProperty("token", UUID.randomUUID().toString());
        return new Reply(200, session(user));
    }

    private Reply createOrder(int userId, JsonObject body) {
        JsonObject user = users.get(userId);
        if (user == null) {
            return error(404, "No such user");
        }
        JsonObject order = body.deepCopy();
        Integer charge = null;
        for (int level = 1; level <= 3; level++) {
            Integer serviceId = integer(order, "serviceId" + level);
            JsonObject service = serviceId == null ? null : services.get(serviceId);
            if (service == null && (level < 3 || serviceId != null)) {
                return error(400, "serviceId" + level + " names no service");
            } else if (service != null) {
                order.addProperty("serviceId" + level + "Name", service.get("name").getAsString());
                charge = service.has("charge") ? Integer.valueOf(service.get("charge").getAsInt()) : null;
            }
        }
        int orderId = nextOrderId++;
        order.addProperty("orderId", orderId);
        order.addProperty("status", "CREATED");
        order.remove("charge");
        order.remove("discount");
        if (charge != null) {
            order.addProperty("charge", charge);
        }
        if (user.has("discount")) {
            order.add("discount", user.get("discount"));
        }
        orders.put(orderId, order);
        orderOwners.put(orderId, userId);
        return new Reply(200, order);
    }

    private Reply updateOrder(int userId, int orderId, JsonObject body) {
        if (!Integer.valueOf(userId).equals(orderOwners.get(orderId))) {
            return error(404, "No such order");
        }
        JsonObject order = orders.get(orderId);
        if (string(body, "status") != null) {
            order.addProperty("status", string(body, "status"));
        }
        return new Reply(200, order);
    }

    private Reply deleteOrder(int userId, int orderId) {
        if (!Integer.valueOf(userId).equals(orderOwners.get(orderId))) {
            return error(404, "No such order");
        }
        orders.remove(orderId);
        orderOwners.remove(orderId);
        return new Reply(200, null);
    }

    private Reply userOrders(int userId, Map<String, String> query) {
        String status = query.get("status");
        JsonArray mine = new JsonArray();
        for (Map.Entry<Integer, JsonObject> entry : orders.entrySet()) {
            boolean statusMatches = status == null || status.equals(string(entry.getValue(), "status"));
            if (Integer.valueOf(userId).equals(orderOwners.get(entry.getKey())) && statusMatches) {
                mine.add(entry.getValue());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", page(mine, query));
        return new Reply(200, answer);
    }

    private Reply updateUser(int userId, JsonObject body) {
        JsonObject user = users.get(userId);
        if (user == null) {
            return error(404, "No such user");
        }
        for (String field : new String[]{"name", "phoneNo", "userEmailId", "password"}) {
            if (string(body, field) != null) {
                user.addProperty(field, string(body, field));
            }
        }
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"name", "phoneNo", "userEmailId", "isActivated", "referenceId"}) {
            answer.add(field, user.get(field));
        }
        return new Reply(200, answer);
    }

    /** The user whose e-mail or phone this is; a phone may be given without its country code. */
    private JsonObject findUser(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.trim().isEmpty()) {
            return null;
        }
        String wanted = emailOrPhone.trim();
        for (JsonObject user : users.values()) {
            String phone = user.get("phoneNo").getAsString();
            if (wanted.equalsIgnoreCase(user.get("userEmailId").getAsString()) || wanted.equals(phone)
                    || (wanted.matches("\\d{6,}") && phone.endsWith(wanted))) {
                return user;
            }
        }
        return null;
    }

    private String newReferralCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        }
        return code.toString();
    }

    private static JsonObject session(JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"token", "userId", "userEmailId", "referenceId", "isActivated"}) {
            answer.add(field, user.get(field));
        }
        return answer;
    }

    /** A level of the catalogue as the app reads it: id and name of each service under "message". */
    private static Reply serviceList(JsonArray level) {
        JsonArray message = new JsonArray();
        if (level != null) {
            for (JsonElement element : level) {
                JsonObject service = new JsonObject();
                service.add("id", element.getAsJsonObject().get("id"));
                service.add("name", element.getAsJsonObject().get("name"));
                message.add(service);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("message", message);
        return new Reply(200, answer);
    }

    /** The items from startIndex on, at most count of them. */
    private static JsonArray page(JsonArray items, Map<String, String> query) {
        int start = Math.max(0, Integer.parseInt(query.getOrDefault("startIndex", "0")));
        int count = Math.max(0, Integer.parseInt(query.getOrDefault("count", String.valueOf(items.size()))));
        JsonArray page = new JsonArray();
        for (int i = start; i < items.size() && page.size() < count; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() ? null : value.getAsString();
    }

    private static Integer integer(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static Reply error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return new Reply(status, answer);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
