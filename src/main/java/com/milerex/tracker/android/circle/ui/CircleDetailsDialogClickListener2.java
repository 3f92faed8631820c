/*
 * Carries a label, a Triple, a Pair, the activity and an AlertDialog, so a click can run
 * CircleDetailsActivity.onEditBoardCancel with all of them at once.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Pair;
import kotlin.Triple;

public final class CircleDetailsDialogClickListener2 implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public final String label;

    public final Pair extras;

    public final Triple values;

    public final AlertDialog dialog;

    /**
     * The parameters arrive in a different order from the field declarations, and onClick passes
     * them on in this constructor order, with the clicked view last.
     */
    public CircleDetailsDialogClickListener2(String label, Triple values, CircleDetailsActivity activity, Pair extras, AlertDialog dialog) {
        this.label = label;
        this.values = values;
        this.activity = activity;
        this.extras = extras;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onEditBoardCancel(label, values, activity, extras, dialog, view);
    }
}
