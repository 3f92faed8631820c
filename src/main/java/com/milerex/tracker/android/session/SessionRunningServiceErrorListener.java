/*
 * A stateless MediaPlayer error hook that delegates to SessionRunningService.onEndingBellError; if
 * it returns false, MediaPlayer also calls its completion listener.
 */
package com.milerex.tracker.android.session;

import android.media.MediaPlayer;

public final class SessionRunningServiceErrorListener implements MediaPlayer.OnErrorListener {
	@Override
	public final boolean onError(MediaPlayer player, int what, int extra) {
		return SessionRunningService.onEndingBellError(player, what, extra);
	}
}
