package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.achievements.AchievementsActivity;
import com.milerex.tracker.android.awards.AwardsActivity;
import com.milerex.tracker.android.awards.badges.BadgeDetailsActivity;
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity;
import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Badges and milestones, from the user's own sessions: Profile's Awards row lists the badges and one opens; Home's card opens the milestones. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the milestones page's picture drawn as on a device
public class AwardsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void profileOpensAwardsAndABadge() throws Exception {
        // Profile's Awards row; the user's minutes (1240) unlock the first hour, their sessions (none here) not the first sitting.
        ScreenDriver d = Social.open(Social.open(Social.home("900"), "id:tabProfile"), "text:Awards");
        assertEquals(AwardsActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("1 to go"));
        assertTrue(d.texts().toString(), d.texts().contains("1 to go") && !d.texts().contains("60 to go"));
        // A section's title heads its badges.
        int[] title = new int[2], badges = new int[2];
        d.current.findViewById(R.id.sectionTitle).getLocationInWindow(title);
        d.current.findViewById(R.id.itemsRecyclerView).getLocationInWindow(badges);
        assertTrue(title[1] + " vs " + badges[1], title[1] + d.current.findViewById(R.id.sectionTitle).getHeight() <= badges[1]);
        d.tap("text:First hour");
        d.follow(1);
        assertEquals(EventDetailActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Meditate for 60 minutes in all"));
        assertTrue(d.texts().toString(), d.texts().contains("Meditate for 60 minutes in all") && !d.texts().contains("You haven't unlocked the badge yet"));
        // Its SHARE: the sheet lists its options once the badge's picture is handed out by the FileProvider; the provider
        // (both authorities the code names) serves the folders its callers write (cache, external cache, external storage).
        d.tap("id:btnShareAwardDetails");
        d.until(() -> ShadowDialog.getLatestDialog() != null && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewShareOptions)).getAdapter() != null);
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewShareOptions);
        assertTrue("the sheet lists no options", options.getAdapter() != null && options.getAdapter().getItemCount() == 8);
        android.content.Context c = d.current;
        try (java.io.InputStream in = c.getContentResolver().openInputStream(FileProvider.getUriForFile(c, c.getPackageName() + ".provider", new File(c.getCacheDir(), "images/shared_image.png")))) {
            assertTrue(in.read() >= 0);
        }
        for (File f : new File[] {new File(c.getCacheDir(), "badge_share/b.png"), new File(c.getExternalCacheDir(), "shared_images/b.png"),
                new File(Environment.getExternalStorageDirectory(), "share_summary.png")}) {
            assertEquals("content", FileProvider.getUriForFile(c, c.getString(R.string.file_provider_authority), f).getScheme());
        }
        // On a phone below Android 10, the picture shared to WhatsApp goes to the gallery first, which takes the storage
        // permission: the sheet asks for it, and once the user allows it the picture goes to WhatsApp.
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 28);
        try {
            d.tap("text:WhatsApp");
            d.allow();
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent[] shared = new Intent[1];
        d.until(() -> {
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(ScreenDriver.app()).getNextStartedActivity()) != null; ) if (Intent.ACTION_SEND.equals(i.getAction())) shared[0] = i;
            return shared[0] != null;
        });
        assertTrue("nothing shared", shared[0] != null && "com.whatsapp".equals(shared[0].getPackage()) && shared[0].getParcelableExtra(Intent.EXTRA_STREAM) != null);
        ShadowDialog.getLatestDialog().dismiss();
        // A section's See all: the heading on top, each badge its picture above its whole name.
        d.back();
        Social.open(d, "id:seeAllBtn");
        assertEquals(BadgeDetailsActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("First sitting"));
        android.view.ViewGroup grid = d.current.findViewById(R.id.milestoneRecyclerView);
        android.view.View picture = grid.getChildAt(0).findViewById(R.id.badgeImage), name = grid.getChildAt(0).findViewById(R.id.badgeName);
        int[] heading = new int[2], list = new int[2], p = new int[2], n = new int[2];
        d.current.findViewById(R.id.title).getLocationInWindow(heading);
        grid.getLocationInWindow(list);
        picture.getLocationInWindow(p);
        name.getLocationInWindow(n);
        assertTrue("heading at y " + heading[1] + ", list at " + list[1], heading[1] < list[1]);
        assertTrue("picture at y " + p[1] + " (" + picture.getWidth() + " wide), name at " + n[1] + " (" + name.getWidth() + " wide)",
                n[1] >= p[1] + picture.getHeight() && name.getWidth() >= picture.getWidth());
    }

    @Test
    public void milestonesAreListed() throws Exception {
        // Home's milestone card; the page counts the user's own sessions (here one they added by hand, of 1 minute), as the card does; one reads singular.
        new com.milerex.tracker.android.utils.PostHelper().performPostCall("https://api.example/v3/public/session/createmanualsession",
                java.util.Map.of("UserId", "1000", "Duration", "1", "StartTime", "2026-12-15 07:00:00"), ScreenDriver.app());
        ScreenDriver d = Social.home("1000");
        d.tapWhenShown("id:imgClose"); // the tree campaign's sheet Home shows a user who has meditated, closed by its X
        Social.open(d, "text:1 minute meditated so far");
        assertEquals(MileStoneViewActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("1 minute"));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("1 session", "1 minute", "1 day")));
        // Its texts read on the picture behind them (4.5:1 or more).
        android.widget.ImageView ground = d.current.findViewById(R.id.img_background);
        d.until(() -> ground.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        d.run(1);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(ground.getWidth(), ground.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        ground.draw(new android.graphics.Canvas(b));
        int on = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        for (int id : new int[] {R.id.tv_profile_name, R.id.tv_title, R.id.tvSubTitle}) {
            int text = ((android.widget.TextView) d.current.findViewById(id)).getCurrentTextColor();
            assertTrue(Integer.toHexString(text) + " on " + Integer.toHexString(on), androidx.core.graphics.ColorUtils.calculateContrast(text, on) >= 4.5);
        }
    }

    @Test
    public void achievementsSpecialMentionsTab() throws Exception {
        // The achievements screen on its Sessions tab; the Special mentions tab shows the special mentions, not the sessions' milestones, under the tabs.
        ScreenDriver d = Social.driver("900");
        d.launch(new Intent(ScreenDriver.app(), AchievementsActivity.class).putExtra("selectedType", "Sessions"));
        d.tap("id:txtSpecialMentions");
        d.run(3);
        assertTrue(d.texts().toString(), d.current.findViewById(R.id.nestedScrollView).isShown() && d.current.findViewById(R.id.txtSession).isShown() && !d.texts().contains("First sitting"));
    }

    @Test
    public void achievementsRowsStayWhileAnotherTabLoads() throws Exception {
        // The Sessions rows the list shows stay as they are while the Challenges tab loads (the load emptied and refilled them off the screen's thread).
        ScreenDriver d = Social.driver("900");
        android.app.Activity a = d.launch(new Intent(ScreenDriver.app(), AchievementsActivity.class).putExtra("selectedType", "Sessions"));
        d.tap("id:txtSession");
        d.until(() -> ((RecyclerView) a.findViewById(R.id.recyclerViewAchievements)).getAdapter() != null);
        java.util.List<?> rows = org.robolectric.util.ReflectionHelpers.getField(a, "sessionList"), shown = new java.util.ArrayList<>(rows);
        a.findViewById(R.id.txtChallenges).performClick();
        for (int i = 0; i < 50 && rows.equals(shown); i++) Thread.sleep(100); // the fetch's thread runs, the screen's waits
        assertEquals(shown, rows);
        d.run(3);
        assertTrue(rows.toString(), !rows.equals(shown) && rows.toString().contains("First hour"));
    }

    @Test
    public void achievementsTabLeftBeforeItsRowsIsDropped() throws Exception {
        // Challenges, then Sessions before Challenges' rows came: only the Sessions load may bind its rows.
        ScreenDriver d = Social.driver("900");
        android.app.Activity a = d.launch(new Intent(ScreenDriver.app(), AchievementsActivity.class).putExtra("selectedType", "Sessions"));
        a.findViewById(R.id.txtChallenges).performClick();
        a.findViewById(R.id.txtSession).performClick();
        assertTrue(((kotlinx.coroutines.Job) org.robolectric.util.ReflectionHelpers.getField(a, "badgesTaskJob")).isCancelled());
    }
}
