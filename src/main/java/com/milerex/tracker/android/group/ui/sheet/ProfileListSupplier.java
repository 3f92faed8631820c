/*
 * Wraps ProfileListBottomSheet.handleCallback as a no-argument Kotlin function tied to one sheet,
 * returning that method's result.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class ProfileListSupplier implements Function0 {
    public final ProfileListBottomSheet sheet;

    public ProfileListSupplier(ProfileListBottomSheet profileListBottomSheet) {
        this.sheet = profileListBottomSheet;
    }

    @Override
    public final Object invoke() {
        return ProfileListBottomSheet.handleCallback(this.sheet);
    }
}
