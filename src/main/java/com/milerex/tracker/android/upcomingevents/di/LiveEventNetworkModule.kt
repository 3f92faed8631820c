package com.milerex.tracker.android.upcomingevents.di

import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.milerex.tracker.android.retrofit.SafeGsonConverterFactory
import com.milerex.tracker.android.upcomingevents.data.remote.BlissEventsApi
import com.milerex.tracker.android.upcomingevents.data.remote.BlissEventsInterceptor
import com.milerex.tracker.android.upcomingevents.data.remote.LiveEventApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides a [BlissEventsApi] and [LiveEventApi] built on top of the shared
 * OkHttp client; the Bliss client additionally injects the common params
 * via [BlissEventsInterceptor].
 */
object LiveEventNetworkModule {

    /**
     * Retrofit requires the trailing slash; relative paths such as "bliss-events/list" resolve
     * beneath "v3/public/".
     */
    private const val BASE_URL = "https://api.meditation.example/v3/public/"

    private fun blissRetrofit(): Retrofit {
        // Clone the shared client and add the Bliss interceptor that injects
        // the common parameters (AppVersion, Platform, DeviceId, Language, …).
        val base = RetrofitBuilder.sharedClient
        // newBuilder shares the connection pool and dispatcher, but the interceptor applies only
        // here, so LiveEventApi calls lack the common params.
        val blissClient = base.newBuilder()
            .addInterceptor(BlissEventsInterceptor())
            .build()
        // Retrofit uses the first factory that accepts a type, so SafeGsonConverterFactory is
        // tried before plain Gson.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(SafeGsonConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(blissClient)
            .build()
    }

    /**
     * Every call builds a new client and Retrofit instance.
     */
    fun provideBlissEventsApi(): BlissEventsApi =
        blissRetrofit().create(BlissEventsApi::class.java)

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(SafeGsonConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(RetrofitBuilder.sharedClient)
        .build()

    fun provideLiveEventApi(): LiveEventApi =
        retrofit().create(LiveEventApi::class.java)
}
