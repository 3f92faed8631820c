/*
 * A click listener shared by three screens and steered by kind: 0 calls closeSheet on the landing
 * sheet, 1 calls onRedeemClick on RedeemActivity, and any other value calls toggleNewPassword on
 * ChangePassword.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

import com.milerex.tracker.android.redeem.RedeemActivity;
import com.milerex.tracker.android.startupmenus.ChangePassword;

public final class GroupLandingDispatchingClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast only on click, so a target that does not suit kind throws ClassCastException at the
     * first click, not when the listener is made.
     */
    public final Object target;

    public GroupLandingDispatchingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        // kind selects which callback this shared listener forwards to
        switch (this.kind) {
            case 0:
                GroupLandingBottomSheet.closeSheet((GroupLandingBottomSheet) this.target, view);
                return;
            case 1:
                RedeemActivity.onRedeemClick((RedeemActivity) this.target, view);
                return;
            default:
                ChangePassword.toggleNewPassword((ChangePassword) this.target, view);
                return;
        }
    }
}
