/*
 * Forwards a list row click, with the adapter and row item captured at construction, to a static
 * handler picked by lambdaId. Id 0 goes to the special-mentions item handler of ItemsAdapter, and
 * any other value goes to the routine option handler of MyRoutinesAdapter.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.routine.adapter.MyRoutinesAdapter;
import com.milerex.tracker.android.routine.model.MyRoutinesListModel;
import com.milerex.tracker.android.utils.Models$SpecialMentionsModel;

public final class HolderClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object item;
    public final RecyclerView.Adapter adapter;

    /**
     * The adapter and item must match the types the chosen branch casts to. A mismatch shows up as
     * ClassCastException only when the view is clicked, not here.
     */
    public HolderClickRouter(int i, RecyclerView.Adapter adapter, Object item) {
        this.lambdaId = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.lambdaId) {
            case 0:
                ItemsAdapter.ItemViewHolder.forwardItemClick((ItemsAdapter) this.adapter, (Models$SpecialMentionsModel.Response.Section.Item) this.item, v);
                return;
            default:
                MyRoutinesAdapter.onRoutineOptionClick((MyRoutinesAdapter) this.adapter, (MyRoutinesListModel.Response.Detail) this.item, v);
                return;
        }
    }
}
