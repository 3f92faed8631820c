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

    private static Store s() { return BackendStub.instance().store; }

    /** The user a request is for: UserId, else the one whose AuthToken it carries. */
    static User user(BackendStub.Req r) {
        User u = s().byId(r.p("UserId"));
        if (u != null || r.headers == null || r.headers.get("AuthToken") == null) return u;
        String token = r.headers.get("AuthToken").get(0);
        return s().users.values().stream().filter(x -> x.authToken.equals(token)).findFirst().orElse(null);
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

    static void register() {
        RECENT.clear();
        route("user/getdashboardcache", r -> ok("CacheVersion", "1", "ReloadFlag", "N", "GroupImageCacheVersion", "1",
                "RecentSearchVersion", "1"));
        route("user/getcachedata", r -> ok("CacheVersion", "1", "ReloadFlag", "N", "GroupImageCacheVersion", "1",
                "RecentSearchVersion", "1"));
        route("lite/dashboard", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            int days = (int) SessionEndpoints.ended(u.userId).stream().map(x -> String.valueOf(x.startTime).split(" ")[0]).distinct().count();
            com.google.gson.JsonObject items = s().section("lite_dashboard_items").deepCopy().getAsJsonObject();
            items.getAsJsonObject("headline").addProperty("title_line_one_text", "Hello, " + u.name);
            items.getAsJsonObject("streak").addProperty("count", days);
            items.getAsJsonObject("streak").addProperty("title_text", days + " day streak");
            return ok("theme", obj("is_active", true, "selected_id", "basic", "selected_value", "basic", "options", java.util.List.of(
                    obj("id", "basic", "label_text", "Simple", "is_selected", true), obj("id", "advanced", "label_text", "Full", "is_selected", false))),
                    "items", items, "launch_quote", obj("is_show", false));
        });
        route("lite/profile", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<SessionEndpoints.Session> done = SessionEndpoints.ended(u.userId);
            int mins = minutes(u.userId);
            return ok("profile", obj("user_id", u.userId, "name_text", u.name, "email_text", u.email,
                    "initial_text", u.name.isEmpty() ? "" : u.name.substring(0, 1), "img_url", "", "member_since_text", "Member since",
                    "member_since", "2026", "settings_button", obj("text", "Settings", "action", "settings")),
                    "stats", java.util.List.of(obj("id", "minutes", "label_text", "Minutes", "value", mins, "value_text", String.valueOf(mins), "unit_text", "min", "accent_color", "#7A8CC4"),
                            obj("id", "sessions", "label_text", "Sessions", "value", done.size(), "value_text", String.valueOf(done.size()), "unit_text", "", "accent_color", "#7A8CC4")),
                    "totals", obj("minutes", mins, "sessions", done.size(), "streak_days", 0, "trees_planted", 0, "best_streak_days", 0));
        });
        route("search/getsearch", r -> {
            String k = r.p("Keyword").toLowerCase(java.util.Locale.ROOT);
            if (k.isEmpty()) return fail("Enter something to search");
            User u = user(r);
            if (u != null) RECENT.computeIfAbsent(u.userId, x -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, r.p("Keyword"));
            Map<String, java.util.List<Object>> groups = new java.util.LinkedHashMap<>();
            for (com.google.gson.JsonElement e : s().section("search_catalog").getAsJsonArray()) {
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
            java.util.List<Object> timeline = new java.util.ArrayList<>();
            perPeriod(done, 7).forEach((start, m) -> timeline.add(obj("StartDate", start.substring(0, 7) + "-01", "IntCount", m, "Count", String.valueOf(m))));
            return ok("Count", String.valueOf(timeline.size()), "Timeline", timeline, "Stats", java.util.List.of(obj(
                    "TotalTime", String.valueOf(mins), "TotalSessions", String.valueOf(done.size()),
                    "AverageSession", String.valueOf(done.isEmpty() ? 0 : mins / done.size()), "Longest", String.valueOf(longest),
                    "BeforeEmojiImage", "", "AfterEmojiImage", "", "CurrentStreak", "0", "BestStreak", "0")));
        });
        route("stats/getweeklystats", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<Object> timeline = new java.util.ArrayList<>();
            Map<java.time.LocalDate, Integer> weeks = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            perPeriod(SessionEndpoints.ended(u.userId), 10).forEach((day, m) -> weeks.merge(java.time.LocalDate.parse(day).with(java.time.DayOfWeek.MONDAY), m, Integer::sum));
            weeks.forEach((monday, m) -> timeline.add(obj("StartDate", monday.toString(), "EndDate", monday.plusDays(6).toString(), "IntCount", m, "Count", String.valueOf(m))));
            return ok("Count", String.valueOf(timeline.size()), "Timeline", timeline, "Stats", java.util.List.of(obj(
                    "BestWeekStartDate", "", "BestWeekEndDate", "", "BestWeekTotalMinutes", String.valueOf(minutes(u.userId)),
                    "AvgDurationWeek", String.valueOf(minutes(u.userId)), "TotalPlaces", "0", "TopWeeks", java.util.List.of())));
        });
        route("stats/getdailystats", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            java.util.List<Object> timeline = new java.util.ArrayList<>();
            perPeriod(SessionEndpoints.ended(u.userId), 10).forEach((day, m) -> timeline.add(obj("StartDate", day, "IntCount", m, "Count", String.valueOf(m))));
            return ok("Count", String.valueOf(timeline.size()), "Timeline", timeline, "Stats", java.util.List.of(obj(
                    "LongestSession", "0", "AvgDay", String.valueOf(minutes(u.userId)), "BestDaySoFar", "", "BestDayMinutes", "0", "TopDays", java.util.List.of())));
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
            return ok("HomeScreen", obj("UserId", u.userId, "Name", u.name, "ProfileImage", "", "MeditationSince",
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
            if (r.files.containsKey("Photo")) u.photo = r.files.get("Photo");
            return ok();
        });
        route("user/getdeleteaccount", r -> {
            User u = user(r);
            if (u == null) return fail("Unknown user");
            s().users.remove(u.userId);
            return ok();
        });
        route("widgets/getwidgets", r -> {
            if (user(r) == null) return fail("Please log in");
            return ok("Items", s().section(r.p("WidgetType").equalsIgnoreCase("SHORTCUTS") ? "widget_shortcuts" : "widget_featured"), "Message", "");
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
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : s().section("shortcuts").getAsJsonArray())
                if (!u.settings.containsKey("shortcut.removed." + e.getAsJsonObject().get("Id").getAsString())) list.add(e);
            return obj("Meta", "200", "meta", "200", "response", obj("success", "Y", "Details", list,
                    "Size", String.valueOf(list.size()), "PageTitle", "My shortcuts"));
        });
        route("dashboard/menulist", r -> {
            User u = user(r);
            if (u == null) return fail("Please log in");
            return ok("Name", u.name, "Email", u.email, "MobileNumber", u.mobile, "ProfileImage", "",
                    "Items", s().section("home_menu"));
        });
        route("dashboard/getdashboardupdated", r -> {
            User u = user(r);
            if (u == null) return obj("meta", "", "response", obj("success", "N", "LogOffFlag", "Y", "Reason", "Please log in again"));
            Map<String, Object> m = ok("ProfileName", u.name, "ProfileImage", "", "UserEmail", u.email,
                    "UserPhoneNumber", u.mobile, "HomeScreen", s().section("home_screen"),
                    "AndroidHeaderText", "Good to see you, " + u.name,
                    "TotalMinutes", String.valueOf(minutes(u.userId)));
            ((Map<String, Object>) m.get("response")).putAll(obj("OfflineOfferingId", "", "OfflineEntitlementId", "",
                    "OfflineOfferingMessage", "", "DeActivatedFlag", "N", "ConfirmationTitle", "", "ConfirmationText", "",
                    "HeartRateDisplay", "N", "StateofMindDisplay", "N", "DeleteAccountSet", s().section("delete_account_set"), "NotificationCount", "0",
                    "TrialUserFlag", u.trialUserFlag, "StatsDisableFlag", "N", "TimerDisableFlag", "N", "TrialExpiredFlag", "N",
                    "ProfileFeatureDisable", "N", "SubscriptionFlag", "N", "SubscriptionStatus", "", "ThemeType", u.theme.isEmpty() ? "DARK" : u.theme, "WebSubscriptionFlag", "N",
                    "PrivacySetting", u.settings.getOrDefault("PrivacySetting", "Public"),
                    "AndroidCacheDate", new SimpleDateFormat("MMM dd yyyy").format(new Date()), "LastCacheDateTxt", ""));
            return m;
        });
    }
}
