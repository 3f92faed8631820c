/*
 * Passes every audio focus change code, unchanged, to the static
 * VideoPlayerHelper.handleAudioFocusChange.
 */
package com.milerex.tracker.android.video.helper;

import android.media.AudioManager;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        VideoPlayerHelper.handleAudioFocusChange(focusChange);
    }
}
