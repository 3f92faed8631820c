/*
 * Wraps the announcement sheet as a Kotlin no-argument function; each invoke call asks the sheet's
 * static provideViewModel helper again and returns whatever it yields as a plain Object.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class AnnouncementValueFunction implements Function0 {
    public final AnnouncementBottomSheet sheet;

    public AnnouncementValueFunction(AnnouncementBottomSheet announcementBottomSheet) {
        this.sheet = announcementBottomSheet;
    }

    public final Object invoke() {
        return AnnouncementBottomSheet.provideViewModel(this.sheet);
    }
}
