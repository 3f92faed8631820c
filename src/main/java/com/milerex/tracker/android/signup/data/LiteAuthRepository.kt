/*
 * Declares the suspend operations that the signup flow uses against an auth backend: a country
 * list, phone and email OTP send and verify, registration, an account check, several login routes,
 * password reset, Google and Facebook sign-in, and post-login updates. Every call except
 * fetchCountries returns a Result, so callers must unwrap success or failure as a value. Each OTP
 * route pairs a send call with a verify call.
 */
package com.milerex.tracker.android.signup.data

import android.net.Uri
import com.milerex.tracker.android.signup.model.CountriesResult

interface LiteAuthRepository {

    suspend fun fetchCountries(url: String): CountriesResult

    suspend fun phoneSend(mobile: String, language: String, signupFlag: String): Result<LiteOtpSentResult>
    suspend fun phoneVerify(mobile: String, otp: String, language: String): Result<LiteVerifyResult>

    /**
     * Only name, email, mobile, onboardToken and language are required. The provider fields
     * default to empty strings and photoUri defaults to null, so a plain phone or email signup
     * passes just those five.
     */
    suspend fun register(
        name: String,
        email: String,
        mobile: String,
        onboardToken: String,
        language: String,
        theme: String = "",
        googleId: String = "",
        appleId: String = "",
        appleData: String = "",
        authorizationCode: String = "",
        appleEmail: String = "",
        photoUri: Uri? = null
    ): Result<LiteSessionResult>

    /**
     * Both identifiers default to empty, so a caller supplies whichever one it holds, the email or
     * the mobile.
     */
    suspend fun check(email: String = "", mobile: String = ""): Result<LiteAuthCheckResult>

    suspend fun mobileLogin(mobile: String, deviceId: String, language: String, theme: String): Result<LiteSessionResult>
    suspend fun emailLogin(email: String, deviceId: String, language: String, theme: String): Result<LiteSessionResult>
    suspend fun emailSend(email: String, deviceId: String, language: String): Result<LiteOtpSentResult>
    suspend fun emailVerify(email: String, otp: String, deviceId: String, language: String): Result<LiteVerifyResult>
    suspend fun loginWithPassword(email: String, password: String, deviceId: String, language: String, theme: String): Result<LiteSessionResult>
    /**
     * Unlike the other calls, success carries a plain String rather than a typed result or Unit.
     */
    suspend fun forgotPassword(email: String, language: String): Result<String>
    suspend fun google(request: LiteGoogleSignInParams): Result<LiteSessionResult>
    suspend fun facebook(request: LiteFacebookSignInParams): Result<LiteSessionResult>
    /**
     * Takes the same onboardToken that register and the social sign-in params carry, here tied to
     * an existing userId.
     */
    suspend fun attachOnboarding(userId: String, onboardToken: String): Result<Unit>
    suspend fun postTheme(
        userId: String,
        theme: String,
        language: String
    ): Result<Unit>
}
