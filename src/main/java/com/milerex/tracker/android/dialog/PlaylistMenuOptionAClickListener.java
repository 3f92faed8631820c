/*
 * Holds one OnMenuSelected callback, and each click passes it and the clicked view to
 * PlaylistMenu.Companion.onDeleteClick. It differs from its sibling option listeners only in the
 * handler it calls.
 */
package com.milerex.tracker.android.dialog;

import android.view.View;

public final class PlaylistMenuOptionAClickListener implements View.OnClickListener {
  public final PlaylistMenu.Companion.OnMenuSelected listener;

  public PlaylistMenuOptionAClickListener(PlaylistMenu.Companion.OnMenuSelected listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    PlaylistMenu.Companion.onDeleteClick(this.listener, view);
  }
}
