/*
 * Replacement for the app's backend (not available): the in-memory state and its rules.
 * Accounts, SMS codes, tokens, balances and ledger, mining/settlement, casting, content
 * (notices, questions, terms, app versions, act-pop, price trend).
 * BackendServer holds the lock (this object) around every request; tests that change the public
 * lists directly may do so without it (they are copy-on-write lists).
 */
package com.jalnodex.server;

import java.math.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Store {

    /** Tunable rules. Speeds are BOLO per hour. */
    public static final class Config {
        public BigDecimal[] baseStages = {bd("1.0"), bd("0.8"), bd("0.6"), bd("0.4"), bd("0.2")};
        public long stageSeconds = 30L * 86400;
        public long launchAt;                 // ms; stage 0 starts here (set to today's midnight)
        public long marketOpenAt;             // ms; white-book "open" countdown target
        public BigDecimal perVideoSpeed = bd("0.1");
        public int videoDailyCap = 10;
        public int videoIntervalSeconds = 60;
        public BigDecimal perOnlineFriendSpeed = bd("0.05");
        public int teamFriendCap = 20;
        public BigDecimal authFee = bd("2");
        public BigDecimal donationFeeRate = bd("0.05"), minPay = bd("1"), maxPay = bd("10000"), maxPayFee = bd("50");
        public boolean transferNeedsRealName = false;
        public BigDecimal castBaseFee = bd("0.5"), castFeeStep = bd("0.1");
        public int castFeeUsersPerStep = 1000;
        public long castTotalSupply = 1_000_000, castDailyCapPerUser = 1000;
        public int codeLength = 6, codeTtlSeconds = 600, codeResendSeconds = 60, codeMaxAttempts = 5;
        public boolean requireInviteCode = false;
        public int tokenTtl = 2592000, refreshTtl = 5184000;
        public long maxUploadBytes = 5L << 20;
        public String marketplaceUrl = "https://market.example/blos";
    }

    public static final class User {
        public int id;
        public String phone, name, avatarNode, boloId, inviteCode, realName, idCard;
        String pwdHash, payPwdHash;
        public int inviterId, attestation;          // attestation: 0 none, 2 certified
        public long createdAt;
        public boolean deleted;
        public BigDecimal balance = BigDecimal.ZERO, blos = BigDecimal.ZERO;
        // mining
        public BigDecimal today = BigDecimal.ZERO, pending = BigDecimal.ZERO, yesterAmount = BigDecimal.ZERO;
        public long lastAccrual, lastVideoAt, lastSeen;
        public int watchNum;
        public LocalDate onlineDay, receivedDay;
        public final Set<Integer> readNotices = new HashSet<>();
        public boolean hasPayPassword() { return payPwdHash != null; }
    }

    /** A ledger row; currency "BOLO" (wallet) or "BLOS" (cast coin). */
    public static final class Rec {
        public int id, userId, counterpartyId, source;
        public String currency, title, description, orderId, status = "Completed";
        public BigDecimal amount, fee;
        public long createdAt;
    }

    public static final int SRC_SETTLE = 1, SRC_TRANSFER_OUT = 2, SRC_TRANSFER_IN = 3, SRC_CAST_FEE = 4,
            SRC_AUTH_FEE = 5, SRC_CAST = 6, SRC_CREDIT = 7;

    public static final class Notice {
        public int id;
        public String title, content, imgUrl;     // imgUrl: absolute URL or a stored file node
        public long createdAt;
    }

    public static final class Question {
        public int id;
        public String group, title, content;
    }

    public static final class Term {
        public String type, title, content, url;
    }

    public static final class AppVersion {
        public int id, versionCode;
        public String version, description, link, type = "android";
        public boolean forced;
        public long createdAt;
    }

    public static final class ActPop {
        public String action, content, imgUrl, noticeId, noticePosition, noticeTitle;
        public int needLogin;
        public long createdAt;
    }

    static final class Code { String code; long sentAt, expiresAt; int attempts; }
    static final class Session { int userId; String orderNo, faceId, nonce, name, idCard; boolean payChecked; long expiresAt; }
    static final class Pending { int userId; String node, mime, hash; long size, expiresAt; }
    static final class StoredFile { final byte[] bytes; final String mime; final int owner;
        StoredFile(byte[] b, String m, int o) { bytes = b; mime = m; owner = o; } }

    public final Config config = new Config();
    public final List<Notice> notices = new CopyOnWriteArrayList<>();
    public final List<Question> questions = new CopyOnWriteArrayList<>();
    public final List<Term> terms = new CopyOnWriteArrayList<>();
    public final List<AppVersion> appVersions = new CopyOnWriteArrayList<>();
    /** Price trend, oldest first; the last point is "today". */
    public final List<BigDecimal> prices = new CopyOnWriteArrayList<>();
    public volatile ActPop actPop;

    final List<User> users = new ArrayList<>();
    final List<Rec> ledger = new ArrayList<>();
    final Map<String, Object[]> tokens = new HashMap<>();          // token -> {userId, expiresAt}
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();          // orderNo -> session
    final Map<String, Pending> uploads = new HashMap<>();           // upload token -> pending
    final Map<String, StoredFile> files = new HashMap<>();          // node -> bytes
    final Set<String> usedKeys = new HashSet<>();
    long castNum;
    long clockOffset;
    int seq;
    final SecureRandom random = new SecureRandom();
    final String signSecret = token(16);

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String DEFAULT_IMAGE = "public:seed/default.png";

    Store() {
        long now = now();
        config.launchAt = midnight(now);
        config.marketOpenAt = config.launchAt + 60L * 86400_000;
        files.put(DEFAULT_IMAGE, new StoredFile(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="), "image/png", 0));
        String[][] ns = {
                {"Welcome to Jalnodex", "<p>Thanks for joining. Mine BOLO every day and collect it the next morning.</p>"},
                {"Casting is open", "<p>BLOS can now be cast from BOLO. The fee grows with the number of users.</p>"},
                {"Invite friends, earn faster", "<p>Every invited friend who is online today adds team speed.</p>"}};
        for (int i = 0; i < ns.length; i++) {
            Notice n = addNotice(ns[i][0], ns[i][1], DEFAULT_IMAGE);
            n.createdAt = now - (ns.length - i) * 86400_000L;
        }
        String[][] qs = {
                {"Mining", "How is BOLO mined?", "Your total speed (base + team + video) accrues every second; the day's output is settled at 00:00."},
                {"Mining", "How do I collect yesterday's output?", "Open the BOLO tab after midnight and tap Receive."},
                {"Casting", "What does casting cost?", "Each BLOS costs a BOLO fee shown on the casting screen."}};
        for (String[] q : qs) addQuestion(q[0], q[1], q[2]);
        addTerm("user_agreement", "User Agreement", "<h3>User Agreement</h3><p>By using the app you agree to these terms.</p>");
        addTerm("privacy_agreement", "Privacy Policy", "<h3>Privacy Policy</h3><p>We store your phone number and activity to run the service.</p>");
        addAppVersion(1, "1.0.0", "First release", "https://download.example/app-1.0.0.apk", false);
        for (String p : new String[]{"0.1000", "0.1020", "0.1015", "0.1040", "0.1080", "0.1075", "0.1100"}) prices.add(bd(p));
        ActPop pop = new ActPop();
        pop.action = "mxq://page_invite";
        pop.content = "Invite friends to raise your team speed";
        pop.imgUrl = DEFAULT_IMAGE;
        pop.noticeId = String.valueOf(notices.get(notices.size() - 1).id);
        pop.noticePosition = "home";
        pop.noticeTitle = "Invite friends";
        pop.createdAt = now;
        actPop = pop;
    }

    // ------------------------------------------------------------------ content helpers

    public Notice addNotice(String title, String content, String imgUrl) {
        Notice n = new Notice();
        n.id = ++seq; n.title = title; n.content = content; n.imgUrl = imgUrl; n.createdAt = now();
        notices.add(n);
        return n;
    }

    public Question addQuestion(String group, String title, String content) {
        Question q = new Question();
        q.id = ++seq; q.group = group; q.title = title; q.content = content;
        questions.add(q);
        return q;
    }

    public Term addTerm(String type, String title, String content) {
        terms.removeIf(t -> t.type.equals(type));
        Term t = new Term();
        t.type = type; t.title = title; t.content = content; t.url = "";
        terms.add(t);
        return t;
    }

    public AppVersion addAppVersion(int versionCode, String version, String description, String link, boolean forced) {
        AppVersion v = new AppVersion();
        v.id = ++seq; v.versionCode = versionCode; v.version = version; v.description = description;
        v.link = link; v.forced = forced; v.createdAt = now();
        appVersions.add(v);
        return v;
    }

    // ------------------------------------------------------------------ clock and formats

    long now() { return System.currentTimeMillis() + clockOffset; }
    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }
    static long midnight(long ms) { return day(ms).atStartOfDay(ZONE).toInstant().toEpochMilli(); }
    static long nextMidnight(long ms) { return day(ms).plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli(); }
    static String time(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(DATE_TIME); }
    static BigDecimal bd(String s) { return new BigDecimal(s); }
    /** Money and speeds: 4 fixed decimals. */
    static String m(BigDecimal v) { return v.setScale(4, RoundingMode.DOWN).toPlainString(); }
    static String signed(BigDecimal v) { return (v.signum() >= 0 ? "+" : "") + m(v); }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String hash(String password, String saltHex) {
        try {
            byte[] salt = saltHex.getBytes(StandardCharsets.UTF_8);
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return saltHex + ":" + Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String newHash(String password) { return hash(password, token(8)); }
    static boolean matches(String password, String stored) {
        return stored != null && password != null && stored.equals(hash(password, stored.substring(0, stored.indexOf(':'))));
    }

    // ------------------------------------------------------------------ users, tokens, codes

    User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    /** The live (not deleted) account with this phone, or null. */
    public User byPhone(String phone) {
        for (User u : users) if (!u.deleted && u.phone.equals(phone)) return u;
        return null;
    }

    User byInviteCode(String code) {
        for (User u : users) if (!u.deleted && u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    User liveInviter(User u) {
        User i = u.inviterId == 0 ? null : byId(u.inviterId);
        return i == null || i.deleted ? null : i;
    }

    List<User> invitees(User u) {
        List<User> out = new ArrayList<>();
        for (User x : users) if (!x.deleted && x.inviterId == u.id) out.add(x);
        out.sort((a, b) -> Long.compare(b.createdAt, a.createdAt) != 0 ? Long.compare(b.createdAt, a.createdAt) : b.id - a.id);
        return out;
    }

    User createUser(String phone, String password, User inviter) {
        User u = new User();
        u.id = users.isEmpty() ? 1 : users.get(users.size() - 1).id + 1;
        u.phone = phone;
        u.pwdHash = newHash(password);
        u.name = "User" + phone.substring(phone.length() - 4);
        u.createdAt = u.lastAccrual = now();
        u.inviterId = inviter == null ? 0 : inviter.id;
        String code;
        do { code = randomCode(); } while (byInviteCode(code) != null);
        u.inviteCode = code;
        String bolo;
        do { bolo = (1 + random.nextInt(9)) + digits(7); } while (boloTaken(bolo));
        u.boloId = bolo;
        if (inviter != null) accrue(inviter);   // the inviter's team may change
        users.add(u);
        return u;
    }

    private boolean boloTaken(String b) {
        for (User u : users) if (u.boloId.equals(b)) return true;
        return false;
    }

    private String randomCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    String issueToken(User u) {
        String t = token(24);
        tokens.put(t, new Object[]{u.id, now() + config.tokenTtl * 1000L});
        return t;
    }

    User userForToken(String t) {
        Object[] e = t == null ? null : tokens.get(t);
        if (e == null) return null;
        User u = byId((Integer) e[0]);
        if (u == null || u.deleted || (Long) e[1] < now()) return null;
        return u;
    }

    void revokeTokens(User u) { tokens.values().removeIf(e -> (Integer) e[0] == u.id); }

    /** Sends (logs) a new code; returns null when fine, otherwise the seconds still to wait. */
    Integer sendCode(String phone) {
        long now = now();
        Code old = codes.get(phone);
        if (old != null && now - old.sentAt < config.codeResendSeconds * 1000L)
            return (int) Math.max(1, (old.sentAt + config.codeResendSeconds * 1000L - now + 999) / 1000);
        Code c = new Code();
        c.code = digits(config.codeLength);
        c.sentAt = now;
        c.expiresAt = now + config.codeTtlSeconds * 1000L;
        codes.put(phone, c);
        lastCodes.put(phone, c.code);
        System.out.println("[BackendServer] SMS code for " + phone + ": " + c.code);
        return null;
    }

    /** Checks and consumes a code; returns null when valid, else the error message. */
    String useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.expiresAt < now()) {
            codes.remove(phone);
            return "The verification code has expired or was not requested.";
        }
        if (!c.code.equals(code)) {
            if (++c.attempts >= config.codeMaxAttempts) codes.remove(phone);
            return "The verification code is incorrect.";
        }
        codes.remove(phone);
        return null;
    }

    // ------------------------------------------------------------------ ledger

    Rec record(User u, String currency, BigDecimal amount, BigDecimal fee, int source, String title, String description,
               User counterparty, String orderId) {
        Rec r = new Rec();
        r.id = ++seq; r.userId = u.id; r.currency = currency; r.amount = amount; r.fee = fee; r.source = source;
        r.title = title; r.description = description; r.counterpartyId = counterparty == null ? 0 : counterparty.id;
        r.orderId = orderId; r.createdAt = now();
        ledger.add(r);
        if (currency.equals("BOLO")) u.balance = u.balance.add(amount); else u.blos = u.blos.add(amount);
        return r;
    }

    String orderId() {
        return "T" + LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
    }

    /** Records of a user in one currency, newest first. */
    List<Rec> records(User u, String currency) {
        List<Rec> out = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Rec r = ledger.get(i);
            if (r.userId == u.id && r.currency.equals(currency)) out.add(r);
        }
        return out;
    }

    Rec recordOf(User u, String currency, int id) {
        for (Rec r : ledger) if (r.id == id && r.userId == u.id && r.currency.equals(currency)) return r;
        return null;
    }

    // ------------------------------------------------------------------ mining engine

    int stageIndex(long ms) {
        int i = (int) Math.max(0, (ms - config.launchAt) / (config.stageSeconds * 1000));
        return Math.min(i, config.baseStages.length - 1);
    }

    BigDecimal baseSpeed(long ms) { return config.baseStages[stageIndex(ms)]; }

    /** Seconds until the next base-speed reduction (0 after the last stage). */
    long nextRateSeconds(long ms) {
        int i = (int) Math.max(0, (ms - config.launchAt) / (config.stageSeconds * 1000));
        if (i >= config.baseStages.length - 1) return 0;
        return (config.launchAt + (i + 1) * config.stageSeconds * 1000 - ms) / 1000;
    }

    int onlineInvitees(User u, LocalDate d) {
        int n = 0;
        for (User x : users) if (!x.deleted && x.inviterId == u.id && d.equals(x.onlineDay)) n++;
        return n;
    }

    BigDecimal teamSpeed(User u, LocalDate d) {
        return config.perOnlineFriendSpeed.multiply(BigDecimal.valueOf(Math.min(onlineInvitees(u, d), config.teamFriendCap)));
    }

    BigDecimal videoSpeed(User u) { return config.perVideoSpeed.multiply(BigDecimal.valueOf(u.watchNum)); }

    BigDecimal totalSpeed(User u, long ms) { return baseSpeed(ms).add(teamSpeed(u, day(ms))).add(videoSpeed(u)); }

    /** Brings today's output up to now, settling each passed midnight (lazy accrual). */
    void accrue(User u) {
        long now = now();
        while (u.lastAccrual < now) {
            long mid = nextMidnight(u.lastAccrual), end = Math.min(now, mid);
            BigDecimal perHour = totalSpeed(u, u.lastAccrual);
            u.today = u.today.add(perHour.multiply(BigDecimal.valueOf(end - u.lastAccrual))
                    .divide(BigDecimal.valueOf(3_600_000L), 8, RoundingMode.DOWN));
            u.lastAccrual = end;
            if (end == mid) {          // day rollover
                u.yesterAmount = u.today.setScale(4, RoundingMode.DOWN);
                u.pending = u.pending.add(u.yesterAmount);
                u.today = BigDecimal.ZERO;
                u.watchNum = 0;
            }
        }
    }

    /** Called for every authenticated request: accrue, and mark the user online today. */
    void touch(User u) {
        accrue(u);
        long now = now();
        LocalDate today = day(now);
        if (!today.equals(u.onlineDay)) {
            User inv = liveInviter(u);
            if (inv != null) accrue(inv);   // the inviter's team speed changes from now on
            u.onlineDay = today;
        }
        u.lastSeen = now;
    }

    int videoCountDown(User u) {
        long left = u.lastVideoAt + config.videoIntervalSeconds * 1000L - now();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    int yesterStatus(User u) { return u.pending.signum() > 0 ? 0 : 1; }

    // ------------------------------------------------------------------ casting

    BigDecimal castFee() {
        long live = users.stream().filter(u -> !u.deleted).count();
        return config.castBaseFee.add(config.castFeeStep.multiply(BigDecimal.valueOf(live / config.castFeeUsersPerStep)));
    }

    long castToday(User u) {
        LocalDate today = day(now());
        long n = 0;
        for (Rec r : ledger)
            if (r.userId == u.id && r.source == SRC_CAST && day(r.createdAt).equals(today)) n += r.amount.longValue();
        return n;
    }

    long maxCast(User u) {
        long byBalance = u.balance.divide(castFee(), 0, RoundingMode.DOWN).longValue();
        return Math.max(0, Math.min(byBalance, Math.min(config.castTotalSupply - castNum, config.castDailyCapPerUser - castToday(u))));
    }

    BigDecimal latestPrice() { return prices.isEmpty() ? BigDecimal.ZERO : prices.get(prices.size() - 1); }
}
