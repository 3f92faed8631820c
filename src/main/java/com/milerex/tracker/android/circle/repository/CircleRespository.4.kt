package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleListJoinResponse
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.setGoal.model.GoalContentResponse
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicResponse
import com.milerex.tracker.android.circle.share.mode.CircleShareResponse
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

/**
 * Every request map goes through CoroutineApi.defaultParams; endpoints that take ids as separate
 * arguments hand it an empty HashMap instead.
 */
class CircleRespository {

    /**
     * Returns the body type directly, so Retrofit throws HttpException on a non-2xx status and
     * callers must catch it; the other body-returning fetches here behave the same.
     */
    suspend fun fetchCircleMusic(userId: String): CircleMusicResponse {
        return CoroutineApi.invoke().getCircleMusic(CoroutineApi.defaultParams(HashMap()), userId)
    }

    /**
     * Returns the raw Retrofit Response, so a non-2xx status reaches the caller to check instead
     * of throwing.
     */
    suspend fun sendCircleToken(data: HashMap<String, String>): Response<CircleSendTokenModel> {
        return CoroutineApi.invoke().circleSendToken(CoroutineApi.defaultParams(data))
    }

    suspend fun fetchCircleShare(circleId: String, userId: String): CircleShareResponse {
        return CoroutineApi.invoke().getCircleShare(CoroutineApi.defaultParams(HashMap()), circleId, userId)
    }

    suspend fun deleteCircle(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi.invoke().circleDelete(CoroutineApi.defaultParams(map))
    }

    suspend fun denyUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi.invoke().circleDenyUser(CoroutineApi.defaultParams(map))
    }

    suspend fun fetchJoinContents(userId: String, circleId: String, manualFlag: String): CircleListJoinResponse {
        return CoroutineApi.invoke().getJoinContents(CoroutineApi.defaultParams(HashMap()), userId, circleId, manualFlag)
    }

    suspend fun fetchGoalContents(map: HashMap<String, String>): GoalContentResponse {
        return CoroutineApi.invoke().getGoalContents(CoroutineApi.defaultParams(map))
    }

    suspend fun deleteBoardItem(map: java.util.HashMap<String, String>): retrofit2.Response<BoardDeleteResponse> {
        return CoroutineApi.invoke().deleteBoardItem(CoroutineApi.defaultParams(map))
    }
}
