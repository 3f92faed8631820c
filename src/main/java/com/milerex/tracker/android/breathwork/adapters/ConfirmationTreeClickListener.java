package com.milerex.tracker.android.breathwork.adapters;

import android.view.View;

import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity;
import com.milerex.tracker.android.utils.UtilsKt;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Opens the tree planting details from the adapter's activity, as a row's click does; every row
 * opens the same screen.
 */
public final class ConfirmationTreeClickListener implements View.OnClickListener {
    public final ConfirmationTreeAdapter adapter;

    public ConfirmationTreeClickListener(ConfirmationTreeAdapter confirmationTreeAdapter) {
        this.adapter = confirmationTreeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UtilsKt.gotoActivity(this.adapter.getActivity(), JvmClassMappingKt.getKotlinClass(TreePlantingDetailsActivity.class), null, false);
    }
}
