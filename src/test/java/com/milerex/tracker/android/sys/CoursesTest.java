package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.aol.courses.ui.CoursePaymentDetailsActivity;
import com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity;
import com.milerex.tracker.android.aol.courses.ui.StripeCardPaymentActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Courses, from Home's menu: a course's landing page shows the course sections the backend sends; a workshop is paid for from its page. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void courseLandingShowsItsSections() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.menu(d, "Courses");
        // The landing reads top down: its heading above its list, a card's title below its picture (they stood in reverse).
        d.until(() -> ((ViewGroup) d.current.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ViewGroup list = d.current.findViewById(R.id.recyclerView), card = (ViewGroup) list.getChildAt(0);
        View heading = d.current.findViewById(R.id.layHead).findViewById(R.id.title), image = card.findViewById(R.id.img);
        assertTrue(y(heading) + heading.getHeight() <= y(list) && y(card.findViewById(R.id.title)) >= y(image) + image.getHeight());
        d.tap("text:Happiness Program");
        d.follow(1);
        assertEquals(CoursesLandingActivity.class, d.current.getClass());
        d.until(() -> d.texts().contains("Happiness Program"));
        assertTrue(d.texts().toString(), d.texts().contains("Happiness Program"));
        // Its workshops near the place searched, by section: a section's title inset within its coloured bar, a workshop's title below its picture, across its cell.
        d.tap("id:tvRegister");
        d.follow(1);
        d.tap("id:btnManualLocationEnable");
        d.follow(2);
        d.place("Pune@18.52,73.85");
        d.follow(1);
        View bar = d.current.findViewById(R.id.rlHeaderBg), section = d.current.findViewById(R.id.txtHeader);
        assertTrue(section.getTop() + "-" + section.getBottom() + " in " + bar.getHeight(), section.getPaddingStart() > 0 && Math.abs(section.getTop() + section.getBottom() - bar.getHeight()) <= 1);
        View title = d.current.findViewById(R.id.txtCourseName), picture = d.current.findViewById(R.id.imgThumpNail);
        int[] t = new int[2], p = new int[2];
        title.getLocationInWindow(t);
        picture.getLocationInWindow(p);
        assertTrue(java.util.Arrays.toString(t) + " " + java.util.Arrays.toString(p), t[1] >= p[1] + picture.getHeight());
        // The teacher's initials read on their disc, the first card's #6E3ADF as the adapter tints it (3.9:1).
        TextView initials = d.current.findViewById(R.id.txtInitial);
        int disc = 0xFF6E3ADF;
        assertTrue(Integer.toHexString(initials.getCurrentTextColor()) + " on " + Integer.toHexString(disc), androidx.core.graphics.ColorUtils.calculateContrast(initials.getCurrentTextColor(), disc) >= 4.5);
        // An in-person workshop's timings read the server's 24-hour times: its noon end is PM (it read 12:00 AM).
        d.tap("text:In person");
        d.tapWhenShown("text:Happiness Program Weekend");
        d.follow(1);
        d.until(() -> d.texts().contains("09:00 AM-12:00 PM IST"));
        assertTrue(d.texts().toString(), d.texts().contains("09:00 AM-12:00 PM IST"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void filterSheetListsEachOptionUnderItsSection() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.workshops(d);
        d.tap("id:rlFilter");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        // Under each section's name, each option is its radio beside its name, read once and readable on its ground
        // (the radios read "Radiobutton", the names lay under them in black on the dark sheet, the sections' names under
        // their options).
        ViewGroup sections = sheet.findViewById(R.id.recylerView);
        java.util.List<String> read = new java.util.ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            ViewGroup options = sections.getChildAt(i).findViewById(R.id.recyclerView);
            TextView section = sections.getChildAt(i).findViewById(R.id.txtFilterNmae);
            read.add(section.getText().toString());
            int ground = ((android.graphics.drawable.GradientDrawable) options.getBackground()).getColor().getDefaultColor();
            for (int j = 0; j < options.getChildCount(); j++) {
                android.widget.RadioButton radio = options.getChildAt(j).findViewById(R.id.radiobutton);
                TextView name = options.getChildAt(j).findViewById(R.id.txtFilterNmae);
                read.add(radio.getText() + "|" + name.getText());
                assertTrue(name.getText() + " at " + y(name) + ", " + section.getText() + " at " + y(section), y(section) + section.getHeight() <= y(radio)
                        && y(name) < y(radio) + radio.getHeight() && (!radio.isChecked() || androidx.core.graphics.ColorUtils.calculateContrast(name.getCurrentTextColor(), ground) >= 4.5));
            }
        }
        assertEquals(Arrays.asList("Dates", "|All", "|This week", "|This month", "|Next month", "Day", "|All", "|Weekends", "|Weekdays"), read);
        // The sheet's title, headings and buttons read their labels (all stood empty).
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int id : new int[] {R.id.txtPageTitle, R.id.txtReset, R.id.txtInstructor, R.id.txtLocation, R.id.txtCancel, R.id.txtViewResults})
            labels.add(((TextView) sheet.findViewById(id)).getText().toString());
        assertEquals(Arrays.asList("Filter", "Reset", "Instructor", "Location", "Cancel", "View results"), labels);
        // Its instructor search lists each instructor once, by a bare radio (the radios read "Button", each name stood twice).
        sheet.findViewById(R.id.txtTeachrName).performClick();
        d.until(() -> instructors() != null && instructors().getChildCount() > 2);
        ViewGroup row = (ViewGroup) instructors().getChildAt(1);
        assertEquals("|M|Meera Rao", ((TextView) row.findViewById(R.id.radioButton)).getText() + "|" + ((TextView) row.findViewById(R.id.txtInitial)).getText()
                + "|" + ((TextView) row.findViewById(R.id.txtInstructorName)).getText());
        // An instructor of no online workshop leaves the Online tab empty, and it says so (it stood blank).
        for (int i = 0; i < instructors().getChildCount(); i++)
            if ("Arjun Das".equals(((TextView) instructors().getChildAt(i).findViewById(R.id.txtInstructorName)).getText().toString())) {
                instructors().getChildAt(i).performClick();
                break;
            }
        d.run(1);
        sheet.findViewById(R.id.txtViewResults).performClick();
        d.run(1);
        TextView empty = d.current.findViewById(R.id.txtEmptyOnline);
        assertTrue(empty.isShown() + " " + empty.getText(), empty.isShown() && "No items found".equals(empty.getText().toString()));
    }

    /** The instructor sheet's list, once it shows. */
    private static ViewGroup instructors() {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs())
            if (shown.isShowing() && shown.findViewById(R.id.txtTeachrName) instanceof android.widget.EditText) return shown.findViewById(R.id.recylerView);
        return null;
    }

    @Test
    public void workshopIsPaidForWithADiscountCode() throws Exception {
        ScreenDriver d = Sys.home();
        Sys.workshop(d, "Happiness Program Online");
        d.tap("text:Register Now");
        d.follow(1);
        assertEquals(CoursePaymentDetailsActivity.class, d.current.getClass());
        d.until(() -> d.texts().containsAll(Arrays.asList("Happiness Program Online", "$120", "Pay $120")));
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("Happiness Program Online", "$120", "Pay $120")));
        // The price reads on its card (4.4:1).
        TextView price = d.current.findViewById(R.id.textViewLabelPrice);
        int card = ((androidx.cardview.widget.CardView) d.current.findViewById(R.id.cardViewCourseDetails)).getCardBackgroundColor().getDefaultColor();
        assertTrue(Integer.toHexString(price.getCurrentTextColor()) + " on " + Integer.toHexString(card), androidx.core.graphics.ColorUtils.calculateContrast(price.getCurrentTextColor(), card) >= 4.5);
        // Pay checks the billing fields: without a phone number it is refused, and the field, below the window, comes into
        // view with its error under it, whole.
        d.type("editTextEmail", "test.user@mail.example");
        d.tap("id:txtPay");
        TextInputLayout phone = d.current.findViewById(R.id.textInputPhone);
        assertEquals("Please fill this in", String.valueOf(phone.getError()));
        java.util.ArrayList<View> error = new java.util.ArrayList<>();
        phone.findViewsWithText(error, "Please fill this in", View.FIND_VIEWS_WITH_TEXT);
        Rect seen = new Rect();
        assertTrue(error + " " + phone.getBottom(), error.size() == 1 && error.get(0).getGlobalVisibleRect(seen) && seen.height() == error.get(0).getHeight());
        assertNull(shadowOf(d.current).getNextStartedActivity());
        // A wrong code is refused; a known one lowers the price.
        d.type("codeEditText", "NOPE");
        d.tap("id:applyBtn");
        d.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Oops", dialogTitle());
        assertWide(d);
        ShadowDialog.getLatestDialog().dismiss();
        d.type("codeEditText", "HAPPY20");
        d.tap("id:applyBtn");
        d.until(() -> "Awesome".equals(dialogTitle()));
        assertWide(d);
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("$96", "Pay $96")));
        // With the billing details filled in, Pay by card opens the card screen at the lower price.
        d.type("editTextPhone", "5551234567");
        d.type("editTextAddress", "1 Main Street");
        d.type("editTextState", "Maharashtra");
        d.type("editTextZipCode", "411001");
        d.tap("id:txtPay");
        d.follow(1);
        assertEquals(StripeCardPaymentActivity.class, d.current.getClass());
        assertEquals("+15551234567", d.current.getIntent().getStringExtra("phone"));
        // The order's contact phone is the phone typed, not the address (it carried "1 Main Street, Maharashtra, 411001").
        assertEquals("+15551234567", new org.json.JSONObject(d.current.getIntent().getStringExtra("request"))
                .getJSONObject("shoppingRequest").getJSONObject("contactAddress").getString("contactPhone"));
        TextView pay = d.current.findViewById(R.id.buttonSave);
        assertEquals("Pay $96", pay.getText().toString());
        assertTrue("Pay is within the window", pay.isShown() && pay.getGlobalVisibleRect(new Rect()));
    }

    /** The latest dialog takes the window's width, as the payment failure dialog does (at 88 px its texts were cut). */
    private static void assertWide(ScreenDriver d) {
        int dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth(), window = d.current.getWindow().getDecorView().getWidth();
        assertTrue(dialog + " px of " + window, dialog >= window * 9 / 10);
    }

    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    private static String dialogTitle() {
        TextView title = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tittle);
        return title == null ? null : title.getText().toString();
    }
}
