package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.retrofit.CoroutineApi

// Suspend wrappers for the circle endpoints; each call adds the default request parameters first.
class CircleRespository {

    /**
     * Every wrapper builds a new CoroutineApi on each call and keeps no field, so this class holds
     * no state between requests and any instance can serve any caller.
     */
    suspend fun circleFeed(map: HashMap<String, String>) = CoroutineApi().circleFeed(CoroutineApi.defaultParams(map))

    suspend fun circleSettings(map: HashMap<String, String>) = CoroutineApi().circleSettings(CoroutineApi.defaultParams(map))

    suspend fun circleDetails(map: HashMap<String, String>) = CoroutineApi().circleDetails(CoroutineApi.defaultParams(map))

    suspend fun circleFriends(map: HashMap<String, String>) = CoroutineApi().circleFriends(CoroutineApi.defaultParams(map))

    suspend fun circleStreakExclude(map: HashMap<String, String>) =
        CoroutineApi().circleStreakExclude(CoroutineApi.defaultParams(map))

    suspend fun circleLiveEventDelete(map: HashMap<String, String>) =
        CoroutineApi().circleLiveEventDelete(CoroutineApi.defaultParams(map))

    suspend fun circleRewards(map: HashMap<String, String>) = CoroutineApi().circleRewards(CoroutineApi.defaultParams(map))

    suspend fun circleCreate(map: HashMap<String, String>) = CoroutineApi().circleCreate(CoroutineApi.defaultParams(map))
}
