package com.milerex.tracker.android.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.circle.board.BoardEventActivity;
import com.milerex.tracker.android.circle.board.BoardReorderActivity;
import com.milerex.tracker.android.circle.board.adapter.BoardReorderAdapter;
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Circle board: an event posted from a link, and the board put in a new order. */
@RunWith(RobolectricTestRunner.class)
// A saved order asks the circle screen to reload on its next resume (a process-wide flag); the event test opens that screen fresh, so it runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CircleBoardTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void eventFetchedFromALinkIsOnTheBoard() throws Exception {
        // The circle's "post on circle" screen, then its event section (a swipe along the sections brings it in).
        ScreenDriver d = Social.open(Social.circle("900", "Morning Sitters"), "id:txtPostOnCircle");
        RecyclerView sections = d.current.findViewById(R.id.recyclerView);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 2);
        d.run(1);
        Social.open(d, "text:Event");
        assertEquals(BoardEventActivity.class, d.current.getClass());
        ((EditText) d.current.findViewById(R.id.edtEventUrl)).setText("https://events.example/full-moon");
        d.tap("id:txtFetchUrl");
        d.tap("id:btnPost");
        assertTrue(d.current.isFinishing());
        d.launch(new Intent(ScreenDriver.app(), CircleDetailsActivity.class).putExtra("CircleId", "501").putExtra("tab", "board"));
        d.until(() -> d.texts().contains("Full Moon Sitting") && d.texts().contains("Book a seat"));
        d.show();
        assertTrue(d.texts().toString(), d.texts().contains("Full Moon Sitting") && d.texts().contains("Book a seat"));
    }

    @Test
    public void reorderedBoardIsSaved() throws Exception {
        // The circle's settings list no rows yet (their route is on its way); the screen opens as its row opens it.
        ScreenDriver d = Social.circleSettings("900", "Morning Sitters");
        Intent open = new Intent(ScreenDriver.app(), BoardReorderActivity.class).putExtra("circleId", "501");
        d.launch(open);
        // The heading stands above the list it heads.
        int[] heading = new int[2], list = new int[2];
        d.current.findViewById(R.id.tvHeader).getLocationInWindow(heading);
        d.current.findViewById(R.id.recyclerView).getLocationInWindow(list);
        assertTrue("heading at y " + heading[1] + ", list at " + list[1], heading[1] < list[1]);
        d.tap("text:Reorder"); // the button names its action before any tap
        // A drag of the first row below the second makes this call (the screen's ItemTouchHelper callback).
        BoardReorderAdapter rows = (BoardReorderAdapter) ((RecyclerView) d.current.findViewById(R.id.recyclerView)).getAdapter();
        String first = rows.getCurrentList().get(0).getTitle();
        rows.moveItem(0, 1);
        d.tap("text:Done");
        assertEquals("Board order saved", ShadowToast.getTextOfLatestToast());
        d.launch(open);
        rows = (BoardReorderAdapter) ((RecyclerView) d.current.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(first, rows.getCurrentList().get(1).getTitle());
    }
}
