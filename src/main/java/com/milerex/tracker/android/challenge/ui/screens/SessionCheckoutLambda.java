/*
 * No-argument action that captures a FragmentManager, a check-out response and a Context. Invoking
 * it passes all three to SessionCompleteScreenKt.showCheckOutResult.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse;

import kotlin.jvm.functions.Function0;

public final class SessionCheckoutLambda implements Function0 {

    public final FragmentManager fragmentManager;
    public final AttendanceCheckOutResponse response;
    public final Context context;

    public SessionCheckoutLambda(FragmentManager fragmentManager, AttendanceCheckOutResponse attendanceCheckOutResponse, Context context) {
        this.fragmentManager = fragmentManager;
        this.response = attendanceCheckOutResponse;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The arguments are reordered relative to the fields only by name. The call order
        // FragmentManager, response, Context matches the constructor order.
        return SessionCompleteScreenKt.showCheckOutResult(fragmentManager, response, context);
    }
}
