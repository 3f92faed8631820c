package com.milerex.tracker.android.home;

import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.utils.Prefs;
import java.io.File;

/** A seeded user logged in as StartTest does ("Y" Home, "N" lite). */
public final class Phone {
    static ScreenDriver driver(String userId, String advanced) {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken(userId);
        prefs.setAdvanced(advanced);
        return new ScreenDriver(new File("target/screens/home"), 4);
    }

    /** The user's Home ("Y"), reached from the launcher as SplashScreen routes a logged-in user. */
    public static ScreenDriver home(String userId) throws Exception {
        return home(driver(userId, "Y"), userId);
    }

    /** Every part's way to Home: a user the stand-in knows, logged in for the full app on the part's driver, starts it from the launcher. */
    public static ScreenDriver home(ScreenDriver d, String userId) throws Exception {
        Prefs prefs = new Prefs(ScreenDriver.app());
        prefs.setUserToken(userId);
        prefs.setAdvanced("Y");
        d.launch(ScreenDriver.launcher());
        d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(3); // Home, and the permission Home asks for, as the system's prompt takes it
        return d;
    }

    /** Opens Home's drawer menu, taps the item of that title (the user swipes the list up to it, half a list a swipe, as far as the list goes) and follows the screen it opens. */
    public static void menu(ScreenDriver d, String item) throws Exception {
        d.tap("id:layoutMenu");
        d.show(); // the drawer slides open as it is drawn
        RecyclerView list = d.current.findViewById(R.id.recyler_menu_View);
        d.until(() -> list.getChildCount() > 0); // the menu's rows come with the app's menu request, later on a busy machine
        for (int scrolls = 0; scrolls < 100; scrolls++, list.scrollBy(0, list.getHeight() / 2), d.run(1)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only the menu's own rows: a Home card may carry the same title behind the drawer.
                if (item.equals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.txtList)).getText().toString())) {
                    list.getChildAt(i).performClick();
                    d.until(() -> org.robolectric.Shadows.shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
                    d.follow(1);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No menu item " + item);
    }

    /** The names on Home's My shortcuts card, each row scrolled in. */
    public static java.util.List<String> shortcuts(ScreenDriver d) {
        RecyclerView card = d.current.findViewById(R.id.recyclerViewShortcut);
        d.until(() -> card.getAdapter() != null);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < card.getAdapter().getItemCount(); i++) {
            card.scrollToPosition(i);
            d.run(1);
            names.add(((android.widget.TextView) card.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtShortCutName)).getText().toString());
        }
        return names;
    }
}
