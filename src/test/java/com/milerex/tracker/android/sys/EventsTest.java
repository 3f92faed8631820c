package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Upcoming events: the event that home's card opens is found in the backend's list and its page shows its body. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void eventFromHomeShowsItsDetails() throws Exception {
        // Home's upcoming events card features the event; a tap opens its page.
        ScreenDriver d = Sys.home();
        d.tap("text:Full Moon Meditation");
        d.follow(1);
        assertEquals(BlissEventsActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("LIVESTREAM"));
        // The page shows a spinner until event 501 is in the loaded list; found, its bar offers the livestream
        // to a user who holds no pass.
        assertTrue(d.texts().toString(), d.texts().contains("LIVESTREAM"));
        // Its button offers the event's pass at its price.
        assertTrue(d.texts().toString(), d.texts().contains("Register for $10"));
        // Its body is the event's HTML content, shown in the page's web view.
        WebView web = webView(d.current.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data, shadowOf(web).getLastLoadDataWithBaseURL().data.contains("An hour of guided meditation"));
    }

    @Test
    public void passForTheEventOnSaleEndsUnpaid() throws Exception {
        // Home's My events shows the events list; the event on sale opens from it.
        ScreenDriver d = Sys.home();
        Sys.menu(d, "My events");
        d.tapWhenShown("text:Full Moon Meditation");
        long orders = BackendStub.eventOrders("1000");
        // Its pay button starts a checkout: the stand-in opens an order, and the payment sheet answers unpaid.
        d.tapWhenShown("text:Register for $10");
        d.until(() -> "Something went wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(orders + 1, BackendStub.eventOrders("1000"));
        // No pass was issued: the button offers the pass again, and a tap opens a second order.
        d.tapWhenShown("text:Register for $10");
        d.until(() -> BackendStub.eventOrders("1000") == orders + 2);
        assertEquals(orders + 2, BackendStub.eventOrders("1000"));
    }

    @Test
    public void eventMissingFromTheListLeavesItsPage() throws Exception {
        // A stale link names an event the loaded list no longer has: its page goes back to the list.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come with the clock, as on a display
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        ScreenDriver d = Sys.home();
        d.launch(BlissEventsActivity.Companion.intentForEvent(ScreenDriver.app(), "9999"));
        d.until(() -> d.texts().contains("Full Moon Meditation"));
        assertTrue(d.texts().toString(), d.texts().contains("Full Moon Meditation"));
    }

    @Test
    public void tourItemWithNullFieldsStillMaps() {
        // A tour item as the server may send it, with a null id, place and button text: it maps, and the card hides those.
        com.milerex.tracker.android.tour.model.TourEvent e = com.milerex.tracker.android.tour.model.TourMapperKt.toDomain(new com.google.gson.Gson().fromJson(
                "{\"Id\": null, \"Title\": \"Evening of meditation\", \"Location\": null, \"ButtonText\": null}", com.milerex.tracker.android.tour.model.TourItem.class));
        assertEquals("Evening of meditation", e.getTitle());
        assertEquals(null, e.getLocation());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
