/*
 * Forwards an activity result to one of two static handlers, picked by the kind fixed at
 * construction, and casts the stored target and the result to the types that handler takes.
 */
package com.milerex.tracker.android.litehome;

import androidx.activity.result.ActivityResult;

import com.stripe.android.link.LinkActivity;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.WebLinkAuthResult;

public final class LiteActivityResultHandler implements i.a_2 {
    public final int kind;
    public final Object target;

    public LiteActivityResultHandler(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onActivityResult(Object object) {
        // Only kind 0 goes to the dashboard handler. Any other value falls through to the
        // LinkActivity call.
        switch (this.kind) {
            case 0: {
                LiteDashboardActivity.handleActivityResult((LiteDashboardActivity)this.target, (ActivityResult)object);
                return;
            }
        }
        LinkActivity.r((LinkActivityViewModel)this.target, (WebLinkAuthResult)object);
    }
}
