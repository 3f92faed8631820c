// Backend stand-in (test code, not part of the app): the endpoints of the system entry points
// (reminders, stickers, routines, redeem codes, tree streak, surprises, events list, course landing).
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SysEndpoints {
    /** Reminders by user id, in the order they were added. */
    static final Map<String, List<Map<String, Object>>> REMINDERS = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> REDEEMED = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> ROUTINES = new ConcurrentHashMap<>();
    /** Live event ids each user registered for. */
    static final Map<String, List<String>> LIVE = new ConcurrentHashMap<>();
    /** Surprises friends left for each user. */
    static final Map<String, List<Map<String, Object>>> SURPRISES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(100);

    static void register() {
        route("stickers/getstickerlist", r -> ok("Items", BackendStub.instance().store.section("stickers")));
        // Routines: the seed's rows (the "create" row first) and the ones each user made.
        route("playlist/getroutinelist", r -> {
            List<Object> rows = new ArrayList<>();
            BackendStub.instance().store.section("routines").getAsJsonArray().forEach(rows::add);
            rows.addAll(ROUTINES.getOrDefault(r.p("UserId"), List.of()));
            return ok("Details", rows);
        });
        route("playlist/getroutinecover", r -> ok("RoutineCoverId", "7", "RoutineCoverImage", "https://media.example/routines/cover7.png"));
        // Creating a routine (RoutineFlag Y); playlists themselves are not served here.
        route("playlist/addplaylist", r -> {
            if (!r.p("RoutineFlag").equals("Y")) return fail("Only routines are created here");
            if (r.p("Name").isEmpty()) return fail("Routine name cannot be empty");
            String id = String.valueOf(NEXT.incrementAndGet());
            ROUTINES.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(obj("Id", id,
                    "Name", r.p("Name"), "Title", r.p("Name"), "Type", "ROUTINE", "Image", r.p("RoutineCoverImage"), "DurationText", "0 min",
                    "Description", "", "DisplayType", "", "OfferingId", "", "EntitlementId", "", "Privacy", "PRIVATE", "TotalDuration", "0"));
            return ok("PlaylistId", id, "DurationTxt", "0 min", "TotalDuration", "0", "Users", List.of());
        });
        // Redeem codes: a known code is redeemed once per user and then listed among the redemptions.
        route("redeem/redeemdetailpage", r -> {
            JsonObject seed = BackendStub.instance().store.section("redeem").getAsJsonObject();
            return obj("meta", "", "response", obj("topSection", seed.get("topSection"),
                    "redemptions", obj("title", seed.get("title").getAsString(), "items", REDEEMED.getOrDefault(r.p("UserId"), List.of()))));
        });
        route("redeem/redeemcoupon", r -> {
            JsonObject codes = BackendStub.instance().store.section("redeem").getAsJsonObject().getAsJsonObject("codes");
            String code = r.p("CouponCode").toUpperCase(java.util.Locale.ROOT);
            List<Map<String, Object>> mine = REDEEMED.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if (!codes.has(code)) return fail("Invalid code");
            Map<String, Object> item = BackendStub.GSON.fromJson(codes.get(code), Map.class);
            if (mine.stream().anyMatch(m -> m.get("id").equals(item.get("id")))) return fail("Code already redeemed");
            item.put("dateFormatted", java.time.LocalDate.now().toString());
            mine.add(item);
            return ok();
        });
        route("tree/streak", r -> ok("Details", BackendStub.instance().store.section("tree_streak")));
        // Surprises left for a user that have unlocked (their unlock time has passed).
        route("surprise/getsecretdetails", r -> {
            JsonElement all = BackendStub.instance().store.section("surprises");
            List<Object> open = new ArrayList<>(SURPRISES.getOrDefault(r.p("UserId"), List.of()));
            String now = java.time.LocalDateTime.now().toString().replace('T', ' ');
            if (all != null && all.getAsJsonObject().has(r.p("UserId")))
                for (JsonElement e : all.getAsJsonObject().getAsJsonArray(r.p("UserId")))
                    if (Store.str(e.getAsJsonObject(), "UnlockDateTime").compareTo(now) <= 0) open.add(e);
            return ok("Secrets", r.p("Page").matches("|0|1") ? open : List.of(), "Count", String.valueOf(open.size()));
        });
        // Leaving a surprise: each friend named in ToUserId gets it, unlocked from now on.
        route("surprise/addsurprise", r -> {
            JsonObject in = JsonParser.parseString(r.p("JsonInput")).getAsJsonObject();
            Store.User from = BackendStub.instance().store.byId(r.p("UserId"));
            for (JsonElement e : arr(in, "Message")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "ToUserId").isEmpty()) return fail("Pick a friend");
                for (String to : s(m, "ToUserId").split(","))
                    SURPRISES.computeIfAbsent(to.trim(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, obj("FromUser", r.p("UserId"),
                            "AttachmentValue", "", "ProfileImage", "", "UnlockDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                            "Message", (from == null ? "A friend" : from.name) + " left you a surprise", "Type", "Received",
                            "MusicDetails", List.of(), "UnlockMessage", s(m, "Message")));
            }
            return ok("Details", List.of(obj("ThumbnailUrl", "")));
        });
        route("bliss-events/list", r -> obj("success", "Y", "events", BackendStub.instance().store.section("bliss_events"),
                "location_known", true, "any_blocked", false));
        // Live events: the seed's list, where an event a user registered for offers its cancel instead.
        route("liveevents/list", r -> {
            JsonObject page = BackendStub.instance().store.section("live_events").deepCopy().getAsJsonObject();
            for (JsonElement e : page.getAsJsonArray("Details")) {
                JsonObject o = e.getAsJsonObject();
                if (LIVE.getOrDefault(r.p("UserId"), List.of()).contains(s(o, "EventId"))) {
                    o.addProperty("ActionType", "Cancel");
                    o.addProperty("ButtonText", "Cancel registration");
                }
            }
            Map<String, Object> body = BackendStub.GSON.fromJson(page, Map.class);
            body.put("success", "Y");
            return obj("meta", "", "response", body);
        });
        route("liveevents/register", r -> {
            if (!live(r.p("EventId"))) return fail("Unknown event");
            List<String> mine = LIVE.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if (!mine.contains(r.p("EventId"))) mine.add(r.p("EventId"));
            return ok();
        });
        route("liveevents/cancel", r -> LIVE.getOrDefault(r.p("UserId"), new ArrayList<>()).remove(r.p("EventId")) ? ok() : fail("Not registered"));
        route("event/getevent", r -> ok("Details", BackendStub.instance().store.section("live_video"), "DisplayDetails", "Y"));
        route("course/getcourselanding", r -> {
            Map<String, Object> body = BackendStub.GSON.fromJson(BackendStub.instance().store.section("course_landing"), Map.class);
            body.put("success", "Y");
            return obj("meta", "", "response", body);
        });
        route("reminders/getReminders", r -> ok("Reminders", reminders(r.p("UserId"))));
        route("reminders/addbulkreminders", r -> {
            JsonObject in = JsonParser.parseString(r.p("JsonInput")).getAsJsonObject();
            String user = in.has("UserId") ? in.get("UserId").getAsString() : "";
            if (user.isEmpty()) return fail("UserId is required");
            List<Map<String, Object>> list = reminders(user);
            synchronized (list) {
                for (JsonElement e : arr(in, "AddReminders")) {
                    JsonObject o = e.getAsJsonObject();
                    list.add(obj("Id", String.valueOf(NEXT.incrementAndGet()), "Title", s(o, "Title"),
                            "ReminderTime", s(o, "Time"), "RepeatStatus", s(o, "RepeatStatus"), "EnableFlag", s(o, "EnableFlag")));
                }
                for (JsonElement e : arr(in, "UpdateRemainders")) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> m = find(list, s(o, "Id"));
                    if (m == null) return fail("Unknown reminder");
                    m.put("Title", s(o, "Title"));
                    m.put("ReminderTime", s(o, "Time"));
                    m.put("RepeatStatus", s(o, "RepeatStatus"));
                }
                for (JsonElement e : arr(in, "EnableReminders")) {
                    JsonObject o = e.getAsJsonObject();
                    for (Map<String, Object> m : list)
                        if (m.get("ReminderTime").equals(s(o, "Time")) && m.get("RepeatStatus").equals(s(o, "RepeatStatus"))) m.put("EnableFlag", s(o, "EnableFlag"));
                }
                for (JsonElement e : arr(in, "DeleteReminders")) {
                    if (!list.remove(find(list, s(e.getAsJsonObject(), "Id")))) return fail("Unknown reminder");
                }
            }
            return ok();
        });
    }

    /** A user's reminders, first taken from the seed section "reminders" (by user id). */
    private static List<Map<String, Object>> reminders(String user) {
        return REMINDERS.computeIfAbsent(user, k -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonElement seed = BackendStub.instance().store.section("reminders");
            if (seed != null && seed.getAsJsonObject().has(k))
                for (JsonElement e : seed.getAsJsonObject().getAsJsonArray(k)) list.add(BackendStub.GSON.fromJson(e, Map.class));
            return list;
        });
    }

    private static Iterable<JsonElement> arr(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : List.of();
    }

    private static boolean live(String id) {
        for (JsonElement e : BackendStub.instance().store.section("live_events").getAsJsonObject().getAsJsonArray("Details"))
            if (s(e.getAsJsonObject(), "EventId").equals(id)) return true;
        return false;
    }

    private static String s(JsonObject o, String k) { return Store.str(o, k); }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (m.get("Id").equals(id)) return m;
        return null;
    }
}
