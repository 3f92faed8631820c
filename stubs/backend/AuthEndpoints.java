// Backend stand-in (test code, not part of the app): the endpoints of the app's start, onboarding,
// sign-up and login (lite/..., user/..., the intro and tour screens, course e-mail verification).
// Shapes follow the app's model classes (LiteEnvelope, Lite*Body, OnboardingResponse, ...) and the
// JSON keys its callers read ({"response": {"success": "Y"|"N", "Reason", "Details": {...}}}).
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import stubs.backend.BackendStub.Req;
import stubs.backend.Store.User;

final class AuthEndpoints {
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private static Store store() { return BackendStub.instance().store; }

    static void register() {
        // ---- onboarding content and answers ----
        route("lite/onboarding", r -> ok("Language", lang(r), "onboarding_Data", store().section("onboarding"),
                "server_current_time", Instant.now().toString(), "Timezone", "UTC", "Tz", "+00:00"));
        route("lite/countries", r -> ok("DefaultCountry", "IN", "DefaultCountryCode", "+91",
                "OtherCountryMobileOtpAllowed", true, "Countries", store().section("countries")));
        route("lite/onboarding/answers", AuthEndpoints::answers);
        route("lite/onboarding/attach", r -> {
            User u = store().byId(r.p("UserId"));
            Map<String, Object> m = store().attachOnboarding(u, r.p("OnboardToken"));
            if (m == null) return fail(u == null ? "Unknown user" : "Unknown onboarding token");
            Object answers = m.get("Answers");
            return ok("UserId", u.userId, "OnboardToken", r.p("OnboardToken"), "PracticeMode", u.practiceMode,
                    "LinkedCount", answers instanceof JsonArray ? ((JsonArray) answers).size() : 0);
        });
        route("lite/theme", r -> {
            User u = store().byId(r.p("UserId"));
            if (u == null) return fail("Unknown user");
            u.theme = r.p("Theme");
            return ok();
        });

        // ---- lite sign-up and login ----
        route("lite/auth/check", r -> {
            String email = r.p("Email"), mobile = r.p("MobileNumber");
            if (email.isEmpty() && mobile.isEmpty()) return fail("Enter your email address or mobile number");
            User u = !email.isEmpty() ? store().byEmail(email) : store().byMobile(mobile);
            boolean pw = u != null && !u.password.isEmpty();
            return ok("Email", email, "MobileNumber", mobile, "IsExistingUser", u != null, "HasPassword", pw,
                    "AuthMethod", pw ? "password" : "otp", "Methods", pw ? List.of("password", "otp") : List.of("otp"),
                    "Status", u != null ? "existing_user" : "new_user");
        });
        route("lite/auth/email/send", r -> {
            String email = r.p("Email");
            if (!email.matches(EMAIL)) return fail("Enter a valid email address", "Status", "invalid_email");
            store().sendOtp(email);
            return ok("Status", "sent", "Email", email, "IsExistingUser", store().byEmail(email) != null, "CodeLength", 6,
                    "ResendSeconds", 30, "ExpiresInSeconds", 600, "Destination", email);
        });
        route("lite/auth/email/verify", r -> {
            String email = r.p("Email");
            Map<String, Object> bad = otpFailure(email, store().checkOtp(email, r.p("OTP")));
            if (bad != null) return bad;
            User u = store().byEmail(email);
            return ok("Status", "verified", "Email", email, "IsExistingUser", u != null,
                    "AttemptsLeft", 0, "Details", u == null ? null : store().details(u));
        });
        route("lite/auth/email/login", r -> {
            String email = r.p("Email");
            if (!store().isVerified(email)) return fail("Verify your email address first", "Status", "not_verified");
            return login(store().byEmail(email), "No account found for this email");
        });
        route("lite/auth/login", r -> {
            User u = store().byEmail(r.p("Email"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.params.get("Password")))
                return fail("Incorrect email or password", "Status", "invalid_credentials");
            return login(u, null);
        });
        route("lite/auth/login-mobile", r -> {
            String mobile = r.p("MobileNumber");
            if (!store().isVerified(mobile)) return fail("Verify your mobile number first", "Status", "not_verified");
            return login(store().byMobile(mobile), "No account found for this mobile number");
        });
        route("lite/auth/phone/send", r -> {
            String mobile = r.p("MobileNumber");
            if (Store.normMobile(mobile).length() < 7) return fail("Enter a valid mobile number", "Status", "invalid_mobile");
            store().sendOtp(mobile);
            boolean exists = store().byMobile(mobile) != null;
            return ok("Status", "sent", "MobileNumber_Exists", exists, "IsExistingUser", exists ? "Y" : "N",
                    "NextScreen", "otp", "NextAction", "verify_otp", "Destination", mobile);
        });
        route("lite/auth/phone/verify", r -> {
            String mobile = r.p("MobileNumber");
            Map<String, Object> bad = otpFailure(mobile, store().checkOtp(mobile, r.p("OTP")));
            if (bad != null) return bad;
            User u = store().byMobile(mobile);
            return ok("Status", "verified", "IsExistingUser", u != null ? "Y" : "N", "UserId", u == null ? "" : u.userId,
                    "NextScreen", u != null ? "login" : "name", "NextAction", u != null ? "login_mobile" : "register",
                    "AttemptsLeft", 0);
        });
        route("lite/auth/register", AuthEndpoints::register);
        route("lite/auth/google", r -> social(r, r.p("GoogleId"), true));
        route("lite/auth/facebook", r -> social(r, r.p("SNId"), false));
        route("lite/auth/forgot-password", r -> forgot(r.p("Email")));

        // ---- older user/... endpoints (form fields and query parameters) ----
        route("user/userregister", AuthEndpoints::register);
        route("user/userlogin", r -> {
            User u = store().byEmail(r.p("Email"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.params.get("Password")))
                return fail("Incorrect email or password");
            if (!r.p("PushToken").isEmpty()) u.pushToken = r.p("PushToken");
            return login(u, null);
        });
        route("user/userloginmobile", r -> {
            if (!store().isVerified(r.p("MobileNumber"))) return fail("Verify your mobile number first");
            return login(store().byMobile(r.p("MobileNumber")), "No account found for this mobile number");
        });
        route("user/getmobileotp", r -> {
            if (Store.normMobile(r.p("MobileNumber")).length() < 7) return fail("Enter a valid mobile number");
            store().sendOtp(r.p("MobileNumber"));
            return ok("Reason", "We have sent a code to " + r.p("MobileNumber"));
        });
        route("user/verifymobileotp", r -> {
            String mobile = r.p("MobileNumber");
            String res = store().checkOtp(mobile, r.p("OTP"));
            if (!res.equals("ok")) return fail(res.equals("invalid") ? "The code is incorrect" : "The code has expired, ask for a new one");
            User u = store().byId(r.p("UserId"));
            if (u != null) u.mobile = Store.normMobile(mobile);
            return ok("Reason", "Mobile number verified");
        });
        route("user/verifyemailotp", r -> {
            String res = store().checkOtp(r.p("Email"), r.p("OTP"));
            return res.equals("ok") ? ok("Reason", "Email verified")
                    : fail(res.equals("invalid") ? "The code is incorrect" : "The code has expired, ask for a new one");
        });
        route("user/resendemailotp", r -> {
            if (!r.p("Email").matches(EMAIL)) return fail("Enter a valid email address");
            store().sendOtp(r.p("Email"));
            return ok("Reason", "We have sent a new code to " + r.p("Email"));
        });
        route("user/forgotpassword", r -> forgot(r.p("Email")));
        route("user/changepassword", r -> {
            User u = store().byId(r.p("UserId"));
            if (u == null) return fail("Unknown user");
            if (!u.password.isEmpty() && !u.password.equals(r.params.get("OldPassword"))) return fail("The old password is incorrect");
            if (r.p("NewPassword").isEmpty()) return fail("Enter a new password");
            u.password = r.params.get("NewPassword");
            return ok("Reason", "Your password has been changed");
        });
        route("user/logout", r -> {
            User u = store().byId(r.p("UserId"));
            if (u != null) { u.pushToken = ""; u.authToken = Store.token(); }
            return ok("Reason", "");
        });
        route("user/googlesignid", r -> legacySocial(r, r.p("GoogleId"), true));
        route("user/fbsignin", r -> legacySocial(r, r.p("SNId"), false));
        route("user/addfirebasetoken", r -> {
            User u = store().byId(r.p("UserId"));
            if (u != null) u.pushToken = r.p("PushToken");
            return ok();
        });
        route("user/initialsettings", AuthEndpoints::settings);
        route("user/updateprivacysettings", AuthEndpoints::settings);
        route("user/introscreenstats", r -> {
            Map<String, Object> res = ok();
            JsonElement intro = store().section("intro");
            if (intro != null) intro.getAsJsonObject().entrySet().forEach(e -> body(res).put(e.getKey(), e.getValue()));
            return res;
        });
        route("user/addintroscreenstats", r -> {
            // Answers: [{"Title": "...", "Answer": "A~~B"}] as a string field.
            JsonElement answers = r.p("Answers").isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(r.p("Answers"));
            return ok("OnboardToken", store().saveOnboarding(r.p("DeviceId"), lang(r), answers, ""));
        });
        route("circles/gurudev-tour-schedule", r -> obj("response", store().section("tour")));

        // ---- course e-mail verification ----
        route("aol/course-verificarion-content", r -> obj("success", true, "data", store().section("course_verification")));
        route("aol/course-verification/verify-email", r -> {
            String email = r.p("email");
            if (!email.matches(EMAIL)) return obj("success", false, "status", "invalid_email",
                    "message", "Enter a valid email address", "errors", obj("email", List.of("Enter a valid email address")));
            store().sendOtp(email);
            return obj("success", true, "status", "otp_sent", "message", "We have sent a code to " + email);
        });
        route("aol/course-verification/verify-otp", r -> {
            String email = r.p("email");
            String res = store().checkOtp(email, r.p("otp"));
            if (!res.equals("ok")) return obj("success", false, "status", res.equals("invalid") ? "invalid_otp" : "otp_expired");
            JsonElement people = store().section("course_participants");
            boolean found = people != null && people.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(Store.normEmail(email)));
            User u = store().byId(r.p("app_user_id"));
            if (u != null && found) u.settings.put("CourseVerifiedEmail", Store.normEmail(email));
            return obj("success", true, "status", found ? "course_found" : "course_not_found",
                    "verification_token", found ? Store.token() : null, "verified_email", email,
                    "unlocked_practices", found ? store().section("course_unlocked_practices") : List.of());
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(Map<String, Object> envelope) { return (Map<String, Object>) envelope.get("response"); }

    private static String lang(Req r) { return r.p("Language").isEmpty() ? "en" : r.p("Language"); }

    private static Map<String, Object> otpFailure(String dest, String res) {
        switch (res) {
            case "ok": return null;
            case "invalid": return fail("The code is incorrect", "Status", "invalid_otp", "AttemptsLeft", store().attemptsLeft(dest));
            case "expired": return fail("The code has expired, ask for a new one", "Status", "expired", "AttemptsLeft", 0);
            default: return fail("Ask for a code first", "Status", "no_code", "AttemptsLeft", 0);
        }
    }

    private static Map<String, Object> login(User u, String notFound) {
        if (u == null) return fail(notFound, "Status", "not_found");
        return ok("Status", "logged_in", "NewUserFlag", "N", "LogOffFlag", "N", "Reason", "", "Details", store().details(u));
    }

    private static Object answers(Req r) {
        JsonArray answers = r.json != null && r.json.has("Answers") && r.json.get("Answers").isJsonArray()
                ? r.json.getAsJsonArray("Answers") : new JsonArray();
        JsonElement plan = store().section("onboarding") == null ? null : store().section("onboarding").getAsJsonObject().get("select_lite_or_pro");
        String modeKey = plan != null ? Store.str(plan.getAsJsonObject(), "screen_key") : "practice_mode";
        String mode = "";
        for (JsonElement a : answers) {
            JsonObject o = a.getAsJsonObject();
            JsonArray values = o.has("Values") && o.get("Values").isJsonArray() ? o.getAsJsonArray("Values") : new JsonArray();
            if ((Store.str(o, "ScreenKey").equals(modeKey) || Store.str(o, "ScreenKey").equals("practice_mode")) && values.size() > 0)
                mode = values.get(0).getAsString();
        }
        String token = store().saveOnboarding(r.p("DeviceId"), lang(r), answers, mode);
        return ok("Language", lang(r), "OnboardToken", token, "StoredCount", answers.size(), "PracticeMode", mode);
    }

    /** Sign-up, lite (multipart) or older (form): stores the user, who can then log in. */
    private static Object register(Req r) {
        String name = r.p("Name"), email = r.p("Email"), mobile = r.p("MobileNumber");
        if (name.isEmpty()) return fail("Enter your name");
        if (email.isEmpty() && mobile.isEmpty()) return fail("Enter your email address or mobile number");
        if (!email.isEmpty() && !email.matches(EMAIL)) return fail("Enter a valid email address", "Status", "invalid_email");
        if (store().byEmail(email) != null) return fail("An account with this email already exists", "Status", "email_exists");
        if (store().byMobile(mobile) != null) return fail("This mobile number is already registered", "Status", "mobile_exists");
        User u = store().create(name, email, mobile);
        u.password = r.params.getOrDefault("Password", "");
        u.googleId = r.p("GoogleId");
        u.appleId = r.p("AppleId");
        u.theme = r.p("Theme");
        // The lite form sends the practice mode chosen as its Theme; without one the user keeps the app's default, the full home.
        if (!u.theme.isEmpty()) u.practiceMode = u.theme;
        u.language = lang(r);
        u.photo = r.files.values().stream().findFirst().orElse(null);
        // As user/editprofile, the photo is served at an address of its own, which Home, the drawer and the profile read.
        if (u.photo != null) u.settings.put("ProfileImage", SocialEndpoints.served(u.photo));
        store().attachOnboarding(u, r.p("OnboardToken"));
        Map<String, Object> details = store().details(u);
        details.put("NewUserFlag", "Y");
        return ok("Status", "registered", "Reason", "", "Details", details, "Lite", obj("ThemeIgnored", null));
    }

    /** Lite Google / Facebook sign-in: a known account logs in; an unknown one goes on to sign-up. */
    private static Object social(Req r, String id, boolean google) {
        if (id.isEmpty()) return fail((google ? "Google" : "Facebook") + " sign-in failed");
        User u = google ? store().byGoogle(id) : store().byFacebook(id);
        if (u == null) u = store().byEmail(r.p("Email"));
        if (u == null) return ok("Status", "new_user", "NewUserFlag", "Y", "Details", null);
        if (google) u.googleId = id; else u.facebookId = id;
        store().attachOnboarding(u, r.p("OnboardToken"));
        return login(u, null);
    }

    /** Older Google / Facebook sign-in: an unknown account is created at once. */
    private static Object legacySocial(Req r, String id, boolean google) {
        if (id.isEmpty()) return fail((google ? "Google" : "Facebook") + " sign-in failed");
        User u = google ? store().byGoogle(id) : store().byFacebook(id);
        if (u == null) u = store().byEmail(r.p("Email"));
        String isNew = u == null ? "Y" : "N";
        if (u == null) u = store().create(r.p("Name"), r.p("Email"), "");
        if (google) u.googleId = id; else u.facebookId = id;
        store().attachOnboarding(u, r.p("OnboardToken"));
        Map<String, Object> details = store().details(u);
        details.put("NewUserFlag", isNew);
        return ok("NewUserFlag", isNew, "Reason", "", "Details", details);
    }

    private static Object forgot(String email) {
        if (!email.matches(EMAIL)) return fail("Enter a valid email address", "Status", "invalid_email");
        if (store().byEmail(email) == null) return fail("No account found for this email", "Status", "not_found");
        store().sendOtp(email);
        // SuccessFlag, Title, Desc and ButtonText: what the older forgot-password screen shows.
        return ok("Status", "sent", "Reason", "We have sent a link to reset your password to " + email, "SuccessFlag", "Y",
                "Title", "Check your email", "Desc", "We have sent a link to reset your password to " + email, "ButtonText", "Back to login");
    }

    private static Object settings(Req r) {
        User u = store().byId(r.p("UserId"));
        if (u == null) return fail("Unknown user");
        for (String k : new String[]{"Meditate", "Achieved", "MeditatePractice", "Privacy", "HeartRate", "StateOfMind"})
            if (r.params.containsKey(k)) u.settings.put(k, r.params.get(k));
        return ok("Reason", "");
    }
}
