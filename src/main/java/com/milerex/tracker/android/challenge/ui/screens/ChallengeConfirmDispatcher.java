/*
 * Two-way Function2 dispatcher: selector 0 calls composeBackButton with an AppViewModel target,
 * while any other selector calls renderGenericContent with a LiteConfirmation target; both receive
 * the Composer and the second argument.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.session.lite.LiteConfirmation;
import com.milerex.tracker.android.session.lite.LiteSessionConfirmationScreenKt;

import kotlin.jvm.functions.Function2;

/** Lambda thunk fanning out to different implementations based on index. */
public final class ChallengeConfirmDispatcher implements Function2 {
    public final int selector;
    public final Object target;

    public ChallengeConfirmDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input, Object attended) {
        switch (this.selector) {
            case 0:
                return ActiveChallengeScreenKt.composeBackButton((AppViewModel) this.target, (Composer) input, (Integer) attended);
            // Covers selector 1 and every other non-zero value.
            default:
                return LiteSessionConfirmationScreenKt.renderGenericContent((LiteConfirmation) this.target, (Composer) input, (Integer) attended);
        }
    }
}
