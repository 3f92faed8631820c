// Backend stand-in (test code, not part of the app): the endpoints of sessions and players
// (music lists, session create/end, manual sessions, playlists). Shapes follow the app's model
// classes (Models.QuickStartMusicModel, CreateSessionModel, EndIntersession, EndSessionResponseModel).
// Sessions are kept here; ended() lets other parts' endpoints (home stats) count them.
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import stubs.backend.BackendStub.Req;

public final class SessionEndpoints {

    /** A meditation session as the stand-in keeps it. */
    public static final class Session {
        public String id, userId, musicId, name, startTime, endTime = "";
        public int durationMinutes;
        public boolean ended, manual;
    }

    /** A user's playlist: its songs are the music items as the playlist screens read them. */
    static final class Playlist {
        String id, ownerId, name, description = "", privacy = "";
        List<Object> songs = new CopyOnWriteArrayList<>();
    }

    private static final List<Session> SESSIONS = new CopyOnWriteArrayList<>();
    private static final Map<String, Playlist> PLAYLISTS = new java.util.concurrent.ConcurrentHashMap<>();
    private static int nextId = 5000;
    private static volatile boolean seeded;

    /** The seeded playlists (data-sess.json "playlists": Id, UserId, Name, Songs), read at first use. */
    private static synchronized void seed() {
        if (seeded) return;
        seeded = true;
        com.google.gson.JsonElement all = s().section("playlists");
        if (all == null) return;
        for (com.google.gson.JsonElement e : all.getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            Playlist p = new Playlist();
            p.id = Store.str(o, "Id");
            p.ownerId = Store.str(o, "UserId");
            p.name = Store.str(o, "Name");
            for (com.google.gson.JsonElement id : o.getAsJsonArray("Songs")) p.songs.add(song(id.getAsString()));
            PLAYLISTS.put(p.id, p);
        }
        media(s().section("music"));
    }

    /** The media files the players and downloads fetched (paths on the media host). */
    public static final java.util.Set<String> FETCHED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The media host serves a few bytes at each listed item's Url once the list has been handed out. */
    static com.google.gson.JsonElement media(com.google.gson.JsonElement items) {
        for (com.google.gson.JsonElement e : items.getAsJsonArray()) {
            String path = java.net.URI.create(Store.str(e.getAsJsonObject(), "Url")).getPath().substring(1);
            byte[] bytes = ("ID3 " + Store.str(e.getAsJsonObject(), "Name") + " ").repeat(64).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            route(path, r -> { FETCHED.add(path); return bytes; });
        }
        return items;
    }

    /** A playlist as stored: {Name, Songs: [music ids]}, or null. */
    public static Map<String, Object> playlist(String id) {
        seed();
        Playlist p = PLAYLISTS.get(id);
        return p == null ? null : obj("Name", p.name, "Songs", p.songs.stream().map(o -> ((Map<?, ?>) o).get("value")).collect(Collectors.toList()));
    }

    private static Store s() { return BackendStub.instance().store; }

    /** The ended sessions of a user (all users when userId is null): what stats count. */
    public static List<Session> ended(String userId) {
        return SESSIONS.stream().filter(x -> x.ended && (userId == null || userId.equals(x.userId))).collect(Collectors.toList());
    }

    static void register() {
        SESSIONS.clear();
        PLAYLISTS.clear();
        FETCHED.clear();
        seeded = false;
        // Routines (SysEndpoints) and collections (ContentEndpoints) share these two paths and are
        // registered later: once all parts are registered, these handlers take the user's playlists
        // and hand the rest to theirs.
        share("playlist/addplaylist", r -> r.p("RoutineFlag").equals("Y") ? null : savePlaylist(r));
        share("playlist/getplaylistdetails", r -> {
            seed();
            Playlist p = PLAYLISTS.get(r.p("PlaylistId"));
            if (p == null) return null;
            int secs = p.songs.stream().mapToInt(o -> minutes(String.valueOf(((Map<?, ?>) o).get("Duration")))).sum();
            return ok("Users", List.of(obj("Name", p.name, "Description", p.description, "PlaylistOwnerId", p.ownerId,
                    "ColorCode", "46288A", "BackgroundImage", "https://media.example/bg/playlist.png", "CopyPlaylistFlag", "N",
                    "DurationTxt", (secs / 60) + " min", "TotalDuration", String.valueOf(secs), "EditDisableFlag", "N",
                    "MenuHideFlag", "N", "ShareTxt", p.name, "ShortcutAddedFlag", "N",
                    "PresetJson", p.songs.stream().map(SessionEndpoints::presetRow).collect(Collectors.toList()))));
        });
        route("playlist/getmyplaylists", r -> { seed(); return ok("Playlists", PLAYLISTS.values().stream().filter(p -> p.ownerId.equals(r.p("UserId")))
                .map(p -> obj("Id", p.id, "Name", p.name, "Description", p.description, "Privacy", p.privacy, "Count", String.valueOf(p.songs.size())))
                .collect(Collectors.toList())); });
        route("playlist/addexistingplaylist", r -> {
            seed();
            Playlist p = PLAYLISTS.get(r.p("PlaylistId"));
            if (p == null || !p.ownerId.equals(r.p("UserId"))) return fail("Playlist not found");
            Object song = song(r.p("MusicId"));
            if (song == null) return fail("Unknown music");
            p.songs.add(song);
            return ok();
        });
        // A catalogue song's details (the song screen; its AndroidUrl is what a download fetches); others go to content's.
        share("music/getmusicdetails", r -> {
            seed();
            Map<?, ?> m = (Map<?, ?>) song(r.p("MusicId"));
            if (m == null) return null;
            String secs = String.valueOf(m.get("Duration"));
            return ok("Reminders", obj("Id", m.get("value"), "Name", m.get("Name"), "MusicCategory", m.get("Type"), "Duration", secs,
                    "DurationTxt", (minutes(secs) / 60) + " mins", "AndroidUrl", m.get("Url"), "Image", m.get("Image"), "Author", m.get("Author"),
                    "LoopFlag", "N", "Price", "0", "DurationExceptionFlag", "N", "NewSongAddedFlag", "N", "LockFlag", "N", "ShortCutFlag", "N",
                    "DashboardShortcut", "N", "LyricsFlag", "N", "ColorCode", "46288A", "TotalNoOfPlays", "0", "TotalNoOfMyPlays", "0",
                    "BgImage", m.get("Image"), "YogiItems", List.of()), "LanguagesAvailable", List.of());
        });
        route("music/getbackgroundmusic", r -> obj("StatusCode", "0", "Response",
                obj("success", "Y", "MusicInfo", media(s().section("background_music")), "ReminderInfo", media(s().section("ending_bells"))),
                "ReqData", List.of(obj("Selected", "N"))));
        route("session/getemojiicons", r -> ok("Icons", s().section("emoji_icons")));
        route("session/createsession", r -> {
            if (r.p("UserId").isEmpty()) return fail("Please log in");
            Session x = start(r.p("UserId"), r.p("StartTime"));
            x.musicId = r.p("MusicId");
            x.name = r.p("MusicType");
            return ok("SessionId", x.id, "JourneySessionId", "");
        });
        route("session/endintersession", r -> {
            Session x = byId(r.p("SessionId"));
            if (x == null) return fail("Unknown session");
            x.endTime = r.p("EndTime");
            return ok();
        });
        route("session/endsession", SessionEndpoints::end);
        route("CloseAutoCloseSession", r -> ok());
        route("session/createmanualsession", r -> {
            int minutes = minutes(r.p("Duration"));
            if (r.p("UserId").isEmpty() || minutes <= 0) return fail("Enter a valid duration");
            Session x = start(r.p("UserId"), r.p("StartTime"));
            x.manual = true;
            x.durationMinutes = minutes;
            x.ended = true;
            return ok("SessionId", x.id);
        });
    }

    /**
     * Puts h in front of the handler another part registers for path (now or later, also after a restart);
     * h answers null to pass a request on to that handler.
     */
    @SuppressWarnings("unchecked")
    private static void share(String path, BackendStub.Handler h) {
        Thread t = new Thread(() -> {
            try {
                java.lang.reflect.Field f = BackendStub.class.getDeclaredField("ROUTES");
                f.setAccessible(true);
                Map<String, BackendStub.Handler> routes = (Map<String, BackendStub.Handler>) f.get(null);
                BackendStub.Handler[] mine = new BackendStub.Handler[1];
                while (true) {
                    BackendStub.Handler other = routes.get(path);
                    if (other != mine[0]) {
                        mine[0] = r -> {
                            Object answer = h.handle(r);
                            return answer != null ? answer : other != null ? other.handle(r) : fail("Not found");
                        };
                        routes.put(path, mine[0]);
                    }
                    Thread.sleep(20);
                }
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }, "sess-routes");
        t.setDaemon(true);
        t.start();
    }

    /** Creates a playlist, or with a PlaylistId renames it and sets its songs from JsonInput (the edit screen). */
    private static Object savePlaylist(Req r) {
        seed();
        if (r.p("UserId").isEmpty()) return fail("Please log in");
        Playlist p;
        if (!r.p("PlaylistId").isEmpty()) {
            p = PLAYLISTS.get(r.p("PlaylistId"));
            if (p == null || !p.ownerId.equals(r.p("UserId"))) return fail("Playlist not found");
        } else {
            if (r.p("Name").isEmpty()) return fail("Enter a playlist name");
            p = new Playlist();
            synchronized (PLAYLISTS) { p.id = String.valueOf(nextId++); }
            p.ownerId = r.p("UserId");
            PLAYLISTS.put(p.id, p);
        }
        if (!r.p("Name").isEmpty()) p.name = r.p("Name");
        if (!r.p("Description").isEmpty()) p.description = r.p("Description");
        if (!r.p("Privacy").isEmpty()) p.privacy = r.p("Privacy");
        if (!r.p("JsonInput").isEmpty()) {
            List<Object> songs = new ArrayList<>();
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(r.p("JsonInput")).getAsJsonArray()) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                String id = o.has("value") ? o.get("value").getAsString() : o.has("Value") ? o.get("Value").getAsString() : "";
                Object song = song(id);
                songs.add(song != null ? song : BackendStub.GSON.fromJson(o, Map.class));
            }
            p.songs = new CopyOnWriteArrayList<>(songs);
        }
        return ok("PlaylistId", p.id);
    }

    /** A playlist's song as its screens and player read it: Duration as m:ss, DurationTxt for its row. */
    @SuppressWarnings("unchecked")
    private static Object presetRow(Object song) {
        Map<String, Object> row = new java.util.LinkedHashMap<>((Map<String, Object>) song);
        String d = String.valueOf(row.get("Duration"));
        if (d.contains(":")) return row;
        int secs = minutes(d);
        row.put("Duration", secs / 60 + ":" + String.format("%02d", secs % 60));
        row.put("DurationTxt", secs / 60 + " min");
        return row;
    }

    /** A music item of the catalogue (data-sess.json "music") in the playlist item shape. */
    static Object song(String id) {
        com.google.gson.JsonElement all = s().section("music");
        if (all == null) return null;
        for (com.google.gson.JsonElement e : all.getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "value").equals(id)) return BackendStub.GSON.fromJson(e, Map.class);
        }
        return null;
    }

    private static Session start(String userId, String startTime) {
        Session x = new Session();
        synchronized (SESSIONS) { x.id = String.valueOf(nextId++); }
        x.userId = userId;
        x.startTime = startTime;
        SESSIONS.add(x);
        return x;
    }

    private static Session byId(String id) {
        return SESSIONS.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
    }

    /** Whole minutes from "12", "12.5" or the app's "M:SS" (half a minute and more rounds up, as the app shows it). */
    private static int minutes(String d) {
        try {
            String[] p = d.trim().split(":");
            if (p.length == 2) return Integer.parseInt(p[0]) + (Integer.parseInt(p[1]) >= 30 ? 1 : 0);
            return (int) Math.round(Double.parseDouble(d.trim()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Ends a session once: it is counted, and the summary the confirmation screen shows is returned. */
    private static Object end(Req r) {
        Session x = byId(r.p("SessionId"));
        if (x == null || !x.userId.equals(r.p("UserId"))) return fail("Unknown session");
        if (!x.ended) {
            x.ended = true;
            x.durationMinutes = Math.max(0, minutes(r.p("Duration")));
            if (!r.p("EndTime").isEmpty()) x.endTime = r.p("EndTime");
        }
        int today = ended(x.userId).stream().mapToInt(e -> e.durationMinutes).sum();
        String mins = x.durationMinutes + " minutes", todayMins = today + " minutes";
        Map<String, Object> page = obj("type", "SESSION", "title", "Session complete", "subTitle", "You meditated " + mins,
                "highlightSubTitle", List.of(mins), "minutesTitle", "Today: " + todayMins, "highlightMinutesTitle", List.of(todayMins),
                "hoursTitle", "", "highlightHoursTitle", List.of(), "durationTitle", "", "streakTitle", "", "streakDesc", "",
                "items", List.of(), "buttonText", "Share", "closeButtonText", "Done", "shareSubject", "", "shareText", "",
                "treeStreak", obj("title", "", "description", "", "highlightDescription", List.of()));
        return ok("SessionId", x.id, "Duration", String.valueOf(x.durationMinutes), "TodaySattvaMinutes", String.valueOf(today),
                "UserStreak", "1", "Quotes", "", "Confirmations", List.of(page));
    }
}
