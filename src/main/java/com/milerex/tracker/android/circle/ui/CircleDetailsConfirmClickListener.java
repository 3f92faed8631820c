/*
 * Captures a text, a Triple, the details activity, a Pair and an alert dialog, and on a click
 * passes all five with the clicked view to the static confirm handler; what the raw Triple and
 * Pair hold is defined only by that handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Pair;
import kotlin.Triple;

public final class CircleDetailsConfirmClickListener implements View.OnClickListener {
    public final String text;
    public final Triple triple;
    public final CircleDetailsActivity activity;
    public final Pair pair;
    public final AlertDialog dialog;

    public CircleDetailsConfirmClickListener(String text, Triple triple, CircleDetailsActivity activity, Pair pair, AlertDialog dialog) {
        this.text = text;
        this.triple = triple;
        this.activity = activity;
        this.pair = pair;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onConfirmClick(this.text, this.triple, this.activity, this.pair, this.dialog, view);
    }
}
