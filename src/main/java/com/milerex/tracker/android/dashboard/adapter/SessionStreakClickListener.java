/*
 * Calls SessionStreakAdapter.onStreakClick with the adapter captured at construction and the
 * tapped view, and holds no other state.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class SessionStreakClickListener implements android.view.View.OnClickListener {
    public final SessionStreakAdapter adapter;

    public SessionStreakClickListener(SessionStreakAdapter sessionStreakAdapter) {
        this.adapter = sessionStreakAdapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        SessionStreakAdapter.onStreakClick(this.adapter, view);
    }
}
