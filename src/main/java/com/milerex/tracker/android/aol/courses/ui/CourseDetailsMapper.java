/*
 * Acts as a one-argument callback for three unrelated screens, choosing the static handler by an
 * integer fixed at construction and returning that handler's result. The incoming argument and the
 * stored target are cast to the types that handler takes, so both must match the chosen variant.
 */
package com.milerex.tracker.android.aol.courses.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.group.model.GroupWidgetModel;
import com.milerex.tracker.android.group.ui.sheet.GroupAdminWidgetsBottomSheet;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.utils.Models$CourseDetailsResponse;

import kotlin.jvm.functions.Function1;

public final class CourseDetailsMapper implements Function1 {

    // selects which handler invoke dispatches to
    public final int variant;
    public final Object target;

    public CourseDetailsMapper(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CourseDetailsActivity.onCourseDetailsLoaded((CourseDetailsActivity) this.target, (Models$CourseDetailsResponse.CourseDetailData) obj);
            case 1:
                return GroupAdminWidgetsBottomSheet.onGroupWidgetLoaded((GroupAdminWidgetsBottomSheet) this.target, (GroupWidgetModel) obj);
            default:
                // Every variant except 0 and 1 takes this branch; the argument must then be a
                // RecyclerView and the target a MediaPlayerSessionInProgressActivity.
                return MediaPlayerSessionInProgressActivity.attachMusicRecycler((MediaPlayerSessionInProgressActivity) this.target, (RecyclerView) obj);
        }
    }
}
