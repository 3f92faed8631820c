/*
 * Click handler with two untyped slots and a type code. Each click casts both slots to the pair
 * the chosen callee needs and passes them along with the clicked view.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

import androidx.appcompat.app.d_2;

import com.milerex.tracker.android.utils.CustomShareSheetDialog;
import com.milerex.tracker.android.utils.DialogInterstitials;
import com.milerex.tracker.android.utils.Models$InterstitialPopupModel;
import com.milerex.tracker.android.utils.adapter.ShareOptionsCus;

// Shared click listener; the type chosen at construction selects the callback and the arguments' types.
public final class RoutineMultiClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Cast first in every branch: to a d_2, a ButtonModel or a ShareOptionsCus, depending on type.
     */
    public final Object first;

    public final Object second;

    public RoutineMultiClickListener(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls RoutineDetailsActivity.onEditRoutineClicked and type 1 calls
        // DialogInterstitials.innerActionViewsDeepLinkClick. Every other code, for example 2 or 7,
        // reaches ShareOptionsCus.handleItemClick, so the slot types must fit that default branch
        // too.
        switch (this.type) {
            case 0:
                RoutineDetailsActivity.onEditRoutineClicked((d_2) this.first, (RoutineDetailsActivity) this.second, view);
                break;
            case 1:
                DialogInterstitials.innerActionViewsDeepLinkClick((Models$InterstitialPopupModel.Page.ButtonModel) this.first, (DialogInterstitials) this.second, view);
                break;
            default:
                ShareOptionsCus.handleItemClick((ShareOptionsCus) this.first, (CustomShareSheetDialog.ShareApps) this.second, view);
                break;
        }
    }
}
