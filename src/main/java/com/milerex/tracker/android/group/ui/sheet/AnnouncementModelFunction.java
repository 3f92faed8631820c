/*
 * Adapts the sheet's static handleModel to Kotlin's one-argument function interface, bound to a
 * single sheet, so it can be passed where a Function1 callback is expected.
 */
package com.milerex.tracker.android.group.ui.sheet;

import com.milerex.tracker.android.group.model.AnnouncementDetailsModel;

import kotlin.jvm.functions.Function1;

public final class AnnouncementModelFunction implements Function1 {
    public final AnnouncementBottomSheet sheet;

    public AnnouncementModelFunction(AnnouncementBottomSheet announcementBottomSheet) {
        this.sheet = announcementBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to AnnouncementDetailsModel first, so a non-null value of another
        // type throws ClassCastException; the handler's result is returned as is.
        return AnnouncementBottomSheet.handleModel(this.sheet, (AnnouncementDetailsModel) obj);
    }
}
