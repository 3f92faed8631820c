/*
 * Forwards a dialog press to NewMeFeedAdapter.onOptionDialogClick with the captured adapter, row
 * position and text, plus the dialog and the which value Android supplies.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class NewMeFeedDialogClickListener implements DialogInterface.OnClickListener {
  public final NewMeFeedAdapter feedAdapter;
  public final int position;
  /**
   * Fixed at construction, so every press on this dialog passes the same string.
   */
  public final String text;

  public NewMeFeedDialogClickListener(NewMeFeedAdapter feedAdapter, int position, String text) {
    this.feedAdapter = feedAdapter;
    this.position = position;
    this.text = text;
  }

  @Override  // android.content.DialogInterface$OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    NewMeFeedAdapter.onOptionDialogClick(this.feedAdapter, this.position, this.text, dialogInterface, i);
  }
}
