/*
 * Receives the outcome of a Facebook Graph API request and passes the returned JSON object and
 * response, along with the activity and access token fixed at construction, to one static handler
 * that processes the profile result.
 */
package com.milerex.tracker.android.signup.ui;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class FacebookSignupCallback implements GraphRequest.GraphJSONObjectCallback {
    public final SignupActivity activity;
    public final AccessToken accessToken;

    public FacebookSignupCallback(SignupActivity activity, AccessToken accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        SignupActivity$registerFacebookCallbackOnce$1.handleFacebookProfileResult(activity, accessToken, object, response);
    }
}
