/*
 * An item click listener that keeps one OnOptionSelect callback. It forwards that callback, with
 * the adapter view, the clicked row view, the position and the row id, all unchanged, to
 * MudraDurationSelectDialog.Companion.onOptionItemClick.
 */
package com.milerex.tracker.android.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class MudraDurationItemClickListener implements AdapterView.OnItemClickListener {
  public final MudraDurationSelectDialog.Companion.OnOptionSelect listener;

  public MudraDurationItemClickListener(MudraDurationSelectDialog.Companion.OnOptionSelect listener) {
    this.listener = listener;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    MudraDurationSelectDialog.Companion.onOptionItemClick(this.listener, parent, view, position, id);
  }
}
