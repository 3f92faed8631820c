/*
 * Click listener shared by four screens; the kind given at construction selects which static
 * handler gets the captured owner and the clicked view, covering back navigation, a journey join,
 * a stats tap and a validator row.
 */
package com.milerex.tracker.android.circle.notificationSetting;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyLandingActivity;
import com.milerex.tracker.android.statics.YearFragment;
import com.milerex.tracker.android.statics.YearFragment$loadUserStats$1;

import io.branch.referral.validators.LinkingValidatorDialogRowItem;

public final /* synthetic */ class CircleNotificationSettingClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Held as Object, so nothing checks at construction that it matches kind; the cast inside
     * onClick is the first check.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ CircleNotificationSettingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 2 are explicit; 3 and any other value, negative included, fall through to the
        // validator row handler.
        switch (this.kind) {
            case 0:
                CircleNotificationSettingActivity.onBackClicked((CircleNotificationSettingActivity) this.target, view);
                return;
            case 1:
                JourneyLandingActivity.onJoinClicked((JourneyLandingActivity) this.target, view);
                return;
            case 2:
                // The fragment here is passed to a static method of YearFragment$loadUserStats$1,
                // not of YearFragment itself.
                YearFragment$loadUserStats$1.onStatClick((YearFragment) this.target, view);
                return;
            default:
                LinkingValidatorDialogRowItem.e((LinkingValidatorDialogRowItem) this.target, view);
                return;
        }
    }
}
