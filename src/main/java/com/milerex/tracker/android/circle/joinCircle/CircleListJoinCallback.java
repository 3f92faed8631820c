/*
 * Kotlin Function1 with two uses picked by kind: delivering a join Result to the circle-list join
 * activity, or forwarding its receiver and argument to SignUpScreenKt.e.
 */
package com.milerex.tracker.android.circle.joinCircle;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.focus.n0_2;

import com.stripe.android.link.ui.signup.SignUpScreenKt;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CircleListJoinCallback implements Function1 {
    public final int kind;
    public final Object receiver;

    public CircleListJoinCallback(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 casts the argument to kotlin.Result, which holds either a value or a failure, and
        // the handler's return value becomes the function's result.
        switch (this.kind) {
            case 0:
                return CircleListJoinActivity.handleJoinResult((CircleListJoinActivity) this.receiver, (Result) argument);
            default:
                return SignUpScreenKt.e((h2_2) this.receiver, (n0_2) argument);
        }
    }
}
