// Backend stand-in (test code, not part of the app): the remaining user, link and attendance endpoints:
// location, push token, campaign, login link, confirmation mail, Branch links, RevenueCat attributes,
// challenge day check-in and check-out. (journey/journeyDetails is content's, with the other challenge routes.)
package stubs.backend;

import static stubs.backend.BackendStub.fail;
import static stubs.backend.BackendStub.obj;
import static stubs.backend.BackendStub.ok;
import static stubs.backend.BackendStub.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.backend.Store.User;

final class RestEndpoints {
    /** Push tokens sent before sign-up, by device id; challenge days attended, by "user|challenge|day". */
    static final Map<String, Map<String, Object>> DEVICES = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> ATTENDANCE = new ConcurrentHashMap<>();
    /** Sessions each user shared, and the store purchases sent (kept unverified: Play can't be asked here). */
    static final Map<String, List<Map<String, Object>>> SHARES = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> STORE_PURCHASES = new ConcurrentHashMap<>();

    private static User user(BackendStub.Req r) { return BackendStub.instance().store.byId(r.p("UserId")); }

    static void register() {
        route("user/updatelocation", r -> {
            User u = user(r);
            if (u == null) return fail("Unknown user");
            u.settings.put("Latitude", r.p("Latitude"));
            u.settings.put("Longitude", r.p("Longitude"));
            return ok();
        });
        route("user/onboardpushtoken", r -> {
            if (r.p("DeviceId").isEmpty()) return fail("DeviceId is required");
            DEVICES.put(r.p("DeviceId"), obj("PushToken", r.p("PushToken"), "Place", r.p("Place"), "Latitude", r.p("Latitude"), "Longitude", r.p("Longitude")));
            return ok();
        });
        route("user/addcampaigndata", r -> {
            User u = user(r);
            if (u == null) return fail("Unknown user");
            for (String k : new String[] {"Campaign", "Channel", "Feature", "Type", "LinkTitle"}) u.settings.put(k, r.p(k));
            return ok();
        });
        // A login link (a one-time code) goes to the account's e-mail address.
        route("user/sendloginlink", r -> {
            Store st = BackendStub.instance().store;
            User u = st.byEmail(r.p("Email"));
            if (u == null) u = user(r);
            if (u == null || u.email.isEmpty()) return fail("No account found for this email");
            st.sendOtp(u.email);
            return ok("Reason", "We have sent a login link to " + u.email);
        });
        route("user/getresendconfirmation", r -> {
            User u = user(r);
            if (u == null || u.email.isEmpty()) return fail("No account found", "SuccessFlag", "N");
            BackendStub.instance().store.sendOtp(u.email);
            return ok("SuccessFlag", "Y", "Reason", "We have sent a confirmation email to " + u.email);
        });
        route("addsharing", r -> {
            if (user(r) == null) return fail("Unknown user");
            SHARES.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(obj("SessionId", r.p("SessionId"), "Type", r.p("Type")));
            return ok();
        });
        // A store purchase is recorded; without Play's verification it grants no subscription.
        route("user/addstorepurchases", r -> {
            if (user(r) == null) return fail("Unknown user");
            STORE_PURCHASES.computeIfAbsent(r.p("UserId"), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(obj("PurchaseId", r.p("PurchaseId"),
                    "OrderId", r.p("OrderId"), "PurchaseToken", r.p("PurchaseToken"), "Status", "unverified"));
            return fail("The purchase could not be verified", "SubscriptionFlag", "N");
        });
        // Branch: the link made for a user is kept and handed back with the referral texts.
        route("branch/getuserlink", r -> {
            User u = user(r);
            if (u == null) return fail("Unknown user");
            u.settings.put("BranchUrl", r.p("BranchUrl"));
            return ok();
        });
        route("branch/getreferrallinkdetails", r -> {
            User u = user(r);
            if (u == null) return fail("Unknown user");
            return ok("BranchUrl", u.settings.getOrDefault("BranchUrl", ""), "Title", "Invite a friend",
                    "Description", "Share your link: you both get a week of meditation together.", "ButtonText", "Share link");
        });
        // The user's RevenueCat attributes (those the app stored as "rc:<name>") against the seed's placements.
        route("revenuecat/getrcattributes", r -> {
            User u = user(r);
            List<Object> items = new ArrayList<>();
            if (u != null) u.settings.forEach((k, v) -> { if (k.startsWith("rc:")) items.add(obj("name", k.substring(3), "value", v)); });
            return obj("TrackinGroups", List.of(), "TrackingItems", List.of(), "CustomVariablesAndroid", List.of(), "status", 200,
                    "attributes", obj("items", items, "next_page", null, "object", "list", "url", ""));
        });
        // Challenge days: checking in marks the day attended, checking out closes it; show returns the day's record.
        route("attendance/check-in", r -> day(r, "challenge_slug", "attended"));
        route("api/attendance/check-in", r -> day(r, "challenge_id", "attended"));
        route("api/attendance/check-out", r -> {
            Map<String, Object> d = ATTENDANCE.get(r.p("UserId") + "|" + r.p("challenge_id") + "|" + r.p("day"));
            if (d == null) return fail("Check in first");
            d.put("status", "completed");
            d.put("checked_out_at", java.time.Instant.now().toString());
            return d;
        });
        route("api/attendance/show", r -> {
            Map<String, Object> d = ATTENDANCE.get(r.p("UserId") + "|" + r.p("challenge_id") + "|" + r.p("day"));
            return d == null ? fail("Not attended") : obj("data", d);
        });
    }

    private static Map<String, Object> day(BackendStub.Req r, String challengeKey, String status) {
        String key = r.p("UserId") + "|" + r.p(challengeKey) + "|" + r.p("day");
        return ATTENDANCE.computeIfAbsent(key, k -> obj("day", Integer.valueOf(r.p("day").isEmpty() ? "0" : r.p("day")), "status", status,
                "date", java.time.LocalDate.now().toString(), "attended_at", java.time.Instant.now().toString()));
    }
}
