/*
 * Acts as a Kotlin one-argument function that routes a result to one of three activities by type
 * code, returning that handler's value to the caller.
 */
package com.milerex.tracker.android.breathwork;

import androidx.appcompat.app.e_2;

import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class BreathWorkResultFunction implements Function1 {
    public final int type;
    /**
     * Declared as e_2 and narrowed in each branch, so the activity must match the code it was
     * built with.
     */
    public final e_2 activity;

    public BreathWorkResultFunction(e_2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is read as a Kotlin Result for 0, a raw ArrayList for 1, and a
        // LiteSettingsItem for any other code.
        switch (this.type) {
            case 0:
                return BreathWorkActivity.onResult((BreathWorkActivity) this.activity, (Result) obj);
            case 1:
                return CircleAddMembersActivity.onResult((CircleAddMembersActivity) this.activity, (ArrayList) obj);
            default:
                return LiteDashboardActivity.onSettingsItem((LiteDashboardActivity) this.activity, (LiteSettingsItem) obj);
        }
    }
}
