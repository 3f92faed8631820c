/*
 * Zero-argument function whose $r8$classId, fixed at construction, picks one of three unrelated
 * targets. f$0 is stored as Object and cast to whatever type the chosen target needs. Id 0 calls
 * openCurriculum with an AppViewModel, id 1 calls createViewModelFactory, and any other id calls a
 * NewWisdomDetailActivity lambda.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.litehome.LiteOfflineGateKt;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChallengeLandingDispatch implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ChallengeLandingDispatch(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A mismatch between the id and the type of f$0 is not caught at construction. It shows up
        // here as a ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return ChallengeLandingScreenKt.openCurriculum((AppViewModel) this.f$0);
            case 1:
                return LiteOfflineGateKt.createViewModelFactory((f.g_2) this.f$0);
            default:
                return NewWisdomDetailActivity.favOffDrawable$lambda$93((NewWisdomDetailActivity) this.f$0);
        }
    }
}
