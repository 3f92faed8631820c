/*
 * Wraps AnnouncementBottomSheet.handleCallback as a no-argument Kotlin function bound to the sheet
 * given at construction, returning that method's result.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class AnnouncementSupplier implements Function0 {
    public final AnnouncementBottomSheet sheet;

    public AnnouncementSupplier(AnnouncementBottomSheet announcementBottomSheet) {
        this.sheet = announcementBottomSheet;
    }

    @Override
    public final Object invoke() {
        return AnnouncementBottomSheet.handleCallback(this.sheet);
    }
}
