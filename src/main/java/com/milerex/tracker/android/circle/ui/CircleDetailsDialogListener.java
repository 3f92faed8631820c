/*
 * Click listener that hands a captured string, Triple, activity, Pair and AlertDialog, together
 * with the clicked view, to CircleDetailsActivity.onEditBoardConfirm.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Pair;
import kotlin.Triple;

public final class CircleDetailsDialogListener implements View.OnClickListener {
    public final String text;
    public final Triple triple;
    public final CircleDetailsActivity activity;
    public final Pair pair;
    public final AlertDialog dialog;

    public CircleDetailsDialogListener(String str, Triple triple, CircleDetailsActivity circleDetailsActivity, Pair pair, AlertDialog alertDialog) {
        this.text = str;
        this.triple = triple;
        this.activity = circleDetailsActivity;
        this.pair = pair;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Pair pair = this.pair;
        AlertDialog dialog = this.dialog;
        // Fields are passed in constructor order with the view appended last. The same captured
        // dialog and values are reused on every click, so repeated taps call the handler again
        // with identical state.
        CircleDetailsActivity.onEditBoardConfirm(this.text, this.triple, this.activity, pair, dialog, view);
    }
}
