package com.milerex.tracker.android.sess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.session.SetTimerActivity;
import com.milerex.tracker.android.start.ScreenDriver;
import com.milerex.tracker.android.video.MuviVideoPlayerActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guided video from home plays through the Mux player, and pauses when the user leaves it (back). */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @BeforeClass
    public static void backend() {
        Sess.backend();
    }

    @Test
    public void guidedVideoPlaysAndPausesOnLeaving() throws Exception {
        ScreenDriver d = Sess.home("7201");
        d.tap("id:txt_video_button"); // Home's video card: Watch: how to sit
        d.follow(1);
        assertEquals(MuviVideoPlayerActivity.class, d.current.getClass());
        Player player = ((PlayerView) d.current.findViewById(R.id.player)).getPlayer();
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().contains("sit-well"));
        assertTrue(player.getPlayWhenReady());
        ((ComponentActivity) d.current).getOnBackPressedDispatcher().onBackPressed();
        d.launch(new Intent(ScreenDriver.app(), SetTimerActivity.class));
        assertFalse(player.getPlayWhenReady());
    }
}
