/*
 * No-argument function that passes the captured LiteProfileInfo and edit callback to
 * LiteProfileScreenKt.profileEditAction and returns its result; the callback is forwarded, never
 * invoked here.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteProfileInfo;

import kotlin.jvm.functions.Function0;

public final class LiteProfileEditSupplier implements Function0 {
    public final LiteProfileInfo $profileInfo;
    public final Function0 $onEdit;

    public LiteProfileEditSupplier(LiteProfileInfo liteProfileInfo, Function0 function0) {
        this.$profileInfo = liteProfileInfo;
        this.$onEdit = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteProfileScreenKt.profileEditAction(this.$profileInfo, this.$onEdit);
    }
}
