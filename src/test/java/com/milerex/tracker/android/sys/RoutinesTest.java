package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.routine.MyRoutinesActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

/** Routines: the user's list comes from the backend; a routine tapped opens its details; one created is listed. */
@RunWith(RobolectricTestRunner.class)
public class RoutinesTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    /** Home's routines card opens the user's routines. */
    private static ScreenDriver routines() throws Exception {
        ScreenDriver d = Sys.home();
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
        d.tap("text:Morning Calm");
        Intent details = shadowOf(d.current).getNextStartedActivity();
        assertEquals(RoutineDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("301", details.getStringExtra("Id"));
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
    public void deleteDialogButtonsReadOnItsGround() throws Exception {
        ScreenDriver d = routines();
        d.until(() -> d.texts().contains("Morning Calm"));
        d.tap("text:Edit");
        android.view.ViewGroup list = d.current.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View delete = list.getChildAt(i).findViewById(R.id.imgDelete);
            if (delete.isShown()) { delete.performClick(); break; } // the first routine the user may delete
        }
        d.run(1);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Yes and No read on the dialog's ground (they stood in the theme's dark purple on its dark grey).
        int ground = ((android.graphics.drawable.GradientDrawable) ((android.graphics.drawable.InsetDrawable) dialog.getWindow().getDecorView()
                .getBackground()).getDrawable()).getColor().getDefaultColor();
        for (int which : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE}) {
            android.widget.Button button = dialog.getButton(which);
            assertTrue(button.getText() + " " + Integer.toHexString(button.getCurrentTextColor()) + " on " + Integer.toHexString(ground),
                    button.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(), ground) >= 4.5);
        }
    }
}
