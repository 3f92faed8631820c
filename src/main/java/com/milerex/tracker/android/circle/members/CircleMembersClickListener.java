/*
 * Click listener that routes a tap to one of three static handlers, chosen by the kind given at
 * construction, passing the captured owner and the clicked view.
 */
package com.milerex.tracker.android.circle.members;

import android.view.View;

import com.milerex.tracker.android.statics.YearFragment;

import io.branch.referral.validators.LinkingValidatorDialog;

public final /* synthetic */ class CircleMembersClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Declared as View.OnCreateContextMenuListener, so each target passed in must implement it; it
     * is narrowed to the concrete class only when a click arrives.
     */
    public final /* synthetic */ View.OnCreateContextMenuListener target;

    public /* synthetic */ CircleMembersClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 or 1 reaches the dialog branch, so a target of the wrong class
        // shows up as ClassCastException at click time, not at construction.
        switch (this.kind) {
            case 0:
                CircleMembersListBottomSheet.onDismissClick((CircleMembersListBottomSheet) this.target, view);
                return;
            case 1:
                YearFragment.onAddStreakClick((YearFragment) this.target, view);
                return;
            default:
                LinkingValidatorDialog.a((LinkingValidatorDialog) this.target, view);
                return;
        }
    }
}
