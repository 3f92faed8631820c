/*
 * No-argument Kotlin function that, on each invocation, calls CreateGroupActivity.createViewModel
 * for the activity captured at construction and returns the view model it builds.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class CreateGroupSupplier implements Function0 {
    public final CreateGroupActivity activity;

    public CreateGroupSupplier(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CreateGroupActivity.createViewModel(this.activity);
    }
}
