/*
 * Ties one explore list item to its adapter. A click passes the adapter, that item and the clicked
 * view to the see-all handler on the adapter's companion. The item is fixed when the listener is
 * built.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import com.milerex.tracker.android.explore.model.ExploreListModel;

public final class ExploreListItemClickListener implements View.OnClickListener {
   public final RecyclerExploreListAdapter adapter;
   public final ExploreListModel.Response.ItemsModel item;

   public ExploreListItemClickListener(RecyclerExploreListAdapter adapter, ExploreListModel.Response.ItemsModel item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      RecyclerExploreListAdapter.Companion.onSeeAllClicked(this.adapter, this.item, view);
   }
}
