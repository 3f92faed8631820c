/*
 * Routes one-argument callbacks by the kind fixed at construction: kind 0 passes the leaderboard
 * fragment and a new List to onLeaderboardChanged, and the other kinds feed UI helpers the
 * captured target with the incoming value.
 */
package com.milerex.tracker.android.circle.leaderboard;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.focus.n0_2;
import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CircleLeaderBoardSwitchFunction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ CircleLeaderBoardSwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly, so any other int, such as 2 or -1, reaches the
        // default branch.
        switch (this.kind) {
            case 0:
                return CircleLeaderBoardFragment.onLeaderboardChanged((CircleLeaderBoardFragment) this.target, (List) obj);
            case 1:
                return SignUpScreenKt.t((h2_2) this.target, (n0_2) obj);
            default:
                // In this branch the captured target is a String and the incoming value is the
                // l0_2 object, and k receives them in the reverse order, value first.
                String str = (String) this.target;
                return TextFieldUIKt.k((l0_2) obj, str);
        }
    }
}
