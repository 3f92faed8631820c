package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.playlist.PlayListAudioService;
import com.milerex.tracker.android.routine.MyRoutinesActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.sess.Sess;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.backend.BackendStub;
import stubs.backend.SessionEndpoints;

/** Routines: the user's list comes from the backend; a routine tapped opens its details; one created is listed. */
@RunWith(RobolectricTestRunner.class)
public class RoutinesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    /** Home's routines card opens the user's routines. */
    private static ScreenDriver routines() throws Exception {
        return routines("1000");
    }

    private static ScreenDriver routines(String user) throws Exception {
        ScreenDriver d = Sys.home(user);
        d.tap("text:All routines");
        d.follow(1);
        assertEquals(MyRoutinesActivity.class, d.current.getClass());
        return d;
    }

    @Test
    public void routineListedOpensItsDetails() throws Exception {
        ScreenDriver d = routines();
        d.until(() -> d.texts().contains("Morning Calm"));
        assertTrue(d.texts().toString(), d.texts().contains("Morning Calm"));
        // The heading sits beside the back arrow, above the list (the arrow stood alone on its line, the heading under the list).
        android.view.View back = d.current.findViewById(R.id.imgBack), title = d.current.findViewById(R.id.txtPageTitle);
        assertTrue(back.getRight() <= title.getLeft() && title.getBottom() <= d.current.findViewById(R.id.recyclerview).getTop());
        // A row is its picture beside its name (they stood stacked, the picture at its loaded size).
        android.view.View row = ((RecyclerView) d.current.findViewById(R.id.recyclerview)).getChildAt(0);
        android.view.View picture = row.findViewById(R.id.album_banner), name = row.findViewById(R.id.txtMeditationName);
        int[] at = new int[2], nameAt = new int[2];
        picture.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        assertTrue(picture.getHeight() > 0 && at[0] + picture.getWidth() <= nameAt[0] && nameAt[1] < at[1] + picture.getHeight());
        d.tap("text:Morning Calm");
        Intent details = shadowOf(d.current).getNextStartedActivity();
        assertEquals(RoutineDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("301", details.getStringExtra("Id"));
    }

    /** Taps the button of the list's row that reads name. */
    private static void tapRow(ScreenDriver d, int list, String name, int button) {
        RecyclerView rows = d.current.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.txtMeditationName)).getText().toString().equals(name))
                rows.getChildAt(i).findViewById(button).performClick();
        d.run(1);
    }

    @Test
    public void routineOpensWithItsStepsAndKeepsTheOnesSaved() throws Exception {
        String user = BackendStub.instance().store.create("Steps User", "steps.user@mail.example", "").userId;
        ScreenDriver d = routines(user);
        d.until(() -> d.texts().contains("Morning Calm"));
        d.tap("text:Morning Calm");
        d.follow(1);
        d.until(() -> d.texts().contains("Om Chanting"));
        assertEquals("Morning Calm", ((TextView) d.current.findViewById(R.id.txtRoutineName)).getText().toString());
        // Add to routine: a meditation picked and saved is listed with the steps it had.
        d.tap("text:Add to routine");
        d.follow(1);
        d.until(() -> d.texts().contains("Evening wind-down"));
        tapRow(d, R.id.recyclerviewContent, "Evening wind-down", R.id.imgAddMusic);
        d.tap("id:txtSave");
        d.returnIfFinished();
        d.until(() -> d.texts().contains("Evening wind-down"));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Om Chanting", "Silence", "Evening wind-down")));
        // More -> Edit, a step deleted and saved: reopened, the routine keeps the others.
        d.tap("id:imgMoreIcon");
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.txt_edit).performClick();
        d.run(1);
        tapRow(d, R.id.recyclerview, "Om Chanting", R.id.imgDelete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.run(1);
        d.tap("id:txtSave");
        d.until(() -> !d.current.findViewById(R.id.imgDelete).isShown());
        ScreenDriver again = routines(user);
        again.tap("text:Morning Calm");
        again.follow(1);
        again.until(() -> again.texts().contains("Evening wind-down"));
        assertTrue(again.texts().toString(), again.texts().contains("Silence") && !again.texts().contains("Om Chanting"));
    }

    /** A new user's Morning Calm (Om Chanting, Silence), opened from All routines, then its Add to routine. */
    private static ScreenDriver addToRoutine(String mail) throws Exception {
        ScreenDriver d = routines(BackendStub.instance().store.create("Add User", mail, "").userId);
        d.until(() -> d.texts().contains("Morning Calm"));
        d.tap("text:Morning Calm");
        d.follow(1);
        d.until(() -> d.texts().contains("Om Chanting"));
        d.tap("text:Add to routine");
        d.follow(1);
        d.until(() -> d.texts().contains("Evening wind-down"));
        return d;
    }

    /** The picked row's tick shows a picture (it was shown with none, as nothing). */
    private static void ticked(android.view.View row) {
        android.widget.ImageView tick = row.findViewById(R.id.imgTick);
        assertTrue("tick " + tick.getDrawable(), tick.isShown() && tick.getDrawable() != null && tick.getDrawable().getIntrinsicWidth() > 0 && tick.getHeight() > 0);
    }

    /** The sheet the screen shows last. */
    private static DialogFragment sheet(ScreenDriver d) {
        java.util.List<androidx.fragment.app.Fragment> shown = ((FragmentActivity) d.current).getSupportFragmentManager().getFragments();
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void addToRoutineTypesSitSideBySideAndSwitchingKeepsEachStepOnce() throws Exception {
        ScreenDriver d = addToRoutine("types.user@mail.example");
        // The types of content sit side by side, the second's picture and name in view (each filled the width).
        RecyclerView types = d.current.findViewById(R.id.recyclerviewSection);
        android.view.View name = types.getChildCount() > 1 ? types.getChildAt(1).findViewById(R.id.txtTitle) : null;
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("types in view: " + types.getChildCount(), name != null && types.getChildAt(0).getRight() <= types.getChildAt(1).getLeft()
                && name.getGlobalVisibleRect(seen) && seen.width() == name.getWidth() && types.getChildAt(1).findViewById(R.id.imgTypeIocn).getHeight() > 0);
        ticked(types.getChildAt(0));
        // A meditation picked, then Mudras and back to Guided: saved, each step is listed once (the saved ones came again with each type).
        tapRow(d, R.id.recyclerviewContent, "Evening wind-down", R.id.imgAddMusic);
        d.tap("text:Mudras");
        d.until(() -> !d.texts().contains("Evening wind-down"));
        d.tap("text:Guided meditations");
        d.until(() -> d.texts().contains("Evening wind-down"));
        d.tap("id:txtSave");
        d.until(d.current::isFinishing);
        d.returnIfFinished();
        d.until(() -> d.texts().contains("Evening wind-down"));
        for (String step : java.util.List.of("Om Chanting", "Silence", "Evening wind-down"))
            assertEquals(step + " in " + d.texts(), 1, java.util.Collections.frequency(d.texts(), step));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void addToRoutineSavesASilenceAndAnEndingBell() throws Exception {
        ScreenDriver d = addToRoutine("bell.user@mail.example");
        RecyclerView types = d.current.findViewById(R.id.recyclerviewSection);
        types.scrollToPosition(types.getAdapter().getItemCount() - 1);
        d.run(1);
        // Each sheet stands on its own ground, its title and controls whole inside the window, off its bottom edge
        // (they lay bare over the list behind, the bell sheet's title on the window's last line).
        java.util.function.Consumer<DialogFragment> whole = sheet -> {
            android.graphics.drawable.Drawable ground = sheet.getView().getBackground();
            assertTrue("ground " + ground, ground != null && ground.getOpacity() == android.graphics.PixelFormat.OPAQUE);
            for (int id : new int[] {R.id.imgClsoe, R.id.txtRoutine, R.id.txtAddChime}) {
                android.view.View v = sheet.getView().findViewById(id);
                android.graphics.Rect seen = new android.graphics.Rect();
                assertTrue(v.getResources().getResourceEntryName(id) + " " + seen, v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight()
                        && seen.bottom < d.current.getWindow().getDecorView().getHeight());
            }
        };
        d.tap("text:Silence");
        whole.accept(sheet(d));
        sheet(d).getDialog().findViewById(R.id.txtAddChime).performClick();
        d.run(1);
        d.tap("text:Ending bell");
        android.app.Dialog chime = sheet(d).getDialog();
        d.until(() -> ((RecyclerView) chime.findViewById(R.id.recyclerview)).getChildCount() > 0);
        // Under its title, a line about the bells (the stand-in's data), not an empty line.
        String about = ((TextView) chime.findViewById(R.id.txtDescriptin)).getText().toString();
        assertFalse("the bell sheet's description '" + about + "'", about.isBlank());
        ((RecyclerView) chime.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.album_banner).performClick();
        whole.accept(sheet(d));
        d.run(1);
        ticked(((RecyclerView) chime.findViewById(R.id.recyclerview)).getChildAt(0));
        chime.findViewById(R.id.txtAddChime).performClick();
        d.run(1);
        d.tap("id:txtSave");
        d.until(d.current::isFinishing);
        d.returnIfFinished();
        d.until(() -> d.texts().contains("Tibetan bell"));
        assertEquals(d.texts().toString(), 2, java.util.Collections.frequency(d.texts(), "Silence"));
        // The eight-second bell reads its seconds (it read "0 min").
        assertTrue(d.texts().toString(), d.texts().contains("8 secs") && !d.texts().contains("0 min"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void routineWithASilenceAndAnEndingBellPlaysEachStepByName() throws Exception {
        ScreenDriver d = addToRoutine("bell.player@mail.example");
        RecyclerView types = d.current.findViewById(R.id.recyclerviewSection);
        types.scrollToPosition(types.getAdapter().getItemCount() - 1);
        d.run(1);
        d.tap("text:Ending bell");
        android.app.Dialog chime = sheet(d).getDialog();
        d.until(() -> ((RecyclerView) chime.findViewById(R.id.recyclerview)).getChildCount() > 0);
        ((RecyclerView) chime.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.album_banner).performClick();
        d.run(1);
        chime.findViewById(R.id.txtAddChime).performClick();
        d.run(1);
        d.tap("id:txtSave");
        d.until(d.current::isFinishing);
        d.returnIfFinished();
        d.until(() -> d.texts().contains("Tibetan bell"));
        // Played (Om Chanting, a silence, the bell) through the player's service: its title follows each step, and the bell's audio
        // is fetched and played (the title stayed Om Chanting through the silence; the bell was named "401", with no audio).
        new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app()).setPurchaseFlag(true);
        ServiceController<PlayListAudioService> svc = Sess.service(PlayListAudioService.class);
        d.tap("id:txtPlay");
        d.follow(1);
        try {
            Sess.connect(svc, d.current, "mServiceConnection");
            TextView title = d.current.findViewById(R.id.txtSongName);
            for (String step : java.util.List.of("Silence", "Tibetan bell")) {
                d.until(() -> title.getText().toString().equals(step));
                assertEquals(step, title.getText().toString());
            }
            d.until(() -> SessionEndpoints.FETCHED.contains("bells/tibetan.mp3"));
            assertTrue(SessionEndpoints.FETCHED.toString(), SessionEndpoints.FETCHED.contains("bells/tibetan.mp3") && svc.get().getMediaPlayer().getPlayWhenReady());
        } finally {
            Sess.stopServices();
        }
    }

    @Test
    public void routineCreatedFromTheSheetOpensAndIsListed() throws Exception {
        ScreenDriver d = routines();
        d.tap("text:Create routine");
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) d.current).getSupportFragmentManager().getFragments().get(0);
        ((EditText) sheet.getDialog().findViewById(R.id.edtRoutineName)).setText("Night Wind-down");
        sheet.getDialog().findViewById(R.id.txtCreate).performClick();
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        Intent details = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(RoutineDetailsActivity.class.getName(), details.getComponent().getClassName());
        d = routines();
        assertTrue(d.texts().toString(), d.texts().contains("Night Wind-down"));
    }

    @Test
    public void routineDeletedLeavesTheListAndStaysGone() throws Exception {
        String user = BackendStub.instance().store.create("Routine User", "routine.user@mail.example", "").userId;
        ScreenDriver d = routines(user);
        d.until(() -> d.texts().contains("Morning Calm"));
        d.tap("text:Edit");
        RecyclerView list = d.current.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.txtMeditationName)).getText().toString().equals("Morning Calm"))
                list.getChildAt(i).findViewById(R.id.imgDelete).performClick();
        d.run(1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Yes and No read on the dialog's ground (they stood in the theme's dark purple on its dark grey).
        int ground = ((android.graphics.drawable.GradientDrawable) ((android.graphics.drawable.InsetDrawable) dialog.getWindow().getDecorView()
                .getBackground()).getDrawable()).getColor().getDefaultColor();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            android.widget.Button button = dialog.getButton(which);
            assertTrue(button.getText() + " " + Integer.toHexString(button.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                    button.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), ground) >= 4.5);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.until(() -> !d.texts().contains("Morning Calm"));
        assertFalse(d.texts().toString(), d.texts().contains("Morning Calm"));
        ScreenDriver again = routines(user);
        again.until(() -> again.texts().contains("Create routine"));
        assertFalse(again.texts().toString(), again.texts().contains("Morning Calm"));
    }

    @Test
    public void routineWithAMudraOpensOnItsStepsAndPlaysTheMudraByName() throws Exception {
        String user = BackendStub.instance().store.create("Mudra User", "mudra.user@mail.example", "").userId;
        ScreenDriver d = routines(user);
        d.tap("text:Create routine");
        DialogFragment sheet = sheet(d);
        ((EditText) sheet.getDialog().findViewById(R.id.edtRoutineName)).setText("Hands at rest");
        sheet.getDialog().findViewById(R.id.txtCreate).performClick();
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        d.tap("text:Add routine");
        d.follow(1);
        d.until(() -> d.texts().contains("Evening wind-down"));
        d.tap("text:Mudras");
        d.until(() -> d.texts().contains("Gyan Mudra"));
        tapRow(d, R.id.recyclerviewContent, "Gyan Mudra", R.id.imgAddMusic);
        d.tap("id:txtSave");
        d.returnIfFinished();
        d.until(() -> d.texts().contains("Gyan Mudra"));
        // The page opens on the routine and its steps (a blank banner that nothing fills stood above them).
        assertFalse(d.current.findViewById(R.id.imgBanner).isShown());
        // Played, the mudra is named by its music details (the player read its id, "801").
        new com.milerex.tracker.android.utils.Prefs(ScreenDriver.app()).setPurchaseFlag(true);
        shadowOf(ScreenDriver.app()).declareComponentUnbindable(new android.content.ComponentName(ScreenDriver.app(), com.milerex.tracker.android.playlist.PlayListAudioService.class));
        d.tap("id:txtPlay");
        d.follow(1);
        assertEquals("Gyan Mudra", ((TextView) d.current.findViewById(R.id.txtSongName)).getText().toString());
    }

    @Test
    public void addToRoutineKeepsTheStepsOfTypesNotOpened() throws Exception {
        String user = BackendStub.instance().store.create("Mixed User", "mixed.user@mail.example", "").userId;
        ScreenDriver d = routines(user);
        d.until(() -> d.texts().contains("Morning Calm"));
        d.tap("text:Morning Calm");
        d.follow(1);
        d.until(() -> d.texts().contains("Om Chanting"));
        // A mudra added, then a guided meditation added: saved, the routine keeps the mudra (the save sent only the types opened).
        for (String[] pick : new String[][] {{"Mudras", "Gyan Mudra"}, {null, "Evening wind-down"}}) {
            d.tap("text:Add to routine");
            d.follow(1);
            d.until(() -> d.texts().contains("Evening wind-down"));
            if (pick[0] != null) {
                d.tap("text:" + pick[0]);
                d.until(() -> d.texts().contains(pick[1]));
            }
            tapRow(d, R.id.recyclerviewContent, pick[1], R.id.imgAddMusic);
            d.tap("id:txtSave");
            d.returnIfFinished();
            d.until(() -> d.texts().contains(pick[1]));
        }
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Om Chanting", "Silence", "Gyan Mudra", "Evening wind-down")));
    }
}
