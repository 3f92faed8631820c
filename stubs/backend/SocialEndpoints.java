// Backend stand-in (test code, not part of the app): the endpoints of circles and the community
// (circles/..., challenges, feeds, friends). Circles start from data-social.json and then hold what
// the app sends: circles created, members who join, board posts. Shapes follow the app's models
// (CircleListModel, CircleCreateModel, CircleDetailsModel, BoardListModel, JoinCircleResponse, ...).
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import stubs.backend.BackendStub.Req;

final class SocialEndpoints {
    /** A circle as the server keeps it. */
    static final class Circle {
        String id, name, description, owner, code, goalDays = "", special = "N";
        final List<String> members = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> board = new CopyOnWriteArrayList<>();
    }

    static final List<Circle> CIRCLES = new CopyOnWriteArrayList<>();
    private static final SecureRandom RND = new SecureRandom();
    private static int nextId = 600, nextPost = 1;
    private static boolean loaded, friendsLoaded;

    /** Friendships ("a|b" with a < b) and pending requests ("from|to"). */
    static final java.util.Set<String> FRIENDS = new java.util.concurrent.CopyOnWriteArraySet<>(),
            REQUESTS = new java.util.concurrent.CopyOnWriteArraySet<>();

    private static Store s() { return BackendStub.instance().store; }

    static void register() {
        friends();
        challenges();
        feeds();
        groups();
        community();
        circleExtras();
        route("circles/list", r -> circleList(r.p("UserId")));
        route("circles/user-circles", r -> circleList(r.p("UserId")));
        route("circles/all-list", r -> circleList(r.p("UserId")));
        route("circles/validate-name", r -> {
            String why = nameProblem(r.p("name"));
            return why == null ? ok("Message", "") : fail(why, "Message", why);
        });
        route("circles/create", SocialEndpoints::create);
        route("circles/show", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found", "Message", "Circle not found");
            return ok("Details", details(c, r.p("UserId")), "event_name", "circle",
                    "is_admin", c.owner.equals(r.p("UserId")) ? "Y" : "N", "IsGurudevCircle", c.special);
        });
        route("circles/join-contents", r -> {
            Circle c = byId(r.p("CircleId"));
            Map<String, Object> m = obj();
            s().section("circle_join").getAsJsonObject().entrySet().forEach(e -> m.put(e.getKey(), e.getValue()));
            if (c != null) {
                m.put("title", c.name);
                m.put("description", c.description);
                m.put("members", c.members.size() + " members");
                m.put("EventName", "circle_" + c.id);
                m.put("is_joined", c.members.contains(r.p("UserId")) ? "Y" : "N");
            }
            return obj("meta", "200", "response", m);
        });
        route("circles/join", SocialEndpoints::join);
        route("circles/friends", r -> {
            Circle c = byId(r.p("CircleId"));
            String me = r.p("UserId"), q = r.p("Search").toLowerCase(Locale.ROOT);
            if (c == null) return fail("Circle not found", "Details", List.of());
            List<Map<String, Object>> list = new ArrayList<>();
            requests();
            for (String f : FRIENDS) {
                String[] ab = f.split("\\|");
                String other = ab[0].equals(me) ? ab[1] : ab[1].equals(me) ? ab[0] : null;
                if (other == null || c.members.contains(other)) continue;
                Map<String, Object> p = person(other);
                if (((String) p.get("Name")).toLowerCase(Locale.ROOT).contains(q)) list.add(obj("Id", other, "Name", p.get("Name"), "ProfileImage", "", "Selected", "N"));
            }
            return ok("Details", list);
        });
        route("circles/add-users", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.owner.equals(r.p("UserId"))) return fail("Only admins can add members", "Messages", "Only admins can add members");
            List<String> added = new ArrayList<>();
            for (String id : r.p("CircleUserIds").split(","))
                if (!id.isBlank() && !c.members.contains(id.trim())) { c.members.add(id.trim()); added.add(name(id.trim())); }
            return ok("Messages", added.isEmpty() ? "No new members" : String.join(", ", added) + " joined the circle");
        });
        route("circles/get-circle", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found");
            return ok("Details", obj("name", c.name, "description", c.description, "profile_image", "", "max_count", "30",
                    "invite_title", "Invite approval", "invite_approval", List.of(), "is_goal_set", c.goalDays.isEmpty() ? "N" : "Y",
                    "goal_banner", obj("type", "goal", "title", "No goal yet", "description", "Set a goal for your circle", "button_text", "Set goal")));
        });
        route("circles/update-circle", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.owner.equals(r.p("UserId"))) return fail("Only admins can edit the circle", "Message", "Only admins can edit the circle");
            String name = r.p("name");
            if (!name.equalsIgnoreCase(c.name)) {
                String why = nameProblem(name);
                if (why != null) return fail(why, "Message", why);
            }
            c.name = name;
            return ok("Messages", "Circle updated");
        });
        route("circles/notification-settings", r -> notificationSettings(r.p("CircleId"), r.p("UserId"), null));
        route("circles/notification-update", r -> notificationSettings(r.p("CircleId"), r.p("UserId"), r.params));
        route("circles/feed", r -> byId(r.p("CircleId")) == null ? fail("Circle not found")
                : ok("Timeline", List.of(), "count", "0", "PageType", "", "PageDateCreated", "",
                        "EmptyFeedTitle", "No sessions yet", "EmptyFeedDescription", "Members' sittings show up here"));
        route("circles/leaderboard", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found", "Details", List.of());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String m : c.members) rows.add(person(m));
            rows.sort((a, b) -> Integer.parseInt((String) b.get("TotalMinutes")) - Integer.parseInt((String) a.get("TotalMinutes")));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("Number", String.valueOf(i + 1));
                rows.get(i).put("TotalMinutes", rows.get(i).get("TotalMinutes") + " min");
                rows.get(i).put("Icon", "");
            }
            int top = Math.min(3, rows.size());
            return ok("Messages", "", "Details", List.of(obj("type", "HighlightLeaderboard", "items", rows.subList(0, top)),
                    obj("type", "Leaderboard", "items", rows.subList(top, rows.size()))));
        });
        route("circles/board", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found");
            return ok("Details", c.board, "AdminViewTitle", "Your board is empty",
                    "MemberViewTitle", "Nothing on the board yet", "ButtonText", "Post on circle");
        });
        route("circles/board-create", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found", "Message", "Circle not found");
            if (!c.owner.equals(r.p("UserId"))) return fail("Only admins can post", "Message", "Only admins can post");
            if (r.p("Title").isEmpty()) return fail("Write something first", "Message", "Write something first");
            c.board.add(0, obj("Id", String.valueOf(nextPost++), "Type", r.p("Type"), "Title", r.p("Title"),
                    "Description", r.p("Description"), "IsPinned", "N", "Order", String.valueOf(c.board.size() + 1),
                    "DateCreatedFormated", "Today", "Link", r.p("Link"), "ButtonText", r.p("ButtonText"),
                    "Image", r.files.containsKey("BannerImage") ? "https://api.example/img/board" + nextPost + ".png" : ""));
            return ok("Messages", "Posted on the board", "Message", "");
        });
    }

    /** The circles, read from the seed on first use (the store is not ready while routes register). */
    static synchronized List<Circle> circles() {
        if (loaded) return CIRCLES;
        loaded = true;
        JsonElement seed = s().section("circles");
        if (seed == null) return CIRCLES;
        for (JsonElement e : seed.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Circle c = new Circle();
            c.id = Store.str(o, "id");
            c.name = Store.str(o, "name");
            c.description = Store.str(o, "description");
            c.owner = Store.str(o, "owner");
            c.code = Store.str(o, "code");
            c.goalDays = Store.str(o, "goal_days");
            c.special = Store.str(o, "special");
            o.getAsJsonArray("members").forEach(m -> c.members.add(m.getAsString()));
            if (o.has("board")) for (JsonElement b : o.getAsJsonArray("board")) {
                Map<String, Object> post = obj("IsPinned", "N", "DateCreatedFormated", "Earlier");
                b.getAsJsonObject().entrySet().forEach(kv -> post.put(kv.getKey(), kv.getValue().getAsString()));
                c.board.add(post);
            }
            CIRCLES.add(c);
        }
        return CIRCLES;
    }

    /** Users registered for each challenge id. */
    static final Map<String, java.util.Set<String>> REGISTERED = new java.util.concurrent.ConcurrentHashMap<>();

    private static void challenges() {
        for (JsonElement e : seedChallenges()) {
            JsonObject c = e.getAsJsonObject();
            String id = Store.str(c, "id");
            route("api/challenges/" + id, r -> {
                JsonObject d = c.deepCopy();
                java.util.Set<String> users = registered(id);
                d.addProperty("registered_count", c.get("registered_count").getAsInt() + users.size());
                d.add("enrollment", BackendStub.GSON.toJsonTree(obj("enrolled", users.contains(r.p("UserId")), "attended_count", 0)));
                return obj("data", d);
            });
            route("api/registrations/" + id + "/show", r -> registered(id).contains(r.p("UserId"))
                    ? obj("challenge_id", Integer.parseInt(id), "status", "active", "event_name", "challenge_registered",
                        "confirmation", obj("headline", "You're in: " + Store.str(c, "title"), "subtext", "Day 1 starts " + Store.str(c, "date_range_label")))
                    : obj("status", "not_registered"));
            route("api/registrations/" + id + "/leave", r -> obj("left", registered(id).remove(r.p("UserId"))));
        }
        route("api/registrations", r -> {
            String id = r.p("challenge_id");
            if (r.p("UserId").isEmpty() || !REGISTERED.containsKey(id) && seedChallenge(id) == null) return obj("message", "Unknown challenge");
            registered(id).add(r.p("UserId"));
            return obj("challenge_id", Integer.parseInt(id), "status", "active");
        });
    }

    /** Read from the seed file itself: challenge paths carry their id, so routes are made while the store is not ready. */
    private static com.google.gson.JsonArray seedChallenges() {
        try {
            java.nio.file.Path p = java.nio.file.Path.of(System.getProperty("backend.data", "stubs/backend/data.json"))
                    .toAbsolutePath().getParent().resolve("data-social.json");
            JsonElement e = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(p)).getAsJsonObject().get("challenges");
            return e == null ? new com.google.gson.JsonArray() : e.getAsJsonArray();
        } catch (java.io.IOException ex) {
            return new com.google.gson.JsonArray();
        }
    }

    private static JsonObject seedChallenge(String id) {
        for (JsonElement e : seedChallenges()) if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static java.util.Set<String> registered(String id) {
        return REGISTERED.computeIfAbsent(id, k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** Comments by feed id, oldest first; high fives as "from|to|badge". */
    static final Map<String, List<Map<String, Object>>> COMMENTS = new java.util.concurrent.ConcurrentHashMap<>();
    static final List<String> HIGH_FIVES = new CopyOnWriteArrayList<>();

    private static void feeds() {
        route("feed/addfeedreply", r -> {
            if (r.p("FeedId").isEmpty() || r.p("Comment").isEmpty()) return fail("Write a comment first");
            String now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            List<Map<String, Object>> list = COMMENTS.computeIfAbsent(r.p("FeedId"), k -> new CopyOnWriteArrayList<>());
            synchronized (SocialEndpoints.class) {
                list.add(obj("Id", String.valueOf(nextPost++), "Comment", r.p("Comment"), "ProfileImage", "", "Name", name(r.p("UserId")),
                        "UserId", r.p("UserId"), "DateCreated", now));
            }
            return ok("Message", "Comment added");
        });
        route("feed/getfeedreply", r -> {
            List<Map<String, Object>> list = COMMENTS.getOrDefault(r.p("FeedId"), List.of());
            Map<String, Object> body = ok("Comments", list, "Count", String.valueOf(list.size()));
            body.put("server_current_time", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return body;
        });
        route("milestone/wavemilestone", r -> {
            if (r.p("ToUserId").isEmpty()) return fail("Nobody to high five");
            HIGH_FIVES.add(r.p("UserId") + "|" + r.p("ToUserId") + "|" + r.p("BadgeName"));
            return ok("Message", "High five sent");
        });
    }

    private static void friends() {
        route("friends/getfriendsrequestlist", r -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (String q : requests()) if (q.endsWith("|" + r.p("UserId"))) users.add(person(q.substring(0, q.indexOf('|'))));
            return ok("Users", users, "Count", String.valueOf(users.size()));
        });
        route("friends/processfriendrequest", r -> {
            String me = r.p("FromUserId"), other = r.p("ToUserId");
            if (!requests().remove(other + "|" + me)) return fail("No such friend request");
            if ("Y".equals(r.p("ProcessFlag"))) FRIENDS.add(pair(me, other));
            return ok("Message", "Y".equals(r.p("ProcessFlag")) ? "You are now friends" : "Request declined");
        });
        route("friends/sentfriendrequest", r -> {
            String me = r.p("FromUserId"), other = r.p("ToUserId");
            if (me.equals(other) || FRIENDS.contains(pair(me, other))) return fail("Already friends");
            requests().add(me + "|" + other);
            return ok("Message", "Friend request sent");
        });
        route("friends/unfriend", r -> FRIENDS.remove(pair(r.p("FromUserId"), r.p("ToUserId"))) ? ok() : fail("Not friends"));
        route("friends/getfriendslist", r -> {
            String me = r.p("UserId");
            List<Map<String, Object>> users = new ArrayList<>();
            requests();
            for (String f : FRIENDS) {
                String[] ab = f.split("\\|");
                if (ab[0].equals(me) || ab[1].equals(me)) users.add(person(ab[0].equals(me) ? ab[1] : ab[0]));
            }
            long pending = requests().stream().filter(q -> q.endsWith("|" + me)).count();
            return ok("Users", users, "Count", String.valueOf(users.size()), "FriendRequests", String.valueOf(pending),
                    "FriendRequestsArray", List.of(), "FBConnectFlag", "N");
        });
    }

    private static String pair(String a, String b) { return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a; }

    /** Pending requests; the first use also reads the seeded friendships. */
    static synchronized java.util.Set<String> requests() {
        if (friendsLoaded) return REQUESTS;
        friendsLoaded = true;
        JsonObject f = s().section("friends").getAsJsonObject();
        f.getAsJsonArray("pairs").forEach(e -> FRIENDS.add(pair(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString())));
        f.getAsJsonArray("requests").forEach(e -> REQUESTS.add(e.getAsJsonArray().get(0).getAsString() + "|" + e.getAsJsonArray().get(1).getAsString()));
        return REQUESTS;
    }

    /** A user as lists show them: the seeded people, else the signed-up user. */
    static Map<String, Object> person(String id) {
        for (JsonElement e : s().section("people").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "Id").equals(id)) return obj("Id", id, "Name", Store.str(o, "Name"), "ProfileImage", "",
                    "TotalMinutes", Store.str(o, "TotalMinutes"), "SelectedFlag", "N");
        }
        return obj("Id", id, "Name", name(id), "ProfileImage", "", "TotalMinutes", "0", "SelectedFlag", "N");
    }

    static Circle byId(String id) {
        return circles().stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    private static String nameProblem(String name) {
        if (name.isEmpty()) return "Give your circle a name";
        if (circles().stream().anyMatch(c -> c.name.equalsIgnoreCase(name))) return "A circle with this name already exists";
        return null;
    }

    /** The user's circles first (IsJoined Y), then the open ones to join. */
    private static Object circleList(String user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Circle c : circles()) {
            if (c.members.contains(user)) list.add(0, row(c, "Y"));
            else if ("Y".equals(c.special)) list.add(row(c, "N"));
        }
        JsonObject form = s().section("circle_form").getAsJsonObject();
        return ok("PageTitle", "Your circles", "PageDescription", "Meditate together, every day",
                "ButtonText", Store.str(form, "ButtonText"), "Details", list, "PageContents", form);
    }

    private static Map<String, Object> row(Circle c, String joined) {
        return obj("id", c.id, "name", c.name, "description", c.description, "IsJoined", joined,
                "IsGurudevCircle", c.special, "event_name", "circle_" + c.id, "total_users", String.valueOf(c.members.size()),
                "goal_days", c.goalDays, "owner_id", c.owner, "profile_image", "https://api.example/img/circle" + c.id + ".png");
    }

    private static Object create(Req r) {
        String user = r.p("UserId"), why = nameProblem(r.p("name"));
        if (user.isEmpty()) return fail("Log in first", "Message", "Log in first");
        if (why != null) return fail(why, "Message", why);
        Circle c = new Circle();
        synchronized (SocialEndpoints.class) { c.id = String.valueOf(nextId++); }
        c.name = r.p("name");
        c.description = r.p("description");
        c.goalDays = r.p("goal_days");
        c.owner = user;
        c.code = String.format(Locale.ROOT, "C%05d", RND.nextInt(100_000));
        c.members.add(user);
        circles().add(c);
        return ok("Message", "", "Details", obj("Id", c.id, "Title", c.name + " is ready",
                "Description", "Share the code so friends can join", "HighlightDescription", List.of("code"),
                "CircleCode", c.code, "CircleCopyCode", c.code, "CircleCopyText", "Copy code",
                "AddButtonText", "Add members", "ShareButtonText", "Share", "ProfileImage", ""));
    }

    private static Object join(Req r) {
        String user = r.p("UserId"), code = r.p("JoinCode");
        Circle c = code.isEmpty() ? byId(r.p("CircleId"))
                : circles().stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (c == null) return fail("No circle has this code", "Messages", "No circle has this code", "Details", List.of(), "InviteApproval", "");
        if (!c.members.contains(user)) c.members.add(user);
        return ok("Messages", "You joined " + c.name, "Details", List.of(), "CircleId", c.id, "InviteApproval", "auto");
    }

    /** Each member's notification choices per circle ("circle|user" to key to Y/N), from the seeded defaults. */
    static final Map<String, Map<String, String>> NOTIFY = new java.util.concurrent.ConcurrentHashMap<>();

    private static Object notificationSettings(String circle, String user, Map<String, String> update) {
        if (byId(circle) == null) return fail("Circle not found", "Messages", "Circle not found", "Details", List.of());
        Map<String, String> mine = NOTIFY.computeIfAbsent(circle + "|" + user, k -> new java.util.concurrent.ConcurrentHashMap<>());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : s().section("circle_notification_settings").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String key = Store.str(o, "key");
            if (update != null && update.containsKey(key)) mine.put(key, "Y".equals(update.get(key)) ? "Y" : "N");
            list.add(obj("title", Store.str(o, "title"), "key", key, "value", mine.getOrDefault(key, Store.str(o, "value"))));
        }
        return ok("Details", list, "Messages", update == null ? "" : "Settings saved");
    }

    /** The sections of the details screen: header, members, tabs. */
    private static List<Map<String, Object>> details(Circle c, String user) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (String m : c.members) {
            Store.User u = s().byId(m);
            members.add(obj("Id", m, "name", u != null ? u.name : "Member " + m, "completed_flag", "N", "profile_image", ""));
        }
        List<Map<String, Object>> tabs = List.of(
                obj("key", "feed", "title", "Feed", "EventName", "feed"),
                obj("key", "board", "title", "Board", "EventName", "board"),
                obj("key", "leaderboard", "title", "Leaderboard", "EventName", "leaderboard"));
        List<Map<String, Object>> notDone = new ArrayList<>();
        for (String m : c.members) if (!m.equals(user)) notDone.add(obj("Id", m, "name", name(m), "profile_image", "", "completed_flag", "N"));
        Map<String, Object> nudge = obj("type", "nudge", "title", notDone.size() + " members haven't sat today",
                "description", "A gentle word helps", "button_text", "Send a nudge", "items", notDone,
                "nudge", obj("title", "Nudge your circle", "sub_title", "They will get your message",
                        "description", "Let's sit together today!", "success_button_text", "Send nudge", "cancel_button_text", "Cancel"));
        if (!c.owner.equals(user) || notDone.isEmpty()) nudge = obj("type", "none");
        return List.of(nudge,
                obj("type", "header", "title", c.name, "description", c.description, "share_code", "Code " + c.code,
                        "highlight_share_code", List.of(c.code), "members", c.members.size() + " members",
                        "created_by", "Created by " + name(c.owner), "day", c.goalDays.isEmpty() ? "" : "Day 1 of " + c.goalDays,
                        "percentage", "0"),
                obj("type", "members", "items", members),
                obj("type", "tab", "items", tabs));
    }

    /** Nudges sent: "from|circle|to or *|message". */
    static final List<String> NUDGES = new CopyOnWriteArrayList<>();

    /** Circle board list and its order, nudges, goals and event pages. */
    private static void circleExtras() {
        route("circles/board-list", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found", "Messages", "Circle not found");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : c.board) rows.add(obj("Id", b.get("Id"), "Type", b.get("Type"), "Title", b.get("Title")));
            return ok("Details", rows, "Messages", rows.isEmpty() ? "Nothing on the board yet" : "");
        });
        route("circles/board-reorder", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.owner.equals(r.p("UserId"))) return fail("Only admins can reorder the board", "Messages", "Only admins can reorder the board");
            List<Map<String, Object>> sorted = new ArrayList<>();
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.p("OrderList")).getAsJsonArray())
                for (Map<String, Object> b : c.board) if (b.get("Id").equals(Store.str(e.getAsJsonObject(), "Id"))) sorted.add(b);
            if (sorted.size() != c.board.size()) return fail("The list does not match the board", "Messages", "The list does not match the board");
            for (int i = 0; i < sorted.size(); i++) sorted.get(i).put("Order", String.valueOf(i + 1));
            c.board.clear();
            c.board.addAll(sorted);
            return ok("Messages", "Board order saved");
        });
        route("circles/scrap-data", r -> {
            JsonElement page = s().section("event_pages").getAsJsonObject().get(r.p("Url"));
            return page == null ? fail("Nothing found at this link", "Messages", "Nothing found at this link")
                    : ok("Details", page, "Messages", "");
        });
        route("circles/streak-settings", SocialEndpoints::streakSettings);
        route("circles/streak-exclude", r -> streakMember(r, true));
        route("circles/streak-include", r -> streakMember(r, false));
        route("circles/streak-reset", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.owner.equals(r.p("UserId"))) return fail("Only admins can reset the streak", "Messages", "Only admins can reset the streak");
            LEFT_OUT.removeIf(k -> k.startsWith(c.id + "|"));
            return ok("Messages", "Streak reset");
        });
        route("circles/nudge-streak-not-done-users", r -> nudge(r, "*"));
        route("circles/nudge-user", r -> nudge(r, r.p("NudgeUserId")));
        route("circles/goal-contents", r -> byId(r.p("CircleId")) == null ? fail("Circle not found")
                : ok("Details", s().section("goal_contents")));
        route("circles/set-goal", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.owner.equals(r.p("UserId"))) return obj("Success", "N", "Message", "Only admins can set the goal");
            if (!r.p("goal_days").matches("[1-9][0-9]*") || r.p("goal_type").isEmpty()) return obj("Success", "N", "Message", "Pick the days and the practice");
            c.goalDays = r.p("goal_days");
            return obj("Success", "Y", "Message", "Goal set: " + c.goalDays + " days");
        });
    }

    /** Members left out of a circle's streak ("circle|user"). */
    static final java.util.Set<String> LEFT_OUT = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private static Object streakSettings(Req r) {
        Circle c = byId(r.p("CircleId"));
        if (c == null) return fail("Circle not found", "Details", List.of());
        List<Map<String, Object>> in = new ArrayList<>(), out = new ArrayList<>();
        for (String m : c.members)
            (LEFT_OUT.contains(c.id + "|" + m) ? out : in).add(obj("Id", m, "Name", name(m), "Role", m.equals(c.owner) ? "Admin" : "Member", "ProfileImage", ""));
        return ok("Details", List.of(obj("type", "tab", "items", List.of(obj("title", "In the streak", "key", "in-streak", "values", in),
                        obj("title", "Left out", "key", "out-streak", "values", out)))),
                "PageContents", obj("Title", "Streak settings", "Description", "Members left out don't break the circle's streak", "ResetButtonText", "Reset streak"));
    }

    private static Object streakMember(Req r, boolean leaveOut) {
        Circle c = byId(r.p("CircleId"));
        String who = r.p("TargetUserId");
        if (c == null || !c.owner.equals(r.p("UserId"))) return fail("Only admins can change the streak", "Messages", "Only admins can change the streak");
        if (!c.members.contains(who) || who.equals(c.owner)) return fail("Not a member who can be left out", "Messages", "Not a member who can be left out");
        if (leaveOut) LEFT_OUT.add(c.id + "|" + who); else LEFT_OUT.remove(c.id + "|" + who);
        return ok("Messages", leaveOut ? name(who) + " is left out of the streak" : name(who) + " is back in the streak");
    }

    private static Object nudge(Req r, String to) {
        Circle c = byId(r.p("CircleId"));
        if (c == null) return fail("Circle not found", "Messages", "Circle not found");
        if (r.p("NudgeDescription").isEmpty()) return fail("Write a message first", "Messages", "Write a message first");
        long n = to.equals("*") ? c.members.stream().filter(m -> !m.equals(c.owner)).count() : c.members.contains(to) ? 1 : 0;
        if (n == 0) return fail("Nobody to nudge", "Messages", "Nobody to nudge");
        NUDGES.add(r.p("UserId") + "|" + c.id + "|" + to + "|" + r.p("NudgeDescription"));
        return ok("Messages", "Nudge sent to " + n + (n == 1 ? " member" : " members"));
    }

    /** Awards (badges) and milestones of the user. */
    private static void community() {
        route("trophies/alltrophiesnew", r -> obj("meta", "200", "response", mine("trophies", r.p("UserId"))));
        route("milestones/getmilestones", r -> obj("meta", "200", "response", mine("milestones_page", r.p("UserId"))));
    }

    /** The user's page of a section kept per user; a user with none stored gets "none" (nothing earned yet). */
    private static JsonElement mine(String section, String user) {
        JsonObject byUser = s().section(section).getAsJsonObject();
        return byUser.has(user) ? byUser.get(user) : byUser.get("none");
    }

    /** Groups: the user's groups, a group's page (header, members) and its feed. */
    private static void groups() {
        route("groupchat/chatlist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : s().section("groups").getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                if (!g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(r.p("UserId")))) continue;
                list.add(obj("GroupId", Store.str(g, "id"), "GroupName", Store.str(g, "name"), "GroupImage", "", "Message", "",
                        "ShortMessage", g.getAsJsonArray("feed").size() + " sessions this week", "DisplayTimeTxt", "Today", "Timestamp", 0, "UserId", Store.str(g, "owner")));
            }
            return ok("Details", list, "AdminFlag", "N");
        });
        route("groupchat/announcementlist", r -> {
            JsonObject g = group(r.p("GroupId"));
            if (g == null) return fail("Group not found");
            boolean member = g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(r.p("UserId")));
            List<Map<String, Object>> members = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members"))
                members.add(obj("UserId", m.getAsString(), "UserName", name(m.getAsString()), "SubText", person(m.getAsString()).get("TotalMinutes") + " min", "WaveFlag", "N", "ProfileImage", ""));
            List<Object> details = new ArrayList<>(List.of(obj("Type", "HEADER", "Title", Store.str(g, "name")),
                    obj("Type", "MEMBERS", "Title", members.size() + " members", "Items", members)));
            // The group's rewards, each a scratch card for its members.
            if (member && g.has("rewards")) for (JsonElement e : g.getAsJsonArray("rewards")) {
                JsonObject w = e.getAsJsonObject();
                details.add(obj("Type", Store.str(w, "type"), "PopupButtonTxt", Store.str(w, "button"), "Items", List.of(obj("Id", Store.str(w, "id"), "SubTitle", Store.str(w, "text")))));
            }
            return ok("GroupName", Store.str(g, "name"), "JoinedFlag", member ? "Y" : "N", "Owner", Store.str(g, "owner").equals(r.p("UserId")) ? "Y" : "N",
                    "MotivatePopup", "N", "ProfileImagePopUp", "N", "Details", details);
        });
        route("groupchat/getgroupfeed", r -> {
            JsonObject g = group(r.p("GroupId"));
            if (g == null) return fail("Group not found", "Timeline", List.of());
            List<Map<String, Object>> timeline = new ArrayList<>();
            int i = 0;
            for (JsonElement e : r.p("Page").matches("[01]?") ? g.getAsJsonArray("feed") : new com.google.gson.JsonArray()) {
                JsonObject f = e.getAsJsonObject();
                Map<String, Object> t = obj("Id", Store.str(g, "id") + "-" + i++, "FeedType", "Session", "SentenceType", "Session", "FriendUserId", Store.str(f, "user"),
                        "FriendName", name(Store.str(f, "user")), "FriendProfileImage", "", "Duration", Store.str(f, "minutes"), "SentencedText", Store.str(f, "text"),
                        "StartDateTime", "2026-12-15 06:00:00", "EndDateTime", "2026-12-15 06:25:00", "ReplyCount", "0", "Notes", "", "Badges", List.of(),
                        "Highlights", List.of(), "PlaylistDetails", List.of(), "MantraDetails", List.of(), "Milestones", List.of());
                for (String k : new String[] {"MusicId", "MusicImage", "MusicType", "MusicColorCode", "MusicCategory", "MusicDuration", "Quotes", "QuotesBackgroundImage",
                        "AuthorName", "AfterEmojiImage", "AfterEmojiName", "BeforeEmojiImage", "BeforeEmojiName", "StartHeartRate", "EndHeartRate"}) t.put(k, "");
                timeline.add(t);
            }
            // This model is read at the top level of the body, not under "response".
            return obj("success", "Y", "Timeline", timeline, "count", String.valueOf(timeline.size()), "PageType", "", "PageDateCreated", "",
                    "Description", "", "LanguageVersion", "", "start", "0", "end", String.valueOf(timeline.size()));
        });
    }

    private static JsonObject group(String id) {
        for (JsonElement e : s().section("groups").getAsJsonArray()) if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String name(String id) {
        Store.User u = s().byId(id);
        if (u != null && !u.name.isEmpty()) return u.name;
        for (JsonElement e : s().section("people").getAsJsonArray())
            if (Store.str(e.getAsJsonObject(), "Id").equals(id)) return Store.str(e.getAsJsonObject(), "Name");
        return "Member " + id;
    }
}
