/*
 * Packs five unrelated single-argument callbacks into one Function1; the case number chosen at
 * construction decides which one runs with the stored target and the argument. Cases 0 to 3
 * forward to static methods and return whatever they return. Any other case writes two values into
 * the argument in place and returns Unit.
 */
package com.milerex.tracker.android.aol.courses.ui;

import androidx.compose.ui.platform.y2_2;

import com.milerex.tracker.android.circle.adapter.CircleSettingsAdapter;
import com.milerex.tracker.android.circle.model.CircleSettingsModel;
import com.milerex.tracker.android.utils.Models;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y.m2_2;

public final class CourseFunctionDispatcher implements Function1 {
    public final int caseId;
    /**
     * Cast per case to CourseListingActivity, CircleSettingsAdapter.ListViewHolder,
     * YouTubePlayerListener, BaseSheetViewModel or, for the default, m2_2.
     */
    public final Object target;

    public CourseFunctionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CourseListingActivity.showCourseDetails((CourseListingActivity) this.target, (Models.CourseDetailsResponse.CourseDetailData) obj);
            case 1:
                return CircleSettingsAdapter.ListViewHolder.handleOptionItemClick((CircleSettingsAdapter.ListViewHolder) this.target,
                        (CircleSettingsModel.Item) obj);
            case 2:
                return LegacyYouTubePlayerView.c((YouTubePlayerListener) this.target, (YouTubePlayer) obj);
            case 3:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.d((BaseSheetViewModel) this.target, (DisplayableSavedPaymentMethod) obj);
            default:
                m2_2 paddingValues = (m2_2) this.target;
                y2_2 info = (y2_2) obj;
                // The result is carried by mutating the argument, not by the return value, which
                // is always Unit for this case.
                info.a = "padding";
                info.c.a(paddingValues, "paddingValues");
                return Unit.INSTANCE;
        }
    }
}
