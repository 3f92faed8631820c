/*
 * A no-argument callback: kind 0 calls ZoomLiveEventCreateActivity.createViewModel, kind 1 calls
 * GroupImagePickerBottomSheet.createViewModel, and other kinds call
 * BacsMandateConfirmationActivity.t, returning whatever the call returns.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.group.ui.sheet.GroupImagePickerBottomSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function0;

// Forwards invoke() to the callback selected by kind.
public final class DispatchSupplierGroup implements Function0 {
    public final int kind;

    /**
     * Must be a ZoomLiveEventCreateActivity for 0, a GroupImagePickerBottomSheet for 1 and a
     * BacsMandateConfirmationActivity otherwise, or invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchSupplierGroup(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ZoomLiveEventCreateActivity.createViewModel((ZoomLiveEventCreateActivity) target);
            }
            case 1: {
                return GroupImagePickerBottomSheet.createViewModel((GroupImagePickerBottomSheet) target);
            }
            default: {
                // Every kind other than 0 and 1, such as 2 or 9, comes here.
                return BacsMandateConfirmationActivity.t((BacsMandateConfirmationActivity) target);
            }
        }
    }
}
