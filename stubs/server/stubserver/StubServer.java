// Stand-in for the app's server (not the real one): a small in-memory HTTP server that speaks the
// wire contract the app's Retrofit client expects (POST /api/... with JSON bodies, replies wrapped in
// {"code", "msg", "data"}), plus the image host (/img/..., /upload/...). It is started by the tests
// and by the README's start on this machine. Plain JDK HttpServer and Gson, nothing else.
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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

/**
 * All state lives in one JsonObject, loaded fresh from seed.json on every start():
 * <pre>
 *   users     {phone: {pwd, mobile, nickname, sex, headPic, authentication, cid,
 *                      cardFront, cardBack, realName, idCard, bills[], news[], reports[]}}
 *   tokens    {token: phone}          logged-in sessions
 *   codes     {phone: code}           last SMS code sent to each phone
 *   keys      {phone: key}            access-controller key issued by /api/ac/applyNet
 *   lastDevice                        device name of the last applyNet
 *   feedback  [{phone, description, time}]
 *   orders    [{outTradeNo, phone, mealId, mealName, amount, time}]
 *   uploads   [{name, phone, filename, size}]   (the bytes themselves are in the uploads map)
 *   nextOrder                         next out_trade_no
 *   texts {protocol, contact, appVersionIntroduce, versionNumber, versionDescription},
 *   devname, banners[], regions[], meals[]      the seed catalogue
 * </pre>
 * Requests are handled one at a time (synchronized), so the state needs no other locking.
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject state;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private StubServer(HttpServer http, JsonObject state) {
        this.http = http;
        this.state = state;
    }

    /** Binds 127.0.0.1 on an ephemeral port and loads a fresh copy of seed.json. */
    public static StubServer start() throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path next to StubServer");
            }
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StubServer server = new StubServer(http, seed);
        http.createContext("/", server::handle);
        http.setExecutor(null);
        http.start();
        return server;
    }

    /** "http://127.0.0.1:port", no trailing slash; serves both the API and the images. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to that phone, or null. */
    public synchronized String lastCode(String phone) {
        return str(obj("codes"), phone);
    }

    /** The live state, for tests to read. */
    public JsonObject state() {
        return state;
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean get = "GET".equals(ex.getRequestMethod());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (get && path.startsWith("/upload/")) {
                sendImage(ex, uploads.get(path.substring("/upload/".length())));
            } else if (get && path.startsWith("/img/")) {
                sendImage(ex, resource(path.substring("/img/".length())));
            } else if (get || !path.startsWith("/api/")) {
                sendJson(ex, 404, fail("404", "no such path: " + path));
            } else if (path.equals("/api/uploadFile/uploadImage")) {
                sendJson(ex, 200, uploadImage(ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else {
                JsonObject req = parseBody(body);
                JsonObject reply = req == null ? fail("400", "body is not a JSON object") : api(path, req);
                if (req != null && path.equals("/api/ac/net")) {
                    send(ex, 200, "application/json; charset=utf-8", acNet(req).getBytes(StandardCharsets.UTF_8));
                } else {
                    sendJson(ex, req == null ? 400 : reply == null ? 404 : 200,
                            reply == null ? fail("404", "no such path: " + path) : reply);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail("500", "stub server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendImage(HttpExchange ex, byte[] bytes) throws IOException {
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            send(ex, 200, png ? "image/png" : "image/jpeg", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Banner images from the class path; only plain *.png names, so nothing else leaks out. */
    private static byte[] resource(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_-]+\\.png")) {
            return null;
        }
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static JsonObject parseBody(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- the API ----

    /** Returns the reply for a JSON endpoint, or null for an unknown path. */
    private JsonObject api(String path, JsonObject req) {
        switch (path) {
            case "/api/login/registerSMSCode": return registerSmsCode(req);
            case "/api/login/register": return register(req);
            case "/api/login/check": return login(req);
            case "/api/login/forgetPasswordSMSCode": return forgetPasswordSmsCode(req);
            case "/api/login/forgetPasswordReset": return forgetPasswordReset(req);
            case "/api/login/logout": return withUser(req, (user, r) -> {
                obj("tokens").remove(str(r, "token"));
                return ok(new JsonObject());
            });
            case "/api/baseInfo/protocol": return ok(object("protocol", text("protocol")));
            case "/api/baseInfo/contact": return ok(object("contact", text("contact")));
            case "/api/baseInfo/appVersionIntroduce": return ok(object("appVersionIntroduce", text("appVersionIntroduce")));
            case "/api/version/getNewVersion": return newVersion();
            case "/api/wifiIndex/index": return ok(object("bannerList", arr("banners").deepCopy()));
            case "/api/region/getRegionList": return ok(object("list", arr("regions").deepCopy()));
            case "/api/meal/list": return mealList(req);
            case "/api/meal/view": return mealView(req);
            case "/api/login/getUserData": return withUser(req, this::userData);
            case "/api/appUser/updateMyDetailInfo": return withUser(req, this::updateDetail);
            case "/api/appUser/updatePassword": return withUser(req, this::updatePassword);
            case "/api/viewFeedback/putViewFeedback": return withUser(req, this::feedback);
            case "/api/pay/queryMyPays": return withUser(req, this::queryPays);
            case "/api/news/myNews": return withUser(req, this::myNews);
            case "/api/faultReport/putFaultReport": return withUser(req, this::putFaultReport);
            case "/api/faultReport/myFaultReport": return withUser(req, this::myFaultReport);
            case "/api/ac/applyNet": return withUser(req, this::applyNet);
            case "/api/alipay/getOrderInfo": return withUser(req, this::orderInfo);
            default: return null;
        }
    }

    /** Runs a handler for the user behind req.token, or answers "100" when the token is unknown. */
    private JsonObject withUser(JsonObject req, BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        String token = str(req, "token");
        String phone = token == null ? null : str(obj("tokens"), token);
        JsonObject user = phone == null ? null : optObj(obj("users"), phone);
        return user == null ? fail("100", "not logged in") : handler.apply(user, req);
    }

    private JsonObject registerSmsCode(JsonObject req) {
        String phone = str(req, "phone");
        if (phone != null && obj("users").has(phone)) {
            return fail("102", "phone already registered");
        }
        if (phone == null || !phone.matches("\\d{11}")) {
            return fail("1", "SMS could not be sent");
        }
        sendCode(phone);
        return ok(new JsonObject());
    }

    private JsonObject forgetPasswordSmsCode(JsonObject req) {
        String phone = str(req, "phone");
        if (phone == null || !obj("users").has(phone)) {
            return fail("105", "phone not registered");
        }
        sendCode(phone);
        return ok(new JsonObject());
    }

    private void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        obj("codes").addProperty(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(str(obj("codes"), phone));
    }

    private JsonObject register(JsonObject req) {
        String phone = str(req, "phone");
        if (phone != null && obj("users").has(phone)) {
            return fail("102", "phone already registered");
        }
        if (!codeMatches(phone, str(req, "verifyCode"))) {
            return fail("101", "wrong verification code");
        }
        obj("users").add(phone, object("pwd", str(req, "pwd"), "mobile", phone, "authentication", 0,
                "bills", new JsonArray(), "news", new JsonArray(), "reports", new JsonArray()));
        obj("codes").remove(phone);
        return ok(new JsonObject());
    }

    private JsonObject login(JsonObject req) {
        String phone = str(req, "phone");
        JsonObject user = phone == null ? null : optObj(obj("users"), phone);
        if (user == null || str(req, "pwd") == null || !str(req, "pwd").equals(str(user, "pwd"))) {
            return fail("104", "wrong phone or password");
        }
        String token = UUID.randomUUID().toString();
        obj("tokens").addProperty(token, phone);
        if (str(req, "pushId") != null) {
            user.addProperty("cid", str(req, "pushId"));
        }
        return ok(object("token", token));
    }

    private JsonObject forgetPasswordReset(JsonObject req) {
        String phone = str(req, "phone");
        if (!codeMatches(phone, str(req, "verifyCode"))) {
            return fail("101", "wrong verification code");
        }
        JsonObject user = optObj(obj("users"), phone);
        if (user == null) {
            return fail("105", "phone not registered");
        }
        user.addProperty("pwd", str(req, "pwd"));
        obj("codes").remove(phone);
        return ok(new JsonObject());
    }

    private JsonObject userData(JsonObject user, JsonObject req) {
        return ok(object("user", pick(user, List.of("mobile", "nickname", "sex", "headPic", "authentication"))));
    }

    private JsonObject updateDetail(JsonObject user, JsonObject req) {
        switch (integer(req, "type", -1)) {
            case 1: user.addProperty("nickname", str(req, "nickName")); break;
            case 2: user.addProperty("sex", str(req, "sex")); break;
            case 3: user.addProperty("headPic", str(req, "headPic")); break;
            case 4:
                for (String key : List.of("cardFront", "cardBack", "realName", "idCard")) {
                    user.addProperty(key, str(req, key));
                }
                user.addProperty("authentication", 2);
                break;
            default: return fail("400", "unknown type");
        }
        return ok(new JsonObject());
    }

    private JsonObject updatePassword(JsonObject user, JsonObject req) {
        String oldPwd = str(req, "oldPwd");
        if (oldPwd == null || !oldPwd.equals(str(user, "pwd"))) {
            return fail("6001", "old password is wrong");
        }
        user.addProperty("pwd", str(req, "newPwd"));
        return ok(new JsonObject());
    }

    private JsonObject feedback(JsonObject user, JsonObject req) {
        arr("feedback").add(object("phone", str(user, "mobile"), "description", str(req, "description"),
                "time", System.currentTimeMillis()));
        return ok(new JsonObject());
    }

    private JsonObject newVersion() {
        return ok(object("version", object("versionNumber", text("versionNumber"),
                "description", text("versionDescription"))));
    }

    private JsonObject mealList(JsonObject req) {
        int regionId = integer(req, "regionId", -1);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("meals")) {
            if (e.getAsJsonObject().get("regionId").getAsInt() == regionId) {
                list.add(e.deepCopy());
            }
        }
        return ok(list);
    }

    private JsonObject mealView(JsonObject req) {
        JsonObject meal = meal(integer(req, "id", -1));
        return meal == null ? fail("404", "no such meal") : ok(meal.deepCopy());
    }

    private JsonObject meal(int id) {
        for (JsonElement e : arr("meals")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject queryPays(JsonObject user, JsonObject req) {
        String sort = str(req, "sort");
        Comparator<JsonObject> order;
        if ("createTime".equals(sort)) {
            order = Comparator.comparingLong(b -> b.get("createTime").getAsLong());
        } else if ("money".equals(sort)) {
            order = Comparator.comparingDouble(b -> b.get("money").getAsDouble());
        } else if ("meal".equals(sort)) {
            order = Comparator.comparing(b -> b.get("meal").getAsString());
        } else {
            return fail("400", "unknown sort: " + sort);
        }
        List<JsonObject> bills = objects(user.getAsJsonArray("bills"));
        bills.sort(order);
        return ok(object("payList", toArray(bills)));
    }

    private JsonObject myNews(JsonObject user, JsonObject req) {
        return page(user.getAsJsonArray("news"), "createTime", req, "list",
                List.of("title", "content", "createTime"));
    }

    private JsonObject putFaultReport(JsonObject user, JsonObject req) {
        JsonElement pictures = req.get("pictures");
        user.getAsJsonArray("reports").add(object("faultType", integer(req, "faultType", 0),
                "address", str(req, "address"), "description", str(req, "description"),
                "regionId", str(req, "regionId"),
                "pictures", pictures != null && pictures.isJsonArray() ? pictures.deepCopy() : new JsonArray(),
                "reportTime", System.currentTimeMillis(), "state", 0));
        return ok(new JsonObject());
    }

    private JsonObject myFaultReport(JsonObject user, JsonObject req) {
        return page(user.getAsJsonArray("reports"), "reportTime", req, "faultReportModel",
                List.of("faultType", "reportTime", "description", "state", "address"));
    }

    /** One 0-based page (toPage, pageSize) of items, newest first by timeKey, with only the given fields. */
    private JsonObject page(JsonArray items, String timeKey, JsonObject req, String listName, List<String> fields) {
        int toPage = integer(req, "toPage", 0);
        int pageSize = integer(req, "pageSize", 10);
        if (toPage < 0 || pageSize <= 0) {
            return fail("400", "bad toPage or pageSize");
        }
        List<JsonObject> all = objects(items);
        Collections.reverse(all); // later entries first when times are equal
        all.sort(Comparator.comparingLong((JsonObject o) -> o.get(timeKey).getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = toPage * pageSize; i < Math.min(all.size(), (toPage + 1) * pageSize); i++) {
            list.add(pick(all.get(i), fields));
        }
        return ok(object(listName, list));
    }

    private JsonObject applyNet(JsonObject user, JsonObject req) {
        String name = str(req, "name");
        state.addProperty("lastDevice", name == null ? null : unquote(name)); // the app sends it quoted
        String key = Long.toHexString(random.nextLong() | Long.MIN_VALUE);
        obj("keys").addProperty(str(user, "mobile"), key);
        return ok(object("key", key));
    }

    /** The access controller: a bare, exactly spaced reply, not the usual wrapper. */
    private String acNet(JsonObject req) {
        String phone = str(req, "phone");
        String key = str(req, "key");
        boolean success = phone != null && key != null && key.equals(str(obj("keys"), phone));
        return "{\"success\": " + success + ", \"devname\": \"" + state.get("devname").getAsString() + "\"}";
    }

    private JsonObject orderInfo(JsonObject user, JsonObject req) {
        JsonObject meal = meal(integer(req, "id", -1));
        if (meal == null) {
            return fail("404", "no such meal");
        }
        String amount = str(req, "amount") != null ? str(req, "amount") : meal.get("money").getAsString();
        int n = state.get("nextOrder").getAsInt();
        state.addProperty("nextOrder", n + 1);
        String outTradeNo = String.valueOf(n);
        arr("orders").add(object("outTradeNo", outTradeNo, "phone", str(user, "mobile"), "mealId", meal.get("id"),
                "mealName", str(meal, "mealName"), "amount", amount, "time", System.currentTimeMillis()));
        return ok(object("orderInfo", "out_trade_no=" + outTradeNo + "&subject=" + str(meal, "mealName")
                + "&total_amount=" + amount + "&buyer=" + str(user, "mobile")));
    }

    // ---- uploads (multipart/form-data, parsed by hand on bytes) ----

    private JsonObject uploadImage(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> filenames = new HashMap<>();
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null) {
            return fail("400", "not multipart/form-data");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd >= 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                int contentEnd = next - 2; // the CRLF before the delimiter belongs to the delimiter
                byte[] content = new byte[Math.max(0, contentEnd - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        String name = param(line, "name");
                        if (name != null) {
                            parts.put(name, content);
                            filenames.put(name, param(line, "filename"));
                        }
                    }
                }
            }
            at = next;
        }
        String token = parts.containsKey("token") ? unquote(new String(parts.get("token"), StandardCharsets.UTF_8).trim()) : null;
        String phone = token == null ? null : str(obj("tokens"), token);
        if (phone == null) {
            return fail("100", "not logged in");
        }
        if (!parts.containsKey("file")) {
            return fail("400", "no file part");
        }
        String filename = filenames.get("file");
        String ext = filename != null && filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.')) : ".jpg";
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + ext.toLowerCase();
        uploads.put(name, parts.get("file"));
        arr("uploads").add(object("name", name, "phone", phone, "filename", filename, "size", parts.get("file").length));
        return ok(GSON.toJsonTree("/upload/" + name)); // this reply's data is a bare string
    }

    /** Value of key=value or key="value" in a header line (matched as a whole word, case-insensitively). */
    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                return unquote(p.substring(eq + 1).trim());
            }
        }
        return null;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- small helpers ----

    private static JsonObject ok(JsonElement data) {
        return object("code", "200", "msg", "success", "data", data);
    }

    /** A failure carries no data, so it reads as null whatever type the app expects there. */
    private static JsonObject fail(String code, String msg) {
        return object("code", code, "msg", msg);
    }

    /** A JsonObject from key, value pairs; values are strings, numbers, JsonElements or null. */
    private static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            o.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return o;
    }

    private JsonObject obj(String key) {
        return state.getAsJsonObject(key);
    }

    private JsonArray arr(String key) {
        return state.getAsJsonArray(key);
    }

    private String text(String key) {
        return str(obj("texts"), key);
    }

    private static JsonObject optObj(JsonObject o, String key) {
        JsonElement e = key == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A string (or number as text) value, or null when missing, null or not a primitive. */
    private static String str(JsonObject o, String key) {
        JsonElement e = key == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** An int sent as a number or as a string; def when missing or not a number. */
    private static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        try {
            return s == null ? def : (int) Double.parseDouble(unquote(s.trim()));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A copy of only the given fields of o (missing ones stay missing). */
    private static JsonObject pick(JsonObject o, List<String> keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                out.add(key, o.get(key).deepCopy());
            }
        }
        return out;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
