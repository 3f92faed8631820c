/*
 * Applies window insets by kind with no other state: kind 0 uses BoardAnnouncementActivity's
 * static insets handler, and any other kind uses LanguageSetting's padding handler. The returned
 * insets go back to the framework, so that handler decides what is consumed.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.startupmenus.LanguageSetting;

public final class BoardWindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final int kind;

    public BoardWindowInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1) {
        switch (kind) {
            case 0:
                return BoardAnnouncementActivity.applyWindowInsets(p0, p1);
            default:
                return LanguageSetting.applyWindowInsetsPadding(p0, p1);
        }
    }
}
