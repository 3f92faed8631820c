// Backend stand-in (test code, not part of the app): journey/journeyDetails, which the deep-link
// activity (challengeDetail) reads as Models.GuidedMeditationChallengeModel ({"response": {"Details": {...}}}).
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import com.google.gson.JsonElement;

final class RestEndpoints {
    static void register() {
        route("journey/journeyDetails", r -> {
            for (JsonElement j : BackendStub.instance().store.section("challenge_journeys").getAsJsonArray()) {
                if (j.getAsJsonObject().get("ChallengeId").getAsString().equals(r.p("JourneyId"))) return ok("Details", j);
            }
            return fail("Unknown journey");
        });
    }
}
