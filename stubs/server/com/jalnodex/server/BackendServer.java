/*
 * Replacement for the app's backend (not available): a small HTTP server implementing every
 * endpoint of com.jalnodex.android.net.api.ApiService over in-memory state (Store). JDK
 * HttpServer + Gson, bound to 127.0.0.1.
 *
 * Replies: 200 with the bean itself as JSON (arrays for plus-appversion and question); errors are
 * 401/404/405/422/429 with {"message": "..."} (plus "errors": {field: [..]} for field checks).
 * Auth: "Authorization: Bearer <token>" (a bare token is accepted too).
 * Extra routes: PUT/POST api/v2/storage/upload/<token> (upload target returned by api/v2/storage),
 * GET files/<node> (stored uploads and seeded images), GET domain.json.
 */
package com.jalnodex.server;

import com.google.gson.*;
import com.jalnodex.server.Store.Rec;
import com.jalnodex.server.Store.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.jalnodex.server.Store.m;
import static com.jalnodex.server.Store.signed;
import static com.jalnodex.server.Store.time;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Shared by slice and paged: page n holds items (n-1)*10 to n*10-1, so 23 items give pages of
     * 10, 10 and 3 and a last_page of 3.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Route keys are "METHOD " + this prefix + path, e.g. "GET /api/v2/user"; on() adds the prefix
     * and serve looks up the request path as it arrives.
     */
    private static final String API = "/api/v2/";
    /** Routes whose last segment is a record id or a token. */
    private static final Pattern ID_ROUTE =
            Pattern.compile("^/api/v2/(salary/record|salary/castRecord|anLists|storage/upload)/([^/]+)$");

    /**
     * NONE skips the token lookup, REQUIRED answers 401 when no user matches the token, OPTIONAL
     * looks the user up but lets the handler run with a null user (actPop uses this).
     */
    private enum Auth { NONE, REQUIRED, OPTIONAL }

    /**
     * The returned object is serialized by Gson as the 200 body; an ApiError thrown here becomes
     * its own status and message, and any other exception becomes a 500.
     */
    private interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final Auth auth; final Handler handler;
        Route(Auth a, Handler h) { auth = a; handler = h; }
    }

    /** An error reply: status code, message and optionally the offending field. */
    static final class ApiError extends RuntimeException {
        /**
         * When field is non-null, serve adds "errors": {field: [message]} to the reply; with null
         * only "message" is sent.
         */
        final int status; final String field;
        ApiError(int status, String field, String message) { super(message); this.status = status; this.field = field; }
    }

    /** One parsed request. Form fields win over query parameters; "" counts as missing. */
    static final class Req {
        String method, path, pathId, base;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        JsonObject json;
        byte[] body;
        User user;

        /**
         * The form value wins over the query value, e.g. page=2 in the query and page=3 in the
         * body gives "3"; a key in neither gives "".
         */
        String s(String k) {
            String v = form.get(k);
            if (v == null) v = query.get(k);
            return v == null ? "" : v;
        }

        /**
         * Whitespace-only counts as missing; the 422 names the parameter key as its field but the
         * human label in its message, and the value returned is trimmed.
         */
        String need(String k, String label) {
            String v = s(k);
            if (v.trim().isEmpty()) throw new ApiError(422, k, "The " + label + " field is required.");
            return v.trim();
        }

        /**
         * Empty or non-numeric input, such as "abc" or "1.5", gives def; surrounding spaces are
         * allowed, so " 7 " gives 7.
         */
        int i(String k, int def) {
            try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return def; }
        }

        /**
         * Zero, negative or unparsable page values all become page 1, which keeps slice's start
         * index at 0 or above.
         */
        int page() { return Math.max(1, i("page", 1)); }

        /**
         * A path id must be 1 to 9 digits, so "0123" gives 123 while a 10-digit or non-numeric id
         * gives -1 and a 422; without a path id the "id" parameter is used, where a missing one
         * defaults to -1 and also fails.
         */
        int id() {
            int id = pathId == null ? i("id", -1) : pathId.matches("\\d{1,9}") ? Integer.parseInt(pathId) : -1;
            if (id < 0) throw new ApiError(422, "id", "The id field is required.");
            return id;
        }
    }

    /**
     * All mutable state lives here; serve runs every handler while holding this object's lock, and
     * the public methods below take the same lock, so the two never interleave.
     */
    private final Store store = new Store();
    /**
     * Filled by registerRoutes in the constructor before http.start, so no request can see a
     * partly built table; it is only read afterwards.
     */
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        // Bound to the loopback address only; a backlog of 0 leaves the queue length to the system
        // default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Daemon threads do not keep the JVM alive, which is why main blocks on a latch to keep a
        // standalone server running.
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        // One context catches every path; all dispatch, including files and domain.json, happens
        // in serve.
        http.createContext("/", this::serve);
        registerRoutes();
        http.start();
    }

    // ================================================================== public surface

    /** Starts the server on 127.0.0.1 at this port (0 = any free port). */
    public static BackendServer start(int port) {
        // Port 0 lets the system choose a free port; port() and baseUrl() read back the one
        // actually bound.
        try {
            BackendServer s = new BackendServer(port);
            System.out.println("[BackendServer] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            // A bind failure, such as a port already in use, surfaces as an unchecked exception to
            // the caller of start.
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /**
     * stop(0) does not wait for exchanges in progress, and shutdownNow interrupts the pool's
     * worker threads.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The state: config and content lists (notices, questions, terms, appVersions, prices, actPop). */
    public Store store() { return store; }

    /** The last SMS code sent to this phone (also printed to System.out), or null. */
    public String lastCode(String phone) { synchronized (store) { return store.lastCodes.get(phone); } }

    /** The live account with this phone, or null. */
    public User user(String phone) { synchronized (store) { return store.byPhone(phone); } }

    /** Creates an account directly (no SMS step) and returns a fresh login token. */
    public String register(String phone, String password, String inviteCode) {
        // Applies the HTTP register route's phone and invite checks but no SMS code or password
        // rules, and reports problems with IllegalArgumentException since callers are Java code,
        // not HTTP clients.
        synchronized (store) {
            if (store.byPhone(phone) != null) throw new IllegalArgumentException("already registered: " + phone);
            User inviter = inviteCode == null || inviteCode.isEmpty() ? null : store.byInviteCode(inviteCode);
            // A null or empty invite code means no inviter; a non-empty code that matches no
            // account is rejected before any account is created.
            if (inviteCode != null && !inviteCode.isEmpty() && inviter == null) throw new IllegalArgumentException("unknown invite code");
            User u = store.createUser(phone, password, inviter);
            store.touch(u);
            return store.issueToken(u);
        }
    }

    /** Sets the account's payment password directly (no SMS step). */
    public void setPayPassword(String phone, String password) {
        // No format rule is applied here, unlike the user/setPayPass route, which requires exactly
        // six digits.
        synchronized (store) { store.byPhone(phone).payPwdHash = store.newHash(password); }
    }

    /** Credits (or with a negative amount debits) a wallet balance, with a ledger row. */
    public void credit(String phone, String amount) {
        // The amount string is parsed as a BigDecimal, so "-5" debits and a non-numeric string
        // throws NumberFormatException; store.accrue runs on the account before the ledger row is
        // written, as it does in donate and bindInviter before another account changes.
        synchronized (store) {
            User u = store.byPhone(phone);
            if (u == null) throw new IllegalArgumentException("no user " + phone);
            store.accrue(u);
            store.record(u, "BOLO", new BigDecimal(amount), null, Store.SRC_CREDIT, "Credit", "Balance adjustment", null, store.orderId());
        }
    }

    /**
     * Notices added here always get the default image.
     */
    public Store.Notice addNotice(String title, String content) {
        synchronized (store) { return store.addNotice(title, content, Store.DEFAULT_IMAGE); }
    }

    public void clearNotices() { store.notices.clear(); }

    /** Sets the active pop-up; null means none ({"status":0}). */
    public void setActPop(Store.ActPop pop) { store.actPop = pop; }

    public Store.AppVersion addAppVersion(int versionCode, String version, String description, String link, boolean forced) {
        synchronized (store) { return store.addAppVersion(versionCode, version, description, link, forced); }
    }

    /** Moves the server clock forward (mining accrues, days roll over, codes/tokens expire). */
    public void advanceClock(long seconds) { synchronized (store) { store.clockOffset += seconds * 1000; } }

    /**
     * The port comes from the first argument, else 8080; the latch is never counted down, so main
     * waits forever and keeps the process alive while the daemon pool serves.
     */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        new CountDownLatch(1).await();
    }

    // ================================================================== HTTP plumbing

    private void on(String method, String path, Auth auth, Handler h) { routes.put(method + " " + API + path, new Route(auth, h)); }

    /**
     * Steps in order: parse the request, answer files/ and domain.json directly, turn an id route
     * into its {id} key, find the route (404 or 405 if none), then under the store lock resolve
     * the token and run the handler, and finally send the JSON outside the lock.
     */
    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            // substring(7) drops the 7 characters of "/files/", so "/files/a.png" looks up node
            // "a.png"; file reads need no token.
            if (r.method.equals("GET") && r.path.startsWith("/files/")) { sendFile(ex, r.path.substring(7)); return; }
            // Replies {"api": base}, where base comes from the request's Host header.
            if (r.method.equals("GET") && r.path.equals("/domain.json")) { send(ex, 200, GSON.toJson(obj("api", r.base))); return; }
            Matcher mt = ID_ROUTE.matcher(r.path);
            String key = r.path;
            // "/api/v2/anLists/5" becomes key "/api/v2/anLists/{id}" with pathId "5";
            // "/api/v2/salary/record" has no id segment, does not match, and stays the list route.
            if (mt.matches()) { key = API + mt.group(1) + "/{id}"; r.pathId = mt.group(2); }
            Route route = routes.get(r.method + " " + key);
            if (route == null) {
                String k = key;
                // A path known under another method gives 405, e.g. DELETE /api/v2/user, since
                // only GET and PATCH are registered for it; an unknown path gives 404.
                boolean other = routes.keySet().stream().anyMatch(x -> x.endsWith(" " + k));
                throw new ApiError(other ? 405 : 404, null, other ? "Method not allowed." : "Not found.");
            }
            Object out;
            // Token lookup, touch and the handler share one lock, so each request reads and
            // changes the store as a unit; parsing and sending stay outside, so a slow client does
            // not hold up others.
            synchronized (store) {
                if (route.auth != Auth.NONE) {
                    // A missing or blank header reaches userForToken as null.
                    r.user = store.userForToken(bearer(ex.getRequestHeaders().getFirst("Authorization")));
                    if (r.user == null && route.auth == Auth.REQUIRED) throw new ApiError(401, null, "Unauthenticated.");
                    // Every authenticated request touches its user, including OPTIONAL routes when
                    // a valid token was sent.
                    if (r.user != null) store.touch(r.user);
                }
                out = route.handler.handle(r);
            }
            send(ex, 200, GSON.toJson(out));
        } catch (ApiError e) {
            Map<String, Object> body = obj("message", e.getMessage());
            // Field errors get the same message twice, once as "message" and once inside
            // errors[field].
            if (e.field != null) body.put("errors", obj(e.field, List.of(e.getMessage())));
            send(ex, e.status, GSON.toJson(body));
        } catch (Exception e) {
            // The 500 body carries the exception's toString, its class name and message.
            e.printStackTrace();
            send(ex, 500, GSON.toJson(obj("message", "Server error: " + e)));
        }
    }

    /**
     * The "Bearer " prefix is matched case-insensitively and stripped, so "bearer abc" and a bare
     * "abc" both give "abc"; a blank header gives null.
     */
    private static String bearer(String h) {
        if (h == null || h.trim().isEmpty()) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /**
     * The body is read in full before any routing, so a 404 or 405 still drains it; an invalid
     * JSON body throws here and is answered as 422 by serve.
     */
    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        // Without a Host header the base falls back to the loopback address with the bound port.
        r.base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
        decodeInto(ex.getRequestURI().getRawQuery(), r.query);
        r.body = ex.getRequestBody().readAllBytes();
        // String.valueOf turns a missing header into "null", so the contains checks below need no
        // null test.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        // Upload bodies are kept as raw bytes and never decoded as text or form data.
        if (r.path.startsWith(API + "storage/upload/")) return r;     // raw bytes
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) decodeInto(text, r.form);
        else if (type.contains("json") || text.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                // Valid JSON that is not an object, such as [1,2], leaves json null, so routes
                // that need a JSON body answer 422.
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(422, null, "The request body is not valid JSON.");
            }
        }
        return r;
    }

    /**
     * Pairs split on '&'; a key without '=' gets "", empty pairs are skipped and a repeated key
     * keeps its last value, so "a=1&b&a=2" gives a=2 and b=""; URLDecoder also turns '+' into a
     * space.
     */
    private static void decodeInto(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /**
     * The length sent is the UTF-8 byte count, which differs from the string length for non-ASCII
     * text; close() ends the exchange.
     */
    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /**
     * Only the map lookup takes the store lock; the stored bytes are written after it is released.
     */
    private void sendFile(HttpExchange ex, String node) throws IOException {
        Store.StoredFile f;
        synchronized (store) { f = store.files.get(node); }
        if (f == null) { send(ex, 404, GSON.toJson(obj("message", "File not found."))); return; }
        ex.getResponseHeaders().set("Content-Type", f.mime);
        ex.sendResponseHeaders(200, f.bytes.length);
        ex.getResponseBody().write(f.bytes);
        ex.close();
    }

    // ================================================================== helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> msg(String message) { return obj("message", message); }

    /**
     * Builds the 422 error without throwing it, so callers write throw fail(...).
     */
    static ApiError fail(String field, String message) { return new ApiError(422, field, message); }

    /**
     * Expects page >= 1, as page() guarantees; 23 items at page 3 give items 20 to 22, and any
     * page past the end gives an empty list rather than an error.
     */
    static <T> List<T> slice(List<T> all, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return new ArrayList<>();
        // Copied into a new list, so the result does not stay a view of the caller's list.
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static Map<String, Object> paged(Map<String, Object> m, int total, int page) {
        m.put("current_page", page);
        // Ceiling division with a floor of 1: 20 items give 2, 23 give 3, and 0 items still report
        // last_page 1.
        m.put("last_page", Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE));
        m.put("limit", PAGE_SIZE);
        m.put("total", total);
        return m;
    }

    /** Absolute URL for a stored node (or an URL kept as is). */
    static String abs(Req r, String nodeOrUrl) {
        if (nodeOrUrl == null || nodeOrUrl.isEmpty()) return "";
        return nodeOrUrl.startsWith("http://") || nodeOrUrl.startsWith("https://") ? nodeOrUrl : r.base + "files/" + nodeOrUrl;
    }

    static void checkPhone(String phone) {
        // Accepts exactly 11 digits starting with 1.
        if (!phone.matches("1\\d{10}")) throw fail("phone", "The phone number is invalid.");
    }

    static void checkPassword(String field, String pwd, String again) {
        // The length rule of 6 to 20 characters is checked before the confirmation, so a short
        // password reports its length even when the two differ.
        if (pwd.length() < 6 || pwd.length() > 20) throw fail(field, "The password must be 6 to 20 characters.");
        if (!pwd.equals(again)) throw fail(field, "The two passwords do not match.");
    }

    private void useCode(String phone, String code) {
        // The store returns an error message or null when the code is accepted; its failures are
        // reported on the verifiable_code field.
        String err = store.useCode(phone, code);
        if (err != null) throw fail("verifiable_code", err);
    }

    /**
     * Keeps the first 3 and last 4 characters: "12345678901" gives "123****8901"; anything shorter
     * than 7 is returned unchanged.
     */
    static String maskPhone(String p) { return p.length() < 7 ? p : p.substring(0, 3) + "****" + p.substring(p.length() - 4); }
    /**
     * Keeps the first 3 and last 4 characters and stars the rest, so an 18-character id shows 11
     * stars; null or shorter than 8 is returned as is.
     */
    static String maskId(String id) { return id == null || id.length() < 8 ? id : id.substring(0, 3) + "*".repeat(id.length() - 7) + id.substring(id.length() - 4); }
    /**
     * Formats through a double with two decimals, so 12.3456 gives "12.35%".
     */
    static String pct(BigDecimal v) { return String.format(Locale.ROOT, "%.2f%%", v.doubleValue()); }

    private Map<String, Object> loginBean(User u) {
        // Each call issues a new token; the ttl values are copied from the config.
        return obj("token", store.issueToken(u), "token_type", "bearer", "ttl", store.config.tokenTtl, "refresh_ttl", store.config.refreshTtl);
    }

    private Map<String, Object> userJson(Req r, User u) {
        User inv = store.liveInviter(u);
        BigDecimal income = BigDecimal.ZERO;
        // total_income sums only positive BOLO ledger rows, so transfers out and fees do not
        // reduce it; it is truncated to 4 decimals.
        for (Rec x : store.records(u, "BOLO")) if (x.amount.signum() > 0) income = income.add(x.amount);
        // identity is 1 only when attestation is 2; the inviter fields are "" when there is no
        // live inviter, and auth_fee and kyc_fee both carry the same configured fee.
        return obj("id", u.id, "name", u.name, "user_name", u.phone, "avatar", abs(r, u.avatarNode == null ? Store.DEFAULT_IMAGE : u.avatarNode),
                "phone", u.phone, "balance", m(u.balance), "blos_coin", m(u.blos), "bolo_id", u.boloId, "invite_code", u.inviteCode,
                "inviter_id", u.inviterId, "inviter_name", inv == null ? "" : inv.name,
                "inviter_avatar", inv == null ? "" : abs(r, inv.avatarNode == null ? Store.DEFAULT_IMAGE : inv.avatarNode),
                "inviter_bolo_id", inv == null ? "" : inv.boloId, "is_attestation", u.attestation, "identity", u.attestation == 2 ? 1 : 0,
                "auth_fee", m(store.config.authFee), "kyc_fee", m(store.config.authFee),
                "attestation_label", u.attestation == 2 ? "Verified" : "Not verified", "code_status", 0,
                "created_time", time(u.createdAt), "eqv_ratio", m(store.latestPrice()), "total_income", income.setScale(4, RoundingMode.DOWN),
                "wisdom_id", u.boloId);
    }

    /**
     * A null user, as recordDetail passes for system records, or a user with no avatar gets the
     * default image.
     */
    private String avatarOf(Req r, User u) { return abs(r, u == null || u.avatarNode == null ? Store.DEFAULT_IMAGE : u.avatarNode); }

    // ================================================================== routes

    private void registerRoutes() {
        // The three code-sending routes share one handler, and only verifycodes/register rejects a
        // phone that is already registered; the {id} routes are reached through ID_ROUTE, and both
        // upload methods need no token because the path token from api/v2/storage identifies the
        // upload.
        on("POST", "users", Auth.NONE, this::register);
        on("POST", "auth/login", Auth.NONE, this::login);
        on("GET", "plus-appversion", Auth.NONE, this::appVersions);
        on("POST", "verifycodes/sendCode", Auth.NONE, r -> sendCode(r, false));
        on("POST", "verifycodes/sendCodes", Auth.NONE, r -> sendCode(r, false));
        on("POST", "verifycodes/register", Auth.NONE, r -> sendCode(r, true));
        on("POST", "user/retrieve-password", Auth.NONE, this::retrievePassword);
        on("POST", "auth/del-user", Auth.REQUIRED, this::deleteUser);
        on("GET", "user", Auth.REQUIRED, r -> userJson(r, r.user));
        on("PATCH", "user", Auth.REQUIRED, this::patchUser);
        on("GET", "salary/donation/getUser", Auth.REQUIRED, this::userByPhone);
        on("GET", "user/verification", Auth.REQUIRED, this::startVerification);
        on("POST", "user/check-balance", Auth.REQUIRED, this::checkBalance);
        on("POST", "user/verification", Auth.REQUIRED, this::verifyIdentity);
        on("GET", "user/verificationInfo", Auth.REQUIRED, this::verificationInfo);
        on("POST", "user/setPayPass", Auth.REQUIRED, this::setPayPass);
        on("GET", "user/is_setPayPass", Auth.REQUIRED, r -> obj("status", r.user.hasPayPassword() ? 1 : 0));
        on("POST", "bind-inviter", Auth.REQUIRED, this::bindInviter);
        on("GET", "user/invite", Auth.REQUIRED, this::invite);
        on("GET", "friends", Auth.REQUIRED, this::friends);
        on("GET", "salary/teamDetail", Auth.REQUIRED, this::teamDetail);
        on("GET", "salary/property", Auth.REQUIRED, this::property);
        on("GET", "salary/salaryDetail", Auth.REQUIRED, this::salaryDetail);
        on("GET", "mining", Auth.REQUIRED, this::mining);
        on("GET", "mining/overInfo", Auth.REQUIRED, this::overInfo);
        on("POST", "mining/over", Auth.REQUIRED, this::miningOver);
        on("POST", "mining/videoReward", Auth.REQUIRED, this::videoReward);
        on("POST", "inviterOnline", Auth.REQUIRED, this::inviterOnline);
        on("GET", "salary/record", Auth.REQUIRED, this::records);
        on("GET", "salary/record/{id}", Auth.REQUIRED, r -> recordDetail(r, "BOLO"));
        on("POST", "salary/donation", Auth.REQUIRED, this::donate);
        on("GET", "salary/castInfo", Auth.REQUIRED, this::castInfo);
        on("POST", "salary/cast", Auth.REQUIRED, this::cast);
        on("GET", "salary/castRecord/{id}", Auth.REQUIRED, r -> recordDetail(r, "BLOS"));
        on("GET", "salary/whiteBookInfo", Auth.REQUIRED, this::whiteBook);
        on("GET", "newNotice", Auth.REQUIRED, this::newNotice);
        on("GET", "anLists", Auth.REQUIRED, this::notices);
        on("GET", "anLists/{id}", Auth.REQUIRED, this::notice);
        on("GET", "actPop", Auth.OPTIONAL, this::actPop);
        on("GET", "show-term", Auth.NONE, this::term);
        on("GET", "question", Auth.NONE, this::questions);
        on("POST", "storage", Auth.REQUIRED, this::createStorage);
        on("PUT", "storage/upload/{id}", Auth.NONE, this::upload);
        on("POST", "storage/upload/{id}", Auth.NONE, this::upload);
    }

    // ------------------------------------------------------------------ account

    private Object sendCode(Req r, boolean forRegister) {
        // Checks run as: phone present, phone format, registration (register codes only), then the
        // rate limit; store.sendCode returns the seconds left to wait, or null once a code is
        // sent.
        String phone = r.need("phone", "phone");
        checkPhone(phone);
        if (forRegister && store.byPhone(phone) != null) throw fail("phone", "This phone number is already registered.");
        Integer wait = store.sendCode(phone);
        if (wait != null) throw new ApiError(429, "phone", "Too many requests: please wait " + wait + " seconds before requesting another code.");
        return msg("Verification code sent.");
    }

    private Object register(Req r) {
        String phone = r.need("phone", "phone");
        checkPhone(phone);
        // The code is read here but only consumed after every other check passes, so a request
        // rejected for its password or invite code leaves the code usable.
        String code = r.need("verifiable_code", "verification code");
        String pwd = r.need("password", "password");
        if (store.byPhone(phone) != null) throw fail("phone", "This phone number is already registered.");
        checkPassword("password", pwd, r.s("repassword").trim());
        String invite = r.s("invite_code").trim();
        User inviter = null;
        if (invite.isEmpty()) {
            // An empty invite code is rejected only when the config requires one.
            if (store.config.requireInviteCode) throw fail("invite_code", "The invitation code field is required.");
        } else if ((inviter = store.byInviteCode(invite)) == null) {
            throw fail("invite_code", "The invitation code does not exist.");
        }
        useCode(phone, code);
        User u = store.createUser(phone, pwd, inviter);
        store.touch(u);
        return loginBean(u);
    }

    private Object login(Req r) {
        String phone = r.need("login", "phone");
        User u = store.byPhone(phone);
        if (u == null) throw fail("login", "This phone number is not registered.");
        int type = r.i("type", 0);
        String code = r.s("verifiable_code").trim(), pwd = r.s("password");
        // type 2 always uses the code and type 1 always the password; any other type uses the code
        // only when no password and a code are sent, e.g. type 0 with both fields logs in by
        // password.
        boolean byCode = type == 2 || (type != 1 && pwd.isEmpty() && !code.isEmpty());
        if (byCode) {
            useCode(phone, r.need("verifiable_code", "verification code"));
        } else {
            r.need("password", "password");
            // The password is trimmed before comparing, as register stored need()'s trimmed value.
            if (!Store.matches(pwd.trim(), u.pwdHash)) throw fail("password", "The phone number or password is incorrect.");
        }
        store.touch(u);
        return loginBean(u);
    }

    private Object retrievePassword(Req r) {
        String phone = r.need("phone", "phone");
        String code = r.need("verifiable_code", "verification code");
        // As in register, the code is consumed only after the new password passes its rules.
        String pwd = r.need("new_pwd", "new password");
        User u = store.byPhone(phone);
        if (u == null) throw fail("phone", "This phone number is not registered.");
        checkPassword("new_pwd", pwd, r.s("renew_pwd").trim());
        useCode(phone, code);
        u.pwdHash = store.newHash(pwd);
        return msg("Password changed.");
    }

    private Object deleteUser(Req r) {
        // Accrual of the live inviter runs before the deleted flag is set; tokens are revoked and
        // any pending real-name sessions of this user are dropped.
        User u = r.user, inv = store.liveInviter(u);
        if (inv != null) store.accrue(inv);
        u.deleted = true;
        store.revokeTokens(u);
        store.sessions.values().removeIf(s -> s.userId == u.id);
        return msg("Account deleted.");
    }

    private Object patchUser(Req r) {
        // The body must be a JSON object; fields that are absent or JSON null are left unchanged.
        if (r.json == null) throw fail(null, "A JSON body is expected.");
        User u = r.user;
        String name = null, node = null;
        if (r.json.has("name") && !r.json.get("name").isJsonNull()) {
            name = r.json.get("name").getAsString().trim();
            if (name.isEmpty()) throw fail("name", "The name field is required.");
            if (name.length() > 20) throw fail("name", "The name may not be longer than 20 characters.");
        }
        if (r.json.has("avatar") && !r.json.get("avatar").isJsonNull() && !r.json.get("avatar").getAsString().trim().isEmpty()) {
            node = r.json.get("avatar").getAsString().trim();
            int i = node.indexOf("/files/");
            if (node.startsWith("http") && i >= 0) node = node.substring(i + 7);
            Store.StoredFile f = store.files.get(node);
            if (!node.equals(u.avatarNode) && (f == null || f.owner != u.id))
                throw fail("avatar", "The avatar must be an image you uploaded.");
        }
        if (name != null) u.name = name;
        if (node != null) u.avatarNode = node;
        return userJson(r, u);
    }

    private Object userByPhone(Req r) {
        String phone = r.need("phone", "phone");
        User u = store.byPhone(phone);
        // A 404 here, rather than the 422 used for most lookups, with the phone field named.
        if (u == null) throw new ApiError(404, "phone", "User not found.");
        String avatar = avatarOf(r, u);
        // user_name is the display name in this reply, while userJson sends the phone as
        // user_name.
        return obj("id", u.id, "name", u.name, "user_name", u.name, "avatar", avatar, "bolo_id", u.boloId,
                "to_user_name", u.name, "to_user_avatar", avatar);
    }

    private Object setPayPass(Req r) {
        User u = r.user;
        String type = r.need("account_type", "account type"), account = r.need("account", "account");
        String pwd = r.need("pwd", "password"), code = r.need("verifiable_code", "verification code");
        // The pay password can only be set for the caller's own phone, with account_type "phone".
        if (!type.equals("phone") || !account.equals(u.phone)) throw fail("account", "The account does not match the logged-in user.");
        // Exactly six digits; checkPassword's 6 to 20 character rule is not used here.
        if (!pwd.matches("\\d{6}")) throw fail("pwd", "The payment password must be 6 digits.");
        if (!pwd.equals(r.s("repwd").trim())) throw fail("repwd", "The two passwords do not match.");
        // The code is consumed only after the format and confirmation checks pass.
        useCode(u.phone, code);
        u.payPwdHash = store.newHash(pwd);
        return msg("Payment password set.");
    }

    private Object bindInviter(Req r) {
        User u = r.user;
        String code = r.need("code", "invitation code");
        // An inviter can be bound only once, while inviterId is still 0.
        if (u.inviterId != 0) throw fail("code", "You already have an inviter.");
        User target = store.byInviteCode(code);
        if (target == null) throw fail("code", "The invitation code does not exist.");
        if (target.id == u.id) throw fail("code", "You cannot use your own invitation code.");
        // Walks up from target through its chain of inviters and rejects when any of them was
        // invited by u, which would close a loop: if u invited A and A invited B, binding to B
        // checks B (inviter A), then A (inviter u) and fails; the walk ends at a user with no
        // inviter or an id byId cannot find.
        for (User t = target; t != null; t = t.inviterId == 0 ? null : store.byId(t.inviterId))
            if (t.inviterId == u.id) throw fail("code", "This user is in your team and cannot be your inviter.");
        // The new inviter is accrued before the link is set.
        store.accrue(target);
        u.inviterId = target.id;
        return msg("Inviter bound: " + target.name + ".");
    }

    private Object invite(Req r) {
        User u = r.user;
        Store.Config c = store.config;
        return obj("data", obj("title1", "Invite friends, mine faster together",
                "team_rate", m(c.perOnlineFriendSpeed),
                "title3", "Your invitation code",
                "invite_code", u.inviteCode,
                "rules", "Each invited friend who is online today adds " + m(c.perOnlineFriendSpeed) + " BOLO/h to your speed (up to "
                        + c.teamFriendCap + " friends).",
                "share_url", r.base + "register?invite_code=" + u.inviteCode));
    }

    private Map<String, Object> teamRow(Req r, User x) {
        // is_line is 1 only when the friend's onlineDay equals today's server date; the phone is
        // masked.
        return obj("avatar", avatarOf(r, x), "bolo_id", x.boloId, "created_time", time(x.createdAt), "id", x.id,
                "identity", x.attestation == 2 ? 1 : 0, "is_line", Store.day(store.now()).equals(x.onlineDay) ? 1 : 0,
                "is_sync", 0, "name", x.name, "phone", maskPhone(x.phone));
    }

    private Object friends(Req r) {
        List<User> all = store.invitees(r.user);
        int page = r.page();
        Map<String, Object> m = paged(new LinkedHashMap<>(), all.size(), page);
        m.put("team_lists", slice(all, page).stream().map(x -> teamRow(r, x)).collect(Collectors.toList()));
        return m;
    }

    private Object teamDetail(Req r) {
        User u = r.user;
        List<User> all = store.invitees(u);
        // The online count shown here is not capped, unlike property, which caps it at
        // teamFriendCap; team_speed comes from the store.
        int page = r.page(), online = store.onlineInvitees(u, Store.day(store.now()));
        return obj("calculation", m(store.config.perOnlineFriendSpeed) + " BOLO/h x online friends (max " + store.config.teamFriendCap + ")",
                "on_line_num", online,
                "team_lists", slice(all, page).stream().map(x -> teamRow(r, x)).collect(Collectors.toList()),
                "team_speed", m(store.teamSpeed(u, Store.day(store.now()))),
                "team_txt", online + " of " + all.size() + " friends online today",
                "total_num", all.size());
    }

    // ------------------------------------------------------------------ real-name verification

    private Object startVerification(Req r) {
        // A GET route that reads name and ID number from the query; the number is upper-cased
        // first, so a trailing "x" passes the 17-digits-plus-digit-or-X check.
        User u = r.user;
        String name = r.need("name", "name"), id = r.need("id_card_no", "ID card number").toUpperCase(Locale.ROOT);
        if (u.attestation == 2) throw fail(null, "Your real name is already verified.");
        if (!id.matches("\\d{17}[\\dX]")) throw fail("id_card_no", "The ID card number is invalid.");
        for (User x : store.users)
            if (x.attestation == 2 && id.equals(x.idCard)) throw fail("id_card_no", "This ID card is already verified on another account.");
        // Earlier orders of this user are dropped, so only the newest agreementNo can be
        // completed.
        store.sessions.values().removeIf(s -> s.userId == u.id);
        Store.Session s = new Store.Session();
        s.userId = u.id; s.name = name; s.idCard = id;
        s.orderNo = "RN" + store.token(10); s.faceId = store.token(12); s.nonce = store.token(16);
        // 30 * 60_000 ms is 1,800,000 ms, a 30-minute window checked by verifyIdentity.
        s.expiresAt = store.now() + 30 * 60_000L;
        store.sessions.put(s.orderNo, s);
        // The sign sent is the text after the first ':' of the hash; with no ':' indexOf gives -1
        // and substring(0) keeps the whole string.
        String sign = Store.hash(s.orderNo + s.faceId + s.nonce + u.id, store.signSecret);
        return obj("agreementNo", s.orderNo, "faceId", s.faceId, "openApiNonce", s.nonce,
                "openApiSign", sign.substring(sign.indexOf(':') + 1), "openApiUserId", String.valueOf(u.id));
    }

    /**
     * Confirms the fee with the payment password but deducts nothing; it needs a pay password set,
     * a match and a balance of at least authFee, then marks every open session of this user as
     * pay-checked.
     */
    private Object checkBalance(Req r) {
        User u = r.user;
        String pwd = r.need("password", "payment password");
        if (!u.hasPayPassword()) throw fail("password", "Please set a payment password first.");
        if (!Store.matches(pwd, u.payPwdHash)) throw fail("password", "The payment password is incorrect.");
        BigDecimal fee = store.config.authFee;
        if (u.balance.compareTo(fee) < 0) throw fail("password", "Insufficient balance: the verification fee is " + m(fee) + ".");
        for (Store.Session s : store.sessions.values()) if (s.userId == u.id) s.payChecked = true;
        return obj("message", "ok", "balance", m(u.balance), "fee", m(fee));
    }

    /**
     * Checks run in order: order exists, belongs to the user and is not expired, nonce, ID number
     * against the order, pay check, balance, and ID uniqueness again, since another account may
     * have verified the same ID meanwhile; only then is the fee written as a negative ledger row.
     */
    private Object verifyIdentity(Req r) {
        User u = r.user;
        String order = r.need("orderNo", "order number"), nonce = r.need("nonceStr", "nonce");
        String id = r.need("id_card_no", "ID card number").toUpperCase(Locale.ROOT);
        Store.Session s = store.sessions.get(order);
        // expiresAt < now means an order is still accepted at exactly its expiry time.
        if (s == null || s.userId != u.id || s.expiresAt < store.now()) throw fail("orderNo", "The verification order does not exist or has expired.");
        if (!s.nonce.equals(nonce)) throw fail("nonceStr", "The verification nonce does not match.");
        if (!s.idCard.equals(id)) throw fail("id_card_no", "The ID card number does not match the verification order.");
        if (!s.payChecked) throw fail(null, "Please confirm the fee with your payment password first.");
        BigDecimal fee = store.config.authFee;
        if (u.balance.compareTo(fee) < 0) throw fail(null, "Insufficient balance: the verification fee is " + m(fee) + ".");
        for (User x : store.users)
            if (x.attestation == 2 && id.equals(x.idCard)) throw fail("id_card_no", "This ID card is already verified on another account.");
        store.record(u, "BOLO", fee.negate(), null, Store.SRC_AUTH_FEE, "Real-name fee", "Real-name verification fee", null, s.orderNo);
        u.attestation = 2; u.realName = s.name; u.idCard = s.idCard;
        // Removing the session makes the order single-use.
        store.sessions.remove(order);
        return obj("name", u.realName, "id_card_no", maskId(u.idCard), "avatar", avatarOf(r, u));
    }

    private Object verificationInfo(Req r) {
        User u = r.user;
        // Gives 404 until attestation is 2.
        if (u.attestation != 2) throw new ApiError(404, null, "No completed real-name verification.");
        return obj("name", u.realName, "id_card_no", maskId(u.idCard), "avatar", avatarOf(r, u));
    }

    // ------------------------------------------------------------------ mining, speed, settlement

    private List<Map<String, Object>> rateLists(long now) {
        List<Map<String, Object>> out = new ArrayList<>();
        int cur = store.stageIndex(now);
        // One row per configured stage; the current stage gets type 1 and all others 0.
        for (int i = 0; i < store.config.baseStages.length; i++) out.add(obj("speed", m(store.config.baseStages[i]), "type", i == cur ? 1 : 0));
        return out;
    }

    private String rateTxt(long now) {
        // Stages are shown 1-based, so index 0 reads "Stage 1 of n".
        return "Stage " + (store.stageIndex(now) + 1) + " of " + store.config.baseStages.length + ": base speed " + m(store.baseSpeed(now)) + " BOLO/h";
    }

    private String retireTxt(long now) {
        int i = store.stageIndex(now);
        // In the last stage i + 1 equals the stage count, so there is no next speed to name.
        return i + 1 < store.config.baseStages.length ? "Next reduction to " + m(store.config.baseStages[i + 1]) + " BOLO/h" : "Final stage reached";
    }

    private Object property(Req r) {
        User u = r.user;
        Store.Config c = store.config;
        long now = store.now();
        BigDecimal total = store.totalSpeed(u, now);
        List<Map<String, Object>> trend = new ArrayList<>();
        BigDecimal prev = null;
        for (int i = 0; i < store.prices.size(); i++) {
            BigDecimal p = store.prices.get(i);
            // Percent change from the previous price to 2 decimals, HALF_UP: 2.00 then 2.10 gives
            // 0.10 * 100 / 2.00 = 5.00, shown "+5.00%" with type 1; the first price, or one after
            // a zero, gives 0.00; no change counts as a rise, type 1 and "+0.00%".
            BigDecimal ratio = prev == null || prev.signum() == 0 ? BigDecimal.ZERO.setScale(2)
                    : p.subtract(prev).multiply(BigDecimal.valueOf(100)).divide(prev, 2, RoundingMode.HALF_UP);
            // The last price is dated today and each earlier one a day before, so with 7 prices
            // the first is dated six days ago.
            trend.add(obj("basic_num", m(p), "date", Store.day(now).minusDays(store.prices.size() - 1 - i).toString(),
                    "eqv_txt", "1 BOLO = " + m(p) + " USDT", "ratio", ratio.toPlainString(),
                    "ratio_txt", (ratio.signum() >= 0 ? "+" : "") + ratio.toPlainString() + "%", "type", ratio.signum() >= 0 ? 1 : 2));
            prev = p;
        }
        // Online friends are capped at teamFriendCap for this task only.
        int online = Math.min(store.onlineInvitees(u, Store.day(now)), c.teamFriendCap);
        boolean videoDone = u.watchNum >= c.videoDailyCap;
        String icon = abs(r, Store.DEFAULT_IMAGE);
        List<Object> tasks = new ArrayList<>(List.of(obj("icon", icon, "name", "Watch videos", "rate_text", "+" + m(c.perVideoSpeed) + " BOLO/h each",
                "description", "Up to " + c.videoDailyCap + " videos a day", "button", videoDone ? "Completed" : "Watch",
                "num", u.watchNum, "total_num", c.videoDailyCap, "status", videoDone ? 1 : 0)));
        // With no friend cap, friends add no speed, so there is no invite task.
        if (c.teamFriendCap > 0) tasks.add(obj("icon", icon, "name", "Invite friends", "rate_text", "+" + m(c.perOnlineFriendSpeed) + " BOLO/h per online friend",
                "description", "Friends online today count", "button", "Invite",
                "num", online, "total_num", c.teamFriendCap, "status", online >= c.teamFriendCap ? 1 : 0));
        // yester_amount shows the pending amount while there is one, else yesterAmount;
        // basics_second_speed is the hourly speed over 3600 truncated to 8 decimals, so 3.6 BOLO/h
        // gives 0.00100000; a fee rate of 0.01 shows as "1%" once trailing zeros are stripped.
        return obj("balance", m(u.balance), "userInfo", userJson(r, u), "double_num", 1, "count_down", store.videoCountDown(u),
                "min_pay", m(c.minPay), "max_pay", m(c.maxPay), "donation_fee_rate", c.donationFeeRate.toPlainString(), "max_pay_fee", m(c.maxPayFee),
                "tips", "Today's output is settled at 00:00 and can be collected the next day.",
                "donation_rule", "Transfer fee " + c.donationFeeRate.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()
                        + "% (at most " + m(c.maxPayFee) + "), amount " + m(c.minPay) + " to " + m(c.maxPay) + ".",
                "total_rate", m(total), "total_speed", m(total),
                "yester_status", store.yesterStatus(u), "yester_amount", m(u.pending.signum() > 0 ? u.pending : u.yesterAmount),
                "valuation_balance", m(u.balance.multiply(store.latestPrice())),
                "tips2", u.pending.signum() > 0 ? "Yesterday's output is ready to collect" : "Received",
                "valuation_record", obj("title", "BOLO price", "text", "Price over the last " + trend.size() + " days", "tip", "Prices in USDT", "list", trend),
                "reduction_form", obj("rate_txt", rateTxt(now), "retire_txt", retireTxt(now), "next_rate_time", store.nextRateSeconds(now), "rate_lists", rateLists(now)),
                "amount", u.today.setScale(4, RoundingMode.DOWN),
                "basics_second_speed", total.divide(BigDecimal.valueOf(3600), 8, RoundingMode.DOWN),
                "tasksInfo", tasks);
    }

    private Object salaryDetail(Req r) {
        User u = r.user;
        Store.Config c = store.config;
        long now = store.now();
        int i = store.stageIndex(now), invitees = store.invitees(u).size(), online = store.onlineInvitees(u, Store.day(now));
        // min keeps the index in range, so in the final stage next_basics_speed equals the current
        // stage's speed.
        BigDecimal next = c.baseStages[Math.min(i + 1, c.baseStages.length - 1)];
        return obj("total_rate", m(store.totalSpeed(u, now)),
                "basic_rate", obj("basics_speed", m(store.baseSpeed(now)), "rate_txt", rateTxt(now), "retire_txt", retireTxt(now),
                        "next_rate_time", (int) store.nextRateSeconds(now), "next_basics_speed", m(next), "rate_lists", rateLists(now)),
                "reward_rate", obj("math_text", m(c.perVideoSpeed) + " BOLO/h x videos watched today",
                        "raward_rate", m(store.videoSpeed(u)), "reward_ratio", m(c.perVideoSpeed),
                        "reward_text", "Each video watched today adds " + m(c.perVideoSpeed) + " BOLO/h until 00:00.",
                        "total_num", c.videoDailyCap, "watch_num", u.watchNum, "video_double_num", 1),
                "team_rate", obj("text", "Any invited friend online today adds team speed.",
                        "team_online_count", String.valueOf(online), "team_count", String.valueOf(invitees), "invite_double_num", 1,
                        "team_salary", m(store.teamSpeed(u, Store.day(now))),
                        "team_salary_text", m(c.perOnlineFriendSpeed) + " BOLO/h x online friends (max " + c.teamFriendCap + ")"));
    }

    private Object mining(Req r) {
        User u = r.user;
        BigDecimal total = store.totalSpeed(u, store.now());
        return obj("total_num", store.config.videoDailyCap, "watch_num", u.watchNum, "reward_ratio", m(store.config.perVideoSpeed),
                "amount", u.today.setScale(4, RoundingMode.DOWN), "total_speed", m(total),
                "basics_second_speed", total.divide(BigDecimal.valueOf(3600), 8, RoundingMode.DOWN),
                "over_status", store.yesterStatus(u), "count_down", store.videoCountDown(u));
    }

    private Object overInfo(Req r) {
        User u = r.user;
        boolean any = u.pending.signum() > 0;
        // The settled date shown is yesterday on the server clock.
        return obj("title", "Daily settlement",
                "text", any ? "Your mining output up to " + Store.day(store.now()).minusDays(1) + " has been settled." : "Nothing to collect yet.",
                "amount", m(u.pending));
    }

    private Object miningOver(Req r) {
        User u = r.user;
        // With nothing pending, the message tells whether today's amount was already collected or
        // nothing has settled yet.
        if (u.pending.signum() <= 0) {
            throw fail(null, Store.day(store.now()).equals(u.receivedDay) ? "Already received today." : "Nothing to collect yet.");
        }
        BigDecimal amount = u.pending;
        // The ledger row is written before pending is cleared, and receivedDay records today for
        // the message above.
        store.record(u, "BOLO", amount, null, Store.SRC_SETTLE, "Daily settlement", "Mining output collected", null, store.orderId());
        u.pending = BigDecimal.ZERO;
        u.receivedDay = Store.day(store.now());
        return msg("Received +" + m(amount) + " BOLO.");
    }

    private Object videoReward(Req r) {
        User u = r.user;
        String key = r.need("key", "key");
        // Keys are single-use across all users and are shared with inviterOnline, so a key used
        // there is rejected here too.
        if (store.usedKeys.contains(key)) throw fail("key", "This reward has already been claimed.");
        if (u.watchNum >= store.config.videoDailyCap) throw fail(null, "Today's video limit has been reached.");
        int wait = store.videoCountDown(u);
        if (wait > 0) throw fail(null, "Too frequent: try again in " + wait + " seconds.");
        // The key is stored only after every check passes, so a key rejected for the cap or the
        // cooldown can be sent again later.
        store.usedKeys.add(key);
        u.watchNum++;                       // already accrued up to now by touch()
        u.lastVideoAt = store.now();
        return msg("+" + m(store.config.perVideoSpeed) + " speed");
    }

    private Object inviterOnline(Req r) {
        String key = r.need("key", "key");
        if (store.usedKeys.contains(key)) throw fail("key", "This key has already been used.");
        // A reused key is rejected before it is stored.
        store.usedKeys.add(key);           // touch() has marked the user online and re-accrued the inviter
        return msg("Online status reported.");
    }

    // ------------------------------------------------------------------ wallet, records, transfer, casting

    private Map<String, Object> recordRow(Rec x) {
        // type is 1 for amounts of zero or more and 2 for negative ones; amount is sent as a
        // signed string.
        return obj("id", x.id, "title", x.title, "description", x.description, "amount", signed(x.amount),
                "created_time", time(x.createdAt), "type", x.amount.signum() >= 0 ? 1 : 2, "source", x.source);
    }

    private Object records(Req r) {
        User u = r.user;
        int type = r.i("type", 0), page = r.page();
        List<Rec> all = store.records(u, "BOLO").stream()
                .filter(x -> type == 1 ? x.amount.signum() > 0 : type != 2 || x.amount.signum() < 0).collect(Collectors.toList());
        // amount_total sums absolute values and truncates to int, so +5.5 and -2.25 give 7.75 and
        // then 7.
        BigDecimal sum = all.stream().map(x -> x.amount.abs()).reduce(BigDecimal.ZERO, BigDecimal::add);
        long now = store.now();
        Map<String, Object> m = obj("amount_total", sum.intValue(), "wdc_coin", m(u.blos), "reward_rate", m(store.teamSpeed(u, Store.day(now))),
                "reward_speed", m(store.videoSpeed(u)), "basics_speed", m(store.baseSpeed(now)), "avatar", avatarOf(r, u));
        paged(m, all.size(), page);
        m.put("record_lists", slice(all, page).stream().map(this::recordRow).collect(Collectors.toList()));
        return m;
    }

    private Object recordDetail(Req r, String currency) {
        User u = r.user;
        // The id comes from the path; a record is only found in the given currency of the caller's
        // own ledger.
        Rec x = store.recordOf(u, currency, r.id());
        if (x == null) throw new ApiError(404, "id", "Record not found.");
        User other = x.counterpartyId == 0 ? null : store.byId(x.counterpartyId);
        // System rows name "System" and the default avatar; fee is null when there is none, and
        // Gson omits null map values by default, so the key is then missing from the reply.
        return obj("source", x.source, "user_name", other == null ? "System" : other.name, "created_time", time(x.createdAt),
                "status_name", x.status, "fee", x.fee == null ? null : m(x.fee), "amount", signed(x.amount),
                "description", x.description, "wisdom_id", u.boloId, "avatar", avatarOf(r, other), "order_id", x.orderId);
    }

    private Object donate(Req r) {
        User u = r.user;
        Store.Config c = store.config;
        String phone = r.need("mobile", "mobile"), pass = r.need("pay_pass", "payment password"), amt = r.need("amount", "amount");
        User to = store.byPhone(phone);
        if (to == null) throw fail("mobile", "The recipient does not exist.");
        if (to.id == u.id) throw fail("mobile", "You cannot transfer to yourself.");
        // A positive amount with up to 4 decimals; "1e2", "-1" or "0.12345" are rejected before
        // any BigDecimal is built from them.
        if (!amt.matches("\\d+(\\.\\d{1,4})?") || new BigDecimal(amt).signum() <= 0) throw fail("amount", "The amount is invalid.");
        BigDecimal amount = new BigDecimal(amt);
        if (amount.compareTo(c.minPay) < 0 || amount.compareTo(c.maxPay) > 0)
            throw fail("amount", "The amount must be between " + m(c.minPay) + " and " + m(c.maxPay) + ".");
        if (c.transferNeedsRealName && u.attestation != 2) throw fail(null, "Please complete real-name verification first.");
        if (!u.hasPayPassword()) throw fail("pay_pass", "Please set a payment password first.");
        if (!Store.matches(pass, u.payPwdHash)) throw fail("pay_pass", "The payment password is incorrect.");
        // The fee is the amount times the rate truncated to 4 decimals and capped at maxPayFee:
        // 100 at 0.05 with a cap of 3 gives 3, so the sender needs 103 and the recipient gets 100.
        BigDecimal fee = amount.multiply(c.donationFeeRate).setScale(4, RoundingMode.DOWN).min(c.maxPayFee);
        BigDecimal total = amount.add(fee);
        if (u.balance.compareTo(total) < 0) throw fail("amount", "Insufficient balance: " + m(total) + " needed including the fee.");
        // The recipient is accrued before being credited; both ledger rows share one order id and
        // name each other as counterparty.
        store.accrue(to);
        String order = store.orderId();
        store.record(u, "BOLO", total.negate(), fee, Store.SRC_TRANSFER_OUT, "Transfer out", "Transfer " + m(amount) + " to " + to.name, to, order);
        store.record(to, "BOLO", amount, null, Store.SRC_TRANSFER_IN, "Transfer in", "Transfer from " + u.name, u, order);
        return msg("Transfer successful.");
    }

    private Object castInfo(Req r) {
        User u = r.user;
        Store.Config c = store.config;
        int type = r.i("type", 0), page = r.page();
        List<Rec> all = store.records(u, "BLOS").stream()
                .filter(x -> type == 1 ? x.source == Store.SRC_CAST : type != 2 || x.amount.signum() < 0).collect(Collectors.toList());
        BigDecimal fee = store.castFee();
        return obj("cast_num", String.valueOf(store.castNum), "total_num", String.valueOf(c.castTotalSupply), "cast_rate", castRate(),
                "blos_coin", m(u.blos), "fee", m(fee), "max_num", String.valueOf(store.maxCast(u)),
                "tips", "Casting 1 BLOS costs " + m(fee) + " BOLO; at most " + c.castDailyCapPerUser + " per day.",
                "marketplace_url", c.marketplaceUrl,
                "rule", "The fee per BLOS grows by " + m(c.castFeeStep) + " BOLO for every " + c.castFeeUsersPerStep + " users. Total supply "
                        + c.castTotalSupply + " BLOS.",
                "record_data", slice(all, page).stream().map(this::recordRow).collect(Collectors.toList()));
    }

    private String castRate() {
        // castNum * 100 / supply to 4 decimals, rounded down, then shown with 2: 250 of 10000
        // gives 2.5000 and "2.50%"; max(1, ...) avoids dividing by zero when supply is 0.
        return pct(BigDecimal.valueOf(store.castNum).multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(Math.max(1, store.config.castTotalSupply)), 4, RoundingMode.DOWN));
    }

    private Object cast(Req r) {
        User u = r.user;
        Store.Config c = store.config;
        String amt = r.need("amount", "amount");
        // A whole number from 1 to 999,999,999, so Long.parseLong cannot fail and n times the fee
        // stays small.
        if (!amt.matches("[1-9]\\d{0,8}")) throw fail("amount", "The amount must be a whole number of at least 1.");
        long n = Long.parseLong(amt);
        // The per-unit fee is read once, so all n units cost the same: a fee of 2 and n of 3 cost
        // 6 BOLO.
        BigDecimal fee = store.castFee(), cost = fee.multiply(BigDecimal.valueOf(n));
        // Checked against the remaining total supply first, then against the user's remaining
        // daily cap, then the balance.
        if (n > c.castTotalSupply - store.castNum) throw fail("amount", "Only " + (c.castTotalSupply - store.castNum) + " BLOS are left to cast.");
        if (n > c.castDailyCapPerUser - store.castToday(u))
            throw fail("amount", "You can cast at most " + (c.castDailyCapPerUser - store.castToday(u)) + " more BLOS today.");
        if (u.balance.compareTo(cost) < 0) throw fail("amount", "Insufficient balance: casting " + n + " BLOS costs " + m(cost) + " BOLO.");
        // Both rows share one order id: a BOLO debit of the cost and a BLOS credit of n that
        // records the cost as its fee; castNum grows only after both are written.
        String order = store.orderId();
        store.record(u, "BOLO", cost.negate(), null, Store.SRC_CAST_FEE, "Cast fee", "Cast " + n + " BLOS", null, order);
        store.record(u, "BLOS", BigDecimal.valueOf(n), cost, Store.SRC_CAST, "Cast", "Cast " + n + " BLOS for " + m(cost) + " BOLO", null, order);
        store.castNum += n;
        return msg("Cast " + n + " BLOS successfully.");
    }

    private Object whiteBook(Req r) {
        Store.Config c = store.config;
        long now = store.now();
        // The supply is clamped to int range for default_all_num, while total_num sends it in full
        // as a string; open_rate_time counts seconds to marketOpenAt and stays at 0 once it has
        // passed.
        return obj("cast_num", String.valueOf(store.castNum), "cast_rate", castRate(), "default_all_num", (int) Math.min(Integer.MAX_VALUE, c.castTotalSupply),
                "next_rate_time", (int) store.nextRateSeconds(now), "open_rate_time", (int) Math.max(0, (c.marketOpenAt - now) / 1000),
                "rate_txt", rateTxt(now), "retire_txt", retireTxt(now), "total_num", String.valueOf(c.castTotalSupply), "rate_lists", rateLists(now));
    }

    // ------------------------------------------------------------------ content

    private List<Store.Notice> sortedNotices() {
        List<Store.Notice> all = new ArrayList<>(store.notices);
        // reversed() flips the whole comparator, so notices go newest first and, at equal times,
        // higher id first.
        all.sort(Comparator.comparingLong((Store.Notice n) -> n.createdAt).thenComparingInt(n -> n.id).reversed());
        return all;
    }

    private Object newNotice(Req r) {
        // Any unread notice gives 1; with no notices at all the answer is 0.
        for (Store.Notice n : store.notices) if (!r.user.readNotices.contains(n.id)) return obj("notice", 1);
        return obj("notice", 0);
    }

    private Object notices(Req r) {
        List<Store.Notice> all = sortedNotices();
        int page = r.page();
        Map<String, Object> m = new LinkedHashMap<>();
        // Listing does not mark notices read; only opening one through notice() does.
        m.put("msg_lists", slice(all, page).stream().map(n -> obj("id", n.id, "title", n.title, "date", time(n.createdAt),
                "img_url", abs(r, n.imgUrl), "is_read", r.user.readNotices.contains(n.id) ? 1 : 0)).collect(Collectors.toList()));
        return paged(m, all.size(), page);
    }

    private Object notice(Req r) {
        int id = r.id();
        for (Store.Notice n : store.notices) {
            if (n.id != id) continue;
            // Opening a notice marks it read for this user only.
            r.user.readNotices.add(id);
            return obj("id", n.id, "title", n.title, "date", time(n.createdAt), "content", n.content, "img_url", abs(r, n.imgUrl));
        }
        throw new ApiError(404, "id", "Notice not found.");
    }

    private Object actPop(Req r) {
        Store.ActPop p = store.actPop;
        // status 0 when no pop-up is set, or when it needs login and the request came without a
        // valid token, which OPTIONAL auth allows.
        if (p == null || (p.needLogin == 1 && r.user == null)) return obj("status", 0);
        return obj("action", p.action, "content", p.content, "img_url", abs(r, p.imgUrl), "need_login", p.needLogin,
                "notice_create_at", time(p.createdAt), "notice_id", p.noticeId, "notice_position", p.noticePosition,
                "notice_title", p.noticeTitle, "status", 1);
    }

    private Object term(Req r) {
        String type = r.need("type", "type");
        // The first term whose type matches exactly is returned.
        for (Store.Term t : store.terms)
            if (t.type.equals(type)) return obj("type", t.type, "title", t.title, "content", t.content, "url", t.url);
        throw new ApiError(404, "type", "Term not found.");
    }

    /** Questions in groups, in the order their groups first appear: [{title, children:[{id, title, content}]}]. */
    private Object questions(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Store.Question q : store.questions)
            groups.computeIfAbsent(q.group, g -> new ArrayList<>()).add(obj("id", q.id, "title", q.title, "content", q.content));
        return groups.entrySet().stream().map(e -> obj("title", e.getKey(), "children", e.getValue())).collect(Collectors.toList());
    }

    private Object appVersions(Req r) {
        // type defaults to "android" and is compared ignoring case; only versions above the
        // client's version_code are listed, newest first, so a client at 5 with versions 4, 6 and
        // 7 gets 7 then 6.
        String type = r.s("type").trim().isEmpty() ? "android" : r.s("type").trim();
        int current = r.i("version_code", 0);
        return store.appVersions.stream().filter(v -> v.type.equalsIgnoreCase(type) && v.versionCode > current)
                .sorted(Comparator.comparingInt((Store.AppVersion v) -> v.versionCode).reversed())
                .map(v -> obj("id", v.id, "version_code", v.versionCode, "version", v.version, "description", v.description,
                        "link", v.link, "is_forced", v.forced, "type", v.type, "created_at", time(v.createdAt)))
                .collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ uploads

    private Object createStorage(Req r) {
        if (r.json == null) throw fail(null, "A JSON body is expected.");
        JsonObject j = r.json;
        String filename = str(j, "filename"), mime = str(j, "mime_type"), hash = str(j, "hash");
        // size 0, absent or null, means undeclared, and upload then skips the size match.
        long size = j.has("size") && !j.get("size").isJsonNull() ? j.get("size").getAsLong() : 0;
        String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        // Without a mime_type the type is guessed from the filename; no filename guesses from "x",
        // which yields null and is rejected below.
        if (mime.isEmpty()) mime = java.net.URLConnection.guessContentTypeFromName(filename.isEmpty() ? "x" : filename);
        if (mime == null || !mime.startsWith("image/")) throw fail("mime_type", "Only image files can be uploaded.");
        // The extension comes from the filename when it is 1 to 5 lowercase letters or digits,
        // else from the mime subtype with other characters removed: "image/jpeg" gives "jpeg" and
        // "image/svg+xml" gives "svgxml".
        if (ext.isEmpty() || !ext.matches("[a-z0-9]{1,5}")) ext = mime.substring(6).replaceAll("[^a-z0-9]", "");
        // >> 20 shows the limit in whole megabytes, rounded down.
        if (size > store.config.maxUploadBytes) throw fail("size", "The file is too large (max " + (store.config.maxUploadBytes >> 20) + " MB).");
        String channel = j.has("storage") && j.get("storage").isJsonObject() ? str(j.getAsJsonObject("storage"), "channel") : "";
        Store.Pending p = new Store.Pending();
        p.userId = r.user.id; p.mime = mime; p.size = size; p.hash = hash;
        // The node is the channel when it is only lowercase letters, else "public", then ':', the
        // server date as yyyy/MM, a random UUID and the extension.
        p.node = (channel.matches("[a-z]+") ? channel : "public") + ":"
                + Store.day(store.now()).toString().substring(0, 7).replace('-', '/') + "/" + UUID.randomUUID() + "." + ext;
        // The upload token is valid for 10 minutes on the server clock, so advanceClock can expire
        // it.
        p.expiresAt = store.now() + 10 * 60_000L;
        String token = store.token(16);
        store.uploads.put(token, p);
        // The client is told to PUT the raw bytes to the token URL with the given Content-Type;
        // POST to the same URL is also routed.
        return obj("uri", r.base + "api/v2/storage/upload/" + token, "method", "PUT", "headers", obj("Content-Type", mime), "node", p.node);
    }

    private static String str(JsonObject j, String k) {
        // Missing or JSON-null keys give ""; values are trimmed; an object or array value throws
        // and ends as a 500.
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString().trim() : "";
    }

    private Object upload(Req r) throws Exception {
        // The token comes from the path; an unknown token and an expired one both give 404.
        Store.Pending p = store.uploads.get(r.pathId);
        if (p == null || p.expiresAt < store.now()) throw new ApiError(404, null, "Upload target not found or expired.");
        if (r.body.length == 0) throw fail(null, "The upload is empty.");
        if (r.body.length > store.config.maxUploadBytes) throw fail("size", "The file is too large.");
        // A declared size must match the body exactly; with none declared only the overall limit
        // applies.
        if (p.size > 0 && r.body.length != p.size) throw fail("size", "The uploaded size does not match the declared size.");
        // The hash is only checked when it looks like an MD5 hex string of 32 characters; any
        // other value is ignored.
        if (p.hash.matches("[0-9a-fA-F]{32}")) {
            StringBuilder md5 = new StringBuilder();
            // %02x formats each byte as two hex digits, negative bytes included, so -1 gives "ff".
            for (byte b : MessageDigest.getInstance("MD5").digest(r.body)) md5.append(String.format("%02x", b));
            if (!md5.toString().equalsIgnoreCase(p.hash)) throw fail("hash", "The uploaded file does not match the declared hash.");
        }
        // Removing the token makes each upload target single-use; the stored file records its
        // owner, which patchUser checks before accepting it as an avatar.
        store.uploads.remove(r.pathId);
        store.files.put(p.node, new Store.StoredFile(r.body, p.mime, p.userId));
        return obj("node", p.node, "uri", r.base + "files/" + p.node);
    }
}
