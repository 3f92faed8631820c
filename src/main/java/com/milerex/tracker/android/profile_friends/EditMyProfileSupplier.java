/*
 * Stateless zero-argument function that returns whatever EditMyProfile.checkCameFromLite returns,
 * typed as Object.
 */
package com.milerex.tracker.android.profile_friends;

import kotlin.jvm.functions.Function0;

public final class EditMyProfileSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return EditMyProfile.checkCameFromLite();
    }
}
