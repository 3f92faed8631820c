package io.customer.messaginginapp.inbox.data

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit interface for the inbox's two remote calls:
 * - `GET /api/v1/templates`
 * - `GET /api/v1/branding`
 *
 * Each is fetched as a raw JSON object.
 */
interface InboxService {
    /**
     * The leading slash makes Retrofit resolve against the base URL's host root, dropping any base
     * path.
     */
    @GET("/api/v1/templates")
    suspend fun fetchTemplates(): Response<JsonObject>

    @GET("/api/v1/branding")
    suspend fun fetchBranding(): Response<JsonObject>
}
