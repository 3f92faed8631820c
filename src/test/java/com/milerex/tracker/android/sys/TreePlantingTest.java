package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.BackendStub;

/** Tree planting: the details screen shows the user's streak and trees from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TreePlantingTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void detailsShowTheStreakAndTrees() throws Exception {
        ScreenDriver d = Sys.driver("7800");
        d.launch(new Intent(ScreenDriver.app(), TreePlantingDetailsActivity.class));
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.List.of("Your tree streak", "2 trees planted", "Lucy Larcom")));
    }
}
