package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.redeem.RedeemActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** Redeem: a good code unlocks its item, listed after the screen refreshes; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    private static Dialog redeem(ScreenDriver d, String code) throws Exception {
        Sys.menu(d, "Redeem a code");
        assertEquals(RedeemActivity.class, d.current.getClass());
        ((EditText) d.current.findViewById(R.id.redeemEditText)).setText(code);
        d.tap("id:redeemBtn");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void goodCodeIsRedeemedAndListed() throws Exception {
        ScreenDriver d = Sys.home();
        Dialog ok = redeem(d, "calm2026");
        assertEquals("Awesome", ((TextView) ok.findViewById(R.id.tvDialogTitle)).getText().toString());
        ok.findViewById(R.id.btnConfirm).performClick();
        d.follow(1);
        d.until(() -> d.texts().contains("Breath Basics"));
        assertTrue(d.texts().toString(), d.texts().contains("Breath Basics"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        ScreenDriver d = Sys.home();
        Dialog refused = redeem(d, "NOPE1");
        assertEquals("Oops", ((TextView) refused.findViewById(R.id.tvDialogTitle)).getText().toString());
        // Its card, title above message above OK, the texts read on the card's own ground (the window is cleared).
        TextView title = refused.findViewById(R.id.tvDialogTitle), message = refused.findViewById(R.id.tvDialogMessage);
        assertTrue("title, message, OK", title.getY() < message.getY() && message.getY() < refused.findViewById(R.id.btnConfirm).getY());
        android.graphics.drawable.Drawable card = ((android.view.View) title.getParent()).getBackground();
        assertTrue("the card", card instanceof android.graphics.drawable.GradientDrawable);
        for (TextView t : new TextView[] {title, message})
            assertTrue(t.getText() + "", androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), ((android.graphics.drawable.GradientDrawable) card).getColor().getDefaultColor()) >= 4.5);
    }
}
