package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.dashboard.ShortcutViewActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.widgets.MyShortCutNewWidget;
import com.milerex.tracker.android.widgets.QuickStartWidgets;
import com.milerex.tracker.android.widgets.StreakWidgetProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import stubs.backend.BackendStub;

/** Home-screen widgets and app shortcuts open what they name. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void shortcutWidgetOpensTheSongItNames() throws Exception {
        ScreenDriver d = Phone.driver("1000", "Y");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ScreenDriver.app()));
        int id = widgets.createWidget(MyShortCutNewWidget.class, R.layout.item_widget_shortcuts);
        d.until(() -> widgets.getViewFor(id).findViewById(R.id.layshort1).hasOnClickListeners()); // the shortcuts have come
        widgets.getViewFor(id).findViewById(R.id.layshort1).performClick();
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals("com.milerex.tracker.android.session.SongDetailsActivity", opened.getComponent().getClassName());
        assertEquals("301", opened.getStringExtra("MusicId"));
    }

    @Test
    public void webShortcutWithoutALinkOpensNothing() throws Exception {
        Phone.driver("1000", "Y");
        Intent tap = new Intent(ScreenDriver.app(), MyShortCutNewWidget.class).setAction("SClick1")
                .putExtra("SONG_DATA", "{\"Type\":\"Web\",\"Id\":\"9\"}");
        new MyShortCutNewWidget().onReceive(ScreenDriver.app(), tap);
        assertNull(shadowOf(ScreenDriver.app()).getNextStartedActivity());
    }

    @Test
    public void shortcutsListOpensTheSongItNames() throws Exception {
        ScreenDriver d = Phone.home("1000");
        d.tap("text:All shortcuts");
        d.follow(1);
        assertEquals(ShortcutViewActivity.class, d.current.getClass());
        RecyclerView list = d.current.findViewById(R.id.recyclerView);
        d.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Morning calm", ((TextView) row.findViewById(R.id.txt_shortcut_title)).getText().toString());
        row.findViewById(R.id.parent_row).performClick();
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals("com.milerex.tracker.android.session.SongDetailsActivity", opened.getComponent().getClassName());
        assertEquals("601", opened.getStringExtra("MusicId"));
    }

    @Test
    public void quickStartWidgetStartsASession() throws Exception {
        String user = BackendStub.instance().store.create("Quick User", "quick.user@mail.example", "").userId;
        ScreenDriver d = Phone.driver(user, "Y");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ScreenDriver.app()));
        int id = widgets.createWidget(QuickStartWidgets.class, R.layout.quick_start_widget);
        widgets.getViewFor(id).findViewById(R.id.ll_start_timer).performClick();
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        Intent home = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals("QuickStart", home.getStringExtra("open"));
        d.launch(home);
        Intent next = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals("com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity", next.getComponent().getClassName());
    }

    @Test
    public void streakWidgetShowsTheDaysDone() throws Exception {
        String user = BackendStub.instance().store.create("Streak User", "streak.user@mail.example", "").userId;
        ScreenDriver d = Phone.driver(user, "Y");
        StatsTest.sessionDone(user, 10);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ScreenDriver.app()));
        int id = widgets.createWidget(StreakWidgetProvider.class, R.layout.widget_one_col);
        d.until(() -> "1".equals(((TextView) widgets.getViewFor(id).findViewById(R.id.tvCurrentStreak)).getText().toString()));
        assertEquals("1", ((TextView) widgets.getViewFor(id).findViewById(R.id.tvCurrentStreak)).getText().toString());
    }
}
