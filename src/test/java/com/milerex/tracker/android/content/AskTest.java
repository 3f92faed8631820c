package com.milerex.tracker.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity;
import com.milerex.tracker.android.askgurudev.ui.AskQuestionAnswerActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.BackendStub;

/** Ask a question: the landing shows its categories, a blank question is refused, a question sent opens its answers. */
@RunWith(RobolectricTestRunner.class)
public class AskTest {
    @BeforeClass
    public static void backend() { BackendStub.start(); }

    @Test
    public void questionAskedShowsItsAnswer() throws Exception {
        ScreenDriver d = Device.menu("1000", "Ask a question");
        assertEquals(AskGurudevLandingActivity.class, d.current.getClass());
        assertTrue(Device.waitFor(d, "Ask a question").contains("Ask a question"));
        // A topic's picture stands at its fixed size (48dp) above its name (it was 1 px high).
        Device.waitFor(d, "Meditation");
        android.view.View topic = ((android.view.ViewGroup) d.current.findViewById(R.id.recyclerCategory)).getChildAt(0), pic = topic.findViewById(R.id.imgCategory);
        assertTrue(pic.getWidth() + "x" + pic.getHeight(), pic.getHeight() == Math.round(48 * pic.getResources().getDisplayMetrics().density)
                && pic.getBottom() <= topic.findViewById(R.id.tvCategory).getTop());
        // Each topic is a small tile, so the grid's columns can stand side by side (a topic was the screen's width).
        assertTrue(topic.getWidth() + " wide", topic.getWidth() * 3 < ((android.view.View) topic.getParent()).getWidth());
        // A question of blanks only is refused with the server's reason.
        ((EditText) d.current.findViewById(R.id.edtQuestion)).setText("   ");
        d.tap("id:ic_imgSend");
        assertEquals("Enter a question", ShadowToast.getTextOfLatestToast());
        ((EditText) d.current.findViewById(R.id.edtQuestion)).setText("How do I handle anger at work?");
        d.tap("id:ic_imgSend");
        Intent answer = Device.next(d);
        assertEquals(AskQuestionAnswerActivity.class.getName(), answer.getComponent().getClassName());
        d.launch(answer);
        String a = "Anger passes; take a few deep breaths before you answer.";
        assertTrue(Device.waitFor(d, a).toString(), d.texts().contains(a));
        // The question stands above its answers (it printed under them, its second line under the input bar).
        int[] question = new int[2], answers = new int[2];
        android.view.View q = d.current.findViewById(R.id.tv_question);
        q.getLocationInWindow(question);
        d.current.findViewById(R.id.recycler_answers).getLocationInWindow(answers);
        assertTrue(question[1] + " + " + q.getHeight() + " over " + answers[1], question[1] + q.getHeight() <= answers[1]);
        // The thumbs stand in the feedback part, which the answers show under the last answer alone.
        assertSame(d.current.findViewById(R.id.layFeedBack), d.current.findViewById(R.id.imgUp).getParent());
    }
}
