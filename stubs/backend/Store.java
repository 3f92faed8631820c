// Backend stand-in (test code, not part of the app): the data the stand-in server keeps, in memory.
// It starts from data.json beside this file (screens' content, countries, seeded users) and then
// holds what the app sends: users who sign up, the codes sent to them, onboarding answers.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    public static final class User {
        public String userId, name = "", email = "", password = "", mobile = "", googleId = "",
                facebookId = "", appleId = "", phraseToken, authToken, practiceMode = "advanced",
                theme = "", language = "en", trialUserFlag = "N", pushToken = "";
        public byte[] photo;
        /** When the user's last request came in (ms), 0 if never: the group members' "Last seen". */
        public volatile long lastSeen;
        /** The day the user joined (signed up, or the seed's JoinedOn): the lite profile's "Member since". */
        public java.time.LocalDate joined = java.time.LocalDate.now();
        public final Map<String, String> settings = new ConcurrentHashMap<>();
    }

    private static final class Otp { String code; int attemptsLeft = 5; long expires; }

    private static final SecureRandom RND = new SecureRandom();
    private static final long OTP_TTL_MS = 10 * 60_000L, VERIFIED_TTL_MS = 30 * 60_000L;

    /** The seed file as read: sections are handed to the app as they stand. */
    public JsonObject data = new JsonObject();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** OnboardToken to {DeviceId, Language, Answers, PracticeMode, UserId}. */
    public final Map<String, Map<String, Object>> onboarding = new ConcurrentHashMap<>();
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    private final Map<String, Long> verified = new ConcurrentHashMap<>();
    private int nextId = 1000;

    synchronized void load() {
        users.clear();
        onboarding.clear();
        otps.clear();
        verified.clear();
        data = readSeed();
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = create(str(o, "Name"), str(o, "Email"), str(o, "MobileNumber"));
                // A seeded member of circles and friend lists keeps the id the seed gives it.
                if (!str(o, "UserId").isEmpty()) { users.remove(u.userId); nextId--; u.userId = str(o, "UserId"); users.put(u.userId, u); }
                u.password = str(o, "Password");
                u.googleId = str(o, "GoogleId");
                u.facebookId = str(o, "SNId");
                if (!str(o, "PracticeMode").isEmpty()) u.practiceMode = str(o, "PracticeMode");
                // A seeded member was last seen that many hours before the stand-in started (the group members' "Last seen").
                if (o.has("LastSeenHoursAgo")) u.lastSeen = System.currentTimeMillis() - o.get("LastSeenHoursAgo").getAsLong() * 3_600_000;
                if (o.has("JoinedOn")) u.joined = java.time.LocalDate.parse(str(o, "JoinedOn"));
            }
        }
        // The people of the social seed (circle members, friends) are users too, each under its own id.
        if (data.has("people")) {
            for (JsonElement e : data.getAsJsonArray("people")) {
                if (users.containsKey(str(e.getAsJsonObject(), "Id"))) continue;
                User u = new User();
                u.userId = str(e.getAsJsonObject(), "Id");
                u.name = str(e.getAsJsonObject(), "Name");
                u.phraseToken = token();
                u.authToken = token();
                users.put(u.userId, u);
            }
        }
    }

    private static JsonObject readSeed() {
        try {
            Path p = Path.of(System.getProperty("backend.data", "stubs/backend/data.json"));
            if (Files.exists(p)) {
                JsonObject seed = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                // Each part keeps its own sections in data-<part>.json beside data.json.
                try (var parts = Files.newDirectoryStream(p.toAbsolutePath().getParent(), "data-*.json")) {
                    for (Path q : parts) JsonParser.parseString(Files.readString(q)).getAsJsonObject().entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
                }
                return seed;
            }
            try (InputStream in = Store.class.getResourceAsStream("data.json")) {
                if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read data.json", e);
        }
        System.err.println("[backend] data.json not found; starting with no seed data");
        return new JsonObject();
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    public JsonElement section(String name) { return data.get(name); }

    // ---- users ----------------------------------------------------------------------------------

    public static String normEmail(String e) { return e == null ? "" : e.trim().toLowerCase(Locale.ROOT); }

    /** Digits only, so "+91 98765 43210" and "+919876543210" are one number. */
    public static String normMobile(String m) { return m == null ? "" : m.replaceAll("[^0-9]", ""); }

    public synchronized User create(String name, String email, String mobile) {
        User u = new User();
        do u.userId = String.valueOf(nextId++); while (users.containsKey(u.userId));
        u.name = name == null ? "" : name.trim();
        u.email = normEmail(email);
        u.mobile = normMobile(mobile);
        u.phraseToken = token();
        u.authToken = token();
        users.put(u.userId, u);
        return u;
    }

    public User byId(String id) { return id == null ? null : users.get(id.trim()); }

    public User byEmail(String email) {
        String e = normEmail(email);
        return e.isEmpty() ? null : users.values().stream().filter(u -> u.email.equals(e)).findFirst().orElse(null);
    }

    public User byMobile(String mobile) {
        String m = normMobile(mobile);
        if (m.isEmpty()) return null;
        // A number may come with or without its country code.
        return users.values().stream().filter(u -> !u.mobile.isEmpty()
                && (u.mobile.endsWith(m) || m.endsWith(u.mobile))).findFirst().orElse(null);
    }

    public User byGoogle(String id) {
        return id == null || id.isBlank() ? null : users.values().stream().filter(u -> u.googleId.equals(id)).findFirst().orElse(null);
    }

    public User byFacebook(String id) {
        return id == null || id.isBlank() ? null : users.values().stream().filter(u -> u.facebookId.equals(id)).findFirst().orElse(null);
    }

    /** The user's session details as the app reads them after sign-up or login. */
    public Map<String, Object> details(User u) {
        return BackendStub.obj("UserId", u.userId, "Name", u.name, "Email", u.email,
                "MobileNumber", u.mobile, "PhraseToken", u.phraseToken, "AuthToken", u.authToken,
                "TrialUserFlag", u.trialUserFlag, "Reminders", new ArrayList<>(),
                "WebSubscriptionFlag", "N", "CacheVersion", "1", "PracticeMode", u.practiceMode);
    }

    // ---- one-time codes -------------------------------------------------------------------------

    /** Makes a new six-digit code for an e-mail address or mobile number ("sends" it). */
    public String sendOtp(String destination) {
        Otp o = new Otp();
        o.code = String.format("%06d", RND.nextInt(1_000_000));
        o.expires = System.currentTimeMillis() + OTP_TTL_MS;
        otps.put(key(destination), o);
        System.err.println("[backend] code for " + destination + ": " + o.code);
        return o.code;
    }

    public String lastOtp(String destination) {
        Otp o = otps.get(key(destination));
        return o == null ? null : o.code;
    }

    /** "ok", "invalid", "expired" or "none"; a right code marks the destination verified. */
    public String checkOtp(String destination, String code) {
        String k = key(destination);
        Otp o = otps.get(k);
        if (o == null) return "none";
        if (System.currentTimeMillis() > o.expires || o.attemptsLeft <= 0) return "expired";
        if (!o.code.equals(code == null ? "" : code.trim())) { o.attemptsLeft--; return "invalid"; }
        otps.remove(k);
        verified.put(k, System.currentTimeMillis());
        return "ok";
    }

    public int attemptsLeft(String destination) {
        Otp o = otps.get(key(destination));
        return o == null ? 0 : o.attemptsLeft;
    }

    /** Whether a code sent to the destination was entered right within the last half hour. */
    public boolean isVerified(String destination) {
        Long t = verified.get(key(destination));
        return t != null && System.currentTimeMillis() - t < VERIFIED_TTL_MS;
    }

    private static String key(String destination) {
        return destination != null && destination.contains("@") ? normEmail(destination) : normMobile(destination);
    }

    // ---- onboarding answers ---------------------------------------------------------------------

    public String saveOnboarding(String deviceId, String language, Object answers, String practiceMode) {
        String token = "onb_" + token().substring(0, 16);
        Map<String, Object> m = new HashMap<>();
        m.put("DeviceId", deviceId);
        m.put("Language", language);
        m.put("Answers", answers);
        m.put("PracticeMode", practiceMode);
        m.put("UserId", "");
        onboarding.put(token, m);
        return token;
    }

    /** Links stored answers to a user; the practice mode chosen in them becomes the user's. */
    public Map<String, Object> attachOnboarding(User u, String token) {
        Map<String, Object> m = token == null ? null : onboarding.get(token.trim());
        if (m == null || u == null) return null;
        m.put("UserId", u.userId);
        String mode = String.valueOf(m.get("PracticeMode"));
        if (!mode.isBlank() && !mode.equals("null")) u.practiceMode = mode;
        return m;
    }

    public static String token() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
