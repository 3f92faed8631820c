/*
 * No-argument click action that captures a profile info object and an edit callback. When run, it
 * passes both to the static settings-selected handler and returns that handler's result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteProfileInfo;

import kotlin.jvm.functions.Function0;

public final class LiteProfileInfoAction implements Function0 {
    public final LiteProfileInfo info;
    public final Function0 onEdit;

    public LiteProfileInfoAction(LiteProfileInfo liteProfileInfo, Function0 function0) {
        this.info = liteProfileInfo;
        this.onEdit = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteProfileScreenKt.onSettingsSelected(this.info, this.onEdit);
    }
}
