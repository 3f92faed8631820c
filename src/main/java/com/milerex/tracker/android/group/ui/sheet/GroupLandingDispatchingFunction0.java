/*
 * A Kotlin no-argument function with two uses chosen by kind: 0 returns the landing sheet's view
 * model from getViewModel, and every other value, such as 1 or 5, takes the Bacs mandate
 * confirmation activity branch.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

public final class GroupLandingDispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public GroupLandingDispatchingFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        // kind selects which callback this shared function forwards to
        switch (this.kind) {
            case 0:
                return GroupLandingBottomSheet.getViewModel((GroupLandingBottomSheet) this.target);
            default:
                // The target must be a BacsMandateConfirmationActivity here, or the cast throws
                // ClassCastException.
                return BacsMandateConfirmationActivity.z((BacsMandateConfirmationActivity) this.target);
        }
    }
}
