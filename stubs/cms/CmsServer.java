/*
 * CmsServer: a small stand-in for the club's CMS (a WordPress-style wp-json/api/v1 API) and for the
 * OneSignal REST notification list, used on this machine because the real servers cannot be had.
 *
 * Start it from the project root:  java stubs/cms/CmsServer.java [port] [dataDir]
 * (defaults: port 8089, dataDir stubs/cms/data). JDK 17 only, no dependencies.
 *
 * Data comes from dataDir/*.json; files under /files/<name> come from dataDir/files/. In the data,
 * "{base}" stands for http://localhost:<port>, and "days_ago": n becomes "date": today minus n days
 * (MM/dd/yyyy). Users, the sign-in per client, hole positions and posted forms live in memory only.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CmsServer {

    record Reply(int status, String type, byte[] body) {}

    record Upload(String filename, byte[] bytes) {}

    static final String API = "/wp-json/api/v1/";
    static final Map<String, String> PAGES = Map.of(
            "/", "Garbedor Golf Club: CMS stand-in for development.",
            "/teebooking", "Tee booking: please call the club office on +44 1632 960000.",
            "/privacy", "Privacy policy: the club keeps your details only to run your membership.",
            "/terms", "Terms of service: use of the app is subject to the club rules.");

    static Path dataDir;
    static String base;
    static Map<String, Object> config;
    static List<Object> users;
    static List<Object> course;
    static Map<String, Object> multicourse;
    static int nextUserId = 1;
    static final Map<String, Integer> signedIn = new HashMap<>();   // client address -> user id
    static final List<Map<String, Object>> posts = new ArrayList<>();
    static final Map<String, byte[]> uploads = new HashMap<>();      // uploaded profile images

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        dataDir = Path.of(args.length > 1 ? args[1] : "stubs/cms/data");
        base = "http://localhost:" + port;
        config = obj(load("config.json"));
        users = list(load("users.json"));
        for (Object o : users) nextUserId = (int) Math.max(nextUserId, num(obj(o).get("id")) + 1);
        course = list(load("course.json"));
        multicourse = obj(load("multicourse.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", CmsServer::handle);
        server.start();   // default executor: one thread, so the state above needs no locks
        System.out.println("CMS stand-in on " + base + ", data from " + dataDir.toAbsolutePath());
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex);
        } catch (IllegalArgumentException e) {
            r = message(400, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            r = message(500, "Server error: " + e.getMessage());
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.status);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    static Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Map<String, Object> query = form(ex.getRequestURI().getRawQuery());
        if (method.equals("GET") && path.startsWith("/files/")) return file(path.substring(7));
        if (method.equals("GET") && PAGES.containsKey(path)) {
            String html = "<!DOCTYPE html><html><body><p>" + PAGES.get(path) + "</p></body></html>\n";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (method.equals("GET") && path.equals("/api/v1/notifications")) return notifications(ex, query);
        String name = path.startsWith("/index.php" + API) ? path.substring(API.length() + 10)
                : path.startsWith(API) ? path.substring(API.length()) : null;
        if (name == null) return message(404, "Not found");
        if (!config.get("api_key").equals(ex.getRequestHeaders().getFirst("X-Api-Key"))) {
            return message(401, "Invalid app key");
        }
        if (!String.valueOf(config.get("club_id")).equals(ex.getRequestHeaders().getFirst("X-Club-Id"))) {
            return message(401, "Unknown club");
        }
        String client = ex.getRemoteAddress().getAddress().getHostAddress();
        Map<String, Object> in = method.equals("POST") ? fields(ex) : Map.of();
        switch (method + " " + name) {
            case "GET content": return json(200, map("infos", load("content.json")));
            case "GET events": return json(200, map("result", load("events.json")));
            case "GET food": return json(200, map("results", load("food.json")));
            case "GET food-pdf": return json(200, map("results", load("food-pdf.json")));
            case "GET gallery": return json(200, map("results", load("gallery.json")));
            case "GET promotions": return json(200, map("results", load("promotions.json")));
            case "GET beacons": return json(200, map("infos", load("beacons.json")));
            case "GET course": return json(200, map("result", course));
            case "GET multicourse": return json(200, multicourse);
            case "GET course_update": return json(200, map("data", load("course_update.json")));
            case "GET news": return news(query);
            case "GET weather": return weather(str(query, "url"));
            case "POST user/login": return login(client, in);
            case "POST user/reset": return reset(in);
            case "POST user/register":
            case "POST user/new_register": return register(client, in);
            case "GET user/details": return withUser(client, u -> json(200, map("result", publicUser(u))));
            case "GET user/user-club": return withUser(client, u -> json(200,
                    map("infos", map("club", load("content.json"), "user", publicUser(u)))));
            case "POST user/details": return withUser(client, u -> updateUser(u, in));
            case "POST user/update_profile": return withUser(client, u -> updateImage(u, in));
            case "POST user/delete": return withUser(client, u -> deleteUser(u));
            case "POST feedback": return keep(name, in, "Thank you for your feedback.");
            case "POST contact": return keep(name, in, "Thank you, the club will be in touch.");
            case "POST beaconentered": return beaconEntered(in);
            case "POST tournament":
            case "POST multitournament": return tournament(in);
            case "POST tournament/scores":
            case "POST multitournament/scores": return keep(name, in, "Scores received.");
            case "POST tournament/players":
            case "POST multitournament/players": return keep(name, in, "Player added.");
            default:
                if (method.equals("POST") && name.startsWith("course/")) return holePosition(name.substring(7), in);
                return message(404, "Not found");
        }
    }

    // ---- content -------------------------------------------------------------------------

    static Reply news(Map<String, Object> query) throws IOException {
        List<Object> all = list(load("news.json"));
        // oldest first: the app turns the list round to show the newest on top
        all.sort((a, b) -> Long.compare(num(obj(b).get("days_ago")), num(obj(a).get("days_ago"))));
        int page = Math.max(1, intOr(str(query, "page"), 1));
        int limit = Math.max(1, intOr(str(query, "limit"), 100));
        int from = Math.min(all.size(), (page - 1) * limit);
        return json(200, map("status", 200, "page", page, "limit", limit, "pages", (all.size() + limit - 1) / limit,
                "total", all.size(), "error", false, "results", all.subList(from, Math.min(all.size(), from + limit))));
    }

    static Reply weather(String url) throws IOException {
        String[] latLng = url == null ? new String[0] : url.split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException e) {
            return message(400, "Expected url=<lat>,<lng>");
        }
        Map<String, Object> data = obj(load("weather.json"));
        List<Object> templates = list(data.get("days"));
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int i = 0; i < 8; i++) {
            Map<String, Object> day = new LinkedHashMap<>(obj(templates.get(i % templates.size())));
            double[] sun = sunriseSunset(today.plusDays(i), lat, lng);
            day.put("sunrise", utc(sun[0]));
            day.put("sunset", utc(sun[1]));
            days.add(day);
        }
        return json(200, map("results", map(
                "currentWeather", data.get("currentWeather"), "forecastDaily", map("days", days))));
    }

    /** Sunrise and sunset (epoch millis) by the common sunrise equation; polar day/night clamp. */
    static double[] sunriseSunset(LocalDate date, double lat, double lng) {
        double jDay = date.toEpochDay() + 2440587.5 + 0.5;             // Julian day at noon UTC
        double jStar = Math.round(jDay - 2451545.0 + 0.0008) - lng / 360;
        double m = Math.toRadians((357.5291 + 0.98560028 * jStar) % 360);
        double c = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double lambda = Math.toRadians((Math.toDegrees(m) + c + 180 + 102.9372) % 360);
        double transit = 2451545.0 + jStar + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * lambda);
        double decl = Math.asin(Math.sin(lambda) * Math.sin(Math.toRadians(23.4397)));
        double phi = Math.toRadians(lat);
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl))
                / (Math.cos(phi) * Math.cos(decl));
        double w = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosW))));
        return new double[]{(transit - w / 360 - 2440587.5) * 86400000, (transit + w / 360 - 2440587.5) * 86400000};
    }

    static String utc(double millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .format(LocalDateTime.ofEpochSecond((long) (millis / 1000), 0, ZoneOffset.UTC));
    }

    /**
     * The OneSignal notification list requires an app_id query parameter, which is never checked
     * here. Any offset is ignored, so every answer starts at the first notification.
     */
    static Reply notifications(HttpExchange ex, Map<String, Object> query) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (!("Basic " + config.get("onesignal_rest_api_key")).equals(auth)) {
            return json(400, map("errors", List.of(
                    "Please include a case-sensitive header of Authorization: Basic <YOUR-REST-API-KEY-HERE>")));
        }
        List<Object> all = list(load("notifications.json"));
        int limit = Math.max(0, intOr(str(query, "limit"), all.size()));
        List<Object> page = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Object o : all.subList(0, Math.min(limit, all.size()))) {
            Map<String, Object> n = obj(o);
            n.put("queued_at", now - num(n.remove("hours_ago")) * 3600);
            page.add(n);
        }
        // The answer always reports offset 0, whatever the request asked for.
        return json(200, map("total_count", all.size(), "offset", 0, "limit", limit, "notifications", page));
    }

    static Reply file(String name) throws IOException {
        byte[] bytes = uploads.get(name);
        Path p = dataDir.resolve("files").resolve(name);
        if (bytes == null && name.matches("[A-Za-z0-9._-]+") && Files.isRegularFile(p)) bytes = Files.readAllBytes(p);
        if (bytes == null) return message(404, "Not found");
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new Reply(200, type, bytes);
    }

    // ---- users ---------------------------------------------------------------------------

    interface UserAction {
        Reply apply(Map<String, Object> user) throws IOException;
    }

    static Reply withUser(String client, UserAction action) throws IOException {
        Map<String, Object> user = findUser("id", signedIn.get(client));
        return user == null ? message(401, "Not signed in") : action.apply(user);
    }

    static Map<String, Object> findUser(String key, Object value) {
        for (Object o : users) {
            Object v = obj(o).get(key);
            if (value != null && v != null && String.valueOf(v).equalsIgnoreCase(String.valueOf(value))) return obj(o);
        }
        return null;
    }

    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    static Reply login(String client, Map<String, Object> in) {
        Map<String, Object> user = findUser("email", str(in, "email"));
        if (user == null || !user.get("password").equals(str(in, "password"))) {
            return message(401, "Wrong e-mail or password");
        }
        signedIn.put(client, (int) num(user.get("id")));
        return json(200, map("result", publicUser(user)));
    }

    static Reply reset(Map<String, Object> in) {
        Map<String, Object> user = findUser("email", str(in, "email"));
        if (user == null) return message(404, "No account for this e-mail");
        return message(200, "A new password has been sent to " + user.get("email"));
    }

    static Reply register(String client, Map<String, Object> in) {
        String email = str(in, "email"), password = str(in, "password");
        if (email == null || email.isBlank() || password == null || password.isEmpty()) {
            return message(400, "E-mail and password are required");
        }
        if (findUser("email", email) != null) return message(409, "An account already exists for this e-mail");
        int id = nextUserId++;
        Map<String, Object> user = map("id", id, "email", email.trim(), "password", password,
                "name", strOr(in, "name", ""), "surname", strOr(in, "surname", ""), "type", strOr(in, "type", ""),
                "handicap", strOr(in, "handicap", ""), "gender", strOr(in, "gendor", "").toLowerCase(), "age", "",
                "profile_image", in.get("profile_image") instanceof Upload up ? store(id, up) : strOr(in, "profile_image", ""),
                "grounds_man", false, "push_notifications", Boolean.parseBoolean(strOr(in, "push_notifications", "false")));
        users.add(user);
        signedIn.put(client, id);
        return json(200, map("result", publicUser(user)));
    }

    static Reply updateUser(Map<String, Object> user, Map<String, Object> in) {
        String email = str(in, "email");
        Map<String, Object> other = findUser("email", email);
        if (other != null && other != user) return message(409, "An account already exists for this e-mail");
        String password = str(in, "password");
        if (password != null && !password.isEmpty()) {
            if (!password.equals(str(in, "password_confirm"))) return message(400, "The passwords do not match");
            user.put("password", password);
        }
        for (String key : List.of("email", "name", "surname", "gender", "type", "age", "handicap", "profile_image")) {
            String value = str(in, key);
            if (value != null && !value.isEmpty()) user.put(key, key.equals("gender") ? value.toLowerCase() : value);
        }
        if (in.get("push_notifications") != null) {
            user.put("push_notifications", Boolean.parseBoolean(str(in, "push_notifications")));
        }
        return json(200, map("result", publicUser(user)));
    }

    static Reply updateImage(Map<String, Object> user, Map<String, Object> in) {
        if (!(in.get("profile_image") instanceof Upload up)) return message(400, "No profile_image file part");
        user.put("profile_image", store((int) num(user.get("id")), up));
        return json(200, map("message", "Profile image updated", "result", publicUser(user)));
    }

    static String store(int userId, Upload up) {
        String name = "user" + userId + "-" + up.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, up.bytes());
        return "{base}/files/" + name;
    }

    static Reply deleteUser(Map<String, Object> user) {
        users.remove(user);
        signedIn.values().removeIf(id -> id == num(user.get("id")));
        return message(200, "Your account has been deleted");
    }

    // ---- posts ---------------------------------------------------------------------------

    static Reply keep(String name, Map<String, Object> in, String answer) {
        if (in.isEmpty()) return message(400, "Empty request");
        Map<String, Object> post = new LinkedHashMap<>(in);
        post.put("_endpoint", name);
        post.put("_received", LocalDateTime.now(ZoneOffset.UTC).toString());
        posts.add(post);
        return message(200, answer);
    }

    static Reply beaconEntered(Map<String, Object> in) throws IOException {
        if (str(in, "beacon") == null) return message(400, "Missing beacon");
        List<Object> entered = new ArrayList<>();
        for (Object b : list(load("beacons.json"))) {
            if (String.valueOf(obj(b).get("id")).equals(str(in, "beacon"))) entered.add(b);
        }
        keep("beaconentered", in, "");
        return json(200, map("infos", entered));
    }

    static Reply tournament(Map<String, Object> in) throws IOException {
        for (Object t : list(load("tournaments.json"))) {
            if (obj(t).get("pin").equals(str(in, "pin"))) return message(200, (String) obj(t).get("name"));
        }
        return message(404, "No tournament with this pin");
    }

    static Reply holePosition(String holeId, Map<String, Object> in) {
        Map<String, Object> coords = in.get("coords") instanceof Map<?, ?> ? obj(in.get("coords")) : Map.of();
        double lat, lng;
        try {
            lat = Double.parseDouble(String.valueOf(coords.get("lat")));
            lng = Double.parseDouble(String.valueOf(coords.get("lng")));
        } catch (NumberFormatException e) {
            return message(400, "Expected {\"coords\":{\"lat\":\"..\",\"lng\":\"..\"}}");
        }
        List<Object> holes = new ArrayList<>(course);
        holes.addAll(list(multicourse.get("holes")));
        for (Object h : holes) {
            Map<String, Object> hole = obj(h);
            if (String.valueOf(hole.get("id")).equals(holeId)) {
                hole.put("position", map("lat", lat, "lng", lng));
                hole.put("last_modified_date", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                        .format(LocalDateTime.now(ZoneOffset.UTC)));
                return message(200, "Hole position updated");
            }
        }
        return message(404, "No hole with id " + holeId);
    }

    // ---- request bodies ------------------------------------------------------------------

    static Map<String, Object> fields(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) return multipart(body, type);
        String text = new String(body, StandardCharsets.UTF_8);
        if (!type.startsWith("application/json")) return form(text);
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Object value = text.isBlank() ? out : Json.parse(text);
            if (value instanceof Map<?, ?>) return obj(value);
            out.put("body", value);
            return out;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid JSON body");
        }
    }

    static Map<String, Object> form(String raw) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Text parts become Strings, parts with a filename become Uploads. */
    static Map<String, Object> multipart(byte[] body, String type) {
        Map<String, Object> out = new LinkedHashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return out;
        String all = new String(body, StandardCharsets.ISO_8859_1);   // byte-for-byte
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            out.put(name.group(1), file.find() ? new Upload(file.group(1), bytes) : new String(bytes, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- data and JSON -------------------------------------------------------------------

    /** Reads a data file; "days_ago" turns into "date" (MM/dd/yyyy, today minus that many days). */
    static Object load(String name) throws IOException {
        return withDates(Json.parse(Files.readString(dataDir.resolve(name))));
    }

    static Object withDates(Object v) {
        if (v instanceof List<?> l) l.forEach(CmsServer::withDates);
        if (v instanceof Map<?, ?> m && m.get("days_ago") != null) {
            obj(m).put("date", LocalDate.now().minusDays(num(m.get("days_ago")))
                    .format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        }
        return v;
    }

    static Reply message(int status, String text) {
        return json(status, map("message", text));
    }

    static Reply json(int status, Object value) {
        String text = toJson(value).replace("{base}", base);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static String toJson(Object v) {
        if (v instanceof Map<?, ?> m) {
            StringJoiner out = new StringJoiner(",", "{", "}");
            m.forEach((k, x) -> {
                if (!k.equals("days_ago")) out.add(toJson(k) + ":" + toJson(x));   // days_ago only makes "date"
            });
            return out.toString();
        }
        if (v instanceof List<?> l) {
            StringJoiner out = new StringJoiner(",", "[", "]");
            l.forEach(x -> out.add(toJson(x)));
            return out.toString();
        }
        if (!(v instanceof String s)) return String.valueOf(v);   // numbers, booleans, null
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return out.append('"').toString();
    }

    /** A minimal JSON reader: objects become LinkedHashMaps, arrays ArrayLists, numbers Long or Double. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        /** Parses the whole text as one JSON value. */
        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            if (!text.substring(json.i).isBlank()) throw new IllegalArgumentException("Bad JSON at " + json.i);
            return value;
        }

        Object value() {
            char c = skip();
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                for (i++; skip() != (c == '{' ? '}' : ']'); ) {
                    if (c == '[') {
                        l.add(value());
                    } else {
                        String key = (String) value();
                        if (skip() != ':') throw new IllegalArgumentException("Bad JSON at " + i);
                        i++;
                        m.put(key, value());
                    }
                    if (skip() == ',') i++;
                    else if (s.charAt(i) != (c == '{' ? '}' : ']')) throw new IllegalArgumentException("Bad JSON at " + i);
                }
                i++;
                return c == '{' ? m : l;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; (c = s.charAt(i++)) != '"'; ) {
                    if (c != '\\') {
                        sb.append(c);
                    } else if ((c = s.charAt(i++)) == 'u') {
                        sb.append((char) Integer.parseInt(s.substring(i, i += 4), 16));
                    } else {
                        sb.append(switch (c) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b';
                            case 'f' -> '\f'; default -> c; });
                    }
                }
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && "{}[],: \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            if (word.equals("true") || word.equals("false")) return Boolean.parseBoolean(word);
            if (word.equals("null")) return null;
            if (word.matches("-?\\d+")) return Long.parseLong(word);
            if (word.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?")) return Double.parseDouble(word);
            throw new IllegalArgumentException("Bad JSON at " + start);
        }

        char skip() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }
    }

    /** An ordered map from key, value, key, value, ... */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) m.put((String) keysAndValues[k], keysAndValues[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    static long num(Object o) {
        return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o));
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null || v instanceof Upload ? null : String.valueOf(v);
    }

    static String strOr(Map<String, Object> m, String key, String fallback) {
        String v = str(m, key);
        return v == null ? fallback : v;
    }

    static int intOr(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
