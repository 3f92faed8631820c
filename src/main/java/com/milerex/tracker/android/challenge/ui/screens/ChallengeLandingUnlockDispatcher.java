/*
 * Selector-driven Function1 with two targets: selector 0 passes an r_2 argument to
 * ChallengeLandingScreenKt.contentTransform, while any other selector passes an
 * UnlockedPracticeUiModel to VerificationBottomSheetKt.ignoreUnlockedPractice.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.animation.r_2;

import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel;
import com.milerex.tracker.android.verification.ui.VerificationBottomSheetKt;

import kotlin.jvm.functions.Function1;

/** Lambda thunk fanning out to different implementations based on index. */
public final class ChallengeLandingUnlockDispatcher implements Function1 {
    /**
     * Fixed for the object's lifetime; for example, selector 1 and selector 7 both reach the
     * verification branch.
     */
    public final int selector;

    public ChallengeLandingUnlockDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return ChallengeLandingScreenKt.contentTransform((r_2) input);
            default:
                return VerificationBottomSheetKt.ignoreUnlockedPractice((UnlockedPracticeUiModel) input);
        }
    }
}
