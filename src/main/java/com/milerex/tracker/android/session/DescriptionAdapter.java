/*
 * Declares an empty interface that only inherits ExoPlayer's Player.Listener callbacks.
 */
package com.milerex.tracker.android.session;

import com.google.android.exoplayer2.Player;

public interface DescriptionAdapter extends Player.Listener {

}
