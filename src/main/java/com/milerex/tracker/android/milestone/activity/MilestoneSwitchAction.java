/*
 * Bundles three unrelated no-argument actions behind one Function0 and picks one by the classId
 * given at construction. The target is cast to whatever type that branch expects. Code 0 builds
 * the milestone screen's view model, and code 1 forwards to a sheet's view-model action handler.
 * Every other value updates the enabled flag on the confirmation data held by a navigation helper.
 */
package com.milerex.tracker.android.milestone.activity;

import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import activity.MandateConfirmationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.NavHelpersKt;

public final class MilestoneSwitchAction implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * The caller must pair each classId with a target of the matching type, or the cast in invoke
     * throws ClassCastException.
     */
    public MilestoneSwitchAction(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return MileStoneViewActivity.createViewModel((MileStoneViewActivity) this.target);
            case 1:
                return WhereFromSheetKt.handleViewModelAction((UpcomingEventsDemoViewModel) this.target);
            // This branch catches every code other than 0 and 1, not just one extra value.
            default:
                NavHelpersKt helper = (NavHelpersKt) this.target;
                MandateConfirmationData confirmationData = helper.confirmationData;
                boolean allowed = helper.enableAllowed;
                // Worked cases: allowed true with entryCount 1 leaves false, and allowed true with
                // entryCount 2 gives true. With allowed false, entryCount is not checked at all.
                boolean enabled = false;
                // Enabled only when allowed and more than one entry is present
                if (allowed && helper.entryCount() > 1) {
                    enabled = true;
                }
                confirmationData.setEnabled(enabled);
                // The update is a side effect only, so Unit is returned as the no-result value.
                return Unit.INSTANCE;
        }
    }
}
