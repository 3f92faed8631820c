/*
 * Runnable that holds a JSONObject response and, when run, passes it to
 * GlobalResponseHandler.showReasonToast.
 */
package com.milerex.tracker.android;

import org.json.JSONObject;

public final class GlobalResponseRunnable implements Runnable {
    public final JSONObject response;

    @Override
    public final void run() {
        GlobalResponseHandler.showReasonToast(this.response);
    }

    public GlobalResponseRunnable(JSONObject jSONObject) {
        this.response = jSONObject;
    }
}
