/*
 * Exposes the success sheet as a Kotlin no-argument function whose invoke calls the sheet's static
 * getViewModel helper on every call and returns its result as a plain Object.
 */
package com.milerex.tracker.android.group.ui.sheet;

import kotlin.jvm.functions.Function0;

public final class GroupCreatedValueFunction implements Function0 {
    public final GroupCreatedSuccessBottomSheet sheet;

    public GroupCreatedValueFunction(GroupCreatedSuccessBottomSheet groupCreatedSuccessBottomSheet) {
        this.sheet = groupCreatedSuccessBottomSheet;
    }

    public final Object invoke() {
        return GroupCreatedSuccessBottomSheet.getViewModel(this.sheet);
    }
}
