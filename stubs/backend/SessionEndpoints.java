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
        public String id, userId, musicId, name, startTime, endTime = "", notes = "", journeyId = "", journeyReview = "", journeyDay = "", challengeId = "";
        public int durationMinutes;
        public boolean ended, manual, unlisted; // unlisted: taken off Recently played by its Delete
    }

    /** A user's playlist: its songs are the music items as the playlist screens read them. */
    static final class Playlist {
        String id, ownerId, name, description = "", privacy = "", copiedFrom = "";
        List<Object> songs = new CopyOnWriteArrayList<>();
    }

    private static final List<Session> SESSIONS = new CopyOnWriteArrayList<>();
    private static final Map<String, Playlist> PLAYLISTS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each user's favourite songs: music id to its ShortCutId. */
    private static final Map<String, Map<String, String>> FAVOURITES = new java.util.concurrent.ConcurrentHashMap<>();
    private static int nextId = 5000;
    private static volatile boolean seeded;

    /** The seeded playlists (data-sess.json "playlists": Id, UserId, Name, Songs), read at first use. */
    static synchronized void seed() {
        if (seeded) return;
        seeded = true;
        com.google.gson.JsonElement all = store().section("playlists");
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
        media(store().section("music"));
        for (String section : new String[] {"guided", "mudras"}) media(store().section(section));
        // Sessions a seeded user ended before (data-sess.json "sessions": UserId, MusicId, Minutes, DaysAgo).
        com.google.gson.JsonElement done = store().section("sessions");
        if (done != null) for (com.google.gson.JsonElement e : done.getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            Session x = start(Store.str(o, "UserId"), java.time.LocalDateTime.now().minusDays(o.get("DaysAgo").getAsLong()).withNano(0).toString().replace('T', ' '));
            x.musicId = Store.str(o, "MusicId");
            x.durationMinutes = o.get("Minutes").getAsInt();
            x.ended = true;
        }
        route("silence.mp3", r -> SILENCE);
    }

    /** A second of silence (the playlist player's filler between songs). */
    private static final byte[] SILENCE = wav(0, 1);

    /** A WAV file (16-bit PCM mono at 8 kHz) of a quiet tone at the pitch given (0: silence), that a player reads whatever the URL's extension. */
    public static byte[] wav(int hz, int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) b.putShort((short) (1500 * Math.sin(2 * Math.PI * hz * i / 8000)));
        return b.array();
    }

    /** The video stream host's stand-in (Mux's, stream.mux.com): a playback id handed out with its length gets an HLS
     *  playlist (id.m3u8) of ten-second segments of silent MP3 frames, which a player plays through to its end. */
    static void stream(String playbackId, int seconds) {
        StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int at = 0; at < seconds; at += 10) list.append("#EXTINF:").append(Math.min(10, seconds - at)).append(".0,\n").append(playbackId).append("/10s.mp3\n");
        String body = list.append("#EXT-X-ENDLIST\n").toString();
        route(playbackId + ".m3u8", r -> body);
        byte[] frame = new byte[417]; // MPEG-1 layer III, 128 kbit/s, 44.1 kHz: a header and no sound; 383 frames last ten seconds
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = 0x64;
        java.io.ByteArrayOutputStream segment = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < 383; i++) segment.writeBytes(frame);
        route(playbackId + "/10s.mp3", r -> segment.toByteArray());
    }

    /** The media files the players and downloads fetched (paths on the media host). */
    public static final java.util.Set<String> FETCHED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The media host serves each listed item's Url once the list has been handed out: five seconds of a tone whose pitch
     *  the item's name sets; its VideoUrl (an mp4 video, which is not generated here) gets a few bytes that no player reads. */
    static com.google.gson.JsonElement media(com.google.gson.JsonElement items) {
        for (com.google.gson.JsonElement e : items.getAsJsonArray()) {
            for (String key : new String[] {"Url", "VideoUrl"}) {
                if (Store.str(e.getAsJsonObject(), key).isEmpty()) continue;
                String path = java.net.URI.create(Store.str(e.getAsJsonObject(), key)).getPath().substring(1);
                String name = Store.str(e.getAsJsonObject(), "Name");
                byte[] bytes = key.equals("Url") ? wav(220 + Math.floorMod(name.hashCode(), 440), 5) : ("ID3 " + name + " ").repeat(64).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                route(path, r -> { FETCHED.add(path); return bytes; });
            }
        }
        return items;
    }

    /** A playlist as stored: {Name, Songs: [music ids]}, or null. */
    public static Map<String, Object> playlist(String id) {
        seed();
        Playlist p = PLAYLISTS.get(id);
        return p == null ? null : obj("Name", p.name, "Songs", p.songs.stream().map(o -> ((Map<?, ?>) o).get("value")).collect(Collectors.toList()));
    }

    /** A user's playlists as stored, each as playlist(id) gives it. */
    public static List<Map<String, Object>> playlists(String userId) {
        seed();
        return PLAYLISTS.values().stream().filter(p -> p.ownerId.equals(userId)).map(p -> playlist(p.id)).collect(Collectors.toList());
    }

    private static Store store() { return BackendStub.instance().store; }

    /** Whether the user has already copied the collection into their playlists. */
    static boolean copied(String userId, String collectionId) {
        seed();
        return PLAYLISTS.values().stream().anyMatch(p -> p.ownerId.equals(userId) && p.copiedFrom.equals(collectionId));
    }

    /** The user's playlists as the playlist list (MyPlayListActivity) and the add-to-playlist screens read them. */
    static Object myPlaylists(Req r) {
        seed();
        String owner = r.p("FriendUserId").isEmpty() ? r.p("UserId") : r.p("FriendUserId");
        List<Object> users = new ArrayList<>();
        for (Playlist p : PLAYLISTS.values()) {
            if (!p.ownerId.equals(owner) || !p.name.toLowerCase().contains(r.p("Keyword").toLowerCase())) continue;
            List<Object> images = new ArrayList<>(), ids = new ArrayList<>();
            int secs = 0;
            for (Object o : p.songs) {
                Map<?, ?> m = (Map<?, ?>) o;
                images.add(m.get("Image"));
                ids.add(m.get("value"));
                secs += Math.max(0, minutes(String.valueOf(m.get("Duration"))));
            }
            users.add(obj("Id", p.id, "Name", p.name, "Description", p.description, "Privacy", p.privacy, "TrackersEnableFlag", "N",
                    "TotalDuration", String.format("%d:%02d", secs / 60, secs % 60), "ColorCode", "46288A", "BackgroundImage", "https://media.example/bg/playlist.png",
                    "ThumbnailImage", images.isEmpty() ? "" : images.get(0), "MusicImage", images, "MusicIds", ids, "DetailsJson", p.songs,
                    "Count", String.valueOf(p.songs.size())));
        }
        return ok("Users", r.p("Page").matches("|0|1") ? users : List.of(), "TopSection", List.of(), "Count", String.valueOf(users.size()),
                "BannersImages", List.of(obj("BannerType", "CREATE_PLAYLISTS", "ColorCode", "46288A", "BackgroundImage", "https://media.example/bg/playlist.png")));
    }

    /** The ended sessions of a user (all users when userId is null): what stats count. */
    public static List<Session> ended(String userId) {
        seed();
        return SESSIONS.stream().filter(x -> x.ended && (userId == null || userId.equals(x.userId))).collect(Collectors.toList());
    }

    static void register() {
        SESSIONS.clear();
        PLAYLISTS.clear();
        FAVOURITES.clear();
        FETCHED.clear();
        seeded = false;
        // Routines (SysEndpoints) and collections (ContentEndpoints) share these paths and are
        // registered later: once all parts are registered, these handlers take the user's playlists
        // and hand the rest to theirs.
        share("playlist/addplaylist", r -> r.p("RoutineFlag").equals("Y") ? null : savePlaylist(r));
        share("playlist/getplaylistdetails", r -> {
            if (r.p("RoutineFlag").equals("Y")) return SysEndpoints.routineDetails(r);
            seed();
            Playlist p = PLAYLISTS.get(r.p("PlaylistId"));
            if (p == null) return null;
            int secs = p.songs.stream().mapToInt(o -> minutes(String.valueOf(((Map<?, ?>) o).get("Duration")))).sum();
            String others = p.ownerId.equals(r.p("UserId")) ? "N" : "Y"; // another user's playlist: not editable, no owner's menu
            return ok("Users", List.of(obj("Name", p.name, "Description", p.description, "PlaylistOwnerId", p.ownerId,
                    "ColorCode", "46288A", "BackgroundImage", "https://media.example/bg/playlist.png", "CopyPlaylistFlag", "N",
                    "DurationTxt", (secs / 60) + " min", "TotalDuration", String.valueOf(secs), "EditDisableFlag", others,
                    "MenuHideFlag", others, "ShareTxt", p.name, "ShortcutAddedFlag", HomeEndpoints.hasShortcut(HomeEndpoints.user(r), p.id) ? "Y" : "N",
                    "PresetJson", p.songs.stream().map(SessionEndpoints::presetRow).collect(Collectors.toList()))));
        });
        share("playlist/deleteplaylist", r -> {
            if (r.p("RoutineFlag").equals("Y")) return null;
            seed();
            Playlist p = PLAYLISTS.get(r.p("PlaylistId"));
            if (p == null || !p.ownerId.equals(r.p("UserId"))) return fail("Playlist not found");
            PLAYLISTS.remove(p.id);
            return ok();
        });
        // Songs by name, one kind (Type) or all: a flat list, or grouped by kind (the streak's song picker).
        route("music/getsearchmusic", r -> ok("Reminders", found(r), "Count", String.valueOf(found(r).size())));
        route("music/getsearchallmusic", r -> {
            Map<Object, List<Object>> byKind = new java.util.LinkedHashMap<>();
            for (Object o : found(r)) byKind.computeIfAbsent(((Map<?, ?>) o).get("Type"), k -> new ArrayList<>()).add(o);
            List<Object> groups = new ArrayList<>();
            byKind.forEach((kind, values) -> groups.add(obj("Title", kind, "Type", kind, "Values", values)));
            return ok("Reminders", groups, "Count", String.valueOf(groups.size()));
        });
        // The Profile tab: its sections (data-home.json "profile_sections") in order, the playlists section holding the user's
        // playlists, and the invite card counting the friends the user meditates with.
        route("playlist/getmyplaylists", r -> {
            seed();
            List<Object> details = new ArrayList<>();
            for (com.google.gson.JsonElement e : store().section("profile_sections").getAsJsonArray()) {
                com.google.gson.JsonObject section = e.getAsJsonObject().deepCopy();
                if (Store.str(section, "Type").equals("PLAYLISTS")) section.add("InnerDetails", BackendStub.GSON.toJsonTree(PLAYLISTS.values().stream()
                        .filter(p -> p.ownerId.equals(r.p("UserId"))).map(p -> {
                            int secs = p.songs.stream().mapToInt(o -> Math.max(0, minutes(String.valueOf(((Map<?, ?>) o).get("Duration"))))).sum();
                            return obj("Id", p.id, "Name", p.name, "Description", p.description, "Privacy", p.privacy, "TrackersEnableFlag", "N",
                                    "TotalDuration", String.valueOf(secs), "DurationTxt", (secs / 60) + " min", "NewSongAddedFlag", "N",
                                    "Image", p.songs.isEmpty() ? "" : ((Map<?, ?>) p.songs.get(0)).get("Image"));
                        }).collect(Collectors.toList())));
                details.add(section);
            }
            com.google.gson.JsonObject invite = store().section("profile_invite").getAsJsonObject().deepCopy();
            int friends = SocialEndpoints.friendsOf(r.p("UserId")).size();
            invite.addProperty("JoinText", friends == 0 ? "" : friends + (friends == 1 ? " friend meditates" : " friends meditate") + " with you");
            return ok("BranchUrl", "", "InviteSection", invite, "Details", details);
        });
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
            String favourite = FAVOURITES.getOrDefault(r.p("UserId"), Map.of()).get(r.p("MusicId"));
            boolean shortcut = HomeEndpoints.hasShortcut(HomeEndpoints.user(r), r.p("MusicId"));
            // The song's length as the app reads it: "M:SS" (a download keeps it, "5.00", for its offline row).
            String length = String.format("%d:%02d", Math.max(0, minutes(secs)) / 60, Math.max(0, minutes(secs)) % 60);
            return ok("Reminders", obj("Id", m.get("value"), "Name", m.get("Name"), "MusicCategory", m.get("Type"), "Duration", length,
                    "DurationTxt", (minutes(secs) / 60) + " mins", "AndroidUrl", m.get("Url"), "Image", m.get("Image"), "Author", m.get("Author"),
                    "LoopFlag", "N", "Price", "0", "DurationExceptionFlag", "N", "NewSongAddedFlag", "N", "LockFlag", "N",
                    "ShortCutFlag", favourite == null ? "N" : "Y", "ShortCutId", favourite == null ? "" : favourite,
                    "DashboardShortcut", shortcut ? "Y" : "N", "LyricsFlag", "N", "Lyrics", m.get("LyricsUrl"), "LyricsUrl", m.get("LyricsUrl"), "ColorCode", "46288A", "TotalNoOfPlays", "0", "TotalNoOfMyPlays", "0",
                    "BgImage", m.get("Image"), "YogiItems", List.of()), "LanguagesAvailable", List.of());
        });
        route("music/getbackgroundmusic", r -> obj("StatusCode", "0", "Response",
                obj("success", "Y", "MusicInfo", media(store().section("background_music")), "ReminderInfo", media(store().section("ending_bells"))),
                "ReqData", List.of(obj("Selected", "N"))));
        // The music a session may play under a guided meditation: the catalogue's music.
        route("music/getmeditationmusic", r -> {
            seed();
            List<Object> music = catalogue().stream().filter(m -> "music".equals(m.get("Type"))).map(m -> obj("Id", m.get("value"), "Name", m.get("Name"),
                    "Duration", m.get("Duration"), "Type", "music", "Image", m.get("Image"), "MusicIcon", m.get("Image"), "BackgroundImage", m.get("Image"),
                    "SubTitle", "", "Url", m.get("Url"), "NewSongAddedFlag", "N", "LoopFlag", "Y", "DurationExceptionFlag", "N")).collect(Collectors.toList());
            return ok("Reminders", music);
        });
        // What the user played last (their ended sessions' music, newest first, each once; none a row's Delete took off).
        route("music/recentlyplayed", r -> {
            List<Object> details = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            List<Session> done = ended(r.p("UserId"));
            for (int i = done.size() - 1; i >= 0; i--) {
                Map<?, ?> m = (Map<?, ?>) song(String.valueOf(done.get(i).musicId));
                if (m == null || done.get(i).unlisted || !seen.add(String.valueOf(m.get("value")))) continue;
                details.add(obj("Id", m.get("value"), "Type", "MUSIC", "IsLocked", "N", "Name", m.get("Name"), "Image", m.get("Image"),
                        "DurationTxt", (minutes(String.valueOf(m.get("Duration"))) / 60) + " min", "EventName", ""));
            }
            return obj("Meta", "200", "response", obj("success", "Y", "Details", details, "Size", String.valueOf(details.size()), "PageTitle", "Recently played"));
        });
        // A song marked as a favourite (its ShortCutId is what removes it again); song details show the mark.
        route("music/addfavourites", r -> {
            if (r.p("UserId").isEmpty() || song(r.p("MusicId")) == null) return fail("Unknown music");
            String id = FAVOURITES.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.ConcurrentHashMap<>())
                    .computeIfAbsent(r.p("MusicId"), k -> { synchronized (SESSIONS) { return String.valueOf(nextId++); } });
            return ok("ShortCutId", id);
        });
        route("music/removefavourites", r -> {
            Map<String, String> mine = FAVOURITES.getOrDefault(r.p("UserId"), Map.of());
            return mine.values().remove(r.p("ShortCutId")) ? ok() : fail("Not found");
        });
        route("session/getemojiicons", r -> ok("Icons", store().section("emoji_icons")));
        route("session/createsession", r -> {
            if (r.p("UserId").isEmpty()) return fail("Please log in");
            Session x = start(r.p("UserId"), r.p("StartTime"));
            x.musicId = r.p("MusicId");
            x.name = r.p("MusicType").isEmpty() ? r.p("MusicCategory") : r.p("MusicType");
            x.challengeId = r.p("ChallengeId");
            // A playlist's (or routine's) tracks share its session: the first track's (PlaylistStartFlag) opens it, the rest send it back.
            return ok("SessionId", x.id, "JourneySessionId", "", "PlaylistSessionId", r.p("PlaylistStartFlag").equals("Y") ? x.id : r.p("PlaylistSessionId"));
        });
        BackendStub.Handler interEnd = r -> {
            Session x = byId(r.p("SessionId"));
            if (x == null) return fail("Unknown session");
            x.endTime = r.p("EndTime");
            return ok();
        };
        route("session/endintersession", interEnd);
        route("v1/public/session/endintersession", interEnd);
        route("session/endsession", SessionEndpoints::end);
        // The player's own end (auto-complete at the planned length), a live event's video and the lite session's end.
        route("session/endautocompletesession", SessionEndpoints::end);
        route("session/endlivesession", SessionEndpoints::end);
        route("session/endlitesession", SessionEndpoints::endLite);
        // A session left unfinished (the app closed mid-session) is dropped; an ended one stays counted.
        route("session/cancelsession", r -> {
            Session x = byId(r.p("Id"));
            if (x == null || !x.userId.equals(r.p("UserId"))) return fail("Unknown session");
            if (!x.ended) SESSIONS.remove(x);
            return ok();
        });
        // A feed row's id is its session's, or a seeded post's (SocialEndpoints keeps the notes and deletions of those).
        route("session/addnotes", r -> {
            Session x = byId(r.p("SessionId"));
            if (x != null && x.userId.equals(r.p("UserId"))) x.notes = r.p("Notes");
            else if (SocialEndpoints.ownPost(r.p("SessionId"), r.p("UserId"))) SocialEndpoints.POST_NOTES.put(r.p("SessionId"), r.p("Notes"));
            else return fail("Unknown session");
            return ok();
        });
        // A timeline entry is an ended session: deleting it takes it out of what is counted.
        route("session/deletetimeline", r -> {
            Session x = byId(r.p("TimelineId"));
            if (x != null && x.userId.equals(r.p("UserId"))) SESSIONS.remove(x);
            else if (SocialEndpoints.ownPost(r.p("TimelineId"), r.p("UserId"))) SocialEndpoints.POSTS_DELETED.add(r.p("TimelineId"));
            else return fail("Not found");
            return ok();
        });
        route("v1/public/session/endsession", SessionEndpoints::end);
        // Sessions kept on the device while offline, sent together when the network returns: each is counted once.
        route("session/addbulksession", r -> {
            com.google.gson.JsonObject in = com.google.gson.JsonParser.parseString(r.p("JsonInput")).getAsJsonObject();
            String user = Store.str(in, "UserId");
            if (user.isEmpty()) return fail("Please log in");
            for (String list : new String[] {"AddSessions", "PlaylistSessions"}) {
                if (!in.has(list)) continue;
                for (com.google.gson.JsonElement e : in.getAsJsonArray(list)) {
                    com.google.gson.JsonObject o = e.getAsJsonObject();
                    Session x = byId(Store.str(o, "SessionId"));
                    if (x == null || !x.userId.equals(user)) {
                        x = start(user, Store.str(o, "StartTime"));
                        x.musicId = Store.str(o, "MusicId");
                        x.name = Store.str(o, "MusicType").isEmpty() ? Store.str(o, "MusicCategory") : Store.str(o, "MusicType");
                    }
                    if (x.ended) continue;
                    x.ended = true;
                    x.durationMinutes = Math.max(0, minutes(Store.str(o, "Duration")));
                    x.endTime = Store.str(o, "EndTime");
                    x.notes = Store.str(o, "Notes");
                }
            }
            return ok();
        });
        // Copies a collection into the user's playlists (a subscriber's "Add to playlist"); once copied, the
        // collection's CopyPlaylistFlag is "N" for that user.
        route("playlist/copyplaylists", r -> {
            seed();
            if (r.p("UserId").isEmpty()) return fail("Please log in");
            if (copied(r.p("UserId"), r.p("PlaylistId"))) return fail("Already in your playlists");
            for (com.google.gson.JsonElement e : store().section("collections").getAsJsonArray()) {
                com.google.gson.JsonObject c = e.getAsJsonObject();
                if (!Store.str(c, "Id").equals(r.p("PlaylistId"))) continue;
                Playlist p = new Playlist();
                synchronized (PLAYLISTS) { p.id = String.valueOf(nextId++); }
                p.ownerId = r.p("UserId");
                p.name = Store.str(c, "Name");
                p.description = Store.str(c, "Description");
                p.copiedFrom = Store.str(c, "Id");
                for (com.google.gson.JsonElement preset : c.getAsJsonArray("PresetJson")) {
                    for (com.google.gson.JsonElement m : preset.getAsJsonObject().getAsJsonArray("MusicDetails")) {
                        Object song = song(Store.str(m.getAsJsonObject(), "MusicId"));
                        if (song != null) p.songs.add(song);
                    }
                }
                PLAYLISTS.put(p.id, p);
                return ok("PlaylistId", p.id);
            }
            return fail("Collection not found");
        });
        route("CloseAutoCloseSession", r -> ok());
        route("session/createmanualsession", r -> {
            int minutes = minutes(r.p("Duration"));
            if (r.p("UserId").isEmpty() || minutes <= 0) return fail("Enter a valid duration");
            // Sent with its SessionId (the screen's Edit), the user's session is changed in place.
            Session x = r.p("SessionId").isEmpty() ? start(r.p("UserId"), r.p("StartTime")) : byId(r.p("SessionId"));
            if (x == null || !x.userId.equals(r.p("UserId"))) return fail("Unknown session");
            x.startTime = r.p("StartTime");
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
    @SuppressWarnings("unchecked")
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
                // The length the user set ("05:00") is kept, in seconds as the catalogue's: the page lists it and the player plays it.
                int secs = 0;
                for (String part : (o.has("Duration") ? o.get("Duration").getAsString() : "").split(":")) secs = secs * 60 + (part.matches("\\d+") ? Integer.parseInt(part) : 0);
                if (song != null && secs > 0) ((Map<String, Object>) song).put("Duration", String.valueOf(secs));
                songs.add(song != null ? song : BackendStub.GSON.fromJson(o, Map.class));
            }
            p.songs = new CopyOnWriteArrayList<>(songs);
        }
        return ok("PlaylistId", p.id);
    }

    /** A playlist's song as its screens and player read it: Duration as m:ss, DurationTxt for its row; its MusicDetails (which a download keeps) alike. */
    @SuppressWarnings("unchecked")
    private static Object presetRow(Object song) {
        Map<String, Object> row = new java.util.LinkedHashMap<>((Map<String, Object>) song);
        row.computeIfPresent("MusicDetails", (k, v) -> ((List<Object>) v).stream().map(SessionEndpoints::presetRow).collect(Collectors.toList()));
        String d = String.valueOf(row.get("Duration"));
        if (d.contains(":")) return row;
        int secs = minutes(d);
        row.put("Duration", secs / 60 + ":" + String.format("%02d", secs % 60));
        row.put("DurationTxt", secs / 60 + " min");
        return row;
    }

    /** The catalogue's songs whose name holds Keyword and whose kind is Type (any kind when Type is empty), as the search lists read them (Duration in minutes). */
    private static List<Object> found(Req r) {
        seed();
        String kind = r.p("Type").toLowerCase(), word = r.p("Keyword").toLowerCase();
        return catalogue().stream().filter(m -> kind.isEmpty() || kind.startsWith(String.valueOf(m.get("Type"))))
                .filter(m -> String.valueOf(m.get("Name")).toLowerCase().contains(word))
                .map(m -> (Object) obj("Id", m.get("value"), "Name", m.get("Name"), "Duration", String.valueOf(Math.max(0, minutes(String.valueOf(m.get("Duration")))) / 60), "Image", m.get("Image"),
                        "Url", m.get("Url"), "Type", m.get("Type"), "DurationExceptionFlag", "N", "NewSongAddedFlag", "N"))
                .collect(Collectors.toList());
    }

    /** A music item of the catalogue in the playlist item shape, or null. */
    static Object song(String id) {
        return catalogue().stream().filter(m -> m.get("value").equals(id)).findFirst().orElse(null);
    }

    /**
     * The songs of the catalogue in the playlist item shape: data-sess.json "music", the background music
     * (keyed "ID") and content's guided meditations (keyed "Id", Duration in seconds).
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> catalogue() {
        List<Map<String, Object>> out = new ArrayList<>();
        com.google.gson.JsonElement music = store().section("music");
        if (music != null) for (com.google.gson.JsonElement e : music.getAsJsonArray()) {
            Map<String, Object> m = BackendStub.GSON.fromJson(e, Map.class);
            // Each song's details carry its id, which the add-music screen reads back from MusicDetails[0], and its kind and
            // loop flag, which a playlist's download keeps (a song loops only where the data says so).
            for (Object d : (List<Object>) m.getOrDefault("MusicDetails", List.of()))
                ((Map<String, Object>) d).putAll(obj("MusicId", m.get("value"), "Type", m.get("Type"), "LoopFlag", m.getOrDefault("LoopFlag", "N")));
            out.add(m);
        }
        for (String[] section : new String[][] {{"background_music", "ID", "music"}, {"guided", "Id", "guided"}}) {
            com.google.gson.JsonElement all = store().section(section[0]);
            if (all == null) continue;
            for (com.google.gson.JsonElement e : all.getAsJsonArray()) {
                com.google.gson.JsonObject o = e.getAsJsonObject();
                String id = Store.str(o, section[1]);
                Map<String, Object> details = details(o, id, section[2], Store.str(o, "Duration"));
                Map<String, Object> m = obj("value", id, "Value", id, "MusicId", id, "Type", section[2], "ActualDuration", Store.str(o, "Duration"));
                m.putAll(details);
                m.put("MusicDetails", List.of(details));
                out.add(m);
            }
        }
        return out;
    }

    /** A song of the content in the player's shape (an item's MusicDetails): that kind, its length in seconds. */
    static Map<String, Object> details(com.google.gson.JsonObject o, String id, String type, String seconds) {
        return obj("Name", Store.str(o, "Name"), "Author", Store.str(o, "Author"), "Duration", seconds, "Url", Store.str(o, "Url"),
                "Image", Store.str(o, o.has("Image") ? "Image" : "MusicIcon"), "LyricsUrl", "", "MusicId", id, "Type", type, "LoopFlag", o.has("LoopFlag") ? Store.str(o, "LoopFlag") : "N");
    }

    /** A tree is planted for every ten days meditated: the ten steps the session page draws before its tree. */
    static final int TREE_DAYS = 10;

    /** The user's trees from their ended sessions: {days meditated, the streak of days up to today (or yesterday), trees planted}. */
    public static int[] trees(String userId) {
        java.util.Set<String> days = ended(userId).stream().map(x -> String.valueOf(x.startTime).split(" ")[0]).collect(Collectors.toSet());
        java.time.LocalDate d = java.time.LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int streak = 0;
        for (; days.contains(d.toString()); d = d.minusDays(1)) streak++;
        return new int[] {days.size(), streak, days.size() / TREE_DAYS};
    }

    /** The steps of the ten to the user's next tree that are done (ten once a tree is planted, none before the first day). */
    static int treeSteps(int[] trees) { return trees[0] == 0 ? 0 : (trees[0] - 1) % TREE_DAYS + 1; }

    /** The ten steps to the user's next tree, under the names the screen reads: those done (the last today's, if the user sat today) and those to come. */
    public static List<Object> treePath(String userId, String dayKey, String textKey, String statusKey, String iconKey) {
        int done = treeSteps(trees(userId));
        boolean today = ended(userId).stream().anyMatch(x -> String.valueOf(x.startTime).startsWith(java.time.LocalDate.now().toString()));
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= TREE_DAYS; i++)
            days.add(obj(dayKey, String.valueOf(i), textKey, i == done && today ? "Today" : "", statusKey, i <= done ? "Y" : "N", iconKey, "https://media.example/tree/day.png"));
        return days;
    }

    /** The session page's tree row: the streak, the trees planted and the steps to the next tree. */
    private static Map<String, Object> treeStreak(String userId) {
        int[] t = trees(userId);
        String left = (TREE_DAYS - treeSteps(t)) + (TREE_DAYS - treeSteps(t) == 1 ? " day" : " days");
        return obj("title", "Your tree streak", "description", treeSteps(t) == TREE_DAYS ? "A tree is planted in your name" : left + " more to your next tree",
                "highlightDescription", List.of(left), "completedShareButtonText", "", "completedSubDescription", "", "completedTrees", "",
                "currentStreak", String.valueOf(t[1]), "treesPlanted", String.valueOf(t[2]), "currentStreakText", "Day streak", "treesPlantedText", "Trees planted",
                "currentStreakIcon", "https://media.example/tree/streak.png", "treesPlantedIcon", "https://media.example/tree/tree.png",
                "days", treePath(userId, "day", "text", "status", "icon"), "endTreeIcon", "https://media.example/tree/tree.png", "completedTreesIcon", "",
                "unlockButtonFlag", "N", "unlockButtonText", "", "unlockLinkType", "", "unlockLink", "",
                "shareTitle", "", "shareDescription", "", "shareButtonText", "", "shareIcon", "", "shareBackgroundImage", "");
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
        return end(r, null);
    }

    /** Ends a lite session, which sends no Duration: the time from its start to EndTime, less the time paused. */
    private static Object endLite(Req r) {
        Session x = byId(r.p("SessionId"));
        if (x == null) return fail("Unknown session");
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        long secs;
        try {
            secs = java.time.Duration.between(java.time.LocalDateTime.parse(x.startTime, f), java.time.LocalDateTime.parse(r.p("EndTime"), f)).getSeconds();
        } catch (RuntimeException e) {
            return fail("Enter a valid end time");
        }
        secs -= Math.max(0, minutes(r.p("PauseDuration")));
        Object res = end(r, (int) Math.round(Math.max(0, secs) / 60.0));
        // The lite end screen reads its pages' names capitalised (LiteConfirmation, LiteTreeStreak, LiteTreeStreakDay).
        @SuppressWarnings("unchecked") Map<String, Object> body = (Map<String, Object>) ((Map<?, ?>) res).get("response");
        body.computeIfPresent("Confirmations", (k, v) -> capitalised(v));
        return res;
    }

    /** The same JSON value with each object's names capitalised. */
    private static Object capitalised(Object o) {
        if (o instanceof List) return ((List<?>) o).stream().map(SessionEndpoints::capitalised).collect(Collectors.toList());
        if (!(o instanceof Map)) return o;
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        ((Map<?, ?>) o).forEach((k, v) -> m.put(Character.toUpperCase(k.toString().charAt(0)) + k.toString().substring(1), capitalised(v)));
        return m;
    }

    private static Object end(Req r, Integer givenMinutes) {
        Session x = byId(r.p("SessionId"));
        if (x == null || !x.userId.equals(r.p("UserId"))) return fail("Unknown session");
        if (!x.ended) {
            x.ended = true;
            // Breathwork (and its video form) sends its Duration in seconds; the other players send minutes.
            boolean seconds = String.valueOf(x.name).toLowerCase().startsWith("breathwork");
            x.durationMinutes = givenMinutes != null ? givenMinutes
                    : Math.max(0, seconds ? (int) Math.round(Math.max(0, minutes(r.p("Duration"))) / 60.0) : minutes(r.p("Duration")));
            if (!r.p("EndTime").isEmpty()) x.endTime = r.p("EndTime");
        }
        if (!r.p("JourneyReview").isEmpty()) {
            x.journeyId = r.p("JourneyId");
            x.journeyReview = r.p("JourneyReview");
            x.journeyDay = r.p("JourneyDay");
        }
        // The minutes of each day the user sat, as the stats count a day: today's, and the week's so far (from Monday),
        // as Home's statistics tile counts them.
        Map<String, Integer> perDay = HomeEndpoints.perPeriod(ended(x.userId), 10);
        int today = perDay.getOrDefault(java.time.LocalDate.now().toString(), 0);
        String monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString();
        int week = perDay.entrySet().stream().filter(e -> e.getKey().compareTo(monday) >= 0).mapToInt(Map.Entry::getValue).sum();
        String mins = x.durationMinutes + (x.durationMinutes == 1 ? " minute" : " minutes"), todayMins = today + (today == 1 ? " minute" : " minutes");
        Map<String, Object> page = obj("type", "SESSION", "title", "Session complete", "subTitle", "You meditated " + mins,
                "highlightSubTitle", List.of(mins), "minutesTitle", "Today: " + todayMins, "highlightMinutesTitle", List.of(todayMins),
                "hoursTitle", "", "highlightHoursTitle", List.of(), "durationTitle", "", "streakTitle", "", "streakDesc", "",
                "items", List.of(), "buttonText", "Share", "closeButtonText", "Done", "shareSubject", "", "shareText", "",
                "treeStreak", treeStreak(x.userId));
        Map<String, Object> res = ok("SessionId", x.id, "Duration", String.valueOf(x.durationMinutes), "TodaySattvaMinutes", String.valueOf(today), "WeekSattvaMinutes", String.valueOf(week), "ShowEndScreen", "Y",
                "UserStreak", "1", "Quotes", "", "Confirmations", List.of(page));
        // A journey's check-in also answers its end screen: the journey's days as the user sat them, and what comes next.
        if (!x.journeyId.isEmpty()) ((Map<String, Object>) res.get("response")).putAll(ContentEndpoints.checkIn(x.userId, x.journeyId, x.journeyDay));
        return res;
    }
}
