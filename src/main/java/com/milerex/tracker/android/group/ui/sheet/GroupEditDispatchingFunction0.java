/*
 * A Kotlin no-argument function shared by three unrelated callers and steered by kind: 0 builds
 * the group edit view model, 1 calls showCustomTimeAction on the media player activity, and any
 * other value, such as 2 or -1, calls showCountryPicker.
 */
package com.milerex.tracker.android.group.ui.sheet;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.signup.ui.screens.SignupMobileScreenKt;

import kotlin.jvm.functions.Function0;

public final class GroupEditDispatchingFunction0 implements Function0 {
    public final int kind;
    /**
     * Cast only inside invoke, so a target that does not fit kind fails with ClassCastException
     * when called, not when built.
     */
    public final Object target;

    public GroupEditDispatchingFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        // kind selects which callback this shared function forwards to
        switch (this.kind) {
            case 0:
                return GroupEditBottomSheet.createViewModel((GroupEditBottomSheet) this.target);
            case 1:
                return MediaPlayerSessionInProgressActivity.showCustomTimeAction((MediaPlayerSessionInProgressActivity) this.target);
            default:
                return SignupMobileScreenKt.showCountryPicker((h2_2) this.target);
        }
    }
}
