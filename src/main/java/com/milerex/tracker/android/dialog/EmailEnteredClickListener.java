/*
 * Captures an Activity, an EmailEntered callback and an EnterEmailDialog at creation. On every
 * click it passes all three plus the clicked view, in that order, to
 * EnterEmailDialog.Companion.onSubmitClicked, so one instance always targets the same dialog.
 */
package com.milerex.tracker.android.dialog;

import android.app.Activity;
import android.view.View;

public final class EmailEnteredClickListener implements View.OnClickListener {
  public final Activity activity;

  public final EnterEmailDialog.EmailEntered listener;

  public final EnterEmailDialog dialog;

  public EmailEnteredClickListener(Activity activity, EnterEmailDialog.EmailEntered listener, EnterEmailDialog dialog) {
    this.activity = activity;
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    EnterEmailDialog.Companion.onSubmitClicked(this.activity, this.listener, this.dialog, view);
  }
}
