/*
 * Declares a Retrofit interface with three GET endpoints; each takes a caller-built query map and
 * returns a Call typed as String.
 */
package com.milerex.tracker.android.dashboard.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HomepageRetroRequest {
    /**
     * Each map entry becomes a query parameter, and nothing is sent until the caller executes or
     * enqueues the returned Call.
     */
    @GET("stats/getuserstats")
    fun getUsersStats(@QueryMap filter: Map<String, String>): Call<String>

    @GET("dashboard/getdashboardupdated")
    fun getHomepageDetails(@QueryMap filter: Map<String, String>): Call<String>

    @GET("dashboard/getarticles")
    fun getArticles(@QueryMap filter: Map<String, String>): Call<String>
}
