/*
 * Acts as a Kotlin one-argument function that feeds a result into one of three activities, chosen
 * by the type code, and returns whatever that activity's handler returns.
 */
package com.milerex.tracker.android.breathwork;

import androidx.appcompat.app.e_2;

import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.milerex.tracker.android.tour.TourActivity;
import com.milerex.tracker.android.tour.model.TourCalendar;
import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class BreathWorkDetailsFunction implements Function1 {
    public final int type;
    /**
     * Declared as e_2 and narrowed per branch, so the instance passed in must be the activity
     * class that matches its code.
     */
    public final e_2 activity;

    public BreathWorkDetailsFunction(e_2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's cast also follows the code. It is breathwork details for 0, an Integer
        // for 1, and a TourCalendar for any other code.
        switch (this.type) {
            case 0:
                return BreathWorkActivity.onDetails((BreathWorkActivity) this.activity,
                        (Models.BreathWorkResponse.Response.BreathworkDetails) obj);
            case 1:
                return CircleCreateActivity.onIntegerResult((CircleCreateActivity) this.activity, (Integer) obj);
            default:
                return TourActivity.onCalendar((TourActivity) this.activity, (TourCalendar) obj);
        }
    }
}
