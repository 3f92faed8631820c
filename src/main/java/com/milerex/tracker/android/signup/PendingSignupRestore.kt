package com.milerex.tracker.android.signup

// Decides whether an interrupted sign-up should resume at the name-entry step,
// based on the sign-up method that was recorded for it.
object PendingSignupRestore {
    /**
     * Matching is exact and case-sensitive, so "Email" is not treated as METHOD_EMAIL.
     */
    const val METHOD_EMAIL = "email"
    const val METHOD_MOBILE = "mobile"
    const val METHOD_GOOGLE = "google"
    const val METHOD_FACEBOOK = "facebook"
    const val METHOD_APPLE = "apple"
    /**
     * This value is not in the accepted set, so an empty method never resumes at name entry.
     */
    const val METHOD_NONE = ""

    // A non-empty user token means a session already exists.
    fun shouldStartAtNameEntry(userToken: String, method: String): Boolean =
        shouldStartAtNameEntry(userToken.length > 0, method)

    // Resumes at name entry only without a session and with a known sign-up method.
    fun shouldStartAtNameEntry(hasSession: Boolean, method: String): Boolean =
        !hasSession && method in setOf(
            PendingSignupRestore.METHOD_EMAIL,
            PendingSignupRestore.METHOD_MOBILE,
            PendingSignupRestore.METHOD_GOOGLE,
            PendingSignupRestore.METHOD_FACEBOOK,
            PendingSignupRestore.METHOD_APPLE,
        )

}
