/*
 * No-argument function that returns whatever UsersListBottomSheet.createViewModel builds for the
 * held sheet, calling it again on every invoke.
 */
package com.milerex.tracker.android.newsurprize.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UsersListSupplier implements Function0 {
    public final /* synthetic */ UsersListBottomSheet sheet;

    public /* synthetic */ UsersListSupplier(UsersListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        return UsersListBottomSheet.createViewModel(sheet);
    }
}
