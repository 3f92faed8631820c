/*
 * Uses kind to select between two one-argument calls. One passes an Integer volume value to
 * onVolumeSeekAction on the session activity; the other passes an l0_2 value from the Compose
 * semantics package, with a captured String, to TestMetadataKt.b.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.paymentsheet.utils.TestMetadataKt;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerTestTagLambda implements Function1 {
    // Selects the wrapped call: 0 for the player activity, anything else for the test metadata.
    public final int kind;
    public final Object target;

    public MediaPlayerTestTagLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                return MediaPlayerSessionInProgressActivity.onVolumeSeekAction((MediaPlayerSessionInProgressActivity)this.target, (Integer)value);
            default:
                // Here the target must be a String and the invoke argument the l0_2. In kind 0, by
                // contrast, the target is the activity and the argument an Integer.
                return TestMetadataKt.b((l0_2)value, (String)this.target);
        }
    }
}
