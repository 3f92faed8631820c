/*
 * Click handler that passes a row binding, the adapter and a preset model, all captured at
 * construction, to the static MyRoutineMusicListAdapter.onDeleteClicked together with the clicked
 * view.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.databinding.ItemMyroutineReorderListBinding;
import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

public final class MyRoutineMusicReorderClickListener implements View.OnClickListener {
    public final ItemMyroutineReorderListBinding binding;
    public final MyRoutineMusicListAdapter adapter;
    /**
     * All three values are fixed when the listener is built, so a binding reused for a different
     * model needs a new listener.
     */
    public final RoutineDetailsModel.Response.User.PresetJsonModel model;

    public MyRoutineMusicReorderClickListener(
            ItemMyroutineReorderListBinding binding,
            MyRoutineMusicListAdapter adapter,
            RoutineDetailsModel.Response.User.PresetJsonModel model
    ) {
        this.binding = binding;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The view is appended after the three captured values.
        MyRoutineMusicListAdapter.onDeleteClicked(binding, adapter, model, v);
    }
}
