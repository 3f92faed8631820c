package com.milerex.tracker.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.activity.DeleteAccountActivity;
import com.milerex.tracker.android.profile_friends.EditMyProfile;
import com.milerex.tracker.android.startupmenus.ChangePassword;
import com.milerex.tracker.android.utils.Prefs;
import com.milerex.tracker.android.dashboard.Home;
import com.milerex.tracker.android.dashboard.SettingActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Settings, edit profile and delete account, from Home's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void themeSettingIsSavedAndKeptOnNextStart() throws Exception {
        ScreenDriver d = Phone.home("1000");
        Phone.menu(d, "Settings");
        d.tap("text:Light Theme");
        d.follow(3);
        assertEquals("LIGHT", BackendStub.instance().store.byId("1000").theme);
        // The next start: Home applies the saved theme, not the one of a dashboard cached before.
        d.launch(ScreenDriver.launcher());
        d.follow(4);
        assertEquals(Home.class, d.current.getClass());
        assertEquals("LIGHT", new Prefs(ScreenDriver.app()).getSelectedTheme());
    }

    @Test
    public void editProfileSavesName() throws Exception {
        ScreenDriver d = Phone.home("1000");
        Phone.menu(d, "Settings");
        assertEquals(SettingActivity.class, d.current.getClass());
        d.tap("id:settings_edit");
        d.follow(1);
        assertEquals(EditMyProfile.class, d.current.getClass());
        // The second field says what it holds.
        assertEquals("Meditating since", String.valueOf(((TextView) d.current.findViewById(R.id.meditatingEdit)).getHint()));
        // The photo's chooser: its three choices stand inside the dialog card (not at the window's top-left), each a finger's row that reads on the card; Cancel closes it.
        d.tap("id:image");
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.fromCamera, R.id.fromGallery, R.id.cancel}) {
            TextView choice = chooser.findViewById(id);
            Rect card = new Rect(), row = new Rect();
            ((View) choice.getParent()).getGlobalVisibleRect(card);
            choice.getGlobalVisibleRect(row);
            android.graphics.drawable.Drawable ground = ((View) choice.getParent()).getBackground();
            assertTrue(choice.getText() + " at " + row + " in " + card, ground instanceof android.graphics.drawable.GradientDrawable && card.contains(row) && row.left > card.left && row.top > 0 && row.height() >= 48 * choice.getResources().getDisplayMetrics().density
                    && androidx.core.graphics.ColorUtils.calculateContrast(choice.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) ground).getColor().getDefaultColor()) >= 4.5);
        }
        ((View) chooser.findViewById(R.id.cancel)).performClick();
        assertTrue("Cancel closes the chooser", !chooser.isShowing());
        d.type("user_name_input", "Renamed User");
        // Done lies within the window, where the user taps it.
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue(at.toString(), d.current.findViewById(R.id.done_txt).getGlobalVisibleRect(at) && at.bottom <= d.current.getWindow().getDecorView().getHeight());
        d.tap("text:Done");
        assertEquals("Renamed User", BackendStub.instance().store.byId("1000").name);
    }

    @Test
    public void changePasswordRowOpensTheForm() throws Exception {
        ScreenDriver d = Phone.home("1000");
        Phone.menu(d, "Settings");
        // The user taps the row's label, which its row holds.
        d.tap("text:Change your password");
        d.follow(1);
        assertEquals(ChangePassword.class, d.current.getClass());
    }

    @Test
    public void eachSwitchStandsBesideItsNameAndFlips() throws Exception {
        ScreenDriver d = Phone.home("1000");
        Phone.menu(d, "Settings");
        int width = d.current.getWindow().getDecorView().getWidth();
        for (int id : new int[] {R.id.switchEnableNotificatoin, R.id.toggleReminder, R.id.togglebutton_state_mind,
                R.id.togglebutton_state_location, R.id.switchAutoComplete, R.id.toggleReferalNotification}) {
            String name = d.current.getResources().getResourceEntryName(id);
            ToggleButton toggle = d.current.findViewById(id);
            toggle.requestRectangleOnScreen(new Rect(0, 0, toggle.getWidth(), toggle.getHeight()), true); // the user scrolls to it
            d.run(1);
            Rect at = new Rect();
            assertTrue(name + " at " + at, toggle.getWidth() > 0 && toggle.getHeight() > 0 && toggle.getGlobalVisibleRect(at)
                    && at.width() == toggle.getWidth() && at.height() == toggle.getHeight() && at.right <= width);
            ViewGroup row = (ViewGroup) toggle.getParent();
            boolean named = false;
            for (int i = 0; i < row.getChildCount(); i++) {
                View v = row.getChildAt(i);
                named |= v instanceof TextView && !(v instanceof CompoundButton) && ((TextView) v).length() > 0 && v.getWidth() > 0;
            }
            assertTrue(name + "'s row shows no name", named);
            if (id == R.id.togglebutton_state_mind) continue; // for a user without a plan it opens the plans and stays off
            boolean was = toggle.isChecked();
            d.tap("id:" + name);
            assertEquals(name, !was, toggle.isChecked());
        }
        // Reminders opened the phone's "Alarms & reminders" page, where the user can allow exact alarms only to an app that declares them; back from it, the switch follows.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(ScreenDriver.declared().contains(android.Manifest.permission.SCHEDULE_EXACT_ALARM));
        org.robolectric.shadows.ShadowActivity.IntentForResult page;
        do page = org.robolectric.Shadows.shadowOf(d.current).getNextStartedActivityForResult(); while (!android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.equals(page.intent.getAction()));
        org.robolectric.Shadows.shadowOf(d.current).receiveResult(page.intent, android.app.Activity.RESULT_OK, null);
        assertTrue("Reminders on once allowed", ((CompoundButton) d.current.findViewById(R.id.toggleReminder)).isChecked());
    }

    @Test
    public void stateOfMindAndAutoCompleteStayOnAfterHomeReloads() throws Exception {
        String user = BackendStub.instance().store.create("Switch User", "switch.user@mail.example", "").userId;
        ScreenDriver d = Phone.home(user);
        Phone.menu(d, "Settings");
        d.tap("id:togglebutton_state_mind");
        d.tap("id:switchAutoComplete");
        // Back on Home, which loads its dashboard again (the cache version changed).
        d.back();
        d.run(4);
        Phone.menu(d, "Settings");
        assertTrue(((CompoundButton) d.current.findViewById(R.id.togglebutton_state_mind)).isChecked());
        assertTrue(((CompoundButton) d.current.findViewById(R.id.switchAutoComplete)).isChecked());
    }

    @Test
    public void privacySavedWithoutAnotherPickKeepsIt() throws Exception {
        String user = BackendStub.instance().store.create("Privacy User", "privacy.user@mail.example", "").userId;
        ScreenDriver d = Phone.home(user);
        new Prefs(ScreenDriver.app()).setPrivacy("FRIENDS");
        Phone.menu(d, "Settings");
        d.tap("id:settings_privacy");
        d.tap("id:tv_save_privacy"); // Save, with Friends still ticked
        d.until(() -> BackendStub.instance().store.byId(user).settings.containsKey("Privacy"));
        assertEquals("FRIENDS", BackendStub.instance().store.byId(user).settings.get("Privacy")); // it was sent blank
        assertEquals("FRIENDS", new Prefs(ScreenDriver.app()).getPrivacy());
    }

    @Test
    public void languageListTicksTheLanguagePicked() throws Exception {
        ScreenDriver d = Phone.home("1000");
        Phone.menu(d, "Settings");
        d.tap("id:settings_language");
        d.follow(1);
        // The language picked is ticked: its row's tick shows a picture (it was shown with none, as nothing).
        d.tap("text:Portuguese");
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        d.current.getWindow().getDecorView().findViewsWithText(found, "Portuguese", View.FIND_VIEWS_WITH_TEXT);
        android.widget.ImageView tick = ((View) found.get(0).getParent()).findViewById(R.id.img_select);
        assertTrue("tick " + tick.getDrawable(), tick.isShown() && tick.getDrawable() != null && tick.getDrawable().getIntrinsicWidth() > 0 && tick.getHeight() > 0);
        assertTrue("row " + ((View) tick.getParent()).getHeight() + " px, name at " + found.get(0).getLeft(), ((View) tick.getParent()).getHeight() >= 48 && found.get(0).getLeft() > 0); // a finger's row, its name off the edge
    }

    @Test
    public void savedLanguageBringsItsStrings() throws Exception {
        String user = BackendStub.instance().store.create("Hindi User", "hindi.user@mail.example", "").userId;
        ScreenDriver d = Phone.home(user);
        // Save restarts the app; Home's dashboard names the picked language's strings, which the app fetches and starts
        // again with: Home's New tag (str_new, through RemoteStringHelper) reads the stand-in's Hindi, then English again.
        for (String[] pick : new String[][] {{"Hindi", "नया"}, {"English", "New"}}) {
            Phone.menu(d, "Settings");
            d.tap("id:settings_language");
            d.follow(1);
            d.tap("text:" + pick[0]);
            d.tap("id:tv_save_language");
            for (int i = 0; i < 6 && !newTag(d).equals(pick[1]); i++) {
                d.until(() -> newTag(d).equals(pick[1]) || org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
                d.follow(1);
            }
            assertEquals(pick[1], newTag(d));
        }
    }

    private static String newTag(ScreenDriver d) {
        TextView tag = d.current.findViewById(R.id.txtNewTag);
        return tag == null || !tag.isShown() ? "" : tag.getText().toString();
    }

    @Test
    public void deleteAccountRemovesUser() throws Exception {
        String user = BackendStub.instance().store.create("Leaving User", "leaving.user@mail.example", "").userId;
        ScreenDriver d = Phone.home(user);
        Phone.menu(d, "Settings");
        d.tap("id:lay_delete_account");
        d.follow(1);
        assertEquals(DeleteAccountActivity.class, d.current.getClass());
        d.tap("id:btn_delete");
        d.type("delete_code", "DELETE");
        d.tap("id:ButtonSet");
        assertNull(BackendStub.instance().store.byId(user));
        assertEquals("", new Prefs(ScreenDriver.app()).getUserToken());
    }

    @Test
    public void bothModesReadOnTheirGround() throws Exception { // Advanced, the user's mode, on its pill; Basic on the screen
        ScreenDriver d = Phone.home("1000");
        Phone.menu(d, "Settings");
        for (int id : new int[] {R.id.tvSettingsBasicMode, R.id.tvSettingsAdvancedMode}) {
            TextView mode = d.current.findViewById(id);
            View v = mode;
            while (v.getBackground() == null && v.getParent() instanceof View) v = (View) v.getParent();
            int ground = v.getBackground() instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor()
                    : ((android.graphics.drawable.GradientDrawable) v.getBackground()).getColor().getDefaultColor();
            assertTrue(mode.getText() + " " + Integer.toHexString(mode.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                    androidx.core.graphics.ColorUtils.calculateContrast(mode.getCurrentTextColor(), ground) >= 4.5);
        }
        // The two modes stand side by side in their toggle (they stood stacked under it, the toggle empty).
        View basic = d.current.findViewById(R.id.tvSettingsBasicMode), advanced = d.current.findViewById(R.id.tvSettingsAdvancedMode);
        assertTrue(basic.getParent() == d.current.findViewById(R.id.llSettingsModeToggle) && basic.getTop() == advanced.getTop() && basic.getRight() <= advanced.getLeft());
    }
}
