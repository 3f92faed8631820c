package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.joinCircle.model.JoinCircleResponse
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.setGoal.model.GoalContentResponse
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.Models.LeaderboardTreeResponse
import retrofit2.Response

class CircleRespository {

    /**
     * Only this call turns exceptions into Result.failure; every other method here lets network
     * and parsing exceptions reach the caller.
     */
    suspend fun getGoalContentsSelected(params: Map<String, String>): Result<GoalContentResponse> {
        return try {
            // The map must be a HashMap at runtime. Any other Map makes this cast throw, and the
            // catch below returns that as a failure.
            val map = CoroutineApi.defaultParams(params as HashMap<String, String>)
            val job = CoroutineApi().getGoalContentsSelected(map)
            Result.success(job)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getLeaderboard(): LeaderboardTreeResponse {
        val params = HashMap<String, String>()
        val call = CoroutineApi().getLeaderboardTree(CoroutineApi.defaultParams(params))
        return call
    }

    /**
     * The raw Response is returned, so callers must check the HTTP status and the nullable body
     * themselves.
     */
    suspend fun gurudevEvent(map: HashMap<String, String>): Response<GurudevCircleEventModel> {
        val call = CoroutineApi().gurudevEvent(CoroutineApi.defaultParams(map))
        return call
    }

    suspend fun gurudevFeed(map: HashMap<String, String>): Response<GurudevFeedModel> {
        val call = CoroutineApi().gurudevFeed(CoroutineApi.defaultParams(map))
        return call
    }

    suspend fun gurudevTourSchedule(map: HashMap<String, String>): Response<TourScheduleModel> {
        val call = CoroutineApi().gurudevTourSchedule(CoroutineApi.defaultParams(map))
        return call
    }

    suspend fun joinCircle(circleId: String?, userId: String?, joinCode: String,manualFlag: String): JoinCircleResponse {
        // Only the default params go in the map. The circle and user ids go as separate arguments
        // and may be null.
        val call = CoroutineApi().joinCircle(CoroutineApi.defaultParams(HashMap<String,String>()),circleId,userId,joinCode, manualFlag)
        return call
    }

    suspend fun leaveCircle(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        val call = CoroutineApi().leaveCircle(CoroutineApi.defaultParams(map))
        return call
    }


}
