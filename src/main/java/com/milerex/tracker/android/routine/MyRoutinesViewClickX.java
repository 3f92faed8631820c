/*
 * Click listener that hands the stored activity and the clicked view to
 * MyRoutinesActivity.onEditClicked on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class MyRoutinesViewClickX implements View.OnClickListener {
  public final MyRoutinesActivity activity;

  public MyRoutinesViewClickX(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    MyRoutinesActivity.onEditClicked(activity, it);
  }
}
