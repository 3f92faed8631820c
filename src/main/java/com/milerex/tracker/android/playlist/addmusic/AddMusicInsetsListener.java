/*
 * Adapts AndroidX window-insets callbacks to AddMusicPlaylistActivity.applyInsetsPadding and gives
 * back to the view system whatever insets that method returns.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddMusicInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return AddMusicPlaylistActivity.applyInsetsPadding(v, insets);
    }
}
