// Backend stand-in (test code, not part of the app): the endpoints of the content screens (explore and
// guided meditations, wisdom, articles, ask a question, mudras, breathwork, collections, journeys).
// Shapes follow the app's model classes (Models.GuidedMeditation, ...) and what their callers read.
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;
import stubs.backend.BackendStub.Req;

final class ContentEndpoints {
    private static Store store() { return BackendStub.instance().store; }

    private static JsonArray list(String section) {
        JsonElement e = store().section(section);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** A list the stand-in keeps in its data (so a reset drops it with the rest). */
    private static JsonArray kept(String section) {
        synchronized (store()) {
            if (store().section(section) == null) store().data.add(section, new JsonArray());
            return store().section(section).getAsJsonArray();
        }
    }

    private static boolean has(JsonObject o, String key, String text) {
        return Store.str(o, key).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    /** The media host serves an episode's captions at its vttLink: its transcript, a sentence every five seconds (WebVTT). */
    private static void captions(JsonObject episode) {
        if (Store.str(episode, "vttLink").isEmpty()) return;
        StringBuilder vtt = new StringBuilder("WEBVTT\n");
        String[] sentences = Store.str(episode, "transcript").split("(?<=[.!?])\\s+");
        for (int i = 0; i < sentences.length; i++)
            vtt.append(String.format("\n%02d:%02d.000 --> %02d:%02d.000\n%s\n", i * 5 / 60, i * 5 % 60, (i + 1) * 5 / 60, (i + 1) * 5 % 60, sentences[i]));
        route(java.net.URI.create(Store.str(episode, "vttLink")).getPath().substring(1), r -> vtt.toString());
    }

    /** Whether the user has joined the journey (journey/joinsattvajourney, until journey/leavejourney). */
    private static boolean joined(String userId, String journeyId) {
        return member(userId, journeyId) != null;
    }

    /** The user's membership of the journey or challenge as kept, null when they have not joined. */
    private static JsonObject member(String userId, String journeyId) {
        for (JsonElement e : kept("journey_members")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "UserId").equals(userId) && Store.str(o, "JourneyId").equals(journeyId)) return o;
        }
        return null;
    }

    /** The user's answers to the journey's questions as journey/addanswers kept them (QuestionId and AnswerId each), null when none. */
    private static JsonArray answers(String userId, String journeyId) {
        for (JsonElement e : kept("journey_answers")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "UserId").equals(userId) && Store.str(o, "JourneyId").equals(journeyId)) return o.getAsJsonArray("Answers");
        }
        return null;
    }

    /** The date the user joined the challenge (journey/joinJourney keeps it), "" when they have not. */
    private static String joinedOn(String userId, String challengeId) {
        JsonObject m = member(userId, challengeId);
        return m == null ? "" : Store.str(m, "JoinedOn");
    }

    /**
     * A challenge's days as the user meets them: day 1 is the date they joined (today until they do), each next day the
     * next date, each day the challenge's practice; a day is done when the user ended a session sent with the challenge's
     * id on its date.
     */
    private static java.util.List<java.util.Map<String, Object>> challengeDays(String userId, JsonObject c) {
        String challengeId = Store.str(c, "ChallengeId"), joined = joinedOn(userId, challengeId), today = java.time.LocalDate.now().toString();
        java.time.LocalDate start = joined.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(joined);
        java.util.Set<String> sat = SessionEndpoints.ended(userId).stream().filter(x -> x.challengeId.equals(challengeId) && x.startTime != null && x.startTime.length() >= 10)
                .map(x -> x.startTime.substring(0, 10)).collect(java.util.stream.Collectors.toSet());
        java.util.Map<?, ?> practice = (java.util.Map<?, ?>) SessionEndpoints.song(Store.str(c, "MusicId"));
        java.util.List<java.util.Map<String, Object>> days = new java.util.ArrayList<>();
        for (int n = 1; n <= c.get("Days").getAsInt(); n++) {
            String date = start.plusDays(n - 1).toString();
            days.add(obj("DayCount", "Day " + n, "Name", practice.get("Name"), "DurationTxt", Integer.parseInt(String.valueOf(practice.get("Duration"))) / 60 + " mins",
                    "MusicId", practice.get("value"), "LockFlag", Store.str(c, "LockFlag"), "TodayFlag", date.equals(today) ? "Y" : "N",
                    "CompletedFlag", sat.contains(date) ? "Y" : "N", "TodayDoneFlag", sat.contains(today) ? "Y" : "N"));
        }
        return days;
    }

    private static long daysDone(java.util.List<java.util.Map<String, Object>> days) {
        return days.stream().filter(d -> d.get("CompletedFlag").equals("Y")).count();
    }

    /** A collection's length in seconds: its meditations' lengths as the catalogue has them. */
    private static int seconds(JsonObject collection) {
        int secs = 0;
        for (JsonElement preset : collection.getAsJsonArray("PresetJson")) for (JsonElement m : preset.getAsJsonObject().getAsJsonArray("MusicDetails")) {
            java.util.Map<?, ?> song = (java.util.Map<?, ?>) SessionEndpoints.song(Store.str(m.getAsJsonObject(), "MusicId"));
            if (song != null) secs += Math.max(0, Integer.parseInt(String.valueOf(song.get("Duration"))));
        }
        return secs;
    }

    private static JsonObject challenge(String challengeId) {
        for (JsonElement e : list("challenge_journeys")) if (Store.str(e.getAsJsonObject(), "ChallengeId").equals(challengeId)) return e.getAsJsonObject();
        return null;
    }

    /** One tile of an explore row, with every field the explore models read. */
    private static java.util.Map<String, Object> tile(String id, String title, String subTitle, String image, String type, String joinFlag, String days) {
        return obj("Id", id, "Title", title, "SubTitle", subTitle, "EventName", "", "Image", image, "Type", type, "LinkType", "", "Link", "",
                "Heading", title, "MusicId", id, "SubDesc", subTitle, "TotalDays", days, "CurrentDay", joinFlag.equals("Y") ? "1" : "0",
                "JoinFlag", joinFlag, "AnswerAddedFlag", "N", "MusicCategory", type, "DisplayType", "", "ButtonText", joinFlag.equals("Y") ? "Continue" : "Join",
                "Duration", "", "LinkUrl", "", "ChallengeId", "", "OfferingId", "", "EntitlementId", "", "PaywallEventName", "");
    }

    /** A row of the explore screens: its kind (SLIDER, IMAGE, GRID) and layout, and its tiles. */
    private static java.util.Map<String, Object> row(String title, String sectionType, String subType, String gridSize, java.util.List<Object> tiles) {
        return obj("Title", title, "SectionType", sectionType, "Type", sectionType, "SectionSubType", subType, "TagText", "", "GridSize", gridSize,
                "GridWidth", "", "GridType", "SQUARE", "SeeAllText", "", "Sections", tiles);
    }

    /** A content section's items as tiles of one type, their id, title, subtitle and image read under the given keys. */
    private static java.util.List<Object> tiles(String section, String id, String title, String subTitle, String image, String type) {
        java.util.List<Object> tiles = new java.util.ArrayList<>();
        for (JsonElement e : list(section)) {
            JsonObject o = e.getAsJsonObject();
            tiles.add(tile(Store.str(o, id), Store.str(o, title), Store.str(o, subTitle), Store.str(o, image), type, "N", ""));
        }
        return tiles;
    }

    /** The journeys as tiles, each with the user's JoinFlag and AnswerAddedFlag. */
    private static java.util.List<Object> journeyTiles(String userId) {
        java.util.List<Object> tiles = new java.util.ArrayList<>();
        for (JsonElement e : list("journeys")) {
            JsonObject j = e.getAsJsonObject();
            java.util.Map<String, Object> t = tile(Store.str(j, "Id"), Store.str(j, "Title"), Store.str(j, "Description"), Store.str(j, "HeaderImage"), "Journey",
                    joined(userId, Store.str(j, "Id")) ? "Y" : "N", String.valueOf(j.getAsJsonArray("Details").size()));
            t.put("AnswerAddedFlag", answers(userId, Store.str(j, "Id")) == null ? "N" : "Y");
            tiles.add(t);
        }
        return tiles;
    }

    /** A journey check-in's end screen: each day of the journey with the minutes the user sat on it (a day checked in is done), the day done and the first day still to come. */
    static java.util.Map<String, Object> checkIn(String userId, String journeyId, String dayDone) {
        for (JsonElement e : list("journeys")) {
            JsonObject j = e.getAsJsonObject();
            if (!Store.str(j, "Id").equals(journeyId)) continue;
            java.util.List<Object> days = new java.util.ArrayList<>();
            String done = "Day " + dayDone, next = "";
            for (JsonElement d : j.getAsJsonArray("Details")) {
                JsonObject day = d.getAsJsonObject();
                java.util.List<SessionEndpoints.Session> sat = SessionEndpoints.ended(userId).stream()
                        .filter(x -> x.journeyId.equals(journeyId) && x.journeyDay.equals(Store.str(day, "Day"))).collect(java.util.stream.Collectors.toList());
                int mins = sat.stream().mapToInt(x -> x.durationMinutes).sum();
                days.add(obj("Day", Store.str(day, "Title"), "Duration", mins + " mins", "Percentage", sat.isEmpty() ? "0" : "100", "Minutes", String.valueOf(mins)));
                if (Store.str(day, "Day").equals(dayDone)) done = Store.str(day, "Title");
                if (next.isEmpty() && sat.isEmpty()) next = "Next: " + Store.str(day, "Title") + ". " + Store.str(day, "Description");
            }
            return obj("JourneyDatas", days, "JourneySubText", done + " of " + Store.str(j, "Title") + " done",
                    "JourneyBottomText", next.isEmpty() ? "You have completed every day of " + Store.str(j, "Title") + "." : next,
                    "InterstitialPopup", obj("pages", java.util.List.of()));
        }
        return obj();
    }

    static void register() {
        // The Explore tab: the journeys, the guided meditations, the collections and the practices, from the content kept.
        route("explore/getexploredata", r -> {
            java.util.List<Object> guided = tiles("guided", "Id", "Name", "DurationTxt", "Image", "GuidedMusic");
            java.util.List<Object> collections = tiles("collections", "Id", "Name", "Description", "Image", "Collection");
            java.util.List<Object> practices = tiles("mudras", "Id", "Name", "SubTitle", "Image", "Mudras");
            practices.addAll(tiles("breathwork", "id", "name", "subText", "image", "Breathwork"));
            practices.add(tile("JOURNEYS", "All journeys", "", "", "Journeys", "N", ""));
            java.util.List<Object> rows = new java.util.ArrayList<>();
            if (r.p("JourneyFlag").equals("Y")) rows.add(row("", "SLIDER", "", "1", journeyTiles(r.p("UserId"))));
            rows.add(row("Guided meditations", "IMAGE", "IMAGE", "1", guided));
            rows.add(row("Collections", "IMAGE", "IMAGE", "1", collections));
            rows.add(row("Practices", "GRID", "ICON", "2", practices));
            return ok("Items", rows);
        });
        // One explore section in full (an ICON tile of a kind the tab doesn't open itself): the journeys, as banner cards (the kind whose tap opens a journey).
        route("explore/getexploredetails", r -> {
            if (!r.p("Section").equalsIgnoreCase("JOURNEYS")) return fail("Section not found");
            return ok("Title", "Journeys", "Items", java.util.List.of(row("Journeys", "IMAGE", "BANNER", "1", journeyTiles(r.p("UserId")))));
        });

        // Wisdom talks and quotes: a page of them, or one by MusicId.
        route("music/getwisdommusic", r -> {
            JsonArray talks = new JsonArray();
            for (JsonElement e : list("wisdom_talks")) if (r.p("MusicId").isEmpty() || Store.str(e.getAsJsonObject(), "Id").equals(r.p("MusicId"))) talks.add(e);
            JsonObject intro = store().section("wisdom_talks_intro").getAsJsonObject();
            Object body = ok("Title", Store.str(intro, "Title"), "Description", Store.str(intro, "Description"),
                    "Reminders", r.p("Page").matches("|0|1") ? SessionEndpoints.media(talks) : new JsonArray(), "Count", String.valueOf(talks.size())).get("response");
            return obj("meta", "200", "Meta", "200", "response", body);
        });

        route("about/aboutgurudev", r -> {
            JsonObject about = store().section("about").getAsJsonObject();
            return ok("Title", Store.str(about, "Title"), "HighlightTitle", new JsonArray(), "BgImage", Store.str(about, "BgImage"),
                    "ShareText", Store.str(about, "ShareText"), "ShareSubject", Store.str(about, "Title"), "Details", about.get("Details"));
        });
        // The quotes of the wisdom talks, one story card each.
        route("quote/getquote", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : list("wisdom_talks")) {
                JsonObject o = e.getAsJsonObject();
                items.add(BackendStub.GSON.toJsonTree(obj("Title", Store.str(o, "Description"), "SubTitle", Store.str(o, "Name"), "SubText", "",
                        "Date", java.time.LocalDate.now().toString(), "InnerType", "QUOTE", "EventName", "", "EventId", Store.str(o, "Id"),
                        "Image", Store.str(o, "BackgroundImage"), "ShareImage", Store.str(o, "Image"), "InstagramShareImage", Store.str(o, "Image"),
                        "TextPosition", "CENTER", "TextAlignment", "CENTER", "ShareSubject", Store.str(o, "Name"), "ShareText", Store.str(o, "Description"),
                        "LinkType", "", "QuoteType", "TEXT", "BgColor", "46288A", "Link", "", "ColorCode", "FFFFFF", "ButtonText", "", "ButtonColor", "")));
            }
            return ok("Items", items);
        });
        // The backgrounds a quote can be shared on.
        route("playlist/getplaylistthemes", r -> ok("Items", store().section("quote_themes")));
        // What a reminder may say: each journey day's tip.
        route("notifications/getremindercontent", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement j : list("journeys")) {
                for (JsonElement day : j.getAsJsonObject().getAsJsonArray("Details")) {
                    JsonObject tip = day.getAsJsonObject().getAsJsonObject("ActionableTips");
                    if (tip != null) items.add(BackendStub.GSON.toJsonTree(obj("Title", Store.str(tip, "Title"), "Description", Store.str(tip, "Description"))));
                }
            }
            return ok("Items", items);
        });
        // The kinds of practice a routine can hold, each present in the content kept, then a silence and an ending bell (each opens its sheet).
        route("playlist/getroutinecategory", r -> {
            java.util.List<Object> kinds = new java.util.ArrayList<>();
            String[][] all = {{"guided", "Guided meditations", "GuidedMusic"}, {"mudras", "Mudras", "Mudras"}, {"breathwork", "Breathwork", "Breathwork"},
                    {"wisdom_talks", "Wisdom", "Wisdom"}, {"", "Silence", "Silence"}, {"ending_bells", "Ending bell", "EndingBell"}};
            for (String[] k : all) {
                if (k[0].isEmpty() || !list(k[0]).isEmpty()) kinds.add(obj("Icon", "https://cdn.example/routine/" + k[2].toLowerCase(Locale.ROOT) + ".png", "Title", k[1],
                        "HeaderTitle", "Add " + k[1].toLowerCase(Locale.ROOT), "Type", k[2], "Selected", false));
            }
            return ok("Details", kinds);
        });
        // A journey's landing page (its JoinFlag is the user's; its questions, with AnswerAddedFlag Y once the user's answers are kept),
        // joining and leaving it, and the answers to its questions.
        route("journey/getlist", r -> {
            for (JsonElement e : list("journeys")) {
                JsonObject j = e.getAsJsonObject();
                if (!Store.str(j, "Id").equals(r.p("JourneyId"))) continue;
                boolean in = joined(r.p("UserId"), r.p("JourneyId"));
                return ok("Items", obj("Id", Store.str(j, "Id"), "Title", Store.str(j, "Title"), "Description", Store.str(j, "Description"),
                        "ImageUrl", Store.str(j, "HeaderImage"), "BackgroundImage", Store.str(j, "BackgroundImage"), "IntroIcon", "", "HeaderIcon", "",
                        "IntroTitle", Store.str(j, "DaysText"), "IntroDescription", Store.str(j, "MinsText"), "JoinButtonText", in ? "Continue" : "Join",
                        "StartButtonText", "Start", "JoinFlag", in ? "Y" : "N", "AnswerAddedFlag", answers(r.p("UserId"), r.p("JourneyId")) == null ? "N" : "Y",
                        "QuestionAnswers", j.has("QuestionAnswers") ? j.get("QuestionAnswers") : new JsonArray()));
            }
            return fail("Journey not found");
        });
        route("journey/joinsattvajourney", r -> {
            if (list("journeys").asList().stream().noneMatch(e -> Store.str(e.getAsJsonObject(), "Id").equals(r.p("JourneyId")))) return fail("Journey not found");
            if (!joined(r.p("UserId"), r.p("JourneyId"))) kept("journey_members").add(BackendStub.GSON.toJsonTree(obj("UserId", r.p("UserId"), "JourneyId", r.p("JourneyId"))));
            return ok("Message", "You have joined the journey");
        });
        BackendStub.Handler leave = r -> {
            boolean left = kept("journey_members").asList().removeIf(e -> Store.str(e.getAsJsonObject(), "UserId").equals(r.p("UserId"))
                    && Store.str(e.getAsJsonObject(), "JourneyId").equals(r.p("JourneyId")));
            return left ? ok("message", "You have left the journey") : fail("You have not joined this journey");
        };
        route("journey/leavesattvajourney", leave);
        route("journey/removedashboardjourney", leave);
        // Challenges (the journeys of data-rest.json "challenge_journeys"): the ones joined are current, the others upcoming.
        route("journey/getJourneyList", r -> {
            JsonArray current = new JsonArray(), upcoming = new JsonArray();
            for (JsonElement e : list("challenge_journeys")) {
                JsonObject c = e.getAsJsonObject();
                boolean in = joined(r.p("UserId"), Store.str(c, "ChallengeId"));
                (in ? current : upcoming).add(BackendStub.GSON.toJsonTree(obj("Id", Store.str(c, "ChallengeId"), "ChallengeId", Store.str(c, "ChallengeId"),
                        "ChallengeName", Store.str(c, "Title"), "Description", Store.str(c, "Description"), "Image", Store.str(c, "Image"),
                        "Images", Store.str(c, "Image"), "ChallengeCount", Store.str(c, "Days"), "CompletedDays", String.valueOf(in ? daysDone(challengeDays(r.p("UserId"), c)) : 0),
                        "ChallengeType", "JOURNEY", "FeedChallengeId", "",
                        "Units", "days", "TopColorCode", Store.str(c, "TopColorCode"), "BottomColorCode", Store.str(c, "BottomColorCode"),
                        "CompletedFlag", "N", "AcceptFlag", in ? "Y" : "N", "DefinedFlag", "Y", "JourneyColor", Store.str(c, "TopColorCode"),
                        "LockFlag", Store.str(c, "LockFlag"), "BadgeType", "", "EnableCommunity", "N")));
            }
            return ok("CurrentChallenges", current, "UpcomingChallenges", upcoming, "CompletedChallenges", new JsonArray(), "ChallengeDes", "");
        });
        route("journey/joinJourney", r -> {
            if (challenge(r.p("JourneyId")) == null) return fail("Journey not found");
            if (!joined(r.p("UserId"), r.p("JourneyId"))) kept("journey_members").add(BackendStub.GSON.toJsonTree(obj("UserId", r.p("UserId"), "JourneyId", r.p("JourneyId"),
                    "JoinedOn", java.time.LocalDate.now().toString())));
            return ok();
        });
        route("journey/leaveJourney", leave);
        // A challenge's page: the challenge as kept (Details, which the deep link also reads) and the user's days in it,
        // today's among them, their progress and start, the leaderboard's web page and what a share says.
        route("journey/journeyDetails", r -> {
            JsonObject c = challenge(r.p("JourneyId"));
            if (c == null) return fail("Unknown journey");
            java.util.List<java.util.Map<String, Object>> days = challengeDays(r.p("UserId"), c);
            String joined = joinedOn(r.p("UserId"), Store.str(c, "ChallengeId"));
            return ok("Details", c, "BackgroundImage", Store.str(c, "BackgroundImage"), "Progress", daysDone(days) + " of " + days.size() + " days done",
                    "StartDate", joined.isEmpty() ? "" : "Started on " + java.time.LocalDate.parse(joined).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)),
                    "LeaderBoardUrl", "https://www.app.example/journey/leaderboard?JourneyId=" + Store.str(c, "ChallengeId"),
                    "ShareText", Store.str(c, "ShareText"), "ShareSubject", Store.str(c, "Title"), "ChallengePredDetails", days);
        });
        // Answers: [{"QuestionId": "...", "AnswerId": "..."}] as a string field, each one of its question's answers; the user's last ones are kept.
        route("journey/addanswers", r -> {
            JsonObject j = list("journeys").asList().stream().map(JsonElement::getAsJsonObject).filter(o -> Store.str(o, "Id").equals(r.p("JourneyId"))).findFirst().orElse(null);
            if (j == null) return fail("Journey not found");
            JsonArray picked = r.p("Answers").isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(r.p("Answers")).getAsJsonArray();
            for (JsonElement a : picked) {
                String q = Store.str(a.getAsJsonObject(), "QuestionId"), id = Store.str(a.getAsJsonObject(), "AnswerId");
                boolean offered = j.has("QuestionAnswers") && j.getAsJsonArray("QuestionAnswers").asList().stream().map(JsonElement::getAsJsonObject)
                        .anyMatch(x -> Store.str(x, "QuestionId").equals(q) && x.has("Answers") && x.getAsJsonArray("Answers").asList().stream()
                                .anyMatch(y -> Store.str(y.getAsJsonObject(), "AnswerId").equals(id)));
                if (!offered) return fail("Not an answer to this journey's questions");
            }
            synchronized (store()) {
                kept("journey_answers").asList().removeIf(e -> Store.str(e.getAsJsonObject(), "UserId").equals(r.p("UserId")) && Store.str(e.getAsJsonObject(), "JourneyId").equals(r.p("JourneyId")));
                kept("journey_answers").add(BackendStub.GSON.toJsonTree(obj("UserId", r.p("UserId"), "JourneyId", r.p("JourneyId"), "Answers", picked)));
            }
            return ok("Message", "Thank you");
        });

        // Journeys: one journey's days and sessions, with its pre- and post-session pages.
        route("journey/getdetails", r -> {
            for (JsonElement e : list("journeys")) {
                if (Store.str(e.getAsJsonObject(), "Id").equals(r.p("JourneyId"))) return obj("success", "Y", "Items", e);
            }
            return fail("Journey not found");
        });

        // Wisdom series and their episodes (all, or one series by WisdomId).
        route("wisdom/getwisdomlist", r -> {
            JsonArray series = new JsonArray();
            for (JsonElement e : list("wisdom")) if (r.p("WisdomId").isEmpty() || Store.str(e.getAsJsonObject(), "wisdomId").equals(r.p("WisdomId"))) series.add(e);
            for (JsonElement e : series) for (JsonElement ep : e.getAsJsonObject().getAsJsonArray("episodeList")) captions(ep.getAsJsonObject());
            return ok("title", store().section("wisdom_title"), "liveBanner", new JsonArray(), "wisdomList", series);
        });

        // Collections: the list (ListType COLLECTIONS) and one collection with its meditations.
        route("playlist/getplaylists", r -> {
            if (!r.p("ListType").equalsIgnoreCase("COLLECTIONS")) return SessionEndpoints.myPlaylists(r);
            JsonArray users = new JsonArray();
            for (JsonElement e : list("collections")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("PresetJson");
                if (has(o, "Name", r.p("Keyword"))) users.add(o);
            }
            return ok("Users", r.p("Page").matches("|0|1") ? users : new JsonArray(), "BannersImages", new JsonArray(),
                    "Count", String.valueOf(users.size()));
        });
        route("playlist/getplaylistdetails", r -> {
            for (JsonElement e : list("collections")) {
                if (!Store.str(e.getAsJsonObject(), "Id").equals(r.p("PlaylistId"))) continue;
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("CopyPlaylistFlag", SessionEndpoints.copied(r.p("UserId"), r.p("PlaylistId")) ? "N" : "Y");
                // Each meditation as the catalogue has it: its name, picture, address and length ("M:SS", and in minutes).
                SessionEndpoints.seed();
                for (JsonElement preset : o.getAsJsonArray("PresetJson")) for (JsonElement m : preset.getAsJsonObject().getAsJsonArray("MusicDetails")) {
                    java.util.Map<?, ?> song = (java.util.Map<?, ?>) SessionEndpoints.song(Store.str(m.getAsJsonObject(), "MusicId"));
                    if (song == null) continue;
                    int secs = Integer.parseInt(String.valueOf(song.get("Duration")));
                    for (String k : new String[] {"Name", "Image", "Url"}) m.getAsJsonObject().addProperty(k, String.valueOf(song.get(k)));
                    m.getAsJsonObject().addProperty("Duration", String.format("%d:%02d", secs / 60, secs % 60));
                    m.getAsJsonObject().addProperty("DurationTxt", secs / 60 + " mins");
                    // The playlist page reads each row's own Type, value, Name, Image and DurationTxt: its meditation's.
                    if (!preset.getAsJsonObject().has("Type")) {
                        preset.getAsJsonObject().addProperty("Type", String.valueOf(song.get("Type")));
                        preset.getAsJsonObject().addProperty("value", Store.str(m.getAsJsonObject(), "MusicId"));
                        for (String k : new String[] {"Name", "Image", "Url", "Duration", "DurationTxt"}) preset.getAsJsonObject().add(k, m.getAsJsonObject().get(k));
                    }
                }
                // As the playlist page (the drawer's Playlists opens it) reads a playlist: its length, and no owner,
                // so it is not the user's to edit (EditDisableFlag "D": copied, not edited).
                o.addProperty("DurationTxt", seconds(o) / 60 + " mins");
                o.addProperty("PlaylistOwnerId", "");
                o.addProperty("EditDisableFlag", "D");
                o.addProperty("ShortcutAddedFlag", "N");
                return ok("Users", java.util.List.of(o));
            }
            return fail("Not found");
        });
        // The drawer's Playlists (ListType PLAYLISTS): a page (Page, Limit) of the collections as grid tiles, their
        // length summed from their meditations as the catalogue has them; Count is the whole list's size.
        route("playlist/getfeaturedexplore", r -> {
            SessionEndpoints.seed();
            JsonArray all = list("collections");
            int limit = r.p("Limit").matches("\\d+") ? Math.max(1, Integer.parseInt(r.p("Limit"))) : all.size();
            int from = (r.p("Page").matches("\\d+") ? Math.max(1, Integer.parseInt(r.p("Page"))) - 1 : 0) * limit;
            java.util.List<Object> tiles = new java.util.ArrayList<>();
            for (int i = from; i < Math.min(all.size(), from + limit); i++) {
                JsonObject c = all.get(i).getAsJsonObject();
                tiles.add(obj("DetailsId", Store.str(c, "Id"), "Type", "PLAYLISTS", "Title", Store.str(c, "Name"), "Image", Store.str(c, "Image"),
                        "DurationTxt", seconds(c) / 60 + " mins", "NewSongAddedFlag", Store.str(c, "NewSongAddedFlag"),
                        "Duration", Store.str(c, "TotalDuration"), "ColorCode", Store.str(c, "ColorCode")));
            }
            // Ahead of them the two fixed tiles (data-content.json "playlist_tiles"): My playlists, counting the user's, and Create playlist.
            JsonArray banners = store().section("playlist_tiles").deepCopy().getAsJsonArray();
            int mine = SessionEndpoints.playlists(r.p("UserId")).size();
            for (JsonElement b : banners) if (Store.str(b.getAsJsonObject(), "Type").equals("MY_PLAYLISTS")) b.getAsJsonObject().addProperty("Count", mine + (mine == 1 ? " playlist" : " playlists"));
            return ok("Categories", tiles, "BannersImages", banners, "Count", String.valueOf(all.size()));
        });

        // Breathwork: one practice's details (its video, steps, duration).
        route("music/breathworkdetails", r -> {
            for (JsonElement e : list("breathwork")) if (Store.str(e.getAsJsonObject(), "id").equals(r.p("Id"))) {
                SessionEndpoints.stream(Store.str(e.getAsJsonObject(), "playbackId"), java.time.LocalTime.parse(Store.str(e.getAsJsonObject(), "duration")).toSecondOfDay());
                return ok("details", e);
            }
            return fail("Not found");
        });

        // Mudras (and other music by Type): a page of the list; one item's details by MusicId.
        route("music/getguidedmusic", r -> {
            SessionEndpoints.seed();
            JsonArray items = new JsonArray();
            for (JsonElement e : list("mudras")) if (Store.str(e.getAsJsonObject(), "Type").equalsIgnoreCase(r.p("Type"))) items.add(e);
            // The ending bells (a routine's EndingBell step), as the chime sheet asks for them.
            // Its Duration is "M:SS" (a routine's player splits a step's length at the colon), from the seed's seconds.
            if (r.p("Type").equals("EndingBell")) for (JsonElement e : list("ending_bells")) { JsonObject b = e.getAsJsonObject().deepCopy(); b.addProperty("Type", "EndingBell");
                int secs = Integer.parseInt(Store.str(b, "Duration")); b.addProperty("Duration", String.format("%d:%02d", secs / 60, secs % 60)); items.add(b); }
            // The catalogue's songs by kind ("Music", "GuidedMusic"), as the add-music and shortcut lists ask for them;
            // "Chants" (the shortcut screen's tab) are the music kind, as the stats count every song not guided. Duration is "M:SS", as the shortcut rows split it.
            String kind = r.p("Type").equalsIgnoreCase("Chants") ? "music" : r.p("Type").toLowerCase(Locale.ROOT);
            for (java.util.Map<String, Object> m : SessionEndpoints.catalogue()) {
                if (!kind.startsWith(String.valueOf(m.get("Type")))) continue;
                if (!String.valueOf(m.get("Name")).toLowerCase(Locale.ROOT).contains(r.p("Keyword").toLowerCase(Locale.ROOT))) continue;
                int secs = Math.max(0, Integer.parseInt(String.valueOf(m.get("Duration"))));
                items.add(BackendStub.GSON.toJsonTree(obj("Id", m.get("value"), "Name", m.get("Name"), "Type", m.get("Type"), "Duration", String.format("%d:%02d", secs / 60, secs % 60),
                        "DurationTxt", (secs / 60) + " mins", "Url", m.get("Url"), "Image", m.get("Image"), "DurationExceptionFlag", "N",
                        "OfferingId", "", "EntitlementId", "", "TotalCount", "1", "BannerType", "", "NewSongAddedFlag", "N", "LockFlag", "N")));
            }
            // A page of Limit items (all on the first page when no Limit is sent), as the add-music lists page on.
            int limit = r.p("Limit").matches("[1-9][0-9]*") ? Integer.parseInt(r.p("Limit")) : Math.max(1, items.size());
            int from = (r.p("Page").matches("[1-9][0-9]*") ? Integer.parseInt(r.p("Page")) - 1 : 0) * limit;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(items.size(), from + limit); i++) page.add(items.get(i));
            return ok("Reminders", page, "Count", String.valueOf(items.size()),
                    "Description", store().section(r.p("Type").equals("EndingBell") ? "ending_bells_intro" : "mudras_intro"));
        });
        route("music/getmusicdetails", r -> {
            for (String section : new String[] {"mudras", "guided"}) {
                for (JsonElement e : list(section)) {
                    if (Store.str(e.getAsJsonObject(), "Id").equals(r.p("MusicId"))) return ok("Reminders", e, "LanguagesAvailable", new JsonArray());
                }
            }
            return fail("Not found");
        });

        // Ask a question: the landing's categories, answers matched on the question's words, feedback kept.
        route("ask-gurudev-ai/landing", r -> ok("Details", store().section("ask_landing")));
        route("ask-gurudev-ai/ask-question", r -> {
            String q = r.p("Question").toLowerCase(Locale.ROOT);
            if (q.isEmpty()) return fail("Enter a question");
            JsonArray matches = new JsonArray();
            for (JsonElement e : list("ask_answers")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                boolean hit = false;
                for (JsonElement k : o.remove("Keywords").getAsJsonArray()) hit |= q.contains(k.getAsString());
                if (hit) matches.add(o);
            }
            String hash = Integer.toHexString(q.hashCode());
            kept("ask_questions").add(BackendStub.GSON.toJsonTree(obj("UserId", r.p("UserId"), "Question", r.p("Question"),
                    "Type", r.p("Type"), "hash", hash)));
            return ok("Message", matches.isEmpty() ? "No answer found for this question" : "", "Details", obj("Title", "",
                    "Description", "", "Image", "", "hash", hash, "sample", "N", "Type", r.p("Type"), "TickIcon", "",
                    "matches", matches, "similar_questions_title", "", "similar_questions", new JsonArray()));
        });
        route("ask-gurudev-ai/feedback", r -> {
            kept("ask_feedback").add(BackendStub.GSON.toJsonTree(r.params));
            return ok("Message", "Thank you for your feedback");
        });

        // Articles: a page of the list, or (with Id) the one article with its content blocks.
        route("dashboard/getarticles", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : list("articles")) {
                if (r.p("Id").isEmpty() || Store.str(e.getAsJsonObject(), "Id").equals(r.p("Id"))) items.add(e);
            }
            if (!r.p("Id").isEmpty() && items.isEmpty()) return fail("Article not found");
            return ok("Items", r.p("Page").matches("[2-9]|\\d\\d+") ? new JsonArray() : items, "ShareTitle", "Articles",
                    "ShareDesc", "", "ShareUrl", "https://www.example/articles");
        });

        // Guided meditations (Type GuidedMusic) and sacred sounds (Type Chants): browse (by Section, narrowed by DurationType)
        // and search (by Keyword), one section of matching items with its chips, sort and length filter counted from the kind's items.
        route("music/getguidedmeditationsupdated", r -> {
            String kind = r.p("Type").equalsIgnoreCase("Chants") ? "CHANTS" : "GUIDEDMUSIC", noun = kind.equals("CHANTS") ? " sounds" : " meditations";
            String section = r.p("Section").equalsIgnoreCase("All") ? "" : r.p("Section");
            JsonArray items = new JsonArray();
            java.util.Map<String, Integer> sections = new java.util.LinkedHashMap<>(), lengths = new java.util.LinkedHashMap<>();
            for (String[] l : LENGTHS) lengths.put(l[0], 0);
            for (JsonElement e : list("guided")) {
                JsonObject o = e.getAsJsonObject();
                if (!Store.str(o, "Type").equalsIgnoreCase(kind)) continue;
                sections.merge(Store.str(o, "Section"), 1, Integer::sum);
                if (!section.isEmpty() && !Store.str(o, "Section").equalsIgnoreCase(section)) continue;
                lengths.merge(length(o), 1, Integer::sum);
                if (!r.p("DurationType").isEmpty() && !length(o).equals(r.p("DurationType"))) continue;
                if (!r.p("Keyword").isEmpty() && !has(o, "Name", r.p("Keyword")) && !has(o, "AliasName", r.p("Keyword"))) continue;
                items.add(o);
            }
            java.util.List<Object> options = new java.util.ArrayList<>(java.util.List.of(obj("Title", "All", "Section", "All"))), sorts = new java.util.ArrayList<>();
            sorts.add(obj("Title", "All", "Section", "All", "Count", sections.values().stream().mapToInt(Integer::intValue).sum() + noun));
            sections.forEach((name, n) -> {
                options.add(obj("Title", name, "Section", name));
                sorts.add(obj("Title", name, "Section", name, "Count", n + noun));
            });
            java.util.List<Object> filters = new java.util.ArrayList<>();
            for (String[] l : LENGTHS) filters.add(obj("Title", l[1], "DurationType", l[0], "Count", lengths.get(l[0]) + noun));
            String chosen = section.isEmpty() ? "All" : section;
            return ok("End", "Y", "Count", String.valueOf(items.size()), "ShowEmptyText", "Nothing here yet", "LastCacheDateTxt", "",
                    "OptionSelected", chosen, "Sections", java.util.List.of(obj("Type", kind,
                            "Title", kind.equals("CHANTS") ? "Sacred sounds" : "Guided meditations", "Desciption", "",
                            "Items", r.p("Page").matches("|0|1") ? items : new JsonArray(), "Options", options,
                            "SortTypes", obj("Title", "Sort by section", "OptionSelected", chosen, "Items", sorts),
                            "FilterTypes", obj("Title", "Filter by length", "MenuTitle", "Length", "OptionSelected", r.p("DurationType"), "Items", filters))));
        });
    }

    /** The lengths a guided list is filtered by (DurationType, its label), by the item's Duration in seconds. */
    private static final String[][] LENGTHS = {{"SHORT", "Up to 10 mins"}, {"MEDIUM", "10 to 20 mins"}, {"LONG", "Over 20 mins"}};

    private static String length(JsonObject o) {
        int secs = Integer.parseInt(Store.str(o, "Duration"));
        return secs <= 600 ? "SHORT" : secs <= 1200 ? "MEDIUM" : "LONG";
    }
}
