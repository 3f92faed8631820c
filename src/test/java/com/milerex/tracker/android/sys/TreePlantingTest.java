package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Tree planting: Home offers the tree campaign to a user who has meditated, and its page shows the streak and trees from their sessions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TreePlantingTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void homeOffersTheTreesOfAUserWhoMeditated() throws Exception {
        // Tara (7800) meditated the last two days: Home shows the tree campaign's sheet.
        ScreenDriver d = Sys.home("7800");
        // The campaign's sheet (its loading indicator comes after it).
        d.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(x -> x instanceof BottomSheetDialog));
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof BottomSheetDialog).findFirst().orElse(null);
        assertTrue(d.texts().toString(), sheet != null && sheet.isShowing());
        TextView button = sheet.findViewById(R.id.txtButton);
        d.until(() -> button.getHeight() > 0);
        assertEquals("See your trees", button.getText().toString());
        assertTrue(button.isShown() && button.getHeight() > 0);
        // The campaign's picture (its Image, which Picasso fits to the view) is shown, not at 0 px.
        assertTrue(((android.widget.ImageView) sheet.findViewById(R.id.imgBackground)).getHeight() > 0);
        button.performClick();
        Intent details = shadowOf(ScreenDriver.app()).getNextStartedActivity();
        assertEquals(TreePlantingDetailsActivity.class.getName(), details.getComponent().getClassName());
        d.launch(details);
        d.until(() -> d.texts().containsAll(java.util.List.of("Your tree streak", "2 day streak", "0 trees planted", "Lucy Larcom")));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Your tree streak", "2 day streak", "0 trees planted", "Lucy Larcom")));
    }
}
