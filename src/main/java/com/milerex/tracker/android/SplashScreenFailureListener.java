/*
 * Stateless OnFailureListener that passes each failed task's exception to the static
 * SplashScreen.handleFailure.
 */
package com.milerex.tracker.android;

import com.google.android.gms.tasks.OnFailureListener;

public final class SplashScreenFailureListener implements OnFailureListener {
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SplashScreen.handleFailure(exc);
    }
}
