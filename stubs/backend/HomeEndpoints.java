// Backend stand-in (test code, not part of the app): the endpoints of home and the lite home
// (dashboard, drawer menu, stats and calendar, search, settings, profile, account deletion).
// Shapes follow the app's model classes (Models.CacheModel, MenuListModel, ...) and the JSON keys
// its callers read; content blocks come from data-home.json, the user's own data from the Store.
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import stubs.backend.Store.User;

final class HomeEndpoints {

    private static Store store() { return BackendStub.instance().store; }

    /** The user a request is for: UserId, else the one whose AuthToken it carries. */
    static User user(BackendStub.Req r) {
        User u = store().byId(r.p("UserId"));
        if (u == null && !r.p("PhraseToken").isEmpty())
            u = store().users.values().stream().filter(x -> x.phraseToken.equals(r.p("PhraseToken"))).findFirst().orElse(null);
        if (u != null || r.headers == null || r.headers.get("AuthToken") == null) return u;
        String token = r.headers.get("AuthToken").get(0);
        return store().users.values().stream().filter(x -> x.authToken.equals(token)).findFirst().orElse(null);
    }

    private static final Map<String, java.util.List<String>> RECENT = new java.util.concurrent.ConcurrentHashMap<>();

    static int minutes(String userId) {
        return SessionEndpoints.ended(userId).stream().mapToInt(x -> x.durationMinutes).sum();
    }

    /** Minutes per day (len 10) or month (len 7) of the sessions, newest first; a session's day is its start date. */
    static Map<String, Integer> perPeriod(java.util.List<SessionEndpoints.Session> done, int len) {
        Map<String, Integer> m = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (SessionEndpoints.Session x : done) {
            String d = x.startTime != null && x.startTime.matches("\\d{4}-\\d{2}-\\d{2}.*") ? x.startTime : java.time.LocalDate.now().toString();
            m.merge(d.substring(0, len), x.durationMinutes, Integer::sum);
        }
        return m;
    }

    /** Minutes per period, most first (newest first among equals). */
    static <K> java.util.List<Map.Entry<K, Integer>> most(Map<K, Integer> per) {
        java.util.List<Map.Entry<K, Integer>> l = new java.util.ArrayList<>(per.entrySet());
        l.sort(Map.Entry.<K, Integer>comparingByValue().reversed());
        return l;
    }

    /** Days in a row with a session: {current (its last day today or yesterday, else 0), best}. */
    static int[] streaks(java.util.List<SessionEndpoints.Session> done) {
        int best = 0, run = 0;
        java.time.LocalDate prev = null;
        for (String d : new java.util.TreeSet<>(perPeriod(done, 10).keySet())) {
            java.time.LocalDate day = java.time.LocalDate.parse(d);
            run = prev != null && prev.plusDays(1).equals(day) ? run + 1 : 1;
            best = Math.max(best, run);
            prev = day;
        }
        return new int[] {prev != null && !prev.isBefore(java.time.LocalDate.now().minusDays(1)) ? run : 0, best};
    }

    /** The user's shortcuts: the seed's, less those the user removed or added again, then those the user added. */
    static java.util.List<Object> shortcuts(User u) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : store().section("shortcuts").getAsJsonArray())
            if (!u.settings.containsKey("shortcut.removed." + e.getAsJsonObject().get("Id").getAsString())) list.add(e);
        list.addAll(ADDED.getOrDefault(u.userId, java.util.List.of()));
        return list;
    }

    /** Whether a song or playlist is among the user's shortcuts (its screen then offers Remove). */
    static boolean hasShortcut(User u, String id) {
        return u != null && shortcuts(u).stream().anyMatch(o -> id.equals(String.valueOf(
                o instanceof com.google.gson.JsonObject ? Store.str((com.google.gson.JsonObject) o, "Id") : ((Map<?, ?>) o).get("Id"))));
    }

    /** Shortcuts each user added from the widgets' add screens. */
    static final Map<String, java.util.List<Map<String, Object>>> ADDED = new java.util.concurrent.ConcurrentHashMap<>();
    /** The day each user last checked in their daily practice. */
    static final Map<String, String> CHECKED_IN = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Home's cards in the seed's order, each filled from what the stand-in keeps for the user: the
     * circles they belong to, their friends' last sessions, their routines and shortcuts, today's
     * check-in, the minutes they have meditated and whether they joined the challenge.
     */
    static java.util.List<Object> homeScreen(User u) {
        java.util.List<Object> blocks = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : store().section("home_screen").getAsJsonArray()) {
            com.google.gson.JsonObject b = e.getAsJsonObject().deepCopy();
            java.util.List<Object> items = new java.util.ArrayList<>();
            switch (b.get("Name").getAsString()) {
                case "CIRCLES":
                    for (SocialEndpoints.Circle c : SocialEndpoints.circles())
                        if (c.members.contains(u.userId)) items.add(obj("Type", "circle", "Id", c.id, "Title", c.name, "IsJoined", "Y",
                                "IsGurudevCircle", c.special, "LinkType", "", "ProfileImage", "https://api.example/img/circle" + c.id + ".png"));
                    items.add(obj("Type", "create_circle", "Title", "Create a circle", "ProfileImage", "", "OfferingId", "", "EntitlementId", ""));
                    break;
                case "TRACKFRIENDS":
                    SocialEndpoints.requests();
                    // The friends the user picked (dashboard/addfriendstracker), SelectedFlag Y; every friend who sat, N, while none is picked.
                    java.util.List<String> tracked = java.util.List.of(u.settings.getOrDefault("tracked", "").split(","));
                    for (String f : SocialEndpoints.FRIENDS) {
                        String[] ab = f.split("\\|");
                        if (!ab[0].equals(u.userId) && !ab[1].equals(u.userId)) continue;
                        String id = ab[0].equals(u.userId) ? ab[1] : ab[0];
                        if (!u.settings.getOrDefault("tracked", "").isEmpty() && !tracked.contains(id)) continue;
                        java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(id);
                        if (done.isEmpty() && !tracked.contains(id)) continue; // a picked friend shows, sessions or not
                        SessionEndpoints.Session last = done.isEmpty() ? null : done.get(done.size() - 1);
                        items.add(obj("UserId", id, "Name", SocialEndpoints.person(id).get("Name"), "ProfileImage", "",
                                "StartDateTime", last == null ? "" : last.startTime, "SubText", last == null ? "" : "Meditated " + last.durationMinutes + " min", "SelectedFlag", tracked.contains(id) ? "Y" : "N"));
                    }
                    break;
                case "ROUTINE":
                    items.add(obj("Type", "ADD_ROUTINE", "Name", "Create routine", "Image", "", "OfferingId", "", "EntitlementId", ""));
                    items.addAll(SysEndpoints.ROUTINES.getOrDefault(u.userId, java.util.List.of()));
                    break;
                case "SHORTCUTS":
                    items.addAll(shortcuts(u));
                    break;
                case "DAILYKRIYACHECKIN":
                    if (java.time.LocalDate.now().toString().equals(CHECKED_IN.get(u.userId))) {
                        b.addProperty("Description", "You checked in today. See you tomorrow.");
                        b.addProperty("ButtonText", "Checked in");
                    }
                    break;
                case "MILESTONE": {
                    int sat = minutes(u.userId);
                    b.addProperty("Title", sat + (sat == 1 ? " minute" : " minutes") + " meditated so far");
                    break;
                }
                case "CHALLENGE":
                    b.addProperty("JoinFlag", SocialEndpoints.registered(Store.str(b, "ChallengeId")).contains(u.userId) ? "Y" : "N");
                    break;
                default:
            }
            if (!items.isEmpty()) b.add("Items", BackendStub.GSON.toJsonTree(items));
            blocks.add(b);
        }
        return blocks;
    }

    private static final Map<String, java.util.List<Map<String, String>>> STREAKS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_STREAK = new java.util.concurrent.atomic.AtomicInteger(10);
    private static final Map<String, Map<String, String>> VOTES = new java.util.concurrent.ConcurrentHashMap<>();

    private static Object addShortcuts(BackendStub.Req r, boolean replace) {
        User u = user(r);
        if (u == null) return fail("Please log in");
        com.google.gson.JsonElement j = com.google.gson.JsonParser.parseString(r.p("ValuesJson").isEmpty() ? "[]" : r.p("ValuesJson"));
        java.util.List<Map<String, Object>> mine = ADDED.computeIfAbsent(u.userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (replace) mine.clear();
        for (com.google.gson.JsonElement e : j.isJsonArray() ? j.getAsJsonArray() : new com.google.gson.JsonArray()) {
            String id = Store.str(e.getAsJsonObject(), "PlaylistId"), type = Store.str(e.getAsJsonObject(), "Type");
            Map<?, ?> song = (Map<?, ?>) SessionEndpoints.song(id), list = SessionEndpoints.playlist(id); // a song, or a playlist by its name
            u.settings.put("shortcut.removed." + id, "Y"); // listed as the user's, no longer as the seed's
            mine.removeIf(m -> id.equals(m.get("Id")));
            mine.add(obj("Id", id, "Type", type.isEmpty() ? "MUSIC" : type, "IsLocked", "N", "Name", song != null ? song.get("Name") : list != null ? list.get("Name") : "Playlist " + id,
                    "Image", song == null ? "" : song.get("Image"), "DurationTxt", song == null ? "" : (Integer.parseInt(String.valueOf(song.get("Duration"))) / 60) + " min", "EventName", ""));
        }
        return ok("Messages", "Added to shortcuts");
    }

    private static void removeShortcut(User u, String id) {
        u.settings.put("shortcut.removed." + id, "Y");
        ADDED.getOrDefault(u.userId, new java.util.ArrayList<>()).removeIf(m -> id.equals(m.get("Id")));
    }

    private static Object kriya(String title, String description, String bottom, String type) {
        return obj("meta", "", "Timezone", "UTC", "Tz", "UTC", "server_current_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                "response", obj("success", "Y", "Messages", title, "Details", obj("Button", java.util.List.of(), "Title", title, "SubTitle", "",
                        "Description", description, "BottomDescription", bottom, "Type", type, "Image", "https://media.example/kriya/checkin.png",
                        "HighlightDescription", java.util.List.of(), "HighlightBottomDescription", java.util.List.of(), "HighlightSubTitle", java.util.List.of(),
                        "HighlightTitle", java.util.List.of(), "ButtonLinkType", "", "EventName", "")));
    }

    /**
     * The lite settings block (data-home.json "lite_settings") with the user's own values: lite/settings and lite/profile send it.
     * The language goes by its name as the app's language list names it ("language_names").
     */
    private static com.google.gson.JsonElement liteSettings(BackendStub.Req r, User u) {
        String lang = r.p("Language").isEmpty() ? u.language : r.p("Language");
        com.google.gson.JsonObject names = store().section("language_names").getAsJsonObject();
        String json = store().section("lite_settings").toString()
                .replace("${language}", names.has(lang) ? names.get(lang).getAsString() : lang)
                .replace("${mode}", u.practiceMode)
                .replace("${version}", r.p("AppVersion"))
                .replace("\"${reminders}\"", String.valueOf(!"N".equals(u.settings.get("ReminderNotification"))));
        return com.google.gson.JsonParser.parseString(json);
    }

    /**
     * The version of the strings pack (data-home.json "language_strings") in the language the app sends, which Home and the
     * lite home name as LanguageVersion while it differs from the one last fetched (settings/getlanguage keeps that
     * language as the user's); "" when it doesn't, or the stand-in holds no pack in that language.
     */
    private static String languageVersion(BackendStub.Req r, User u) {
        com.google.gson.JsonObject all = store().section("language_strings").getAsJsonObject();
        String lang = r.p("Language");
        if (lang.isEmpty() || lang.equals(u.language) || !all.has(lang)) return "";
        return lang + "-" + Integer.toHexString(all.get(lang).toString().hashCode());
    }

    private static Object notifications(BackendStub.Req r) {
        User u = user(r);
        if (u == null) return fail("Please log in");
        boolean first = r.p("Page").isEmpty() || r.p("Page").equals("1");
        java.util.List<Object> requests = new java.util.ArrayList<>(), friends = new java.util.ArrayList<>();
        String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        if (first) {
            for (String q : SocialEndpoints.requests()) {
                String[] ft = q.split("\\|");
                if (!ft[1].equals(u.userId)) continue;
                Object name = SocialEndpoints.person(ft[0]).get("Name");
                requests.add(obj("Id", q, "Message", name + " sent you a friend request", "Type", "FRND_REQ", "DateCreated", now, "HighlightArray", java.util.List.of(),
                        "NotificationDetails", obj("ProfileImage", "", "FromUserId", ft[0], "UserName", name)));
            }
            for (String f : SocialEndpoints.FRIENDS) {
                String[] ab = f.split("\\|");
                if (!ab[0].equals(u.userId) && !ab[1].equals(u.userId)) continue;
                String id = ab[0].equals(u.userId) ? ab[1] : ab[0];
                Object name = SocialEndpoints.person(id).get("Name");
                friends.add(obj("Id", f, "Title", "Friends", "Message", "You and " + name + " are friends", "Type", "FRND_CNFRM", "DateCreated", now,
                        "HighlightArray", java.util.List.of(), "NotificationDetails", obj("ProfileImage", "", "FromUserId", id, "RefId", "", "UserName", name, "AcceptFlag", "Y")));
            }
            int i = 0;
            for (Map<String, Object> x : SysEndpoints.SURPRISES.getOrDefault(u.userId, java.util.List.of()))
                friends.add(obj("Id", "surprise" + i++, "Title", "A surprise", "Message", x.get("Message"), "Type", "SURPRISE_NOTIFY", "DateCreated", x.get("UnlockDateTime"),
                        "HighlightArray", java.util.List.of(), "NotificationDetails", obj("ProfileImage", "", "FromUserId", x.get("FromUser"), "RefId", "",
                                "UserName", x.get("FromUser"), "AcceptFlag", "", "UnlockStatus", "N")));
        }
        return ok("EmptyContent", "No notifications yet", "CircleNotifications", obj("Type", "CIRCLE", "Title", "Circles", "Items", java.util.List.of()),
                "FriendReq", requests, "Friends", friends);
    }

    static void register() {
        RECENT.clear();
        ADDED.clear();
        CHECKED_IN.clear();
        VOTES.clear();
        STREAKS.clear();
        // Shortcuts the user adds or removes (the song screen, the playlist screen, the add-shortcuts screens).
        route("dashboard/addwidgetvalues", r -> addShortcuts(r, true));
        route("dashboard/addwidgetvaluessingle", r -> addShortcuts(r, false));
        route("dashboard/removewidgetvalues", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            removeShortcut(u, r.p("PlaylistId"));
            return ok("Messages", "Removed from shortcuts");
        });
        route("dashboard/removeshortcut", r -> {
            User u = user(r);
            if (u == null || r.p("Id").isEmpty()) return fail("Please log in");
            removeShortcut(u, r.p("Id"));
            // Recently played's Delete (the row's Id) also takes the song's sessions so far off that list.
            SessionEndpoints.ended(u.userId).stream().filter(x -> r.p("Id").equals(x.musicId)).forEach(x -> x.unlisted = true);
            return obj("meta", "200", "Meta", "200", "response", obj("success", "Y", "Messages", "Removed from shortcuts")); // My shortcuts reloads on Meta 200
        });
        // The friends a user tracks on Home (FriendUserJson: [{"FriendUserId": ...}] or a list of ids).
        route("dashboard/addfriendstracker", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<String> ids = new java.util.ArrayList<>();
            com.google.gson.JsonElement j = com.google.gson.JsonParser.parseString(r.p("FriendUserJson").isEmpty() ? "[]" : r.p("FriendUserJson"));
            for (com.google.gson.JsonElement e : j.getAsJsonArray())
                ids.add(e.isJsonObject() ? Store.str(e.getAsJsonObject(), "FriendUserId") : e.getAsString());
            u.settings.put("tracked", String.join(",", ids));
            return ok("Messages", ids.size() + " friends tracked");
        });
        // The daily practice check-in: stored for today; closing the prompt only answers.
        route("daily-kriya-checkin", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            CHECKED_IN.put(u.userId, java.time.LocalDate.now().toString());
            long days = SessionEndpoints.ended(u.userId).stream().map(x -> String.valueOf(x.startTime).split(" ")[0]).distinct().count();
            return kriya("Checked in", "Well done, " + u.name, "You have meditated on " + days + (days == 1 ? " day" : " days"), "CHECKIN");
        });
        route("daily-kriya-close", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            return kriya("See you tomorrow", "Your practice is waiting", "", "CLOSE");
        });
        // Interstitial popups: each showing and each answer is kept per user.
        route("interstitial-popup/fired", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            u.settings.merge("popup.fired." + r.p("Module") + "." + r.p("ModuleId"), "1", (x, y) -> String.valueOf(Integer.parseInt(x) + 1));
            return ok("Messages", "");
        });
        route("interstitial-popup/store-response", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            u.settings.put("popup.response." + r.p("Module") + "." + r.p("ModuleId"), r.p("Response"));
            return ok("Messages", "Thank you");
        });
        // Polls: one vote per user a poll; the answer's counts as they stand.
        route("poll/vote", r -> {
            User u = user(r);
            if (u == null || r.p("PollId").isEmpty()) return fail("Please log in");
            Map<String, String> votes = VOTES.computeIfAbsent(r.p("PollId"), k -> new java.util.concurrent.ConcurrentHashMap<>());
            votes.put(u.userId, r.p("AnsId"));
            Map<String, Long> counts = new java.util.TreeMap<>();
            votes.values().forEach(a -> counts.merge(a, 1L, Long::sum));
            java.util.List<Object> details = new java.util.ArrayList<>();
            counts.forEach((a, n) -> details.add(obj("AnswerId", a, "Count", String.valueOf(n), "Percentage", String.valueOf(100 * n / votes.size()))));
            return ok("Details", details);
        });
        // Notifications: friend requests sent to the user, then friendships and surprises left for them.
        route("notifications/getnotifications", HomeEndpoints::notifications);
        route("notifications/getlitenotifications", HomeEndpoints::notifications);
        // The app's strings in the user's language (the seed holds each language's).
        route("settings/getlanguage", r -> {
            User u = user(r);
            String lang = !r.p("language").isEmpty() ? r.p("language") : u != null ? u.language : "en";
            com.google.gson.JsonObject all = store().section("language_strings").getAsJsonObject();
            if (!all.has(lang)) return fail("Language not available");
            if (u != null) u.language = lang;
            return ok("Items", all.get(lang), "Language", lang);
        });
        // The lite settings screen, with the user's own values.
        route("lite/settings", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            return ok("settings", liteSettings(r, u));
        });
        // The statistics screen's refresh of the user's totals (the screen reads only that it answered).
        // Custom streaks: a streak on one song, counted from the days the user's sessions played it.
        route("stats/createcustomstreak", r -> {
            User u = user(r);
            if (u == null || r.p("MusicId").isEmpty()) return fail("Choose a meditation");
            java.util.List<Map<String, String>> mine = STREAKS.computeIfAbsent(u.userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if (mine.stream().anyMatch(x -> x.get("MusicId").equals(r.p("MusicId")))) return fail("You already have this streak");
            mine.add(Map.of("StreakId", String.valueOf(NEXT_STREAK.incrementAndGet()), "MusicId", r.p("MusicId"),
                    "StreakType", r.p("StreakType"), "MusicCategory", r.p("MusicCategory")));
            return ok("Messages", "Streak created");
        });
        route("stats/deletecustomstreak", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            boolean gone = STREAKS.getOrDefault(u.userId, new java.util.ArrayList<>()).removeIf(x -> x.get("StreakId").equals(r.p("StreakId")));
            return gone ? ok("Messages", "Streak deleted") : fail("Streak not found");
        });
        route("stats/getmonthlystatscustom", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<Object> streaks = new java.util.ArrayList<>();
            for (Map<String, String> x : STREAKS.getOrDefault(u.userId, java.util.List.of())) {
                Map<?, ?> song = (Map<?, ?>) SessionEndpoints.song(x.get("MusicId"));
                java.util.Set<String> days = new java.util.TreeSet<>();
                for (SessionEndpoints.Session e : SessionEndpoints.ended(u.userId))
                    if (x.get("MusicId").equals(e.musicId) && e.startTime != null) days.add(e.startTime.split(" ")[0]);
                int best = 0, run = 0;
                java.time.LocalDate prev = null;
                for (String d : days) {
                    java.time.LocalDate day = java.time.LocalDate.parse(d.substring(0, 10));
                    run = prev != null && prev.plusDays(1).equals(day) ? run + 1 : 1;
                    best = Math.max(best, run);
                    prev = day;
                }
                boolean current = prev != null && !prev.isBefore(java.time.LocalDate.now().minusDays(1));
                streaks.add(obj("StreakId", x.get("StreakId"), "Name", song == null ? "Meditation " + x.get("MusicId") : song.get("Name"),
                        "StreakType", x.get("StreakType"), "CurrentStreak", String.valueOf(current ? run : 0), "BestStreak", String.valueOf(best),
                        "Image", song == null ? "" : song.get("Image")));
            }
            // The user's most played songs (by sessions), guided apart from the others, with the minutes played.
            Map<String, int[]> plays = new java.util.HashMap<>();
            for (SessionEndpoints.Session e : SessionEndpoints.ended(u.userId))
                if (e.musicId != null && !e.musicId.isEmpty()) { int[] c = plays.computeIfAbsent(e.musicId, k -> new int[2]); c[0]++; c[1] += e.durationMinutes; }
            java.util.List<Object> guided = new java.util.ArrayList<>(), chants = new java.util.ArrayList<>();
            plays.entrySet().stream().sorted((x, y) -> y.getValue()[0] - x.getValue()[0]).forEach(en -> {
                Map<?, ?> song = (Map<?, ?>) SessionEndpoints.song(en.getKey());
                if (song != null) ("guided".equalsIgnoreCase(String.valueOf(song.get("Type"))) ? guided : chants).add(obj("Name", song.get("Name"),
                        "Duration", en.getValue()[1] + " min", "Count", String.valueOf(en.getValue()[0])));
            });
            return ok("Stats", java.util.List.of(obj("TopGuidedMusic", guided, "TopChantsMusic", chants, "MediateWithFriends", java.util.List.of(),
                    "CustomStreak", streaks)));
        });
        // The statistics screen's "see all" of the surprises friends left for the user.
        route("dashboard/getslidedataall", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            if (!r.p("Type").equalsIgnoreCase("SURPRISE")) return fail("Nothing to show");
            java.util.List<Object> items = new java.util.ArrayList<>();
            for (Map<String, Object> x : SysEndpoints.SURPRISES.getOrDefault(u.userId, java.util.List.of())) {
                Object from = SocialEndpoints.person(String.valueOf(x.get("FromUser"))).get("Name");
                items.add(obj("Title", from + " left you a surprise", "HighlightArray", java.util.List.of(String.valueOf(from)), "ProfileImage", ""));
            }
            return obj("Meta", "", "response", obj("success", "Y", "Items", items));
        });
        // A statistics tile's details: this week, this month and all time, from the user's ended sessions.
        route("dashboard/getslidedata", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.time.LocalDate today = java.time.LocalDate.now();
            String[] titles = {"This week", "This month", "All time"};
            java.time.LocalDate[] from = {today.with(java.time.DayOfWeek.MONDAY), today.withDayOfMonth(1), java.time.LocalDate.MIN};
            java.util.List<Object> items = new java.util.ArrayList<>();
            for (int i = 0; i < 3; i++) {
                java.time.LocalDate since = from[i];
                java.util.List<SessionEndpoints.Session> done = new java.util.ArrayList<>();
                for (SessionEndpoints.Session x : SessionEndpoints.ended(u.userId))
                    if (x.startTime == null || !x.startTime.matches("\\d{4}-\\d{2}-\\d{2}.*") || !java.time.LocalDate.parse(x.startTime.substring(0, 10)).isBefore(since)) done.add(x);
                int mins = done.stream().mapToInt(x -> x.durationMinutes).sum();
                java.util.Set<String> days = perPeriod(done, 10).keySet();
                int[] streak = streaks(done);
                long surprises = SysEndpoints.SURPRISES.getOrDefault(u.userId, java.util.List.of()).size();
                switch (r.p("Type")) {
                    case "MINUTES": items.add(obj("Title", titles[i], "Count", String.valueOf(done.size()), "TotalTime", String.valueOf(mins))); break;
                    case "STREAK": items.add(obj("Title", titles[i], "Count", String.valueOf(days.size()), "Best", String.valueOf(streak[1]), "Current", String.valueOf(streak[0]))); break;
                    case "SURPRISE": items.add(obj("Title", titles[i], "Count", String.valueOf(surprises))); break;
                    default: items.add(obj("Title", titles[i], "Count", String.valueOf(done.size())));
                }
            }
            return ok("Items", items, "SubscriptionTitle", "", "SubscriptionDesc", "");
        });
        route("stats/getuserstats", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            return ok("TotalTime", String.valueOf(minutes(u.userId)), "TotalSessions", String.valueOf(SessionEndpoints.ended(u.userId).size()));
        });
        // The dashboard's cache version follows the user's Home cards (a shortcut added or removed makes a new one), settings and
        // language, so that Home, which shows its cached dashboard while the version holds, fetches it again.
        route("user/getdashboardcache", r -> {
            User u = user(r);
            return ok("CacheVersion", u == null ? "1" : Integer.toHexString((BackendStub.GSON.toJson(homeScreen(u)) + u.settings + r.p("Language")).hashCode()),
                    "ReloadFlag", "N", "GroupImageCacheVersion", "1", "RecentSearchVersion", "1");
        });
        route("user/getcachedata", r -> ok("CacheVersion", "1", "ReloadFlag", "N", "GroupImageCacheVersion", "1",
                "RecentSearchVersion", "1"));
        route("lite/dashboard", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            int days = (int) SessionEndpoints.ended(u.userId).stream().map(x -> String.valueOf(x.startTime).split(" ")[0]).distinct().count();
            com.google.gson.JsonObject items = store().section("lite_dashboard_items").deepCopy().getAsJsonObject();
            items.getAsJsonObject("headline").addProperty("title_line_one_text", "Hello, " + u.name);
            items.getAsJsonObject("streak").addProperty("count", days);
            items.getAsJsonObject("streak").addProperty("title_text", days + " day streak");
            // The trees, as the tree page counts them: those planted, the days to the next and its path.
            int[] t = SessionEndpoints.trees(u.userId);
            int next = SessionEndpoints.TREE_DAYS - SessionEndpoints.treeSteps(t);
            items.getAsJsonObject("streak").addProperty("trees_planted", t[2]);
            items.getAsJsonObject("streak").addProperty("trees_planted_text", String.valueOf(t[2]));
            items.getAsJsonObject("streak").addProperty("days_to_next_tree", next);
            items.getAsJsonObject("streak").addProperty("status_text", next + (next == 1 ? " day" : " days"));
            items.getAsJsonObject("streak").add("days", BackendStub.GSON.toJsonTree(SessionEndpoints.treePath(u.userId, "day", "text", "status", "icon")));
            // The media host serves the tracks of the minutes offered, as it serves the other lists' audio.
            for (com.google.gson.JsonElement e : items.getAsJsonObject("meditation").getAsJsonArray("durations")) {
                com.google.gson.JsonObject track = e.getAsJsonObject().getAsJsonObject("track");
                SessionEndpoints.media(BackendStub.GSON.toJsonTree(java.util.List.of(obj("Name", Store.str(track, "name"), "Url", Store.str(track, "audio_url")))));
            }
            return ok("theme", obj("is_active", true, "selected_id", "basic", "selected_value", "basic", "options", java.util.List.of(
                    obj("id", "basic", "label_text", "Simple", "is_selected", true), obj("id", "advanced", "label_text", "Full", "is_selected", false))),
                    "items", items, "launch_quote", obj("is_show", false), "LanguageVersion", languageVersion(r, u));
        });
        route("lite/profile", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(u.userId);
            int mins = minutes(u.userId);
            return ok("profile", obj("user_id", u.userId, "name_text", u.name, "email_text", u.email,
                    "initial_text", u.name.isEmpty() ? "" : u.name.substring(0, 1), "img_url", u.settings.getOrDefault("ProfileImage", ""), "member_since_text", "Member since " + u.joined.getYear(),
                    "member_since", String.valueOf(u.joined.getYear()), "settings_button", obj("text", "Settings", "action", "settings")),
                    "stats", java.util.List.of(obj("id", "minutes", "label_text", "Minutes", "value", mins, "value_text", String.valueOf(mins), "unit_text", "min", "accent_color", "#7A8CC4"),
                            obj("id", "sessions", "label_text", "Sessions", "value", done.size(), "value_text", String.valueOf(done.size()), "unit_text", "", "accent_color", "#7A8CC4")),
                    "totals", obj("minutes", mins, "sessions", done.size(), "streak_days", 0, "trees_planted", 0, "best_streak_days", 0),
                    "settings", liteSettings(r, u)); // the Settings page draws this block (lite/settings sends it again on a pull)
        });
        route("search/getsearch", r -> {
            String k = r.p("Keyword").toLowerCase(java.util.Locale.ROOT);
            if (k.isEmpty()) return fail("Enter something to search");
            User u = user(r);
            if (u != null) RECENT.computeIfAbsent(u.userId, x -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, r.p("Keyword"));
            Map<String, java.util.List<Object>> groups = new java.util.LinkedHashMap<>();
            for (com.google.gson.JsonElement e : store().section("search_catalog").getAsJsonArray()) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                if (o.get("Name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(k))
                    groups.computeIfAbsent(o.get("Group").getAsString(), x -> new java.util.ArrayList<>()).add(o);
            }
            java.util.List<Object> items = new java.util.ArrayList<>();
            groups.forEach((t, v) -> items.add(obj("Title", t, "Values", v)));
            return ok("Items", items);
        });
        route("search/getrecentsearch", r -> {
            User u = user(r);
            java.util.List<Object> values = new java.util.ArrayList<>();
            if (u != null) RECENT.getOrDefault(u.userId, java.util.List.of()).stream().distinct().limit(10)
                    .forEach(k -> values.add(obj("Name", k, "Image", "", "Type", "RECENT", "Id", "", "DeepLink", "", "IsLocked", "N")));
            return ok("Items", values.isEmpty() ? java.util.List.of() : java.util.List.of(obj("Title", "Recent searches", "Values", values)));
        });
        route("stats/getmonthlystats", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(u.userId);
            int mins = minutes(u.userId), longest = done.stream().mapToInt(x -> x.durationMinutes).max().orElse(0);
            int[] streak = streaks(done);
            java.util.List<Object> timeline = new java.util.ArrayList<>();
            perPeriod(done, 7).forEach((start, m) -> timeline.add(obj("StartDate", start.substring(0, 7) + "-01", "IntCount", m, "Count", String.valueOf(m))));
            return ok("Count", String.valueOf(timeline.size()), "Timeline", timeline, "Stats", java.util.List.of(obj(
                    "TotalTime", String.valueOf(mins), "TotalSessions", String.valueOf(done.size()),
                    "AverageSession", String.valueOf(done.isEmpty() ? 0 : mins / perPeriod(done, 10).size()), "Longest", String.valueOf(longest), // per day with a session, as AvgDay
                    "BeforeEmojiImage", "", "AfterEmojiImage", "", "CurrentStreak", String.valueOf(streak[0]), "BestStreak", String.valueOf(streak[1]))));
        });
        route("stats/getweeklystats", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<Object> timeline = new java.util.ArrayList<>(), top = new java.util.ArrayList<>();
            Map<java.time.LocalDate, Integer> weeks = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            perPeriod(SessionEndpoints.ended(u.userId), 10).forEach((day, m) -> weeks.merge(java.time.LocalDate.parse(day).with(java.time.DayOfWeek.MONDAY), m, Integer::sum));
            weeks.forEach((monday, m) -> timeline.add(obj("StartDate", monday.toString(), "EndDate", monday.plusDays(6).toString(), "IntCount", m, "Count", String.valueOf(m))));
            most(weeks).stream().limit(3).forEach(w -> top.add(obj("StartDate", w.getKey().toString(), "EndDate", w.getKey().plusDays(6).toString(), "Count", String.valueOf(w.getValue()))));
            Map<?, ?> best = top.isEmpty() ? obj("StartDate", "", "EndDate", "", "Count", "0") : (Map<?, ?>) top.get(0);
            return ok("Count", String.valueOf(timeline.size()), "Timeline", timeline, "Stats", java.util.List.of(obj(
                    "BestWeekStartDate", best.get("StartDate"), "BestWeekEndDate", best.get("EndDate"), "BestWeekTotalMinutes", best.get("Count"),
                    "AvgDurationWeek", String.valueOf(weeks.isEmpty() ? 0 : minutes(u.userId) / weeks.size()), "TotalPlaces", "0", "TopWeeks", top)));
        });
        route("stats/getdailystats", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<Object> timeline = new java.util.ArrayList<>();
            java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(u.userId);
            Map<String, Integer> days = perPeriod(done, 10);
            days.forEach((day, m) -> timeline.add(obj("StartDate", day, "IntCount", m, "Count", String.valueOf(m))));
            java.util.List<Object> top = new java.util.ArrayList<>();
            most(days).stream().limit(3).forEach(d -> top.add(obj("Date", d.getKey(), "TotalMinutes", String.valueOf(d.getValue()))));
            Map<?, ?> best = top.isEmpty() ? obj("Date", "", "TotalMinutes", "0") : (Map<?, ?>) top.get(0);
            return ok("Count", String.valueOf(timeline.size()), "Timeline", timeline, "Stats", java.util.List.of(obj(
                    "LongestSession", String.valueOf(done.stream().mapToInt(x -> x.durationMinutes).max().orElse(0)),
                    "AvgDay", String.valueOf(days.isEmpty() ? 0 : minutes(u.userId) / days.size()), "BestDaySoFar", best.get("Date"), "BestDayMinutes", best.get("TotalMinutes"), "TopDays", top)));
        });
        route("stats/getplaces", r -> { // sessions keep no location here, so a user has no places yet
            if (user(r) == null) return fail("Please log in");
            return ok("EncodedString", "", "count", "0", "Timeline", java.util.List.of());
        });
        route("stats/getcalendarview", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            String month = r.p("StartDate").length() >= 7 ? r.p("StartDate").substring(0, 7) : java.time.LocalDate.now().toString().substring(0, 7);
            java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(u.userId);
            java.util.List<Object> timeline = new java.util.ArrayList<>();
            perPeriod(done, 10).forEach((day, m) -> {
                if (!day.startsWith(month)) return;
                boolean am = false, pm = false;
                for (SessionEndpoints.Session x : done) {
                    if (x.startTime == null || !x.startTime.startsWith(day)) continue;
                    if (x.startTime.length() >= 13 && Integer.parseInt(x.startTime.substring(11, 13)) >= 18) pm = true; else am = true;
                }
                timeline.add(obj("Date", day, "Minutes", String.valueOf(m), "KeyData", am && pm ? "BOTH" : pm ? "NIGHT" : "DAY"));
            });
            long dayCount = done.stream().filter(x -> x.startTime == null || x.startTime.length() < 13 || Integer.parseInt(x.startTime.substring(11, 13)) < 18).count();
            java.util.List<Object> times = new java.util.ArrayList<>();
            if (!done.isEmpty()) {
                times.add(obj("TimeText", "Day", "Count", String.valueOf(dayCount), "ScopeTxt", "sessions", "OrderTxt", "1", "Keyword", "DAY", "Percentage", String.valueOf(100 * dayCount / done.size())));
                times.add(obj("TimeText", "Night", "Count", String.valueOf(done.size() - dayCount), "ScopeTxt", "sessions", "OrderTxt", "2", "Keyword", "NIGHT", "Percentage", String.valueOf(100 - 100 * dayCount / done.size())));
            }
            return ok("Timeline", timeline, "TimeArray", times);
        });
        route("user/getsettings", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            return ok("SubscriptionPaywall", java.util.List.of(), "FreeUserSubscriptionText", "");
        });
        route("user/setsettings", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            if (!r.p("ThemeType").isEmpty()) u.theme = r.p("ThemeType");
            if (!r.p("ReferalNotification").isEmpty()) u.settings.put("ReferalNotification", r.p("ReferalNotification"));
            return ok();
        });
        route("user/updateheartstate", r -> {
            User u = user(r);
            if (u == null || r.p("Type").isEmpty()) return fail("Please log in");
            u.settings.put(r.p("Type"), r.p("EnableFlag"));
            return ok();
        });
        route("user/getprofiledetails", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(u.userId);
            return ok("HomeScreen", obj("UserId", u.userId, "Name", u.name, "ProfileImage", u.settings.getOrDefault("ProfileImage", ""), "MeditationSince",
                    u.settings.getOrDefault("MeditateSince", ""), "TotalTime", String.valueOf(minutes(u.userId)),
                    "LastSessionDuration", done.isEmpty() ? "0" : String.valueOf(done.get(done.size() - 1).durationMinutes),
                    "CurrentStreak", "0", "BestStreak", "0", "FriendsFlag", "N", "FriendRequestFlag", "N", "FBConnectFlag", "N"));
        });
        route("user/editprofile", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            if (r.p("Name").isEmpty()) return fail("Enter your name");
            u.name = r.p("Name");
            u.settings.put("MeditateSince", r.p("MeditateSince"));
            if (r.files.containsKey("Photo")) {
                // The photo is kept and served at an address of its own, new for each upload.
                u.photo = r.files.get("Photo");
                u.settings.put("ProfileImage", SocialEndpoints.served(u.photo));
            }
            return ok();
        });
        route("user/getdeleteaccount", r -> {
            User u = user(r);
            if (u == null) return fail("Unknown user");
            store().users.remove(u.userId);
            return ok();
        });
        route("widgets/getwidgets", r -> {
            if (user(r) == null) return fail("Please log in");
            return ok("Items", store().section(r.p("WidgetType").equalsIgnoreCase("SHORTCUTS") ? "widget_shortcuts" : "widget_featured"), "Message", "");
        });
        route("widgets/getwidget", r -> {
            // The streak widget: the last seven days (today last), each done if a session ended on it.
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.Set<String> done = perPeriod(SessionEndpoints.ended(u.userId), 10).keySet();
            java.time.LocalDate today = java.time.LocalDate.now();
            java.util.List<Object> items = new java.util.ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                java.time.LocalDate d = today.minusDays(i);
                items.add(obj("Day", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH),
                        "Date", String.valueOf(d.getDayOfMonth()), "CompletedFlag", done.contains(d.toString()) ? "Y" : "N", "CurrentDay", i == 0 ? "Y" : "N"));
            }
            int streak = 0;
            for (java.time.LocalDate d = done.contains(today.toString()) ? today : today.minusDays(1); done.contains(d.toString()); d = d.minusDays(1)) streak++;
            return ok("Items", items, "Streak", String.valueOf(streak), "StreakText", streak == 1 ? "day streak" : "days streak");
        });
        route("playlist/getshortcuts", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<Object> list = shortcuts(u);
            return obj("Meta", "200", "meta", "200", "response", obj("success", "Y", "Details", list,
                    "Size", String.valueOf(list.size()), "PageTitle", "My shortcuts"));
        });
        route("dashboard/menulist", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            return ok("Name", u.name, "Email", u.email, "MobileNumber", u.mobile, "ProfileImage", u.settings.getOrDefault("ProfileImage", ""),
                    "Items", store().section("home_menu"));
        });
        route("dashboard/getdashboardupdated", r -> {
            User u = user(r);
            if (u == null) return obj("meta", "", "response", obj("success", "N", "LogOffFlag", "Y", "Reason", "Please log in again"));
            Map<String, Object> m = ok("ProfileName", u.name, "ProfileImage", u.settings.getOrDefault("ProfileImage", ""), "UserEmail", u.email,
                    "UserPhoneNumber", u.mobile, "HomeScreen", homeScreen(u),
                    "AndroidHeaderText", "Good to see you, " + u.name,
                    "TotalMinutes", String.valueOf(minutes(u.userId)), "LanguageVersion", languageVersion(r, u));
            ((Map<String, Object>) m.get("response")).putAll(obj("OfflineOfferingId", "", "OfflineEntitlementId", "",
                    "OfflineOfferingMessage", "", "DeActivatedFlag", "N", "ConfirmationTitle", "", "ConfirmationText", "",
                    "HeartRateDisplay", "N", "StateofMindDisplay", u.settings.getOrDefault("STATE_OF_MIND", "N"),
                    "AutoCompleteEnable", u.settings.getOrDefault("AUTO_COMPLETE", "N"), "DeleteAccountSet", store().section("delete_account_set"), "NotificationCount", "0",
                    "TrialUserFlag", u.trialUserFlag, "StatsDisableFlag", "N", "TimerDisableFlag", "N", "TrialExpiredFlag", "N",
                    "ProfileFeatureDisable", "N", "SubscriptionFlag", "N", "SubscriptionStatus", "", "ThemeType", u.theme.isEmpty() ? "DARK" : u.theme, "WebSubscriptionFlag", "N",
                    "PrivacySetting", u.settings.getOrDefault("PrivacySetting", "Public"),
                    "AndroidCacheDate", new SimpleDateFormat("MMM dd yyyy").format(new Date()), "LastCacheDateTxt", ""));
            // The place search's key (the Places stand-in takes any), the tree campaign's sheet once the user has meditated,
            // and the articles' pictures' bucket with the stand-in's made-up keys (BackendStub.ARTICLES_*).
            ((Map<String, Object>) m.get("response")).putAll(obj("AndroidPlaceAPIKey", "places-stand-in-key",
                    "ShowTreePopup", SessionEndpoints.ended(u.userId).isEmpty() ? "N" : "Y",
                    "BucketName", BackendStub.ARTICLES_BUCKET, "Accesskey", BackendStub.ARTICLES_KEY, "SecretKey", "stand-in-secret-key"));
            return m;
        });
    }
}
