package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardReorderListModel
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse
import com.milerex.tracker.android.circle.leaderboard.model.LeaderboardResponse
import com.milerex.tracker.android.circle.model.CircleDataModel
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.notificationSetting.model.NotificationSettingsResponse
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

/**
 * Stateless wrapper over CoroutineApi. Every call builds a fresh CoroutineApi, so no client
 * instance is shared between requests.
 */
class CircleRespository {


    /**
     * The ids go as separate arguments. The params map starts empty, so it holds only what
     * defaultParams puts in it.
     */
    suspend fun fetchNotificationSettings(circleId: String, userId: String): NotificationSettingsResponse =
        CoroutineApi().getNotificationSettings(
            params = CoroutineApi.defaultParams(HashMap()),
            circleId, userId
        )

    /**
     * Returns the raw Response, so callers must check the status and handle a null body
     * themselves.
     */
    suspend fun getCircleList(param: HashMap<String, String>): Response<CircleListModel> =
        CoroutineApi().getCircleList(params = CoroutineApi.defaultParams(param))

    suspend fun getCircleReorderList(param: HashMap<String, String>): Response<BoardReorderListModel> =
        CoroutineApi().circleReorderList(params = CoroutineApi.defaultParams(param))

    suspend fun getCircle(param: HashMap<String, String>): Response<CircleDataModel> =
        CoroutineApi().circleData(params = CoroutineApi.defaultParams(param))

    suspend fun getBoardList(param: HashMap<String, String>): Response<BoardListModel> =
        CoroutineApi().getBoardList(params = CoroutineApi.defaultParams(param))

    /**
     * Unlike the map-based calls, this yields only the parsed body, with no status for the caller
     * to inspect.
     */
    suspend fun fetchLeaderboard(circleId: String, userId: String): LeaderboardResponse =
        CoroutineApi().getLeaderboard(
            params = CoroutineApi.defaultParams(HashMap()),
            circleId, userId
        )

    suspend fun getCircleJoinContents(circleId: String, userId: String): CircleJoinResponse =
        CoroutineApi().getCircleJoinContents(
            params = CoroutineApi.defaultParams(HashMap()),
            circleId, userId
        )

}
