package com.milerex.tracker.android.circle.repository

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.setGoal.model.SetGoalResponse
import com.milerex.tracker.android.retrofit.CoroutineApi
import retrofit2.Response

/**
 * Every call builds a new CoroutineApi and passes its map through defaultParams.
 */
class CircleRespository {


    /**
     * These wrappers return the raw Response and catch nothing, so callers check the status and
     * handle exceptions.
     */
    suspend fun makeAdmin(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().makeAdmin(CoroutineApi.defaultParams(map))
    }

    suspend fun nudgeUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().circleNudgeUser(CoroutineApi.defaultParams(map))
    }

    suspend fun nudgeUserAll(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().nudgeUsersAll(CoroutineApi.defaultParams(map))
    }

    suspend fun removeAdmin(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().removeAdmin(CoroutineApi.defaultParams(map))
    }

    suspend fun removeUser(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().circleRemoveUser(CoroutineApi.defaultParams(map))
    }

    suspend fun saveCircleReorderList(map: HashMap<String, String>): Response<CircleCommonSuccessModel> {
        return CoroutineApi().saveReorderList(CoroutineApi.defaultParams(map))
    }



    //Set Goal API

    suspend fun setGoal(userId: String, days:String, type: String, musicId:String, circleId:String): Result<SetGoalResponse>
    {

        try {
            // Starts empty, so the map holds only what defaultParams adds; the goal values go as
            // separate arguments.
            val map= HashMap<String,String>()
            val res=CoroutineApi().setGoal(
                CoroutineApi.defaultParams(map),userId,days,type,musicId,circleId
            )

            return Result.success(res)
        }

        catch (ex:Exception)
        {
            // Any exception thrown by the call comes back as a failure instead of propagating.
            return Result.failure(ex)
        }

    }

}
