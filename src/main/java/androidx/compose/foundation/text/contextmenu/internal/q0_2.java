/*
 * Function1 that selects by variant p which target stored in B handles the value. Variant 0 casts
 * the value to layout coordinates, writes it into a state holder and returns Unit; p0_2 uses this
 * variant to record where its node was placed. Variants 1 to 4 pass B and the value to static
 * handlers on MyCourseFragment, BoardReorderActivity, JourneyVideoSessionService and
 * AddRoutineActivity, and return their results. Any other variant, 5 included, goes to
 * CustomerIO.h.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseFragment;
import com.milerex.tracker.android.circle.board.BoardReorderActivity;
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.journey.service.JourneyVideoSessionService;
import com.milerex.tracker.android.routine.AddRoutineActivity;
import com.milerex.tracker.android.routine.model.RoutineMusicModel;
import com.milerex.tracker.android.utils.Models;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.communication.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q0_2 implements Function1 {
    public final int p;
    public final Object B;

    public q0_2(Object target, int variant) {
        this.p = variant;
        this.B = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Each branch casts both B and the value to the types its handler expects. A variant
        // paired with a target of the wrong type throws ClassCastException.
        switch (this.p) {
            case 0:
                ((h2_2) this.B).setValue((androidx.compose.ui.layout.b0_2) value);
                return Unit.INSTANCE;
            case 1:
                return MyCourseFragment.handleCourseSelected((MyCourseFragment) this.B, (Models.MyCoursesResponse.ResponseData.CourseDetail) value);
            case 2:
                return BoardReorderActivity.onSaveResult((BoardReorderActivity) this.B, (CircleCommonSuccessModel) value);
            case 3:
                return JourneyVideoSessionService.onPlayDownloadedSongFocusResult((JourneyVideoSessionService) this.B, (Integer) value);
            case 4:
                return AddRoutineActivity.onRoutineMusicLoaded((AddRoutineActivity) this.B, (RoutineMusicModel) value);
            default:
                return CustomerIO.h((CustomerIO) this.B, (Event.TrackPushMetricEvent) value);
        }
    }
}
