package com.milerex.tracker.android.upcomingevents.data.remote

import com.milerex.tracker.android.upcomingevents.data.model.BlissEligibilityRequestDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissEligibilityResponseDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissEventsListApiDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissPaymentConfirmRequestDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissPaymentConfirmResponseDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissPaymentIntentRequestDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissPaymentIntentResponseDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissRoomEndResponseDto
import com.milerex.tracker.android.upcomingevents.data.model.BlissRoomEnterResponseDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Bliss Events endpoints.
 * All paths are relative to the Bliss Events base URL.
 */
interface BlissEventsApi {

    // ── GET ─────────────────────────────────────────────────────────────

    @GET("bliss-events/list")
    suspend fun getEventsList(
        @Query("UserId") userId: String,
        @Query("CountryCode") countryCode: String
    ): Response<BlissEventsListApiDto>

    // ── POST: check eligibility ─────────────────────────────────────────

    @POST("bliss-events/eligibility/{eventId}")
    suspend fun checkEligibility(
        @Path("eventId") eventId: String,
        @Body body: BlissEligibilityRequestDto
    ): BlissEligibilityResponseDto

    // ── POST: create payment intent ─────────────────────────────────────

    @POST("bliss-events/payment/create-intent")
    suspend fun createPaymentIntent(
        @Body body: BlissPaymentIntentRequestDto
    ): BlissPaymentIntentResponseDto

    // ── POST: confirm payment ───────────────────────────────────────────

    @POST("bliss-events/payment/confirm")
    suspend fun confirmPayment(
        @Query("UserId") userId: String,
        @Body body: BlissPaymentConfirmRequestDto
    ): BlissPaymentConfirmResponseDto

    // ── POST: enter room ────────────────────────────────────────────────

    @POST("bliss-events/room/enter/{eventId}")
    suspend fun enterRoom(
        @Path("eventId") eventId: String,
        @Query("UserId") userId: String
    ): BlissRoomEnterResponseDto

    // ── POST: end room ──────────────────────────────────────────────────

    @POST("bliss-events/room/end/{eventId}")
    suspend fun endRoom(
        @Path("eventId") eventId: String,
        @Query("UserId") userId: String
    ): BlissRoomEndResponseDto
}
