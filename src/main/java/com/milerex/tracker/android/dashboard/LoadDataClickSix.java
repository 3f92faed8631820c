/*
 * Click listener that holds a fragment and a JSONObject set at construction, and forwards both
 * with the clicked view to DashboardLoadDataActions.onLoadDataPayloadClick; every click sends the
 * same payload object.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class LoadDataClickSix implements View.OnClickListener {
   public final DashboardFragment fragment;
   public final JSONObject payload;

   public LoadDataClickSix(DashboardFragment fragment, JSONObject payload) {
      this.fragment = fragment;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      DashboardLoadDataActions.onLoadDataPayloadClick(this.fragment, this.payload, view);
   }
}
