/*
 * Click handler that, on each tap, calls DialogInterstitials.showDropdownMenu with a dialog, a
 * target text view, an action list, a map of field values and one field model, all captured at
 * construction.
 */
package com.milerex.tracker.android.utils;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final ArrayList actions;
    public final DialogInterstitials dialog;
    public final Models$InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel fieldModel;
    /**
     * Stored by reference with no copy, so every onClick call passes the same map instance that
     * the creator of this listener holds.
     */
    public final LinkedHashMap fieldValues;
    public final TextView textView;

    public DialogButtonClickListener(DialogInterstitials dialog, TextView textView, ArrayList actions, LinkedHashMap fieldValues, Models$InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel fieldModel) {
        this.dialog = dialog;
        this.textView = textView;
        this.actions = actions;
        this.fieldValues = fieldValues;
        this.fieldModel = fieldModel;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is added last, after the five captured arguments.
        DialogInterstitials.showDropdownMenu(this.dialog, this.textView, this.actions, this.fieldValues, this.fieldModel, view);
    }
}
