/*
 * Static user-token readers; every overload ends in UtilsKt.getPrefs().getUserToken().
 */
package com.milerex.tracker.android;

import com.milerex.tracker.android.utils.UtilsKt;

import kotlin.ResultKt;

public final class UserTokenHelper {
    public static String fetchUserToken() {
        return UtilsKt.getPrefs().getUserToken();
    }

    public static String fetchUserToken(Object obj) {
        // throwOnFailure rethrows the exception held by a failed kotlin.Result and otherwise does
        // nothing, so the token is read only after success.
        ResultKt.throwOnFailure(obj);
        return UtilsKt.getPrefs().getUserToken();
    }

    // Other spellings callers use for the same read.
    public static String getToken() { return fetchUserToken(); }
    public static String getToken(Object obj) { return fetchUserToken(obj); }
    public static String getUserToken() { return fetchUserToken(); }
    public static String readUserToken(Object obj) { return fetchUserToken(obj); }
}
