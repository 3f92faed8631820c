package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.core.graphics.ColorUtils;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.onboarding.presentation.OnboardingActivity;
import com.milerex.tracker.android.session.lite.SessionConfirmationLiteModeActivity;
import com.milerex.tracker.android.startupmenus.LanguageSetting;
import com.milerex.tracker.android.utils.RemoteStringHelper;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.start.StartApp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.backend.BackendStub;

/** The lite home, reached from the launcher, loads its tabs and shows the user's data from the backend; its session ends on the end screen. */
@RunWith(RobolectricTestRunner.class)
public class LiteHomeTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    @Config(shadows = StartApp.BindsServices.class) // the session's service runs as the system runs it
    public void liteHomeShowsUsersData() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come with the clock, as on a display (the session screen recomposes each frame)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        ScreenDriver d = Phone.driver("1001", "N");
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        assertEquals(LiteDashboardActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Hello, Lite User"));
        assertTrue(d.texts().toString(), d.texts().contains("Hello, Lite User"));
        // Start meditation lies whole in the window above the bottom bar; a finger's tap there finds the track's audio
        // on the media host and starts the session.
        SemanticsNode start = node(d.current.getWindow().getDecorView(), "lite_home_cta");
        Rect button = start.getBoundsInWindow(), bar = node(d.current.getWindow().getDecorView(), "lite_home_footer").getBoundsInWindow();
        assertEquals(button + " clipped", start.getLayoutInfo().getHeight(), button.getHeight(), 0.5f);
        assertTrue(button + " under " + bar, button.getTop() >= 0 && button.getBottom() <= bar.getTop());
        d.touch("Start meditation");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(MediaPlayerSessionInProgressActivity.class, d.current.getClass());
        // Its title and labels read on its ground, bliss_bg (they were dark grey on its dark teal).
        int ground = javax.imageio.ImageIO.read(ScreenDriver.app().getResources().openRawResource(R.drawable.bliss_bg)).getRGB(0, 0);
        for (String tag : new String[] {"session_song_name", "session_discard", "session_complete"})
            assertTrue(tag, ColorUtils.calculateContrast(color(node(d.current.getWindow().getDecorView(), tag)), ground) >= 4.5);
        // Complete ends it: the end screen shows its title, the minutes sat and Done, which goes back to the lite home.
        d.touch("Complete");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        assertEquals(SessionConfirmationLiteModeActivity.class, d.current.getClass());
        java.util.List<String> end = d.texts();
        assertTrue(end.toString(), end.contains("Session complete") && end.contains("Done") && end.stream().anyMatch(t -> t.matches("You meditated for \\d+ mins")));
        d.tap("text:Done");
        d.follow(1);
        assertEquals(LiteDashboardActivity.class, d.current.getClass());
        d.tap("text:Profile");
        d.until(() -> d.texts().contains("lite.user@mail.example"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("lite.user@mail.example"));
        // With the year the user joined (the seed's 2023-03-14); the line read "Member since" alone.
        assertTrue(d.texts().toString(), d.texts().contains("Member since 2023"));
        // Settings lists its sections (the page showed only its title); the reminder switch keeps what the user set after
        // Back and a new start; LOG OUT signs out to onboarding.
        d.tap("text:Settings");
        d.until(() -> d.texts().contains("LOG OUT"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().containsAll(List.of("Full app", "Daily reminder", "Language", "About", "LOG OUT")));
        assertEquals(ToggleableState.On, reminder(d));
        AccessibilityAction<Function0<Boolean>> flip = reminderNode(d).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        flip.getAction().invoke();
        d.run(3);
        d.tap("text:Back");
        d.tap("text:Settings");
        assertEquals(ToggleableState.Off, reminder(d));
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        d.tap("text:Profile");
        d.tap("text:Settings");
        d.until(() -> d.texts().contains("LOG OUT"));
        assertEquals(ToggleableState.Off, reminder(d));
        d.tap("text:LOG OUT");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(2);
        assertEquals(OnboardingActivity.class, d.current.getClass());
    }

    @Test
    public void languageRowOpensTheListAndTheSavedLanguageIsFetched() throws Exception {
        String user = BackendStub.instance().store.create("Lite Hindi", "lite.hindi@mail.example", "").userId;
        ScreenDriver d = Phone.driver(user, "N");
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        d.tap("text:Profile");
        d.tap("text:Settings");
        d.until(() -> d.texts().contains("Language"));
        assertTrue(d.texts().toString(), d.texts().contains("English")); // the row names the language as the list does
        d.tap("text:Language");
        d.follow(1);
        assertEquals(LanguageSetting.class, d.current.getClass());
        d.tap("text:Hindi");
        d.tap("id:tv_save_language");
        d.follow(2);
        // The lite home's dashboard names the Hindi strings; the app fetches and keeps them.
        d.until(() -> "नया".equals(RemoteStringHelper.INSTANCE.getOrNull("str_new")));
        assertEquals("नया", RemoteStringHelper.INSTANCE.getOrNull("str_new"));
        d.tap("text:Profile");
        d.tap("text:Settings");
        d.until(() -> d.texts().contains("Hindi"));
        assertTrue(d.texts().toString(), d.texts().contains("Hindi"));
    }

    @Test
    public void logOutSignsOutWhenTheDashboardClosesBeforeTheReply() throws Exception {
        String user = BackendStub.instance().store.create("Lite Leaving", "lite.leaving@mail.example", "").userId;
        ScreenDriver d = Phone.driver(user, "N");
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        d.tap("text:Profile");
        d.tap("text:Settings");
        d.until(() -> d.texts().contains("LOG OUT"));
        // The user taps LOG OUT and leaves the dashboard before the server's reply comes: the sign-out still holds.
        SemanticsNode out = node(d.current.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node(n, x -> String.valueOf(SemanticsConfigurationKt.getOrNull(x.getConfig(), SemanticsProperties.INSTANCE.getText())).contains("LOG OUT")) != null);
        AccessibilityAction<Function0<Boolean>> logOut = out.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        logOut.getAction().invoke();
        d.current.finish();
        com.milerex.tracker.android.utils.Prefs prefs = new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app());
        d.until(() -> prefs.getUserId().isEmpty());
        assertEquals("", prefs.getUserId());
    }

    /** The Settings page's one switch, Daily reminder. */
    private static SemanticsNode reminderNode(ScreenDriver d) {
        return node(d.current.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()));
    }

    private static ToggleableState reminder(ScreenDriver d) {
        return reminderNode(d).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    /** The colour (ARGB) that the first Compose text at or under the node is drawn in. */
    private static int color(SemanticsNode n) throws Exception {
        AccessibilityAction<Function1<List<TextLayoutResult>, Boolean>> layout = node(n, x -> x.getConfig().contains(SemanticsActions.INSTANCE.getGetTextLayoutResult()))
                .getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult());
        List<TextLayoutResult> out = new ArrayList<>();
        layout.getAction().invoke(out);
        long packed = (long) androidx.compose.ui.text.TextStyle.class.getMethod("getColor-0d7_KjU").invoke(out.get(0).getLayoutInput().getStyle());
        return (int) (packed >>> 32); // an sRGB Color holds its ARGB in the upper 32 bits
    }

    /** The Compose node of that test tag on the screen. */
    private static SemanticsNode node(View v, String tag) {
        return node(v, n -> tag.equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getTestTag())));
    }

    private static SemanticsNode node(View v, Predicate<SemanticsNode> tag) {
        if (v instanceof ViewRootForTest) return node(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SemanticsNode n = node(((ViewGroup) v).getChildAt(i), tag);
            if (n != null) return n;
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode n, Predicate<SemanticsNode> tag) {
        if (tag.test(n)) return n;
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode found = node(child, tag);
            if (found != null) return found;
        }
        return null;
    }
}
