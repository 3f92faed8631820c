/*
 * Click listener that hands the stored activity and the clicked view to
 * MyRoutinesActivity.onBackClicked on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class MyRoutinesViewClickG implements View.OnClickListener {
  public final MyRoutinesActivity activity;

  public MyRoutinesViewClickG(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    MyRoutinesActivity.onBackClicked(activity, it);
  }
}
