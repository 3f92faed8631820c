/*
 * Function1 serving two unrelated callbacks, chosen by classId. Code 0 applies overlay semantics
 * to an l0_2 receiver, and any other value passes a Context to SendAnalyticsRequestV2Worker.b.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import android.content.Context;

import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker;

import kotlin.jvm.functions.Function1;

public final class MuxPlayerPresentationFunction1 implements Function1 {
    public final int classId;

    public MuxPlayerPresentationFunction1(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                return LiveOverlayKt.configureSemantics((l0_2) arg);
            default:
                // The argument must be a Context for any code other than 0, or the cast throws.
                return SendAnalyticsRequestV2Worker.b((Context) arg);
        }
    }
}
