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
    private static Store s() { return BackendStub.instance().store; }

    private static JsonArray list(String section) {
        JsonElement e = s().section(section);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** A list the stand-in keeps in its data (so a reset drops it with the rest). */
    private static JsonArray kept(String section) {
        synchronized (s()) {
            if (s().section(section) == null) s().data.add(section, new JsonArray());
            return s().section(section).getAsJsonArray();
        }
    }

    private static boolean has(JsonObject o, String key, String text) {
        return Store.str(o, key).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    static void register() {
        // Wisdom talks and quotes: a page of them, or one by MusicId.
        route("music/getwisdommusic", r -> {
            JsonArray talks = new JsonArray();
            for (JsonElement e : list("wisdom_talks")) if (r.p("MusicId").isEmpty() || Store.str(e.getAsJsonObject(), "Id").equals(r.p("MusicId"))) talks.add(e);
            JsonObject intro = s().section("wisdom_talks_intro").getAsJsonObject();
            Object body = ok("Title", Store.str(intro, "Title"), "Description", Store.str(intro, "Description"),
                    "Reminders", r.p("Page").matches("|0|1") ? SessionEndpoints.media(talks) : new JsonArray(), "Count", String.valueOf(talks.size())).get("response");
            return obj("meta", "200", "Meta", "200", "response", body);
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
            return ok("title", s().section("wisdom_title"), "liveBanner", new JsonArray(), "wisdomList", series);
        });

        // Collections: the list (ListType COLLECTIONS) and one collection with its meditations.
        route("playlist/getplaylists", r -> {
            if (!r.p("ListType").equalsIgnoreCase("COLLECTIONS")) return fail("No playlists");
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
                if (Store.str(e.getAsJsonObject(), "Id").equals(r.p("PlaylistId"))) return ok("Users", java.util.List.of(e));
            }
            return fail("Not found");
        });

        // Breathwork: one practice's details (its video, steps, duration).
        route("music/breathworkdetails", r -> {
            for (JsonElement e : list("breathwork")) if (Store.str(e.getAsJsonObject(), "id").equals(r.p("Id"))) return ok("details", e);
            return fail("Not found");
        });

        // Mudras (and other music by Type): a page of the list; one item's details by MusicId.
        route("music/getguidedmusic", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : list("mudras")) if (Store.str(e.getAsJsonObject(), "Type").equalsIgnoreCase(r.p("Type"))) items.add(e);
            return ok("Reminders", r.p("Page").matches("|0|1") ? items : new JsonArray(), "Count", String.valueOf(items.size()),
                    "Description", s().section("mudras_intro"));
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
        route("ask-gurudev-ai/landing", r -> ok("Details", s().section("ask_landing")));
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

        // Guided meditations: browse (by Section) and search (by Keyword), one section of matching items.
        route("music/getguidedmeditationsupdated", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : list("guided")) {
                JsonObject o = e.getAsJsonObject();
                if (!r.p("Section").isEmpty() && !Store.str(o, "Section").equalsIgnoreCase(r.p("Section"))) continue;
                if (!r.p("Keyword").isEmpty() && !has(o, "Name", r.p("Keyword")) && !has(o, "AliasName", r.p("Keyword"))) continue;
                items.add(o);
            }
            return ok("End", "Y", "Count", String.valueOf(items.size()), "ShowEmptyText", "", "LastCacheDateTxt", "",
                    "OptionSelected", r.p("Section"), "Sections", java.util.List.of(obj("Type", "GUIDEDMUSIC",
                            "Title", "Guided meditations", "Desciption", "", "Items", items)));
        });
    }
}
