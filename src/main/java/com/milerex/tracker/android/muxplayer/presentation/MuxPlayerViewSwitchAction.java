/*
 * Function0 that runs one of four unrelated actions against the stored target, chosen by classId.
 * Code 0 starts playback on the player adapter, 1 builds the routines view model, and 2 calls
 * CustomerSheetActivity.r. Any other value calls EmbeddedSheetPresentation.Companion.a with the
 * target as arguments.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import com.milerex.tracker.android.muxplayer.data.MuxPlayerAdapter;
import com.milerex.tracker.android.routine.MyRoutinesActivity;
import com.stripe.android.customersheet.CustomerSheetActivity;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetPresentation;

import kotlin.jvm.functions.Function0;

public final class MuxPlayerViewSwitchAction implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * Each classId expects a different target type, and a mismatch fails with ClassCastException
     * in invoke.
     */
    public MuxPlayerViewSwitchAction(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return MuxPlayerViewKt.startPlayback((MuxPlayerAdapter) this.target);
            case 1:
                return MyRoutinesActivity.createRoutineViewModel((MyRoutinesActivity) this.target);
            case 2:
                return CustomerSheetActivity.r((CustomerSheetActivity) this.target);
            // Every code from 3 upward, and any negative code, lands here.
            default:
                return EmbeddedSheetPresentation.Companion.a((EmbeddedActivityArgs) this.target);
        }
    }
}
