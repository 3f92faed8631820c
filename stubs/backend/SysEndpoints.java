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
    /** The seed's routines each user deleted. */
    static final Map<String, java.util.Set<String>> DELETED = new ConcurrentHashMap<>();
    /** Each routine's steps as its owner last saved them, by "user|id" (the seed's own: data-sys.json "routine_steps"). */
    static final Map<String, List<Object>> STEPS = new ConcurrentHashMap<>();
    /** Live event ids each user registered for. */
    static final Map<String, List<String>> LIVE = new ConcurrentHashMap<>();
    /** Surprises friends left for each user. */
    static final Map<String, List<Map<String, Object>>> SURPRISES = new ConcurrentHashMap<>();
    /** Workshop sfids each user holds (only a test's own call grants one) and the purchases sent, kept unverified. */
    static final Map<String, List<String>> MY_COURSES = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> COURSE_PURCHASES = new ConcurrentHashMap<>();
    /** Bliss event orders by reference ({UserId, event_id, status}) and evenings each user attended. */
    static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
    static final Map<String, List<String>> ATTENDED = new ConcurrentHashMap<>();
    /** Surprise chat messages, by the two users' ids ("a|b", lower id first), oldest first. */
    static final Map<String, List<Map<String, Object>>> CHATS = new ConcurrentHashMap<>();
    /** Circle live events (Zoom meetings) by event id. */
    static final Map<String, Map<String, Object>> MEETINGS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(100);

    static void register() {
        registerEvents();
        registerCourses();
        registerSurpriseChat();
        registerLive();
        route("stickers/getstickerlist", r -> ok("Items", BackendStub.instance().store.section("stickers")));
        // Routines: the seed's rows (the "create" row first) and the ones each user made.
        route("playlist/getroutinelist", r -> {
            List<Object> rows = new ArrayList<>();
            BackendStub.instance().store.section("routines").getAsJsonArray().forEach(e -> {
                if (!DELETED.getOrDefault(r.p("UserId"), java.util.Set.of()).contains(str(e.getAsJsonObject(), "Id")))
                    rows.add(lengthen(BackendStub.GSON.fromJson(e, Map.class), STEPS.get(r.p("UserId") + "|" + str(e.getAsJsonObject(), "Id"))));
            });
            rows.addAll(ROUTINES.getOrDefault(r.p("UserId"), List.of()));
            return ok("Details", rows);
        });
        // Deleting a routine (RoutineFlag Y, its id as PlaylistId): one the user made, or the seed's for this user.
        route("playlist/deleteplaylist", r -> {
            String id = r.p("PlaylistId");
            if (ROUTINES.getOrDefault(r.p("UserId"), new ArrayList<>()).removeIf(m -> id.equals(m.get("Id")))) return ok();
            for (JsonElement e : BackendStub.instance().store.section("routines").getAsJsonArray())
                if (str(e.getAsJsonObject(), "Id").equals(id) && str(e.getAsJsonObject(), "Type").equals("ROUTINE")
                        && DELETED.computeIfAbsent(r.p("UserId"), k -> ConcurrentHashMap.newKeySet()).add(id)) return ok();
            return fail("Routine not found");
        });
        route("playlist/getroutinecover", r -> ok("RoutineCoverId", "7", "RoutineCoverImage", "https://media.example/routines/cover7.png"));
        // Creating a routine (RoutineFlag Y); playlists themselves are not served here.
        route("playlist/addplaylist", r -> {
            if (!r.p("RoutineFlag").equals("Y")) return fail("Only routines are created here");
            // Saving a routine's steps (its id as PlaylistId, the steps as JsonInput): they replace the ones it had.
            if (!r.p("PlaylistId").isEmpty()) {
                Object[] found = routine(r.p("UserId"), r.p("PlaylistId"));
                if (found == null || !found[0].equals(r.p("UserId"))) return fail("Routine not found");
                List<Object> steps = BackendStub.GSON.fromJson(r.p("JsonInput"), List.class);
                STEPS.put(r.p("UserId") + "|" + r.p("PlaylistId"), steps);
                Map<String, Object> row = lengthen((Map<String, Object>) found[1], steps);
                return ok("PlaylistId", r.p("PlaylistId"), "DurationTxt", row.get("DurationText"), "TotalDuration", row.get("TotalDuration"));
            }
            if (r.p("Name").isEmpty()) return fail("Routine name cannot be empty");
            String id = String.valueOf(NEXT.incrementAndGet());
            ROUTINES.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(obj("Id", id,
                    "Name", r.p("Name"), "Title", r.p("Name"), "Type", "ROUTINE", "Image", r.p("RoutineCoverImage"), "DurationText", "0 min",
                    "Description", "", "DisplayType", "", "OfferingId", "", "EntitlementId", "", "Privacy", "PRIVATE", "TotalDuration", "0"));
            STEPS.put(r.p("UserId") + "|" + id, List.of());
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
        route("surprise/getsecrettype", r -> {
            Map<String, Object> body = BackendStub.GSON.fromJson(seed("surprise_types"), Map.class);
            body.put("success", "Y");
            return obj("meta", "", "response", body);
        });
        // The tree page: the seed's sections, its streak section filled from the user's sessions.
        route("tree/streak", r -> {
            com.google.gson.JsonArray page = BackendStub.instance().store.section("tree_streak").deepCopy().getAsJsonArray();
            int[] t = SessionEndpoints.trees(r.p("UserId"));
            for (JsonElement e : page) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "Section").equals("STREAK")) continue;
                o.addProperty("Title", t[1] + " day streak");
                o.add("HighlightTitle", BackendStub.GSON.toJsonTree(List.of(String.valueOf(t[1]))));
                o.addProperty("Description", t[2] + (t[2] == 1 ? " tree planted" : " trees planted"));
                o.add("Days", BackendStub.GSON.toJsonTree(SessionEndpoints.treePath(r.p("UserId"), "Day", "Text", "Status", "Icon")));
            }
            return ok("Details", page);
        });
        route("tree/landing", r -> ok("Details", seed("tree_landing")));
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
                if (str(m, "ToUserId").isEmpty()) return fail("Pick a friend");
                for (String to : str(m, "ToUserId").split(","))
                    SURPRISES.computeIfAbsent(to.trim(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, obj("FromUser", r.p("UserId"),
                            "AttachmentValue", "", "ProfileImage", "", "UnlockDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                            "Message", (from == null ? "A friend" : from.name) + " left you a surprise", "Type", "Received",
                            "MusicDetails", List.of(), "UnlockMessage", str(m, "Message")));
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
                if (LIVE.getOrDefault(r.p("UserId"), List.of()).contains(str(o, "EventId"))) {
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
                    list.add(obj("Id", String.valueOf(NEXT.incrementAndGet()), "Title", str(o, "Title"),
                            "ReminderTime", str(o, "Time"), "RepeatStatus", str(o, "RepeatStatus"), "EnableFlag", str(o, "EnableFlag")));
                }
                for (JsonElement e : arr(in, "UpdateRemainders")) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, Object> m = find(list, str(o, "Id"));
                    if (m == null) return fail("Unknown reminder");
                    m.put("Title", str(o, "Title"));
                    m.put("ReminderTime", str(o, "Time"));
                    m.put("RepeatStatus", str(o, "RepeatStatus"));
                }
                for (JsonElement e : arr(in, "EnableReminders")) {
                    JsonObject o = e.getAsJsonObject();
                    for (Map<String, Object> m : list)
                        if (m.get("ReminderTime").equals(str(o, "Time")) && m.get("RepeatStatus").equals(str(o, "RepeatStatus"))) m.put("EnableFlag", str(o, "EnableFlag"));
                }
                for (JsonElement e : arr(in, "DeleteReminders")) {
                    if (!list.remove(find(list, str(e.getAsJsonObject(), "Id")))) return fail("Unknown reminder");
                }
            }
            return ok();
        });
    }

    /** A routine and its owner ({owner, row}): one a user made, else the seed's for the asking user; null if none. */
    private static Object[] routine(String user, String id) {
        for (Map.Entry<String, List<Map<String, Object>>> e : ROUTINES.entrySet())
            for (Map<String, Object> m : e.getValue()) if (id.equals(m.get("Id"))) return new Object[] {e.getKey(), m};
        for (JsonElement e : seed("routines").getAsJsonArray())
            if (str(e.getAsJsonObject(), "Id").equals(id) && str(e.getAsJsonObject(), "Type").equals("ROUTINE")
                    && !DELETED.getOrDefault(user, java.util.Set.of()).contains(id)) return new Object[] {user, BackendStub.GSON.fromJson(e, Map.class)};
        return null;
    }

    /** A routine's row with the length of its saved steps (as it was when none are saved). */
    private static Map<String, Object> lengthen(Map<String, Object> row, List<Object> steps) {
        if (steps == null) return row;
        int secs = steps.stream().mapToInt(o -> seconds(String.valueOf(((Map<?, ?>) o).get("Duration")))).sum();
        row.put("DurationText", secs / 60 + " min");
        row.put("TotalDuration", String.valueOf(secs));
        return row;
    }

    /** A step's length in seconds, from its Duration as saved ("M:SS", "HH:MM:SS" or seconds). */
    private static int seconds(String duration) {
        int secs = 0;
        for (String part : duration.split(":")) secs = secs * 60 + (part.matches("\\d+") ? Integer.parseInt(part) : 0);
        return secs;
    }

    /**
     * A routine's page (playlist/getplaylistdetails with RoutineFlag Y): its name, cover, length and owner, and its steps
     * as saved, each with its length's text and, a meditation of the catalogue, a mudra or an ending bell, its details.
     */
    @SuppressWarnings("unchecked")
    static Object routineDetails(BackendStub.Req r) {
        Object[] found = routine(r.p("UserId"), r.p("PlaylistId"));
        if (found == null) return fail("Routine not found");
        List<Object> saved = STEPS.get(found[0] + "|" + r.p("PlaylistId")), steps = new ArrayList<>();
        if (saved == null) {
            JsonElement seeded = seed("routine_steps").getAsJsonObject().get(r.p("PlaylistId"));
            saved = seeded == null ? List.of() : BackendStub.GSON.fromJson(seeded, List.class);
        }
        for (Object o : saved) {
            Map<String, Object> step = new java.util.LinkedHashMap<>((Map<String, Object>) o);
            int secs = seconds(String.valueOf(step.get("Duration")));
            step.put("DurationTxt", secs < 60 ? secs + " secs" : secs / 60 + " min"); // a bell's seconds, as the app writes them (str_duration_seconds)
            Object song = "Mudras".equals(step.get("Type")) ? mudra(String.valueOf(step.get("value")))
                    : "EndingBell".equals(step.get("Type")) ? bell(String.valueOf(step.get("value"))) : SessionEndpoints.song(String.valueOf(step.get("value")));
            step.put("MusicDetails", song == null ? List.of() : ((Map<?, ?>) song).get("MusicDetails"));
            steps.add(step);
        }
        Map<String, Object> row = lengthen((Map<String, Object>) found[1], saved);
        return ok("Users", List.of(obj("Id", row.get("Id"), "Name", row.get("Name"), "RoutineCoverImage", row.get("Image"),
                "Description", row.get("Description"), "TotalDuration", row.get("TotalDuration"), "TotalDurationText", row.get("DurationText"),
                "PlaylistOwnerId", found[0], "PresetJson", steps, "ShareTxt", row.get("Name"),
                "OfferingId", row.get("OfferingId"), "EntitlementId", row.get("EntitlementId"))));
    }

    /** A mudra of the content as the catalogue gives a meditation: its details (name, audio, length in seconds, picture); null if none. */
    private static Object mudra(String id) {
        SessionEndpoints.seed(); // the media host serves the mudras' audio
        for (JsonElement e : seed("mudras").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "Id").equals(id)) return obj("MusicDetails", List.of(SessionEndpoints.details(o, id, str(o, "Type"), String.valueOf(seconds(str(o, "Duration"))))));
        }
        return null;
    }

    /** An ending bell of data-sess.json "ending_bells" (whose audio the media host then serves): its details as a mudra's; null if none. */
    private static Object bell(String id) {
        for (JsonElement e : SessionEndpoints.media(seed("ending_bells")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "Id").equals(id)) return obj("MusicDetails", List.of(SessionEndpoints.details(o, id, "EndingBell", str(o, "Duration"))));
        }
        return null;
    }

    private static JsonElement seed(String name) { return BackendStub.instance().store.section(name); }

    private static JsonObject blissEvent(String id) {
        for (JsonElement e : seed("bliss_events").getAsJsonArray())
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Upcoming (bliss) events: each event's HTML page, eligibility, payment and room, by the seed's event ids. */
    private static void registerEvents() {
        for (String id : new String[] {"501"}) {
            route("bliss-events/content/" + id, r -> {
                JsonElement page = seed("bliss_event_pages").getAsJsonObject().get(id);
                return page == null ? fail("No content") : page.getAsString();
            });
            // Online events are joined live from anywhere; an event with an in-person venue sends a user in its city there.
            route("bliss-events/eligibility/" + id, r -> {
                JsonObject ev = blissEvent(id);
                if (ev == null) return fail("Unknown event");
                String place = r.p("place_name");
                boolean inPerson = ev.has("in_person") && !place.isEmpty() && place.toLowerCase().contains(str(ev, "city").toLowerCase());
                String direction = inPerson ? "in_person" : "live";
                return obj("success", "Y", "direction", direction, "result", obj("direction", direction,
                        "title_plain", inPerson ? "You are near " : "Join ", "title_accent", inPerson ? str(ev, "city") : "the livestream",
                        "intro", place.isEmpty() ? "" : "From " + place,
                        "primary", obj("label", inPerson ? "See in person" : "Continue", "action", inPerson ? "see_in_person" : "pay"),
                        "rows", List.of(obj("label", "Event", "value", str(ev, "title")), obj("label", "When", "value", str(ev, "schedule_label")))));
            });
            // A pass is held only after a confirmed payment, which the stand-in never confirms (unpaid).
            route("bliss-events/room/enter/" + id, r -> held(r.p("UserId"), id) ? obj("success", "Y") : obj("success", "N", "message", "You need a pass for this event"));
            route("bliss-events/room/end/" + id, r -> {
                if (!held(r.p("UserId"), id)) return obj("success", "N", "message", "You need a pass for this event");
                List<String> mine = ATTENDED.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                if (!mine.contains(id)) mine.add(id);
                return obj("success", "Y", "ended", obj("event_id", Integer.valueOf(id), "city", str(blissEvent(id), "city"),
                        "watched_seconds", 0, "evenings_attended", mine.size(), "sequence", List.of()));
            });
        }
        // An order is opened for the event's price; it stays "pending" until a payment is confirmed.
        route("bliss-events/payment/create-intent", r -> {
            JsonObject ev = blissEvent(r.p("event_id"));
            if (ev == null) return obj("success", "N", "message", "Unknown event");
            JsonObject price = ev.has("price") ? ev.getAsJsonObject("price") : new JsonObject();
            String ref = "ord_" + NEXT.incrementAndGet();
            ORDERS.put(ref, obj("UserId", r.p("UserId"), "event_id", r.p("event_id"), "status", "pending"));
            Object cents = price.has("amount_cents") ? price.get("amount_cents").getAsInt() : 0;
            return obj("success", "Y", "gateway", "stripe", "next_action", "confirm_payment",
                    "order", obj("reference", ref, "status", "pending", "event_id", Integer.valueOf(r.p("event_id")), "amount_cents", cents,
                            "currency", str(price, "currency"), "amount_label", str(price, "label")),
                    "payment", obj("client_secret", ref + "_secret", "intent_id", "pi_" + ref, "amount_cents", cents,
                            "currency", str(price, "currency"), "status", "requires_payment_method", "gateway", "stripe"));
        });
        // The stand-in can't verify a gateway's payment: the order stays unpaid and no pass is issued.
        route("bliss-events/payment/confirm", r -> {
            Map<String, Object> order = ORDERS.get(r.p("order_reference"));
            if (order == null || !order.get("UserId").equals(r.p("UserId"))) return obj("success", "N", "message", "Unknown order");
            return obj("success", "N", "message", "The payment could not be verified", "next_action", "retry", "order_status", order.get("status"));
        });
    }

    private static boolean held(String user, String event) {
        return ORDERS.values().stream().anyMatch(o -> o.get("UserId").equals(user) && o.get("event_id").equals(event) && o.get("status").equals("paid"));
    }

    /** Course listing, a workshop's details, the user's courses, teachers, and course purchases (kept unverified). */
    private static void registerCourses() {
        route("aol/getcourses", r -> obj("meta", "", "response", obj("success", "Y", "Details", seed("courses")),
                "server_current_time", java.time.Instant.now().toString(), "Timezone", "UTC", "Tz", "+00:00"));
        route("course/get-course-details", r -> {
            JsonElement d = seed("course_details").getAsJsonObject().get(r.p("sfid"));
            return d == null ? fail("Unknown course") : obj("meta", "200", "response", d);
        });
        // Workshops of the mode asked for, their dates counted from today, a page at a time.
        BackendStub.Handler workshops = r -> {
            List<String> mine = MY_COURSES.getOrDefault(r.p("UserId"), List.of());
            List<Object> all = new ArrayList<>();
            for (JsonElement e : seed("workshops").getAsJsonArray()) {
                JsonObject w = workshop(e.getAsJsonObject(), mine);
                // A workshop in person is listed near the place sent (within 100 km, as the listing's own filter); online ones anywhere.
                boolean near = !r.p("lat").matches("-?[\\d.]+") || !r.p("lng").matches("-?[\\d.]+") || str(w, "mode").equalsIgnoreCase("Online")
                        || km(Double.parseDouble(r.p("lat")), Double.parseDouble(r.p("lng")), w.get("eventGeoLat").getAsDouble(), w.get("eventGeoLon").getAsDouble()) <= 100;
                if ((r.p("mode").isEmpty() || str(w, "mode").equalsIgnoreCase(r.p("mode"))) && near) all.add(w);
            }
            int size = r.p("size").isEmpty() ? 12 : Integer.parseInt(r.p("size")), page = r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page"));
            List<Object> data = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
            return obj("currectPage", page, "data", data, "lastPage", Math.max(1, (all.size() + size - 1) / size), "size", size,
                    "timeZoneabbrlist", List.of("IST"), "totalCount", all.size());
        };
        route("workshops", workshops);
        route("api/workshops", workshops);
        BackendStub.Handler detail = r -> {
            for (JsonElement e : seed("workshops").getAsJsonArray())
                if (str(e.getAsJsonObject(), "id").equals(r.p("id"))) {
                    JsonObject w = workshop(e.getAsJsonObject(), MY_COURSES.getOrDefault(r.p("UserId"), List.of()));
                    JsonElement d = seed("course_details").getAsJsonObject().get(r.p("id"));
                    w.addProperty("description", d == null ? "" : str(d.getAsJsonObject(), "description"));
                    return obj("data", w);
                }
            return fail("Unknown workshop");
        };
        route("workshopdetail", detail);
        route("api/workshopdetail", detail);
        // The teachers of the seed's workshops, for the instructor filter.
        BackendStub.Handler teachers = r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : seed("workshops").getAsJsonArray()) {
                Map<String, Object> t = obj("id", str(e.getAsJsonObject(), "primaryTeacherSfid"), "name", str(e.getAsJsonObject(), "primaryTeacherName"),
                        "key", str(e.getAsJsonObject(), "primaryTeacherName"));
                if (!list.contains(t)) list.add(t);
            }
            return list;
        };
        route("cf/teachers", teachers);
        route("api/cf/teachers", teachers);
        // The user's courses: workshops they hold, with the workshop as their jsonData.
        route("aol/get-my-courses", r -> {
            List<Object> details = new ArrayList<>();
            for (JsonElement e : seed("workshops").getAsJsonArray())
                if (MY_COURSES.getOrDefault(r.p("UserId"), List.of()).contains(str(e.getAsJsonObject(), "sfid"))) {
                    JsonObject w = workshop(e.getAsJsonObject(), List.of());
                    details.add(obj("sfid", str(w, "sfid"), "productid", str(w, "productSfid"), "isCompletedFlag", "N", "jsonData", obj("data", w)));
                }
            return obj("meta", "", "response", obj("success", true, "message", "", "details", details));
        });
        // A course purchase is recorded as sent; without the gateway's verification it grants nothing.
        route("aol/store-course-purchase", r -> {
            Map<String, Object> p = new java.util.HashMap<>(r.params);
            p.put("status", "unverified");
            COURSE_PURCHASES.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(p);
            return obj("meta", "", "response", obj("success", "N", "Reason", "The payment could not be verified"));
        });
        route("api/createandpayorder", r -> obj("status", 402, "isError", true, "message", "The card could not be charged"));
        // A discount code for a workshop: a code of the seed's "course_coupons" takes its percent off the workshop's price.
        BackendStub.Handler coupon = r -> {
            JsonElement off = seed("course_coupons").getAsJsonObject().get(r.p("couponCode").toUpperCase(java.util.Locale.ROOT));
            for (JsonElement e : seed("workshops").getAsJsonArray())
                if (off != null && str(e.getAsJsonObject(), "sfid").equals(r.p("sfid"))) {
                    int price = e.getAsJsonObject().get("unitPrice").getAsInt(), discount = price * off.getAsInt() / 100;
                    return obj("isError", false, "message", "", "discount", discount, "totalAmount", price, "finalAmount", price - discount);
                }
            return obj("isError", true, "message", "This discount code is not valid");
        };
        route("applycoupon", coupon);
        route("api/applycoupon", coupon);
    }

    private static String chatKey(String a, String b) { return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a; }

    private static String userName(String id) {
        Store.User u = BackendStub.instance().store.byId(id);
        return u == null || u.name.isEmpty() ? "A friend" : u.name;
    }

    /** Surprise chats: a conversation with each friend who left the user a surprise or exchanged messages. */
    private static void registerSurpriseChat() {
        route("surprisechat/addmessages", r -> {
            if (r.p("Message").isEmpty() || r.p("ToUserId").isEmpty()) return fail("Type a message");
            String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            CHATS.computeIfAbsent(chatKey(r.p("UserId"), r.p("ToUserId")), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                    .add(obj("MsgId", String.valueOf(NEXT.incrementAndGet()), "FromUserId", r.p("UserId"), "ToUserId", r.p("ToUserId"),
                            "Message", r.p("Message"), "MsgType", r.p("MsgType").isEmpty() ? "TEXT" : r.p("MsgType"), "MsgDateTime", now));
            return messages(r.p("UserId"), r.p("ToUserId"));
        });
        route("surprisechat/suprisesmessages", r -> messages(r.p("UserId"), r.p("ToUserId")));
        route("surprisechat/supriseslist", r -> {
            String me = r.p("UserId");
            Map<String, Map<String, Object>> last = new java.util.LinkedHashMap<>();
            for (Map<String, Object> m : SURPRISES.getOrDefault(me, List.of())) {
                String from = String.valueOf(m.get("FromUser"));
                last.putIfAbsent(from, obj("Message", m.get("Message"), "MsgType", "SURPRISE", "MsgDateTime", m.get("UnlockDateTime")));
            }
            CHATS.forEach((k, list) -> {
                List<String> two = List.of(k.split("\\|"));
                if (two.contains(me) && !list.isEmpty()) last.put(two.get(0).equals(me) ? two.get(1) : two.get(0), list.get(list.size() - 1));
            });
            List<Object> details = new ArrayList<>();
            last.forEach((friend, m) -> details.add(obj("FromUserId", friend, "ToUserId", friend, "UserName", userName(friend), "ProfileImage", "",
                    "Message", m.get("Message"), "ShortMessage", m.get("Message"), "MsgType", m.get("MsgType"),
                    "Timestamp", m.get("MsgDateTime"), "DisplayTime", String.valueOf(m.get("MsgDateTime")).replaceFirst(".* ", "").substring(0, 5))));
            return ok("Details", details);
        });
    }

    /** The conversation between me and a friend: the friend's surprises to me first, then the messages, mine on the right. */
    private static Object messages(String me, String friend) {
        List<Object> details = new ArrayList<>();
        for (Map<String, Object> m : SURPRISES.getOrDefault(me, List.of()))
            if (friend.equals(String.valueOf(m.get("FromUser"))))
                details.add(message(me, obj("MsgId", "", "FromUserId", friend, "ToUserId", me, "Message", m.get("UnlockMessage"),
                        "MsgType", "SURPRISE", "MsgDateTime", m.get("UnlockDateTime"))));
        for (Map<String, Object> m : CHATS.getOrDefault(chatKey(me, friend), List.of())) details.add(message(me, m));
        return ok("Details", details);
    }

    private static Map<String, Object> message(String me, Map<String, Object> m) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(m);
        String from = String.valueOf(m.get("FromUserId"));
        out.put("MessageAlignMent", from.equals(me) ? "RIGHT" : "LEFT");
        out.put("UserName", userName(from));
        out.put("ProfileImage", "");
        out.put("SurpriseIcon", "");
        out.put("HighlightArray", List.of());
        out.put("SlaveFlag", "N");
        out.put("Timestamp", m.get("MsgDateTime"));
        out.put("MsgTime", String.valueOf(m.get("MsgDateTime")).replaceFirst(".* ", "").substring(0, 5));
        return out;
    }

    private static JsonObject liveEvent(String id) {
        for (JsonElement e : seed("live_events").getAsJsonObject().getAsJsonArray("Details"))
            if (str(e.getAsJsonObject(), "EventId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Ending a live event, Zoom time zones and repeats, and circles' Zoom meetings. */
    private static void registerLive() {
        // Ending a live event: thanks for joining, with the courses to go on with.
        route("liveevents/end", r -> {
            JsonObject ev = liveEvent(r.p("EventId"));
            if (ev == null) return fail("Unknown event");
            return ok("details", obj("type", "THANKS", "title", "Thanks for joining " + str(ev, "Title"), "description", str(ev, "Description"),
                    "HighlightDescription", List.of(), "buttonText", "Done", "BottomDescription", "", "HighlightBottomDescription", List.of(),
                    "eventName", str(ev, "EventName"), "eventId", str(ev, "EventId"), "linkType", "", "image", str(ev, "Image"), "link", "",
                    "Course", obj("title", seed("courses").getAsJsonObject().get("Title").getAsString(),
                            "description", seed("courses").getAsJsonObject().get("Description").getAsString(), "items", seed("courses").getAsJsonObject().get("Items"))));
        });
        route("zoom/timezones", r -> ok("Details", seed("zoom_timezones")));
        route("zoom/repeat-content", r -> ok("Details", obj("RepeatShow", "Y", "Repeat", List.of("Does not repeat", "Daily", "Weekly", "Monthly"))));
        route("zoom/disconnect", r -> {
            Store.User u = BackendStub.instance().store.byId(r.p("UserId"));
            if (u == null) return fail("Unknown user");
            u.settings.remove("ZoomConnected");
            return ok("Messages", "Zoom is disconnected");
        });
        // A circle's meeting: kept with its topic, agenda, time and repeat; only its creator changes or deletes it.
        route("zoom/create-meeting", r -> meeting(r, String.valueOf(NEXT.incrementAndGet())));
        route("zoom/update-meeting", r -> {
            Map<String, Object> m = MEETINGS.get(r.p("EventId"));
            return m == null || !m.get("UserId").equals(r.p("UserId")) ? fail("Unknown event") : meeting(r, r.p("EventId"));
        });
        route("zoom/delete-meeting", r -> {
            Map<String, Object> m = MEETINGS.get(r.p("EventId"));
            if (m == null || !m.get("UserId").equals(r.p("UserId"))) return fail("Unknown event");
            MEETINGS.remove(r.p("EventId"));
            return ok("Messages", "Event deleted", "Message", "Event deleted");
        });
    }

    private static Object meeting(BackendStub.Req r, String id) {
        if (r.p("topic").isEmpty()) return fail("Give the event a title");
        if (r.p("start_time").isEmpty()) return fail("Pick a start time");
        MEETINGS.put(id, obj("EventId", id, "CircleId", r.p("circle_id"), "UserId", r.p("UserId"), "Title", r.p("topic"), "Description", r.p("agenda"),
                "Time", r.p("start_time"), "Timezone", r.p("timezone"), "Repeat", r.p("repeat"), "EndDate", r.p("end_date"),
                "MeetingId", "8" + id + "000000", "Password", "om" + id, "JwtToken", "", "IsAdmin", "Y", "Type", "Circle", "EventType", "DirectLive"));
        return ok("Messages", "Event saved", "Description", r.p("topic") + " at " + r.p("start_time"), "ShareButton", "Share",
                "ShareButtonLink", "https://app.example/circle-event/" + id, "Icon", "", "CalendarButton", "Add to calendar", "Details", List.of());
    }

    /** The distance in km between two places (haversine). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** A seed workshop with its dates: it starts startInDays from today and runs for days days. */
    private static JsonObject workshop(JsonObject seed, List<String> held) {
        JsonObject w = seed.deepCopy();
        java.time.LocalDate start = java.time.LocalDate.now().plusDays(w.remove("startInDays").getAsInt());
        java.time.LocalDate end = start.plusDays(w.remove("days").getAsInt() - 1);
        java.time.format.DateTimeFormatter pretty = java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US);
        w.addProperty("eventStartDate", start.toString());
        w.addProperty("eventEndDate", end.toString());
        w.addProperty("formattedStartDateOnly", start.format(pretty));
        w.addProperty("formattedEndDateOnly", end.format(pretty));
        w.addProperty("formattedStartDate", start.format(pretty));
        w.addProperty("formattedEndDate", end.format(pretty));
        w.addProperty("isPurchased", held.contains(str(w, "sfid")));
        com.google.gson.JsonArray timings = new com.google.gson.JsonArray();
        for (java.time.LocalDate d = start; !d.isAfter(end); d = d.plusDays(1))
            timings.add(BackendStub.GSON.toJsonTree(obj("startDate", d.toString(), "startTime", str(w, "eventStartTime"),
                    "endTime", str(w, "eventEndTime"), "timeZone", str(w, "eventTimeZone"))));
        w.add("timings", timings);
        return w;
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
            if (str(e.getAsJsonObject(), "EventId").equals(id)) return true;
        return false;
    }

    private static String str(JsonObject o, String k) { return Store.str(o, k); }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (m.get("Id").equals(id)) return m;
        return null;
    }
}
