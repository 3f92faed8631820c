/*
 * Packs five unrelated one-argument callbacks behind one class, selected by kind: an error toast
 * on the landing screen, a ready photo file on the board event screen, a focus change for the
 * reminder sheet, a state update for the manage-all screen, and a throwable passed with a receive
 * channel to the broadcast helper a.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.focus.n0_2;

import com.milerex.tracker.android.circle.board.BoardEventActivity;
import com.milerex.tracker.android.dialog.ReminderBottomSheetFragmentKt;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class CourseListLandingMultiCallback implements Function1 {
    public final int kind;
    /**
     * Its runtime type depends on kind: for kind 2 it is the object typed h2_2, and for the
     * default branch it is a receive channel.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 match exactly; 4 and any other value take the channel branch, where both
        // casts must hold.
        switch (this.kind) {
            case 0: 
                CourseListLandingActivity courseListLandingActivity = (CourseListLandingActivity) this.target;
                String str = (String) obj;
                return CourseListLandingActivity.showErrorToast(courseListLandingActivity, str);
            case 1:
                return BoardEventActivity.onPhotoFileReady((BoardEventActivity) this.target, (File) obj);
            case 2:
                h2_2 state = (h2_2) this.target;
                return ReminderBottomSheetFragmentKt.onFocusChanged(state, (n0_2) obj);
            case 3: 
                EmbeddedNavigator.Screen.ManageAll manageAll = (EmbeddedNavigator.Screen.ManageAll) this.target;
                return EmbeddedNavigator.Screen.ManageAll.d(manageAll, (ManageScreenInteractor.State) obj);
            default:
                ReceiveChannel receiveChannel = (ReceiveChannel) this.target;
                return BroadcastKt.a(receiveChannel, (Throwable) obj);
        }
    }

    public CourseListLandingMultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
