/*
 * A Kotlin one-argument function shared by three callers and steered by kind: 0 hands a
 * CreateGroupModel to the image picker sheet's onGroupCreated, 1 hands a redemption response to
 * RedeemActivity's showRedemptions, and any other value forwards to the Bacs mandate confirmation
 * activity.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.CreateGroupModel;
import com.milerex.tracker.android.redeem.RedeemActivity;
import com.milerex.tracker.android.utils.Models$RedemptionResponse;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function1;

public final class GroupImagePickerDispatchingFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public GroupImagePickerDispatchingFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Both target and obj are cast per branch, so passing, say, a redemption response while kind
     * is 0 throws ClassCastException here.
     */
    public final Object invoke(Object obj) {
        // kind selects which callback this shared function forwards to
        switch (this.kind) {
            case 0:
                return GroupImagePickerBottomSheet.onGroupCreated((GroupImagePickerBottomSheet) this.target, (CreateGroupModel) obj);
            case 1:
                return RedeemActivity.showRedemptions((RedeemActivity) this.target, (Models$RedemptionResponse) obj);
            default:
                return BacsMandateConfirmationActivity.x((BacsMandateConfirmationActivity) this.target, (f.s_2) obj);
        }
    }
}
