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
        /** Members made admins besides the owner; members who asked to join and wait for an admin; the circle's switches. */
        final List<String> admins = new CopyOnWriteArrayList<>(), pending = new CopyOnWriteArrayList<>();
        final Map<String, String> settings = new java.util.concurrent.ConcurrentHashMap<>();

        boolean isAdmin(String user) { return owner.equals(user) || admins.contains(user); }

        /** The picture an admin uploaded, else the circle's default one. */
        String image = "";
        String picture() { return image.isEmpty() ? "https://api.example/img/circle" + id + ".png" : image; }
    }

    static final List<Circle> CIRCLES = new CopyOnWriteArrayList<>();
    private static final SecureRandom RND = new SecureRandom();
    private static int nextId = 600, nextPost = 1;
    private static boolean loaded, friendsLoaded;

    /** Friendships ("a|b" with a < b) and pending requests ("from|to"). */
    static final java.util.Set<String> FRIENDS = new java.util.concurrent.CopyOnWriteArraySet<>(),
            REQUESTS = new java.util.concurrent.CopyOnWriteArraySet<>();

    private static Store store() { return BackendStub.instance().store; }

    static void register() {
        friends();
        challenges();
        feeds();
        groups();
        community();
        circleExtras();
        circleSettings();
        timelines();
        groupMembers();
        groupExtras();
        leaderboards();
        route("img/tick.png", r -> tick());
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
                    "is_admin", c.isAdmin(r.p("UserId")) ? "Y" : "N", "IsGurudevCircle", c.special);
        });
        route("circles/join-contents", r -> {
            Circle c = byId(r.p("CircleId"));
            Map<String, Object> m = obj();
            store().section("circle_join").getAsJsonObject().entrySet().forEach(e -> m.put(e.getKey(), e.getValue()));
            if (c != null) {
                m.put("title", c.name);
                m.put("description", c.description);
                m.put("members", c.members.size() + (c.members.size() == 1 ? " member" : " members"));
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
            for (String other : friendsOf(me)) {
                if (c.members.contains(other)) continue;
                Map<String, Object> p = person(other);
                if (((String) p.get("Name")).toLowerCase(Locale.ROOT).contains(q)) list.add(obj("Id", other, "Name", p.get("Name"), "ProfileImage", "", "Selected", "N"));
            }
            return ok("Details", list);
        });
        route("circles/add-users", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can add members", "Messages", "Only admins can add members");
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
            if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can edit the circle", "Message", "Only admins can edit the circle");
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
            List<Map<String, Object>> rows = byMinutes(c.members);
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
            if (!c.isAdmin(r.p("UserId"))) return fail("Only admins can post", "Message", "Only admins can post");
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
        JsonElement seed = store().section("circles");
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
            if (o.has("pending")) o.getAsJsonArray("pending").forEach(m -> c.pending.add(m.getAsString()));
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
            List<Map<String, Object>> users = new ArrayList<>(), asking = new ArrayList<>();
            for (String f : friendsOf(me)) if (name(f).toLowerCase(Locale.ROOT).contains(r.p("Keyword").toLowerCase(Locale.ROOT))) users.add(person(f));
            for (String q : requests()) if (q.endsWith("|" + me)) {
                String from = q.substring(0, q.indexOf('|'));
                asking.add(obj("NotificationDetails", obj("ProfileImage", "", "UserName", name(from), "FromUserId", from), "TotalMinutes", person(from).get("TotalMinutes")));
            }
            return ok("Users", users, "Count", String.valueOf(users.size()), "FriendRequests", String.valueOf(asking.size()),
                    "FriendRequestsArray", asking, "FBConnectFlag", "N");
        });
        route("friends/getfriendsearch", r -> {
            // Everyone with an account whose name holds the keyword, but the user and their friends.
            String me = r.p("UserId"), q = r.p("Keyword").toLowerCase(Locale.ROOT);
            java.util.Set<String> friends = friendsOf(me);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.User u : store().users.values()) {
                if (u.userId.equals(me) || friends.contains(u.userId) || u.name.isEmpty() || !u.name.toLowerCase(Locale.ROOT).contains(q)) continue;
                Map<String, Object> p = person(u.userId);
                found.add(obj("Id", u.userId, "Name", u.name, "ProfileImage", "", "TotalMinutes", p.get("TotalMinutes") + " min",
                        "RequestTxt", requests().contains(me + "|" + u.userId) ? "Requested" : ""));
            }
            found.sort((a, b) -> String.valueOf(a.get("Name")).compareTo(String.valueOf(b.get("Name"))));
            int limit = r.p("Limit").matches("[1-9][0-9]*") ? Integer.parseInt(r.p("Limit")) : 20;
            int page = r.p("Page").matches("[1-9][0-9]*") ? Integer.parseInt(r.p("Page")) : 1;
            return ok("Users", found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit)), "Count", String.valueOf(found.size()));
        });
        route("user/getfriendprofiledetails", r -> {
            String me = r.p("FromUserId").isEmpty() ? r.p("UserId") : r.p("FromUserId"), other = r.p("ToUserId");
            Store.User u = store().byId(other);
            if (u == null) return fail("No such user");
            List<SessionEndpoints.Session> done = SessionEndpoints.ended(other);
            String total = person(other).get("TotalMinutes") + " min";
            String flag = requests().contains(other + "|" + me) ? "Y" : requests().contains(me + "|" + other) ? "R" : "N";
            return ok("HomeScreen", obj("Name", u.name, "UserId", other, "ProfileImage", "", "MeditationSince", "", "FBConnectFlag", "N",
                    "FriendsFlag", friendsOf(me).contains(other) ? "Y" : "N", "FriendRequestFlag", flag, "TotalTime", total,
                    "TotalFriends", String.valueOf(friendsOf(other).size()), "MemberText", "Member", "WebLink", "",
                    "LastSessionDuration", done.isEmpty() ? "" : done.get(done.size() - 1).durationMinutes + " min",
                    "LastSessionDate", done.isEmpty() || done.get(done.size() - 1).startTime == null ? "" : done.get(done.size() - 1).startTime,
                    "CurrentStreak", "0", "BestStreak", "0", "ShareButtonText", "Share profile", "TotalPlaylists", String.valueOf(SessionEndpoints.playlists(other).size()),
                    "TotalSecrets", String.valueOf(SysEndpoints.SURPRISES.getOrDefault(other, List.of()).size()), "Trophies", "0",
                    "Session", obj("Items", List.of(obj("Title", "Total time", "Type", "stats", "Value", total, "Icon", "", "BorderColor", "", "ValueHighlight", List.of()),
                            obj("Title", "Sessions", "Type", "stats", "Value", String.valueOf(done.size()), "Icon", "", "BorderColor", "", "ValueHighlight", List.of()))),
                    "Streak", obj("Items", List.of())));
        });
    }

    private static String pair(String a, String b) { return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a; }

    /** Pending requests; the first use also reads the seeded friendships. */
    static synchronized java.util.Set<String> requests() {
        if (friendsLoaded) return REQUESTS;
        friendsLoaded = true;
        JsonObject f = store().section("friends").getAsJsonObject();
        f.getAsJsonArray("pairs").forEach(e -> FRIENDS.add(pair(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString())));
        f.getAsJsonArray("requests").forEach(e -> REQUESTS.add(e.getAsJsonArray().get(0).getAsString() + "|" + e.getAsJsonArray().get(1).getAsString()));
        return REQUESTS;
    }

    /** A user as lists show them: the seeded people, else the signed-up user. */
    static Map<String, Object> person(String id) {
        int minutes = SessionEndpoints.ended(id).stream().mapToInt(x -> x.durationMinutes).sum();
        for (JsonElement e : store().section("people").getAsJsonArray())
            if (Store.str(e.getAsJsonObject(), "Id").equals(id)) minutes += Integer.parseInt(Store.str(e.getAsJsonObject(), "TotalMinutes"));
        return obj("Id", id, "Name", name(id), "ProfileImage", "", "TotalMinutes", String.valueOf(minutes), "SelectedFlag", "N");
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
        JsonObject form = store().section("circle_form").getAsJsonObject();
        return ok("PageTitle", "Your circles", "PageDescription", "Meditate together, every day",
                "ButtonText", Store.str(form, "ButtonText"), "Details", list, "PageContents", form);
    }

    private static Map<String, Object> row(Circle c, String joined) {
        return obj("id", c.id, "name", c.name, "description", c.description, "IsJoined", joined,
                "IsGurudevCircle", c.special, "event_name", "circle_" + c.id, "total_users", String.valueOf(c.members.size()),
                "goal_days", c.goalDays, "owner_id", c.owner, "profile_image", c.picture());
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
        for (JsonElement e : store().section("circle_notification_settings").getAsJsonArray()) {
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
            boolean done = satToday(m); // who sat today wears the tick picture, which the app loads over the face
            members.add(obj("Id", m, "name", name(m), "completed_flag", done ? "Y" : "N", "profile_image", "", "icon", done ? "https://api.example/img/tick.png" : ""));
        }
        List<Map<String, Object>> tabs = List.of(
                obj("key", "feed", "title", "Feed", "EventName", "feed"),
                obj("key", "board", "title", "Board", "EventName", "board"),
                obj("key", "leaderboard", "title", "Leaderboard", "EventName", "leaderboard"));
        List<Map<String, Object>> notDone = new ArrayList<>();
        for (String m : c.members) if (!m.equals(user) && !satToday(m)) notDone.add(obj("Id", m, "name", name(m), "profile_image", "", "completed_flag", "N"));
        Map<String, Object> nudge = obj("type", "nudge", "title", notDone.size() + (notDone.size() == 1 ? " member hasn't" : " members haven't") + " sat today",
                "description", "A gentle word helps", "button_text", "Send a nudge", "items", notDone,
                "nudge", obj("title", "Nudge your circle", "sub_title", "They will get your message",
                        "description", "Let's sit together today!", "success_button_text", "Send nudge", "cancel_button_text", "Cancel"));
        if (!c.isAdmin(user) || notDone.isEmpty()) nudge = obj("type", "none");
        // The admin's "set goal" card.
        Map<String, Object> goal = c.isAdmin(user) ? obj("type", "setgoal", "title", "Your circle's goal",
                "description", "Pick a streak to keep together", "button_text", "Set a goal") : obj("type", "none");
        // The stats row: members who sat today, those who haven't (each a tap lists), the circle's streak.
        int sat = (int) members.stream().filter(m -> "Y".equals(m.get("completed_flag"))).count(), days = streak(c);
        Map<String, Object> card = obj("type", "card", "streak_text", "", "items", List.of(
                obj("type", "MEDITATED", "title", "Meditated today", "value", String.valueOf(sat), "count", sat, "icon", ""),
                obj("type", "NOTMEDITATED", "title", "Yet to sit", "value", String.valueOf(members.size() - sat), "count", members.size() - sat, "icon", ""),
                obj("type", "STREAK", "title", "Day streak", "value", String.valueOf(days), "count", 0, "icon", "")));
        return List.of(nudge, goal, card,
                obj("type", "header", "title", c.name, "description", c.description, "share_code", "Code " + c.code,
                        "highlight_share_code", List.of(c.code), "members", c.members.size() + (c.members.size() == 1 ? " member" : " members"),
                        "created_by", "Created by " + name(c.owner), "day", c.goalDays.isEmpty() ? "" : "Day 1 of " + c.goalDays,
                        "percentage", "0"),
                obj("type", "members", "items", members),
                obj("type", "tab", "items", tabs));
    }

    /** The tick on a member who sat today: a placeholder, one solid green tick on a clear ground (48 px, as ph_tick_on). */
    private static byte[] tick() throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x2E9E4F));
        g.setStroke(new java.awt.BasicStroke(8, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
        g.drawPolyline(new int[] {8, 19, 40}, new int[] {25, 36, 13}, 3);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Whether the user ended a session started today. */
    private static boolean satToday(String user) {
        String today = java.time.LocalDate.now().toString();
        return SessionEndpoints.ended(user).stream().anyMatch(x -> String.valueOf(x.startTime).startsWith(today));
    }

    /** The circle's streak: the days in a row, up to today (or yesterday), on which every member in its streak sat. */
    private static int streak(Circle c) {
        List<java.util.Set<String>> sat = new ArrayList<>();
        for (String m : c.members) if (!LEFT_OUT.contains(c.id + "|" + m))
            sat.add(SessionEndpoints.ended(m).stream().map(x -> String.valueOf(x.startTime).split(" ")[0]).collect(java.util.stream.Collectors.toSet()));
        java.util.function.Predicate<java.time.LocalDate> all = day -> sat.stream().allMatch(days -> days.contains(day.toString()));
        java.time.LocalDate d = java.time.LocalDate.now();
        if (!all.test(d)) d = d.minusDays(1);
        int n = 0;
        for (; all.test(d); d = d.minusDays(1)) n++;
        return n;
    }

    /** A circle's settings page (banner, options, members) and what its rows and member menus do. */
    private static void circleSettings() {
        route("circles/settings", r -> {
            Circle c = byId(r.p("CircleId"));
            String me = r.p("UserId");
            if (c == null || !c.members.contains(me)) return fail("Circle not found", "Details", List.of());
            boolean admin = c.isAdmin(me);
            List<Map<String, Object>> options = new ArrayList<>();
            if (admin) {
                options.add(obj("title", "Edit circle", "description", "Name, description and photo", "key", "circle-details", "type", "list",
                        "circle_details", obj("name", c.name, "description", c.description, "profile_image", "", "max_count", "30",
                                "invite_title", "Invite approval", "invite_approval", List.of(), "is_goal_set", c.goalDays.isEmpty() ? "N" : "Y",
                                "goal_banner", obj("type", "goal", "title", "No goal yet", "description", "Set a goal for your circle", "button_text", "Set goal"))));
                options.add(obj("title", "Reorder the board", "description", c.board.size() + (c.board.size() == 1 ? " post" : " posts"), "key", "edit-board", "type", "list"));
                options.add(obj("title", "Streak settings", "description", "Who counts in the circle's streak", "key", "streak-settings", "type", "list"));
                options.add(obj("title", "Daily kriya tracking", "description", "Members mark their kriya each day", "key", "sudrashan-kriya-tracking",
                        "type", "toggle", "value", c.settings.getOrDefault("sudrashan-kriya-tracking", "N")));
            }
            options.add(obj("title", "Notifications", "description", "What this circle tells you", "key", "notifications-settings", "type", "list"));
            options.add(obj("title", "Share invite", "description", "Code " + c.code, "key", "share-invite", "type", "list"));
            List<Map<String, Object>> approved = new ArrayList<>(), waiting = new ArrayList<>();
            for (String m : c.members) approved.add(obj("Id", m, "Name", name(m), "ProfileImage", "",
                    "Role", m.equals(c.owner) ? "Super Admin" : c.isAdmin(m) ? "Admin" : "Member"));
            for (String m : c.pending) waiting.add(obj("Id", m, "Name", name(m), "Role", "Pending", "ProfileImage", ""));
            Map<String, Object> nudge = obj("title", "Nudge a member", "sub_title", "They will get your message",
                    "description", "Let's sit together today!", "success_button_text", "Send nudge", "cancel_button_text", "Cancel");
            List<Map<String, Object>> tabs = new ArrayList<>(List.of(obj("title", approved.size() + (approved.size() == 1 ? " Member" : " Members"), "key", "approved-users", "values", approved, "nudge", nudge)));
            if (admin && !waiting.isEmpty()) tabs.add(obj("title", waiting.size() + " Pending", "key", "pending-users", "values", waiting, "nudge", nudge));
            return ok("Details", List.of(
                    obj("type", "banner", "profile_image", c.picture(), "title", c.name,
                            "created_by", "Created by " + name(c.owner), "highlight_created_by", List.of(name(c.owner)), "members", c.members.size() + (c.members.size() == 1 ? " member" : " members")),
                    obj("type", "list", "items", options),
                    obj("type", "tab", "items", tabs)));
        });
        route("circles/update-dynamic-settings", r -> adminDoes(r, "", (c, who) -> {
            c.settings.put(r.p("Key"), "Y".equals(r.p("Value")) ? "Y" : "N");
            return "Setting saved";
        }));
        route("circles/make-admin", r -> adminDoes(r, r.p("TargetUserId"), (c, who) -> { c.admins.add(who); return name(who) + " is now an admin"; }));
        route("circles/remove-admin", r -> adminDoes(r, r.p("TargetUserId"), (c, who) -> {
            if (who.equals(c.owner)) return null;
            c.admins.remove(who);
            return name(who) + " is no longer an admin";
        }));
        route("circles/remove-user", r -> adminDoes(r, r.p("RemoveUserId"), (c, who) -> {
            if (who.equals(c.owner)) return null;
            c.members.remove(who);
            c.admins.remove(who);
            return name(who) + " was removed from the circle";
        }));
        route("circles/pending-accept", r -> adminDoes(r, "", (c, who) -> {
            String p = r.p("PendingUserId");
            if (!c.pending.remove(p)) return null;
            if (!c.members.contains(p)) c.members.add(p);
            return name(p) + " joined the circle";
        }));
        route("circles/pending-decline", r -> adminDoes(r, "", (c, who) -> c.pending.remove(r.p("PendingUserId")) ? "Request declined" : null));
        route("circles/delete", r -> adminDoes(r, "", (c, who) -> CIRCLES.remove(c) ? c.name + " was deleted" : null));
        route("circles/leave", r -> {
            Circle c = byId(r.p("CircleId"));
            String me = r.p("UserId");
            if (c == null || !c.members.remove(me)) return fail("You are not in this circle", "Message", "You are not in this circle");
            c.admins.remove(me);
            // An owner who leaves hands the circle to the next member.
            if (me.equals(c.owner) && !c.members.isEmpty()) c.owner = c.members.get(0);
            return ok("Message", "You left " + c.name, "Messages", "You left " + c.name);
        });
        route("circles/upload", r -> {
            // The picture is kept and served at its own address; sent with a circle, it becomes the circle's picture.
            byte[] img = r.files.values().stream().findFirst().orElse(null);
            if (img == null) return fail("Pick a picture first");
            String url = served(img);
            Circle c = byId(r.p("CircleId"));
            if (c != null && c.isAdmin(r.p("UserId"))) c.image = url;
            return ok("ImageUrl", url);
        });
        route("circles/share", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found");
            String invite = name(r.p("UserId")) + " invites you to " + c.name + ". Join with the code " + c.code;
            return ok("Details", obj("Icon", c.picture(), "Title", "Invite to " + c.name,
                    "HighlightTitle", List.of(c.name), "Description", "Share the code so friends can join", "InviteText", invite,
                    "CircleCopyCode", c.code, "InviteTitle", "Join " + c.name, "HighlightText", List.of(c.code), "InviteDescription", invite));
        });
    }

    interface CircleChange { String apply(Circle c, String who); }

    /** An admin's change to a circle (on a member of it when who is given); the change returns its message, or null if it can't be made. */
    private static Object adminDoes(Req r, String who, CircleChange change) {
        Circle c = byId(r.p("CircleId"));
        if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can do this", "Messages", "Only admins can do this");
        if (!who.isEmpty() && !c.members.contains(who)) return fail("Not a member of this circle", "Messages", "Not a member of this circle");
        String msg = change.apply(c, who);
        return msg == null ? fail("This can't be done", "Messages", "This can't be done") : ok("Messages", msg, "Message", msg);
    }

    /** A session as the feeds and group feeds show it: "<name> meditated for N minutes". */
    static Map<String, Object> timelineRow(String id, String user, String minutes, String start, String end, String notes) {
        Map<String, Object> t = obj("Id", id, "FeedType", "Session", "SentenceType", "Session", "FriendUserId", user,
                "FriendName", name(user), "FriendProfileImage", "", "Duration", minutes, "SentencedText", "meditated for " + minutes + ("1".equals(minutes) ? " minute" : " minutes"),
                "StartDateTime", start, "EndDateTime", end, "ReplyCount", String.valueOf(COMMENTS.getOrDefault(id, List.of()).size()), "Notes", notes,
                "Badges", List.of(), "Highlights", List.of(), "PlaylistDetails", List.of(), "MantraDetails", List.of(), "Milestones", List.of());
        for (String k : new String[] {"MusicId", "MusicImage", "MusicType", "MusicColorCode", "MusicCategory", "MusicDuration", "Quotes", "QuotesBackgroundImage",
                "AuthorName", "AfterEmojiImage", "AfterEmojiName", "BeforeEmojiImage", "BeforeEmojiName", "StartHeartRate", "EndHeartRate"}) t.put(k, "");
        return t;
    }

    /** Serves an uploaded picture at an address of its own, new for each upload; that address. */
    static String served(byte[] img) {
        String path;
        synchronized (SocialEndpoints.class) { path = "img/upload" + nextPost++ + ".png"; }
        route(path, q -> img);
        return "https://api.example/v3/public/" + path;
    }

    /** Notes their owners added to seeded posts (post id to note), and the seeded posts their owners deleted. */
    static final Map<String, String> POST_NOTES = new java.util.concurrent.ConcurrentHashMap<>();
    static final java.util.Set<String> POSTS_DELETED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Whether that seeded post is the user's and not deleted. */
    static boolean ownPost(String id, String user) {
        for (JsonElement e : store().section("feed_posts").getAsJsonArray())
            if (Store.str(e.getAsJsonObject(), "id").equals(id) && Store.str(e.getAsJsonObject(), "user").equals(user)) return !POSTS_DELETED.contains(id);
        return false;
    }

    /** Every post the feeds show, newest first: each session ended (its row id is the session's), and the seeded posts (data-social.json "feed_posts"). */
    private static List<Map<String, Object>> posts() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (SessionEndpoints.Session x : SessionEndpoints.ended(null))
            all.add(timelineRow(x.id, x.userId, String.valueOf(x.durationMinutes), String.valueOf(x.startTime), String.valueOf(x.endTime), x.notes));
        for (JsonElement e : store().section("feed_posts").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = Store.str(o, "id");
            if (!POSTS_DELETED.contains(id))
                all.add(timelineRow(id, Store.str(o, "user"), Store.str(o, "minutes"), Store.str(o, "start"), Store.str(o, "end"), POST_NOTES.getOrDefault(id, Store.str(o, "notes"))));
        }
        all.sort((a, b) -> String.valueOf(b.get("StartDateTime")).compareTo(String.valueOf(a.get("StartDateTime"))));
        return all;
    }

    /** Ids of the user's friends. */
    static java.util.Set<String> friendsOf(String me) {
        requests();
        java.util.Set<String> out = new java.util.HashSet<>();
        for (String f : FRIENDS) {
            String[] ab = f.split("\\|");
            if (ab[0].equals(me)) out.add(ab[1]); else if (ab[1].equals(me)) out.add(ab[0]);
        }
        return out;
    }

    /** One page (Page from 1, Limit) of the posts that pass the filter, in the timeline body the feed tabs read. */
    private static Object timeline(Req r, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> all = posts().stream().filter(keep).collect(java.util.stream.Collectors.toList());
        int limit = r.p("Limit").matches("[1-9][0-9]*") ? Integer.parseInt(r.p("Limit")) : 15;
        int page = r.p("Page").matches("[1-9][0-9]*") ? Integer.parseInt(r.p("Page")) : 1;
        List<Map<String, Object>> rows = all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
        return ok("Timeline", rows, "count", String.valueOf(all.size()), "PageType", "timeline",
                "PageDateCreated", rows.isEmpty() ? "" : rows.get(rows.size() - 1).get("StartDateTime"),
                "EmptyFeedTitle", "No sessions yet", "EmptyFeedDescription", "Sessions show up here when they end");
    }

    /** The feed tabs: everyone's sessions, friends' sessions and their community, the user's own sessions and notes. */
    private static void timelines() {
        route("feed/geteverytimeline", r -> timeline(r, p -> true));
        route("feed/getfriendstimeline", r -> {
            java.util.Set<String> friends = friendsOf(r.p("UserId"));
            return timeline(r, p -> friends.contains(p.get("FriendUserId")));
        });
        route("feed/getmetimeline", r -> timeline(r, p -> r.p("UserId").equals(p.get("FriendUserId"))));
        route("feed/getmetimelinenotes", r -> timeline(r, p -> r.p("UserId").equals(p.get("FriendUserId")) && !String.valueOf(p.get("Notes")).isEmpty()));
        route("feed/getfriendscommunity", r -> {
            // Friends who sat today (by their sessions ended) are the ones "meditating" now.
            java.util.Set<String> friends = friendsOf(r.p("UserId"));
            List<Map<String, Object>> sat = new ArrayList<>();
            for (String f : friends) {
                List<SessionEndpoints.Session> done = SessionEndpoints.ended(f);
                int mins = done.stream().mapToInt(x -> x.durationMinutes).sum();
                if (mins == 0) continue;
                // The row shows the friend's last session: its start and minutes, its music; Id is the friend's (the row opens their profile).
                SessionEndpoints.Session last = done.get(done.size() - 1);
                Object song = SessionEndpoints.song(last.musicId);
                sat.add(obj("UserId", f, "Id", f, "Name", name(f), "ProfileImage", "", "SentencedText", "meditated for " + mins + (mins == 1 ? " minute" : " minutes"),
                        "StartDateTime", last.startTime, "MusicDuration", String.valueOf(last.durationMinutes),
                        "MusicImage", song == null ? "" : ((Map<?, ?>) song).get("Image"), "MusicType", java.util.Objects.toString(last.name, "")));
            }
            return ok("Newbies", sat, "Milestones", List.of(), "MotivateData", List.of());
        });
        route("feed/deletefeedreply", r -> {
            List<Map<String, Object>> list = COMMENTS.get(r.p("FeedId"));
            boolean gone = list != null && list.removeIf(c -> c.get("Id").equals(r.p("Id")) && c.get("UserId").equals(r.p("UserId")));
            return gone ? ok("Message", "Comment deleted") : fail("No such comment of yours");
        });
    }

    /** Nudges sent: "from|circle|to or *|message". */
    static final List<String> NUDGES = new CopyOnWriteArrayList<>();

    /** Circle board list and its order, nudges, goals and event pages. */
    private static void circleExtras() {
        route("circles/board-update", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can edit the board", "Message", "Only admins can edit the board");
            for (Map<String, Object> b : c.board) if (b.get("Id").equals(r.p("BoardId"))) {
                for (String k : new String[] {"Title", "Description", "Link", "ButtonText"}) if (!r.p(k).isEmpty()) b.put(k, r.p(k));
                return ok("Messages", "Board post updated", "Message", "");
            }
            return fail("No such board post", "Message", "No such board post");
        });
        route("circles/board-delete", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can edit the board", "Message", "Only admins can edit the board");
            return c.board.removeIf(b -> b.get("Id").equals(r.p("BoardId"))) ? ok("Messages", "Board post deleted", "Message", "")
                    : fail("No such board post", "Message", "No such board post");
        });
        route("circles/board-list", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null) return fail("Circle not found", "Messages", "Circle not found");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : c.board) rows.add(obj("Id", b.get("Id"), "Type", b.get("Type"), "Title", b.get("Title")));
            return ok("Details", rows, "Messages", rows.isEmpty() ? "Nothing on the board yet" : "");
        });
        route("circles/board-reorder", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can reorder the board", "Messages", "Only admins can reorder the board");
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
            JsonElement page = store().section("event_pages").getAsJsonObject().get(r.p("Url"));
            return page == null ? fail("Nothing found at this link", "Messages", "Nothing found at this link")
                    : ok("Details", page, "Messages", "");
        });
        route("circles/streak-settings", SocialEndpoints::streakSettings);
        route("circles/streak-exclude", r -> streakMember(r, true));
        route("circles/streak-include", r -> streakMember(r, false));
        route("circles/streak-reset", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can reset the streak", "Messages", "Only admins can reset the streak");
            LEFT_OUT.removeIf(k -> k.startsWith(c.id + "|"));
            return ok("Messages", "Streak reset");
        });
        route("circles/nudge-streak-not-done-users", r -> nudge(r, "*"));
        route("circles/nudge-user", r -> nudge(r, r.p("NudgeUserId")));
        // The songs to pick for a circle: the goal's music sheet GETs them, the board's collection screen POSTs
        // (with CollectionId when editing) and also reads the page's title.
        route("circles/circlemusic", r -> {
            Map<String, List<Map<String, Object>>> byType = new java.util.LinkedHashMap<>();
            for (Map<String, Object> m : SessionEndpoints.catalogue())
                byType.computeIfAbsent(String.valueOf(m.get("Type")), k -> new ArrayList<>()).add(obj("Id", m.get("MusicId"), "Name", m.get("Name"),
                        "Type", m.get("Type"), "Image", m.get("Image"), "DeepLink", "sattva://musicDetail?Id=" + m.get("MusicId")));
            List<Map<String, Object>> items = new ArrayList<>();
            byType.forEach((type, values) -> items.add(obj("Title", type.equals("guided") ? "Guided meditations" : "Music", "Type", type, "Values", values)));
            if (!"POST".equals(r.method)) return ok("Items", items);
            if (byId(r.p("CircleId")) == null) return fail("Circle not found", "Items", List.of());
            return ok("Items", items, "CollectionPageTitle", r.p("CollectionId").isEmpty() ? "New collection" : "Edit collection");
        });
        route("circles/goal-contents", r -> byId(r.p("CircleId")) == null ? fail("Circle not found")
                : ok("Details", store().section("goal_contents")));
        route("circles/set-goal", r -> {
            Circle c = byId(r.p("CircleId"));
            if (c == null || !c.isAdmin(r.p("UserId"))) return obj("Success", "N", "Message", "Only admins can set the goal");
            if (!r.p("goal_days").matches("[1-9][0-9]*") || r.p("goal_type").isEmpty()) return obj("Success", "N", "Message", "Pick the days and the practice");
            c.goalDays = r.p("goal_days");
            return obj("Success", "Y", "Message", "Goal set: " + c.goalDays + ("1".equals(c.goalDays) ? " day" : " days"));
        });
    }

    /** Members left out of a circle's streak ("circle|user"). */
    static final java.util.Set<String> LEFT_OUT = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private static Object streakSettings(Req r) {
        Circle c = byId(r.p("CircleId"));
        if (c == null) return fail("Circle not found", "Details", List.of());
        List<Map<String, Object>> in = new ArrayList<>(), out = new ArrayList<>();
        for (String m : c.members)
            (LEFT_OUT.contains(c.id + "|" + m) ? out : in).add(obj("Id", m, "Name", name(m), "Role", c.isAdmin(m) ? "Admin" : "Member", "ProfileImage", ""));
        return ok("Details", List.of(obj("type", "tab", "items", List.of(obj("title", "In the streak", "key", "in-streak", "values", in),
                        obj("title", "Left out", "key", "out-streak", "values", out)))),
                "PageContents", obj("Title", "Streak settings", "Description", "Members left out don't break the circle's streak", "ResetButtonText", "Reset streak"));
    }

    private static Object streakMember(Req r, boolean leaveOut) {
        Circle c = byId(r.p("CircleId"));
        String who = r.p("TargetUserId");
        if (c == null || !c.isAdmin(r.p("UserId"))) return fail("Only admins can change the streak", "Messages", "Only admins can change the streak");
        if (!c.members.contains(who) || who.equals(c.owner)) return fail("Not a member who can be left out", "Messages", "Not a member who can be left out");
        if (leaveOut) LEFT_OUT.add(c.id + "|" + who); else LEFT_OUT.remove(c.id + "|" + who);
        return ok("Messages", leaveOut ? name(who) + " is left out of the streak" : name(who) + " is back in the streak");
    }

    private static Object nudge(Req r, String to) {
        Circle c = byId(r.p("CircleId"));
        if (c == null) return fail("Circle not found", "Messages", "Circle not found");
        if (r.p("NudgeDescription").isEmpty()) return fail("Write a message first", "Messages", "Write a message first");
        long n = to.equals("*") ? c.members.stream().filter(m -> !m.equals(c.owner) && !satToday(m)).count() : c.members.contains(to) ? 1 : 0;
        if (n == 0) return fail("Nobody to nudge", "Messages", "Nobody to nudge");
        NUDGES.add(r.p("UserId") + "|" + c.id + "|" + to + "|" + r.p("NudgeDescription"));
        return ok("Messages", "Nudge sent to " + n + (n == 1 ? " member" : " members"));
    }

    /** Awards (badges) and milestones of the user. */
    private static void community() {
        route("trophies/alltrophiesnew", r -> obj("meta", "200", "response", awards(r.p("UserId"))));
        route("milestones/getmilestones", r -> obj("meta", "200", "response", milestones(r.p("UserId"))));
        route("trophies/alltrophies", r -> obj("meta", "200", "response", awards(r.p("UserId"))));
        route("trophies/getmilestones", SocialEndpoints::milestoneBadges);
        route("trophies/specialmentionnotes", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, JsonElement> kind : store().section("milestone_badges").getAsJsonObject().entrySet()) {
                List<String> goals = new ArrayList<>();
                for (JsonElement b : kind.getValue().getAsJsonArray()) goals.add(Store.str(b.getAsJsonObject(), "Goal"));
                items.add(obj("Title", kind.getKey(), "Description", kind.getKey() + " badges unlock at " + String.join(", ", goals), "Image", ""));
            }
            return ok("Items", items);
        });
        route("trophies/getbadges", r -> {
            // The badges of the user's awards page, each with the days since it was unlocked.
            List<JsonElement> badges = new ArrayList<>();
            for (JsonElement sec : awards(r.p("UserId")).getAsJsonArray("Sections"))
                for (JsonElement b : sec.getAsJsonObject().getAsJsonArray("Items")) {
                    JsonObject o = b.getAsJsonObject().deepCopy();
                    String at = Store.str(o, "UnlockTime");
                    o.addProperty("DateDiff", at.isEmpty() ? "" : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(at.substring(0, 10)), java.time.LocalDate.now())));
                    badges.add(o);
                }
            return ok("Reminders", badges);
        });
    }

    /** The leaderboard screen's tabs: everyone with an account, and the user with their friends, ranked by minutes sat. */
    private static void leaderboards() {
        route("leaderboard/get-tabs", r -> ok("tabs", List.of(obj("title", "People", "key", "People"), obj("title", "Friends", "key", "Friends"))));
        route("leaderboard/getuserleaderboard", r -> {
            List<String> ids = new ArrayList<>(store().users.keySet());
            return ok("Users", ranked(ids));
        });
        route("leaderboard/getfriendsleaderboard", r -> {
            List<String> ids = new ArrayList<>(friendsOf(r.p("UserId")));
            ids.add(r.p("UserId"));
            List<Map<String, Object>> rows = ranked(ids);
            return ok("Users", rows, "Count", String.valueOf(rows.size()));
        });
    }

    /** The users as lists show them, most minutes first. */
    private static List<Map<String, Object>> byMinutes(List<String> ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : ids) rows.add(person(id));
        rows.sort((a, b) -> Integer.parseInt((String) b.get("TotalMinutes")) - Integer.parseInt((String) a.get("TotalMinutes")));
        return rows;
    }

    private static List<Map<String, Object>> ranked(List<String> ids) {
        List<Map<String, Object>> rows = byMinutes(ids);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++)
            out.add(obj("Id", rows.get(i).get("Id"), "Name", rows.get(i).get("Name"), "ProfileImage", "", "SattvaMinutes", rows.get(i).get("TotalMinutes"), "Rank", String.valueOf(i + 1)));
        return out;
    }

    /**
     * The badges of one kind (Type: Sessions, Minutes, Streak or Challenge), each unlocked once the user's count
     * reaches its goal. Each row carries the keys the awards tab reads ("Items", "BadgeName") and those the badge
     * details screen's model reads ("items", "badgeName").
     */
    private static Object milestoneBadges(Req r) {
        String type = r.p("Type");
        if (!store().section("milestone_badges").getAsJsonObject().has(type)) return fail("No badges of type " + type);
        List<Map<String, Object>> items = badges(r.p("UserId"), type);
        return ok("Type", type, "type", type, "Title", type, "title", type, "Description", have(r.p("UserId"), type) + " so far", "Items", items, "items", items);
    }

    /** The user's count toward badges of a kind: sessions ended, minutes meditated, days meditated on, challenges joined. */
    private static long have(String user, String type) {
        List<SessionEndpoints.Session> done = SessionEndpoints.ended(user);
        return switch (type) {
            case "Sessions" -> done.size();
            case "Minutes" -> Long.parseLong(String.valueOf(person(user).get("TotalMinutes")));
            case "Streak" -> done.stream().map(x -> x.startTime.substring(0, Math.min(10, x.startTime.length()))).distinct().count();
            default -> REGISTERED.values().stream().filter(u -> u.contains(user)).count();
        };
    }

    /** The badges of a kind, each unlocked once the user's count reaches its goal, at the start of the session that reached it. */
    private static List<Map<String, Object>> badges(String user, String type) {
        long have = have(user, type);
        List<SessionEndpoints.Session> done = SessionEndpoints.ended(user);
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : store().section("milestone_badges").getAsJsonObject().getAsJsonArray(type)) {
            JsonObject b = e.getAsJsonObject();
            long goal = Long.parseLong(Store.str(b, "Goal"));
            String on = have >= goal ? "Y" : "N", name = Store.str(b, "BadgeName"), message = on.equals("Y") ? "Unlocked" : (goal - have) + " to go";
            String at = "";
            long count = 0;
            java.util.Set<String> days = new java.util.HashSet<>();
            for (SessionEndpoints.Session x : on.equals("Y") ? done : List.<SessionEndpoints.Session>of()) {
                count += switch (type) {
                    case "Sessions" -> 1;
                    case "Minutes" -> x.durationMinutes;
                    case "Streak" -> days.add(x.startTime.substring(0, Math.min(10, x.startTime.length()))) ? 1 : 0;
                    default -> 0;
                };
                if (count >= goal) { at = x.startTime; break; }
            }
            Map<String, Object> row = obj("Id", Store.str(b, "Id"), "Type", "Badge", "BadgeName", name, "EnableFlag", on, "Image", Store.str(b, "Image"), "Message", message,
                    "Description", Store.str(b, "Description"), "UnlockTime", at, "Minutes", Store.str(b, "Goal"), "RepeatText", "", "BadgeShareImage", "", "DateDiff", "",
                    "RepeatFlag", "N", "LockedText", on.equals("Y") ? "" : message, "ShareText", name, "ShareSubject", name);
            row.putAll(obj("id", Store.str(b, "Id"), "badgeName", name, "title", name, "enableFlag", on, "image", Store.str(b, "Image"), "icon", Store.str(b, "Image"),
                    "message", message, "description", Store.str(b, "Description"), "lockedText", on.equals("Y") ? "" : message, "unlockTime", at, "repeatFlag", "N"));
            items.add(row);
        }
        return items;
    }

    /** The user's awards page: a section for each kind of badge, as the user's own sessions unlock them. */
    private static JsonObject awards(String user) {
        JsonObject page = store().section("trophies").getAsJsonObject().deepCopy();
        List<Object> sections = new ArrayList<>();
        for (String kind : store().section("milestone_badges").getAsJsonObject().keySet())
            sections.add(obj("Title", kind, "Type", kind, "SeeAllFlag", "Y", "Items", badges(user, kind)));
        page.add("Sections", BackendStub.GSON.toJsonTree(sections));
        return page;
    }

    /** The user's milestones page: the sessions ended, the minutes and the days meditated (what Home's milestone card counts). */
    private static JsonObject milestones(String user) {
        JsonObject page = store().section("milestones_page").getAsJsonObject().deepCopy();
        List<Object> grid = new ArrayList<>();
        for (String[] k : new String[][] {{"Sessions", "sessions", "Completed"}, {"Minutes", "minutes", "Meditated"}, {"Streak", "days", "Meditated on"}}) {
            String n = String.valueOf(have(user, k[0]));
            grid.add(obj("Title", n + " " + (n.equals("1") ? k[1].substring(0, k[1].length() - 1) : k[1]), "SubTitle", k[2], "HighlightText", n, "Icon", ""));
        }
        page.add("Items", BackendStub.GSON.toJsonTree(List.of(obj("Type", "GRID", "InnerItems", grid))));
        return page;
    }

    /** Groups: the user's groups, a group's page (header, members) and its feed. */
    private static void groups() {
        route("groupchat/chatlist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store().section("groups").getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                boolean member = in(g, "members", r.p("UserId"));
                if (!member && !in(g, "invited", r.p("UserId"))) continue;
                list.add(obj("GroupId", Store.str(g, "id"), "GroupName", Store.str(g, "name"), "GroupImage", "", "Message", "",
                        "ShortMessage", member ? g.getAsJsonArray("feed").size() + (g.getAsJsonArray("feed").size() == 1 ? " session" : " sessions") + " this week" : name(Store.str(g, "owner")) + " invited you", "DisplayTimeTxt", "Today", "Timestamp", 0, "UserId", Store.str(g, "owner")));
            }
            return ok("Details", list, "AdminFlag", "Y");
        });
        route("groupchat/announcementlist", r -> {
            JsonObject g = group(r.p("GroupId"));
            if (g == null) return fail("Group not found");
            boolean member = g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(r.p("UserId")));
            List<Map<String, Object>> members = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members"))
                members.add(obj("UserId", m.getAsString(), "UserName", name(m.getAsString()), "SubText", person(m.getAsString()).get("TotalMinutes") + " min", "WaveFlag", "N", "ProfileImage", ""));
            List<Object> details = new ArrayList<>(List.of(obj("Type", "HEADER", "Title", Store.str(g, "name")),
                    obj("Type", "MEMBERS", "Title", members.size() + (members.size() == 1 ? " member" : " members"), "Items", members)));
            // The members' milestones: the badges their sessions reached, each waved (WaveFlag Y) once the user high-fived it.
            List<Map<String, Object>> reached = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members"))
                for (String kind : store().section("milestone_badges").getAsJsonObject().keySet())
                    for (Map<String, Object> b : badges(m.getAsString(), kind))
                        if ("Y".equals(b.get("EnableFlag"))) reached.add(obj("UserId", m.getAsString(), "UserName", name(m.getAsString()), "ProfileImage", "",
                                "BadgeId", b.get("Id"), "BadgeName", b.get("BadgeName"), "Image", b.get("Image"), "UnlockTime", b.get("UnlockTime"),
                                "WaveFlag", HIGH_FIVES.contains(r.p("UserId") + "|" + m.getAsString() + "|" + b.get("BadgeName")) ? "Y" : "N"));
            if (member && !reached.isEmpty()) details.add(obj("Type", "MILESTONES", "Title", "Milestones", "Items", reached));
            // The group's rewards, each a scratch card for its members.
            if (member && g.has("rewards")) for (JsonElement e : g.getAsJsonArray("rewards")) {
                JsonObject w = e.getAsJsonObject();
                details.add(obj("Type", Store.str(w, "type"), "PopupButtonTxt", Store.str(w, "button"), "Items", List.of(obj("Id", Store.str(w, "id"), "SubTitle", Store.str(w, "text")))));
            }
            // A member invited by the owner is offered to join: who invited them, and who meditates there.
            String group = Store.str(g, "name");
            Map<String, Object> join = obj("InviteTxt", name(Store.str(g, "owner")) + " invited you to join " + group, "HightlightArray", List.of(group),
                    "ButtonTxt", "Join group", "PopUpTitle", group, "PopUpSubTitle", members.size() + (members.size() == 1 ? " member meditates" : " members meditate") + " together in " + group,
                    "Users", members.stream().map(m -> obj("ProfileImage", m.get("ProfileImage"))).collect(java.util.stream.Collectors.toList()));
            return ok("GroupName", group, "JoinedFlag", member ? "Y" : "N", "Owner", Store.str(g, "owner").equals(r.p("UserId")) ? "Y" : "N",
                    "MotivatePopup", "N", "ProfileImagePopUp", "N", "Details", details, "JoinItems", join);
        });
        route("groupchat/getgroupfeed", r -> {
            JsonObject g = group(r.p("GroupId"));
            if (g == null) return fail("Group not found", "Timeline", List.of());
            List<Map<String, Object>> timeline = new ArrayList<>();
            int i = 0;
            for (JsonElement e : r.p("Page").matches("[01]?") ? g.getAsJsonArray("feed") : new com.google.gson.JsonArray()) {
                JsonObject f = e.getAsJsonObject();
                timeline.add(timelineRow(Store.str(g, "id") + "-" + i++, Store.str(f, "user"), Store.str(f, "minutes"),
                        "2026-12-15 06:00:00", "2026-12-15 06:25:00", ""));
            }
            // This model is read at the top level of the body, not under "response".
            return obj("success", "Y", "Timeline", timeline, "count", String.valueOf(timeline.size()), "PageType", "", "PageDateCreated", "",
                    "Description", "", "LanguageVersion", "", "start", "0", "end", String.valueOf(timeline.size()));
        });
    }

    /** How long ago the user's last request came in, as the group details' rows read it after "Last seen" ("2h ago"); "" if never. */
    private static String lastSeen(String id) {
        Store.User u = store().byId(id);
        if (u == null || u.lastSeen == 0) return "";
        long m = (System.currentTimeMillis() - u.lastSeen) / 60_000;
        return m < 1 ? "just now" : m < 60 ? m + "m ago" : m < 1440 ? m / 60 + "h ago" : m / 1440 + "d ago";
    }

    /** A group's members and what its owner does with them: details, the members list, add or set members, delete. */
    private static void groupMembers() {
        route("groupchat/groupdetails", r -> {
            JsonObject g = group(r.p("GroupId"));
            if (g == null) return fail("Group not found");
            String owner = Store.str(g, "owner");
            List<Map<String, Object>> members = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members"))
                members.add(obj("Id", m.getAsString(), "LastSeen", lastSeen(m.getAsString()), "Name", name(m.getAsString()), "Owner", m.getAsString().equals(owner) ? "Y" : "N", "ProfileImage", ""));
            return ok("Details", members, "GroupId", Store.str(g, "id"), "MediaId", Store.str(g, "media_id"), "GroupImage", Store.str(g, "image"), "GroupName", Store.str(g, "name"),
                    "MembersCount", members.size() + (members.size() == 1 ? " member" : " members"), "GroupDesc", Store.str(g, "description"), "DeleteMesssage", "Delete " + Store.str(g, "name") + " for everyone?",
                    "Owner", owner.equals(r.p("UserId")) ? "Y" : "N", "ShareLink", "https://app.example/group/" + Store.str(g, "id"));
        });
        route("groupchat/groupuserslist", r -> {
            JsonObject g = group(r.p("GroupId"));
            if (g == null) return fail("Group not found");
            List<Map<String, Object>> items = new ArrayList<>();
            int done = 0;
            for (JsonElement m : g.getAsJsonArray("members")) {
                boolean sat = !SessionEndpoints.ended(m.getAsString()).isEmpty();
                if (sat) done++;
                items.add(obj("Id", m.getAsString(), "LastSeen", "", "Name", name(m.getAsString()), "ProfileImage", "", "TodayDoneFlag", sat ? "Y" : "N"));
            }
            String title = done + " of " + items.size() + " sat today";
            return ok("Items", items, "Title", title, "SubTitle", Store.str(g, "name"), "Desc", "Members who sat today are marked",
                    "HighlightArray", List.of(String.valueOf(done)), "ProgressPercentage", String.valueOf(items.isEmpty() ? 0 : done * 100 / items.size()));
        });
        // A user the owner invited joins the group (the join section's button sends the user's own id).
        route("groupchat/addgroupmembers", r -> {
            JsonObject g = group(r.p("GroupId"));
            String me = r.p("UserId");
            if (g == null || !r.p("MembersList").equals(me) || !in(g, "invited", me)) return fail("Ask the group's owner to add you", "Message", "Ask the group's owner to add you");
            g.getAsJsonArray("invited").remove(new com.google.gson.JsonPrimitive(me));
            g.getAsJsonArray("members").add(me);
            return ok("Message", "You joined " + Store.str(g, "name"), "Messages", "You joined " + Store.str(g, "name"));
        });
        // The owner's member list: members left in stay, the others leave; users added are invited until they join.
        route("groupchat/editgroupmembers", r -> groupOwnerDoes(r, g -> {
            com.google.gson.JsonArray members = new com.google.gson.JsonArray(), invited = g.has("invited") ? g.getAsJsonArray("invited") : new com.google.gson.JsonArray();
            String owner = Store.str(g, "owner");
            java.util.Set<String> friends = friendsOf(owner);
            members.add(owner);
            // The owner's list offers the owner's friends only: a member who is none of them stays.
            for (JsonElement m : g.getAsJsonArray("members")) if (!m.getAsString().equals(owner) && !friends.contains(m.getAsString())) members.add(m);
            for (String id : r.p("MembersList").split(",")) {
                if (id.isBlank() || id.trim().equals(owner)) continue;
                if (in(g, "members", id.trim())) members.add(id.trim());
                else if (!in(g, "invited", id.trim())) invited.add(id.trim());
            }
            g.add("members", members);
            g.add("invited", invited);
            return "Members saved";
        }));
        route("groupchat/deletegroup", r -> groupOwnerDoes(r, g -> {
            store().section("groups").getAsJsonArray().remove(g);
            return "Group deleted";
        }));
    }

    /** Creating or editing a group with its picture, the pictures to pick from, rewards, an announcement, widget switches. */
    private static void groupExtras() {
        // This model is read at the top level of the body, not under "response".
        route("groupchat/getmedialist", r -> obj("success", "Y", "Title", "Pick a picture", "SubText", "It shows at the top of your group",
                "Items", store().section("group_media")));
        route("groupchat/creategroup", r -> {
            if (r.p("GroupName").isEmpty()) return fail("Give the group a name");
            JsonObject g = group(r.p("GroupId"));
            if (g != null && !Store.str(g, "owner").equals(r.p("UserId"))) return fail("Only the group's owner can do this");
            if (g == null) {
                int id = 70;
                for (JsonElement e : store().section("groups").getAsJsonArray()) id = Math.max(id, Integer.parseInt(Store.str(e.getAsJsonObject(), "id")) + 1);
                g = new JsonObject();
                g.addProperty("id", String.valueOf(id));
                g.addProperty("owner", r.p("UserId"));
                com.google.gson.JsonArray members = new com.google.gson.JsonArray();
                members.add(r.p("UserId"));
                g.add("members", members);
                g.add("feed", new com.google.gson.JsonArray());
                store().section("groups").getAsJsonArray().add(g);
            }
            g.addProperty("name", r.p("GroupName"));
            g.addProperty("description", r.p("GroupDesc"));
            if (!r.p("MediaId").isEmpty()) { g.addProperty("media_id", r.p("MediaId")); g.addProperty("image", r.p("Media")); }
            String name = Store.str(g, "name");
            return ok("Details", obj("GroupId", Store.str(g, "id"), "GroupName", name, "GroupDesc", Store.str(g, "description"), "GroupImage", Store.str(g, "image"),
                    "UserId", Store.str(g, "owner"), "SuccessTitle", "Group created", "SuccessMsg", name + " is ready",
                    "SuccessDesc", "Invite friends to " + name + " and sit together", "HighlightArray", List.of(name)));
        });
        route("groupchat/rewardlist", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : store().section("groups").getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                if (!g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(r.p("UserId"))) || !g.has("rewards")) continue;
                for (JsonElement x : g.getAsJsonArray("rewards")) {
                    JsonObject w = x.getAsJsonObject();
                    String text = Store.str(w, "text");
                    Map<String, Object> inner = obj("Id", Store.str(w, "id"), "Type", Store.str(w, "type"), "Title", Store.str(g, "name"), "SubTitle", text,
                            "QuoteId", Store.str(w, "id"), "QuoteTxt", text, "QuoteAuthor", Store.str(g, "name"), "Author", Store.str(g, "name"), "Category", "",
                            "MusicId", "", "MusicName", "", "Image", "", "BgImage", "", "AuthorImage", "", "DownloadImage", "", "ScratchImage", "", "Url", "",
                            "ButtonTxt", Store.str(w, "button"), "RedeemButtonTxt", Store.str(w, "button"), "RedeemedFlag", "N", "UnlockedFlag", "Y",
                            "SuccessTitle", "Reward unlocked", "SuccessDesc", text, "ScratchedTitle", text, "ScratchedSubTitle", Store.str(g, "name"),
                            "ScratchedTime", "", "ScratchedIcon", "");
                    items.add(obj("Type", Store.str(w, "type"), "Title", Store.str(g, "name"), "PopUpTitle", Store.str(g, "name"), "PopupDesc", text,
                            "PopupButtonTxt", Store.str(w, "button"), "MusicCategory", "", "Items", List.of(inner)));
                }
            }
            return ok("Items", items);
        });
        route("groupchat/getannouncementdetails", r -> {
            for (JsonElement e : store().section("groups").getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("rewards")) for (JsonElement x : g.getAsJsonArray("rewards")) {
                    JsonObject w = x.getAsJsonObject();
                    if (Store.str(w, "id").equals(r.p("Id")))
                        return ok("Id", r.p("Id"), "Details", obj("Id", r.p("Id"), "Title", Store.str(g, "name"), "Desc", Store.str(w, "text"), "ShortDesc", Store.str(w, "text"),
                                "BtnText", Store.str(w, "button"), "LinkUrl", "", "Media", "", "ThumbNail", "", "Location", "", "AnnouncementDate", "", "GMTDate", ""));
                }
            }
            return fail("Announcement not found");
        });
        route("groupchat/widgetdata", r -> groupOwnerDoes(r, g -> {
            if (!g.has("widgets")) g.add("widgets", new JsonObject());
            g.getAsJsonObject("widgets").addProperty(r.p("WidgetId"), r.p("EnableFlag"));
            return "Y".equals(r.p("EnableFlag")) ? "Widget shown" : "Widget hidden";
        }));
    }

    /** The group owner's change to the group; it returns the message shown. */
    private static Object groupOwnerDoes(Req r, java.util.function.Function<JsonObject, String> change) {
        JsonObject g = group(r.p("GroupId"));
        if (g == null || !Store.str(g, "owner").equals(r.p("UserId"))) return fail("Only the group's owner can do this", "Message", "Only the group's owner can do this");
        String msg = change.apply(g);
        return ok("Message", msg, "Messages", msg);
    }

    /** Whether the group's list ("members", "invited") holds the user. */
    private static boolean in(JsonObject g, String list, String user) {
        return g.has(list) && g.getAsJsonArray(list).contains(new com.google.gson.JsonPrimitive(user));
    }

    private static JsonObject group(String id) {
        for (JsonElement e : store().section("groups").getAsJsonArray()) if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String name(String id) {
        Store.User u = store().byId(id);
        return u != null && !u.name.isEmpty() ? u.name : "Member " + id;
    }
}
