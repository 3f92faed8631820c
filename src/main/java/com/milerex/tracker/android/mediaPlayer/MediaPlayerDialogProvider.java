/*
 * Uses kind to choose between two no-argument calls on a captured AppCompatActivity and returns
 * the chosen call's result.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.stripe.android.common.taptoadd.TapToAddActivity;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerDialogProvider implements Function0 {
    // Selects the wrapped call: 0 for the player activity, anything else for the tap-to-add activity.
    public final int kind;
    public final AppCompatActivity context;

    public MediaPlayerDialogProvider(AppCompatActivity context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Kind 0 needs a MediaPlayerSessionInProgressActivity and any other kind needs a
                // TapToAddActivity. The declared AppCompatActivity type accepts both, so a
                // mismatch only fails here, with ClassCastException.
                return MediaPlayerSessionInProgressActivity.onSeekTouchStarted((MediaPlayerSessionInProgressActivity)this.context);
            default:
                return TapToAddActivity.s((TapToAddActivity)this.context);
        }
    }
}
