/*
 * Declares the lite sign-up, sign-in, theme and onboarding endpoints as Retrofit suspend
 * functions. Each returns the raw Retrofit Response, so callers read the status and body
 * themselves. Most replies are a LiteEnvelope wrapped around a body type specific to the endpoint;
 * onboarding answers and countries use their own types. A single lazily built instance holds one
 * OkHttp client, and every call passes through CommonParamsInterceptor, which adds the common
 * parameters to JSON and multipart bodies.
 */
package com.milerex.tracker.android.signup.data

import com.milerex.tracker.android.onboarding.data.OnboardingAnswersRequest
import com.milerex.tracker.android.onboarding.data.OnboardingAnswersResponseWrapper
import com.milerex.tracker.android.retrofit.SafeGsonConverterFactory
import com.milerex.tracker.android.signup.model.CountriesResponse
import com.milerex.tracker.android.signup.model.LiteAttachBody
import com.milerex.tracker.android.signup.model.LiteAttachRequest
import com.milerex.tracker.android.signup.model.LiteAuthCheckBody
import com.milerex.tracker.android.signup.model.LiteAuthCheckRequest
import com.milerex.tracker.android.signup.model.LiteEmailLoginRequest
import com.milerex.tracker.android.signup.model.LiteEmailSendBody
import com.milerex.tracker.android.signup.model.LiteEmailSendRequest
import com.milerex.tracker.android.signup.model.LiteEmailVerifyBody
import com.milerex.tracker.android.signup.model.LiteEmailVerifyRequest
import com.milerex.tracker.android.signup.model.LiteEnvelope
import com.milerex.tracker.android.signup.model.LiteFacebookRequest
import com.milerex.tracker.android.signup.model.LiteForgotPasswordBody
import com.milerex.tracker.android.signup.model.LiteForgotPasswordRequest
import com.milerex.tracker.android.signup.model.LiteGoogleRequest
import com.milerex.tracker.android.signup.model.LiteLoginBody
import com.milerex.tracker.android.signup.model.LiteMobileLoginRequest
import com.milerex.tracker.android.signup.model.LitePasswordLoginRequest
import com.milerex.tracker.android.signup.model.LitePhoneSendBody
import com.milerex.tracker.android.signup.model.LitePhoneSendRequest
import com.milerex.tracker.android.signup.model.LitePhoneVerifyBody
import com.milerex.tracker.android.signup.model.LitePhoneVerifyRequest
import com.milerex.tracker.android.signup.model.LiteRegisterBody
import com.milerex.tracker.android.signup.model.LiteThemeBody
import com.milerex.tracker.android.signup.model.LiteThemeRequest

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Retrofit API for the `lite/...` sign-up, sign-in and onboarding endpoints.
 */
interface LiteAuthApi {

    /**
     * Multipart lets the fields and an optional photo travel together; each map entry becomes a
     * form part named by its key, and a null photo adds no part.
     */
    @Multipart
    @POST("lite/auth/register")
    suspend fun register(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photo: MultipartBody.Part?,
    ): Response<LiteEnvelope<LiteRegisterBody>>

    @POST("lite/auth/check")
    suspend fun check(@Body body: LiteAuthCheckRequest): Response<LiteEnvelope<LiteAuthCheckBody>>

    /**
     * google, facebook, loginWithPassword, loginMobile and emailLogin all return the same
     * LiteLoginBody envelope, so every sign-in route yields one result shape.
     */
    @POST("lite/auth/google")
    suspend fun google(@Body body: LiteGoogleRequest): Response<LiteEnvelope<LiteLoginBody>>

    @POST("lite/auth/facebook")
    suspend fun facebook(@Body body: LiteFacebookRequest): Response<LiteEnvelope<LiteLoginBody>>

    @POST("lite/auth/login")
    suspend fun loginWithPassword(
        @Body body: LitePasswordLoginRequest,
    ): Response<LiteEnvelope<LiteLoginBody>>

    @POST("lite/auth/login-mobile")
    suspend fun loginMobile(@Body body: LiteMobileLoginRequest): Response<LiteEnvelope<LiteLoginBody>>

    @POST("lite/auth/email/send")
    suspend fun emailSend(@Body body: LiteEmailSendRequest): Response<LiteEnvelope<LiteEmailSendBody>>

    @POST("lite/auth/email/verify")
    suspend fun emailVerify(@Body body: LiteEmailVerifyRequest): Response<LiteEnvelope<LiteEmailVerifyBody>>

    @POST("lite/auth/email/login")
    suspend fun emailLogin(@Body body: LiteEmailLoginRequest): Response<LiteEnvelope<LiteLoginBody>>

    @POST("lite/auth/phone/send")
    suspend fun phoneSend(@Body body: LitePhoneSendRequest): Response<LiteEnvelope<LitePhoneSendBody>>

    @POST("lite/auth/phone/verify")
    suspend fun phoneVerify(@Body body: LitePhoneVerifyRequest): Response<LiteEnvelope<LitePhoneVerifyBody>>

    @POST("lite/auth/forgot-password")
    suspend fun forgotPassword(
        @Body body: LiteForgotPasswordRequest,
    ): Response<LiteEnvelope<LiteForgotPasswordBody>>

    @POST("lite/theme")
    suspend fun postTheme(@Body body: LiteThemeRequest): Response<LiteEnvelope<LiteThemeBody>>

    /**
     * Returns OnboardingAnswersResponseWrapper directly instead of a LiteEnvelope.
     */
    @POST("lite/onboarding/answers")
    suspend fun liteOnboardingAnswers(
        @Body body: OnboardingAnswersRequest,
    ): Response<OnboardingAnswersResponseWrapper>

    @POST("lite/onboarding/attach")
    suspend fun attach(@Body body: LiteAttachRequest): Response<LiteEnvelope<LiteAttachBody>>

    @GET
    suspend fun fetchCountries(@Url url: String): Response<CountriesResponse>

    companion object {
        // Built on first access and shared afterwards; lazy synchronizes by default, so concurrent
        // first calls still build one instance.
        val instance: LiteAuthApi by lazy { buildInstance() }

        private fun buildInstance(): LiteAuthApi {
            // Waits up to 30 s to connect and up to 60 s for each read and write; interceptors run
            // in the order added, so the logger, set to NONE here, comes after the common
            // parameters are added.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(CommonParamsInterceptor())
                .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
                .build()

            // Retrofit uses the first converter factory that returns a converter for a type, so
            // SafeGsonConverterFactory takes precedence over the plain GsonConverterFactory; the
            // relative paths above resolve under v3/public/.
            return Retrofit.Builder()
                .baseUrl("https://api.app.example/v3/public/")
                .addConverterFactory(SafeGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(LiteAuthApi::class.java)
        }
    }
}
