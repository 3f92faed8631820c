/*
 * Fetches the story board on the IO dispatcher, passing the caller's map through
 * CoroutineApi.defaultParams and returning the raw Retrofit Response to the suspending caller.
 */
package com.milerex.tracker.android.profile.repository

import com.milerex.tracker.android.profile.model.StoryBoardModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class StoryBoardRepository {


        suspend fun getStroryBoard(map: HashMap<String, String>): Response<StoryBoardModel> {
        return   withContext(Dispatchers.IO) {
            CoroutineApi.invoke().getStoryBoard(CoroutineApi.defaultParams(map)
            )
        }
    }


}
