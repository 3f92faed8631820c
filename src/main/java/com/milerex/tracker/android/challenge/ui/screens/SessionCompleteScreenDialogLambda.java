/*
 * Captures a FragmentManager, a check-out response and a Context so a no-argument call can run
 * SessionCompleteScreenKt.onSessionCompleteDialog with all three. It keeps the FragmentManager and
 * Context alive while referenced, so it should not be kept past the screen that made it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class SessionCompleteScreenDialogLambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse attendanceCheckOutResponse;
    public final android.content.Context context;

    public SessionCompleteScreenDialogLambda(androidx.fragment.app.FragmentManager fragmentManager, com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse attendanceCheckOutResponse, android.content.Context context) {
        this.fragmentManager = fragmentManager;
        this.attendanceCheckOutResponse = attendanceCheckOutResponse;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The arguments follow constructor order: fragmentManager, attendanceCheckOutResponse,
        // then context.
        return SessionCompleteScreenKt.onSessionCompleteDialog(this.fragmentManager, this.attendanceCheckOutResponse, this.context);
    }
}
