/*
 * Keeps a text, a Triple, the details activity, a Pair and an alert dialog from construction and,
 * when clicked, hands them and the clicked view to the static delete handler; the raw Triple and
 * Pair get their meaning only there.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Pair;
import kotlin.Triple;

public final class CircleDetailsDeleteClickListener implements View.OnClickListener {
    public final String text;
    public final Triple triple;
    public final CircleDetailsActivity activity;
    public final Pair pair;
    public final AlertDialog dialog;

    public CircleDetailsDeleteClickListener(String text, Triple triple, CircleDetailsActivity activity, Pair pair, AlertDialog dialog) {
        this.text = text;
        this.triple = triple;
        this.activity = activity;
        this.pair = pair;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onDeleteClick(this.text, this.triple, this.activity, this.pair, this.dialog, view);
    }
}
