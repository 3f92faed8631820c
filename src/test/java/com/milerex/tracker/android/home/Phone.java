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
        ScreenDriver d = driver(userId, "Y");
        d.launch(ScreenDriver.launcher());
        d.follow(1);
        return d;
    }

    /** Opens Home's drawer menu and taps one of its items, following the screen it opens. */
    public static void menu(ScreenDriver d, String item) throws Exception {
        d.tap("id:layoutMenu");
        d.show(); // the drawer slides open as it is drawn
        RecyclerView list = d.current.findViewById(R.id.recyler_menu_View);
        for (int i = 0; i < 20 && !d.texts().contains(item); i++) {
            list.scrollBy(0, list.getHeight() / 2); // the user swipes the menu up to the item
            d.run(1);
        }
        d.tap("text:" + item);
        d.follow(1);
    }
}
