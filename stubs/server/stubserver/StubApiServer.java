// Stands in for the app's REST server (the API behind restService/ApiInterface.kt) for local runs
// and tests. Plain JDK HttpServer + Gson; every answer comes from seed.json and in-memory state.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

public final class StubApiServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Seed seed;

    // In-memory state: every access happens under `lock` (route handlers run inside it).
    private final Object lock = new Object();
    private final Map<String, Seed.User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> user _id
    private final Map<String, Seed.Category> categories = new LinkedHashMap<>();
    private final Map<String, Seed.ColorEntry> colors = new LinkedHashMap<>();
    private final Map<String, Seed.Tag> tags = new LinkedHashMap<>();
    private final Map<String, Seed.Wallpaper> wallpapers = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>(); // wallpaper _id -> user _ids
    private final Map<String, List<Favourite>> favourites = new HashMap<>(); // user _id -> in order added
    private final Map<String, Seed.Plan> plans = new LinkedHashMap<>();
    private final Map<String, Subscription> subscriptions = new LinkedHashMap<>(); // by _id
    private final Map<String, StoredFile> files = new HashMap<>(); // by stored name
    private long uploadCount;
    // Read-only after construction / self-synchronised.
    private final Map<String, Integer> imageColors = new HashMap<>(); // "w01.png" -> 0xRRGGBB
    private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();

    private record Route(String method, Function<Req, Object> handler) { }
    private record Reply(int status, String contentType, byte[] body) { }
    private record Favourite(String id, String wallpaperId) { }
    private record StoredFile(byte[] data, String contentType) { }

    /** An order from purchase-plan; payment-success turns it ACTIVE. */
    private static final class Subscription {
        String id, userId, planId, orderId, paymentId, createdAt, updatedAt, oldPlanInfo;
        String status = "CREATED";
        double amount;
        Instant activation, expiry;

        Subscription(String id, String userId, String planId, double amount, String orderId) {
            this.id = id;
            this.userId = userId;
            this.planId = planId;
            this.amount = amount;
            this.orderId = orderId;
            createdAt = updatedAt = now();
        }
    }

    /** A 4xx answer: thrown by handlers, sent as an ErrorResponse body. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    public StubApiServer(int port) { this(port, Seed.loadDefault()); }
    public StubApiServer(int port, Path seed) { this(port, Seed.load(seed)); }

    private StubApiServer(int port, Seed seed) {
        this.seed = seed;
        loadState();
        registerRoutes();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public static void main(String[] args) throws InterruptedException {
        StubApiServer stub = new StubApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8520);
        stub.start();
        System.out.println("Stub API server listening on " + stub.baseUrl());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stub.stop();
            done.countDown();
        }));
        done.await();
    }

    // ------------------------------------------------------------------ setup

    private void loadState() {
        seed.users.forEach(u -> users.put(u._id, u));
        seed.categories.forEach(c -> categories.put(c._id, c));
        seed.colors.forEach(c -> colors.put(c._id, c));
        seed.tags.forEach(t -> tags.put(t._id, t));
        seed.plans.forEach(g -> g.forEach(p -> plans.put(p._id, p)));
        for (Seed.Wallpaper w : seed.wallpapers) {
            wallpapers.put(w._id, w);
            likes.put(w._id, new LinkedHashSet<>(w.likedBy));
            int rgb = w.colorIds.isEmpty() ? -1 : Png.parseHex(colors.get(w.colorIds.get(0)).code);
            if (w.img != null && rgb >= 0) imageColors.put(w.img.substring(w.img.lastIndexOf('/') + 1), rgb);
        }
    }

    private void registerRoutes() {
        route("POST", "front/user/login", this::login);
        route("POST", "front/user/signup", this::signup);
        route("POST", "front/user/signup-social", this::socialSignup);
        route("GET", "front/user/details", r -> ok("User details fetched", userDetail(requireUser(r))));
        route("POST", "front/user/update", this::updateUser);
        route("GET", "front/home/home", this::home);
        route("GET", "front/category/list", this::categoryList);
        route("GET", "front/colors/list", this::colorList);
        route("GET", "front/tag/list", this::tagList);
        route("GET", "front/wallpaper/list", this::wallpaperList);
        route("POST", "front/likes/like", r -> like(r, true));
        route("POST", "front/likes/dislike", r -> like(r, false));
        route("POST", "front/favourites/add", r -> favourite(r, true));
        route("POST", "front/favourites/remove", r -> favourite(r, false));
        route("GET", "front/favourites/list", this::favouriteList);
        route("GET", "front/application/list", this::appSettings);
        route("POST", "front/file/save", this::fileSave);
        route("POST", "front/file/remove", this::fileRemove);
        route("GET", "front/plan/list", this::planList);
        route("POST", "front/plan/purchase-plan", this::purchasePlan);
        route("POST", "front/plan/payment-success", this::paymentSuccess);
        route("GET", "front/plan/active", this::activePlan);
    }

    private void route(String method, String path, Function<Req, Object> handler) {
        routes.put(path, new Route(method, handler));
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            reply = dispatch(new Req(ex));
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (Exception e) {
            reply = error(500, "Internal server error");
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            boolean noBody = "HEAD".equals(ex.getRequestMethod()) || reply.body().length == 0;
            ex.sendResponseHeaders(reply.status(), noBody ? -1 : reply.body().length);
            if (!noBody) ex.getResponseBody().write(reply.body());
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req r) {
        if (r.method.equals("GET") && r.path.startsWith("images/")) return image(r.path.substring(7));
        if (r.method.equals("GET") && r.path.startsWith("uploads/")) {
            synchronized (lock) {
                StoredFile f = files.get(r.path.substring(8));
                if (f == null) throw new ApiError(404, "File not found");
                return new Reply(200, f.contentType(), f.data());
            }
        }
        Route route = routes.get(r.path);
        if (route == null) throw new ApiError(404, "Route not found: /" + r.path);
        if (!route.method().equals(r.method)) throw new ApiError(405, "Method not allowed");
        Object body;
        synchronized (lock) {
            body = route.handler().apply(r);
        }
        return new Reply(200, JSON, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String message) {
        Map<String, Object> m = obj("code", status, "message", message, "resCode", status >= 500 ? 2 : 1, "success", false);
        return new Reply(status, JSON, gson.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    /** One parsed request. */
    private static final class Req {
        final String method, path, auth, contentType;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getPath().replaceAll("^/+", "");
            path = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            auth = ex.getRequestHeaders().getFirst("Authorization");
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            body = ex.getRequestBody().readAllBytes();
        }

        /** A query parameter, trimmed; null when absent or empty. */
        String param(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        JsonObject json() {
            if (json != null) return json;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                if (!e.isJsonObject()) throw new ApiError(400, "Invalid JSON body");
                return json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new ApiError(400, "Invalid JSON body");
            }
        }

        /** A string member of the JSON body as sent; null when absent or not a string/number. */
        String raw(String key) {
            JsonElement e = json().get(key);
            return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
        }

        /** Like raw, but trimmed, and null when blank. */
        String str(String key) {
            String s = raw(key);
            return s == null || s.isBlank() ? null : s.trim();
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return obj("code", 200, "data", data, "message", message, "success", true);
    }

    private static Map<String, Object> okList(String message, List<?> data, int page, int limit, int total) {
        Map<String, Object> m = ok(message, data);
        m.put("extra", obj("getTotal", true, "limit", limit, "page", page, "total", total));
        return m;
    }

    private static boolean flag(String v) {
        return v != null && !v.equals("0") && !v.equalsIgnoreCase("false");
    }

    private static Set<String> csv(String v) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : v == null ? new String[0] : v.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private static int positive(String v, int fallback) {
        try {
            int n = Integer.parseInt(v);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() { return ISO.format(Instant.now()); }

    /** Seed image paths ("images/w01.png") become absolute urls on this server. */
    private String abs(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return baseUrl() + path.replaceAll("^/+", "");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private Seed.User byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    /** The caller from "Authorization: Bearer <token>"; null for "Bearer null", unknown or absent. */
    private Seed.User caller(Req r) {
        if (r.auth == null || !r.auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String userId = tokens.get(r.auth.substring(7).trim());
        return userId == null ? null : users.get(userId);
    }

    private Seed.User requireUser(Req r) {
        Seed.User u = caller(r);
        if (u == null) throw new ApiError(401, "Unauthorized, please login");
        return u;
    }

    private String issueToken(Seed.User u) {
        String token = hex(24);
        tokens.put(token, u._id);
        return token;
    }

    private Subscription activeSubscription(String userId) {
        Instant now = Instant.now();
        return subscriptions.values().stream()
                .filter(s -> s.userId.equals(userId) && "ACTIVE".equals(s.status) && s.expiry.isAfter(now))
                .max(Comparator.comparing((Subscription s) -> s.activation)).orElse(null);
    }

    private boolean isPremiumUser(Seed.User u) { return activeSubscription(u._id) != null; }

    // ------------------------------------------------------------------ users

    private Map<String, Object> loginData(Seed.User u) {
        Map<String, Object> info = obj("_id", u._id, "avatar", u.avatar, "createdAt", u.createdAt, "email", u.email,
                "phone", u.phone, "signupThrough", u.signupThrough,
                "updatedAt", u.updatedAt != null ? u.updatedAt : u.createdAt, "username", u.username,
                "isPremium", isPremiumUser(u));
        return obj("accessToken", issueToken(u), "userInfo", info);
    }

    private Map<String, Object> userDetail(Seed.User u) {
        return obj("_id", u._id, "age_group", u.age_group, "avatar", u.avatar, "email", u.email, "gender", u.gender,
                "isOnboardingCompleted", u.gender != null && u.age_group != null, "isPremiumUser", isPremiumUser(u),
                "loginStatus", true, "phone", u.phone, "username", u.username);
    }

    private Seed.User newUser(String email, String username, String signupThrough) {
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new ApiError(400, "Invalid email address");
        Seed.User u = new Seed.User();
        u._id = hex(12);
        u.email = email;
        u.username = username != null ? username : email.substring(0, email.indexOf('@'));
        u.signupThrough = signupThrough;
        u.createdAt = u.updatedAt = now();
        users.put(u._id, u);
        return u;
    }

    /** The e-mail and password of a login or signup body (the password as sent, untrimmed). */
    private static String[] credentials(Req r) {
        String email = r.str("email"), password = r.raw("password");
        if (email == null || password == null || password.isEmpty()) throw new ApiError(400, "Email and password are required");
        return new String[] {email, password};
    }

    private Object login(Req r) {
        String[] c = credentials(r);
        String email = c[0], password = c[1];
        Seed.User u = byEmail(email);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new ApiError(400, "Invalid email or password");
        }
        return ok("Login successful", loginData(u));
    }

    private Object signup(Req r) {
        String[] c = credentials(r);
        String email = c[0], password = c[1];
        if (byEmail(email) != null) throw new ApiError(400, "Email already registered");
        Seed.User u = newUser(email, r.str("username"), Objects.requireNonNullElse(r.str("signupThrough"), "EMAIL_PASS"));
        u.password = password;
        u.phone = r.str("phone");
        u.avatar = r.str("avatar");
        u.gender = r.str("gender");
        u.age_group = r.str("age_group");
        return ok("Signup successful", loginData(u));
    }

    private Object socialSignup(Req r) {
        String email = r.str("email");
        if (email == null) throw new ApiError(400, "Email is required");
        boolean forLogin = flag(r.param("forLogin"));
        Seed.User u = byEmail(email);
        String message = "Login successful";
        if (u == null) {
            if (forLogin) throw new ApiError(404, "User not found, please signup");
            u = newUser(email, r.str("username"), Objects.requireNonNullElse(r.str("signupThrough"), "GOOGLE"));
            u.avatar = r.str("avatar");
            u.gender = r.str("gender");
            u.age_group = r.str("age_group");
            message = "Signup successful";
        } else if (!forLogin) { // signing up again with a known e-mail logs in and fills in what it brings
            if (r.str("gender") != null) u.gender = r.str("gender");
            if (r.str("age_group") != null) u.age_group = r.str("age_group");
            u.avatar = u.avatar != null ? u.avatar : r.str("avatar");
            u.updatedAt = now();
        }
        return ok(message, obj("accessToken", issueToken(u), "avatar", u.avatar, "isPremium", isPremiumUser(u)));
    }

    private Object updateUser(Req r) {
        Seed.User u = requireUser(r);
        JsonObject b = r.json();
        for (String field : List.of("phone", "avatar", "age_group", "gender")) {
            JsonElement e = b.get(field);
            if (e == null || e.isJsonNull()) continue; // null fields leave the value unchanged
            if (!e.isJsonPrimitive()) throw new ApiError(400, field + " must be a string");
            String v = e.getAsString().trim();
            switch (field) {
                case "phone" -> u.phone = v;
                case "avatar" -> u.avatar = v;
                case "age_group" -> u.age_group = v;
                default -> u.gender = v;
            }
        }
        u.updatedAt = now();
        return ok("Profile updated successfully", userDetail(u));
    }

    // ------------------------------------------------------------------ catalogue

    private Object home(Req r) {
        List<Object> explore = wallpapers.values().stream()
                .filter(w -> Boolean.TRUE.equals(w.onboarding) && !Boolean.FALSE.equals(w.status))
                .map(w -> (Object) obj("_id", w._id, "img", abs(w.img), "name", w.name)).toList();
        return ok("Home data fetched",
                List.of(obj("_id", seed.explore._id, "title", seed.explore.title, "exploreWallpapers", explore)));
    }

    private Object categoryList(Req r) {
        List<Object> out = categories.values().stream().filter(c -> !Boolean.FALSE.equals(c.status))
                .map(c -> (Object) obj("_id", c._id, "code", c.code, "img", abs(c.img),
                        "isPremium", Boolean.TRUE.equals(c.isPremium), "key", c.key, "name", c.name,
                        "showOnHomeScreen", Boolean.TRUE.equals(c.showOnHomeScreen), "status", true)).toList();
        return okList("Categories fetched", out, 1, out.size(), out.size());
    }

    private Object colorList(Req r) {
        List<Object> out = colors.values().stream()
                .map(c -> (Object) obj("_id", c._id, "code", c.code, "name", c.name, "type", c.type)).toList();
        return ok("Colors fetched", out);
    }

    private Object tagList(Req r) {
        List<Object> out = tags.values().stream().filter(t -> !Boolean.FALSE.equals(t.status))
                .map(t -> (Object) obj("_id", t._id, "code", t.code, "key", t.key, "name", t.name, "status", true)).toList();
        return okList("Tags fetched", out, 1, out.size(), out.size());
    }

    private Object appSettings(Req r) {
        List<Object> out = seed.appTexts.stream().map(t -> (Object) obj("type", t.type, "data", t.data)).toList();
        return ok("App settings fetched", out);
    }

    // ------------------------------------------------------------------ wallpapers

    /** Premium when marked so in the seed or filed under a premium category. */
    private boolean isPremium(Seed.Wallpaper w) {
        return Boolean.TRUE.equals(w.isPremium)
                || w.categoryIds.stream().anyMatch(id -> Boolean.TRUE.equals(categories.get(id).isPremium));
    }

    private boolean isFavourite(Seed.User u, String wallpaperId) {
        return u != null && favourites.getOrDefault(u._id, List.of()).stream().anyMatch(f -> f.wallpaperId().equals(wallpaperId));
    }

    private Map<String, Object> wallpaperJson(Seed.Wallpaper w, Seed.User caller) {
        List<Object> cats = w.categoryIds.stream().map(categories::get)
                .map(c -> (Object) obj("_id", c._id, "img", abs(c.img), "name", c.name)).toList();
        List<Object> cols = w.colorIds.stream().map(colors::get)
                .map(c -> (Object) obj("_id", c._id, "color_code", c.code, "name", c.name)).toList();
        Set<String> likedBy = likes.get(w._id);
        return obj("_id", w._id, "categories", cats, "code", w.code, "colors", cols, "img", abs(w.img),
                "isFavourite", isFavourite(caller, w._id), "isLiked", caller != null && likedBy.contains(caller._id),
                "isPremium", isPremium(w), "key", w.key, "name", w.name, "position", w.position,
                "randomValue", w.randomValue, "status", true, "totalLikes", likedBy.size(), "createdAt", w.createdAt);
    }

    /** Case-insensitive text search over name, key and tag names. */
    private boolean matchesKey(Seed.Wallpaper w, String needle) {
        List<String> hay = new ArrayList<>(Arrays.asList(w.name, w.key));
        w.tagIds.forEach(id -> hay.add(tags.get(id).name));
        return hay.stream().anyMatch(s -> s != null && s.toLowerCase(Locale.ROOT).contains(needle));
    }

    private Object wallpaperList(Req r) {
        Seed.User caller = caller(r);
        String key = r.param("key");
        String needle = key == null ? null : key.toLowerCase(Locale.ROOT);
        Set<String> cats = csv(r.param("categoryIds")), cols = csv(r.param("colorIds")), tagIds = csv(r.param("tagIds"));
        boolean home = flag(r.param("home"));
        List<Seed.Wallpaper> list = new ArrayList<>();
        for (Seed.Wallpaper w : wallpapers.values()) {
            if (Boolean.FALSE.equals(w.status)
                    || (home && !Boolean.TRUE.equals(w.home))
                    || (!cats.isEmpty() && Collections.disjoint(cats, w.categoryIds))
                    || (!cols.isEmpty() && Collections.disjoint(cols, w.colorIds))
                    || (!tagIds.isEmpty() && Collections.disjoint(tagIds, w.tagIds))
                    || (needle != null && !matchesKey(w, needle))) {
                continue;
            }
            list.add(w);
        }
        if (flag(r.param("recentlyAdded"))) {
            list.sort(Comparator.comparing((Seed.Wallpaper w) -> Instant.parse(w.createdAt)).reversed());
        } else if (flag(r.param("topRated"))) {
            list.sort(Comparator.comparingInt((Seed.Wallpaper w) -> likes.get(w._id).size()).reversed());
        } else if (flag(r.param("random"))) {
            Collections.shuffle(list, random);
        }
        int total = list.size(), page = 1, limit = total;
        // isAll (the app always sends it), or neither page nor limit: everything that matches.
        if (!flag(r.param("isAll")) && (r.param("page") != null || r.param("limit") != null)) {
            page = positive(r.param("page"), 1);
            limit = positive(r.param("limit"), 10);
            int from = (int) Math.min((long) (page - 1) * limit, total);
            list = list.subList(from, Math.min(from + limit, total));
        }
        List<Object> out = list.stream().map(w -> (Object) wallpaperJson(w, caller)).toList();
        return okList("Wallpapers fetched", out, page, limit, total);
    }

    private Seed.Wallpaper wallpaperFromBody(Req r) {
        String id = r.str("wallpaperId");
        if (id == null) throw new ApiError(400, "wallpaperId is required");
        Seed.Wallpaper w = wallpapers.get(id);
        if (w == null) throw new ApiError(404, "Wallpaper not found");
        return w;
    }

    private Object like(Req r, boolean like) {
        Seed.User u = requireUser(r);
        Seed.Wallpaper w = wallpaperFromBody(r);
        Set<String> likedBy = likes.get(w._id);
        if (like && !likedBy.add(u._id)) throw new ApiError(400, "Already liked");
        if (!like && !likedBy.remove(u._id)) throw new ApiError(400, "Not liked yet");
        return ok(like ? "Wallpaper liked" : "Wallpaper disliked",
                obj("wallpaperId", w._id, "isLiked", like, "totalLikes", likedBy.size()));
    }

    private Object favourite(Req r, boolean add) {
        Seed.User u = requireUser(r);
        Seed.Wallpaper w = wallpaperFromBody(r);
        boolean present = isFavourite(u, w._id);
        List<Favourite> list = favourites.computeIfAbsent(u._id, k -> new ArrayList<>());
        if (add && present) throw new ApiError(400, "Already in favourites");
        if (!add && !present) throw new ApiError(400, "Not in favourites");
        if (add) {
            list.add(new Favourite(hex(12), w._id));
        } else {
            list.removeIf(f -> f.wallpaperId().equals(w._id));
        }
        return ok(add ? "Added to favourites" : "Removed from favourites", obj("wallpaperId", w._id, "isFavourite", add));
    }

    private Object favouriteList(Req r) {
        Seed.User u = requireUser(r);
        List<Object> out = new ArrayList<>();
        for (Favourite f : favourites.getOrDefault(u._id, List.of())) {
            Seed.Wallpaper w = wallpapers.get(f.wallpaperId());
            out.add(obj("_id", f.id(), "img", abs(w.img), "isPremium", isPremium(w), "name", w.name, "wallpaperId", w._id));
        }
        return okList("Favourites fetched", out, 1, out.size(), out.size());
    }

    // ------------------------------------------------------------------ files and images

    private Object fileSave(Req r) {
        String boundary = Multipart.boundary(r.contentType);
        if (boundary == null) throw new ApiError(400, "Expected a multipart/form-data body");
        Multipart.Part part = Multipart.parse(r.body, boundary).stream().filter(p -> p.name().equals("file")).findFirst()
                .orElseThrow(() -> new ApiError(400, "No file uploaded: the \"file\" part is missing"));
        String filename = Objects.requireNonNullElse(part.filename(), "");
        String ext = filename.substring(filename.lastIndexOf('.') + 1);
        if (filename.indexOf('.') < 0 || !ext.matches("[A-Za-z0-9]{1,5}")) {
            String type = Objects.requireNonNullElse(part.contentType(), "").toLowerCase(Locale.ROOT);
            ext = type.matches("image/(png|jpeg|gif|webp)") ? type.substring(6).replace("jpeg", "jpg") : "bin";
        }
        long n = ++uploadCount;
        String name = "upload-" + n + "-" + hex(4) + "." + ext.toLowerCase(Locale.ROOT);
        files.put(name, new StoredFile(part.data(), Objects.requireNonNullElse(part.contentType(), "image/png")));
        long uid = System.currentTimeMillis() * 1000 + n % 1000;
        return ok("File uploaded", obj("name", name, "uid", uid, "url", baseUrl() + "uploads/" + name));
    }

    private Object fileRemove(Req r) {
        String url = r.str("url");
        if (url == null) throw new ApiError(400, "url is required");
        int i = url.lastIndexOf("uploads/");
        String name = i < 0 ? null : url.substring(i + 8).split("[?#]")[0];
        if (name == null || files.remove(name) == null) throw new ApiError(404, "File not found");
        return ok("File removed", null);
    }

    /** A 90x160 solid placeholder: a wallpaper's first colour, else a stable colour from the name. */
    private Reply image(String file) {
        if (!file.matches("[A-Za-z0-9_-]+\\.png")) throw new ApiError(404, "Image not found");
        byte[] png = pngCache.computeIfAbsent(file,
                f -> Png.solid(90, 160, imageColors.getOrDefault(f, (f.hashCode() & 0x7F7F7F) + 0x303030)));
        return new Reply(200, "image/png", png);
    }

    // ------------------------------------------------------------------ plans

    private Object planList(Req r) {
        List<Object> groups = seed.plans.stream().map(g -> (Object) g.stream()
                .map(p -> obj("_id", p._id, "amount", p.amount, "code", p.code, "duration", p.duration,
                        "duration_type", p.duration_type, "name", p.name)).toList()).toList();
        return okList("Plans fetched", groups, 1, groups.size(), groups.size());
    }

    private static double amount(Seed.Plan p) {
        try {
            return Double.parseDouble(p.amount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private Object purchasePlan(Req r) {
        Seed.User u = requireUser(r);
        String planId = r.str("planId");
        if (planId == null) throw new ApiError(400, "planId is required");
        Seed.Plan plan = plans.get(planId);
        if (plan == null) throw new ApiError(404, "Plan not found");
        // orders are never removed, so the running count keeps order ids unique
        String orderId = "order_" + hex(5) + Integer.toString(subscriptions.size() + 1, 36);
        Subscription s = new Subscription(hex(12), u._id, plan._id, amount(plan), orderId);
        subscriptions.put(s.id, s);
        return ok("Order created", obj("_id", s.id, "amount", s.amount, "currency", "INR", "image", abs(seed.planImage),
                "key", seed.testKey, "name", plan.name, "order_id", s.orderId, "prefill", obj("phone", u.phone)));
    }

    private Object paymentSuccess(Req r) {
        Seed.User u = requireUser(r);
        String paymentId = r.str("razorpay_payment_id"), subscriptionId = r.str("subscriptionId");
        if (paymentId == null) throw new ApiError(400, "razorpay_payment_id is required");
        Subscription s = subscriptionId == null ? null : subscriptions.get(subscriptionId);
        if (s == null || !s.userId.equals(u._id)) throw new ApiError(404, "Subscription not found");
        if (!"CREATED".equals(s.status)) throw new ApiError(400, "Payment already processed");
        Subscription previous = activeSubscription(u._id);
        for (Subscription o : subscriptions.values()) {
            if (o.userId.equals(u._id) && "ACTIVE".equals(o.status)) {
                o.status = "INACTIVE";
                o.updatedAt = now();
            }
        }
        Seed.Plan plan = plans.get(s.planId);
        s.oldPlanInfo = previous == null ? null : plans.get(previous.planId).name;
        s.status = "ACTIVE";
        s.paymentId = paymentId;
        s.activation = Instant.now();
        int n = positive(plan.duration, 1);
        ZonedDateTime t = s.activation.atZone(ZoneOffset.UTC);
        String unit = Objects.requireNonNullElse(plan.duration_type, "month").toLowerCase(Locale.ROOT);
        s.expiry = (unit.startsWith("year") ? t.plusYears(n) : unit.startsWith("week") ? t.plusWeeks(n)
                : unit.startsWith("day") ? t.plusDays(n) : t.plusMonths(n)).toInstant();
        s.updatedAt = now();
        return ok("Payment successful, plan activated", activePlanJson(s));
    }

    private Map<String, Object> activePlanJson(Subscription s) {
        Seed.Plan plan = plans.get(s.planId);
        int n = positive(plan.duration, 1), level = 0;
        for (List<Seed.Plan> group : seed.plans) level = group.contains(plan) ? group.indexOf(plan) + 1 : level;
        String unit = Objects.requireNonNullElse(plan.duration_type, "month");
        return obj("__v", 0, "_id", s.id, "comment", null, "createdAt", s.createdAt, "old_plan_info", s.oldPlanInfo,
                "planId", plan._id, "plan_activation_date", ISO.format(s.activation),
                "plan_duration", n + " " + unit + (n > 1 ? "s" : ""), "plan_expiry_date", ISO.format(s.expiry),
                "plan_hierarchy_level", level, "plan_name", plan.name, "plan_org_amount", (int) Math.round(amount(plan)),
                "plan_purchased_amount", (int) Math.round(s.amount), "razorpay_order_id", s.orderId,
                "razorpay_payment_id", s.paymentId, "status", s.status, "updatedAt", s.updatedAt, "userId", s.userId);
    }

    private Object activePlan(Req r) {
        Subscription s = activeSubscription(requireUser(r)._id);
        return s == null ? ok("No active plan", null) : ok("Active plan fetched", activePlanJson(s));
    }
}
