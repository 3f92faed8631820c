/*
 * Turns each Lite auth endpoint call into a suspend function that returns a typed result. Every
 * method except fetchCountries follows the same path: build a request, call the shared LiteAuthApi
 * instance, unwrap the nested response body, and reject a missing body or a success flag other
 * than "Y". Any exception is caught and returned as Result.failure instead of being thrown.
 * Session-producing calls share toSessionResult to flatten nullable details into
 * LiteSessionResult. fetchCountries returns an empty CountriesResult on any failure instead of a
 * Result.
 */
package com.milerex.tracker.android.signup.data

import android.content.Context
import android.net.Uri
import android.util.Log
import com.milerex.tracker.android.App
import com.milerex.tracker.android.signup.model.CountriesResult
import com.milerex.tracker.android.signup.model.LiteAttachRequest
import com.milerex.tracker.android.signup.model.LiteAuthCheckRequest
import com.milerex.tracker.android.signup.model.LiteEmailLoginRequest
import com.milerex.tracker.android.signup.model.LiteEmailSendRequest
import com.milerex.tracker.android.signup.model.LiteEmailVerifyRequest
import com.milerex.tracker.android.signup.model.LiteFacebookRequest
import com.milerex.tracker.android.signup.model.LiteForgotPasswordRequest
import com.milerex.tracker.android.signup.model.LiteGoogleRequest
import com.milerex.tracker.android.signup.model.LiteMobileLoginRequest
import com.milerex.tracker.android.signup.model.LitePasswordLoginRequest
import com.milerex.tracker.android.signup.model.LitePhoneSendRequest
import com.milerex.tracker.android.signup.model.LitePhoneVerifyRequest
import com.milerex.tracker.android.signup.model.LiteSessionDetails
import com.milerex.tracker.android.signup.model.LiteThemeRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sign-in and sign-up calls against the Lite auth API via Retrofit.
 */
class LiteAuthRepositoryImpl(
    private val context: Context
) : LiteAuthRepository {

    /**
     * Shared API handle used by every endpoint method; no per-call state is kept, so methods can
     * be called in any order.
     */
    private val api: LiteAuthApi = LiteAuthApi.instance

    /**
     * Wraps a plain string as a multipart form-data body so it can be sent as a named text field
     * in register.
     */
    private fun asTextPart(s: String): RequestBody = s.toRequestBody(MultipartBody.FORM)

    /**
     * Unlike the other methods, failure is expressed as an empty list with a false flag and blank
     * defaults, so callers cannot tell a network error from a rejected reply.
     */
    override suspend fun fetchCountries(url: String): CountriesResult {
        return try {
            val r = LiteAuthApi.instance.fetchCountries(url)
            // A non-2xx HTTP status returns the empty fallback without reading the body.
            if (!r.isSuccessful) return CountriesResult(emptyList(), false, "", "")
            val body = r.body()?.response
            // The success flag is matched case-insensitively here, so "y" passes, while the other
            // methods require exactly "Y".
            if (body == null || !body.success.equals("Y", ignoreCase = true)) {
                return CountriesResult(emptyList(), false, "", "")
            }
            // Null entries in the country list are dropped, and a missing
            // OtherCountryMobileOtpAllowed counts as false.
            CountriesResult(
                body.Countries.orEmpty().filterNotNull(),
                body.OtherCountryMobileOtpAllowed == true,
                body.DefaultCountryCode ?: "",
                body.DefaultCountry ?: ""
            )
        } catch (e: Throwable) {
            // Catches Throwable, so parsing errors and cancellation also collapse into the empty
            // result.
            CountriesResult(emptyList(), false, "", "")
        }
    }

    /**
     * Sends a multipart registration where the Apple and Google fields are optional, and maps a
     * "mobile_exists" status to MobileExistsException so callers can branch on it.
     */
    override suspend fun register(
        name: String,
        email: String,
        mobile: String,
        onboardToken: String,
        language: String,
        theme: String,
        googleId: String,
        appleId: String,
        appleData: String,
        authorizationCode: String,
        appleEmail: String,
        photoUri: Uri?
    ): Result<LiteSessionResult> = try {
        // These five fields are always sent, even when blank.
        val fields = mutableMapOf(
            "Name" to asTextPart(name),
            "Email" to asTextPart(email),
            "MobileNumber" to asTextPart(mobile),
            "OnboardToken" to asTextPart(onboardToken),
            "Language" to asTextPart(language)
        )
        // Each optional field is added only when non-blank, so for example an empty appleId leaves
        // the "AppleId" key out of the request entirely.
        if (theme.isNotBlank()) fields["Theme"] = asTextPart(theme)
        if (googleId.isNotBlank()) fields["GoogleId"] = asTextPart(googleId)
        if (appleId.isNotBlank()) fields["AppleId"] = asTextPart(appleId)
        if (appleData.isNotBlank()) fields["AppleData"] = asTextPart(appleData)
        if (authorizationCode.isNotBlank()) fields["AuthorizationCode"] = asTextPart(authorizationCode)
        if (appleEmail.isNotBlank()) fields["AppleEmail"] = asTextPart(appleEmail)

        // Optional photo part. Bytes are read eagerly from the ContentResolver.
        val photoPart: MultipartBody.Part? = photoUri?.let { uri ->
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: return@let null
            // The whole image is held in memory and always labelled image/jpeg with the name
            // "photo.jpg", whatever the actual content. If openInputStream returns null, the
            // request goes ahead without a photo.
            val body = bytes.toRequestBody("image/jpeg".toMediaType())
            MultipartBody.Part.createFormData("Photo", "photo.jpg", body)
        }
        // The photo part is passed as null when no photo is available.
        val response = api.register(fields, photoPart)
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        // The status is checked only after a failed success flag, so "mobile_exists" alongside "Y"
        // still registers. A blank reason falls back to the default message.
        if (body.success != "Y") {
            if (body.status == "mobile_exists") throw MobileExistsException()
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Registration failed")
        }

        // DIAGNOSTIC: theme handshake
        body.lite?.themeIgnored?.let { ti ->
            Log.w(
                "Register",
                "ThemeIgnored: sent=${ti.sent}, expected=${ti.expected}"
            )
        }

        // A non-blank practice mode from the returned details overrides the session's.
        val canonicalPractice = body.details?.practiceMode?.ifBlank { null }
        // Throws when details is null, which ends up as Result.failure through the catch below.
        val session = body.details.toSessionResult()
        Result.success(
            if (canonicalPractice != null) session.copy(practiceMode = canonicalPractice) else session
        )
    } catch (e: Throwable) {
        // MobileExistsException and the IllegalStateExceptions above are returned here rather than
        // thrown.
        Result.failure(e)
    }

    // --- Auth endpoints ----------------------------------------------------

    override suspend fun check(email: String, mobile: String): Result<LiteAuthCheckResult> = try {
        // Asks the server which sign-in methods apply to the given email or mobile.
        val response = api.check(
            LiteAuthCheckRequest(email, mobile)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Unable to check account")
        }
        // Missing fields default to a new user without a password whose only method is "otp", for
        // example methods = ["otp"].
        Result.success(
            LiteAuthCheckResult(
                body.isExistingUser ?: false,
                body.hasPassword ?: false,
                body.authMethod ?: "otp",
                body.methods ?: listOf("otp")
            )
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Password login; the details must be present or the call fails through toSessionResult.
     */
    override suspend fun loginWithPassword(
        email: String,
        password: String,
        deviceId: String,
        language: String,
        theme: String
    ): Result<LiteSessionResult> = try {
        // Passes device, language and theme along with the credentials so the server can record
        // them with the session.
        val response = api.loginWithPassword(
            LitePasswordLoginRequest(email, password, deviceId, language, theme)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Login failed")
        }
        Result.success(body.details.toSessionResult())
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Email login without a password; it fails the same way as password login when details are
     * missing.
     */
    override suspend fun emailLogin(
        email: String,
        deviceId: String,
        language: String,
        theme: String
    ): Result<LiteSessionResult> = try {
        val response = api.emailLogin(
            LiteEmailLoginRequest(email, deviceId, language, theme = theme)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Login failed")
        }
        Result.success(body.details.toSessionResult())
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Requests an email one-time code.
     */
    override suspend fun emailSend(
        email: String,
        deviceId: String,
        language: String
    ): Result<LiteOtpSentResult> = try {
        val response = api.emailSend(
            LiteEmailSendRequest(email, deviceId, language)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Failed to send code")
        }
        // resendSeconds defaults to 30, and a null or blank destination falls back to the entered
        // email.
        Result.success(
            LiteOtpSentResult(
                isExistingUser = body.isExistingUser,
                resendSeconds = body.resendSeconds ?: 30,
                destination = body.destination.orEmpty().ifBlank { email }
            )
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Verifies an email code. Unlike the login calls, missing details give a null session here
     * instead of a failure.
     */
    override suspend fun emailVerify(
        email: String,
        otp: String,
        deviceId: String,
        language: String
    ): Result<LiteVerifyResult> = try {
        val response = api.emailVerify(
            LiteEmailVerifyRequest(email, otp, deviceId, language)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Verification failed")
        }
        // A null isExistingUser counts as false.
        Result.success(
            LiteVerifyResult(
                isExistingUser = body.isExistingUser ?: false,
                session = body.details?.toSessionResult()
            )
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Requests an SMS one-time code; signupFlag is passed to the server unchanged.
     */
    override suspend fun phoneSend(
        mobile: String,
        language: String,
        signupFlag: String
    ): Result<LiteOtpSentResult> = try {
        val response = api.phoneSend(
            LitePhoneSendRequest(mobile, signupFlag, language = language)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Failed to send code")
        }
        // isExistingUser is a string in this response: "Y" gives true, any other non-null value
        // gives false, and null falls back to mobileNumberExists.
        val existing = body.isExistingUser?.let { it == "Y" } ?: body.mobileNumberExists
        Result.success(
            LiteOtpSentResult(
                isExistingUser = existing,
                resendSeconds = 30,
                destination = body.destination.orEmpty().ifBlank { mobile }
            )
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Verifies an SMS code. It returns a routing hint rather than a session.
     */
    override suspend fun phoneVerify(
        mobile: String,
        otp: String,
        language: String
    ): Result<LiteVerifyResult> = try {
        val response = api.phoneVerify(
            LitePhoneVerifyRequest(mobile, otp, language)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Verification failed")
        }
        // Only an exact "Y" counts as an existing user, and a null nextScreen becomes "".
        Result.success(
            LiteVerifyResult(
                isExistingUser = body.isExistingUser == "Y",
                nextScreen = body.nextScreen.orEmpty()
            )
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Google sign-in. A new user gets a result built field by field, while an existing user must
     * come back with details.
     */
    override suspend fun google(
        request: LiteGoogleSignInParams
    ): Result<LiteSessionResult> = try {
        // The third argument is always the literal "Y".
        val response = api.google(
            LiteGoogleRequest(
                request.googleId, request.email, "Y",
                request.name, request.onboardToken,
                request.deviceId,
                request.language, request.theme
            )
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Google sign-in failed")
        }
        // For a new user, missing or blank name and email from the server are replaced by the
        // values the client sent, the other fields default to "", and isNewUser is true.
        if (body.newUserFlag.equals("Y", ignoreCase = true)) {
            Result.success(
                LiteSessionResult(
                    body.details?.userId.orEmpty(),
                    body.details?.name?.ifBlank { null } ?: request.name,
                    body.details?.email?.ifBlank { null } ?: request.email,
                    body.details?.phraseToken.orEmpty(),
                    body.details?.trialUserFlag.orEmpty(),
                    body.details?.practiceMode.orEmpty(),
                    true
                )
            )
        } else {
            // For an existing user, null details become a failure through toSessionResult, and
            // isNewUser is false.
            Result.success(body.details.toSessionResult(false))
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Facebook sign-in, which mirrors google but adds a check on the caller-supplied email.
     */
    override suspend fun facebook(
        request: LiteFacebookSignInParams
    ): Result<LiteSessionResult> = try {
        val response = api.facebook(
            LiteFacebookRequest(
                request.snId,
                request.name,
                request.email,
                request.accessToken,
                request.deviceId,
                request.onboardToken,
                language = request.language,
                theme = request.theme
            )
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Facebook sign-in failed")
        }
        // The email check runs after the server call has succeeded, so a blank request email turns
        // a successful reply into a failure carrying snId, name and accessToken.
        if (request.email.isBlank()) {
            throw FacebookEmailRequiredException(
                request.snId, request.name, request.accessToken
            )
        }
        // This new-user branch builds its result the same way as in google, falling back to the
        // request's name and email.
        if (body.newUserFlag.equals("Y", ignoreCase = true)) {
            Result.success(
                LiteSessionResult(
                    body.details?.userId.orEmpty(),
                    body.details?.name?.ifBlank { null } ?: request.name,
                    body.details?.email?.ifBlank { null } ?: request.email,
                    body.details?.phraseToken.orEmpty(),
                    body.details?.trialUserFlag.orEmpty(),
                    body.details?.practiceMode.orEmpty(),
                    true
                )
            )
        } else {
            Result.success(body.details.toSessionResult(false))
        }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Asks the server to send a password reset email.
     */
    override suspend fun forgotPassword(
        email: String,
        language: String
    ): Result<String> = try {
        val response = api.forgotPassword(
            LiteForgotPasswordRequest(email, language)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Failed to send reset email")
        }
        // The server's reason doubles as the success message shown to the user, with a fixed
        // default when it is blank.
        Result.success(body.reason?.ifBlank { null } ?: "Password reset email sent")
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Links onboarding data to a user and may update the stored practice mode.
     */
    override suspend fun attachOnboarding(
        userId: String,
        onboardToken: String
    ): Result<Unit> = try {
        // With a blank userId or token, no request is made and the call still succeeds.
        if (userId.isNotBlank() && onboardToken.isNotBlank()) {
            val response = api.attach(
                LiteAttachRequest(userId, onboardToken)
            )
            // A non-2xx status fails the call before the body is read.
            if (!response.isSuccessful) throw IllegalStateException("Failed to attach onboarding")
            // Side effect: apply practiceMode to prefs.
            val body = response.body()?.response
            // A null body is accepted as success. Only an explicit non-"Y" flag fails the call.
            if (body != null && body.success != "Y") {
                throw IllegalStateException("Failed to attach onboarding")
            }
            // The practice mode is written only when non-blank and only when App.prefs is not
            // null.
            body?.practiceMode?.takeIf { it.isNotBlank() }?.let { App.prefs?.applyPracticeMode(it) }
        }
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Mobile login works like emailLogin but is keyed by phone number.
     */
    override suspend fun mobileLogin(
        mobile: String,
        deviceId: String,
        language: String,
        theme: String
    ): Result<LiteSessionResult> = try {
        val response = api.loginMobile(
            LiteMobileLoginRequest(mobile, deviceId, language, theme = theme)
        )
        val body = response.body()?.response
            ?: throw IllegalStateException("No response from server")
        if (body.success != "Y") {
            throw IllegalStateException(body.reason?.ifBlank { null } ?: "Login failed")
        }
        Result.success(body.details.toSessionResult())
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * The response is not inspected, so any reply that does not throw counts as success.
     */
    override suspend fun postTheme(userId: String, theme: String, language: String): Result<Unit> = try {
        api.postTheme(
            LiteThemeRequest(userId, theme, language)
        )
        // An error HTTP status still reaches this line and returns success.
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // --- Helpers -----------------------------------------------------------

    private fun LiteSessionDetails?.toSessionResult(isNewUser: Boolean = false): LiteSessionResult {
        // Null details raise an exception that each caller's catch turns into Result.failure, and
        // each remaining null field becomes "".
        if (this == null) throw IllegalStateException("No session details")
        return LiteSessionResult(
            userId.orEmpty(),
            name.orEmpty(),
            email.orEmpty(),
            phraseToken.orEmpty(),
            trialUserFlag.orEmpty(),
            practiceMode.orEmpty(),
            isNewUser
        )
    }
}
