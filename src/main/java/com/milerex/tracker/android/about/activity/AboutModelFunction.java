/*
 * One-argument function whose kind chooses among three static handlers. It returns the chosen
 * handler's result. For kinds 0 and 1, the stored target is the receiving screen and the argument
 * is the loaded model. For the default branch the roles differ.
 */
package com.milerex.tracker.android.about.activity;

import androidx.compose.ui.semantics.l0_2;

import com.milerex.tracker.android.about.model.AboutGurudevModel;
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.circle.ui.CircleStreakSettingsActivity;
import com.milerex.tracker.android.upcomingevents.presentation.screen.EventsListScreenKt;

import kotlin.jvm.functions.Function1;

public final class AboutModelFunction implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 needs an AboutGurudevActivity target and an AboutGurudevModel argument.
            case 0:
                return AboutGurudevActivity.onModelLoaded((AboutGurudevActivity) this.target, (AboutGurudevModel) obj);
            // Kind 1 needs a CircleStreakSettingsActivity target and a CircleCommonSuccessModel
            // argument.
            case 1:
                return CircleStreakSettingsActivity.onExcludeSucceeded((CircleStreakSettingsActivity) this.target, (CircleCommonSuccessModel) obj);
            // Here the argument is cast to l0_2 and the target to String, so this kind must be
            // built with a String.
            default:
                return EventsListScreenKt.invokeNavActionSemantics((l0_2) obj, (String) this.target);
        }
    }

    public AboutModelFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
